/*
 * Wraps the TypedArray obtained at construction for the given attribute set and styleable array.
 * getResourceId yields 0 for an attribute without a resource, and after recycle no further reads
 * may be made.
 */
package com.jallenex.mobile.viewhelper

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.StyleableRes
import com.jallenex.mobile.ndc.travelitem.TravelItem

class AttributeArray(
    context: Context,
    set: AttributeSet?,
    @StyleableRes styleRes: IntArray
) : TravelItem {
    private val mTypeArray: TypedArray = context.obtainStyledAttributes(set, styleRes)

    override fun getResourceId(@StyleableRes attr: Int): Int {
        return mTypeArray.getResourceId(attr, 0)
    }

    override fun recycle() {
        mTypeArray.recycle()
    }
}
