/*
 * Screen tests of the main menu. They cover locked stages and broke-computer stages, scrolling the
 * stage list, the OK buttons of popups, the back-key exit popup, the menu buttons and the
 * promotion icon, and the more-games screen.
 */
package kr.co.torlenia.gostoptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import android.view.MotionEvent;

import org.junit.Test;

import kr.co.torlenia.util.SImage;
import service.Ads;
import service.Games;

public class MenuTest extends ScreenTest {
	@Test
	public void lockedStageAndBrokeComputerOpenTheirPopups(){
		tapStage(1);
		// At the start, stage button 1 is locked, so tapping it opens popup 1 with ad kind 3;
		// button 98 closes it.
		assertEquals(1, FHSet.Popup);
		assertEquals(3, Ads.shown);
		tapButton(98);
		// A computer with no money left makes its stage open popup 3.
		game.don.aiMoney[1] = 0;
		tapStage(0);
		assertEquals(3, FHSet.Popup);
	}

	@Test
	public void dragScrollsWithinTheListAndPressesNothing(){
		// The drag starts in stage button 0's column at design y 500, on the list.
		float x = SImage.imageButton[0].rect.centerX(), y = 500*activity.view.touch.scaleY;
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_MOVE, x, y-10);
		// scrollY follows the finger's distance from the press point in design units: a drag of
		// 110 units up gives 110.
		touch(MotionEvent.ACTION_MOVE, x, y-110);
		assertEquals(110, SImage.scrollY, 0.01);
		// Dragging past the top stops the scroll at 0, and dragging past the bottom stops it at
		// 760.
		touch(MotionEvent.ACTION_MOVE, x, y+300);
		assertEquals(0, SImage.scrollY, 0);
		touch(MotionEvent.ACTION_MOVE, x, y-5000);
		assertEquals(760, SImage.scrollY, 0);
		touch(MotionEvent.ACTION_UP, x, y-5000);
		// Releasing after a drag opens no popup, even though the finger started on a stage button.
		assertEquals(-1, FHSet.Popup);
		// tapStage adjusts for the current scroll, so stage 33 is reached at scroll 760, where it
		// opens the locked-stage popup.
		tapStage(33);
		assertEquals(1, FHSet.Popup);
	}

	@Test
	public void okClosesPopups1345(){
		// Popups 1, 4 and 5 close with button 98 and popup 3 with button 101; each close also
		// hides the ad.
		for(int popup : new int[]{1, 3, 4, 5}){
			FHSet.Popup = popup;
			Ads.show(3);
			tapButton(popup == 3 ? 101 : 98);
			assertEquals(-1, FHSet.Popup);
			assertEquals(-1, Ads.shown);
		}
	}

	@Test
	public void backKeyOpensExitPopupWithBanner(){
		back();
		assertEquals(2, FHSet.Popup);
		assertEquals(2, Ads.shown);
		// The banner must have a height, because the taps below are moved down by half of it.
		assertTrue(SImage.bannerPixel[1] > 0);
		// Button 99 cancels the exit popup and button 100 confirms it; both taps are shifted down
		// by half the banner's height.
		tapButton(99, SImage.bannerPixel[1]/2);
		assertEquals(-1, FHSet.Popup);
		assertEquals(-1, Ads.shown);
		back();
		tapButton(100, SImage.bannerPixel[1]/2);
		// Confirming the exit popup finishes the activity.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void menuButtonsAndPromotionIcon(){
		// This Random returns 0, 1, 2 and so on, modulo the bound, so the promotion icon's choice
		// is predictable.
		activity.view.touch.rd = new Random(){
			int next;
			@Override
			public int nextInt(int bound){
				return next++ % bound;
			}
		};
		SImage.nImageCount = 4;
		tapButton(37);
		assertEquals("leaderboard 0", Games.asked.get(0));
		// After the leaderboard tap, icon 36 shows image 0; after the achievements tap, it shows
		// image 1.
		assertEquals(0, SImage.imageButton[36].image);
		tapButton(38);
		assertEquals("achievements", Games.asked.get(1));
		assertEquals(1, SImage.imageButton[36].image);
		// Tapping the icon itself leaves its image unchanged.
		tapButton(36);
		assertEquals(1, SImage.imageButton[36].image);
		tapButton(39);
		assertEquals(FHSet.GameState.MoreGame, FHSet.game);
		tapButton(43);
		assertEquals(FHSet.GameState.Menu, FHSet.game);
		tapButton(41);
		assertEquals(FHSet.GameState.Option, FHSet.game);
		// Option remembers that it was opened from Menu.
		assertEquals(FHSet.GameState.Menu, FHSet.prevGame);
	}

	@Test
	public void moreGamesOpensLinks(){
		tapButton(39);
		// Opening more games takes its promotion count, 4, from the ad service.
		assertEquals(4, SImage.nImageCount);
		tapButton(44);
		assertEquals(Ads.promotionLink(0), openedLink());
		tapButton(42);
		assertEquals(Ads.moreGamesLink(), openedLink());
		SImage.nImageCount = 0;
		// With no promotions, a promotion slot opens the more-games link instead.
		tapButton(47);
		assertEquals(Ads.moreGamesLink(), openedLink());
		tapButton(43);
		assertEquals(FHSet.GameState.Menu, FHSet.game);
		// The test ends back on the menu, and the activity has not finished.
		assertFalse(activity.isFinishing());
	}
}
