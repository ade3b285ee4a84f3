/*
 * Keeps app-wide co-brand card state in one singleton: a LiveData that observers watch for the
 * latest response, plus two membership flags.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard

import androidx.lifecycle.MutableLiveData

object CobrandCardData {
    val cobrandCardResponseDataModel = MutableLiveData<CobrandCardResponseDataModel>()
    var isRuMember = false
    var isMPOMember = false

    init {
        cobrandCardResponseDataModel.value?.anyCardAvailable = false
        cobrandCardResponseDataModel.value?.LRCardAvailable = false
        cobrandCardResponseDataModel.value?.loungeAvailable = false
    }

    /**
     * Resets the response and both flags together, so nothing stale survives. setValue means this
     * must run on the main thread.
     */
    fun clearCoBrandCard() {
        cobrandCardResponseDataModel.value = CobrandCardResponseDataModel()
        isRuMember = false
        isMPOMember = false
    }

    /**
     * Returns false until a response holding a card list has been posted.
     */
    fun hasCoBrandCard(): Boolean {
        return cobrandCardResponseDataModel.value?.coBrandCardList != null
    }
}
