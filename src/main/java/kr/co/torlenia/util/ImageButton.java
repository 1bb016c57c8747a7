package kr.co.torlenia.util;

import android.graphics.RectF;

public class ImageButton {
	/** Pixels; the stage buttons 0-35 in list coordinates. */
	public final RectF rect = new RectF();
	public boolean pressed;
	public int image;

	/**
	 * Modes 0 and 1 press the button when the point is inside, mode 2 releases it.
	 */
	public boolean checkTouch(float x, float y, int mode){
		boolean inside = rect.contains(x, y);
		if(mode == 2) pressed = false;
		else if(inside) pressed = true;
		return inside;
	}

	public void setImage(int image){
		this.image = image;
	}
}
