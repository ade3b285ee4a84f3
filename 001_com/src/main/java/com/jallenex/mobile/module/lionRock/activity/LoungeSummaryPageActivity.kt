/*
 * Drives a lounge pass summary screen: a header with back and drawer buttons, a RecyclerView fed
 * with items built by the view model, and a network fetch of the pass summary. onCreate binds the
 * layout, obtains the view model, then sets up the header, list and listener before the first
 * fetch. Callbacks from the view model open the detail page or the share sheet when the device is
 * online. Offline, they park the chosen value in the view model and start OfflineActivity for a
 * result, and onActivityResult replays the parked action on RESULT_OK. Opening the detail page
 * sets a flag so the next onResume fetches the summary again.
 */
package com.jallenex.mobile.module.lionRock.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.cxmobile.cxServiceProfile.api.LoungePassApi
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassSummaryResponseDataModel
import com.jallenex.mobile.activities.BaseActivity
import com.jallenex.mobile.activities.OfflineActivity
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel
import com.jallenex.mobile.handlers.NavigationDrawerHandler
import com.jallenex.mobile.lionrock.adapter.LoungeSummaryPageAdapter
import com.jallenex.mobile.lounge.bottomsheet.LoungeBottomSheetFactory
import com.jallenex.mobile.module.lionRock.fragment.LoungePassShareLayerFragment
import com.jallenex.mobile.module.lionRock.viewModel.LoungeSummaryPageActivityViewModel
import com.jallenex.mobile.ui.StatusBarUtil
import com.jallenex.mobile.uicomponent.CXBottomSheetFragment
import com.jallenex.mobile.uicomponent.CXNavigationBar
import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem
import com.jallenex.mobile.utils.ActivityUtils
import com.jallenex.mobile.utils.CxUtils
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.LoungeSummaryPageBinding
import retrofit2.Response

class LoungeSummaryPageActivity : BaseActivity() {
    companion object {
        /**
         * Request codes passed to OfflineActivity. onActivityResult matches them to decide which
         * parked action to resume.
         */
        const val REQUEST_CODE_GO_TO_NO_INTERNET_PAGE_BY_DETAIL_PAGE:Int = 0x1
        const val REQUEST_CODE_GO_TO_NO_INTERNET_PAGE_BY_SHARING_PAGE:Int = 0x2
        const val REQUEST_CODE_GO_TO_NO_INTERNET_PAGE_BY_SHARING_BUTTON:Int = 0x3
        const val REQUEST_CODE_GO_TO_NO_INTERNET_PAGE_BY_CANCEL:Int = 0x4
    }
    private lateinit var mActivityViewModel: LoungeSummaryPageActivityViewModel
    lateinit var mNavigationUIHandler : NavigationDrawerHandler
    private lateinit var  mBinding: LoungeSummaryPageBinding
    private lateinit var  mCxNavigationBar: CXNavigationBar
    private lateinit var  mDrawerLayout: DrawerLayout
    private var mAdapter: LoungeSummaryPageAdapter? = null
    private var mCxShareSheetFragment: CXBottomSheetFragment? = null
    /**
     * Latest response body, null until a fetch succeeds with a body. goToDetailPage reads it
     * instead of any model passed through the listener.
     */
    private var dataModel: LoungePassSummaryResponseDataModel? = null
    /**
     * Set when the detail page opens. onResume runs one refetch and then clears it, so each return
     * from the detail page shows fresh data.
     */
    private var isRefreshNeeded :Boolean = false
    /**
     * Needs mActivityViewModel to be assigned already, because it passes the drawer's view model
     * into it at the end.
     */
    private fun initHeaderAndNavTray() {
        StatusBarUtil.setContentFitsSystemWindows(this, true)
        ActivityUtils.setStatusBarColor2(this, R.color.white)

        mCxNavigationBar = mBinding.headerLoungeSummaryPage
        mDrawerLayout = mBinding.dlLoungeSummaryPage

        mNavigationUIHandler = NavigationDrawerHandler(this)
        mCxNavigationBar.setTitleText(mCxNavigationBar, LocalizationLookup.getLocalizedLabel("newLoungePass.passSummary.header"))

        val leftNavigationBarItem = ArrayList<CXNavigationBarItem>()
        val backLayout = CXNavigationBarItem(this, false, R.drawable.cx_ic_back, null)
        backLayout.setOnClickListener { onBackPressed() }
        leftNavigationBarItem.add(backLayout)
        mCxNavigationBar.setLeftItemsGroup(leftNavigationBarItem)

        val rightNavigationBarItem = ArrayList<CXNavigationBarItem>()
        val menuLayout = CXNavigationBarItem(this, true, R.drawable.cx_hamburger_menu_no_badge, null)
        menuLayout.setOnClickListener { mDrawerLayout.openDrawer(Gravity.RIGHT) }
        rightNavigationBarItem.add(menuLayout)

        mCxNavigationBar.setRightItemsGroup(rightNavigationBarItem)
        mNavigationUIHandler.init(mDrawerLayout, mBinding.navLoungeSummary)
        mActivityViewModel.setNavigationViewModel(mNavigationUIHandler.getViewModel())
        baseActivityDelegate.setNavigationUIHandler(mNavigationUIHandler)
    }

    private fun initListener(){
        mActivityViewModel.setListener(object : LoungeSummaryPageActivityViewModel.LoungeSummaryPageActivityViewModelListener {
            override fun onPassTypeSelected(passType: LoungeSummaryPageActivityViewModel.PassType) {
                // Connectivity is checked on every tap, not cached, so each action decides online
                // or offline at that moment.
                if (CxUtils.checkNetworkAvailable(this@LoungeSummaryPageActivity)) {
                    goToDetailPage(passType)
                } else {
                    // Parked here so onActivityResult can still open the chosen pass type after
                    // the user returns from the offline page.
                    mActivityViewModel.setPendingPassType(passType)
                    goToNoNetworkPage(REQUEST_CODE_GO_TO_NO_INTERNET_PAGE_BY_DETAIL_PAGE)
                }
            }

            override fun onSummaryLoaded(model: LoungePassSummaryResponseDataModel?) {
                if (CxUtils.checkNetworkAvailable(this@LoungeSummaryPageActivity)) {
                    showShareSheet(model)
                } else {
                    mActivityViewModel.setPendingSummary(model)
                    goToNoNetworkPage(REQUEST_CODE_GO_TO_NO_INTERNET_PAGE_BY_SHARING_PAGE)
                }
            }

            override fun onRefresh() {
                callLoungePass()
            }

        })
    }

    private fun initView(){
        mCxNavigationBar= mBinding.headerLoungeSummaryPage
        // The adapter gets the same pool and layout manager the RecyclerView uses.
        mBinding.rvLoungeSummary.let {
            val viewPool = RecyclerView.RecycledViewPool()
            val linearLayoutManager = LinearLayoutManager(this)
            it.layoutManager = linearLayoutManager
            it.setRecycledViewPool(viewPool)
            mAdapter = LoungeSummaryPageAdapter(this, viewPool, linearLayoutManager)
            it.adapter = mAdapter
        }
    }

    /**
     * Runs from onCreate, from onResume after a detail visit, and from the view model's onRefresh
     * callback. Each call starts a new request without cancelling an earlier one.
     */
    fun callLoungePass() {
        // Loading placeholders show until the call ends. Error, or success with a null body, swaps
        // them for fallback items.
        mAdapter?.setData(mActivityViewModel.getLoadingItems())
        LoungePassApi.fetchLoungePassSummary(
                this,
                "v3",
                object : CoreRetrofitApiCallback.OnActionHandleListener<LoungePassSummaryResponseDataModel> {

                    override fun onBeforeHandling() {

                    }

                    override fun onError(serviceFailedModel: APIServiceFailedModel) {
                        val contents = mActivityViewModel.getFallbackItems()
                        mAdapter?.setData(contents, true)
                    }

                    override fun onSuccess(response: Response<LoungePassSummaryResponseDataModel>) {
                        // Overwritten even when the body is null, so after such a response
                        // goToDetailPage does nothing until a later fetch returns a body.
                        dataModel = response.body()
                        dataModel?.let {
                            val items = mActivityViewModel.buildItems(it)
                            mAdapter?.setData(items, true)
                        } ?: mAdapter?.setData(mActivityViewModel.getFallbackItems(), true)
                    }
                }
        )
    }

    fun getMCxShareSheetFragment(): CXBottomSheetFragment? {
        return mCxShareSheetFragment
    }
    // region : handle activity result
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result leaves the parked value in the view model until an action clears or
        // replaces it.
        if(resultCode == Activity.RESULT_OK){
            when(requestCode){
                REQUEST_CODE_GO_TO_NO_INTERNET_PAGE_BY_DETAIL_PAGE ->{
                    // Null when nothing is parked, in which case nothing happens.
                    val passType = mActivityViewModel.getPendingPassType()
                    passType?.let {
                        goToDetailPage(it)
                    }

                }
                REQUEST_CODE_GO_TO_NO_INTERNET_PAGE_BY_SHARING_PAGE ->{
                    val summary = mActivityViewModel.getPendingSummary()
                    summary?.let {
                        showShareSheet(it)
                    }
                }
            }
        }
    }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_lion_rock_lounge_summary_page) as LoungeSummaryPageBinding
        mActivityViewModel = ViewModelProviders.of(this).get(LoungeSummaryPageActivityViewModel::class.java)
        // Defaults to false when the launching intent has no such extra.
        mActivityViewModel.setStartFromDetail(intent.getBooleanExtra("startFromDetail", false))
        mBinding.setViewModel(mActivityViewModel)
        mBinding.lifecycleOwner = this
        // The view model gets a reference to this activity and follows its lifecycle events
        // through the observer.
        mActivityViewModel.attachOwner(this)
        lifecycle.addObserver(mActivityViewModel)

        // Order matters. The header needs the view model, and callLoungePass needs the adapter
        // from initView, because mAdapter?.setData silently skips a null adapter. The listener is
        // set before the fetch.
        initHeaderAndNavTray()
        initView()
        initListener()
        callLoungePass()
    }
    
    override fun onResume() {
        super.onResume()
        // The flag is checked before being reset, so only one refetch happens per detail visit.
        if(isRefreshNeeded){
            callLoungePass()
            isRefreshNeeded = false
        }
    }
    
    override fun getPageViewTrackingModel(): PageViewTrackingModel {
        // Page-view tracking for this screen uses three empty strings.
        return PageViewTrackingModel("","","")
    }

    fun goToNoNetworkPage(requestCode : Int){
        startActivityForResult(Intent(this, OfflineActivity::class.java), requestCode)
    }

    private fun showShareSheet(model: LoungePassSummaryResponseDataModel?){
        // Clears the parked summary first, so a later offline round trip cannot reopen this sheet
        // with stale data.
        mActivityViewModel.setPendingSummary(null)
        // Only the first entry of lionRockLoungePasses.loungePasses goes to the share layer. It is
        // null if the model, any level of the chain, or the list is null or empty.
        val shareSheetModel = LoungePassShareLayerFragment(application, this, this, MutableLiveData<String?>("louge_pass_landing_lion_rock_pass"), model?.lionRockLoungePasses?.loungePasses?.firstOrNull())
        val headerText = LocalizationLookup.getLocalizedLabel("newLoungePass.shareSheet.header")
        val cancelText = LocalizationLookup.getLocalizedLabel("newLoungePass.shareSheet.cancelButton")

        mCxShareSheetFragment = LoungeBottomSheetFactory.createBottomSheetFragment(
                shareSheetModel, headerText, cancelText, null)
        // The tag names the fragment inside supportFragmentManager.
        mCxShareSheetFragment?.show(supportFragmentManager, "LOUNGE_PASS_SHARE_BOTTOM_SHEET")
    }

    private fun goToDetailPage(passType: LoungeSummaryPageActivityViewModel.PassType) {
        // Returns before clearing the parked pass type when no summary has loaded yet, so the
        // parked value stays for a later replay.
        val dataModel = dataModel ?: return
        mActivityViewModel.setPendingPassType(null)
        val passTypeString = when {
            // Matches by the case-insensitive text of passType, so both "Shared" and "SHARED" pick
            // the shared list. Every other value falls to the unused passes.
            passType.toString().equals("Shared", true) -> {
                // The list goes to the detail activity through a static field rather than the
                // intent. The intent carries only the pass type string.
                LionRockLoungePassDetailActivity.loungePassList = dataModel!!.sharedPasses
                "Shared"
            }
            else -> {
                // The double-bang on isShareable throws when the response leaves it null.
                // Otherwise it picks between the two label strings, and both labels use the unused
                // pass list.
                if (dataModel!!.isShareable!!) {
                    "Shareable"
                } else {
                    "NonShareable"
                }.also {
                    LionRockLoungePassDetailActivity.loungePassList = dataModel!!.unusedPasses
                }
            }
        }
        // Set before startActivity, so the summary is refetched when this activity resumes after
        // the detail page.
        isRefreshNeeded = true
        Intent(this, LionRockLoungePassDetailActivity::class.java).run {
            putExtra("passType", passTypeString)
            startActivity(this)
        }
    }
}
