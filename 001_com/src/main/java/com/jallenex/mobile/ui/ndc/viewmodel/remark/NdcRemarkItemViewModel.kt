/*
 * Holds the observable state of one remark row, and the parts a row model shares with its list: a
 * loading flag, the owner it observes with, its position and its layout.
 */
package com.jallenex.mobile.ui.ndc.viewmodel.remark

import android.app.Application
import android.graphics.drawable.Drawable
import android.text.Spanned
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.module.ndcBooking.viewModel.common.ViewStateOwner

/**
 * A remark row of an NDC list (layout_ndc_remark_item): its icon, which shows only while [visible]
 * is true, and its text.
 */
class NdcRemarkItemViewModel(application: Application, private val owner: LifecycleOwner?) :
    AndroidViewModel(application), ViewStateOwner {
    val icon: MutableLiveData<Drawable> = MutableLiveData()
    val text: MutableLiveData<Spanned> = MutableLiveData()
    val visible: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts false and is exposed through getLoading; this class never changes it itself.
     */
    private val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Stays -1 until setPosition is called, which means no position has been assigned yet.
     */
    private var itemPosition = -1

    override fun getLoading(): MutableLiveData<Boolean> = loadingState
    override fun getLifecycleOwner(): LifecycleOwner? = owner
    override fun getPosition(): Int = itemPosition
    override fun setPosition(position: Int) {
        itemPosition = position
    }
    override fun getLayoutId(): Int = R.layout.layout_ndc_remark_item
}
