package com.jallenex.mobile.uicomponent;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jallenex.mobile.uicomponent.utility.ConvertSpecialIconUtils;
import com.jallenex.mobile.uicomponent.utility.FontCache;

public class CustomTextView extends AppCompatTextView
{
    public CustomTextView(Context context) {
        super(context);
    }

    private void setCustomTypeface(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        String fontPath = typedArray.getString(R.styleable.CustomTextView_customFont);
        if(TextUtils.isEmpty(fontPath)) {
            fontPath = context.getString(R.string.font_light);
        }
        setTypeface(FontCache.getFont(context, fontPath));
        typedArray.recycle();
    }

    @Override
    public void setTextAppearance(int resid) {
        super.setTextAppearance(resid);
        TypedArray typedArray = getContext().obtainStyledAttributes(resid, R.styleable.CustomTextView);
        String fontPath = typedArray.getString(R.styleable.CustomTextView_customFont);
        if(TextUtils.isEmpty(fontPath)) {
            fontPath = getContext().getString(R.string.font_light);
        }
        setTypeface(FontCache.getFont(getContext(), fontPath));
        typedArray.recycle();
    }

    public void setTypeface(String fontPath) {
        setTypeface(FontCache.getFont(getContext(), fontPath));
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomTypeface(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setCustomTypeface(context, attrs);
    }

    /** Shows the text with its Asia Miles icon tags drawn as the icon; null shows nothing. */
    public void setTextAndConvertAmIcon(String text) {
        setText(ConvertSpecialIconUtils.INSTANCE.convertAmIcon(getContext(), text == null ? "" : text));
    }
}
