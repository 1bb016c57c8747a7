package service;

/**
 * Stand-in for the ad and cross-promotion service, which is not part of this program: it shows
 * nothing and only records the kind of ad on screen. Its banner is 320x50 dp, its offer wall is
 * always ready, and its four promotions, more-games page and help page are plain links.
 */
public class Ads {
	/** Kind of the ad on screen, -1 for none. */
	public static int shown = -1;

	public static void show(int kind){
		shown = kind;
	}

	public static void hide(){
		shown = -1;
	}

	public static int[] bannerPixel(float density){
		return new int[]{(int)(320*density), (int)(50*density)};
	}

	public static boolean isOfferWallReady(){
		return true;
	}

	public static int promotionCount(){
		return 4;
	}

	public static String promotionLink(int n){
		return "https://example.com/promotion/" + n;
	}

	public static String moreGamesLink(){
		return "https://example.com/more";
	}

	public static String helpLink(){
		return "https://example.com/help";
	}
}
