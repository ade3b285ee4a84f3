/*
 * Edit text that takes its typeface from the customFont attribute of the CustomTextView styleable,
 * loaded through FontCache; the one-argument constructor skips this and keeps the default
 * typeface.
 */
package com.jallenex.mobile.uicomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.jallenex.mobile.uicomponent.utility.FontCache;

public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        super(context);
    }

    private void setCustomTypeface(Context context, AttributeSet attrs)
    {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        // getString gives null when customFont is absent; that value is passed to FontCache
        // unchanged, with no fallback font chosen here.
        String fontPath = typedArray.getString(R.styleable.CustomTextView_customFont);
        setTypeface(FontCache.getFont(context, fontPath));
        typedArray.recycle();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        setCustomTypeface(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomTypeface(context, attrs);
    }
}
