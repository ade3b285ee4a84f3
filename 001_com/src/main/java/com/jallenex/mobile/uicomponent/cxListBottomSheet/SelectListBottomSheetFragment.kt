/*
 * A bottom sheet that lists labels to pick one from: an optional "frequently" list above the main
 * list, each under its title, and a search field that filters the rows and bolds the match.
 * Picking an enabled row tells the Builder's ListItemCallBack and closes the sheet.
 */
package com.jallenex.mobile.uicomponent.cxListBottomSheet

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenex.mobile.uicomponent.CXBottomSheetFragment
import com.jallenex.mobile.uicomponent.cxListBottomSheet.adapter.SelectListBottomSheetAdapter
import com.jallenex.mobile.uicomponent.cxListBottomSheet.util.DefaultMatchAndBoldStrategy
import com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel.ItemData
import com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel.SelectListBottomSheetViewModel
import com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel.SelectListItemViewModel
import com.jallenex.mobile.uicomponent.databinding.LayoutBottomSheetSelectListBinding

class SelectListBottomSheetFragment : CXBottomSheetFragment() {
    /**
     * A fragment not made by Builder.build keeps this default Builder and an empty row list.
     */
    private val viewModel: SelectListBottomSheetViewModel by viewModels()
    private var items: MutableList<SelectListItemViewModel> = mutableListOf()
    private var builder = Builder()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = LayoutBottomSheetSelectListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The Builder's options are copied into the view model before the layout binds to it. A
        // null hint or title shows as an empty string.
        viewModel.isSearchViewVisible.value = builder.showSearch
        viewModel.searchHintText.value = builder.searchHint ?: ""
        viewModel.searchHintTitle.value = builder.searchTitle ?: ""
        val adapter = SelectListBottomSheetAdapter(requireContext())
        // The adapter reads its rows from the view model, and the view model keeps the adapter so
        // it can refresh the list when filtering.
        adapter.setData(viewModel)
        viewModel.searchListAdapter = adapter
        binding.commonList.layoutManager = LinearLayoutManager(requireContext())
        // Dividers are drawn by default; showDivider(false) removes them.
        if (builder.divider) {
            binding.commonList.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        }
        binding.commonList.adapter = adapter
        // The rows go to the view model along with the default match-and-bold search. The picked
        // row and its data go to the callback if one is set, and the sheet closes either way.
        viewModel.initData(items, DefaultMatchAndBoldStrategy()) { item, data ->
            builder.callBack?.onItemClick(item, data)
            dismiss()
        }
        // From here on the rows live only in the view model. A later onCreateView hands initData
        // an empty list.
        items = mutableListOf()
        // Each edit passes the field's whole current text, so the view model filters against the
        // full query. If the field has no EditText, no search listener is attached.
        binding.searchTextView.getEditTextOfInputField()?.doAfterTextChanged { viewModel.notifyChanged(it?.toString()) }
        setView(binding.root)
        // The content must be set before the base class builds the sheet around it, which is why
        // setView comes first.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    class Builder {
        /**
         * By default the sheet shows both the search field and dividers.
         */
        internal var showSearch = true
        internal var divider = true
        internal var title: String? = null
        internal var searchHint: String? = null
        internal var searchTitle: String? = null
        private var frequentlyTitle: String? = null
        private var mainTitle: String? = null
        private var frequentlyList: List<String>? = null
        private var dataList: List<String>? = null
        internal var callBack: ListItemCallBack? = null

        fun showSearchView(show: Boolean) = apply { showSearch = show }
        fun showDivider(show: Boolean) = apply { divider = show }
        fun setBottomSheetTitle(title: String?) = apply { this.title = title }
        fun setSearchTextViewHint(hint: String?) = apply { searchHint = hint }
        fun setSearchTextFieldTitle(title: String?) = apply { searchTitle = title }
        fun setTopFrequentlyListTitle(title: String?) = apply { frequentlyTitle = title }
        fun setMainListTitle(title: String?) = apply { mainTitle = title }
        fun setFrequentlyList(list: List<String>?) = apply { frequentlyList = list }
        fun setDataList(list: List<String>?) = apply { dataList = list }
        fun setItemClickedCallBack(callBack: ListItemCallBack?) = apply { this.callBack = callBack }

        /** Makes the rows (the first of each list carries that list's title) and the sheet. */
        fun build(context: Context): SelectListBottomSheetFragment {
            // The rows need the Application rather than an activity context.
            val application = context.applicationContext as Application
            // A null list gives no rows. Only the first row of a list carries that list's title:
            // frequently ["A", "B"] and data ["C"] give A (frequent title), B, and C (main title).
            fun rows(labels: List<String>?, title: String?) = labels.orEmpty().mapIndexed { index, label ->
                SelectListItemViewModel(application, ItemData(label)).apply { if (index == 0) setTitleString(title) }
            }
            return SelectListBottomSheetFragment().also {
                it.builder = this
                // The frequently used rows come before the main list, as one list.
                it.items = (rows(frequentlyList, frequentlyTitle) + rows(dataList, mainTitle)).toMutableList()
                // The sheet's title comes from the Builder, and a tap outside the sheet always
                // closes it.
                it.cxBottomSheetFragmentBuilder.setTitleText(title).setCancelableOnTouchOutside(true)
            }
        }
    }
}
