/*
 * The member profile screen (NavigationDrawerHandler names it; its layout, binding, view models and
 * pager adapter are in the module). The header shows the member's name, tier and number, the pages
 * show club points and mid-tier benefits. MpoProfileActivityViewModel observes this activity's
 * lifecycle: on resume it applies stored account details and refreshes them from the profile
 * service, and reports back through DataRetrievingListener.
 */
package com.jallenex.cxmobile.profile.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.jallenex.cxmobile.profile.ui.R
import com.jallenex.cxmobile.profile.ui.adapters.MpoPagerAdapter
import com.jallenex.cxmobile.profile.ui.binding.MpoProfileActivityBinding
import com.jallenex.cxmobile.profile.ui.dataEvent.BenifitDataEvent
import com.jallenex.cxmobile.profile.ui.viewModel.MpoProfileActivityViewModel
import com.jallenex.mobile.activities.BenefitsSummaryActivity
import com.jallenex.mobile.dataModel.userProfile.BenefitSummaryResponseDataModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MpoProfileActivity : AppCompatActivity(), MpoProfileActivityViewModel.DataRetrievingListener {

    private lateinit var mBinding: MpoProfileActivityBinding
    private lateinit var mViewModel: MpoProfileActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mpo_profile)
        mBinding.lifecycleOwner = this
        mViewModel = ViewModelProvider(this)[MpoProfileActivityViewModel::class.java]
        mBinding.setActivityViewModel(mViewModel)
        mBinding.appbarHeader.setHeaderViewModel(mViewModel.mMpoProfileHeaderViewModel)
        mBinding.navBar.setNavBarViewModel(mViewModel.mMpoProfileNavBarViewModel)
        mViewModel.initFragmentPageData()
        mViewModel.setDataReceivingListener(this)
        lifecycle.addObserver(mViewModel)
        mBinding.vpContainer.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mViewModel.updatePageState(mViewModel.getPageStateByPos(position))
            }
        })
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    // A benefit link of the mid-tier page fetched the member's benefits (Utils2.onBenefitApiCall): the benefit summary
    // opens at that link's category; the redemption group can claim with Gold or Diamond lounge passes.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBenefitDataEvent(event: BenifitDataEvent) {
        mBinding.pbLoading.visibility = if (event.status == BenifitDataEvent.Status.LOADING) View.VISIBLE else View.GONE
        val data = event.data as? BenefitSummaryResponseDataModel ?: return
        startActivity(Intent(this, BenefitsSummaryActivity::class.java).putExtra("BenefitSummaryData", data)
            .putExtra("categoryIndex", event.categoryIndex)
            .putExtra("is_gpd_or_gpo", data.loungPassList.orEmpty().any { it.entitlementType == "GPD" || it.entitlementType == "GPO" }))
    }

    override fun onLoadingChanged(isLoadingVisible: Boolean) {
        mBinding.pbLoading.visibility = if (isLoadingVisible) View.VISIBLE else View.GONE
        if (!isLoadingVisible) showPages()
    }

    override fun onDataReady() = onLoadingChanged(false)

    override fun onDataFailed(any: Any) {
        mBinding.pbLoading.visibility = View.GONE
    }

    override fun onLoading() {
        mBinding.pbLoading.visibility = View.VISIBLE
    }

    // The adapter reads the view model's page list, which each update rebuilds in place.
    private fun showPages() {
        val adapter = mBinding.vpContainer.adapter
        if (adapter != null) {
            adapter.notifyDataSetChanged()
            return
        }
        mBinding.vpContainer.adapter = MpoPagerAdapter(supportFragmentManager, mViewModel.pagesData)
        mBinding.tabLayoutIndicator.setupWithViewPager(mBinding.vpContainer)
    }
}
