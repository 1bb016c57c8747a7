package kr.co.torlenia.util;

public class SImage {
	public static ImageButton[] imageButton = new ImageButton[105];
	/** Stage list scroll in design units, 0..760. */
	public static float scrollY;
	/** Banner {width, height} in pixels. */
	public static int[] bannerPixel = new int[2];
	public static int nImageCount;
	/** Two entries per stage button: its column and its page of the list (list y / 600). */
	public static int[] m_nIBHeader = new int[72];

	/**
	 * {button, x, y, width, height} in 480x800 design units: 36-41 menu, 42-47 more games,
	 * 48-59 options (48/49, 50/51, 52/53, 58/59 on/off pairs on one spot), 96-104 popups.
	 * Buttons 0-35 are the stage list: 3 columns, a row every 115 units of the list.
	 */
	private static final int[][] LAYOUT = {
		{36, 5, 80, 74, 70}, {37, 84, 80, 74, 70}, {38, 163, 80, 74, 70},
		{39, 242, 80, 74, 70}, {40, 321, 80, 74, 70}, {41, 400, 80, 74, 70},
		{42, 40, 650, 180, 70}, {43, 260, 650, 180, 70},
		{44, 40, 200, 180, 180}, {45, 260, 200, 180, 180}, {46, 40, 420, 180, 180}, {47, 260, 420, 180, 180},
		{48, 280, 150, 150, 60}, {49, 280, 150, 150, 60}, {50, 280, 230, 150, 60}, {51, 280, 230, 150, 60},
		{52, 280, 310, 150, 60}, {53, 280, 310, 150, 60}, {58, 280, 390, 150, 60}, {59, 280, 390, 150, 60},
		{54, 40, 480, 190, 60}, {55, 250, 480, 190, 60}, {56, 40, 560, 190, 60}, {57, 165, 680, 150, 60},
		{96, 250, 480, 150, 60}, {97, 80, 480, 150, 60}, {104, 140, 570, 200, 60},
		{98, 165, 480, 150, 60}, {99, 250, 480, 150, 60}, {100, 80, 480, 150, 60},
		{101, 165, 480, 150, 60}, {102, 250, 480, 150, 60}, {103, 80, 480, 150, 60},
	};

	static{
		for(int i = 0; i < imageButton.length; i++) imageButton[i] = new ImageButton();
		for(int i = 0; i < 36; i++){
			m_nIBHeader[i*2] = i%3;
			m_nIBHeader[i*2+1] = stageY(i)/600;
		}
	}

	/** List y of stage button i: a row every 115 units from 10. */
	private static int stageY(int i){
		return 10+115*(i/3);
	}

	public static void Init(float scaleX, float scaleY){
		for(int i = 0; i < 36; i++){
			float x = 15+155*(i%3), y = stageY(i);
			imageButton[i].rect.set(x*scaleX, y*scaleY, (x+140)*scaleX, (y+100)*scaleY);
		}
		for(int[] b : LAYOUT)
			imageButton[b[0]].rect.set(b[1]*scaleX, b[2]*scaleY, (b[1]+b[3])*scaleX, (b[2]+b[4])*scaleY);
	}
}
