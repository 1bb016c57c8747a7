package kr.co.torlenia.game;

import kr.co.torlenia.gostop.AI_Info;

public class DonInfo {
	/** Chosen stage, 1 to MAX_STAGE; 0 while none is chosen. */
	public int Level;
	/** [0] the player's money, [i] stage i's computer. */
	public long[] aiMoney = new long[AI_Info.MAX_STAGE+1];
	/** [i] is 1 when stage button i is open. */
	public long[] aiLock = new long[AI_Info.MAX_STAGE+1];
}
