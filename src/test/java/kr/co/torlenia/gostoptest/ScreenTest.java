/*
 * Base class for the screen tests. Before each test it resets the static state that tests share
 * and builds a MainActivity. It then drives the FHView with touch events in pixels and runs the
 * main looper after each one, so posted messages are handled before the asserts. Its helpers turn
 * design units, button centres and stage rows into pixel taps.
 */
package kr.co.torlenia.gostoptest;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.RectF;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.util.SImage;
import service.Ads;
import service.Billing;
import service.Games;

/** Starts MainActivity and taps its FHView in pixels, as a finger would. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
	ActivityController<MainActivity> controller;
	MainActivity activity;
	GameMain game;

	@Before
	public void start(){
		// Gives every media source default info, so the shadow MediaPlayer can prepare title.wav.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		// FHSet and SImage fields are static and outlive a test, so they are cleared before each
		// start.
		FHSet.GameMenu = FHSet.ItemPop = FHSet.Shop = FHSet.Buy = false;
		SImage.nImageCount = 0;
		Ads.hide();
		Games.asked.clear();
		Billing.setPaid(false);
		startActivity();
	}

	void startActivity(){
		// setup runs create, start and resume, so onCreate and onResume have both run before the
		// test body.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		game = activity.game;
	}

	void touch(int action, float x, float y){
		// Dispatching through the view reaches FHView.onTouchEvent the way a real touch would.
		activity.view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		// Idling the main looper handles any messages posted to MainActivity.handler during the
		// touch.
		shadowOf(Looper.getMainLooper()).idle();
	}

	void tapPixel(float x, float y){
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** A point in 480x800 design units. */
	void tap(float x, float y){
		// Converts design units to pixels with the view's scale.
		tapPixel(x*activity.view.touch.scaleX, y*activity.view.touch.scaleY);
	}

	/** The centre of a button, moved down by dy pixels. */
	void tapButton(int i, float dy){
		RectF r = SImage.imageButton[i].rect;
		// Taps the centre of the button's pixel rectangle, shifted down by dy pixels.
		tapPixel(r.centerX(), r.centerY()+dy);
	}

	void tapButton(int i){
		tapButton(i, 0);
	}

	/** Stage buttons lie in list coordinates. */
	void tapStage(int i){
		// Moves the tap by 166 minus scrollY design units, converted to pixels. For example, at
		// scroll 760 stage 33, whose centre is at list y 1325, is tapped at screen y 731.
		tapButton(i, -(SImage.scrollY-166)*activity.view.touch.scaleY);
	}

	boolean musicPlaying(){
		return game.title.mp != null && game.title.mp.isPlaying();
	}

	String openedLink(){
		// Takes the next started intent from the shadow activity's queue and returns its data
		// string.
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}

	void back(){
		// Calls onKeyDown directly, then runs the looper for any message it posts.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}
}
