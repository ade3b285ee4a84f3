/*
 * Tab layout that loads one typeface from the CustomTextView styleable at construction. It applies
 * that typeface to the text views inside each tab as addTab(Tab) adds it. A layout built with only
 * a context keeps the default font in its tabs, because mTypeface then stays null.
 */
package com.jallenex.mobile.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallenex.mobile.utils.FontCache2;
import com.google.android.material.tabs.TabLayout;
import com.ixtafen.cxmobile.R;

public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setCustomTypeface(context, attrs);
    }

    public CustomTabLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setCustomTypeface(context, attrs);
    }

    public CustomTabLayout(Context context) {
        super(context);
    }

    /**
     * Set by setCustomTypeface. It stays null when the layout is built with only a context, a case
     * the null check in addTab handles.
     */
    private Typeface mTypeface;

    private void setCustomTypeface(Context context, AttributeSet attrs) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        final String fontName = styledAttributes.getString(0);
        mTypeface = FontCache2.loadFont(context, fontName);
        styledAttributes.recycle();
    }

    @Override
    public void addTab(Tab tab) {
        super.addTab(tab);
        // Child 0 is taken as the strip holding the tab views, and the new tab's position indexes
        // into it. Only direct TextView children of that tab view are restyled.
        ViewGroup mainView = (ViewGroup) getChildAt(0);
        ViewGroup tabView = (ViewGroup) mainView.getChildAt(tab.getPosition());

        int tabChildCount = tabView.getChildCount();
        for (int i = 0; i < tabChildCount; i++) {
            View tabViewChild = tabView.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                TextView tabMenuHeaderTextView = (TextView)tabViewChild;
                if (mTypeface != null) {
                    tabMenuHeaderTextView.setTypeface(mTypeface, Typeface.NORMAL);
                }
            }
        }
    }


}
