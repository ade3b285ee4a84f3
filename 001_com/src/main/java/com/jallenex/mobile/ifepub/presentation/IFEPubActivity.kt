/*
 * Shows a screen of publication carousels built from a `pressReaderDetail` that comes from the
 * launching intent or from saved state. `onCreate` copies those values into one `IFEPubModel`,
 * which the activity view model, the list adapter and the footer view model all share. From the
 * detail's `meta` it fills header and footer view models. It then turns each section and the
 * category list into carousel view models appended to `sectionsViewModel`, and only after that
 * hands the finished model to the adapter. `onSaveInstanceState` writes the same keys that
 * `onCreate` reads back, and the event-bus subscription lasts only from `onStart` to `onStop`.
 */
package com.jallenex.mobile.ifepub.presentation

import android.content.res.Configuration
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.ifepub.presentation.adapter.IFEPubDataBindingAdapter
import com.jallenex.mobile.ifepub.presentation.databinding.IfepubActivityMainBinding
import com.jallenex.mobile.ifepub.presentation.model.IFEPubModel
import com.jallenex.mobile.ifepub.presentation.model.PressReaderDetail
import com.jallenex.mobile.ifepub.presentation.service.IFEPubService
import com.jallenex.mobile.ifepub.presentation.viewModel.IFEPubFooterViewModel
import com.jallenex.mobile.ifepub.presentation.viewModel.IFEPubHeaderViewModel
import com.jallenex.mobile.uicomponent.R as UiComponentR
import com.jallenex.mobile.uicomponent.ifepub.viewmodel.CardPublicationViewModel
import com.jallenex.mobile.uicomponent.ifepub.viewmodel.CarouselPublicationPrimaryViewModel
import com.jallenex.mobile.uicomponent.ifepub.viewmodel.CarouselPublicationSecondaryViewModel
import com.jallenex.mobile.uicomponent.utility.PublicationEvent
import com.orhanobut.logger.Logger
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.jallenex.mobile.config.AppConfigHolder
import analytics.AnalyticsTracker

open class IFEPubActivity : BaseActivity() {

    private lateinit var binding: IfepubActivityMainBinding
    private var viewModel: IFEPubActivityViewModel? = null
    /**
     * The one model instance for this screen; every view model and the adapter hold this same
     * object, so changes made to it later in `onCreate` are what they display.
     */
    private val ifePubModel = IFEPubModel()
    /**
     * Fallback locale, used when neither the saved bundle nor the intent supplies `EXTRA_LOCALE`.
     */
    private val defaultLocale = "en_hk"

    /**
     * Each key names both an intent extra and a saved-state entry, so callers launching this
     * screen must use these exact names.
     */
    companion object {
        const val EXTRA_LOCALE                  = "EXTRA_LOCALE"
        const val EXTRA_PASSENGER_ID            = "EXTRA_PASSENGER_ID"
        const val EXTRA_SEGMENT_ID              = "EXTRA_SEGMENT_ID"
        const val EXTRA_COMPOUND_KEY            = "EXTRA_COMPOUND_KEY"
        const val EXTRA_PRESS_READER_DETAIL     = "EXTRA_PRESS_READER_DETAIL"
        const val EXTRA_DEPT_DATE_TIME          = "EXTRA_DEPT_DATE_TIME"
    }

    override fun onBackPressed() {
        // Back is honoured only when the view model exists and `enableBack` is true. If
        // `AppConfigHolder` had no instance in `onCreate`, `viewModel` stays null and back presses
        // are ignored. The status bar's back button also ends up here.
        if (viewModel?.enableBack?.value == true) super.onBackPressed()
    }

    override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)
        // Each branch clears the opposite flag before adding its own, so the two flags are never
        // set together. Orientations other than portrait or landscape leave the window flags as
        // they were.
        when (config.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.ifepub_activity_main)
        binding.lifecycleOwner = this
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)

        super.onCreate(savedInstanceState)

        // The view model, its binding and the header are set up only when an app config instance
        // exists.
        AppConfigHolder.getInstance()?.let { appConfig ->
            viewModel = ViewModelProviders.of(this@IFEPubActivity).get(IFEPubActivityViewModel::class.java)
            // The view model gets the same `ifePubModel` instance, so sections added further down
            // are visible through it too.
            viewModel?.ifePubModel?.value = ifePubModel
            viewModel?.enableBack?.value = true

            binding.viewModel = viewModel
            setupHeader("")
        }

        // A saved bundle takes precedence, and the intent is not read at all on recreation. Each
        // `getString` default applies only when its key is absent.
        if (savedInstanceState != null) {
            ifePubModel.locale = savedInstanceState.getString(EXTRA_LOCALE, defaultLocale)
            ifePubModel.departureDateTime = savedInstanceState.getString(EXTRA_DEPT_DATE_TIME, "")
            ifePubModel.compoundKey = savedInstanceState.getString(EXTRA_COMPOUND_KEY, "")
            ifePubModel.segmentId = savedInstanceState.getString(EXTRA_SEGMENT_ID, "")
            ifePubModel.passengerId = savedInstanceState.getString(EXTRA_PASSENGER_ID, "")
            // `as?` gives null when the entry is missing or of another type. That null skips the
            // whole content block below.
            ifePubModel.pressReaderDetail = savedInstanceState.getSerializable(EXTRA_PRESS_READER_DETAIL) as? PressReaderDetail
        } else {
            ifePubModel.locale = intent?.getStringExtra(EXTRA_LOCALE) ?: defaultLocale
            ifePubModel.compoundKey     = intent?.getStringExtra(EXTRA_COMPOUND_KEY)?: ""
            ifePubModel.segmentId       = intent?.getStringExtra(EXTRA_SEGMENT_ID)?: ""
            ifePubModel.passengerId     = intent?.getStringExtra(EXTRA_PASSENGER_ID)?: ""
            ifePubModel.departureDateTime = intent?.getStringExtra(EXTRA_DEPT_DATE_TIME) ?: ""
            // As in the restore branch, a missing or mistyped detail leaves this null and the
            // screen gets no sections.
            ifePubModel.pressReaderDetail = intent?.getSerializableExtra(EXTRA_PRESS_READER_DETAIL) as? PressReaderDetail
        }

        binding.pressReaderCuratedRecyclerView.layoutManager = LinearLayoutManager(this , RecyclerView.VERTICAL, false)
        // The adapter receives the model before it is filled; the `setData` call at the end of
        // `onCreate` delivers the finished contents.
        binding.pressReaderCuratedRecyclerView.adapter = IFEPubDataBindingAdapter(ifePubModel)

        ifePubModel.pressReaderDetail?.let { pressReaderDetails ->

            var viewMoreText: String? = ""

            //Apply the Header
            pressReaderDetails.meta?.let { meta ->
                viewMoreText = meta.label?.viewMore

                // Reads the departure time as an ISO zoned date-time and moves it to the device's
                // zone. Any text in another format falls back to the current time, so a banner is
                // still produced.
                val previousTime = try {
                    ZonedDateTime.parse(ifePubModel.departureDateTime)
                            .withZoneSameInstant(ZoneId.systemDefault())
                } catch (e: DateTimeParseException) {
                    Logger.d("Wrong date format, parsing error")
                    ZonedDateTime.now()
                }

                // The service derives the download-available moment from that time and formats it
                // with the configured `availableDateFormat`.
                val availableDateTime = IFEPubService.calculateDownloadAvailableDateTime(previousTime.toOffsetDateTime().toString(), meta.label?.availableDateFormat ?: "").toString()

                // Fills the `{{datetime}}` placeholder in the configured template; the next
                // statement fills `{{timezone}}` with the service's current zone name.
                var calculatedAvailableTime = meta.label?.availableDateTimeString?.replace("{{datetime}}", availableDateTime) ?: ""

                calculatedAvailableTime = calculatedAvailableTime.toString()
                    .replace("{{timezone}}", IFEPubService.getCurrentTimeZone())

                // The resource strings serve as lookup keys for `getI18nString`, not as display
                // text. `showTimeBanner` is the inverse of `isAvailableDownload`, so the time
                // banner and the footer's go-to button never show together.
                ifePubModel.headerViewModel = IFEPubHeaderViewModel().apply {
                    departureDate.set("")
                    description.set("")
                    imageUrl.set(( meta.metaImage?.heroBannerImage ))
                    header.set(getI18nString(getString(R.string.ifepub_pageHeader)))
                    description.set(getI18nString(getString(R.string.ifepub_pageDescription)))
                    dateAvailable.set(getI18nString(getString(R.string.ifepub_pageDownloadAvailable)))
                    departureDate.set(calculatedAvailableTime)
                    showTimeBanner.set(ifePubModel.isAvailableDownload.not())
                }

                // The footer view model receives the activity and the shared model; its button
                // visibility follows `isAvailableDownload`.
                ifePubModel.footerViewModel = IFEPubFooterViewModel(this, ifePubModel).apply {
                    showGoToPRButton.set(ifePubModel.isAvailableDownload)
                    goToPressReaderLabel.set(getI18nString(getString(R.string.ifepub_pageGoToPrr)))
                    description.set(getI18nString(getString(R.string.ifepub_pageBottomBannerDesc)))
                    remarks.set(getI18nString(getString(R.string.ifepub_pageBottomRemarks)))
                    pressReaderImageUrl.set(meta.metaImage?.footerImage)
                    pressReaderText.set(getI18nString(getString(R.string.ifepub_pageBottomBannerPressReaderText)))

                    // With no footer image URL, the fallback text is shown in its place.
                    if(meta.metaImage?.footerImage.isNullOrEmpty()){
                        showpressReaderText.set(true)
                    }
                }
            }

            // One map shared by every card in every carousel, carrying the booking identifiers
            // alongside each card.
            val dataBundle = mapOf(
                EXTRA_COMPOUND_KEY to ifePubModel.compoundKey,
                EXTRA_SEGMENT_ID to ifePubModel.segmentId,
                EXTRA_PASSENGER_ID to ifePubModel.passengerId
            )

            //Section
            pressReaderDetails.sections?.let { sections ->
                sections.forEachIndexed { index, section ->
                    if(index == 0){
                        ifePubModel.sectionsViewModel.add(CarouselPublicationPrimaryViewModel().apply {
                            title.set(section.displayName)
                            section.publications?.forEach { publicationItem ->
                                publications.add(CardPublicationViewModel().apply {
                                    pubName.set(publicationItem.name)
                                    pubDate.set(publicationItem.issueDate)
                                    imageUrl.set(publicationItem.thumbnailUrl)
                                    deeplink.set(publicationItem.deep_link)
                                    dataMap = dataBundle
                                    // Styles
                                    customPrimaryBackgroundColor.set(UiComponentR.color.cx_grey_light)
                                    // Primary cards are twice the size of secondary ones (256×320
                                    // against 128×160).
                                    customItemWidth.set(256f)
                                    customItemHeight.set(320f)
                                    customSubTitleTextColor.set(UiComponentR.color.secondary_level_grey)
                                    customTitleTextColor.set(UiComponentR.color.cx_grey_dark)
                                })
                            }

                            // Show the view-more label on the last card
                            if(publications.size >= 2){
                                // With 3 publications, only the third card gets the view-more
                                // overlay. With 0 or 1 publication, no card does.
                                publications.last().apply { overlayText.set(viewMoreText) }
                            }
                            // Styles
                            customLayoutBackgroundColor.set(UiComponentR.color.cx_grey_light)
                            customTitleColor.set(UiComponentR.color.cx_dark_grey)
                            customTitleSize.set(50)
                        })
                    }else{
                        // Sections after the first use a transparent background and the smaller
                        // card size, but follow the same overlay rule.
                        ifePubModel.sectionsViewModel.add(CarouselPublicationSecondaryViewModel().apply {
                            title.set(section.displayName)
                            section.publications?.forEach { publicationItem ->
                                publications.add(CardPublicationViewModel().apply {
                                    pubName.set(publicationItem.name)
                                    pubDate.set(publicationItem.issueDate)
                                    imageUrl.set(publicationItem.thumbnailUrl)
                                    deeplink.set(publicationItem.deep_link)
                                    customPrimaryBackgroundColor.set(UiComponentR.color.cx_grey_light)
                                    customItemWidth.set(128f)
                                    customItemHeight.set(160f)
                                    customSubTitleTextColor.set(UiComponentR.color.secondary_level_grey)
                                    customTitleTextColor.set(UiComponentR.color.cx_grey_dark)
                                    dataMap = dataBundle
                                })
                            }

                            // Show the view-more label on the last card
                            if(publications.size >= 2){
                                publications.last().apply { overlayText.set(viewMoreText) }
                            }
                            // Styles
                            customLayoutBackgroundColor.set(UiComponentR.color.transparent)
                            customTitleColor.set(UiComponentR.color.cx_dark_grey)
                            customTitleSize.set(50)
                        })
                    }
                }
            }

            //Category
            CarouselPublicationSecondaryViewModel().apply {
                // Each category becomes one card whose overlay shows the category name. These
                // cards carry no deeplink or publication name.
                pressReaderDetails.categories?.forEach { category ->
                    val categoryCard = CardPublicationViewModel().apply {
                        overlayText.set(category.displayName)
                        imageUrl.set(category.thumbnailUrl)
                        customPrimaryBackgroundColor.set(UiComponentR.color.cx_grey_light)
                        customItemWidth.set(128f)
                        customItemHeight.set(160f)
                        customSubTitleTextColor.set(UiComponentR.color.secondary_level_grey)
                        customTitleTextColor.set(UiComponentR.color.cx_grey_dark)
                        dataMap = dataBundle
                    }
                    title.set(getI18nString(getString(R.string.ifepub_moreCategories)))
                    publications.add(categoryCard)
                }
                // The category carousel is appended after all sections, and only when there is at
                // least one category.
                if(publications.size > 0) {
                    // Styles
                    customLayoutBackgroundColor.set(UiComponentR.color.transparent)
                    customTitleColor.set(UiComponentR.color.cx_dark_grey)
                    customTitleSize.set(50)
                    ifePubModel.sectionsViewModel.add(this)
                }
            }
        }

        (binding.pressReaderCuratedRecyclerView.adapter as IFEPubDataBindingAdapter).setData(ifePubModel)
    }

    /**
     * Saves the same six entries that `onCreate` restores, so a recreated screen rebuilds
     * identical carousels.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_DEPT_DATE_TIME, ifePubModel.departureDateTime)
        outState.putString(EXTRA_COMPOUND_KEY, ifePubModel.compoundKey)
        outState.putString(EXTRA_PASSENGER_ID, ifePubModel.passengerId)
        outState.putString(EXTRA_SEGMENT_ID, ifePubModel.segmentId)
        outState.putString(EXTRA_LOCALE, ifePubModel.locale)
        outState.putSerializable(EXTRA_PRESS_READER_DETAIL, ifePubModel.pressReaderDetail)
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in `onStop` keeps the subscription active only while
        // the screen is visible, and the two calls stay paired.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun publicationCardOnClick(event: PublicationEvent){
    }

    override fun trackPage() {
        val trackingData = HashMap<String, Any>()
        // All three tracking values come from string resources, and the page name is also the
        // event name passed below.
        trackingData["page_category"] = getString(R.string.ifepub_tracking_pageCategory)
        trackingData["page_code"] = getString(R.string.ifepub_tracking_pageCode)
        trackingData["page_name"] = getString(R.string.ifepub_tracking_pageName)

        AnalyticsTracker.track(getString(R.string.ifepub_tracking_pageName), "", trackingData)
    }

    fun getI18nString(key: String): String{
        // Returns the translation for `key` from the app config's i18n map. It gives "" when the
        // config, the map or the key is missing.
        return AppConfigHolder.getInstance()?.i18nResult?.map?.get(key) ?: ""
    }

    fun setupHeader(title: String) {
        setupHeader(binding.headerIfePubActivity, "")
        // When `statusBar` is null, no back button is configured.
        statusBar?.run {
            setBackVisible(true)
            setIconVisible(false)
            setRlNotificationVisible(false)
            // Routes the status-bar back button through `onBackPressed`, so it is subject to the
            // same `enableBack` gate.
            setOnBackListener {
                this@IFEPubActivity.onBackPressed()
            }
        }
    }
}
