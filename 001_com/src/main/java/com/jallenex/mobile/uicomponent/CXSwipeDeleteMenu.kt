/*
 * A horizontal LinearLayout that shows one content view and a delete menu laid out past its right
 * edge, revealed by scrolling the whole container left. dispatchTouchEvent drags the scroll offset
 * with the finger and, on release, picks expand or close from velocity or distance. The chosen
 * animation then settles the offset and reports the new state to the listener.
 * onInterceptTouchEvent takes events away from children once a drag passes the touch slop, or when
 * a tap should only close the row. onMeasure gives the container the width of its first child only
 * and sums the other children's widths into the expanded offset. Companion state shared by all
 * instances lets single-selection mode close the previously opened row and reject overlapping
 * touches.
 */
package com.jallenex.mobile.uicomponent

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter

class CXSwipeDeleteMenu : LinearLayout {
    private var attrs: AttributeSet? = null
    private var defStyleAttr = 0

    private lateinit var attrsArray: TypedArray

    private lateinit var layoutInflater: LayoutInflater

    /**
     * System touch slop in pixels; drags shorter than this count as taps in both touch handlers.
     */
    private var mScaleTouchSlop = 0
    /**
     * Tracks whether deleteView is attached, so addDeleteMenu detaches it before re-adding; a view
     * that still has a parent cannot be added again.
     */
    private var isDeleteMenuAdd = false
    private var mMaxVelocity = 0
    private var mPointerId = 0
    /**
     * Half the menu width, recomputed in onMeasure; a slow release expands only beyond it.
     * Example: menu 160 px gives 80, so release at scrollX 90 expands and at 70 closes.
     */
    private var mLimit = 0
    /**
     * Sum of measured widths of every child after the first; the scrollX of the fully expanded
     * state.
     */
    private var mRightMenuWidth = 0
    private var mHeight = 0
    private var swipeActionListener: SwipeActionListener? = null
    private val ANIMATOR_DURATION: Long = 300
    private var mVelocityTracker: VelocityTracker? = null
    private var mCloseAnim: ValueAnimator? = null
    private var mExpandAnim: ValueAnimator? = null
    /**
     * Width wraps and height matches the parent; used only for the delete view.
     */
    private val matchParentLayoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, MATCH_PARENT)

    private lateinit var deleteView: View
    private lateinit var deleteBtn: ImageButton

    private var isSwipeEnable: Boolean = false // 是否可以左滑

    private var mContentView: View? = null
    /**
     * Last settled state; onMeasure re-applies it as the scroll offset on every pass.
     */
    private var menuState = STATE_COLLAPSE

    /**
     * In single-selection mode, when a touch here closes another open row, this decides whether
     * the rest of that gesture is ignored.
     */
    private var isBlockWhenSelected: Boolean = false
    private var isSingleSelection: Boolean = false
    private var isDefaultDeleteMenuDisable: Boolean = false
    private var enableAutoClose: Boolean = false
    private var useContentHeight = true

    /**
     * Reset on every ACTION_DOWN; while true, moves do not scroll and onInterceptTouchEvent keeps
     * every event from the children.
     */
    private var isTouchBlocked = false
    /**
     * Set on release when total horizontal travel exceeds the slop; onInterceptTouchEvent then
     * swallows the UP so no child sees a click.
     */
    private var isUserSwipe = false

    /**
     * Raw screen coordinates: mFirstP is where the gesture began, mLastP the last move already
     * applied to the scroll.
     */
    private var mFirstP = PointF(0f, 0f)
    private var mLastP = PointF(0f, 0f)

    /**
     * Stays true unless a single move step exceeds the slop; auto-close uses it to close only on a
     * tap.
     */
    private var isUnMove = true


    companion object {
        const val STATE_EXPAND = 0
        const val STATE_COLLAPSE = 1
        /**
         * Shared by all instances: a DOWN arriving while it is set is refused, and it is cleared
         * on UP or CANCEL.
         */
        private var isTouching = false

        /**
         * Instance that most recently started expanding; set by smoothExpand and cleared by
         * smoothClose or on detach.
         */
        private var mViewCache: CXSwipeDeleteMenu? = null
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    /**
     * Runs before any child is measured, so a menuState of STATE_EXPAND read from XML scrolls by a
     * width of 0 here. onMeasure scrolls again with the real width. deleteView is inflated once
     * and reused on every re-add.
     */
    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val configuration = ViewConfiguration.get(context)
        mScaleTouchSlop = configuration.scaledTouchSlop
        mMaxVelocity = ViewConfiguration.get(context).scaledMaximumFlingVelocity
        layoutInflater = LayoutInflater.from(context)
        this.attrs = attrs
        this.defStyleAttr = defStyleAttr
        deleteView = layoutInflater.inflate(R.layout.cx_swipe_menu_delete, this, false)

        attrsArray = context.obtainStyledAttributes(attrs, R.styleable.CXSwipeDeleteMenu).apply {
            setEnableSwipe(getBoolean(R.styleable.CXSwipeDeleteMenu_enableSwipe, true))
            setMenuState(getInteger(R.styleable.CXSwipeDeleteMenu_menuState, STATE_COLLAPSE))
            setEnableAutoClose(getBoolean(R.styleable.CXSwipeDeleteMenu_enableAutoClose, false))
            setIsDefaultDeleteMenuDisable(getBoolean(R.styleable.CXSwipeDeleteMenu_disableDefaultDeleteMenu, false))
            setUseContentHeight(getBoolean(R.styleable.CXSwipeDeleteMenu_useContentHeight, true))
            setIsBlockWhenSelected(getBoolean(R.styleable.CXSwipeDeleteMenu_enableBlockWhenSelected, false))
            setIsSingleSelection(getBoolean(R.styleable.CXSwipeDeleteMenu_enableSingleSelection, false))
            recycle()
        }
    }

    /**
     * Drops the shared reference only when it points at this view, so a detached view is not kept
     * reachable through the companion.
     */
    override fun onDetachedFromWindow() {
        if (mViewCache == this) {
            mViewCache = null
        }
        super.onDetachedFromWindow()
    }

    /**
     * Runs after the XML children are added, so the delete menu is appended after them as the last
     * child.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        addDeleteMenu()
    }

    // 是否可以左滑
    fun setEnableSwipe(isSwipe: Boolean) {
        isSwipeEnable = isSwipe
    }

    fun setSwipeActionListener(listener: SwipeActionListener?) {
        swipeActionListener = listener
    }

    fun setUseContentHeight(mUseContentHeight: Boolean) {
        this.useContentHeight = mUseContentHeight
    }

    fun setIsBlockWhenSelected(isBlock: Boolean) {
        this.isBlockWhenSelected = isBlock
    }

    fun setIsSingleSelection(isSingle: Boolean) {
        this.isSingleSelection = isSingle
    }

    fun setIsDefaultDeleteMenuDisable(mDefaultDeleteMenuDisable: Boolean) {
        this.isDefaultDeleteMenuDisable = mDefaultDeleteMenuDisable
    }

    fun setEnableAutoClose(enable: Boolean) {
        this.enableAutoClose = enable
    }

    /**
     * The scroll is applied even when the state is unchanged, and no listener is called here. An
     * int other than the two constants is stored without scrolling, and onMeasure also ignores it.
     */
    fun setMenuState(state: Int) {
        when (state) {
            STATE_COLLAPSE -> scrollTo(0, 0)
            STATE_EXPAND -> scrollTo(mRightMenuWidth, 0)
        }
        if (this.menuState == state) return
        this.menuState = state
    }

    fun addView(viewLayoutId: Int) {
        addView(layoutInflater.inflate(viewLayoutId, this, false))
    }

    fun addView(viewLayoutId: Int, removeExistingView: Boolean?) {
        addView(layoutInflater.inflate(viewLayoutId, this, false), removeExistingView)
    }

    /**
     * With removeExistingView true and a null child, everything is removed and no menu is
     * re-added.
     */
    fun addView(child: View?, removeExistingView: Boolean?) {
        if (removeExistingView == true) {
            removeAllViews()
        }

        if (child != null) {
            removeParent(child)
            super.addView(child, LayoutParams(MATCH_PARENT, MATCH_PARENT))
            addDeleteMenu()
        }
    }

    /**
     * The inner addView clears the container and appends the menu; the second addDeleteMenu
     * detaches and re-appends it, so one copy remains.
     */
    fun addSwipeDeleteMenu(viewLayoutId: Int): CXSwipeDeleteMenu {
        removeAllViews()
        val child = layoutInflater.inflate(viewLayoutId, this, false).apply {
            setBackgroundResource(R.drawable.rounded_custom_button_white)
        }
        addView(child)
        addDeleteMenu()
        return this
    }

    /**
     * With a null view, existing children are kept and the first child gets the background only
     * while no delete menu is attached.
     */
    fun addSwipeDeleteMenu(contentView: View?): CXSwipeDeleteMenu {
        if (contentView != null) removeAllViews()
        contentView?.apply {
            setBackgroundResource(R.drawable.rounded_custom_button_white)
            removeParent(this)
            addView(this)
        } ?: run {
            if (childCount > 0 && !isDeleteMenuAdd) {
                getChildAt(0).setBackgroundResource(R.drawable.rounded_custom_button_white)
            }
        }
        addDeleteMenu()
        return this
    }

    /**
     * Each single-argument add replaces all children, so the container holds one content view plus
     * the menu. addDeleteMenu uses the two-argument overload, which does not come back through
     * here.
     */
    override fun addView(child: View?) {
        removeAllViews()
        if (child != null) {
            removeParent(child)
            super.addView(child, LayoutParams(MATCH_PARENT, MATCH_PARENT))
            addDeleteMenu()
        }
    }

    private fun removeParent(view: View) {
        if (view.parent != null) {
            val parent = view.parent as ViewGroup
            parent.removeView(view)
        }
    }

    /**
     * When the default menu is disabled, nothing is added and any attached copy stays. The click
     * lambda reads swipeActionListener at click time, so a listener set later still receives
     * clicks.
     */
    private fun addDeleteMenu() {
        if (isDefaultDeleteMenuDisable) return
        if (isDeleteMenuAdd) {
            removeView(deleteView)
            isDeleteMenuAdd = false
        }
        deleteBtn = deleteView.findViewById(R.id.CXSwipeMenuDeleteLayoutItem)!!
        deleteBtn.setOnClickListener { swipeActionListener?.onDefaultDeleteViewClick(deleteView) }
        addView(deleteView, matchParentLayoutParams)
        isDeleteMenuAdd = true
    }

    private fun releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker!!.clear()
            mVelocityTracker!!.recycle()
            mVelocityTracker = null
        }
    }

    /**
     * The tracker is obtained from the pool on the first event of a gesture and released on UP or
     * CANCEL.
     */
    private fun acquireVelocityTracker(event: MotionEvent) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain()
        }
        mVelocityTracker?.addMovement(event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (isSwipeEnable) {
            ev?.let { acquireVelocityTracker(it) }
            val verTracker = mVelocityTracker
            // Each event of the gesture was fed to the tracker just above, before this branch.
            when (ev!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    isUserSwipe = false
                    isUnMove = true
                    isTouchBlocked = false
                    // Returning false for a DOWN refuses the gesture, so its later events are not
                    // delivered to this view.
                    if (isTouching) return false
                    isTouching = true
                    // PointF.set(x, y) written as an indexed assignment: both points start at the
                    // DOWN position.
                    mLastP[ev!!.rawX] = ev.rawY
                    mFirstP[ev.rawX] = ev.rawY
                    // If a different row is open, it is closed and this gesture may be blocked.
                    // The parent is asked not to intercept whenever any row is cached, including
                    // this one.
                    if (isSingleSelection) {
                        mViewCache?.let {
                            if (it != this) {
                                mViewCache!!.smoothClose()

                                isTouchBlocked = isBlockWhenSelected
                            }
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                    mPointerId = ev.getPointerId(0)
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!isTouchBlocked) {
                        // Positive when the finger moves left, and scrollBy with a positive value
                        // reveals more menu. Example: last x 300 and current x 280 give 20, so
                        // scrollX grows by 20.
                        val diff = mLastP.x - ev.rawX
                        // Once the row is partly open, the parent, such as a list, is kept from
                        // taking over even on tiny moves.
                        if (Math.abs(diff) > 10 || Math.abs(scrollX) > 10) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                        // handled move
                        if (Math.abs(diff) > mScaleTouchSlop) {
                            isUnMove = false
                        }
                        scrollBy(diff.toInt(), 0)
                        // Clamps the drag to 0..mRightMenuWidth by snapping through setMenuState,
                        // which changes menuState without notifying the listener.
                        if (scrollX < 0) {
                            setMenuState(STATE_COLLAPSE)
                        }
                        if (scrollX > mRightMenuWidth) {
                            setMenuState(STATE_EXPAND)
                        }
                        mLastP.set(ev.rawX, ev.rawY)
                    }
                    return super.dispatchTouchEvent(ev)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val diff = ev.rawX - mFirstP.x
                    if (Math.abs(diff) > mScaleTouchSlop) {
                        isUserSwipe = true
                    }
                    if (!isTouchBlocked) {
                        // Velocity is in pixels per second, capped at the system maximum fling
                        // speed. A fast leftward fling (below -1000) expands and a fast rightward
                        // one closes; otherwise position against mLimit decides. Example: -1500
                        // px/s expands even at scrollX 20.
                        verTracker?.computeCurrentVelocity(1000, mMaxVelocity.toFloat())
                        val velocityX = verTracker!!.getXVelocity(mPointerId)
                        if (Math.abs(velocityX) > 1000) {
                            if (velocityX < -1000) {
                                smoothExpand()
                            } else {
                                smoothClose()
                            }
                        } else {
                            if (Math.abs(scrollX) > mLimit) {
                                smoothExpand()
                            } else {
                                smoothClose()
                            }
                        }
                    } else {
                        // A blocked gesture never scrolled, so this only settles the row at its
                        // current offset.
                        if (Math.abs(scrollX) > mLimit) {
                            smoothExpand()
                        } else {
                            smoothClose()
                        }
                    }
                    releaseVelocityTracker()
                    // Frees the shared flag so the next DOWN on any row is accepted.
                    isTouching = false
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (isSwipeEnable) {
            when (ev!!.action) {
                MotionEvent.ACTION_MOVE -> {
                    // Measured from where the gesture started, so a slow drag is also taken from
                    // the children once its total passes the slop.
                    val diff = ev.rawX - mFirstP.x
                    // handled move
                    if (Math.abs(diff) > mScaleTouchSlop) {
                        return true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (enableAutoClose) {
                        // The UP lands on the still-visible part of the content rather than the
                        // menu. Example: width 400 and scrollX 160 mean x below 240.
                        if (scrollX > mScaleTouchSlop && ev.x < width - scrollX) {
                            // Only an unmoved tap closes the row, but the UP is consumed either
                            // way so the content's click does not fire.
                            if (isUnMove) {
                                smoothClose()
                            }
                            return true
                        }
                    }

                    if (isUserSwipe) return true
                }
            }

            if (isTouchBlocked) return true
        }

        return super.onInterceptTouchEvent(ev)
    }

    /**
     * onMenuStateChanged fires only when an expand or close animation ends without being
     * cancelled; onDefaultDeleteViewClick fires from the delete button.
     */
    interface SwipeActionListener {
        fun onMenuStateChanged(state: Int)
        fun onDefaultDeleteViewClick(v: View?)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Clickable views report touches as handled, so this container and each child keep
        // receiving the rest of a gesture after DOWN.
        isClickable = true

        // Measure children
        val childCount = childCount
        mRightMenuWidth = 0
        mHeight = 0
        var lp: MarginLayoutParams
        // When the parent does not fix the height, MATCH_PARENT children need a second pass once
        // the container's height is known.
        var measureMatchParentChildren = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
        var isNeedMeasureChildHeight = false
        var menuWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.isClickable = true
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            lp = child.layoutParams as MarginLayoutParams
            // With useContentHeight, the height comes from the first child alone; otherwise it is
            // the tallest child.
            if (i == 0 && useContentHeight) {
                mHeight = child.measuredHeight
            } else if (!useContentHeight) {
                mHeight = mHeight.coerceAtLeast(child.measuredHeight)
            }
            if (measureMatchParentChildren && lp.height == LayoutParams.MATCH_PARENT) {
                isNeedMeasureChildHeight = true
            }
            if (i > 0) {
                mRightMenuWidth += child.measuredWidth
            } else {
                mContentView = child
                // Only the first child and its margins count toward the container's width, so menu
                // children sit past the right edge. Example: content 400 and menu 160 give width
                // 400 plus padding and expanded scrollX 160.
                menuWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            }
        }

        // Measure self
        setMeasuredDimension(
            menuWidth + paddingLeft + paddingRight,
            mHeight + paddingTop + paddingBottom
        )
        mLimit = mRightMenuWidth / 2

        // measure the MATCH_PARENT height child
        if (isNeedMeasureChildHeight) {
            forceUniformHeight(childCount, widthMeasureSpec)
        }

        // Re-applies the stored state with the fresh menu width, which corrects the scroll set
        // during init.
        when (menuState) {
            STATE_EXPAND -> scrollTo(mRightMenuWidth, 0)
            STATE_COLLAPSE -> scrollTo(0, 0)
        }
    }

    // measure the MATCH_PARENT height child
    private fun forceUniformHeight(count: Int, widthMeasureSpec: Int) {
        val uniformMeasureSpec =
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        for (i in 0 until count) {
            val child = getChildAt(i)
            val lp =
                child.layoutParams as MarginLayoutParams
            if (lp.height == MATCH_PARENT) {
                val oldWidth: Int = lp.width
                lp.width = child.measuredWidth
                measureChildWithMargins(
                    child, widthMeasureSpec, 0, uniformMeasureSpec, 0
                )
                lp.width = oldWidth
            }
        }
    }

    /**
     * Places children left to right from paddingLeft, each at its left margin and at paddingTop,
     * ignoring vertical margins. Menu children therefore start where the content ends, outside the
     * measured width.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        var left = paddingLeft
        var right = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (i == 0) {
                val lp = child.layoutParams as? MarginLayoutParams
                child.layout(
                    left + (lp?.leftMargin ?: 0),
                    /*top*/paddingTop,
                    left + (lp?.leftMargin ?: 0) + child.measuredWidth,
                    paddingTop + child.measuredHeight
                )
                left += child.measuredWidth + ((child.layoutParams as? MarginLayoutParams)?.leftMargin
                    ?: 0) + ((child.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0)
            } else {
                val lp = child.layoutParams as? MarginLayoutParams
                child.layout(
                    left + (lp?.leftMargin ?: 0),
                    /*top*/paddingTop,
                    left + (lp?.leftMargin ?: 0) + child.measuredWidth,
                    paddingTop + child.measuredHeight
                )
                left += child.measuredWidth + ((child.layoutParams as? MarginLayoutParams)?.leftMargin
                    ?: 0) + ((child.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0)
            }
        }
    }


    /**
     * Listeners are removed before cancel because cancel also triggers onAnimationEnd, which would
     * otherwise snap the scroll and report a state.
     */
    private fun cancelAnim() {
        if (mCloseAnim != null && mCloseAnim!!.isRunning) {
            mCloseAnim!!.removeAllListeners()
            mCloseAnim!!.cancel()
        }
        if (mExpandAnim != null && mExpandAnim!!.isRunning) {
            mExpandAnim!!.removeAllListeners()
            mExpandAnim!!.cancel()
        }
    }

    /**
     * The row registers in the shared cache at once, so a touch on another row during the
     * animation already closes it. Long click on the content is turned off while open. The
     * animation starts from the current offset, and the overshoot briefly scrolls past the menu
     * width before setMenuState snaps it exactly.
     */
    private fun smoothExpand() {
        mViewCache = this
        if (mContentView != null) {
            mContentView!!.isLongClickable = false
        }
        // cancelAnim() removes the end listeners before cancelling, so an interrupted animation
        // neither snaps the scroll nor reports a state.
        cancelAnim()
        mExpandAnim = ValueAnimator.ofInt(scrollX, mRightMenuWidth)
        mExpandAnim?.addUpdateListener { animation -> scrollTo(animation.animatedValue as Int, 0) }
        mExpandAnim?.interpolator = OvershootInterpolator()
        mExpandAnim?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                setMenuState(STATE_EXPAND)
                swipeActionListener?.onMenuStateChanged(menuState)
            }
        })
        mExpandAnim?.setDuration(ANIMATOR_DURATION)?.start()
    }

    /**
     * Clears the shared cache no matter which instance it held, and restores long click on the
     * content.
     */
    private fun smoothClose() {
        mViewCache = null
        if (mContentView != null) {
            mContentView!!.isLongClickable = true
        }
        cancelAnim()
        mCloseAnim = ValueAnimator.ofInt(scrollX, 0)
        mCloseAnim?.addUpdateListener { animation -> scrollTo(animation.animatedValue as Int, 0) }
        mCloseAnim?.interpolator = AccelerateInterpolator()
        mCloseAnim?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                setMenuState(STATE_COLLAPSE)

                swipeActionListener?.onMenuStateChanged(menuState)
            }
        })
        mCloseAnim?.setDuration(ANIMATOR_DURATION)?.start()
    }

    /**
     * Lets layouts set a listener through a swipeActionListener binding attribute.
     */
    object CXSwipeDeleteMenuBinder {
        @BindingAdapter("swipeActionListener")
        @JvmStatic
        fun swipeActionListener(menu: CXSwipeDeleteMenu, listener: SwipeActionListener) {
            menu.setSwipeActionListener(listener)
        }
    }
}
