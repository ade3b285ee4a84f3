/*
 * Button whose typeface comes from the first attribute of the CustomTextView styleable. The two
 * constructors that receive XML attributes load it through FontCache2, while the context-only
 * constructor keeps the default typeface.
 */
package com.jallenex.mobile.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.jallenex.mobile.utils.FontCache2;
import com.ixtafen.cxmobile.R;

public class CustomButton extends AppCompatButton {

    public CustomButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setCustomTypeface(context, attrs);
    }

    public CustomButton(final Context context) {
        super(context);
    }

    public CustomButton(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setCustomTypeface(context, attrs);
    }

    private void setCustomTypeface(Context context, AttributeSet attrs) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        // Null when the attribute is not set in XML. The name goes to FontCache2.loadFont
        // unchanged, with no fallback font.
        final String fontName = styledAttributes.getString(0);
        Typeface typeface = FontCache2.loadFont(context, fontName);
        setTypeface(typeface);

        // Recycled only after the name has been read; the TypedArray must not be used afterwards.
        styledAttributes.recycle();
    }

}
