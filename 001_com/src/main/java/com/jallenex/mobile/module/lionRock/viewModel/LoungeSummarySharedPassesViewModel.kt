package com.jallenex.mobile.module.lionRock.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.module.common.viewModel.BasePageItemViewModel

/**
 * The shared passes row of the lounge summary: how many passes are shared and what a tap on it
 * does.
 */
class LoungeSummarySharedPassesViewModel(application: Application, layoutId: Int) :
    BasePageItemViewModel(application, layoutId) {

    val sharedPassText = MutableLiveData<String>("")
    val sharedPassClickListener = MutableLiveData<View.OnClickListener>()
}
