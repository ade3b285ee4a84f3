package com.jallenex.mobile.module.lionRock.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.module.common.viewModel.BasePageItemViewModel

/**
 * One row of the lounge summary's used passes (item_lion_rock_lounge_summary_used_passes_detail):
 * the text it shows.
 */
class LoungeSummaryUsedPassesDetailViewModel(application: Application, layoutId: Int) :
    BasePageItemViewModel(application, layoutId) {

    val text = MutableLiveData<String>("")
}
