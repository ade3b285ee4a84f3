/*
 * A checkbox that swaps its button drawable between a normal and an error look. The attribute
 * constructors load built-in selector drawables, let XML attributes replace them, then apply the
 * XML state; later calls to setCheckboxState switch between the two stored drawables.
 */
package com.jallenex.mobile.uicomponent

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat

class CXCheckBox : AppCompatCheckBox {
    companion object{
        /**
         * State codes read by setCheckboxState and by the checkboxState XML attribute.
         */
        const val CXCHECKBOX_STATE_NORMAL = 0
        const val CXCHECKBOX_STATE_ERROR = 1
    }

    /**
     * Filled only by the attribute constructors or the setters; after the one-argument constructor
     * both setters must run before setCheckboxState reads them.
     */
    private lateinit var mNormalButtonDrawable : Drawable
    private lateinit var mErrorButtonDrawable : Drawable

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttribute(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        initAttribute(context, attrs)
    }

    private fun initAttribute(context: Context, attrs: AttributeSet){

        // Defaults are stored first so an absent XML attribute leaves them in place, since the
        // setters ignore null.
        val normalButtonDrawable =
            ContextCompat.getDrawable(context, R.drawable.bg_general_checkbox_selector)!!

        setCxCheckBoxNormalButtonDrawable(normalButtonDrawable)

        val errorButtonDrawable =
            ContextCompat.getDrawable(context, R.drawable.bg_error_checkbox_selector)!!

        setCxCheckBoxErrorButtonDrawable(errorButtonDrawable)

        val a = context.obtainStyledAttributes(
                attrs, R.styleable.CXCheckBox
        )

        try {
            val normalButtonDrawableId = a.getDrawable(R.styleable.CXCheckBox_normalButtonDrawable)

            setCxCheckBoxNormalButtonDrawable(normalButtonDrawableId)

            val errorButtonDrawableId = a.getDrawable(R.styleable.CXCheckBox_errorButtonDrawable)

            setCxCheckBoxErrorButtonDrawable(errorButtonDrawableId)

            val checkboxState = a.getInteger(
                    R.styleable.CXCheckBox_checkboxState,
                    CXCHECKBOX_STATE_NORMAL
            )

            // Runs after both drawables are stored because it reads them; for example
            // checkboxState 1 shows the error drawable.
            setCheckboxState(checkboxState)

        } finally {
            // Releases the TypedArray even if reading an attribute throws.
            a.recycle()
        }
    }

    fun setCheckboxState(state: Int){

        // Any value other than 1 shows the normal drawable, so 0 and an unknown code such as 5
        // look the same.
        when(state){

            CXCHECKBOX_STATE_ERROR -> buttonDrawable = mErrorButtonDrawable

            CXCHECKBOX_STATE_NORMAL -> buttonDrawable = mNormalButtonDrawable

            else -> buttonDrawable = mNormalButtonDrawable

        }
    }

    /**
     * Null keeps the previous drawable, and a new one appears on screen only at the next
     * setCheckboxState call.
     */
    fun setCxCheckBoxErrorButtonDrawable(drawable : Drawable?) {
        drawable?.let {
            mErrorButtonDrawable = drawable
        }
    }

    fun setCxCheckBoxNormalButtonDrawable(drawable : Drawable?) {
        drawable?.let {
            mNormalButtonDrawable = drawable
        }
    }
}
