/*
 * Inflates the cx_list_view layout, points its RecyclerView at a CxListViewContentAdapter built
 * over a shallow copy of the caller's items, and returns the inflated root. The listener given
 * here becomes the adapter's dismiss listener, so it fires only for rows whose item has
 * autoDismissSheet set, and always before that item's own listener.
 */
package com.jallenex.mobile.uicomponent.cxListView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.databinding.CxListViewBinding

class CxListView{
    private var binding: CxListViewBinding? = null

    fun setContentList(
        context: Context,
        owner: LifecycleOwner,
        dataList: ArrayList<CxListViewItemViewModel>,
        listener:ItemClickListener
    ):View? {
        // Adding or removing items in the caller's list later won't change the rows, but the item
        // objects are shared, so itemPosition written by the adapter shows up in the caller's
        // items.
        val copiedDataList = dataList.clone() as ArrayList<CxListViewItemViewModel>  //shallow copy of the list
        val layoutInflator = LayoutInflater.from(context)
        // The layout is always inflated with no parent, and the stored binding is replaced on
        // every call.
        val binding = DataBindingUtil.inflate<CxListViewBinding>(layoutInflator, R.layout.cx_list_view, null, false)
        this.binding = binding
        val recyclerView = binding?.rvListViewContent
        val listViewContentAdapter = CxListViewContentAdapter(owner, copiedDataList)
        listViewContentAdapter.mItemDismissListener = listener
        recyclerView?.itemAnimator = null  //disable item change animations
        recyclerView?.adapter = listViewContentAdapter
        recyclerView?.layoutManager = LinearLayoutManager(context)
        return this.binding?.root
    }

    fun interface ItemClickListener{
        fun onClick(item: View?,index: Int)
    }
}
