/*
 * Draws a dashed horizontal line under attached rows of a RecyclerView and reserves room for it.
 * getItemOffsets adds thickness pixels below every adapter item except the last, and onDraw
 * strokes one line centred in each such gap. The paint is set up once from the Builder's values
 * and reused for every line.
 */
package com.jallenex.mobile.uicomponent.cxstoredpanel.cxrecyclerview.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A dashed line between the rows of a list (dash length, gap, thickness and colour in pixels). */
public class DashDivider extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mThickness;

    private DashDivider(int gap, int length, int thickness, int color) {
        mThickness = thickness;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(thickness);
        // Intervals are {on, off}: length 6 and gap 4 repeat 6 px of dash and then 4 px of space,
        // and phase 0 starts on a dash.
        mPaint.setPathEffect(new DashPathEffect(new float[]{length, gap}, 0));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With 5 items, positions 0-3 get mThickness below them and position 4 gets 0; a view
        // without an adapter position (-1) also gets the offset.
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, 0, position < state.getItemCount() - 1 ? mThickness : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Stops one short, so the last attached child gets no line.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            // The stroke is centred on y, so bottom 100 with thickness 2 gives y 101 and a stroke
            // from 100 to 102 that fills the offset.
            float y = parent.getChildAt(i).getBottom() + mThickness / 2f;
            c.drawLine(parent.getPaddingLeft(), y, parent.getWidth() - parent.getPaddingRight(), y, mPaint);
        }
    }

    public static class Builder {
        private int gap;
        private int length;
        private int thickness;
        private int color;

        public Builder(Context context) {
        }

        public Builder dashGap(int gap) {
            this.gap = gap;
            return this;
        }

        public Builder dashLength(int length) {
            this.length = length;
            return this;
        }

        public Builder dashThickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public DashDivider build() {
            return new DashDivider(gap, length, thickness, color);
        }
    }
}
