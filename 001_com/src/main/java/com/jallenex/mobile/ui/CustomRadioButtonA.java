/*
 * Radio button that takes its font name from the CustomTextView styleable and loads it through
 * FontCache2. When the attribute is missing or empty it falls back to the font_regular string. The
 * context-only constructor skips this, so the default typeface stays.
 */
package com.jallenex.mobile.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.utils.FontCache2;

public class CustomRadioButtonA extends AppCompatRadioButton {
    public CustomRadioButtonA(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setCustomTypeface(context, attrs);
    }

    public CustomRadioButtonA(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setCustomTypeface(context, attrs);
    }

    public CustomRadioButtonA(final Context context) {
        super(context);
    }

    private void setCustomTypeface(Context context, AttributeSet attrs) {
        // The styleable comes from a different R class than the fallback string below, which uses
        // the R imported at the top.
        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, com.ixtafen.cxmobile.R.styleable.CustomTextView);
        String fontName = styledAttributes.getString(0);

        if (TextUtils.isEmpty(fontName))
        {
            fontName = context.getString(R.string.font_regular);
        }

        final Typeface typeface = FontCache2.loadFont(context, fontName);
        setTypeface(typeface);

        styledAttributes.recycle();
    }
}
