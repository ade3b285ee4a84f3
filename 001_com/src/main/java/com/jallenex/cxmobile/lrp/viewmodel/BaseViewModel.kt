package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.lrp.utils.StageMessageHandler
import pagestage.PageStage
import stagemessage.StageMessage

/** Base of the journey screens' view models: closing the screen, loading, and the stage's messages. */
open class BaseViewModel : LrpBaseViewModel() {
    val finishRequested = MutableLiveData<Boolean>()
    val loadingStatus = MutableLiveData<Boolean>()
    val stageMessagePair = MutableLiveData<Pair<StageMessage, ((StageMessageHandler.Interaction) -> Boolean)?>?>()
    open var pageStage: PageStage = PageStage.Input
}
