/*
 * Edit text with the same font handling as CustomButton: the constructors that receive attributes
 * read the font name from the CustomTextView styleable and load it through FontCache2.
 * ActionDoneEditText builds on this class, so it gets the same font.
 */
package com.jallenex.mobile.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.jallenex.mobile.utils.FontCache2;
import com.ixtafen.cxmobile.R;

public class CustomEditText extends AppCompatEditText {
    public CustomEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setCustomTypeface(context, attrs);
    }

    public CustomEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setCustomTypeface(context, attrs);
    }

    public CustomEditText(final Context context) {
        super(context);
    }


    private void setCustomTypeface(Context context, AttributeSet attrs) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        // With no font attribute the name is null and passed on as is. The context-only
        // constructor skips this step entirely.
        final String fontName = styledAttributes.getString(0);
        Typeface typeface = FontCache2.loadFont(context, fontName);
        setTypeface(typeface);
        styledAttributes.recycle();
    }
}
