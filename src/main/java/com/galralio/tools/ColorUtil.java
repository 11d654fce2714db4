/*
 * Rates how bright an ARGB color is in two independent ways, using only the red, green and blue
 * channels. One gives a weighted luminance from 0 to 1. The other gives a yes or no verdict
 * against a fixed threshold.
 */
package com.galralio.tools;

import android.graphics.Color;

public class ColorUtil {

	/**
	 * Weights each channel after scaling it to 0..1. Pure white gives 1.0 and pure black 0.0.
	 */
	public static float luminance(int color) {
		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);
		return (float) (0.2126 * (Color.red(color) / 255.0) + 0.7152 * (Color.green(color) / 255.0) + (0.0722 * (Color.blue(color) / 255.0)));
	}
	
    /**
     * Takes a weighted root of squared channels on a 0..255 scale and calls 200 or above bright.
     * White gives 255, pure green about 212 (bright), pure red about 125 (not bright). Only the
     * exact transparent value takes the early return.
     */
    public static boolean isBrightColor(int color) {
        if(Color.TRANSPARENT == color)
            return true;

        boolean rtnValue = false;

        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        // perceived brightness, weighted towards green
        double rr = 0.241;
        double gr = 0.691;
        double br = 0.068;

        int lum = (int)Math.sqrt(
            rr*red*red
            +
            gr*green*green
            +
            br*blue*blue
        );

        if(lum < 200){
            rtnValue = false;
        }else{
            rtnValue = true;
        }

        return rtnValue;
    }

	
}
