/*
 * Shows a bottom sheet that lists stored travel-document profiles. Tapping a row closes the sheet
 * and reports that item. showProfilePicker builds the sheet and then inflates a container. It adds
 * one row per item, built by createProfileItemView, and only then attaches the container and shows
 * the sheet. Each row gets its icon, text and style from the item's observable fields and whether
 * it is the selected item.
 */
package com.jallenex.mobile.uicomponent.cxstoredpanel

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.cxBottomSheet.CXBottomSheet
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDDetailViewModel

object CXProfilePickerBottomSheet {
    /**
     * Shows a profile picker bottom sheet listing the items of [dataList].
     */
    fun showProfilePicker(
        activity: FragmentActivity,
        dataList: List<StoredTDDetailViewModel>,
        selectedItem: StoredTDDetailViewModel?,
        onItemSelected: (StoredTDDetailViewModel) -> Unit
    ) {
        // Converts the 32dp CTA padding to pixels, so a density of 2.0 gives 64.
        val scale = activity.resources.displayMetrics.density

        val bottomSheet = CXBottomSheet.CXBottomSheetFragmentBuilder(activity)
            .setTitleText(dataList.firstOrNull()?.selectDocFromProfile?.get() ?: "")
            .setShowCloseButton(true)
            .setHiddenDivider(true)
            .redrawCtaPadding((32 * scale).toInt())
            .useMaxHeightStyle(false)
            .build()

        val contentView = LayoutInflater.from(activity).inflate(R.layout.cx_profile_picker_sheet, null)
        val llProfileList = contentView.findViewById<LinearLayout>(R.id.llProfileList)!!

        // index == 0 is passed as showDivider, so only the first row shows its header divider.
        dataList.forEachIndexed { index, item ->
            val profileItemView = createProfileItemView(activity, item, item == selectedItem, index == 0) {
                // The sheet is dismissed before the callback runs.
                bottomSheet.dismiss()
                onItemSelected(item)
            }
            llProfileList.addView(profileItemView)
        }

        bottomSheet.apply {
            setView(contentView)
            // The fragment is shown with an empty tag.
            show(activity.supportFragmentManager, "")
        }
    }

    /**
     * Inflates one row and fills it from the item. The row is styled as disabled, selected or
     * normal, and category 6 wins even over selection.
     */
    private fun createProfileItemView(
        activity: FragmentActivity,
        item: StoredTDDetailViewModel,
        isSelected: Boolean,
        showDivider: Boolean,
        onItemClick: () -> Unit
    ): View {
        val itemView = LayoutInflater.from(activity).inflate(R.layout.cx_profile_picker_sheet_item, null)
        val divider = itemView.findViewById<View>(R.id.headerDivider)!!
        val icon = itemView.findViewById<ImageView>(R.id.ivDocType)!!
        val ctvHeader = itemView.findViewById<CustomTextView>(R.id.ctvHeader)!!
        val ctvContent = itemView.findViewById<CustomTextView>(R.id.ctvContent)!!
        val ivSelected = itemView.findViewById<ImageView>(R.id.ivSelected)!!

        // The comparison with true means a null passport flag falls back to the "others" icon.
        val isPassport = item.storedTDCommonInfo.isPassportType.get() == true
        val isCategorySix = item.storedTDCommonInfo.storedTDCategory.get() == 6

        icon.setImageResource(
            if (isPassport) R.drawable.icon_profile_travel_docs_passport
            else R.drawable.icon_profile_travel_docs_others
        )

        divider.visibility = if (showDivider) View.VISIBLE else View.GONE
        ctvHeader.text = item.storedDetailTitleContent.get()
        ctvContent.text = item.profileDetailTitle.get()

        // Sets both text colours, switches the header between bold and regular font, and shows or
        // hides the tick. Both flags default to false.
        fun applyTextStyle(
            headerColorRes: Int,
            contentColorRes: Int,
            isBold: Boolean = false,
            showSelectedIcon: Boolean = false
        ) {
            ctvHeader.setTextColor(ContextCompat.getColor(activity, headerColorRes))
            ctvContent.setTextColor(ContextCompat.getColor(activity, contentColorRes))
            ctvHeader.setTypeface(
                activity.getString(
                    if (isBold) R.string.font_cathay_sans_bold else R.string.font_cathay_sans_regular
                )
            )
            ivSelected.visibility = if (showSelectedIcon) View.VISIBLE else View.GONE
        }

        when {
            // Category 6 items are greyed out and cannot be picked
            isCategorySix -> {
                applyTextStyle(
                    headerColorRes = R.color.travel_doc_page_profile_detail_66686A,
                    contentColorRes = R.color.travel_doc_page_profile_detail_66686A
                )
                // No click listener is set on this branch, so a disabled row never calls
                // onItemClick.
                itemView.isEnabled = false
                itemView.isClickable = false
            }

            isSelected -> {
                applyTextStyle(
                    headerColorRes = R.color.travel_doc_page_profile_selected,
                    contentColorRes = R.color.travel_doc_page_profile_detail_66686A,
                    isBold = true,
                    showSelectedIcon = true
                )
                // A row that is already selected can still be tapped, which closes the sheet and
                // reports the same item again.
                itemView.setOnClickListener { onItemClick() }
            }

            else -> {
                applyTextStyle(
                    headerColorRes = R.color.travel_doc_page_profile_detail_2D2D2D,
                    contentColorRes = R.color.travel_doc_page_profile_detail_66686A
                )
                itemView.setOnClickListener { onItemClick() }
            }
        }

        return itemView
    }
}
