/*
 * Collects a bottom sheet's header, colour, height and dismissal settings on a mutable builder,
 * then hands that builder to CXBottomSheetFragment.newInstance through build. Each setter stores
 * one value and returns the same builder, so calls can be chained before build. The fields are
 * public vars as well, so they can also be set directly. clearResource puts most settings back to
 * their defaults so the builder can be reused.
 */
package com.jallenex.mobile.uicomponent

import android.view.View
import com.jallenex.mobile.uicomponent.bottomSheetHeaderItems.CXBottomSheetHeaderItem

/**
 * The outer class has no members of its own and only namespaces the builder.
 */
class CXBottomSheet {
    class CXBottomSheetFragmentBuilder {
        companion object {
            /**
             * Default for every resource and colour field, both at declaration and after
             * clearResource.
             */
            private const val DEFAULT_RESOURCE = -1
        }

        /**
         * The lists and their elements may both be null, and null is the default for each list.
         */
        var leftHeaderItemList: List<CXBottomSheetHeaderItem?>? = null
        var rightHeaderItemList: List<CXBottomSheetHeaderItem?>? = null
        var title: String? = null
        var titleIconImage: Int = DEFAULT_RESOURCE
        var isMaskTitle = false
        var headerBackGroundColor: Int = DEFAULT_RESOURCE
        var titleTextColor: Int = DEFAULT_RESOURCE
        var leftButtonTextColor: Int = DEFAULT_RESOURCE
        var rightButtonTextColor: Int = DEFAULT_RESOURCE
        var handleBgColor: Int = DEFAULT_RESOURCE
        var isHeaderDisable = false
        var useMaxHeightStyle = false
        var onCloseClickListener: View.OnClickListener? = null
        /**
         * Starts at 0, and clearResource does not reset it.
         */
        var maxHeight = 0
        var cancelableOnTouchOutside: Boolean = false
        /** Shows (true) or hides the sheet's footer, the primary button its content hands in. */
        val showPrimaryCtaButton = androidx.lifecycle.MutableLiveData<Boolean?>()

        /**
         * Resets the title, the masking flag, both header lists, the six resource fields and the
         * header and height-style flags. The close listener, maxHeight, cancelableOnTouchOutside
         * and showPrimaryCtaButton keep their values, so a reused builder still carries them.
         */
        fun clearResource() {
            title = null
            isMaskTitle = false
            leftHeaderItemList = null
            rightHeaderItemList = null
            titleIconImage = DEFAULT_RESOURCE
            headerBackGroundColor = DEFAULT_RESOURCE
            titleTextColor = DEFAULT_RESOURCE
            leftButtonTextColor = DEFAULT_RESOURCE
            rightButtonTextColor = DEFAULT_RESOURCE
            handleBgColor = DEFAULT_RESOURCE
            isHeaderDisable = false
            useMaxHeightStyle = false
        }

        /**
         * Passes this same builder object, not a new one. Changes made to it after build,
         * including clearResource, therefore act on the object newInstance received.
         */
        fun build(): CXBottomSheetFragment {
            return CXBottomSheetFragment.newInstance(this)
        }

        /**
         * Like every setter here, it returns this so calls chain, e.g.
         * setTitleText("Pay").setMaxHeight(600).build().
         */
        fun setTitleIcon(titleIcon: Int): CXBottomSheetFragmentBuilder {
            titleIconImage = titleIcon
            return this
        }

        fun setTitleText(title: String?): CXBottomSheetFragmentBuilder {
            this.title = title
            return this
        }

        fun disableHeader(disabled: Boolean): CXBottomSheetFragmentBuilder {
            isHeaderDisable = disabled
            return this
        }

        fun controlMaskingTitle(isMask: Boolean): CXBottomSheetFragmentBuilder {
            isMaskTitle = isMask
            return this
        }

        fun setLeftHeaderItemsGroup(leftHeaderItemList: List<CXBottomSheetHeaderItem?>?): CXBottomSheetFragmentBuilder {
            this.leftHeaderItemList = leftHeaderItemList
            return this
        }

        fun setRightHeaderItemsGroup(rightHeaderItemList: List<CXBottomSheetHeaderItem?>?): CXBottomSheetFragmentBuilder {
            this.rightHeaderItemList = rightHeaderItemList
            return this
        }

        fun setHeaderViewBackgroundColor(headerBackGroundColor: Int): CXBottomSheetFragmentBuilder {
            this.headerBackGroundColor = headerBackGroundColor
            return this
        }

        fun setHandleBackgroundColor(handleBgColor: Int): CXBottomSheetFragmentBuilder {
            this.handleBgColor = handleBgColor
            return this
        }

        fun setTextColorForTitle(titleTextColor: Int): CXBottomSheetFragmentBuilder {
            this.titleTextColor = titleTextColor
            return this
        }

        fun setTextColorForLeftButton(leftButtonTextColor: Int): CXBottomSheetFragmentBuilder {
            this.leftButtonTextColor = leftButtonTextColor
            return this
        }

        fun setTextColorForRightButton(rightButtonTextColor: Int): CXBottomSheetFragmentBuilder {
            this.rightButtonTextColor = rightButtonTextColor
            return this
        }

        fun setOnCloseListener(onCloseClickListener: View.OnClickListener?): CXBottomSheetFragmentBuilder {
            this.onCloseClickListener = onCloseClickListener
            return this
        }

        /**
         * Stores the value as given, with no range check.
         */
        fun setMaxHeight(height: Int): CXBottomSheetFragmentBuilder {
            maxHeight = height
            return this
        }

        fun setUseMaxHeightStyle(use: Boolean): CXBottomSheetFragmentBuilder {
            useMaxHeightStyle = use
            return this
        }

        /**
         * Usage for disable or enable closing the bottom sheet when user touch outside
         */
        fun setCancelableOnTouchOutside(outside: Boolean): CXBottomSheetFragmentBuilder {
            // The field it sets defaults to false.
            cancelableOnTouchOutside = outside
            return this
        }
    }
}
