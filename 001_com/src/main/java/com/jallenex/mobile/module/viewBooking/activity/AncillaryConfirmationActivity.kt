/*
 * Shows the confirmation screen after an ancillary purchase in a booking-management flow. onCreate
 * sends a purchase e-commerce tracking event and inflates the data-bound layout. It then binds the
 * view model, registers it as a lifecycle observer, and builds the header, navigation tray and
 * content list. The view model turns the cart, cart response and payment validation response held
 * by AncillaryDataManager into page items for a SharedPoolListAdapter. Back presses are swallowed,
 * so the back action does not close the screen.
 */
package com.jallenex.mobile.module.viewBooking.activity

import android.content.Context
import android.os.Bundle

import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel
import com.jallenex.mobile.dataModel.tealiumTrack.TransactionTrackingData
import com.jallenex.mobile.module.common.adapter.PageItemAdapter
import com.jallenex.mobile.module.viewBooking.adapter.SharedPoolListAdapter
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager
import com.jallenex.mobile.module.viewBooking.viewModel.AncillaryConfirmationActivityViewModel
import com.jallenex.mobile.uicomponent.CXNavigationBar
import com.jallenex.mobile.utils.TealiumTracker
import com.jallenex.mobile.utils.TealiumTrackingBuilder
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.AncillaryConfirmationBinding

class AncillaryConfirmationActivity : MmbAncillaryBaseActivity<AncillaryConfirmationActivityViewModel>() {

    private var mContext: Context? = null
    private lateinit var mBinding: AncillaryConfirmationBinding
    private lateinit var mCxNavigationBar: CXNavigationBar
    private lateinit var mDrawerLayout: DrawerLayout
    private var mAdapter: PageItemAdapter? = null

    private fun initListener() {
        activityViewModel.initListener()
    }

    private fun initView() {
        mCxNavigationBar = mBinding.headerAncillaryConfirmation
        mDrawerLayout = mBinding.dlAncillaryConfirmation
        activityViewModel.navigationViewModel = (initHeaderAndNavTray(LocalizationLookup.getLocalizedLabel("mmb.frmAncillaryConfirmation.formHeader"), mCxNavigationBar, mDrawerLayout, mBinding.navAncillaryConfirmation, null))

        //Set Content RecyclerView
        val rvAncillaryConfirmationContent = mBinding.rvAncillaryConfirmationContent
        // This pool is given both to the RecyclerView and to the adapter, so the adapter works
        // with the same pool the list recycles views into.
        val recycledViewPool = RecyclerView.RecycledViewPool()
        val linearLayoutManager = LinearLayoutManager(this)
        rvAncillaryConfirmationContent.apply {
            layoutManager = linearLayoutManager
            setRecycledViewPool(recycledViewPool)
        }
        mAdapter = SharedPoolListAdapter(this, recycledViewPool, linearLayoutManager)
        rvAncillaryConfirmationContent.adapter = mAdapter
        // If no cart is cached, the adapter gets no data and the list stays empty. The cart
        // response and payment response may be null and are passed on unchanged.
        AncillaryDataManager.getMmbAncCart()?.let {
            val mmbAncCartModel = it
            mAdapter!!.setData(activityViewModel.applyData(
                mmbAncCartModel,
                AncillaryDataManager.getAncCartResponse(),
                AncillaryDataManager.getPaymentValidationResponse()?.ancillaryOrderChangeRsp
            ))
        }
    }

    @Keep
    fun createTransactionTrackingData(): TransactionTrackingData?{
        val model = AncillaryDataManager.getAncillaryBaggageTransactionTaggingModel() ?: return null
        return TealiumTrackingBuilder.createAncillaryTransactionData(model)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The purchase event is sent before super.onCreate, so it fires on every creation of the
        // activity, including re-creation after a configuration change.
        TealiumTracker.trackEcommerceAction("purchase", null, null)
        super.onCreate(savedInstanceState)
        mContext = this

        mBinding = DataBindingUtil.setContentView<AncillaryConfirmationBinding>(this, R.layout.activity_ancillary_confirmation)
        mBinding.setViewModel(activityViewModel)
        // The binding gets a lifecycle owner so its LiveData expressions update. Sub view models
        // and the activity view model itself are then tied to this lifecycle.
        mBinding.lifecycleOwner = this
        activityViewModel.bindLifecycleForSubViewModel(this)
        lifecycle.addObserver(activityViewModel)

        // initView must run after the binding is set, because it reads its views from mBinding.
        initView()
        initListener()
    }

    override fun getPageViewTrackingModel(): PageViewTrackingModel {
        return PageViewTrackingModel("MANAGE-BOOKING", "frmMmbHubFlightSummary", "CONFIRMATION", "MMB")
    }

    /**
     * An empty body that does not call super keeps the system back action from finishing the
     * activity.
     */
    override fun onBackPressed() {
        //prevent back press
    }

    /**
     * Each read goes through ViewModelProviders, which returns the same instance while this
     * activity lives, so repeated access does not create new view models.
     */
    override val activityViewModel: AncillaryConfirmationActivityViewModel
        get() = ViewModelProviders.of(this).get(AncillaryConfirmationActivityViewModel::class.java)
}
