/*
 * A TextureView that can be given a width-to-height ratio and then sizes itself to keep that
 * ratio. It does this by growing one side past the space it was offered rather than shrinking to
 * fit inside it.
 */
package com.zenlabex.sbd.Camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AutoFitTextureView extends TextureView {

    /**
     * Both values at 0 means no ratio is set, and onMeasure then takes the parent's size
     * unchanged.
     */
    private int mRatioWidth = 0;
    private int mRatioHeight = 0;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Zero is accepted and switches ratio fitting off. requestLayout makes the new ratio take
     * effect on the next measure pass.
     */
    public void setAspectRatio(int mRatioWidth, int mRatioHeight) {
        if (mRatioWidth < 0 || mRatioHeight < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        this.mRatioWidth = mRatioWidth;
        this.mRatioHeight = mRatioHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (0 == mRatioWidth || 0 == mRatioHeight) {
            setMeasuredDimension(width, height);
        } else {
            // The view keeps the full width when the width is larger than the ratio allows for,
            // else it keeps the full height. Example with a 4:3 ratio: 1080x600 gives 1080x810,
            // while 1080x1920 gives 2560x1920.
            if (width > (height * mRatioWidth / mRatioHeight)) {
                setMeasuredDimension(width, width * mRatioHeight / mRatioWidth);
            } else {
                setMeasuredDimension(height * mRatioWidth / mRatioHeight, height);
            }
        }
    }
}
