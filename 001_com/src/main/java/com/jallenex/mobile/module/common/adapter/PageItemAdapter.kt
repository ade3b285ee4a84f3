/*
 * Feeds a list of page item view models to a RecyclerView. Each model's layout ID serves as its
 * view type. That layout is inflated and handed to the price view factory to build a holder, and
 * binding passes the model and the optional shared view pool to that holder. setData swaps the
 * list and chooses between a full and a ranged change notification.
 */
package com.jallenex.mobile.module.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.module.common.viewModel.BasePageItemViewModel
import com.jallenex.mobile.pageitem.factory.PriceViewFactory
import com.jallenex.mobile.pageitem.viewholder.BaseItemViewHolder

/**
 * The no-argument primary constructor leaves inflater, mContext and mTypeFactory unset. Only the
 * five-argument constructor assigns inflater, so rows can be created only after one of the
 * secondary constructors has run.
 */
open class PageItemAdapter() : RecyclerView.Adapter<BaseItemViewHolder>() {

    /**
     * Replaced wholesale by setData; the adapter keeps the caller's list reference rather than
     * copying it.
     */
    private var mBasePageItemViewModelList: List<BasePageItemViewModel> = arrayListOf()
    /**
     * Optional shared pool forwarded to each holder on bind; it is null when the two-argument
     * constructor is used.
     */
    private var mRecycledViewPool: RecyclerView.RecycledViewPool? = null
    private var mLayoutManager: LinearLayoutManager? = null
    protected lateinit var inflater: LayoutInflater
    protected lateinit var mContext: Context
    protected fun getItems() = mBasePageItemViewModelList
    protected lateinit var mTypeFactory: PriceViewFactory
    protected fun getTypeFactory() = mTypeFactory

    /**
     * Constructor
     * without RecyclerView.RecycledViewPool and LinearLayoutManager
     */
    constructor(context: Context, itemTypeFactory: PriceViewFactory) : this(context, arrayListOf(), itemTypeFactory, null, null) {
            mTypeFactory = itemTypeFactory
            mContext = context
    }

    /**
     * Constructor
     * with LinearLayoutManager and RecyclerView.RecycledViewPool
     */
    constructor(context: Context, itemTypeFactory: PriceViewFactory, viewPool: RecyclerView.RecycledViewPool, layoutManager: LinearLayoutManager) : this(context, arrayListOf(), itemTypeFactory, viewPool, layoutManager) {

    }

    /**
     * Assigns every field and builds the inflater from the context; the other two secondary
     * constructors route through here with an empty list.
     */
    constructor(context: Context, pageItemViewModels: List<BasePageItemViewModel>, itemTypeFactory: PriceViewFactory, recycledViewPool: RecyclerView.RecycledViewPool?, layoutManager: LinearLayoutManager?) : this() {
        mContext = context
        mTypeFactory = itemTypeFactory
        mBasePageItemViewModelList = pageItemViewModels
        mRecycledViewPool = recycledViewPool
        mLayoutManager = layoutManager
        inflater = LayoutInflater.from(mContext)
    }

    override fun getItemCount(): Int = mBasePageItemViewModelList.size
    /**
     * The layout resource ID doubles as the view type, so models with the same layout share
     * recycled holders, and onCreateViewHolder relies on this to inflate by type.
     */
    override fun getItemViewType(position: Int): Int {
        return mBasePageItemViewModelList[position].getLayoutID()
    }

    override fun onBindViewHolder(holderItem: BaseItemViewHolder, position: Int) {
        // Every row is bound; the shared pool is passed on when one was supplied, else null.
        holderItem.bind(mBasePageItemViewModelList[position], mRecycledViewPool)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        val itemView = inflater.inflate(viewType, parent, false)
        // The factory maps the layout ID to a holder; a null result throws here because of the
        // non-null assertion.
        return mTypeFactory.createPriceView(viewType, itemView)!!
    }

    /**
     * With isPartialRefresh, only positions 0 until the new size are reported as changed, e.g. 6
     * items rebind rows 0 to 5; otherwise the whole list is invalidated.
     */
    fun setData(pageItemViewModels: List<BasePageItemViewModel>, isPartialRefresh: Boolean = false) {
        mBasePageItemViewModelList = pageItemViewModels
        if (isPartialRefresh) {
            notifyItemRangeChanged(0, mBasePageItemViewModelList.size)
        } else {
            notifyDataSetChanged()
        }
    }
}
