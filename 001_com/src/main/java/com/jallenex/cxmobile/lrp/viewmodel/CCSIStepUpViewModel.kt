package com.jallenex.cxmobile.lrp.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.jallenex.centricloginauth.journey.AuthJourney
import com.jallenex.centricloginauth.journey.StepUpJourney.StepUpType
import com.jallenex.cxmobile.cxservicelrp.dataModel.common.LrpError
import com.jallenex.cxmobile.lrp.common.ServiceResult
import com.jallenex.cxmobile.lrp.common.appProviders.AppProvider
import com.jallenex.cxmobile.lrp.model.TaggingContext
import com.jallenex.cxmobile.lrp.utils.LrpAuthHelper
import pagestage.PageStage

/**
 * The step-up page: the signed-in member authenticates again (the journey of [type], run by
 * LrpAuthHelper) from [stage]; passed, the page closes with RESULT_OK; refused, its message shows
 * and the page stays at ErrorMessage until the member goes back.
 */
class CCSIStepUpViewModel(
    private val application: Application,
    private val appProvider: AppProvider,
    val type: StepUpType,
    stage: PageStage,
    private val taggingContext: TaggingContext?,
) : BaseViewModel() {
    private val stageTracker = StageTracker(stage)

    fun getStageTracker() = stageTracker

    /** Runs the step-up once, as the page opens. */
    fun start() {
        val host = appProvider.context as? Activity ?: return
        LrpAuthHelper.launch(
            AuthJourney.JourneyStep.valueOf(type.name),
            taggingContext ?: TaggingContext.empty,
            application,
            host as LifecycleOwner,
            host as ViewModelStoreOwner,
            object : LrpAuthHelper.AuthCallback {
                override fun onLoading(toShowLoading: Boolean) { loadingStatus.value = toShowLoading }
                override fun getHostActivity(): Activity = host
                override fun onAuthSuccess(result: ServiceResult<*>) {
                    moveTo(PageStage.Completed)
                    host.setResult(Activity.RESULT_OK)
                    finishRequested.value = true
                }
                override fun onAuthFail(fail: LrpError) {
                    moveTo(PageStage.ErrorMessage)
                    statusMessageEvent.value = fail.message
                }
            })
    }

    private fun moveTo(stage: PageStage) {
        pageStage = stage
        stageTracker.current = stage
    }

    /** Back leaves the step-up unpassed. */
    fun onBack() { finishRequested.value = true }

    class StageTracker(var current: PageStage) {
        fun getCurrentStage(): PageStage = current
    }

    class CCSIStepUpViewModelFactory(
        private val application: Application,
        private val appProvider: AppProvider,
        private val type: StepUpType,
        private val stage: PageStage,
        private val taggingContext: TaggingContext?,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            CCSIStepUpViewModel(application, appProvider, type, stage, taggingContext).also { it.start() } as T
    }

    companion object {
        /** The stages a step-up page can be opened at (the journey's first page, or its code check). */
        fun stageFlowKeys(): Map<PageStage?, PageStage> = listOf(PageStage.Input, PageStage.Verification).associateBy { it }
    }
}
