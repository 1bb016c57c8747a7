/*
 * Buffers one touch (position and mode) and, when polled, routes it to on-screen buttons or to hit
 * rectangles, depending on the screen and popup stored in FHSet. SetTouch stores the touch and
 * raises a pending flag, and Event consumes that flag, so a stored touch with mode 0, 1 or 2 is
 * handled once. Mode 0 starts a menu scroll gesture and mode 1 drags it, each also passing the
 * touch to the visible buttons. Mode 2 performs the actions: switching screens, toggling settings,
 * buying items, saving, and posting numbered messages to MainActivity.handler. setPosition sets
 * the menu scroll offset from the current level and starts title music.
 */
package kr.co.torlenia.gostoptest;

import java.util.Random;

import kr.co.torlenia.game.EnumValue;
import kr.co.torlenia.game.GameInfo;
import kr.co.torlenia.game.GameMain;
import kr.co.torlenia.util.DLog;
import kr.co.torlenia.util.FHView;
import kr.co.torlenia.util.SImage;

public class GameTouch{
	/**
	 * Pending-touch flag: SetTouch sets it, and Event clears it after handling mode 0, 1 or 2, so
	 * polling Event again does nothing until the next touch.
	 */
	private boolean check;
	/**
	 * Multipliers from design coordinates to screen pixels, used by TouchRange and by the list
	 * offset applied to stage buttons.
	 */
	public float scaleX;
	public float scaleY;
	private float ax;
	private float ay;
	private int mode;
	
	/**
	 * scroll is true while a menu gesture that began inside the list area is active. scrolling
	 * becomes true once it has moved more than 5 pixels, and then the release must not activate a
	 * stage button.
	 */
	private boolean scroll = false;
	private boolean scrolling = false;
	/**
	 * In drag handling, scrollY holds the last touch y in screen pixels, not the list offset,
	 * which lives in SImage.scrollY.
	 */
	public float scrollX;
	public float scrollY;
	private GameMain game;
	int nRandomIcon = 0;		//도장 랜덤으로 보여주는거 
	Random rd = new Random();
	/**
	 * Seeded with the current time so the icon chosen for button 36 differs between runs.
	 */
	public GameTouch(GameMain g){
		this.game = g;
		rd.setSeed(System.currentTimeMillis());
	}
	
	/**
	 * Bounds are design units scaled to pixels, and the comparisons are strict. With scaleX 2 and
	 * x1 400, x2 480, ax must lie strictly between 800 and 960, so a touch exactly on an edge
	 * misses.
	 */
	private boolean TouchRange(float ax, float ay, float x1, float x2, float y1, float y2){
		if(ax > x1*scaleX && ax < x2*scaleX &&
				ay > y1*scaleY && ay < y2*scaleY)return true;
		return false;
	}
	
	public void SetTouch(float ax, float ay, int mode){
		this.check = true;
		this.ax = ax;
		this.ay = ay;
		this.mode = mode;
	}
	
	public void Event(){
		if(check==false) return;
		

		// Before the mode switch, every button is checked with mode 2 and a list-adjusted y. The
		// offset (SImage.scrollY-166)*scaleY maps screen y into list content: scrollY 300 with
		// scaleY 1.5 adds 201 pixels.
		for(int i=0; i<SImage.imageButton.length;i++){
			SImage.imageButton[i].checkTouch(ax, ay+(SImage.scrollY-166)*scaleY, 2);
		}
		switch(mode){
		case 0:
			switch(FHSet.game){
			case Game:
				break;
			case Menu:
				switch(FHSet.Popup){
				case 0:
					// The loop stops at the first hit, so only one of 96 and 97 takes the touch;
					// button 104 is checked on its own either way.
					for(int i = 96;i<98;i++)
						if(SImage.imageButton[i].checkTouch(ax, ay, mode)){
							break;
						}			
					SImage.imageButton[104].checkTouch(ax, ay, mode);
					break;
				case 1:
				case 4:
				case 5:
					SImage.imageButton[98].checkTouch(ax, ay, mode);
					break;
				case 2:
					// Popup 2 buttons sit shifted by half the banner height. With bannerPixel[1]
					// of 100, the touch is tested at ay-50.
					int adY = SImage.bannerPixel[1];
					for(int i = 99;i<101;i++){
						if(SImage.imageButton[i].checkTouch(ax, ay-(adY/2), mode)){
							break;
						}
					}
					break;
				case 3:
					SImage.imageButton[101].checkTouch(ax, ay, mode);
					break;
				default:
					// A touch inside the list area (design y 158 to 884) starts a possible scroll
					// and records its start y. It then tests stage buttons 35 down to 0 at
					// list-adjusted y; a touch outside tests the fixed buttons 41 down to 36.
					if(TouchRange(ax,ay,0,600,158,884)){
						// 스크롤 시작
						scroll = true;
						scrolling = false;
						scrollY = ay;
						for(int i = 35;i>=0;i--){
							if(SImage.imageButton[i].checkTouch(ax, ay+(SImage.scrollY-166)*scaleY, mode)){
								break;
							}
						}
						break;
					}
					scroll = false;
					scrolling = false;
					for(int i = 41;i>=36;i--){
						if(SImage.imageButton[i].checkTouch(ax, ay, mode)){
							break;
						}
					}
					break;
				}
				break;
			case Option:
				// 환경/설정
				if(FHSet.Popup == 6){
					for(int i = 102;i<104;i++){
						if(SImage.imageButton[i].checkTouch(ax, ay, mode)){
							break;
						}
					}
					break;
				}
				else{
					for(int i = 59;i>=48;i--){
						// Button 56 is skipped when Set_Adoff is set. The listed indices continue
						// because mode 2 treats 48/49, 50/51, 52/53 and 58/59 as pairs, so the
						// partner below also receives the touch.
						if(i==56&&FHSet.Set_Adoff)continue;
						if(SImage.imageButton[i].checkTouch(ax, ay, mode)){
							// 49, 51, 53, 59 는 눌려도 다음 버튼까지 확인
							if(i==49||i==51||i==53||i==59)continue;
							break;
						}
					}
					// Both branches break here, so the Option case never falls through into
					// MoreGame.
					break;
				}
			case MoreGame:
				for(int i = 47;i>=42;i--){
					if(SImage.imageButton[i].checkTouch(ax, ay, mode)){
						break;
					}
				}
				break;
			}
			check = false;
			break;
		case 1:
			switch(FHSet.game){
			case Game:
				break;
			case Menu:
				switch(FHSet.Popup){
				case 0:
					for(int i = 96;i<98;i++)
						if(SImage.imageButton[i].checkTouch(ax, ay, mode)){
							break;
						}			
					SImage.imageButton[104].checkTouch(ax, ay, mode);
					break;
				case 1:
				case 4:
				case 5:
					SImage.imageButton[98].checkTouch(ax, ay, mode);
					break;
				case 2:
					int adY = SImage.bannerPixel[1];
					for(int i = 99;i<101;i++){
						if(SImage.imageButton[i].checkTouch(ax, ay-(adY/2), mode)){
							break;
						}
					}
					break;
				case 3:
					SImage.imageButton[101].checkTouch(ax, ay, mode);
					break;
				// Unlike mode 0, the Menu switch here also handles popup 6.
				case 6:
					for(int i = 102;i<104;i++){
						if(SImage.imageButton[i].checkTouch(ax, ay, mode)){
							break;
						}
					}
					break;
				default: // 메인 스코롤 중
					if(scroll){
						if(scrolling){
							// dy is the previous y minus the current y, so moving the finger up
							// raises the offset. From 400 to 380 gives dy 20; the result is
							// clamped to 0..760.
							float dy = scrollY-ay;
							scrollY = ay;
							SImage.scrollY += dy;
							if(SImage.scrollY < 0){
								SImage.scrollY = 0;
							}
							if(SImage.scrollY > 760)
								SImage.scrollY = 760;
						}
						else if(Math.abs(scrollY - ay) > 5)scrolling = true;
						else{
							// Until movement passes the 5-pixel threshold, the stage buttons keep
							// receiving the touch as an ordinary press.
							for(int i = 35;i>=0;i--){
								if(SImage.imageButton[i].checkTouch(ax, ay+(SImage.scrollY-166)*scaleY, mode)){
									break;
								}
							}
						}
					}
					else{
						for(int i = 41;i>=36;i--){
							if(SImage.imageButton[i].checkTouch(ax, ay, mode)){
								break;
							}
						}
					}
					break;
				}
				break;
			case Option:
				// 환경/설정
				if(FHSet.Popup == 6){
					for(int i = 102;i<104;i++){
						if(SImage.imageButton[i].checkTouch(ax, ay, mode)){
							break;
						}
					}
					break;
				}
				else{
					for(int i = 59;i>=48;i--){
						if(i==56&&FHSet.Set_Adoff)continue;
						if(SImage.imageButton[i].checkTouch(ax, ay, mode)){
							// 49, 51, 53, 59 는 눌려도 다음 버튼까지 확인
							if(i==49||i==51||i==53||i==59)continue;
							break;
						}
					}
					break;
				}
			case MoreGame:
				for(int i = 47;i>=42;i--){
					if(SImage.imageButton[i].checkTouch(ax, ay, mode)){
						break;
					}
				}
				break;
			}	
			check = false;
			break;
		case 2:
			// Cleared first, so the early breaks below still consume the touch.
			check = false;
			switch(FHSet.game){
			case Game:
				// Any touch hides the revealed AI cards, and handling then continues with the same
				// touch.
				if(FHSet.showaicard){
					FHSet.showaicard = false;
				}

				// While the in-game menu is open, only its three rows respond, and the break keeps
				// the touch from reaching the board.
				if(FHSet.GameMenu){
					if(TouchRange(ax,ay,0,480,272,305)){
						FHSet.GameMenu = false;
					}
					if(TouchRange(ax,ay,0,480,352,384)){
						FHSet.GameMenu = false;
						FHSet.Shop = true;
					}
					if(TouchRange(ax,ay,0,480,432,465)){
						FHSet.GameMenu = false;
						FHSet.game = FHSet.GameState.Menu;
					}
					break;
				}
				if(FHSet.Shop){
					if(FHSet.Buy==true){
						if(TouchRange(ax,ay,190,295,347,382)){
							FHSet.Buy = false;
							FHSet.Shop = false;
						}
					}else{
						if(TouchRange(ax,ay,0,480,296,329)){
							FHSet.Buy = true;
							// Buying adds 3 to each of the first USE_SkillName.length skills of
							// player 0, then saves.
							for(int i = 0; i < GameInfo.USE_SkillName.length; i++){
								game.player.get(0).Skill.get(i).number += 3;
							}
							DLog.d("ddd", "템샀엉");
							game.SystemSave(game.don);
						}
						if(TouchRange(ax,ay,0,480,376,409)){
							FHSet.Shop = false;
						}
					}
					break;
				}
				if(FHSet.ItemPop){
					// Maps slot position to skill index. Slot i spans x 79+56i to 121+56i, so slot
					// 2 covers 191 to 233 and uses skill 0. The popup closes only if UseActive
					// succeeds.
					int num[] = {5,4,0,1,3,2};
					for(int i=0; i < num.length; i++){
						if(TouchRange(ax,ay,79+(56*i) ,121+(56*i),391,473)){
							if(game.skill.UseActive(num[i], 0)){
								FHSet.ItemPop = false;
							}
						}
					}
					break;
				}
				// The option and main shortcuts work only on player 0's deck turn with no
				// selection, go/stop, delay or mission dialog pending. No break follows, so the
				// result check below still runs.
				if(!game.SelectCard && !game.GoStop && !game.GameDelay && !game.Pop_Mission
						&& game.turn == EnumValue.Turn.Deck&&game.player.get(0).myturn&&(!game.player.get(0).touch)){
					if(TouchRange(ax,ay,400,480,565,612)){
						//옵션
						FHSet.prevGame = FHSet.game;
						FHSet.game = FHSet.GameState.Option;
					}
					if(TouchRange(ax,ay,400,480,680,800)){
						//메인
						FHSet.game = FHSet.GameState.Menu;
					}
				}
				if(game.loof == EnumValue.GameLoof.Result && (!game.ShowInfo)){
					if(game.player.get(0).win){
						if(game.Pop_Milgi){
							break;
						}
						// When the opponent has no money left and AllinCheck passes, only the OK
						// area responds. It returns to the menu without calling GameStop.
						if(game.player.get(1).Money <= 0 && game.AllinCheck()){
							if(TouchRange(ax,ay,GameInfo.Touch_Game_ResultWin_OK[0],
									GameInfo.Touch_Game_ResultWin_OK[1],GameInfo.Touch_Game_ResultWin_OK[2],
									GameInfo.Touch_Game_ResultWin_OK[3])){
								FHSet.game = FHSet.GameState.Menu;
								game.loof = EnumValue.GameLoof.Init;
							}
							break;
						}
						if(TouchRange(ax,ay,GameInfo.Touch_Game_ResultWin_Stop[0],
								GameInfo.Touch_Game_ResultWin_Stop[1],GameInfo.Touch_Game_ResultWin_Stop[2],
								GameInfo.Touch_Game_ResultWin_Stop[3])){
							FHSet.game = FHSet.GameState.Menu;
							game.loof = EnumValue.GameLoof.Init;
							game.GameStop();
						}
						break;
					}
					if(game.player.get(1).win){
						// A loser with money left may only stop. At zero money, OK revives,
						// returns to the menu with popup 5 and posts message 300 with argument 3.
						if(game.player.get(0).Money > 0) {
							if(TouchRange(ax,ay,GameInfo.Touch_Game_ResultLose_Stop[0],
									GameInfo.Touch_Game_ResultLose_Stop[1],GameInfo.Touch_Game_ResultLose_Stop[2],
									GameInfo.Touch_Game_ResultLose_Stop[3])){
								FHSet.game = FHSet.GameState.Menu;
								game.loof = EnumValue.GameLoof.Init;
								game.GameStop();
							}
							break;
						}
						if(TouchRange(ax,ay,GameInfo.Touch_Game_ResultLose_OK[0],
								GameInfo.Touch_Game_ResultLose_OK[1],GameInfo.Touch_Game_ResultLose_OK[2],
								GameInfo.Touch_Game_ResultLose_OK[3])){
							game.Revival();
							FHSet.game = FHSet.GameState.Menu;
							FHSet.Popup = 5;
							MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(300, 3, 0));
						}
					}
				}
				break;
			case Menu:
				switch(FHSet.Popup){
				case 0:
					// While m_isTJlock is set, popup 0 ignores all touches.
					if(FHView.m_isTJlock == true)break;
					if(SImage.imageButton[96].checkTouch(ax, ay, mode)){
						game.Snd.playSound(31);
						FHSet.Popup = -1;
						// popup 삭제 메세지
						MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(301));
					}
					else if(SImage.imageButton[97].checkTouch(ax, ay, mode)){
						// 게임 시작
						game.title.Mediastop();
						game.Snd.playSound(31);
						FHSet.game = FHSet.GameState.Game;
						game.loof = EnumValue.GameLoof.Init;
						FHSet.Popup = -1;
						// popup 삭제 메세지
						MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(301));
					}
					else if(game.don.Level < game.don.aiMoney.length-3
							&& SImage.imageButton[104].checkTouch(ax, ay, mode)
							&& FHView.isTJavailable()){
						MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(300, 6, 0));
					}
					break;
				case 1:
				case 4:
				case 5:
					if(SImage.imageButton[98].checkTouch(ax, ay, mode)){
						game.Snd.playSound(31);
						FHSet.Popup = -1;
						// popup 삭제 메세지
						MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(301));
					}
					break;
				case 2:
					int adY = SImage.bannerPixel[1];
					if(SImage.imageButton[99].checkTouch(ax, ay-(adY/2), mode)){
						game.Snd.playSound(31);
						FHSet.Popup = -1;
						// popup 삭제 메세지
						MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(301));
					}
					else if(SImage.imageButton[100].checkTouch(ax, ay-(adY/2), mode)){
						game.Snd.playSound(31);
						MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(0));
					}
					break;
				case 3:
					if(SImage.imageButton[101].checkTouch(ax, ay, mode)){
						game.Snd.playSound(31);
						FHSet.Popup = -1;
						// popup 삭제 메세지
						MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(301));
					}
					break;
				default: // 메인 화면 
					scroll = false;
					// The release ends the gesture; if it was a drag, the touch is swallowed so no
					// button fires.
					if(scrolling){
						scrolling = false;
						break;
					}
					int touched;
					// If no fixed button hits, the loop exits with touched at 35. The list loop
					// then runs, and it leaves -1 when nothing is hit.
					for(touched = 41; touched >= 36; touched--){
						if(SImage.imageButton[touched].checkTouch(ax, ay, mode)){
							break;
						}
					}
					if(touched < 36){
						// 스크롤 영역의 스테이지 버튼
						for(touched = 35; touched >= 0; touched--){
							if(SImage.imageButton[touched].checkTouch(ax, ay+(SImage.scrollY-166)*scaleY, mode)){
								break;
							}
						}
					}
					if(touched < 0)break;
					if(touched < 36){
						// 스테이지 진입
						if(game.don.aiLock[touched] == 1){
							game.don.Level = touched+1;
							game.GoOutLoad();
							if(game.don.aiMoney[game.don.Level] <= 0){
								FHSet.Popup = 3;
							}
							else FHSet.Popup = 0;
						}
						else{
							FHSet.Popup = 1;
						}
						game.Snd.playSound(31);
						MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(300, 3, 0));
					}
					else{
						switch(touched){
						case 36:
							// Returns before the icon re-roll below, so touching 36 keeps its
							// current image.
							return;
						case 37:
							game.Snd.playSound(31);
							MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(200, 0, 0));
							break;
						case 38:
							game.Snd.playSound(31);
							MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(205));
							break;
						case 39:
							game.Snd.playSound(31);
							MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(208));
							break;
						case 41:
							// 게임 설정
							game.Snd.playSound(31);
							FHSet.prevGame = FHSet.game;
							FHSet.game = FHSet.GameState.Option;
							game.SystemLoad(game.don);
							break;
						default:
							break;
						}
					}
					if(SImage.nImageCount <= 0){
						nRandomIcon = 0;
					}else{
						// Picks an image index in [0, nImageCount), or 0 when there are no images.
						nRandomIcon = rd.nextInt(SImage.nImageCount);
					}
					SImage.imageButton[36].setImage(nRandomIcon);
					break;
				}
				break;
			case Option:
				// 환경/설정
				if(FHSet.Popup == 6){
					if(SImage.imageButton[102].checkTouch(ax, ay, mode)){
						game.Snd.playSound(31);
						FHSet.Popup = -1;
					}
					else if(SImage.imageButton[103].checkTouch(ax, ay, mode)){
						game.Snd.playSound(31);
						MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(211));
						FHSet.Popup = -1;
					}
					break;
				}
				for(int i = 59; i >= 48; i--){
					if(i==56&&FHSet.Set_Adoff)continue;
					if(SImage.imageButton[i].checkTouch(ax, ay, mode)){
						if(i==48||i==49){
							FHSet.Set_SOUND = !FHSet.Set_SOUND;
							game.Snd.playSound(31); // 사운드 for on or off
							// Without braces, the else binds to the inner if: sound on replays
							// title media, sound off pauses it.
							if(game.title != null)
								if(FHSet.Set_SOUND == true) game.title.MediaReplay();
								else game.title.MediaPuase();
							break;
						}
						else if(i==50||i==51){
							FHSet.Set_VIBE = !FHSet.Set_VIBE;
							game.Snd.playSound(31);// 사운드 for on or off
							// Vibrates for 500 only when both the global VibeUSE and the user
							// setting are on.
							game.vibe.play((GameInfo.VibeUSE && FHSet.Set_VIBE), 500);
							break;
						}
						else if(i==52||i==53){
							FHSet.Set_SPEED = !FHSet.Set_SPEED;
							game.Snd.playSound(31);// 사운드 for on or off
							break;
						}
						else if(i==54){
							game.Snd.playSound(31);
							MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(210));
							break;
						}
						else if(i==55){
							game.Snd.playSound(31);
							MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(209));
							
							break;
						}
						else if(i==56){
							game.Snd.playSound(31);
							game.SystemSave(game.don);
							// Integer division takes the tens digit: a TEL_ID of 23 gives 2 and
							// opens confirmation popup 6, while other values post 211 at once.
							int TelID = PhoneInfo.TEL_ID/10;
							if(TelID == 1 || TelID == 2 || TelID == 3){
								FHSet.Popup = 6;
							} else {
								MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(211));
							}
							break;
						}
						else if(i==57){
							//확인
							game.Snd.playSound(31);
							// Returns to whichever screen opened the options, saved as prevGame,
							// and persists the settings.
							FHSet.game = FHSet.prevGame;
							game.SystemSave(game.don);
							break;
						}
						else if(i==58||i==59){
							game.Snd.playSound(31);
							MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(204));
							break;
						}
						break;
					}
				}
				break;
			case MoreGame:
				{
					int touched;
					for(touched = 47; touched >= 42; touched--){
						if(SImage.imageButton[touched].checkTouch(ax, ay, mode)){
							break;
						}
					}
					// A touch that misses every button leaves touched at 41 and does nothing.
					if(touched < 42)break;
					DLog.e("test", "iiiiiiiiiiii:" + touched);
					if(touched==42){
						game.Snd.playSound(31);
						MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(206));
						break;
					}
					if(touched==43){
						game.Snd.playSound(31);
						FHSet.game = FHSet.GameState.Menu;
						break;
					}
					if(SImage.nImageCount <= 0){
						MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(206));
					}else{
						// Buttons 44 to 47 post message 207 with argument 0 to 3. With no images
						// loaded, they post 206 like button 42.
						MainActivity.handler.sendMessage(MainActivity.handler.obtainMessage(207, touched-44, 0));
					}
				}
				break;
			}
			break;
		}
	}

	/**
	 * For levels 1 to 15, the offset is m_nIBHeader[(Level-1)*2+1]*600, clamped to 0..760; level 3
	 * reads index 5. Any other level resets the offset to 0.
	 */
	public void setPosition(){
		if(game.don.Level>=1 && game.don.Level <= 15 ){
			int tempY = SImage.m_nIBHeader[(game.don.Level-1)*2+1]*600;
			if(tempY < 0 )	SImage.scrollY = 0;
			else{
				if(tempY > 760 ){
					SImage.scrollY = 760;
				}
				else
					SImage.scrollY = tempY;
			}
		}
		else SImage.scrollY = 0;
		
		game.title.Mediaplay();
		// With no level chosen, the first index from 1 whose aiLock is 0 and aiMoney is positive
		// becomes the level. If none qualifies, Level stays unchanged.
		if(game.don.Level<1){
			for(int i = 1; i < game.don.aiLock.length; i++){
				if(game.don.aiLock[i] == 0&&game.don.aiMoney[i]>0){
					game.don.Level = i;
					DLog.e("test", "level:"+game.don.Level);
					return;
				}	
			}
		}
	}
}
