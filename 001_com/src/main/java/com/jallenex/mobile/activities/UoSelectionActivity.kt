/*
 * Shows a notification screen for a flight segment. onCreate reads the RBD and origin extras from
 * the launching intent and builds a UoFlightNotificationViewModel from them. It then binds the
 * model's title to the header and its notification data to the remark panel. Hyperlinks in the
 * remark panel open through HtmlHyperlinkHandler, and the back view closes the screen.
 */
package com.jallenex.mobile.activities

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.jallenex.mobile.dataModel.common.PageViewTrackingModel
import com.jallenex.mobile.title.model.TitleLabelModel
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler
import com.jallenex.mobile.uicomponent.CXRemarkPanel
import com.jallenex.mobile.utils.ActivityUtils
import com.jallenex.mobile.viewModel.UoFlightNotificationViewModel
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.NotificationBinding

class UoSelectionActivity : BaseActivity() {

    /**
     * These lateinit fields are assigned in onCreate before initViews runs; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: NotificationBinding
    private lateinit var viewModel: UoFlightNotificationViewModel
    private lateinit var mealPreSelectStatusBarViewModel: TitleLabelModel
    private lateinit var UOFlightFrom: String
    private lateinit var currentSegmentRbd: String

    private fun initViews() {
        viewModel = UoFlightNotificationViewModel()
        // This runs before the title and the notification data are read below, since both come
        // from this view model.
        viewModel.updateNotification(currentSegmentRbd, UOFlightFrom);
        binding.setViewModel(viewModel)
        // **top bar
        mealPreSelectStatusBarViewModel = TitleLabelModel()
        // The title is read once here, and nothing below observes later changes to
        // viewModel.title.
        mealPreSelectStatusBarViewModel.title.set(viewModel.title.value)
        binding.header.setStatusBarViewModel(mealPreSelectStatusBarViewModel)
        // The left view of the header acts as back and only finishes the activity.
        binding.header.llLeftView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        ActivityUtils.setStatusBarColor2(this@UoSelectionActivity, R.color.white)

        // remark and html link
        binding.cxRemarkPanelUoMealContent.setRemarkPanelEventListener(object : CXRemarkPanel.RemarkPanelEventListener {
            override fun onHyperLinkClick(v: CXRemarkPanel, url: String, dataMobileUse: String, highlightText: String) {
                val urlHandler = HtmlHyperlinkHandler(this@UoSelectionActivity, url, true)
                urlHandler.setOpenUrlWithOption(1)
                urlHandler.onUrlClick(url, dataMobileUse, highlightText)
            }
        })
        // The content is read once from the view model, after updateNotification has run.
        binding.cxRemarkPanelUoMealContent.setRemarkPanelContent(viewModel.notificationData.value)
    }

    /**
     * Returning null means this screen supplies no page view tracking model.
     */
    override fun getPageViewTrackingModel(): PageViewTrackingModel? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<NotificationBinding>(this, R.layout.activity_uo_selection)
        // A missing extra gives an empty RBD.
        currentSegmentRbd = intent.getStringExtra("uoFlightRbd") ?: ""
        UOFlightFrom = intent.getStringExtra("uoFlightFrom").toString()
        // initViews needs the binding and both extras, so it must stay after the assignments
        // above.
        initViews()
    }
}
