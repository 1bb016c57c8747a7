/*
 * Unit tests of EnumValue's delay counters, its stage table and helpers, and FHSet.isOk. Because
 * these are static fields, the tests set up and restore them themselves.
 */
package kr.co.torlenia.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import kr.co.torlenia.gostop.AI_Info;
import kr.co.torlenia.gostoptest.FHSet;

public class EnumValueTest {
	@Test
	public void delayCountsUpThenHoldsUntilReset(){
		EnumValue.time.clear();
		EnumValue.Setdelay();
		EnumValue.Setdelay();
		// After Cleardelay(0), the test expects index 0 to hold this 7, the second counter's
		// value.
		EnumValue.time.get(1).Count = 7;
		// With a limit of 3, the first three calls return false, and every later call returns true
		// until the counter is reset.
		for(int i = 0; i < 3; i++) assertFalse(EnumValue.delay(0, 3));
		assertTrue(EnumValue.delay(0, 3));
		assertTrue(EnumValue.delay(0, 3));
		EnumValue.Resetdelay(0);
		assertFalse(EnumValue.delay(0, 3));
		EnumValue.Cleardelay(0);
		assertEquals(7, EnumValue.time.get(0).Count);
	}

	@Test
	public void stageTableAndHelpers(){
		EnumValue.SetAI();
		assertEquals(100000, AI_Info.SetMoney[0]);
		assertEquals(3000000000L, AI_Info.SetMoney[AI_Info.MAX_STAGE]);
		assertEquals(100000, AI_Info.SetInfo[30][0]);
		assertEquals(40, AI_Info.SetInfo[AI_Info.MAX_STAGE][2]);
		assertEquals(8, AI_Info.SetInfo[36][5]);

		assertEquals(50, EnumValue.SetSpace(300, 50, 6, 60), 0);
		assertEquals(25, EnumValue.SetSpace(300, 50, 11, 60), 0);
		assertEquals(40, EnumValue.SetSpace(300, 50, 1, 40), 0);
		// When the first two arguments are equal, the result is expected to be NaN rather than a
		// number.
		assertTrue(Float.isNaN(EnumValue.SetSpace(50, 50, 1, 40)));

		assertEquals(1, EnumValue.Anti_Player(0));
		assertEquals(0, EnumValue.Anti_Player(1));
	}

	@Test
	public void isOkIgnoresBuyAndPopup(){
		// isOk is expected to stay true with Buy set and a popup open, and to turn false only once
		// Shop is set. The flags are cleared at the end because they are static and later tests
		// see them.
		FHSet.Buy = true;
		FHSet.Popup = 3;
		assertTrue(FHSet.isOk());
		FHSet.Shop = true;
		assertFalse(FHSet.isOk());
		FHSet.Shop = FHSet.Buy = false;
	}
}
