/*
 * Builds one bottom-sheet header entry from an inflated layout that shows an icon, a text label,
 * or both. Both constructors go through init, which inflates the layout into this LinearLayout
 * before applying the text and icon. The setters only reveal and fill a child when they are given
 * a real value, so otherwise the layout's own defaults stay in place.
 */
package com.jallenex.mobile.uicomponent.bottomSheetHeaderItems

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.R

class CXBottomSheetHeaderItem : LinearLayout {

    private var mView: View? = null

    constructor(context: Context,@DrawableRes resourceId: Int) : super(context) {
        init(resourceId,null);
    }

    constructor(context: Context, text: String?) : super(context) {
        init(DEFAULT_RESOURCE, text);
    }

    private fun init(resourceId: Int, text: String?) {
        val mInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mView = mInflater.inflate(R.layout.cx_bottom_sheet_header_item, this, true)
        setText(text)
        setIcon(resourceId)
    }

    fun setIcon(@DrawableRes resourceId: Int) {
        // DEFAULT_RESOURCE (-1) means no icon, so the text-only constructor leaves the icon view
        // untouched.
        if (resourceId != DEFAULT_RESOURCE) {
            findViewById<ImageView>(R.id.icon)!!.visibility = View.VISIBLE;
            findViewById<ImageView>(R.id.icon)!!.setImageResource(resourceId);
        }
    }

    fun setText(text: String?){
        // Null or empty text is ignored and does not clear a label that is already shown.
        if (!text.isNullOrEmpty()) {
            findViewById<CustomTextView>(R.id.ctLeftRightView)!!.visibility = View.VISIBLE;
            findViewById<CustomTextView>(R.id.ctLeftRightView)!!.setText(text);
        }
    }

    fun setTextColor(textColor: Int) {
        // textColor is a colour resource id that is resolved through the context, not a packed
        // ARGB value.
        findViewById<CustomTextView>(R.id.ctLeftRightView)!!
                .setTextColor(ContextCompat.getColor(context, textColor))
    }

    companion object {
        private const val DEFAULT_RESOURCE: Int = -1
    }
}
