/*
 * Builds an array of ten typefaces from font1.ttf to font10.ttf in the app assets when
 * constructed, and hands them out by index. FontListAdapter and FontItemClickListener each
 * construct a new instance per use, so every construction reads all ten files again.
 */
package zallavel.photo.wonder.newframes;

import android.content.Context;
import android.graphics.Typeface;

/**
 * loads the ten bundled typefaces from the assets
 * 
 */
public class FontLoader {
	
	private Typeface[] typefaces = new Typeface[10];
	
	public FontLoader(final Context context) {
		typefaces[0] = Typeface.createFromAsset(context.getAssets(), "font1.ttf");
		typefaces[1] = Typeface.createFromAsset(context.getAssets(), "font2.ttf");
		typefaces[2] = Typeface.createFromAsset(context.getAssets(), "font3.ttf");
		typefaces[3] = Typeface.createFromAsset(context.getAssets(), "font4.ttf");
		typefaces[4] = Typeface.createFromAsset(context.getAssets(), "font5.ttf");
		typefaces[5] = Typeface.createFromAsset(context.getAssets(), "font6.ttf");
		typefaces[6] = Typeface.createFromAsset(context.getAssets(), "font7.ttf");
		typefaces[7] = Typeface.createFromAsset(context.getAssets(), "font8.ttf");
		typefaces[8] = Typeface.createFromAsset(context.getAssets(), "font9.ttf");
		typefaces[9] = Typeface.createFromAsset(context.getAssets(), "font10.ttf");
	}

	/**
	 * Valid indexes are 0 to 9, the same as the font list positions; any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Typeface getTypeface(final int index) {
		return typefaces[index];
	}
	
}
