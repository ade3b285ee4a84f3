/*
 * Adds vertical spacing between RecyclerView items: every item gets a bottom gap of the given
 * size, and the first item also gets an equal top gap.
 */
package com.jallenex.mobile.olci.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;

        // Only position 0 gets a top gap, so neighbouring items are separated by one gap rather
        // than two.
        if (parent.getChildPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
