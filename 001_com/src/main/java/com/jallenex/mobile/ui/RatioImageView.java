/*
 * Image view whose height is recomputed from its measured width and the drawable's intrinsic
 * aspect ratio; with no drawable the default measurement stands.
 */
package com.jallenex.mobile.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * pin ratio to WIDTH
 */

public class RatioImageView extends AppCompatImageView{

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width comes from the normal measurement and height = width × intrinsic height /
        // intrinsic width, ignoring the height spec. For example, a 200×100 drawable at width 600
        // gives height 300.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Drawable d = getDrawable();
        if(null != d)
        {
            int calwidth  = d.getIntrinsicWidth();
            int calheight = d.getIntrinsicHeight();
            double ratio  = (calheight * 1.0f) / calwidth ;
            int newWidth = getMeasuredWidth();
            int newHeight =   (int)(newWidth * ratio);
            setMeasuredDimension(newWidth,newHeight);
        }
    }

}
