/*
 * Page item adapter with the same bind flow as DefaultItemAdapter, but it reaches the base class
 * state through getItems, setItemPosition and getTypeFactory, and it uses the ViewHolderFactory
 * from the ancillary.viewholder package.
 */
package com.jallenex.mobile.module.viewBooking.adapter

import android.content.Context
import android.view.ViewGroup

import com.jallenex.mobile.ancillary.viewholder.ViewHolderFactory
import com.jallenex.mobile.module.common.adapter.PageItemAdapter
import com.jallenex.mobile.module.common.viewModel.BasePageItemViewModel
import com.jallenex.mobile.pageitem.viewholder.BaseItemViewHolder

class DefaultItemListAdapter (
    context: Context
) : PageItemAdapter(context,ViewHolderFactory()) {

    /**
     * The position is stored on the view model first, so bind sees the current index.
     */
    override fun onBindViewHolder(holderItem: BaseItemViewHolder, position: Int) {
        (getItems()[position] as BasePageItemViewModel).setItemPosition(position)

        holderItem.bind(getItems()[position] as BasePageItemViewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        // The view type is the layout resource to inflate
        val viewHolderItem = inflater.inflate(viewType, parent, false)
        // The !! throws when the factory has no holder for viewType.
        return getTypeFactory().createPriceView(viewType, viewHolderItem)!!
    }

}
