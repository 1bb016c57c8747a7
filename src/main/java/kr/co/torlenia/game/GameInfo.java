/*
 * Static settings shared by the game: the names of the six items, whose count sizes every player's
 * item list and the saved item keys, the result screen's button rectangles, and a vibration flag.
 */
package kr.co.torlenia.game;

public class GameInfo {
	public static String[] USE_SkillName = {"Item 1", "Item 2", "Item 3", "Item 4", "Item 5", "Item 6"};
	// 결과 화면 버튼 {x1, x2, y1, y2}, 480x800 기준
	public static int[] Touch_Game_ResultWin_OK = {100, 220, 560, 610};
	public static int[] Touch_Game_ResultWin_Stop = {260, 380, 560, 610};
	public static int[] Touch_Game_ResultLose_Stop = {260, 380, 560, 610};
	public static int[] Touch_Game_ResultLose_OK = {100, 220, 560, 610};
	public static boolean VibeUSE = true;
}
