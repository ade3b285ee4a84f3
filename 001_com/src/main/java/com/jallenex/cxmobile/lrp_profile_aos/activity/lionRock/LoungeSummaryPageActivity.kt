/*
 * Shows a summary of lounge passes in a RecyclerView for one of two landings, Lion Rock or
 * Business Plus, chosen by an intent extra. onCreate wires the binding and view model, builds the
 * navigation bar and list, registers the pass listener and starts loading. Loading first shows
 * placeholder items and then fetches the summary. On success it keeps the pass group that matches
 * the landing and shows the items built from it; on failure it shows error items. Choosing a pass
 * type runs through a network check and opens the detail page, and the isRefreshNeeded flag makes
 * onResume reload once on return.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity.lionRock

import adapter.LoungeSummaryAdapter
import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.cxmobile.cxServiceProfile.apiService.LoungePassApiService
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.CabinClassSummaryItem
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassSummary
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassSummaryResponseDataModel
import com.jallenex.cxmobile.lrp_profile_aos.R
import com.jallenex.cxmobile.lrp_profile_aos.databinding.LionRockLoungeSummaryBinding
import com.jallenex.cxmobile.lrp_profile_aos.utils.LrpErrorHandler
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.lionRock.LionRockViewModel
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.uicomponent.CXNavigationBar
import com.jallenex.mobile.uicomponent.cxBottomSheet.CXBottomSheetFragment
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem
import localization.StringResources
import retrofit2.Response
import service.ServiceCallback

class LoungeSummaryPageActivity : BaseActivity() {

    private lateinit var mCxNavigationBar: CXNavigationBar
    private lateinit var mDrawerLayout: DrawerLayout
    /**
     * Created in initView; every use goes through ?., so a load before initView would skip setData
     * and show nothing.
     */
    private var mAdapter: LoungeSummaryAdapter? = null
    private lateinit var mBinding: LionRockLoungeSummaryBinding
    private lateinit var mActivityViewModel: LionRockViewModel
    /**
     * Drives the title and background in setupNavigationBar. It is also copied into the view
     * model, which onSuccess reads to pick the pass group.
     */
    private var landing: String = ""
    /**
     * Set in openPassDetail and cleared in onResume after one reload, so the summary is fetched
     * again only after returning from the detail page.
     */
    private var isRefreshNeeded = false
    /**
     * Holds the last group kept by onSuccess; openPassDetail reads its lists. While it is null,
     * the detail page gets empty lists.
     */
    private var dataModel: CabinClassSummaryItem? = null
    private var mCxShareSheetFragment: CXBottomSheetFragment? = null
    companion object {
        const val REQUEST_CODE_GO_TO_NO_INTERNET_PAGE_BY_SHARING_BUTTON = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_lion_rock_lounge_summary_page_lrp_profile)
        mActivityViewModel = ViewModelProviders.of(this).get(LionRockViewModel::class.java)
        // When the extra is absent, the view model is told false.
        mActivityViewModel.setStartFromDetail(
                intent.getBooleanExtra(
                        "startFromDetail",
                        false
                )
        )
        // A missing extra falls back to the Lion Rock landing, so setupNavigationBar takes its
        // first branch.
        landing = intent.getStringExtra("louge_pass_landing") ?: "louge_pass_landing_lion_rock_pass"
        mActivityViewModel.getLanding().r(landing)
        mBinding.setViewModel(mActivityViewModel)
        mBinding.setLifecycleOwner(this)
        mActivityViewModel.attachContext(this)
        lifecycle.a(mActivityViewModel)
        // Order matters: setupNavigationBar reads landing, which is set above, and initView must
        // create the adapter before loadLoungePasses calls setData on it.
        setupNavigationBar()
        initView()
        setupPassListener()
        loadLoungePasses()
    }

    override fun onResume() {
        super.onResume()
        if (isRefreshNeeded) {
            loadLoungePasses()
            isRefreshNeeded = false
        }
    }

    override fun trackPage() {
        AnalyticsTracker.getInstance().trackPageView(applicationContext, "APP/MEMBER/%s", "MEMBER")
    }

    private fun openPassDetail(passType: LionRockViewModel.PassType, position: Int) {
        mActivityViewModel.setSelectedPassType(null)
        var type = "Shared"
        // Compares the pass type's string form ignoring case, so "SHARED" and "shared" both take
        // this branch.
        if (passType.toString().equals("Shared", true)) {
            // Shared passes are sent as one list, so position plays no part here.
            LionRockLoungePassDetailActivity.setPassList(dataModel?.sharedPasses ?: emptyList())
        } else {
            type = if (dataModel?.isShareable == true) "Shareable" else "NonShareable"
            // For other types, position indexes loungePasses. An out-of-range position, such as 5
            // with three groups, gives null from getOrNull and so an empty list.
            LionRockLoungePassDetailActivity.setPassList(
                    dataModel?.loungePasses?.getOrNull(position)?.unusedPasses ?: emptyList()
            )
        }

        // Set before leaving, so the onResume that follows the detail page refetches the summary.
        isRefreshNeeded = true
        val intent = Intent(this, LionRockLoungePassDetailActivity::class.java).apply {
            putExtra("passType", type)
            // Forwards the view model's landing under the same key this activity reads at startup.
            putExtra("louge_pass_landing", mActivityViewModel.getLanding().f() as String?)
        }

        startActivity(intent)
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setupNavigationBar() {
        mCxNavigationBar = mBinding.headerLoungeSummaryPage
        mDrawerLayout = mBinding.dlLoungeSummaryPage
        // Any other landing value keeps the layout's default title and background.
        when (landing){
            "louge_pass_landing_lion_rock_pass" -> {
                mCxNavigationBar.setTitleText(mCxNavigationBar, StringResources.getString("newLoungePass.passSummary.header"))
                mBinding.rvLoungeSummary.setBackground(getDrawable(R.color.lion_rock_page_background))
            }
            "louge_pass_landing_business_plus_pass" -> {
                mCxNavigationBar.setTitleText(mCxNavigationBar, StringResources.getString("newLoungePassBusinessPlus.passSummary.header"))
                mBinding.rvLoungeSummary.setBackground(getDrawable(R.color.business_plus_background))
            }
        }
        val leftItemGroup = ArrayList<View>(1)
        val leftItem = CXNavigationBarItem(this, false,
        com.jallenex.mobile.uicomponent.R.drawable.arrow_left_black, null)
        // The back arrow behaves the same as the system back action.
        leftItem.setOnClickListener { this@LoungeSummaryPageActivity.onBackPressed() }
        leftItemGroup.add(leftItem)
        mCxNavigationBar.setLeftItemsGroup(leftItemGroup)
  }

    private fun setupPassListener() {
        mActivityViewModel.setPassListener(object : LionRockViewModel.PassListener {
            override fun onLoungePassSelected(loungePassSummary: LoungePassSummary?) {
                // Sets the selected summary in one callback and passes the final callback to
                // resetLoungePassSummary, which clears the selection again.
                LrpNetworkUtils.callServiceWithNetworkChecking(
                        this@LoungeSummaryPageActivity, true, false,
                        null, {
                            mActivityViewModel.setSelectedPassSummary(loungePassSummary)
                        }, null,
                        { resetLoungePassSummary(loungePassSummary) }
                )
            }

            // Runs the full load again, so the placeholders return before the new result arrives.
            override fun onReload() {
                loadLoungePasses()
            }

            override fun onPassTypeSelected(passType: LionRockViewModel.PassType, position: Int) {
                LrpNetworkUtils.callServiceWithNetworkChecking(
                        this@LoungeSummaryPageActivity,
                        true, false, null,
                        {
                            // The selection made here is cleared again at the start of
                            // openPassDetail.
                            mActivityViewModel.setSelectedPassType(passType)
                        }, null,
                        { openPassDetail(passType, position) }
                )
            }
        })
    }

    @SuppressLint("UnusedParameter")
    private fun resetLoungePassSummary(item: LoungePassSummary?) {
        // Clears the selection whatever item is passed.
        mActivityViewModel.setSelectedPassSummary(null)
    }

    private fun initView() {
        mCxNavigationBar = mBinding.headerLoungeSummaryPage
        val recyclerView = mBinding.rvLoungeSummary
        // The RecyclerView uses this pool instance, and the same instance is passed to the
        // adapter.
        val viewPool = RecyclerView.RecycledViewPool()
        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        recyclerView.setRecycledViewPool(viewPool)
        mAdapter = LoungeSummaryAdapter(this, viewPool, layoutManager)
        recyclerView.adapter = mAdapter
    }

    /**
     * Also called from onResume after the detail page and from the listener's onReload.
     */
    fun loadLoungePasses() {
        // Show the placeholder items while the summary is being fetched
        mAdapter?.setData(mActivityViewModel.getLoadingItems())
        LoungePassApiService.fetchLoungePassSummary(
                this, object :
                ServiceCallback.ResponseCallback<LoungePassSummaryResponseDataModel> {
            override fun onFailed(serviceFailedModel: APIServiceFailedModel) {
                // Passes the failure to the error handler with its default action, then replaces
                // the list with the view model's error items.
                LrpErrorHandler.handleError(serviceFailedModel, LrpErrorHandler.getDefaultAction())
                val items = mActivityViewModel.getErrorItems()
                mAdapter?.setData(items, true)
            }

            override fun onComplete() {}

            override fun onSuccess(response: Response<LoungePassSummaryResponseDataModel>) {
                // Pick the pass group that matches the current landing
                when (mActivityViewModel.getLanding().f() as String?) {
                    "louge_pass_landing_business_plus_pass" ->
                        dataModel = response.body()?.businessPlusLoungePasses
                    "louge_pass_landing_lion_rock_pass" ->
                        dataModel = response.body()?.lionRockLoungePasses
                }
                // If the body is null, dataModel becomes null and the error items are shown.
                if (response.body() == null) {
                    mAdapter?.setData(mActivityViewModel.getErrorItems(), true)
                    return
                }
                // If the landing matches neither key, the previous dataModel is shown again.
                dataModel?.let {
                    val items = mActivityViewModel.buildSummaryItems(it)
                    mAdapter?.setData(items, true)
                }
            }
        })
    }
}
