/*
 * Checks the state right after launch: the menu with no popup, scroll at 0, level 1, and the title
 * music playing. It then checks that tapping the first stage opens popup 0 with ad kind 3, and
 * loads the stage computer's 100000.
 */
package kr.co.torlenia.gostoptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import kr.co.torlenia.util.SImage;
import service.Ads;

/** The start: `mvn -B test -Dtest=StartTest` launches MainActivity and taps the first stage. */
public class StartTest extends ScreenTest {
	@Test
	public void menuOpensWithMusicAndFirstStageOpensPopup0(){
		assertEquals(FHSet.GameState.Menu, FHSet.game);
		assertEquals(-1, FHSet.Popup);
		assertEquals(0, SImage.scrollY, 0);
		assertEquals(1, game.don.Level);
		assertTrue(musicPlaying());

		tapStage(0);
		assertEquals(0, FHSet.Popup);
		assertEquals(1, game.don.Level);
		assertEquals(100000, game.player.get(1).Money);
		assertEquals(3, Ads.shown);
	}
}
