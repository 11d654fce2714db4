/*
 * Button that, outside the layout editor, swaps its typeface for a bundled font file. The
 * customFont attribute picks the file and customFontStyle sets the style. Each constructor chains
 * to the three-argument one, which reads the attributes, resolves the font code through Fonts,
 * loads the file from the assets fonts folder and applies it.
 */
package com.galralio.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatButton;

import com.galralio.R;

public class CustomFontButton extends AppCompatButton {


    private static final String TAG = "CustomFontButton";

    public CustomFontButton(Context context) {
        this(context, null);
    }

    public CustomFontButton(Context context, AttributeSet attrs) {
        // Uses AppCompat's button style attribute as the default so the button keeps the theme's
        // standard look when no style is set.
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public CustomFontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Skip custom fonts in edit mode
        if (isInEditMode()) {
            return;
        }

        // Pulls the CustomFont attributes from the layout; any attribute left out takes the
        // default given to getInt below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFont);

        if (a != null) {
            String fontName;
            // Unknown or absent codes land on the regular font, so a file name is always set.
            switch (a.getInt(R.styleable.CustomFont_customFont, Fonts.PANTON_REGULAR_KEY)) {
                case Fonts.PANTON_BOLD_KEY:
                    fontName = Fonts.PANTON_BOLD_VALUE;
                    break;
                case Fonts.PANTON_BLACK_KEY:
                    fontName = Fonts.PANTON_BLACK_VALUE;
                    break;
                case Fonts.PANTON_LIGHT_KEY:
                    fontName = Fonts.PANTON_LIGHT_VALUE;
                    break;
                case Fonts.PANTON_THIN_KEY:
                    fontName = Fonts.PANTON_THIN_VALUE;
                    break;
                case Fonts.PANTON_LIGHT_CAPS_KEY:
                    fontName = Fonts.PANTON_LIGHT_CAPS_VALUE;
                    break;
                case Fonts.PANTON_REGULAR_KEY:
                default:
                    fontName = Fonts.PANTON_REGULAR_VALUE;
                    break;
            }

            // Zero means normal; setTypeface with a style fakes bold or italic when the font file
            // has no such variant.
            int textStyle = a.getInt(R.styleable.CustomFont_customFontStyle, 0);

            if (!fontName.isEmpty()) {
                Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
                getTextSize();

                if (tf != null) {
                    setTypeface(tf, textStyle);
                } else {
                    Log.d("FontText", String.format("Could not create a font from asset: %s", fontName));
                }
            }

            // Releases the TypedArray for reuse; it is invalid after this call.
            a.recycle();
        }
    }
}
