/*
 * Lists the seat map legend entries vertically. The layout manager is set once at construction;
 * each legend model gets its own adapter.
 */
package com.jallenex.mobile.module.viewBooking.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.adapters.LegendAdapter
import com.jallenex.mobile.module.viewBooking.dataModel.SeatMapLegendModelV2

/**
 * The list of seat map legend icons, shown in the legend sheet of the seat map pages.
 */
class SeatMapLegendLayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {

    init {
        layoutManager = LinearLayoutManager(context)
    }

    /**
     * Each call builds a fresh LegendAdapter, so the previous legend's rows are replaced
     * wholesale.
     */
    fun setLegendModel(legendModel: SeatMapLegendModelV2) {
        adapter = LegendAdapter(legendModel)
    }

    companion object {
        @JvmStatic
        fun create(context: Context, isMmb: Boolean, legendModel: SeatMapLegendModelV2): SeatMapLegendLayer {
            return SeatMapLegendLayer(context).apply { setLegendModel(legendModel) }
        }
    }
}
