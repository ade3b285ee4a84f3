/*
 * Fades a collapsing header's title and toggles its divider as an AppBarLayout in the same
 * CoordinatorLayout scrolls. When CoordinatorLayout asks whether the child depends on the view
 * with id app_bar_layout, layoutDependsOn builds two 100 ms alpha animators on the child's
 * header_title and attaches one offset listener. That listener starts one animator each time the
 * scroll offset crosses two thirds of the range, ending any running fade first. It shows
 * header_divider_view only at full collapse.
 */
package com.jallenex.mobile.module.messagecenter.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jallenex.mobile.R;
import com.google.android.material.appbar.AppBarLayout;

public class HeaderAnimatorBehavior extends CoordinatorLayout.Behavior {
    /**
     * Both animators are rebuilt on every matching layoutDependsOn call, and the listener reads
     * these fields, so it always starts the most recent pair.
     */
    private ObjectAnimator showAnimator;
    private ObjectAnimator closeAnimator;
    private AppBarLayout.OnOffsetChangedListener listener;
    public HeaderAnimatorBehavior() {
    }

    public HeaderAnimatorBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull final View child, @NonNull final View dependency) {
        if (dependency.getId() == R.id.app_bar_layout) {
            final View divider = child.findViewById(R.id.header_divider_view);
            final TextView headerTitle = child.findViewById(R.id.header_title);
            closeAnimator = ObjectAnimator.ofFloat(
                    headerTitle,
                    "alpha",
                    0f,
                    1f
            ).setDuration(100);

            showAnimator = ObjectAnimator.ofFloat(
                    headerTitle,
                    "alpha",
                    1f,
                    0f
            ).setDuration(100);
            // The listener is attached only once, so repeated dependency checks do not stack
            // duplicate listeners on the app bar.
            if (listener == null) {
                listener = new AppBarLayout.OnOffsetChangedListener() {
                    private int lastPostion = -1;

                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        int position = ((AppBarLayout) dependency).getTotalScrollRange();
                        // The title fades when the scroll offset crosses two thirds of the scroll range
                        int baseline = position * 2 / 3;
                        int current = Math.abs(verticalOffset);
                        // Example: a scroll range of 300 gives a baseline of 200. Moving from
                        // offset -150 to -210 crosses it upward and fades the title from alpha 0
                        // to 1, and moving back below 200 fades it out. The first callback only
                        // records the position, because lastPostion starts at -1.
                        if (lastPostion != -1 && current >= baseline && lastPostion < baseline) {
                            cancelRunningAnimators();
                            closeAnimator.start();
                        } else if (lastPostion != -1 && current <= baseline && lastPostion > baseline) {
                            cancelRunningAnimators();
                            showAnimator.start();
                        }
                        lastPostion = current;
                        // The divider is visible only when the bar is fully collapsed, that is,
                        // when the offset magnitude equals the total scroll range.
                        if (Math.abs(verticalOffset) != position) {
                            divider.setVisibility(View.INVISIBLE);
                        } else {
                            divider.setVisibility(View.VISIBLE);
                        }

                    }
                };
                ((AppBarLayout) dependency).addOnOffsetChangedListener(listener);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * end() jumps a running animator to its final alpha, so the two fades never run against each
     * other on the same title.
     */
    private void cancelRunningAnimators() {
        if (closeAnimator.isRunning()) {
            closeAnimator.end();
        }
        if (showAnimator.isRunning()) {
            showAnimator.end();
        }
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return true;
    }
}
