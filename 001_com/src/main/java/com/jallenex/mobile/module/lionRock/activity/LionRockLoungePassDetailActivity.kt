/*
 * Shows lounge pass cards in a pager plus a terms list, for the pass type named by the "passType"
 * intent extra, using passes from the companion's static list. For the two QR pass types it
 * requests QR texts for all pass ids in one call and pushes each match, or an empty string, into
 * the card fragments. On every resume of those types it ramps window brightness up from the
 * current system brightness in timed steps on a handler. After the ramp ends, a settings observer
 * reapplies brightness on each change; onPause cancels pending steps and unregisters the observer.
 */
package com.jallenex.mobile.module.lionRock.activity

import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenex.cxmobile.cxServiceProfile.api.LoungePassApi
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassQRCodeRequestDataModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassQRCodeResponseDataModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.SummaryListItem
import com.jallenex.mobile.activities.BaseActivity
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel
import com.jallenex.mobile.handlers.RemarkBarController
import com.jallenex.mobile.module.lionRock.adapter.LionRockLoungePassCardPagerAdapter
import com.jallenex.mobile.fault.switchmap.LionRockLoungePassCardFragment
import com.jallenex.mobile.module.lionRock.viewModel.LionRockLoungePassDetailViewModel
import com.jallenex.mobile.module.lionRock.viewModel.LionRockLoungePassDetailViewModel.PassType
import com.jallenex.mobile.module.memberDashBoard.adapter.TermsAdapter
import com.jallenex.mobile.ui.StatusBarUtil
import com.jallenex.mobile.uicomponent.CXNavigationBar
import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem
import com.jallenex.mobile.utils.ActivityUtils
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.ActivityLoungePassDetailBinding
import retrofit2.Response

class LionRockLoungePassDetailActivity : BaseActivity() {

    private lateinit var mCxNavigationBar: CXNavigationBar
    private lateinit var mBinding: ActivityLoungePassDetailBinding
    private lateinit var remarkBarHandler: RemarkBarController
    private lateinit var viewModel: LionRockLoungePassDetailViewModel

    /**
     * The ramp runnable built by turnUpScreenBrightness, kept so onPause can remove its pending
     * posts.
     */
    var task: Runnable? = null
    private val brightnessHandler = Handler()
    /**
     * beginBrightness is the current ramp value, raised by one step on each run;
     * initializerBrightness keeps the value read at resume.
     */
    var beginBrightness = 0f
    var initializerBrightness = 0f
    /**
     * Becomes true once the ramp reaches its target and is reset to false on each resume; the
     * observer acts only while it is true.
     */
    var upToEndBrightness = false
    /**
     * 1000 ms over 10 steps posts each step 100 ms after the last.
     */
    val brightnessChangeDuration: Int = 1000
    val brightnessChangeSteps: Int = 10
    /**
     * Read once when the activity is constructed; onResume treats it as a whole-number percentage,
     * so "80" becomes 0.8.
     */
    var endBrightnessFromAem: String =
        LocalizationLookup.getLocalizedLabel("newLoungePass.loungePassPage.minimumBrightness.android")
    private var hasQrCode: Boolean = false
    private var currentPageIndex = 0
    private lateinit var adapter: TermsAdapter

    /**
     * Registered on the whole system settings URI with descendants, so any system setting change
     * calls onChange, not only brightness.
     */
    private val contentObserver = object : ContentObserver(Handler()) {

        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            // Changes during the ramp are ignored so the stepping is not overridden.
            if (upToEndBrightness) {
                val endBrightness = 2F
                updateBrightness(endBrightness)
            } }
    }

    companion object {
        /**
         * Static input read by onCreate for every pass type; it must be filled before the activity
         * starts, and an empty list gives no cards.
         */
        var loungePassList: List<SummaryListItem> = emptyList()
    }


    /**
     * System brightness comes back as 0 to 255 and is scaled to 0 to 1, so 128 gives about 0.5; a
     * missing setting leaves 0.
     */
    private fun getSystemBrightness(): Float {
        var systemBrightness = 0
        try {
            systemBrightness = Settings.System.getInt(
                contentResolver,
                Settings.System.SCREEN_BRIGHTNESS
            )
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }
        return systemBrightness.div(255f)
    }

    private fun initStatusBar() {
        ActivityUtils.setStatusBarColor2(this, R.color.welcome_background)
        StatusBarUtil.setContentFitsSystemWindows(this, true)

        mCxNavigationBar = mBinding.header

        val leftItems = ArrayList<CXNavigationBarItem>().apply {
            add(
                CXNavigationBarItem(
                    this@LionRockLoungePassDetailActivity,
                    false,
                    R.drawable.nav_back_icon,
                    null
                ).apply { setOnClickListener { onBackPressed() } }
            )
        }
        mCxNavigationBar.setLeftItemsGroup(leftItems)
    }

    /**
     * Needs mBinding already set by setContentView, since both the binding and initStatusBar read
     * it.
     */
    private fun initViews(passType: PassType, passList: List<SummaryListItem>) {
        viewModel = LionRockLoungePassDetailViewModel()
        viewModel.setViewData(passType)

        initStatusBar()
        mBinding.setViewModel(viewModel)

        val recyclerLayoutManager = LinearLayoutManager(this)
        // The terms list shows the view model's selectors, filled by setViewData above.
        adapter = TermsAdapter(viewModel.selectors)
        mBinding.passGuideContentList.let {
            it.layoutManager = recyclerLayoutManager
            it.adapter = adapter
        }

        initViewPager(passType, passList)

        remarkBarHandler = RemarkBarController(
            this,
            mBinding.footer,
        )
        remarkBarHandler.start()
    }

    /**
     * Each pass must have a non-null id, since the !! throws otherwise; all ids go in a single
     * request.
     */
    fun getLoungePassQRCodeList(list: List<SummaryListItem>) {
        val loungePassIdList = ArrayList<Int>()
        list.forEach { loungePassIdList.add(it.id?.toInt()!!) }

        LoungePassApi.fetchLoungePassQrCode(
            this,
            "v3",
            LoungePassQRCodeRequestDataModel(loungePassIdList),
            object : CoreRetrofitApiCallback.OnActionHandleListener<LoungePassQRCodeResponseDataModel> {
                override fun onBeforeHandling() {
                }

                // Each card fragment gets the QR entry whose pass id equals its summary item id,
                // or an empty string when none matches; the response body must be non-null.
                override fun onSuccess(response: Response<LoungePassQRCodeResponseDataModel>) {
                    val QRList = response.body()!!.getLoungePassQRCodeList()
                    val qrCodeCanonicalList = ArrayList(QRList)

                    val adapter = mBinding.loungePassCardVp.adapter as LionRockLoungePassCardPagerAdapter
                    val booh = adapter.fragments

                    booh.forEach { fragment ->
                        val qrItem = qrCodeCanonicalList.firstOrNull { qr -> qr.getLoungePassId() == fragment.viewModel.getSummaryItem().getId() }
                        val QRString = if(qrItem != null) qrItem.getQrText()!! else ""

                        fragment.updateQRString(QRString)
                    }
                }

                // On failure every card is cleared to an empty QR string.
                override fun onError(serviceFailedModel: APIServiceFailedModel) {
                    val adapter = mBinding.loungePassCardVp.adapter as LionRockLoungePassCardPagerAdapter
                    val booh = adapter.fragments

                    booh.forEach { fragment ->
                        fragment.updateQRString("")
                    }
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_lionrock_lounge_pass_details_acitvity)

        // A missing or unknown extra matches no branch, so no views are set up and hasQrCode stays
        // false.
        when (intent.getStringExtra("passType")) {
            "Shareable" -> {
                initViews(PassType.SHAREABLE, loungePassList)
                getLoungePassQRCodeList(loungePassList)

                // Enables the brightness ramp and observer in onResume.
                hasQrCode = true
            }
            "NonShareable" -> {
                initViews(PassType.NONSHAREABLE, loungePassList)
                getLoungePassQRCodeList(loungePassList)

                hasQrCode = true
            }
            "Shared" -> {
                initViews(PassType.SHARED, loungePassList)

                hasQrCode = false
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // updateBrightness(null) only reads system brightness without touching the window, so the
        // ramp starts from what the user currently sees.
        if(hasQrCode){
            upToEndBrightness = false
            var endBrightness = 0.7F
            // An empty label keeps the 0.7 default; text that is not a whole number makes toInt
            // throw.
            if(!TextUtils.isEmpty(endBrightnessFromAem)){
                endBrightness = endBrightnessFromAem.toInt().toFloat() / 100
            }

            initializerBrightness = updateBrightness(null)
            beginBrightness = initializerBrightness

            turnUpScreenBrightness(endBrightness)

            applicationContext.contentResolver.registerContentObserver(
                Settings.System.CONTENT_URI,
                true,
                contentObserver
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing the task stops any step still queued, so the ramp does not continue while
        // paused.
        task?.let { brightnessHandler.removeCallbacks(it) }
        applicationContext.contentResolver.unregisterContentObserver(contentObserver)
    }

    private fun initViewPager(passType: PassType, passList: List<SummaryListItem>) {
        val fragments: List<LionRockLoungePassCardFragment> =
            getFragments(passList, passType)

        mBinding.loungePassCardVp.apply {
            adapter = LionRockLoungePassCardPagerAdapter(supportFragmentManager, fragments)
            // Keeps every card page loaded, not only neighbours of the visible one.
            offscreenPageLimit = passList.size
        }
        // Attached after the adapter is set so the indicator sees the full page count.
        mBinding.loungePassIndicator.attachToPager(mBinding.loungePassCardVp)
    }

    /**
     * Builds one card fragment per pass, passing its index and the total count so each card knows
     * its position.
     */
    private fun getFragments(
        loungePassList: List<SummaryListItem>,
        passType: PassType
    ): List<LionRockLoungePassCardFragment> {

        return ArrayList<LionRockLoungePassCardFragment>().apply {
            loungePassList.forEachIndexed { index, it ->
                add(
                    LionRockLoungePassCardFragment.newInstance(
                        application,
                        it,
                        "",
                        index,
                        loungePassList.size,
                        passType
                    )
                )
            }
        }
    }

    override fun getPageViewTrackingModel(): PageViewTrackingModel? {
        return null
    }

    /**
     * With null, returns system brightness and leaves the window alone; with a value, sets the
     * window's screenBrightness to it and returns what the window now holds.
     */
    fun updateBrightness(percentage: Float?): Float {
        // update brightness
        val lp = window.attributes

        var curBrightnessValue = getSystemBrightness()
        if (lp != null && percentage != null) {
            lp.screenBrightness = percentage
            window.attributes = lp

            curBrightnessValue = lp.screenBrightness
        }

        return curBrightnessValue
    }

    private fun turnUpScreenBrightness(endBrightness: Float) {
        val handler = brightnessHandler
        // Each step is a tenth of the target, whatever the start. From 0.3 to 0.7 the step is
        // 0.07, applying 0.3, 0.37 and so on every 100 ms until the value reaches or passes 0.7.
        val stepValue = endBrightness / brightnessChangeSteps
        task = object : Runnable {
            override fun run() {

                // done
                if (beginBrightness >= endBrightness) {
                    upToEndBrightness = true

                    return
                }

                updateBrightness(beginBrightness)
                beginBrightness += stepValue
                handler.postDelayed(
                    this,
                    (brightnessChangeDuration / brightnessChangeSteps).toLong()
                )
            }
        }
        // The first step runs right away; later ones reschedule themselves.
        task?.let { handler.postDelayed(it, 0L) }
    }
}
