/*
 * Shows a list of BookingListItem rows in a RecyclerView inside a CXBottomSheet and reports which
 * row was tapped. createBottomSheet builds the sheet first, then gives setFragment a new fragment
 * that holds the list and a lambda. That lambda forwards the item to the caller's
 * OnItemClickListener and then dismisses the sheet. When the fragment's view is created,
 * ItemListAdapter receives the same list and lambda, so a tap travels from the adapter to the
 * lambda, then to the listener, and then closes the sheet.
 */
package com.jallenex.mobile.module.viewBooking.fragment

import androidx.fragment.app.FragmentActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenex.mobile.module.viewBooking.adapter.ItemListAdapter
import com.jallenex.mobile.uicomponent.cxBottomSheet.CXBottomSheet
import com.jallenex.mobile.uicomponent.cxBottomSheet.CXBottomSheetFragment
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.CommonListBottomSheetBinding
import listitem.BookingListItem

class CommonListBottomSheetFragment(
    private var mDataList: List<BookingListItem>,
    private val onItemClicked: (BookingListItem) -> Unit
) : Fragment() {
    private var mAdapter: ItemListAdapter? = null
    private var mBinding: CommonListBottomSheetBinding? = null
    private var recreated = false

    /**
     * The platform re-creates the shown sheet's content with this after a screen turn or a process
     * restart; the list and the caller's item callback are gone, so onCreate closes the sheet.
     */
    constructor() : this(emptyList(), {}) {
        recreated = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (recreated) (parentFragment as? DialogFragment)?.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.common_list_bottom_sheet, container, false
        )
        // The adapter is rebuilt every time the view is created, always from the list given to the
        // constructor.
        mAdapter = ItemListAdapter(context,mDataList) { item -> onItemClicked(item) }
        mBinding?.rlTdList?.layoutManager = LinearLayoutManager(context)
        mBinding?.rlTdList?.adapter = mAdapter
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding once the view is gone stops the fragment from holding the old view
        // hierarchy; mAdapter is kept and replaced on the next onCreateView.
        mBinding = null

    }

    companion object {
        fun newInstance(dataList: List<BookingListItem>, onItemClicked: (BookingListItem) -> Unit): CommonListBottomSheetFragment {
            return CommonListBottomSheetFragment(dataList, onItemClicked)
        }

        fun createBottomSheet(
            activity: FragmentActivity,
            bottomSheetTitle: String,
            dataList: List<BookingListItem>,
            onCloseClickListener: View.OnClickListener?,
            onItemClicked: OnItemClickListener
        ): CXBottomSheetFragment {
            val bottomSheet = CXBottomSheet.CXBottomSheetFragmentBuilder(activity)
                .setTitleText(bottomSheetTitle)
                .setOnCloseListener(onCloseClickListener)
                .setShowCloseButton(true)
                .setMaxHeight(0)
                .build()
            // The lambda captures bottomSheet, which only exists once build() has returned, so the
            // fragment must be attached after the build; the caller's listener runs before the
            // sheet is dismissed.
            bottomSheet.setFragment(newInstance(dataList) { item ->
                onItemClicked.onItemClick(item)
                bottomSheet.dismiss()
            })
            return bottomSheet
        }
    }
}
