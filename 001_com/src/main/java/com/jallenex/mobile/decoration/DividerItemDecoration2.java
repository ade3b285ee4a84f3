/*
 * Draws a divider drawable after each RecyclerView item in a vertical or horizontal list, and
 * reserves room for it through item offsets. The divider defaults to the theme's listDivider
 * attribute and can be replaced with setDivider. getItemOffsets and both draw passes ask
 * shouldSkipDivider whether to skip an item, so spacing and painting always agree. The skip rule
 * can leave out the divider on the last item, or on a run of items at the end of the list. The
 * orientation must be one of the two list constants, or setOrientation throws.
 */
package com.jallenex.mobile.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration2 extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    private Drawable mDivider;
    private boolean isShowLastItem= true;
    /**
     * -1 means no trailing run is set. When positive, it is the number of items at the end that
     * get no divider, including the last one.
     */
    private int mIgnoreCountFormEnd =-1;
    private int dividerStartPadding = 0;
    private int dividerEndPadding = 0;

    private int mOrientation;

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    public DividerItemDecoration2(Context context, int orientation) {
        if (mDivider == null) {
            TypedArray a = context.obtainStyledAttributes(ATTRS);
            mDivider = a.getDrawable(0);
            a.recycle();
        }
        setOrientation(orientation);
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // A horizontal divider spans the parent's height, minus its padding and the start and end
        // insets.
        int top = parent.getPaddingTop()+dividerStartPadding;
        int bottom = parent.getHeight() - parent.getPaddingBottom()-dividerEndPadding;
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            // The check uses the child's adapter position, so "last" means the last adapter item.
            // getAdapter() must not return null here.
            if(shouldSkipDivider(parent.getChildAdapterPosition(parent.getChildAt(i)), parent.getAdapter().getItemCount()))
                continue;
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider sits just to the right of the child's right margin and is as wide as the
            // drawable's intrinsic width.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft()+dividerStartPadding;
        int right = parent.getWidth() - parent.getPaddingRight()-dividerEndPadding;
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // The child's adapter position is checked, so "last" here means the last adapter
            // item, not the last attached child.
            if(shouldSkipDivider(parent.getChildAdapterPosition(parent.getChildAt(i)), parent.getAdapter().getItemCount()))
                continue;
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider sits just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    public void setShowLastItem(boolean showLastItem) {
        isShowLastItem = showLastItem;

    }


    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        int itemCount = parent.getAdapter().getItemCount();
        // For a skipped item the rectangle is left as passed in, which RecyclerView zeroes first,
        // so no space is reserved.
        if (shouldSkipDivider(itemPosition, itemCount)) {
            return;
        }
        if (mOrientation == VERTICAL_LIST) {
            // The space goes only below each item (vertical) or only to its right (horizontal),
            // matching where onDraw paints.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void setDivider(Drawable divider) {
        mDivider = divider;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    /**
     *  @param isShowLastItem if the last item needs to show divider set true.
     * @param ignoreCountFormEnd how many items before the last one also get no divider
     * */
    public void setLastItemVisibility(boolean isShowLastItem, int ignoreCountFormEnd) {
        this.isShowLastItem=isShowLastItem;
        // One is added so the stored count also covers the last item. For example,
        // ignoreCountFormEnd 2 stores 3, so the last three items get no divider. The count has no
        // effect while isShowLastItem is true.
        mIgnoreCountFormEnd = ignoreCountFormEnd+1;
    }

    /**
     * Example with itemCount 10 and mIgnoreCountFormEnd 3: 10 - 3 = 7, so positions 7, 8 and 9 are
     * skipped. If the stored count is not positive (the default -1) or exceeds itemCount, only
     * position itemCount - 1 is skipped. An empty list compares against 0.
     */
    private boolean shouldSkipDivider(int position, int itemCount){
        if(!isShowLastItem){
            if(mIgnoreCountFormEnd>0 && mIgnoreCountFormEnd<=itemCount){
                return itemCount-mIgnoreCountFormEnd<=position;
            }else{
                return (itemCount!=0?itemCount-1:0)==position;
            }
        }
        return false;

    }

}
