/*
 * Starts the game and handles, on the main thread, the Handler messages that game code posts for
 * ads, sign-in, leaderboards, achievements, billing and links. onCreate must run in this order:
 * the carrier lookup, then the stage table from EnumValue.SetAI, which GameMain's load needs for
 * its defaults, then the game and its view, then the touch handler's setup. The back key opens the
 * exit popup on the menu, or the in-game menu during play.
 */
package kr.co.torlenia.gostoptest;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;

import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.util.FHView;
import kr.co.torlenia.util.SImage;
import service.Ads;
import service.Billing;
import service.Games;

public class MainActivity extends Activity implements Handler.Callback {
	/**
	 * Static so game code can post messages without holding the activity; each onCreate replaces
	 * it.
	 */
	public static Handler handler;
	GameMain game;
	FHView view;

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		PhoneInfo.Init(this);
		EnumValue.SetAI();
		game = new GameMain(this);
		view = new FHView(this, game);
		setContentView(view);
		// The handler uses the main looper, so Ads calls and activity calls run on the UI thread.
		handler = new Handler(Looper.getMainLooper(), this);
		FHSet.game = FHSet.GameState.Menu;
		FHSet.Popup = -1;
		view.touch.setPosition();
	}

	@Override
	protected void onResume(){
		super.onResume();
		FHView.m_isTJlock = false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		if(keyCode != KeyEvent.KEYCODE_BACK) return super.onKeyDown(keyCode, event);
		if(FHSet.game == FHSet.GameState.Menu && FHSet.Popup == -1){
			// 종료 팝업
			FHSet.Popup = 2;
			// Message 300 with arg1 2 shows the exit popup's ad. Popup is set first, so a second
			// back press does nothing while the popup is open.
			handler.sendMessage(handler.obtainMessage(300, 2, 0));
		}
		else if(FHSet.game == FHSet.GameState.Game) FHSet.GameMenu = true;
		// Back is consumed in every state, so the default handling never closes the activity.
		return true;
	}

	@Override
	public boolean handleMessage(Message msg){
		switch(msg.what){
		case 0:
			finish();
			break;
		case 200:
			Games.showLeaderboard(msg.arg1);
			break;
		case 204:
			// The flag becomes the service's return value: signOut is called when the flag is set,
			// signIn otherwise.
			FHSet.Set_GPSIGN = FHSet.Set_GPSIGN ? Games.signOut() : Games.signIn();
			game.SystemSave(game.don);
			break;
		case 205:
			Games.showAchievements();
			break;
		case 206:
			open(Ads.moreGamesLink());
			break;
		case 207:
			open(Ads.promotionLink(msg.arg1));
			break;
		case 208:
			// The promotion count is stored before the screen switches to more games.
			SImage.nImageCount = Ads.promotionCount();
			FHSet.game = FHSet.GameState.MoreGame;
			break;
		case 209:
			open("market://details?id=" + BuildConfig.APPLICATION_ID);
			break;
		case 210:
			open(Ads.helpLink());
			break;
		case 211:
			// The ad-off flag is set and saved only when the purchase reports that it is paid.
			if(Billing.buyAdRemoval()){
				FHSet.Set_Adoff = true;
				game.SystemSave(game.don);
			}
			break;
		case 300:
			Ads.show(msg.arg1);
			// The banner size is recomputed from the screen density each time an ad is shown, so
			// SImage.bannerPixel always holds the current banner's pixels.
			SImage.bannerPixel = Ads.bannerPixel(getResources().getDisplayMetrics().density);
			// 6 은 오퍼월
			if(msg.arg1 == 6) FHView.m_isTJlock = true;
			break;
		case 301:
			Ads.hide();
			break;
		}
		return true;
	}

	private void open(String link){
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
	}
}
