/*
 * Declares a view model tied to the activity's application that also registers as a lifecycle
 * observer, with no members.
 */
package com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary

import android.app.Activity

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver

class CabinClassContainerViewModel(mContext: Activity) : AndroidViewModel(mContext.application),
    LifecycleObserver {

}
