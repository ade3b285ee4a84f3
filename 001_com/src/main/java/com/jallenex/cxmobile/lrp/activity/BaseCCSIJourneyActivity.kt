/*
 * Provides the shared base for journey screens, tying one view model's LiveData to finishing the
 * screen, a debounced loading overlay and stage-message handling. In onCreate,
 * createActivityViewModel either supplies the view model, which is stored and observed, or returns
 * a failure that is handled before the screen closes. Loading changes go through
 * updateLoadingState, where a single pending job and the pendingLoadingStatus field let only the
 * latest value within 200 ms reach showLoading or dismissLoading. Back presses go to the keyboard
 * first, then to the container fragment or the Compose hook, depending on isComposeActivity.
 */
package com.jallenex.cxmobile.lrp.activity

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.common.DefaultViewModelHolder
import com.jallenex.cxmobile.lrp.common.FailureResult
import com.jallenex.cxmobile.lrp.common.ViewModelHolder
import com.jallenex.cxmobile.lrp.fragment.BaseCcsiFragment
import com.jallenex.cxmobile.lrp.utils.StageMessageHandler
import com.jallenex.cxmobile.lrp.utils.extension.attachTo
import com.jallenex.cxmobile.lrp.viewmodel.BaseViewModel
import com.jallenex.mobile.uicomponent.CXLoadingView
import com.orhanobut.logger.Logger
import pagestage.PageStage
import stagemessage.StageMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

@Suppress("TooManyFunctions", "UNCHECKED_CAST")
abstract class BaseCCSIJourneyActivity<VM : BaseViewModel> : LRPBaseActivity() {

    @get:JvmName("activityViewModelField") @set:JvmName("activityViewModelField")
    protected lateinit var activityViewModel: VM
    /**
     * Holds the last requested loading state; the debounce job reads it when it fires, not the
     * value it was launched with.
     */
    var pendingLoadingStatus: Boolean? = null

    abstract val isComposeActivity: Boolean
    abstract fun getTaggingFlowName(): String?
    abstract fun getLatestPageStage(): PageStage?
    abstract fun getLoadingHolderViewGroup(): ViewGroup
    abstract fun createActivityViewModel(): ViewModelHolder<VM, Any>
    /**
     * Only one debounce job is kept; each new request cancels the one still running.
     */
    private var showLoadingJob: Job? = null

    fun getActivity(): Activity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        when (val holder = createActivityViewModel()) {
            is DefaultViewModelHolder<*, *> -> {
                // The holder's type arguments are erased, so this cast is unchecked and relies on
                // createActivityViewModel returning a holder for this activity's view model type.
                setActivityViewModel(holder.viewModel as VM)

                attachTo(activityViewModel, this, this)

                activityViewModel.finishRequested.observe(this) {
                    if (it == true) { finish() }
                }

                activityViewModel.loadingStatus.observe(this) {
                    // When loading starts while the view model's page stage is ErrorMessage, the
                    // status message is dismissed before the new loading state is queued.
                    if (it && !isNotShowingErrorMessage()) {
                        dismissStatusMessage()
                    }
                    updateLoadingState(it)
                }

                activityViewModel.stageMessagePair.observe(this@BaseCCSIJourneyActivity) { pair ->
                    pair?.let {
                        // The pair's second element is passed on as the user-interaction callback.
                        lifecycleScope.launch {
                            handleStageMessage(it.first, it.second)
                        }
                    }
                }
            }
            is FailureResult<*> -> {
                // On this path the view model is never set, so calling getActivityViewModel would
                // throw for an uninitialized lateinit property.
                holder.handleFailure()
                this.finish()
            }
        }
    }

    fun updateLoadingState(toShowLoading: Boolean) {
        if (showLoadingJob?.isActive == true) {
            showLoadingJob?.cancel()
        }
        pendingLoadingStatus = toShowLoading
        // Example: true at 0 ms, then false at 100 ms, cancels the first job; the second job fires
        // at 300 ms and dismisses, so the overlay never appears.
        showLoadingJob = lifecycleScope.launch {
            try {
                // Debounce loading state changes
                delay(200L)
                withContext(Dispatchers.Main) {
                    Logger.d("handle loading $pendingLoadingStatus")
                    if (pendingLoadingStatus == true) {
                        showLoading()
                    } else {
                        dismissLoading()
                    }
                }
            } catch (e: CancellationException) {
                Logger.d("handle loading cancel")
            }
        }
    }

    open fun isNotShowingErrorMessage() = hasNoErrorMessage()

    open fun hasNoErrorMessage() = activityViewModel.pageStage != PageStage.ErrorMessage

    open fun dismissLoading() = hideLoading()

    open fun hideLoading() {
        // Show and dismiss are both posted to the holder view, so they run later on the UI thread
        // in the order they were requested.
        getLoadingHolderViewGroup().post { cxLoadingView.dismissLrpLoading() }
    }

    open fun showLoading() {
        getLoadingHolderViewGroup().post {
            try {
                cxLoadingView.getLrpLoadingDialog(
                    this@BaseCCSIJourneyActivity,
                    getLoadingHolderViewGroup(),
                    window?.decorView as? ViewGroup
                )
            } catch (e: Exception) {
                Logger.t("SignInUtils").e("showLoading exception: ${e.message}")
            }
        }
    }

    open fun handleStageMessage(
        stageMessage: StageMessage,
        onUserInteraction: ((StageMessageHandler.Interaction) -> Boolean)? = null
    ) {
        StageMessageHandler.handle(
            stageMessage,
            getTaggingFlowName(),
            getLatestPageStage(),
            ::getActivity,
            ::dismissStatusMessage,
            ::showDialog,
            onUserInteraction
        )
    }

    override fun onBackPressed() {
        when {
            // While the keyboard is visible, a back press only hides it.
            isSoftInputVisible() -> hideSoftInput()
            else -> {
                if (!isComposeActivity) {
                    // If the container holds no BaseCcsiFragment, the press is ignored and the
                    // activity stays open.
                    supportFragmentManager.findFragmentById(R.id.container).let {
                        if (it is BaseCcsiFragment) {
                            it.handleBackPressed()
                        }
                    }
                } else {
                    onComposeBackPressed()
                }
            }
        }
    }

    open fun onComposeBackPressed() {
        onComposeBack()
    }

    open fun onComposeBack() {

    }

    fun setActivityViewModel(viewModel: VM) {
        activityViewModel = viewModel
    }

    fun getActivityViewModel(): VM {
        return activityViewModel
    }

    fun activityViewModel(): VM = activityViewModel

    /**
     * Created at construction, so it exists before onCreate's observers can trigger showLoading or
     * dismissLoading.
     */
    private val cxLoadingView = CXLoadingView()
}
