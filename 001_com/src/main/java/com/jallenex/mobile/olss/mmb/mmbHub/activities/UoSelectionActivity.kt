/*
 * Shows a selection screen for one flight segment. It reads the segment's RBD and departure point
 * from the launching intent, hands them to UoSelectionViewModel and binds the result to the
 * activity_uo_selection layout. The view model supplies the header title and the remark panel
 * text, and the left header button finishes the activity. Links tapped in the remark panel open in
 * a HyperlinkDialog.
 */
package com.jallenex.mobile.olss.mmb.mmbHub.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.jallenex.mobile.olss.R
import com.jallenex.mobile.olss.activities.OLSSBaseActivity
import com.jallenex.mobile.olss.databinding.UoSelectionBinding
import com.jallenex.mobile.olss.mmb.mmbHub.viewModel.UoSelectionViewModel
import com.jallenex.mobile.olss.utils.ActivityTracker
import com.jallenex.mobile.uicomponent.CXRemarkPanel
import nk.TrackingInfo
import og.HyperlinkDialog
import ph.MealPreSelectStatusBarViewModel

class UoSelectionActivity : OLSSBaseActivity() {
    private lateinit var binding: UoSelectionBinding
    private lateinit var currentSegmentRbd: String
    private lateinit var uoFlightFrom: String
    override fun getTrackingPage(): TrackingInfo? {
        return null
    }

    private lateinit var mealPreSelectStatusBarViewModel: MealPreSelectStatusBarViewModel
    private lateinit var viewModel: UoSelectionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so anything that reads it while the base class is being
        // created already sees false.
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_uo_selection)
        currentSegmentRbd = intent.getStringExtra("uoFlightRbd") ?: ""
        // Calling toString on a missing extra gives the text "null", so uoFlightFrom is always
        // assigned.
        uoFlightFrom = intent.getStringExtra("uoFlightFrom").toString()
        // Runs after both intent values are read, because initData consumes them.
        setupViews()
    }

    private fun setupViews() {
        viewModel = UoSelectionViewModel()
        viewModel.initData(
            currentSegmentRbd,
            uoFlightFrom
        )
        binding.setViewModel(viewModel)
        mealPreSelectStatusBarViewModel = MealPreSelectStatusBarViewModel()
        // The title is taken from viewModel.statusBarTitle once, during setup.
        mealPreSelectStatusBarViewModel.title.set(viewModel.statusBarTitle.f())
        binding.header.setViewModel(mealPreSelectStatusBarViewModel)
        binding.header.llLeftView.setOnClickListener { onBackClicked(this, it) }
        ActivityTracker.setStatusBarColor(this, R.color.white_status_bar_color)

        // Remark link url navigator implementation
        binding.cxRemarkPanelUoMealContent.setRemarkPanelEventListener(object :
            CXRemarkPanel.RemarkPanelEventListener {
            override fun onHyperLinkClick(
                v: CXRemarkPanel,
                url: String,
                dataMobileUse: String,
                highlightText: String
            ) {
                // Each tapped link builds a new dialog bound to this activity. The panel's url,
                // dataMobileUse and highlight text are passed through to handleLink.
                val hyperLinkDialog = HyperlinkDialog(
                    this@UoSelectionActivity,
                    url,
                    true
                )
                hyperLinkDialog.setLaunchMode(
                    1
                )
                hyperLinkDialog.handleLink(url, dataMobileUse, highlightText, false)
            }
        })
        // The remark text comes from the view model and is cast to a nullable String.
        binding.cxRemarkPanelUoMealContent.setRemarkPanelContent(
            viewModel.remarkPanelContent.f() as String?
        )
    }

    companion object {
        /**
         * Closes the screen; the header's left view calls it.
         */
        fun onBackClicked(activity: UoSelectionActivity, view: View) {
            activity.finish()
        }
    }
}
