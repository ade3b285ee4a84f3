/*
 * A button that sets its typeface from the customFont attribute of the CustomTextView styleable,
 * looked up through FontCache, when it is inflated from XML.
 */
package com.jallenex.mobile.tl.uicomponent.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.uicomponent.utility.FontCache;

public class CustomButton extends AppCompatButton {

    /**
     * Built without attributes, so no font lookup runs and the inherited typeface stays.
     */
    public CustomButton(Context context) {
        super(context);
    }

    /**
     * TypedArray.getString gives null when customFont is unset, and that value is passed to
     * FontCache unchanged. The array is recycled only after the read, because it cannot be used
     * afterwards.
     */
    private void applyCustomFont(Context context, AttributeSet attrs) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.CustomTextView);
        setTypeface(FontCache.getFont(context,styledAttributes.getString(R.styleable.CustomTextView_customFont)));
        styledAttributes.recycle();
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context, attrs);
    }
}
