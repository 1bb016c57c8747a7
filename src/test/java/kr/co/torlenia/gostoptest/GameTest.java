/*
 * Screen tests of a game's flow, driven by taps on the real view. They cover starting or
 * cancelling a stage from popup 0, the offer-wall lock, the in-game menu, the shop, the item slot
 * and the option button. They also check how the result screen's OK and stop buttons settle money,
 * clear a stage or revive a broke player. The helper result() sets up a finished stage-1 game by
 * hand instead of playing one.
 */
package kr.co.torlenia.gostoptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.game.Player;
import kr.co.torlenia.util.FHView;
import service.Ads;

public class GameTest extends ScreenTest {
	@Test
	public void popup0CancelsOrStartsTheGame(){
		tapStage(0);
		// Button 96 cancels popup 0: the popup closes and the ad is hidden.
		tapButton(96);
		assertEquals(-1, FHSet.Popup);
		assertEquals(-1, Ads.shown);
		tapStage(0);
		// Button 97 starts the stage; the title music is stopped and released, which leaves mp
		// null.
		tapButton(97);
		assertEquals(FHSet.GameState.Game, FHSet.game);
		assertEquals(EnumValue.GameLoof.Init, game.loof);
		assertNull(game.title.mp);
	}

	@Test
	public void offerWallLocksPopup0UntilResume(){
		tapStage(0);
		// Button 104 opens the offer wall, ad kind 6, which sets the lock.
		tapButton(104);
		assertEquals(6, Ads.shown);
		assertTrue(FHView.m_isTJlock);
		// While the lock is set, cancel is ignored and popup 0 stays open.
		tapButton(96);
		assertEquals(0, FHSet.Popup);
		// Pausing and resuming runs onResume, which clears the lock.
		controller.pause().resume();
		tapButton(96);
		assertEquals(-1, FHSet.Popup);
	}

	@Test
	public void inGameMenuContinueShopAndMainMenu(){
		FHSet.game = FHSet.GameState.Game;
		back();
		assertTrue(FHSet.GameMenu);
		// Tap points are in 480x800 design units; y 288, 368 and 448 hit the menu's continue, shop
		// and main-menu entries.
		tap(240, 288);
		assertFalse(FHSet.GameMenu);
		back();
		tap(240, 368);
		assertTrue(FHSet.Shop);
		FHSet.Shop = false;
		back();
		tap(240, 448);
		assertEquals(FHSet.GameState.Menu, FHSet.game);
	}

	@Test
	public void shopBuysThreeOfEachItemAndKeepsThem(){
		FHSet.game = FHSet.GameState.Game;
		FHSet.Shop = true;
		// A buy tap gives three of each item. A fresh GameMain reads them back from the
		// preferences, which shows they were saved.
		tap(240, 312);
		assertTrue(FHSet.Buy);
		for(Player.Item item : new GameMain(activity).player.get(0).Skill) assertEquals(3, item.number);
		// This closing tap clears Shop and Buy together.
		tap(242, 364);
		assertFalse(FHSet.Shop || FHSet.Buy);
		FHSet.Shop = true;
		// Closing the shop without buying also clears both flags.
		tap(240, 392);
		assertFalse(FHSet.Shop || FHSet.Buy);
	}

	@Test
	public void itemSlotSpendsOneOrStaysOpen(){
		FHSet.game = FHSet.GameState.Game;
		FHSet.ItemPop = true;
		game.player.get(0).Skill.get(0).number = 1;
		// The slot at (212, 432) spends one of item 0; with none left, the popup stays open.
		tap(212, 432);
		assertFalse(FHSet.ItemPop);
		assertEquals(0, game.player.get(0).Skill.get(0).number);
		FHSet.ItemPop = true;
		tap(212, 432);
		assertTrue(FHSet.ItemPop);
	}

	@Test
	public void optionAndMainButtonsOnlyOnThePlayersDeckTurn(){
		FHSet.game = FHSet.GameState.Game;
		game.SelectCard = true;
		// While SelectCard is set, the option button is ignored; it opens Option only once the
		// flag is cleared.
		tap(440, 588);
		assertEquals(FHSet.GameState.Game, FHSet.game);
		game.SelectCard = false;
		tap(440, 588);
		assertEquals(FHSet.GameState.Option, FHSet.game);
		tapButton(57);
		assertEquals(FHSet.GameState.Game, FHSet.game);
		// Back in Game, the main button at (440, 740) returns to the menu.
		tap(440, 740);
		assertEquals(FHSet.GameState.Menu, FHSet.game);
	}

	/** Result screen at stage 1, the given side winning with the money left on each side. */
	private void result(int winner, long playerMoney, long computerMoney){
		tapStage(0);
		tapButton(97);
		// Skips play by putting the loop straight on the result screen, with the win flags and
		// money set below.
		game.loof = EnumValue.GameLoof.Result;
		game.player.get(0).win = winner == 0;
		game.player.get(1).win = winner == 1;
		game.player.get(0).Money = playerMoney;
		game.player.get(1).Money = computerMoney;
	}

	@Test
	public void stopSettlesTheMoneyOfAWinOrALoss(){
		for(int winner = 0; winner < 2; winner++){
			// With winner 0 the player ends with 150000 and the computer with 50000; with winner 1
			// it is 50000 and 150000. Neither side is broke, so nothing is cleared or revived.
			result(winner, 150000-winner*100000, 50000+winner*100000);
			// OK at (160, 585) keeps the game going; stop at (320, 585) settles the money and
			// returns to the menu.
			tap(160, 585);
			assertEquals(FHSet.GameState.Game, FHSet.game);
			tap(320, 585);
			assertEquals(FHSet.GameState.Menu, FHSet.game);
			// The saved money equals what each side held at the end, whether it won or lost.
			assertEquals(150000-winner*100000, game.don.aiMoney[0]);
			assertEquals(50000+winner*100000, game.don.aiMoney[1]);
			// Stage 1 stays uncleared while its computer still has money.
			assertEquals(0, game.don.aiLock[1]);
		}
	}

	@Test
	public void brokeComputerClearsTheStage(){
		result(0, 200000, 0);
		// With the computer broke, stop keeps the game screen, and OK then clears the stage and
		// goes to the menu.
		tap(320, 585);
		assertEquals(FHSet.GameState.Game, FHSet.game);
		tap(160, 585);
		assertEquals(FHSet.GameState.Menu, FHSet.game);
		// aiLock[1] opens stage button 1, the second stage.
		assertEquals(1, game.don.aiLock[1]);
		assertEquals(200000, game.don.aiMoney[0]);
		// The restarted activity reloads from the preferences, so button 1 now opens popup 0
		// instead of the locked-stage popup.
		startActivity();
		tapStage(1);
		assertEquals(0, FHSet.Popup);
	}

	@Test
	public void brokePlayerIsRevived(){
		result(1, 0, 200000);
		// With the player broke, stop also keeps the game screen, and OK returns to the menu with
		// revive popup 5 and ad kind 3.
		tap(320, 585);
		assertEquals(FHSet.GameState.Game, FHSet.game);
		tap(160, 585);
		assertEquals(FHSet.GameState.Menu, FHSet.game);
		assertEquals(5, FHSet.Popup);
		assertEquals(3, Ads.shown);
		assertEquals(100000, game.player.get(0).Money);
		// A fresh GameMain reads the revived 100000 from the preferences.
		assertEquals(100000, new GameMain(activity).don.aiMoney[0]);
	}

	@Test
	public void progressAndSettingsSurviveARestart(){
		game.don.Level = 3;
		game.don.aiLock[1] = 1;
		game.don.aiMoney[0] = 123;
		FHSet.Set_VIBE = false;
		game.SystemSave(game.don);
		// The live flag is switched back after saving, so reading false after the restart shows
		// the value came from the preferences.
		FHSet.Set_VIBE = true;
		startActivity();
		assertEquals(3, game.don.Level);
		assertEquals(1, game.don.aiLock[1]);
		assertEquals(123, game.don.aiMoney[0]);
		assertFalse(FHSet.Set_VIBE);
	}
}
