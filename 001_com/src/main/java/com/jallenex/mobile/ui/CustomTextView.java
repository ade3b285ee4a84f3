/*
 * Applies the app's font to the design text view at construction and whenever setTextAppearance is
 * called. When no font attribute is given, it falls back to the font_light string. Fonts are
 * loaded through FontCache2, and setTypeface(String) lets callers switch font by name at runtime.
 */
package com.jallenex.mobile.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.utils.FontCache2;

/**
 * The app's text view: the design's text view (uicomponent.CustomTextView, which the binding
 * adapters take) with the app's own font attribute applied on top.
 */
public class CustomTextView extends com.jallenex.mobile.uicomponent.CustomTextView {
    public CustomTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setCustomTypeface(context, attrs);
    }

    public CustomTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setCustomTypeface(context, attrs);
    }

    public CustomTextView(final Context context) {
        super(context);
    }


    private void setCustomTypeface(Context context, AttributeSet attrs) {
        // The styleable comes from a different R class than the fallback font name, which uses the
        // R imported at the top.
        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, com.ixtafen.cxmobile.R.styleable.CustomTextView);
        String fontName =  styledAttributes.getString(0);

        if (TextUtils.isEmpty(fontName))
        {
            fontName = context.getString(R.string.font_light);
        }

        Typeface typeface = FontCache2.loadFont(context, fontName);
        setTypeface(typeface);
        styledAttributes.recycle();
    }

    @Override
    public void setTextAppearance(int resId) {
        // The superclass applies the appearance first, so the font set after it wins. A style
        // without the font attribute resets the view to the light font, not to the previous one.
        super.setTextAppearance(resId);
        final TypedArray styledAttributes = getContext().obtainStyledAttributes(resId, com.ixtafen.cxmobile.R.styleable.CustomTextView);
        String fontName =  styledAttributes.getString(0);

        if (TextUtils.isEmpty(fontName))
        {
            fontName = getContext().getString(R.string.font_light);
        }
        setTypeface(FontCache2.loadFont(getContext(), fontName));
        styledAttributes.recycle();
    }

    /**
     * The name goes to FontCache2 as given, without the light-font fallback.
     */
    public void setTypeface(String fontName) {
        setTypeface(FontCache2.loadFont(getContext(), fontName));
    }
}
