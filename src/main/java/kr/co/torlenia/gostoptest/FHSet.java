/*
 * Holds static flags shared across the app for open panels and settings, plus the current and
 * previous screen state; isOk reads four panel flags to tell whether none is open.
 */
package kr.co.torlenia.gostoptest;

public class FHSet {
	
	public static boolean GameMenu = false;
	public static boolean ItemPop = false;
	public static boolean Shop = false;
	public static boolean Buy = false;
	public static boolean Set = false;
	public static boolean Set_PUSH;
	public static boolean Set_SOUND;
	public static boolean Set_VIBE;
	public static boolean Set_GPSIGN;
	public static boolean Set_Adoff;
	public static boolean Set_SPEED = true;
	public static int Popup = -1;
	public static boolean showaicard;
	
	enum GameState{
		Title
		,MoreGame
		,Menu 
		,Game
		,Option
	}
	
	public static GameState game;
	public static GameState prevGame;
	
	public static int[] showy = new int[10];	
	
	/**
	 * Buy, Popup and the Set_ options are not consulted here, so a true result says nothing about
	 * them.
	 */
	public static boolean isOk(){
		return GameMenu == false && ItemPop == false && Shop == false && Set == false;
	}
}
