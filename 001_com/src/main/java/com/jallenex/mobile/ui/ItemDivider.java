/*
 * Spaces the rows of a RecyclerView and draws a line in each gap. The builder collects the
 * settings, and the private constructor copies them into final fields and one Paint, so a built
 * divider never changes. getItemOffsets reserves the gap below or to the right of each row but the
 * last, and onDraw, which runs before the rows are drawn, puts a line through the middle of each
 * reserved gap. Both use isLast, so gaps and lines always match.
 */
package com.jallenex.mobile.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider between the rows of a list: a gap of the given width after every row but the last,
 * with a line of the given thickness and colour drawn across its middle, inset by the margin at
 * both ends. Style 1 draws the line dashed (dash and gap of the dash length), any other style
 * solid. A VERTICAL list gets horizontal lines, a HORIZONTAL one vertical lines.
 */
public class ItemDivider extends RecyclerView.ItemDecoration {

    private final int width;
    private final int margin;
    private final int orientation;
    /**
     * A stroke paint makes drawLine use the stroke width, here dashThickness, as the line's
     * thickness.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ItemDivider(ItemDividerBuilder builder) {
        width = builder.width;
        margin = builder.margin;
        orientation = builder.orientation;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(builder.color);
        paint.setStrokeWidth(builder.dashThickness);
        // A dash length of 0 leaves style 1 solid as well, because no dash effect is set.
        if (builder.style == 1 && builder.dashLength > 0) {
            // For example, a dashLength of 4 gives 4 px dashes with 4 px gaps, starting at phase
            // 0.
            paint.setPathEffect(new DashPathEffect(new float[]{builder.dashLength, builder.dashLength}, 0));
        }
    }

    private boolean isLast(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With no adapter every row counts as last, so no gap or line appears.
        return adapter == null || parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isLast(view, parent)) {
            // The last row gets no offset, so the list ends flush with no trailing gap.
            outRect.set(0, 0, 0, 0);
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, width);
        } else {
            outRect.set(0, 0, width, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the attached children are visited, so rows scrolled off screen draw nothing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            if (orientation == RecyclerView.VERTICAL) {
                // For example, a row whose bottom is at 200 with a width of 10 gets its line at y
                // 205, the middle of the gap from 200 to 210.
                float y = child.getBottom() + width / 2f;
                // The line spans the list inside its padding, less the margin at each end: a width
                // of 1080, no padding and a margin of 16 draw from 16 to 1064.
                canvas.drawLine(parent.getPaddingLeft() + margin, y, parent.getWidth() - parent.getPaddingRight() - margin, y, paint);
            } else {
                float x = child.getRight() + width / 2f;
                canvas.drawLine(x, parent.getPaddingTop() + margin, x, parent.getHeight() - parent.getPaddingBottom() - margin, paint);
            }
        }
    }

    public static class ItemDividerBuilder {
        private int width;
        private int dashLength;
        private int dashThickness;
        private int color;
        private int margin;
        /**
         * Defaults to VERTICAL; any other value is drawn and spaced as a horizontal list.
         */
        private int orientation = RecyclerView.VERTICAL;
        /**
         * Defaults to 0, which draws a solid line.
         */
        private int style;

        public ItemDividerBuilder(Context context) {
        }

        public ItemDividerBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public ItemDividerBuilder setDashLength(int dashLength) {
            this.dashLength = dashLength;
            return this;
        }

        public ItemDividerBuilder setDashThickness(int dashThickness) {
            this.dashThickness = dashThickness;
            return this;
        }

        public ItemDividerBuilder setColor(int color) {
            this.color = color;
            return this;
        }

        public ItemDividerBuilder setMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public ItemDividerBuilder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public ItemDividerBuilder setStyle(int style) {
            this.style = style;
            return this;
        }

        public ItemDivider build() {
            return new ItemDivider(this);
        }
    }
}
