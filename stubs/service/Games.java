package service;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game sign-in service, which is not part of this program: there is no account
 * here, so sign-in fails and leaderboard and achievements show nothing. It records what was asked.
 */
public class Games {
	public static final List<String> asked = new ArrayList<String>();

	/** Returns whether the user is signed in afterwards. */
	public static boolean signIn(){
		asked.add("signIn");
		return false;
	}

	public static boolean signOut(){
		asked.add("signOut");
		return false;
	}

	public static void showLeaderboard(int n){
		asked.add("leaderboard " + n);
	}

	public static void showAchievements(){
		asked.add("achievements");
	}
}
