package com.jallenex.mobile.module.asr.viewModel

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryCustomTabBarItemViewModel
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryPaymentBaseViewModel

/**
 * The seat map page: one fragment per segment shown, with its tab in titleList. The segment tab
 * strip shows when there are tabs; the page opens on the tab given through changeTab.
 */
abstract class SelectSeatActivityViewModel(application: Application) : AncillaryPaymentBaseViewModel(application),
    LifecycleObserver {

    val titleList = ArrayList<AncillaryCustomTabBarItemViewModel>()
    val fragmentList = ArrayList<Fragment>()
    val addToShoppingCartEnable = MutableLiveData<Boolean>(true)
    open var shoppingCartNeeded: Boolean = true

    private var mCurrentPageIndex = 0
    // Without segment tabs (the check-in seat map) the tab bar stays hidden, yet its single tab still binds: an empty
    // tab in the unselected colour until a segment's tab is set.
    private var mSingleTabViewModel: AncillaryCustomTabBarItemViewModel? =
        AncillaryCustomTabBarItemViewModel(application).apply { ODCityTextStyle.value = com.ixtafen.cxmobile.R.color.cx_dark_grey }
    private val mTabSelectedFlag = MutableLiveData<Boolean>(false)

    abstract fun initFragmentList(bundle: Bundle?)

    fun changeTab(index: Int) {
        mCurrentPageIndex = if (index < 0) 0 else index
    }

    fun getCurrentPageIndex(): Int = mCurrentPageIndex

    fun getFragments(): List<Fragment> = fragmentList

    fun getTabBarItems(): List<AncillaryCustomTabBarItemViewModel> = titleList

    fun getTabBarVisible(): LiveData<Boolean> = MutableLiveData(titleList.isNotEmpty())

    fun getSegmentTabVisible(): LiveData<Boolean> = MutableLiveData(titleList.isNotEmpty())

    fun getTabSelectedFlag(): MutableLiveData<Boolean> = mTabSelectedFlag

    fun setSelectedTabItem(item: AncillaryCustomTabBarItemViewModel) {
        mSingleTabViewModel = item
    }

    fun getSingleTabViewModel(): AncillaryCustomTabBarItemViewModel? = mSingleTabViewModel
}
