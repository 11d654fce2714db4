/*
 * Pairs the integer codes the custom-font views read from the customFont attribute with the font
 * file names they load from the assets fonts folder. Code 0, regular, is the fallback those views
 * use for missing or unknown codes.
 */
package com.galralio.view;

public class Fonts {

    public static final int PANTON_REGULAR_KEY = 0;
    public static final int PANTON_BOLD_KEY = 1;
    public static final int PANTON_BLACK_KEY = 2;
    public static final int PANTON_LIGHT_KEY = 3;
    public static final int PANTON_THIN_KEY = 4;
    public static final int PANTON_LIGHT_CAPS_KEY = 5;

    public static final String PANTON_REGULAR_VALUE = "Panton-Regular.otf";
    public static final String PANTON_BOLD_VALUE = "Panton-Bold.otf";
    public static final String PANTON_BLACK_VALUE = "Panton-Black.otf";
    public static final String PANTON_LIGHT_VALUE = "Panton-Light.otf";
    public static final String PANTON_THIN_VALUE = "Panton-Thin.otf";

    public static final String PANTON_LIGHT_CAPS_VALUE = "Panton_LightCaps.otf";

}
