/*
 * A RecyclerView that lays payment options out in a grid of MAX_COLUMN_OPTIONS columns. Every
 * constructor chains into the three-argument one, which installs the grid layout manager.
 * setViewModel then builds a PaymentItemAdapter over the view model's item list, hands that
 * adapter back to the view model, and adds a PaymentItemDecoration over the same list. The span
 * lookup reads the adapter, so nothing is laid out until setViewModel has run.
 */
package com.jallenex.mobile.payment.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.payment.bindingadapters.PaymentItemAdapter
import com.jallenex.mobile.payment.viewModel.CXPaymentMethodLayerViewModel
import com.jallenex.mobile.payment.viewModel.PaymentOptionItemViewModel

public class CXPaymentMethodLayer : RecyclerView {

    private lateinit var itemDecoration : PaymentItemDecoration
    private lateinit var mPaymentMethodAdapter: PaymentItemAdapter
    companion object {
        const val MAX_COLUMN_OPTIONS = 3
        const val PSP_TYPE_ADYEN = "AYN"
        const val PSP_TYPE_WECHAT = "WCT"
        const val PSP_TYPE_ALIPAY = "ALP"

    }

    private lateinit var gridLayout : GridLayoutManager

    constructor(context: Context):this(context, null){

    }

    constructor(context: Context, attrs: AttributeSet?):this(context, attrs, 0){

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr){
        setupLayoutManager(context)
    }
    lateinit var cxPaymentMethodLayerViewModel: CXPaymentMethodLayerViewModel

    /**
     * Each call replaces the adapter but adds another item decoration on top of any earlier ones.
     */
    public fun setViewModel(viewModel: CXPaymentMethodLayerViewModel){
        cxPaymentMethodLayerViewModel = viewModel
        mPaymentMethodAdapter = PaymentItemAdapter(this.context,  cxPaymentMethodLayerViewModel.itemViewModelList,  gridLayout)
        cxPaymentMethodLayerViewModel.paymentMethodAdapter = mPaymentMethodAdapter
        itemDecoration = PaymentItemDecoration(context, MAX_COLUMN_OPTIONS, cxPaymentMethodLayerViewModel.itemViewModelList)
        adapter = mPaymentMethodAdapter
        this.addItemDecoration(itemDecoration)
    }

    private fun setupLayoutManager(context: Context) {
        gridLayout = GridLayoutManager(context, MAX_COLUMN_OPTIONS) // Number of grid columns
        // Payment option items take one column each; any other row spans the full width
        gridLayout.spanSizeLookup = (object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The literal 3 equals MAX_COLUMN_OPTIONS, so a non-option row fills a whole line.
                // For example, a header followed by five options lays out as the header, then
                // three options, then two options with one empty cell.
                return if (mPaymentMethodAdapter.getItemViewType(position) == PaymentOptionItemViewModel.getLayoutIdStatic()) {
                    1
                } else {
                    3
                }
            }
        })
        setLayoutManager(gridLayout)
    }



}
