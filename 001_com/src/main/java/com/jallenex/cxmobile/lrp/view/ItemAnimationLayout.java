/*
 * A FrameLayout that stacks its children as equal rows and keeps one of them hidden. Tapping a
 * visible child fades it out while the hidden child fades in and the others slide one row, after
 * which the tapped child becomes the new hidden one. onFinishInflate snapshots the inflated
 * children into mOriginalTargetOrder and mNowOrder and binds one shared click listener, and
 * onMeasure and layoutChildren then work only over mNowOrder. animateClickedItem builds
 * mTargetOrder and an AnimatorSet, and the set's end listener copies mTargetOrder into mNowOrder.
 * Slide distances come from mChildHeight and mChildMarginTop, so all rows are expected to share
 * one height and top margin, and one child is expected to start GONE.
 */
package com.jallenex.cxmobile.lrp.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用：动画布局容器
 */
public class ItemAnimationLayout extends FrameLayout {

    /**
     * Applied to every animator through AnimatorSet.setDuration. With the 350 ms start delay in
     * animateClickedItem, a tap settles about 850 ms later.
     */
    private static int ANIMATION_DURATION = 500;
    /**
     * 用于保存执行动画的 ValueAnimator 列表
     */
    private final List<Animator> mAnimators = new ArrayList<>();
    /**
     * 当前显示顺序的 View 列表，动画执行完后会将 mTargetOrder 的顺序赋值到 mNowOrder
     */
    private final List<View> mNowOrder = new ArrayList<>();
    /**
     * 动画执行完后的对应顺序的 View 列表
     */
    private final List<View> mTargetOrder = new ArrayList<>();
    /**
     * 原始的顺序的 View 列表
     */
    private final List<View> mOriginalTargetOrder = new ArrayList<>();
    /**
     * 用于在 {@link #onMeasure(int, int)} 方法中缓存宽或高为 MATCH_PARENT 的 ChildView
     */
    private final ArrayList<View> mMatchParentChildren = new ArrayList<>(1);
    /**
     * Optional. It is called only for taps made while no animation is running, after any animation
     * for that tap has been started.
     */
    private OnChildClickListener mOnChildClickListener;
    //声明子 View 的默认重力位置，为靠近顶部并且靠近左边
    private static final int DEFAULT_CHILD_GRAVITY = Gravity.TOP | Gravity.START;
    /**
     * 当前是否处于动画执行过程中，在执行动画前被设为 true ，动画执行完后设为 false
     */
    private boolean mIsAnimationIng = false;
    /**
     * 保存了单个 ChildView 的高度，即，只有当所有的 ChildView 高度都一致时才能正常执行动画
     */
    private int mChildHeight;
    /**
     * 保存了单个 ChildView 的上边距
     */
    private int mChildMarginTop;
    /**
     * 当前被隐藏的 ChildView 位置
     */
    private int mGoneViewPosition;
    /**
     * 当前被隐藏的 ChildView
     */
    private View mGoneView;
    /**
     * 执行动画时点击的 ChildView
     */
    private View mClickView;
    /**
     * 当前动画执行过程中执行过的布局次数，用于避免在单次动画执行过程中多次调用 {@link #onLayout(boolean, int, int, int, int)}
     * 从而出现动画过程中的反复更改 {@link #mGoneView} 位置的情况
     */
    private int mLayoutCount = 0;

    /**
     * index 对应的子 View 没有动画
     */
    private int mNotDoAnimationIndex;

    /**
     * -1 matches no child, because getChildAt returns null for an out-of-range index. Until
     * setNotDoAnimationIndex is called, every tapped child animates.
     */
    private void resetNotDoAnimationIndex() {
        mNotDoAnimationIndex = -1;
    }


    public ItemAnimationLayout(Context context) {
        this(context, null);
    }

    public ItemAnimationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemAnimationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs in every constructor path, since the two shorter constructors chain here, so the
        // default before any tap is to animate every child.
        resetNotDoAnimationIndex();
    }

    /**
     * One listener is shared by all children present at inflation; children added later get none.
     */
    private void bindChildClickListeners() {
        int childCount = getChildCount();

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps during an animation are dropped entirely, callback included, so
                // mTargetOrder and mAnimators are never rebuilt while a set is running.
                if (!mIsAnimationIng) {
                    // The child at mNotDoAnimationIndex still fires the callback but stays in
                    // place, and the hidden child does not swap in.
                    if(getChildAt(mNotDoAnimationIndex) != view) {
                        animateClickedItem(view);
                    }

                    if (mOnChildClickListener != null) {
                        mOnChildClickListener.onChildClick(view);
                    }
                }
            }
        };

        for (int i = 0; i < childCount; i++) {
            getChildAt(i).setOnClickListener(onClickListener);
        }
    }

    /**
     * Called once from onFinishInflate and appends to the lists without clearing them. Visible
     * children enter mNowOrder in child order. If several children are GONE, only the last one is
     * kept as mGoneView.
     */
    private void collectChildren() {
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            mOriginalTargetOrder.add(child);

            if (child.getVisibility() != GONE) {
                mNowOrder.add(child);
            } else {
                mGoneView = child;
                // The hidden child is treated as sitting in the row after the visible children
                // that precede it, which is its own slot in the original order.
                mGoneViewPosition = mNowOrder.size();
            }
        }
    }

    @SuppressLint({"RtlHardcoded"})
    private void layoutChildren(int left, int top, int right, int bottom, boolean forceLeftGravity) {
        final int contentWidth = right - left;
        final int contentHeight = bottom - top;
        int childCount = mNowOrder.size();
        int childTop = 0;

        for (int i = 0; i < childCount; i++) {
            View child = mNowOrder.get(i);
            if (child.getVisibility() != View.GONE) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) child.getLayoutParams();
                final int childWidth = child.getMeasuredWidth();
                final int childHeight = child.getMeasuredHeight();
                int gravity = layoutParams.gravity;

                if (gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
                    gravity = DEFAULT_CHILD_GRAVITY;
                }

                final int layoutDirection = getLayoutDirection();
                final int absoluteGravity = Gravity.getAbsoluteGravity(gravity, layoutDirection);
                final int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
                int childLeft;

                switch (absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                    case Gravity.CENTER_HORIZONTAL:
                        childLeft = (contentWidth - childWidth) / 2 + layoutParams.leftMargin - layoutParams.rightMargin;
                        break;
                    // onLayout always passes false, so RIGHT uses contentWidth - childWidth -
                    // rightMargin. A true value would fall through to the LEFT case.
                    case Gravity.RIGHT:
                        if (!forceLeftGravity) {
                            childLeft = contentWidth - childWidth - layoutParams.rightMargin;
                            break;
                        }
                    case Gravity.LEFT:
                    default:
                        childLeft = layoutParams.leftMargin;
                }

                int childTop2;
                switch (verticalGravity) {
                    case Gravity.TOP:
                        // TOP, which UNSPECIFIED also resolves to through DEFAULT_CHILD_GRAVITY,
                        // starts each child below the previous child's bottom plus its own top
                        // margin.
                        childTop2 = childTop + layoutParams.topMargin;
                        break;
                    case Gravity.CENTER_VERTICAL: //单个 ChildView 居中
                        childTop2 = (contentHeight - childHeight) / 2 + layoutParams.topMargin - layoutParams.bottomMargin;
                        break;
                    case Gravity.BOTTOM: //放在最底部，
                        childTop2 = contentHeight - childHeight - layoutParams.bottomMargin;
                        break;
                    default:
                        // Reached when the gravity has no vertical bits; it places row i at
                        // (topMargin + height) * i + topMargin. For example, height 100 and margin
                        // 10 put row 2 at y = 230, which is the same spot the TOP stacking gives
                        // for equal rows.
                        childTop2 = (layoutParams.topMargin + childHeight) * i + layoutParams.topMargin;
                }

                // childTop becomes this child's bottom, which the TOP case uses as the start of
                // the next row.
                childTop = childHeight + childTop2;

                child.layout(childLeft, childTop2, childLeft + childWidth, childTop);
                if (child.getTranslationY() != 0.0F) {
                    child.setTranslationY(0.0F);
                }
            }
        }

        //动画执行过程中，将隐藏的 ChildView 布局到其所在位置
        if (mIsAnimationIng) {
            // During an animation the hidden child, now VISIBLE, is not in mNowOrder, so it is
            // placed at row mGoneViewPosition using the first row's size and margin, at x = 0. For
            // example, position 2 with height 100 and margin 10 gives top 230 and bottom 330.
            View child = mNowOrder.get(0);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) child.getLayoutParams();
            final int childWidth = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();

            mGoneView.layout(0, mGoneViewPosition * (layoutParams.topMargin + childHeight) + layoutParams.topMargin,
                    childWidth, mGoneViewPosition * (layoutParams.topMargin + childHeight) + childHeight + layoutParams.topMargin);
        }
    }

    private ObjectAnimator createTranslationYAnimator(View view, float start, float end) {
        // clearAnimation drops any view Animation attached to the view, but it does not cancel
        // earlier property animators.
        view.clearAnimation();
        return ObjectAnimator.ofFloat(view, "translationY", start, end);
    }

    private ObjectAnimator createAlphaAnimator(View view, float start, float end) {
        view.clearAnimation();
        return ObjectAnimator.ofFloat(view, "alpha", start, end);
    }

    /**
     * 执行动画
     */
    public void animateClickedItem(View clickedView) {
        // The target order is the original child order minus the tapped view, so the hidden child
        // returns to its inflation slot. For example, original A,B,C,D with C hidden and B tapped
        // gives A,C,D.
        this.mTargetOrder.clear();
        this.mAnimators.clear();
        this.mClickView = clickedView;
        for (View view : this.mOriginalTargetOrder) {
            if (view != this.mClickView) {
                this.mTargetOrder.add(view);
            }
        }
        ObjectAnimator animator = createAlphaAnimator(this.mClickView, 1.0F, 0.0F);
        this.mAnimators.add(animator);

        int size = this.mTargetOrder.size();
        for (int i = 0; i < size; i++) {
            View targetView = this.mTargetOrder.get(i);
            // A child already visible moves exactly one row (mChildHeight + mChildMarginTop), down
            // when its target index is larger and up when it is smaller, however far the index
            // changes. With now-order A,B,D and target A,C,D, both A and D keep their index and
            // stay still.
            int curPos = indexInList(this.mNowOrder, targetView);
            if (curPos != -1) { //说明是原本就显示的内容，需要跟着位移
                if (curPos != i) {
                    if (curPos < i) {
                        animator = createTranslationYAnimator(targetView, targetView.getTranslationY(), this.mChildHeight + this.mChildMarginTop);
                    } else {
                        animator = createTranslationYAnimator(targetView, targetView.getTranslationY(), -(this.mChildHeight + this.mChildMarginTop));
                    }
                    this.mAnimators.add(animator);
                }
            } else {    //说明是隐藏的内容，需要出现
                // The hidden child starts at translation 0 on its laid-out row mGoneViewPosition,
                // slides one row toward index i when the two differ, and always fades in from
                // alpha 0.
                if (this.mGoneViewPosition != i) {
                    if (this.mGoneViewPosition < i) {
                        animator = createTranslationYAnimator(targetView, 0.0F, this.mChildHeight + this.mChildMarginTop);
                    } else {
                        animator = createTranslationYAnimator(targetView, 0.0F, -(this.mChildHeight + this.mChildMarginTop));
                    }
                    this.mAnimators.add(animator);
                }
                animator = createAlphaAnimator(targetView, 0.0F, 1.0F);
                this.mAnimators.add(animator);
            }
        }

        // The flag is set before mGoneView becomes VISIBLE. That visibility change requests a
        // layout, and onLayout must see the flag in order to place the hidden child in its one
        // allowed pass.
        this.mIsAnimationIng = true;
        this.mGoneView.setVisibility(View.VISIBLE);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(ANIMATION_DURATION);
        set.setStartDelay(350);
        set.playTogether(this.mAnimators);
        set.addListener(new Animator.AnimatorListener() {
            // Cancelling an AnimatorSet still calls onAnimationEnd, so the order swap below also
            // happens on cancel.
            public void onAnimationCancel(Animator anim) {
            }

            public void onAnimationEnd(Animator anim) {
                mLayoutCount = 0;
                // This reads the tapped view's index in the old mNowOrder before that list is
                // replaced, so the next animation starts the new hidden child from the row it
                // vacated.
                mGoneViewPosition = indexInList(mNowOrder, mClickView);
                mGoneView = mClickView;
                // The flag is cleared before the tapped view goes GONE, so the layout that change
                // triggers takes the normal path and resets every translationY.
                mIsAnimationIng = false;
                mNowOrder.clear(); //将动画后的列表顺序赋值给 mNowOrder
                mNowOrder.addAll(mTargetOrder);
                //被点击的 ChildView 成为新的隐藏 ChildView
                mClickView.setVisibility(View.GONE);
            }

            public void onAnimationRepeat(Animator anim) {
            }

            public void onAnimationStart(Animator anim) {
            }
        });
        set.start();
    }

    /**
     * Compares by reference, not equals. Returns -1 for a null or empty list, or when the view is
     * absent.
     */
    public int indexInList(List list, View view) {
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if ((list.get(i)) == view) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    protected void onFinishInflate() {
        // Children exist only after inflation, so the lists and listeners are built here. Children
        // added or removed afterwards are not tracked.
        super.onFinishInflate();
        mIsAnimationIng = false;
        collectChildren();
        bindChildClickListeners();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Outside an animation every pass lays out. During one, only the first pass runs, and
        // later passes leave the children untouched so layoutChildren does not zero the
        // translations that are running.
        if (!mIsAnimationIng) {
            layoutChildren(left, top, right, bottom, false);
        } else if (this.mLayoutCount < 1) {
            this.mLayoutCount += 1;
            layoutChildren(left, top, right, bottom, false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the sum of each visible child's height plus both vertical margins, and the
        // width is the widest child plus its horizontal margins. For example, three 100 px rows
        // with 10 px top margins give 330 px before the minimum-size and foreground checks.
        int childCount = mNowOrder.size();
        boolean measureMatchParentChildren = (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY
                || MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY);
        mMatchParentChildren.clear();
        int maxWidth = 0;
        int maxHeight = 0;
        int childrenWidthMeasureState = 0;
        for (int i = 0; i < childCount; i++) {
            View child = mNowOrder.get(i);

            //测量当前隐藏的 ChildView，以便动画执行时能够正确布局
            if (mGoneView != null) {
                // Sits inside the loop, so with three visible rows the hidden child is measured
                // three times with the same specs.
                measureChildWithMargins(mGoneView, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }

            if (child.getVisibility() != GONE) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) child.getLayoutParams();
                maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin);
                maxHeight = maxHeight + (child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin);
                childrenWidthMeasureState = View.combineMeasuredStates(childrenWidthMeasureState, child.getMeasuredState());

                if (measureMatchParentChildren) {
                    if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT || layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                        mMatchParentChildren.add(child);
                    }
                }

                // Overwritten for every visible child, so the last row's height and top margin
                // drive all slide distances.
                mChildHeight = child.getMeasuredHeight();
                mChildMarginTop = layoutParams.topMargin;
            }
        }

        maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());
        maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());
        Drawable foreground = getForeground();
        if (foreground != null) {
            maxHeight = Math.max(maxHeight, foreground.getMinimumHeight());
            maxWidth = Math.max(maxWidth, foreground.getMinimumWidth());
        }

        // The combined child state is reused for the height by shifting it by
        // MEASURED_HEIGHT_STATE_SHIFT.
        setMeasuredDimension(View.resolveSizeAndState(maxWidth, widthMeasureSpec, childrenWidthMeasureState),
                View.resolveSizeAndState(maxHeight, heightMeasureSpec, childrenWidthMeasureState << View.MEASURED_HEIGHT_STATE_SHIFT));

        childCount = mMatchParentChildren.size();

        // Match-parent children are re-measured against the final size only when more than one was
        // found; a single one keeps its first measurement.
        if (childCount > 1) {
            for (int i = 0; i < childCount; i++) {
                View matchParentChild = mMatchParentChildren.get(i);
                MarginLayoutParams layoutParams = (MarginLayoutParams) matchParentChild.getLayoutParams();
                int childWidthMeasureSpec;
                int childHeightMeasureSpec;

                if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                    // This view's measured width minus the child's horizontal margins, clamped at
                    // 0.
                    final int width = Math.max(0, getMeasuredWidth() - layoutParams.leftMargin - layoutParams.rightMargin);
                    childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
                } else {
                    childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec,
                            layoutParams.leftMargin + layoutParams.rightMargin,
                            layoutParams.width);
                }

                if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    final int height = Math.max(0, getMeasuredHeight() - layoutParams.topMargin - layoutParams.bottomMargin);
                    childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                } else {
                    childHeightMeasureSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec,
                            layoutParams.topMargin + layoutParams.bottomMargin,
                            layoutParams.height);
                }

                matchParentChild.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            }
        }
    }


    /**
     * 设置  index 对应的子 View 不执行动画
     */
    public void setNotDoAnimationIndex(int notDoAnimationIndex) {
        // Takes effect on the next tap. The index refers to getChildAt positions, which keep
        // inflation order because only mNowOrder is ever reordered, never the children.
        mNotDoAnimationIndex = notDoAnimationIndex;
    }

    /**
     * 点击子 View 的回调接口
     */
    public interface OnChildClickListener {
        /**
         * 某个子 View 被单击回调
         *
         * @param view 子 View
         */
        void onChildClick(View view);
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        // Replaces any earlier listener; passing null turns the callback off.
        this.mOnChildClickListener = onChildClickListener;
    }

}
