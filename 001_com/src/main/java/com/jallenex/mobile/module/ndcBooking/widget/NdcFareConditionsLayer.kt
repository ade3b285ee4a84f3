package com.jallenex.mobile.module.ndcBooking.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of fare condition rows in the fare conditions layer (per adult for the outbound and the
 * return journey, and per occurrence), laid out one under another.
 */
class NdcFareConditionsLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    init {
        layoutManager = LinearLayoutManager(context)
    }
}
