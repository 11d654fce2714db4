/*
 * Auto-complete text field that, outside the layout editor, replaces its typeface with a bundled
 * font file. The customFont attribute chooses the file and customFontStyle chooses the style. The
 * chained constructors all end in the three-argument one, which reads both attributes, maps the
 * font code through Fonts, loads the file from the assets fonts folder and applies it.
 */
package com.galralio.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.galralio.R;

public class CustomFontAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    private static final String TAG = "CustomFontAutoCompleteTextView";

    public CustomFontAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public CustomFontAutoCompleteTextView(Context context, AttributeSet attrs) {
        // Passes AppCompat's default auto-complete style attribute so the field keeps the theme's
        // standard look when no explicit style is given.
        this(context, attrs, androidx.appcompat.R.attr.autoCompleteTextViewStyle);
    }

    public CustomFontAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Skip custom fonts in edit mode
        if (isInEditMode()) {
            return;
        }

        // Reads the CustomFont attributes declared on the view; values not given in XML fall back
        // to the defaults passed to getInt below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomFont);

        if (a != null) {
            String fontName;
            // A missing or unrecognised code falls back to the regular font, so some font file is
            // always chosen.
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

            // Defaults to 0, normal; setTypeface with a style synthesises bold or italic when the
            // loaded face lacks them.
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

            // Hands the TypedArray back to the system for reuse; it must not be read after this.
            a.recycle();
        }
    }
}
