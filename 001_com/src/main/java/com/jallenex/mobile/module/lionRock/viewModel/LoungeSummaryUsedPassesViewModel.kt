package com.jallenex.mobile.module.lionRock.viewModel

import android.app.Application
import com.jallenex.mobile.module.common.viewModel.BasePageItemViewModel

/**
 * The used passes section of the lounge summary (UsedPassesSummaryBinding's view model); its rows are
 * LoungeSummaryUsedPassesDetailViewModel items.
 */
class LoungeSummaryUsedPassesViewModel(application: Application, layoutId: Int) :
    BasePageItemViewModel(application, layoutId)
