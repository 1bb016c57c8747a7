/*
 * Holds game-wide settings: phase and mode enums, timing and layout tables, and text alignment
 * flags. It also keeps a shared list of frame counters used as delays, and a routine that fills
 * the AI stage tables. Counters follow a call order: Setdelay appends one, and its list position
 * becomes the handle. delay(a,b) counts calls on that handle, Resetdelay zeroes it, and Cleardelay
 * removes it. SetAI writes straight into AI_Info's static arrays, so those tables hold these
 * values only after it runs.
 */
package kr.co.torlenia.game;

import java.util.ArrayList;

import kr.co.torlenia.gostop.AI_Info;

/**
 * Instances serve only as counter slots in the time list; everything else is static and shared.
 */
public class EnumValue {	
	public enum Turn{
		Deck, Giri ,Take ,Steal, GoStop
		
	}
	public enum GameLoof{
		Init, FirstShare, ChongTong, Share, Turn, Result
	}
	public enum GameMode{
		Normal, Senior
	}
	
	/**
	 * The index into this list is the handle passed to delay, Resetdelay and Cleardelay, so order
	 * of creation matters.
	 */
	public static ArrayList<EnumValue> time = new ArrayList<EnumValue>();
	/**
	 * Number of delay() calls counted so far for this slot, capped at the target passed to
	 * delay().
	 */
	public int Count=0;// 시간은 초기화 시켜서 쓴다.함수 만들어서
	public static float MaxPlayer=2;
	public static float MaxFloor=12;
	public static float MaxPCard=10;
	public static int ShareDelay=5;
	public static int SSpeed=10;
	public static int[] Floor1= {20,21,24,25};
	public static int[] Floor2= {22,23,26,27};
	
	public static int[] CSpeed={7,5,3,2,1};
	public static int GameDelay=0;
	public static int[] Delay={4,5,4,70,2,30,50,100, 12,15,12,70,6,30,50,100};
	public static float[] PCatdScale={1,0.6857f};
	public static int[] FirstFloot={0,1,2,3,4,5,6,7};
	public static float[] FStackX={0,-15,9,-8,-28,-20,0};
	public static float[] FStackY={0,8,16,26,19,28,34};
	public static float[] EatX={1,92,206,326};
	public static float[] EatY={497,3};
	public static float Img_goX=13;
	public static float Img_scoreX=98;
	public static float Img_moneyX=442;
	public static float[] Img_NumY={464,78};
	/**
	 * Horizontal flags sit in the high nibble and vertical flags in the low nibble, so one of each
	 * can be ORed, e.g. DRAW_HCENTER|DRAW_BOTTOM = 0x10|0x02 = 0x12.
	 */
	public static int DRAW_LEFT = 0x00;
	public static int DRAW_HCENTER = 0x01 << 4;
	public static int DRAW_RIGHT = 0x02 << 4;
	public static int DRAW_TOP = 0x00;
	public  static int DRAW_VCENTER = 0x01;
	public static int DRAW_BOTTOM = 0x02;

	
	
	public static void Setdelay() {
		
		time.add(new EnumValue());
		
	}
	/**
	 * Restarts the count so the next delay(a,b) waits the full b calls again; an invalid handle
	 * makes ArrayList.get throw.
	 */
	public static void Resetdelay(int a) {time.get(a).Count=0;}
	/**
	 * Removing shifts every later counter down one place, so any handle greater than a then names
	 * a different counter.
	 */
	public static void Cleardelay(int a) {time.remove(a);}
	/**
	 * Returns false and increments while Count is below b, then true on every call until reset.
	 * With b=3, calls 1 to 3 return false (Count becomes 1, 2, 3) and call 4 returns true; b<=0
	 * returns true at once.
	 */
	public static boolean delay(int a,int b) {// a->기준,b->몇번만에
		boolean result=false;
		if (time.get(a).Count<b) time.get(a).Count++;
		else result=true;
		
		return result;}
	/**
	 * Fills stages 0 to 36 of the AI tables. Column 0 of SetInfo rises with the stage until stage
	 * 30, then stays at 100000. Columns 1 and 3 step down (13 to 4, and 6 to 1), and column 5
	 * steps up from 1 to 8.
	 */
	public static void SetAI() {
		
	
		AI_Info.SetPlayer=1;
		AI_Info.SetMoney[0]=100000;
		AI_Info.SetMoney[1]=100000;
		AI_Info.SetMoney[2]=300000;
		AI_Info.SetMoney[3]=500000;
		AI_Info.SetMoney[4]=1000000;
		AI_Info.SetMoney[5]=1500000;
		AI_Info.SetMoney[6]=2000000;
		AI_Info.SetMoney[7]=3000000;
		AI_Info.SetMoney[8]=4000000;
		AI_Info.SetMoney[9]=5000000;
		AI_Info.SetMoney[10]=7000000;
		AI_Info.SetMoney[11]=9000000;
		AI_Info.SetMoney[12]=11000000;
		AI_Info.SetMoney[13]=14000000;
		AI_Info.SetMoney[14]=17000000;
		AI_Info.SetMoney[15]=20000000;
		AI_Info.SetMoney[16]=25000000;
		AI_Info.SetMoney[17]=30000000;
		AI_Info.SetMoney[18]=40000000;
		AI_Info.SetMoney[19]=45000000;
		AI_Info.SetMoney[20]=50000000;
		AI_Info.SetMoney[21]=55000000;
		AI_Info.SetMoney[22]=60000000;
		AI_Info.SetMoney[23]=65000000;
		AI_Info.SetMoney[24]=70000000;
		AI_Info.SetMoney[25]=75000000;
		AI_Info.SetMoney[26]=80000000;
		AI_Info.SetMoney[27]=85000000;
		AI_Info.SetMoney[28]=90000000;
		AI_Info.SetMoney[29]=95000000;
		AI_Info.SetMoney[30]=100000000;
		AI_Info.SetMoney[31]=150000000;
		AI_Info.SetMoney[32]=200000000;
		AI_Info.SetMoney[33]=250000000;
		AI_Info.SetMoney[34]=500000000;
		AI_Info.SetMoney[35]=1000000000;
		// The L suffix is required because 3000000000 exceeds the int maximum of 2147483647.
		AI_Info.SetMoney[36]=3000000000L;
		
		AI_Info.SetInfo[0][0]=100;
		AI_Info.SetInfo[1][0]=100;
		AI_Info.SetInfo[2][0]=300;
		AI_Info.SetInfo[3][0]=500;
		AI_Info.SetInfo[4][0]=1000;
		AI_Info.SetInfo[5][0]=1500;
		AI_Info.SetInfo[6][0]=2000;
		AI_Info.SetInfo[7][0]=3000;
		AI_Info.SetInfo[8][0]=4000;
		AI_Info.SetInfo[9][0]=5000;
		AI_Info.SetInfo[10][0]=7000;
		AI_Info.SetInfo[11][0]=9000;
		AI_Info.SetInfo[12][0]=11000;
		AI_Info.SetInfo[13][0]=14000;
		AI_Info.SetInfo[14][0]=17000;
		AI_Info.SetInfo[15][0]=20000;
		AI_Info.SetInfo[16][0]=25000;
		AI_Info.SetInfo[17][0]=30000;
		AI_Info.SetInfo[18][0]=40000;
		AI_Info.SetInfo[19][0]=45000;
		AI_Info.SetInfo[20][0]=50000;
		AI_Info.SetInfo[21][0]=55000;
		AI_Info.SetInfo[22][0]=60000;
		AI_Info.SetInfo[23][0]=65000;
		AI_Info.SetInfo[24][0]=70000;
		AI_Info.SetInfo[25][0]=75000;
		AI_Info.SetInfo[26][0]=80000;
		AI_Info.SetInfo[27][0]=85000;
		AI_Info.SetInfo[28][0]=90000;
		AI_Info.SetInfo[29][0]=95000;
		AI_Info.SetInfo[30][0]=100000;
		AI_Info.SetInfo[31][0]=100000;
		AI_Info.SetInfo[32][0]=100000;
		AI_Info.SetInfo[33][0]=100000;
		AI_Info.SetInfo[34][0]=100000;
		AI_Info.SetInfo[35][0]=100000;
		AI_Info.SetInfo[36][0]=100000;
		AI_Info.SetInfo[0][1]=13;
		AI_Info.SetInfo[1][1]=13;
		AI_Info.SetInfo[2][1]=13;
		AI_Info.SetInfo[3][1]=13;
		AI_Info.SetInfo[4][1]=12;
		AI_Info.SetInfo[5][1]=12;
		AI_Info.SetInfo[6][1]=12;
		AI_Info.SetInfo[7][1]=11;
		AI_Info.SetInfo[8][1]=11;
		AI_Info.SetInfo[9][1]=11;
		AI_Info.SetInfo[10][1]=10;
		AI_Info.SetInfo[11][1]=10;
		AI_Info.SetInfo[12][1]=10;
		AI_Info.SetInfo[13][1]=9;
		AI_Info.SetInfo[14][1]=9;
		AI_Info.SetInfo[15][1]=9;
		AI_Info.SetInfo[16][1]=8;
		AI_Info.SetInfo[17][1]=8;
		AI_Info.SetInfo[18][1]=8;
		AI_Info.SetInfo[19][1]=7;
		AI_Info.SetInfo[20][1]=7;
		AI_Info.SetInfo[21][1]=7;
		AI_Info.SetInfo[22][1]=6;
		AI_Info.SetInfo[23][1]=6;
		AI_Info.SetInfo[24][1]=6;
		AI_Info.SetInfo[25][1]=5;
		AI_Info.SetInfo[26][1]=5;
		AI_Info.SetInfo[27][1]=5;
		AI_Info.SetInfo[28][1]=5;
		AI_Info.SetInfo[29][1]=5;
		AI_Info.SetInfo[30][1]=5;
		AI_Info.SetInfo[31][1]=4;
		AI_Info.SetInfo[32][1]=4;
		AI_Info.SetInfo[33][1]=4;
		AI_Info.SetInfo[34][1]=4;
		AI_Info.SetInfo[35][1]=4;
		AI_Info.SetInfo[36][1]=4;
		
		// The loop runs to MAX_STAGE inclusive, so SetInfo needs MAX_STAGE+1 rows; columns 2 and 4
		// get the same value for every stage.
		for(int i=0;i<=AI_Info.MAX_STAGE;i++)AI_Info.SetInfo[i][2]=40;
		AI_Info.SetInfo[0][3]=6;
		AI_Info.SetInfo[1][3]=6;
		AI_Info.SetInfo[2][3]=6;
		AI_Info.SetInfo[3][3]=6;
		AI_Info.SetInfo[4][3]=6;
		AI_Info.SetInfo[5][3]=6;
		AI_Info.SetInfo[6][3]=6;
		AI_Info.SetInfo[7][3]=5;
		AI_Info.SetInfo[8][3]=5;
		AI_Info.SetInfo[9][3]=5;
		AI_Info.SetInfo[10][3]=5;
		AI_Info.SetInfo[11][3]=5;
		AI_Info.SetInfo[12][3]=5;
		AI_Info.SetInfo[13][3]=4;
		AI_Info.SetInfo[14][3]=4;
		AI_Info.SetInfo[15][3]=4;
		AI_Info.SetInfo[16][3]=4;
		AI_Info.SetInfo[17][3]=4;
		AI_Info.SetInfo[18][3]=4;
		AI_Info.SetInfo[19][3]=3;
		AI_Info.SetInfo[20][3]=3;
		AI_Info.SetInfo[21][3]=3;
		AI_Info.SetInfo[22][3]=3;
		AI_Info.SetInfo[23][3]=3;
		AI_Info.SetInfo[24][3]=3;
		AI_Info.SetInfo[25][3]=2;
		AI_Info.SetInfo[26][3]=2;
		AI_Info.SetInfo[27][3]=2;
		AI_Info.SetInfo[28][3]=2;
		AI_Info.SetInfo[29][3]=2;
		AI_Info.SetInfo[30][3]=2;
		AI_Info.SetInfo[31][3]=1;
		AI_Info.SetInfo[32][3]=1;
		AI_Info.SetInfo[33][3]=1;
		AI_Info.SetInfo[34][3]=1;
		AI_Info.SetInfo[35][3]=1;
		AI_Info.SetInfo[36][3]=1;
		
		for(int i=0;i<=AI_Info.MAX_STAGE;i++)AI_Info.SetInfo[i][4]=0;
		AI_Info.SetInfo[0][5]=1;
		AI_Info.SetInfo[1][5]=1;
		AI_Info.SetInfo[2][5]=1;
		AI_Info.SetInfo[3][5]=1;
		AI_Info.SetInfo[4][5]=2;
		AI_Info.SetInfo[5][5]=2;
		AI_Info.SetInfo[6][5]=2;
		AI_Info.SetInfo[7][5]=2;
		AI_Info.SetInfo[8][5]=2;
		AI_Info.SetInfo[9][5]=2;
		AI_Info.SetInfo[10][5]=3;
		AI_Info.SetInfo[11][5]=3;
		AI_Info.SetInfo[12][5]=3;
		AI_Info.SetInfo[13][5]=3;
		AI_Info.SetInfo[14][5]=3;
		AI_Info.SetInfo[15][5]=3;
		AI_Info.SetInfo[16][5]=4;
		AI_Info.SetInfo[17][5]=4;
		AI_Info.SetInfo[18][5]=4;
		AI_Info.SetInfo[19][5]=4;
		AI_Info.SetInfo[20][5]=4;
		AI_Info.SetInfo[21][5]=4;
		AI_Info.SetInfo[22][5]=5;
		AI_Info.SetInfo[23][5]=5;
		AI_Info.SetInfo[24][5]=5;
		AI_Info.SetInfo[25][5]=5;
		AI_Info.SetInfo[26][5]=5;
		AI_Info.SetInfo[27][5]=5;
		AI_Info.SetInfo[28][5]=6;
		AI_Info.SetInfo[29][5]=6;
		AI_Info.SetInfo[30][5]=6;
		AI_Info.SetInfo[31][5]=7;
		AI_Info.SetInfo[32][5]=7;
		AI_Info.SetInfo[33][5]=7;
		AI_Info.SetInfo[34][5]=8;
		AI_Info.SetInfo[35][5]=8;
		AI_Info.SetInfo[36][5]=8;
	}
	/**
	 * Spacing for count items of width wide laid across xSide: it is the leftover width split into
	 * count-1 gaps, capped by wide and by maxXsize. Example: xSide=300, wide=40, count=6,
	 * maxXsize=50 gives 260/5=52, then min(52, 40) = 40. With count=1 and xSide>wide the float
	 * division yields Infinity, so the cap decides.
	 */
	public static float SetSpace(int xSide,int wide,int count,int maxXsize) {
		
		return  Math.min(((float)xSide-wide)/(count-1),Math.min(wide,maxXsize));
		
	}
	
	/**
	 * Maps player 0 to 1 and every other value, including out-of-range ones, to 0, which fits the
	 * two-player MaxPlayer setting.
	 */
	public static int Anti_Player(int Player) {
		int result=0;
		if(Player==0) result=1;
		return result;
	}
	

}
