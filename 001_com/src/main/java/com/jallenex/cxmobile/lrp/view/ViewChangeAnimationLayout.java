/*
 * Keeps several child views stacked in one frame with only the current one visible, and
 * cross-fades to another child on request. addView makes each newly added child the visible one
 * and hides the previous last child. switchToView fades the current child out and the target in,
 * and animates this layout's height to the target's measured height. onMeasure keeps hidden
 * children measured so their heights are ready for the next switch, and caps the height at the
 * screen height except while a height animation runs, which mIsNeedMeasure tracks.
 */
package com.jallenex.cxmobile.lrp.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds several child views and shows one of them at a time, switching with a fade and height animation.
 */
public class ViewChangeAnimationLayout extends FrameLayout {

    /**
     * Applied to the whole animator set, so the fades and the height change start and finish
     * together.
     */
    private static int ANIMATION_DURATION = 500; // 500ms

    /**
     * Called once per completed switch, with the child that is now shown.
     */
    public interface OnChangedTargetViewListener {
        void onTargetViewChanged(View view);
    }

    /**
     * Reused for each switch; cleared when a switch starts and again when its set ends.
     */
    private final List<Animator> mAnimators = new ArrayList<>();
    /**
     * The set of the most recent switch, ended before a new switch starts.
     */
    private AnimatorSet mAnimatorSet;
    /**
     * False only while a height animation runs, so onMeasure then keeps the incoming height spec
     * and the per-frame layout params height takes effect.
     */
    private boolean mIsNeedMeasure = true;
    private OnChangedTargetViewListener onChangedTargetViewListener;

    private int mNowViewIndex;  // Index of the currently shown child, -1 if none is set.
    private Context mContext;

    public ViewChangeAnimationLayout(final Context context) {
        this(context, null);
    }

    public ViewChangeAnimationLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewChangeAnimationLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        resetNowViewIndex();
    }

    private Animator createHeightAnimator(int height) {
        // Each frame writes the value into the layout params to trigger a relayout; the final
        // value stays in the params after the animation ends.
        final ValueAnimator animator = ValueAnimator.ofInt(getHeight(), height);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = value;
                setLayoutParams(params);
            }
        });
        return animator;
    }

    private void resetNowViewIndex() {
        mNowViewIndex = -1; // no current view
    }

    private Animator createAlphaAnimator(final View view, float fromAlpha, float toAlpha) {
        // Clears any view animation so it does not combine with the alpha property animation.
        view.clearAnimation();
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", fromAlpha, toAlpha);
        return animator;
    }

    @Override
    public void addView(final View child, int index) {
        // Only the last child is hidden, which is the visible one when every child came through
        // this method.
        if (getChildCount() > 0) {
            final int visibleViewIndex = getChildCount() - 1;
            final View visibleView = getChildAt(visibleViewIndex);
            visibleView.setVisibility(GONE);
        }

        if (child.getParent() != null) {
            // Detach the view from its previous parent before adding it here
            ((ViewGroup) child.getParent()).removeView(child);
        }

        child.setVisibility(VISIBLE);
        super.addView(child, index);
        // addView(child) passes -1 here, leaving mNowViewIndex at -1, the case switchToView
        // handles by falling back to the last child.
        mNowViewIndex = index;
    }

    public void switchToView(int index) {
        if (mAnimatorSet != null && mAnimatorSet.isStarted()) {
            mAnimatorSet.end(); // finish the previous switch so the current index is up to date
        }
        if (mNowViewIndex == -1) {
            mNowViewIndex = getChildCount() - 1; // fall back to the last added child
        }
        if (index == mNowViewIndex) { // already the target
            return;
        }

        final View targetView = getChildAt(index);
        // The target starts fully transparent through its alpha animator, so making it visible now
        // does not flash it.
        targetView.setVisibility(VISIBLE);
        mAnimators.clear();

        final View nowView = getChildAt(mNowViewIndex);
        mAnimators.add(createAlphaAnimator(nowView, 1f, 0f));
        mAnimators.add(createAlphaAnimator(targetView, 0f, 1f));

        final int nowHeight = getHeight();
        // This relies on onMeasure measuring GONE children. For example, a current height of 300
        // px and a target measured at 500 px animates from 300 to 500, while equal heights skip
        // the height animator.
        final int targetHeight = targetView.getMeasuredHeight();
        if (nowHeight != targetHeight) {
            final Animator heightAnimator = createHeightAnimator(targetHeight);
            heightAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mIsNeedMeasure = false;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mIsNeedMeasure = true;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            mAnimators.add(heightAnimator);

        }

        final AnimatorSet animatorSet = new AnimatorSet();
        mAnimatorSet = animatorSet;
        animatorSet.playTogether(mAnimators);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (onChangedTargetViewListener != null) {
                    // The listener runs before mNowViewIndex is updated to the target.
                    onChangedTargetViewListener.onTargetViewChanged(targetView);
                }

                mAnimators.clear();
                clearAnimation();
                // Hiding the faded-out child restores the rule that only one child is visible.
                nowView.setVisibility(GONE);
                mNowViewIndex = index;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.setDuration(ANIMATION_DURATION);
        animatorSet.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Nothing happens while no current index is known, or while a height animation is driving
        // the height.
        if (mNowViewIndex != -1 && mIsNeedMeasure) {
            // When no height animation is running, allow the height up to the screen height
            WindowManager wm = (WindowManager) mContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(size.y, MeasureSpec.AT_MOST);
        }

        for (int i = 0; i < getChildCount(); i++) {
            final View view = getChildAt(i);
            // Visible children are measured by super.onMeasure; hidden ones are measured here so
            // their getMeasuredHeight is current when they become the target.
            if (view.getVisibility() == GONE) { // measure the gone child for next animation
                measureChildWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnChangedTargetViewListener(OnChangedTargetViewListener onChangedViewListener) {
        this.onChangedTargetViewListener = onChangedViewListener;
    }
}
