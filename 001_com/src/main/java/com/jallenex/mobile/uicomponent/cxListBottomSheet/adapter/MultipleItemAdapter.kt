/*
 * Drives a RecyclerView whose rows are view models. Each model's getLayoutID() serves as the view
 * type, onCreateViewHolder inflates that layout, and the type factory supplies a matching holder.
 * onBindViewHolder then passes the model and the shared pool to the holder's bind. The model list
 * is held by reference and replaced as a whole through setData, which also chooses how the change
 * is announced. The secondary constructors start with an empty list, so no rows appear until
 * setData runs.
 */
package com.jallenex.mobile.uicomponent.cxListBottomSheet.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jallenex.mobile.uicomponent.cxListBottomSheet.factory.IPageItemTypeFactory
import com.jallenex.mobile.uicomponent.cxListBottomSheet.viewHolder.BaseItemViewHolder
import com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel.BasePageItemViewModel

@Suppress("REDUNDANT_LABEL_WARNING")
open class MultipleItemAdapter constructor(
    context: Context,
    pageItemViewModels: MutableList<BasePageItemViewModel>,
    itemTypeFactory: IPageItemTypeFactory,
    viewPool: RecyclerView.RecycledViewPool?,
    layoutManager: LinearLayoutManager?
) : RecyclerView.Adapter<BaseItemViewHolder>() {

    lateinit var mContext: Context
    lateinit var mTypeFactory: IPageItemTypeFactory
    /**
     * Holds the caller's list object itself, not a copy, so later edits the caller makes to that
     * list show up in the next count or bind.
     */
    var mBasePageItemViewModelList: List<BasePageItemViewModel> = emptyList()
    private var mRecycledViewPool: RecyclerView.RecycledViewPool? = null
    lateinit var inflater: LayoutInflater
    var mLayoutManager: LinearLayoutManager? = null

    init {
        this@MultipleItemAdapter.mContext = context
        this@MultipleItemAdapter.mTypeFactory = itemTypeFactory
        this@MultipleItemAdapter.mBasePageItemViewModelList = pageItemViewModels
        this@MultipleItemAdapter.mRecycledViewPool = viewPool
        this@MultipleItemAdapter.mLayoutManager = layoutManager
        inflater = LayoutInflater.from(context)
    }


    constructor(
        context: Context,
        itemTypeFactory: IPageItemTypeFactory
    ) : this(
        context,
        arrayListOf(),
        itemTypeFactory,
        null, null
    ) {
        this@MultipleItemAdapter.mContext = context
        this@MultipleItemAdapter.mTypeFactory = itemTypeFactory
    }


    constructor(
        context: Context,
        itemTypeFactory: IPageItemTypeFactory,
        viewPool: RecyclerView.RecycledViewPool,
        layoutManager: LinearLayoutManager
    ) : this(
        context,
        arrayListOf(),
        itemTypeFactory,
        viewPool,
        layoutManager
    )

    override fun getItemCount(): Int = mBasePageItemViewModelList.size

    /**
     * The view type is the layout resource ID itself, which onCreateViewHolder inflates directly.
     * A position past the end of the list yields -1.
     */
    override fun getItemViewType(position: Int): Int {
        val baseItemViewModel = mBasePageItemViewModelList.getOrNull(position)
        return baseItemViewModel?.getLayoutID() ?: -1
    }

    override fun onBindViewHolder(holderItem: BaseItemViewHolder, position: Int) {
        // Without a supplied view pool, one is created on first bind and shared afterwards
        (mRecycledViewPool ?: RecyclerView.RecycledViewPool().also { mRecycledViewPool = it }).let {
            // getOrNull leaves an out-of-range position unbound instead of throwing.
            mBasePageItemViewModelList.getOrNull(position)?.let { model ->
                holderItem.bind(model, it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        val itemView = inflater.inflate(viewType, parent, false)
        return mTypeFactory.createPageItemViewHolder(viewType, itemView)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        pageItemViewModels: MutableList<BasePageItemViewModel>,
        useNotifyItemRangeChanged: Boolean = false
    ) {
        this.mBasePageItemViewModelList = pageItemViewModels
        // With true, only positions 0 until the new size are reported as changed; for example, a
        // 4-item list refreshes positions 0–3. Otherwise every row is rebound.
        if (useNotifyItemRangeChanged) notifyItemRangeChanged(
            0,
            pageItemViewModels.size
        ) else notifyDataSetChanged()
    }
}
