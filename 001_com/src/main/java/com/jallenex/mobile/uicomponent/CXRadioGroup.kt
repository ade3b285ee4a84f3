package com.jallenex.mobile.uicomponent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class CXRadioGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * -1 means no button has been picked by a click yet. clearCheck never resets it.
     */
    var checkedRadioButtonId = -1
        private set
    private var childIsChecked = false
    private var onCheckChangedListener: OnCheckChangedListener? = null

    init {
        orientation = VERTICAL
        checkedRadioButtonId = -1
    }

    /**
     * Children whose type is CXCtaRadioButton get the group's click handler. Other views are added
     * unchanged.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is CXCtaRadioButton) {
            child.setOnClickListener(object : OnClickListener {
                override fun onClick(v: View?) {
                    childIsChecked = child.isChecked()
                    // Clicking the button that is already checked does nothing. It stays checked
                    // and the listener is not called again.
                    if (childIsChecked) {
                        return
                    }
                    // Every button is cleared first. The clicked one is then marked after the
                    // sweep, so the sweep cannot undo it.
                    clearCheck()
                    child.setStateCheck(child.isChecked())
                    checkedRadioButtonId = child.id
                    // The listener runs only after checkedRadioButtonId already holds the new id.
                    if (onCheckChangedListener != null) {
                        onCheckChangedListener!!.onCheckChanged(this@CXRadioGroup, checkedRadioButtonId)
                    }
                }
            })
        }
        super.addView(child, index, params)
    }

    /**
     * <p>Unchecks every radio button in this group. The value returned by
     * [checkedRadioButtonId] is left unchanged.</p>
     */
    fun clearCheck() {
        var i = 0
        val count = childCount
        while (i < count) {
            val child = getChildAt(i)
            if (child is CXCtaRadioButton) {
                child.unCheckRadioButton(false)
            }
            i++
        }
    }

    /**
     * <p>Register a callback to be invoked when the checked radio button
     * changes in this group.</p>
     *
     * @param onCheckChangedListener the callback to call on checked state change
     */
    fun setOnCheckChangedListener(onCheckChangedListener: OnCheckChangedListener) {
        this.onCheckChangedListener = onCheckChangedListener
    }

    /**
     * <p>Interface definition for a callback to be invoked when the checked
     * radio button changed in this group.</p>
     */
    fun interface OnCheckChangedListener {
        /**
         * <p>Called when the checked radio button has changed.</p>
         *
         * @param cxRadioGroup the group in which the checked radio button has changed
         * @param checkedId the unique identifier of the newly checked radio button
         */
        fun onCheckChanged(cxRadioGroup: CXRadioGroup, checkedId: Int)
    }
}
