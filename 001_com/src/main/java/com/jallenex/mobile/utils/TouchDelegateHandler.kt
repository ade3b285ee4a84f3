/*
 * Lets one view host several touch delegates. On ACTION_DOWN, the first delegate whose
 * onTouchEvent accepts the event is remembered; later MOVE, UP and CANCEL events go only to it,
 * and UP or CANCEL clear it. Delegates must be added with addTouchDelegate beforehand, and with
 * none added every event returns false. getRect builds an enlarged hit area for a child view.
 */
package com.jallenex.mobile.utils

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import com.jallenex.mobile.uicomponent.utility.CommonUtils

class TouchDelegateHandler(
    view: View?
) : TouchDelegate(USELESS_HACKY_RECT, view) {
    /**
     * Delegate that accepted the last ACTION_DOWN; null between gestures.
     */
    private var mCurrentTouchDelegate: TouchDelegate? = null
    private var mTouchDelegates:ArrayList<TouchDelegate>? = null

    fun addTouchDelegate(touchDelegate: TouchDelegate) {
        mTouchDelegates = mTouchDelegates ?: ArrayList()
        mTouchDelegates?.let {
            it.add(touchDelegate)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val touchDelegateToHandleTheEvent: TouchDelegate
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDelegateToHandleTheEvent = mTouchDelegates?.firstOrNull {
                    it.onTouchEvent(event)
                } ?: return false

                mCurrentTouchDelegate = touchDelegateToHandleTheEvent
                return true
            }

            MotionEvent.ACTION_UP -> {
                touchDelegateToHandleTheEvent = mCurrentTouchDelegate ?: return false
                mCurrentTouchDelegate = null
            }
            MotionEvent.ACTION_CANCEL -> {
                touchDelegateToHandleTheEvent = mCurrentTouchDelegate ?: return false
                mCurrentTouchDelegate = null
            }
            MotionEvent.ACTION_MOVE -> {
                touchDelegateToHandleTheEvent = mCurrentTouchDelegate ?: return false
            }
            else -> {
                // Other actions, including secondary-pointer events, are not handled.
                return false
            }
        }

        return touchDelegateToHandleTheEvent.onTouchEvent(event)
    }
    companion object {
        /**
         * Empty bounds for the superclass, whose own area check is not used because onTouchEvent
         * is overridden.
         */
        private val USELESS_HACKY_RECT = Rect()
        const val ENLARGE_CLICKABLE_AREA_PADDING = 16f
    }

    fun getRect(context: Context, view: View): Rect {
        return getRect(context, view, ENLARGE_CLICKABLE_AREA_PADDING)
    }

    /**
     * Takes the view's hit rect in its parent's coordinates and grows every side by dp2px of
     * dbValue, which is 16 by default.
     */
    fun getRect(context: Context, view: View, dbValue: Float): Rect {
        val rect = Rect()
        view.getHitRect(rect)
        rect.top -= CommonUtils.dp2px(context, dbValue)
        rect.left -= CommonUtils.dp2px(context, dbValue)
        rect.bottom += CommonUtils.dp2px(context, dbValue)
        rect.right += CommonUtils.dp2px(context, dbValue)
        return rect
    }
}
