package kr.co.torlenia.gostop;

/**
 * The stage table that EnumValue.SetAI fills: row 0 is the player, rows 1 to MAX_STAGE the
 * computer of each stage.
 */
public class AI_Info {
	public static final int MAX_STAGE = 36;
	public static int SetPlayer;
	public static long[] SetMoney = new long[MAX_STAGE+1];
	public static int[][] SetInfo = new int[MAX_STAGE+1][6];
}
