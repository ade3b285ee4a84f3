/*
 * Holds LiveData for the profile status bar: tier background, navigation icon and name text style.
 * bindAccountModel sets white-icon defaults first, and only "DM+" overrides them with the dark
 * icon and its own title style.
 */
package com.jallenex.cxmobile.profile.ui.viewModel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel
import com.jallenex.cxmobile.profile.ui.R

class StatusBarViewModel2(application: Application) : AndroidViewModel(application) {

    private val mName = MutableLiveData<String>()
    val mTierBackground = MutableLiveData<Int>()
    /**
     * JvmName fixes the generated getter names, such as getNavBarImage instead of getMNavBarImage,
     * so binding expressions can use the shorter names.
     */
    @get:JvmName("getNavBarImage")
    val mNavBarImage = MutableLiveData<Int>()
    @get:JvmName("getStatusbarNameStyle")
    val mStatusbarNameStyle = MutableLiveData<Int>()
    @get:JvmName("getIsMaskingName")
    val mIsMaskingName = MutableLiveData<Boolean>(true)

    private val mContext: Context

    init {
        mContext = application
    }

    /**
     * A null model throws at the !!. An unlisted tier code leaves mTierBackground unchanged, which
     * is unset on a first bind.
     */
    fun bindAccountModel(model: AccountDetailModel?) {
        mName.value = model!!.embossedName

        mNavBarImage.value = R.drawable.burger_menu_white
        mStatusbarNameStyle.value = R.style.cxProfileStatusbarTitle
        when (model.currentTierCode) {
            "DM+" -> {
                mTierBackground.value = R.drawable.banner_diamond
                mNavBarImage.value = R.drawable.burger_menu_dark
                mStatusbarNameStyle.value = R.style.cxProfileStatusbarTitleDmPlus
            }
            "GO" -> mTierBackground.value = R.drawable.gold_gradient
            "DM"  -> mTierBackground.value = R.drawable.diamond_gradient
            "IN"  -> mTierBackground.value = R.drawable.diamond_gradient
            "GR" -> mTierBackground.value = R.drawable.green_gradient
            "SL" -> mTierBackground.value = R.drawable.silver_gradient
        }
    }
}
