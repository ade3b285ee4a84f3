/*
 * A radio button styled from CXRadioButton XML attributes (button drawable, left padding, font and
 * text colour), with defaults set first and then replaced by any attribute that is present. A
 * listener installed at construction switches the font to bold when checked and to regular when
 * unchecked. The public setters change one property at a time afterwards; the padding and size
 * setters take dp or sp numbers and convert them with dp2px and sp2px. The constructor that takes
 * only a context skips all of this styling and the listener.
 */
package com.jallenex.mobile.uicomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CompoundButton;

import androidx.annotation.ColorInt;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import com.jallenex.mobile.uicomponent.utility.FontCache;

public class CXRadioButton extends AppCompatRadioButton {

    private int mInnerPadding;
    private Drawable mRadioDrawable;
    private String mRadioTextFont;
    private int mRadioTextColor;
    private int mRadioTextSize;

    private static final int CX_RADIO_TEXT_SIZE = 16;
    private static final int CX_RADIO_PADDING = 16;

    public CXRadioButton(Context context) {
        super(context);
    }

    public CXRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttribute(context, attrs);
    }

    public CXRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttribute(context, attrs);
    }

    public void setInnerPadding(int padding) {
        mInnerPadding = padding;
        // mInnerPadding keeps the dp number, while the padding applied is in pixels, e.g. 16 at
        // density 2 gives 32px; only the left side is set and the others are forced to 0.
        this.setPadding(dp2px(getContext(),mInnerPadding), 0, 0, 0);
    }

    public void setRadioDrawable(Drawable drawable) {
        mRadioDrawable = drawable;
        setButtonDrawable(mRadioDrawable);
    }

    public void setRadioTextColor(@ColorInt int color) {
        mRadioTextColor = color;
        setTextColor(mRadioTextColor);
    }

    public void setRadioTextFont(String radioTextFont) {
        mRadioTextFont = radioTextFont;
        this.setTypeface(FontCache.getFont(this.getContext(),mRadioTextFont));
    }

    public void setRadioTextSize(int radioTextSize) {
        mRadioTextSize = radioTextSize;
        setTextSize(sp2px(getContext(),radioTextSize));

    }

    private void initAttribute(Context context, AttributeSet attrs) {
        // Defaults must come first, because setButtonStyle falls back to mRadioDrawable and
        // setTextStyle uses mRadioTextSize, which no attribute overrides.
        setAttrsDefaultValue(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CXRadioButton);
        setButtonStyle(typedArray);
        setTextStyle(context, typedArray);
        // Recycled only after both readers have finished with the TypedArray.
        typedArray.recycle();

        // Added after the initial typeface is applied, so construction keeps the XML font; from
        // then on the font follows the checked state regardless of radioTextFont. A caller's own
        // setOnCheckedChangeListener would replace this listener.
        this.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    setRadioTextFont(getContext().getString(R.string.font_bold));
                } else {
                    setRadioTextFont(getContext().getString(R.string.font_regular));
                }
            }
        });
    }

    private void setAttrsDefaultValue(Context context) {
        mRadioDrawable = AppCompatResources.getDrawable(context, R.drawable.bg_general_radio_btn_selector);
        mRadioTextSize = CX_RADIO_TEXT_SIZE;
        mRadioTextColor = ContextCompat.getColor(context, R.color.cx_dark_grey);
        mInnerPadding = CX_RADIO_PADDING;
    }

    private void setButtonStyle(TypedArray typedArray) {
        Drawable drawable = typedArray.getDrawable(R.styleable.CXRadioButton_radioDrawable);
        if (drawable != null) {
            mRadioDrawable = drawable;
        }
        setButtonDrawable(mRadioDrawable);
    }

    private void setTextStyle(Context context, TypedArray typedArray) {

        // innerPadding is read as pixels, and the default 16dp is converted to pixels, so here
        // mInnerPadding holds pixels, unlike setInnerPadding, which stores dp.
        mInnerPadding = typedArray.getDimensionPixelSize(R.styleable.CXRadioButton_innerPadding, dp2px(context, CX_RADIO_PADDING));
        mRadioTextFont = typedArray.getString(R.styleable.CXRadioButton_radioTextFont);
        // An absent or empty attribute falls back to the regular font name from string resources.
        mRadioTextFont = TextUtils.isEmpty(mRadioTextFont)? getContext().getString(R.string.font_regular):mRadioTextFont;
        mRadioTextColor = typedArray.getColor(R.styleable.CXRadioButton_radioTextColor,
                ContextCompat.getColor(context, R.color.cx_dark_grey));


        this.setPadding(mInnerPadding, 0, 0, 0);
        // Text size comes only from the default of 16, applied as sp, because no size attribute is
        // read.
        setTextSize(mRadioTextSize);
        setTextColor(mRadioTextColor);
        this.setTypeface(FontCache.getFont(this.getContext(),mRadioTextFont));
    }

    public static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adds 0.5 before the int cast to round to nearest: 10sp at scaledDensity 2.25 is 22.5,
        // plus 0.5 gives 23.0, cast to 23.
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        // The int cast truncates toward zero: 10dp at density 2.625 is 26.25 and becomes 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
}
