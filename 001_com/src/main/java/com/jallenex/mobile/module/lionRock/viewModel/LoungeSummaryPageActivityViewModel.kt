/*
 * Turns a lounge pass summary response into the page's item view models and sends taps on those
 * items to the listener. getLoadingItems and getFallbackItems each return one pass card, for the
 * loading state and the error state. buildItems returns the filled card and, only when shared
 * passes exist, a shared passes row. attachOwner has to come before any build call, because each
 * card gets the owner only when it is created. Each click lambda reads mListener when tapped, not
 * when built, so a listener set later still receives taps.
 */
package com.jallenex.mobile.module.lionRock.viewModel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ixtafen.cxmobile.R
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassSummaryResponseDataModel
import com.jallenex.mobile.module.common.viewModel.BasePageItemViewModel
import com.jallenex.mobile.viewModel.ModuleNavPanelViewModel

/**
 * Lounge summary screen: builds its list items (a pass card, and a shared passes row when passes
 * are shared) and keeps the action waiting for the offline page to return.
 */
class LoungeSummaryPageActivityViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {

    /**
     * Which pass list a tap asks for: Unused comes from the pass card's info tap, Shared from the
     * shared passes row.
     */
    enum class PassType {
        Unused, Shared
    }

    /**
     * Every callback is fired from a click listener on a built item; if no listener is set at tap
     * time, the tap does nothing.
     */
    interface LoungeSummaryPageActivityViewModelListener {
        fun onPassTypeSelected(passType: PassType)
        fun onSummaryLoaded(model: LoungePassSummaryResponseDataModel?)
        fun onRefresh()
    }

    /** Status of the remark bar; 3 shows it with a shadow. */
    val status = MutableLiveData<Int>()
    private var mNavigationViewModel: ModuleNavPanelViewModel? = null
    private var mListener: LoungeSummaryPageActivityViewModelListener? = null
    private var mOwner: LifecycleOwner? = null
    /**
     * Held only for the caller to read back; nothing in this class acts on the pending pass type
     * or summary.
     */
    private var mPendingPassType: PassType? = null
    private var mPendingSummary: LoungePassSummaryResponseDataModel? = null
    private var mStartFromDetail = false

    fun getNavigationViewModel() = mNavigationViewModel

    fun setNavigationViewModel(navigationViewModel: ModuleNavPanelViewModel?) {
        mNavigationViewModel = navigationViewModel
    }

    fun setListener(listener: LoungeSummaryPageActivityViewModelListener) {
        mListener = listener
    }

    fun attachOwner(owner: LifecycleOwner) {
        mOwner = owner
    }

    fun setStartFromDetail(startFromDetail: Boolean) {
        mStartFromDetail = startFromDetail
    }

    fun getPendingPassType() = mPendingPassType

    fun setPendingPassType(passType: PassType?) {
        mPendingPassType = passType
    }

    fun getPendingSummary() = mPendingSummary

    fun setPendingSummary(summary: LoungePassSummaryResponseDataModel?) {
        mPendingSummary = summary
    }

    /**
     * The default is the plain card layout; buildItems passes the shareable layout instead. If no
     * owner is attached yet, the card is returned without one.
     */
    private fun createPassesCard(layoutId: Int = R.layout.item_lion_rock_lounge_summary_passes_card): LoungeSummaryPassesCardViewModel {
        val card = LoungeSummaryPassesCardViewModel(getApplication(), layoutId)
        mOwner?.let { card.attachOwner(it) }
        return card
    }

    /** A pass card still loading. */
    fun getLoadingItems(): List<BasePageItemViewModel> = listOf(createPassesCard().apply { applyUNnLoadData() })

    /** A pass card showing the load error, whose retry loads the summary again. */
    fun getFallbackItems(): List<BasePageItemViewModel> = listOf(createPassesCard().apply {
        applyApiErrorData()
        retryClickListener.value = View.OnClickListener { mListener?.onRefresh() }
    })

    /**
     * Example: isShareable true and three shared passes give two items, the shareable card and a
     * row showing "3". isShareable false or null gives the plain card, and an empty sharedPasses
     * list leaves the card as the only item.
     */
    fun buildItems(model: LoungePassSummaryResponseDataModel): List<BasePageItemViewModel> {
        val items = ArrayList<BasePageItemViewModel>()
        // passes the member may share get the card with the share button
        items.add(createPassesCard(if (model.isShareable == true) R.layout.item_lion_rock_lounge_summary_passes_card_shareable
            else R.layout.item_lion_rock_lounge_summary_passes_card).apply {
            applyData(model)
            passInfoClickListener.value = View.OnClickListener { mListener?.onPassTypeSelected(PassType.Unused) }
            // The share button hands over the whole summary through onSummaryLoaded rather than a
            // pass type.
            shareClickListener.value = View.OnClickListener { mListener?.onSummaryLoaded(model) }
            retryClickListener.value = View.OnClickListener { mListener?.onRefresh() }
        })
        if (model.sharedPasses.isNotEmpty()) {
            val shared = LoungeSummarySharedPassesViewModel(getApplication(), R.layout.item_lion_rock_lounge_summary_shared_passes)
            mOwner?.let { shared.attachOwner(it) }
            // The row gets only the number of shared passes, as text.
            shared.sharedPassText.value = model.sharedPasses.size.toString()
            shared.sharedPassClickListener.value = View.OnClickListener { mListener?.onPassTypeSelected(PassType.Shared) }
            items.add(shared)
        }
        return items
    }
}
