/*
 * Connects the Android view to the game's touch handler. It derives the scale from a 480x800
 * design space to the real view size, and forwards down, move and up events as modes 0, 1 and 2.
 */
package kr.co.torlenia.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.gostoptest.GameTouch;
import service.Ads;

public class FHView extends View {
	/** Set while the offer wall is open; popup 0 ignores touches until the activity resumes. */
	public static boolean m_isTJlock;
	public final GameTouch touch;

	public FHView(Context context, GameMain game){
		super(context);
		touch = new GameTouch(game);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh){
		// The scale is pixels per design unit. For example, a 960x1600 view gives 2 on both axes,
		// and SImage.Init then sets every button rectangle in pixels.
		touch.scaleX = w/480f;
		touch.scaleY = h/800f;
		SImage.Init(touch.scaleX, touch.scaleY);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event){
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			touch.SetTouch(event.getX(), event.getY(), 0);
			break;
		case MotionEvent.ACTION_MOVE:
			touch.SetTouch(event.getX(), event.getY(), 1);
			break;
		case MotionEvent.ACTION_UP:
			touch.SetTouch(event.getX(), event.getY(), 2);
			break;
		default:
			// Other actions, such as cancel, are consumed without reaching the handler.
			return true;
		}
		touch.Event();
		return true;
	}

	public static boolean isTJavailable(){
		return Ads.isOfferWallReady();
	}
}
