/*
 * Draws a horizontal divider under each message row in a RecyclerView, leaving no-message and
 * timestamp rows without one. getItemOffsets reserves space below each eligible row equal to the
 * drawable's intrinsic height, and drawVertical paints the drawable into that same gap. Both
 * methods must skip the same holder types. The drawable is shared state: the constructor sets it,
 * and setDivider can replace it.
 */
package com.jallenex.mobile.messagecenter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.messagecenter.adapter.MessageAdapter;
import com.jallenex.mobile.utils.DimenUtils;
import com.ixtafen.cxmobile.R;

import java.util.Objects;

public class NotificationDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    /**
     * Left inset in pixels, added after the parent's left padding; the constructor sets it to
     * 16dp.
     */
    private int dividerStartPadding = 0;
    /**
     * Right inset in pixels, subtracted after the parent's right padding.
     */
    private int dividerEndPadding = 0;


    /**
     * Default divider will be used
     */
    public NotificationDividerDecoration(Context context) {
        // requireNonNull fails at once on a null context instead of inside the resource lookup.
        mDivider = ContextCompat.getDrawable(Objects.requireNonNull(context), R.drawable.divider_light_grey_37dp_16dp);
        // Converting dp to pixels keeps the inset the same physical size at any screen density.
        dividerStartPadding = DimenUtils.dpToPx(context, 16.0F);
    }




    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Skipped rows get an empty rect, so no gap opens where drawVertical draws nothing.
        if (parent.getChildViewHolder(view) instanceof MessageAdapter.NoMessageViewHolder
                || parent.getChildViewHolder(view) instanceof MessageAdapter.TimestampViewHolder) {
            outRect.setEmpty();
        } else {
            // Only the bottom is offset: a drawable with an intrinsic height of 1px gives each
            // message row 1px of space below it.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Drawing in onDraw places the divider beneath the item views on the canvas.
        drawVertical(c, parent);
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        // For example, with no parent padding and a 16dp inset at 3x density (48px), the divider
        // starts at x = 48.
        final int left = parent.getPaddingLeft() + dividerStartPadding;
        final int right = parent.getWidth() - parent.getPaddingRight() - dividerEndPadding;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (!(parent.getChildViewHolder(child) instanceof MessageAdapter.NoMessageViewHolder)
                    && !(parent.getChildViewHolder(child) instanceof MessageAdapter.TimestampViewHolder)
            ) {
                View view = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Adding the bottom margin puts the divider just below the margin, inside the
                // space getItemOffsets reserved.
                final int top = view.getBottom() + params.bottomMargin;
                final int bottom = top + mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }


    }

    /**
     * getItemOffsets also reads this drawable's height, so a new divider changes row spacing on
     * the next layout.
     */
    public void setDivider(Drawable divider) {
        mDivider = divider;
    }


}
