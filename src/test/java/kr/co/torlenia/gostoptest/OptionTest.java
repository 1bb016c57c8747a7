/*
 * Screen tests of the option screen. They cover the sound, vibration and speed toggles and their
 * saving, the help, rating and sign-in buttons, and the ad-removal purchase, which can go through
 * popup 6.
 */
package kr.co.torlenia.gostoptest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import org.junit.Test;

import kr.co.torlenia.game.GameMain;
import service.Ads;
import service.Billing;
import service.Games;

public class OptionTest extends ScreenTest {
	@Test
	public void soundVibrationSpeedAndOkAreKept(){
		tapButton(41);
		// Button 48 turns sound off and pauses the music; the next tap on the same spot turns
		// sound back on and restarts the music.
		tapButton(48);
		assertFalse(FHSet.Set_SOUND);
		assertFalse(musicPlaying());
		tapButton(48);
		assertTrue(musicPlaying());
		tapButton(48);
		// Two taps on the vibration spot return it to on, and turning it on vibrates for 500 ms.
		tapButton(50);
		tapButton(50);
		assertTrue(FHSet.Set_VIBE);
		assertEquals(500, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
		tapButton(52);
		assertFalse(FHSet.Set_SPEED);
		tapButton(57);
		assertEquals(FHSet.GameState.Menu, FHSet.game);
		FHSet.Set_SOUND = FHSet.Set_SPEED = true;
		// Building a GameMain reloads the settings, so the saved values replace the flags set just
		// above.
		new GameMain(activity);
		assertFalse(FHSet.Set_SOUND);
		assertFalse(FHSet.Set_SPEED);
	}

	@Test
	public void helpRateAndSignIn(){
		tapButton(41);
		tapButton(54);
		assertEquals(Ads.helpLink(), openedLink());
		tapButton(55);
		// The rate link is built from the application id.
		assertEquals("market://details?id=kr.co.torlenia.gostoptest", openedLink());
		tapButton(58);
		assertEquals("signIn", Games.asked.get(0));
		// Sign-in is requested but the service reports not signed in, so the flag stays false.
		assertFalse(FHSet.Set_GPSIGN);
	}

	@Test
	public void adRemovalAsksBillingAndIsSkippedOnceBought(){
		// In the default carrier group, button 56 buys at once and sets Set_Adoff, with no popup.
		Billing.setPaid(true);
		tapButton(41);
		tapButton(56);
		assertEquals(-1, FHSet.Popup);
		assertTrue(FHSet.Set_Adoff);
		// The flag is cleared and saved, so the restarted activity starts without ad removal.
		FHSet.Set_Adoff = false;
		game.SystemSave(game.don);
		Billing.setPaid(false);

		// A SIM code that PhoneInfo puts in group 20 sends ad removal through popup 6 instead of
		// buying at once.
		shadowOf(activity.getSystemService(TelephonyManager.class)).setSimOperator("45008");
		startActivity();
		tapButton(41);
		tapButton(56);
		assertEquals(6, FHSet.Popup);
		// Button 102 cancels popup 6. Button 103 asks billing, which fails while unpaid and
		// succeeds once paid.
		tapButton(102);
		assertEquals(-1, FHSet.Popup);
		tapButton(56);
		tapButton(103);
		assertFalse(FHSet.Set_Adoff);
		Billing.setPaid(true);
		tapButton(56);
		tapButton(103);
		assertTrue(FHSet.Set_Adoff);
		// The purchase is also written to the preferences.
		assertTrue(activity.getSharedPreferences("gostop", Context.MODE_PRIVATE).getBoolean("Set_Adoff", false));
		// Once ad removal is bought, the button opens no popup.
		tapButton(56);
		assertEquals(-1, FHSet.Popup);
	}
}
