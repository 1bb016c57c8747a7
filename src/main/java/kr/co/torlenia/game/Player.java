/*
 * One side of a game: its money, its turn, touch and win flags, and a list of item counts that
 * holds one zero entry for each name in GameInfo.USE_SkillName.
 */
package kr.co.torlenia.game;

import java.util.ArrayList;

public class Player {
	public static class Item {
		public int number;
	}

	/** Item counts, one per GameInfo.USE_SkillName. */
	public ArrayList<Item> Skill = new ArrayList<Item>();
	public boolean myturn;
	public boolean touch;
	public boolean win;
	public long Money;

	public Player(){
		for(int i = 0; i < GameInfo.USE_SkillName.length; i++) Skill.add(new Item());
	}
}
