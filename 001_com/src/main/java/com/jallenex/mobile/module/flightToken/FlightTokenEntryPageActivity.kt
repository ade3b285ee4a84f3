/*
 * Shows a Compose landing page that describes a registration service and lets the user start it,
 * then opens the travel-document scan for one passenger. onCreate stores the EntryPoint extra in
 * mEntryPointCode and sets ExpressBagDropScreen as the content. The register button in the bottom
 * bar calls selectPassengerAndProceed, which uses that code to decide where the passenger and
 * journey ids come from. With code 0 they come from intent extras written by launch. With codes 1
 * or 3 they come from BookingFlowManager's passenger list and booking context, through a bottom
 * sheet when there are several passengers. Either path records the selected passenger before
 * ScanTravelDocFirstActivity starts.
 */
package com.jallenex.mobile.module.flightToken

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.viewBooking.fragment.CommonListBottomSheetFragment
import com.jallenex.mobile.module.viewBooking.fragment.OnItemClickListener
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.olss.olci.exbd.ScanTravelDocFirstActivity
import com.jallenex.mobile.router.AppRouter2
import com.jallenex.mobile.uicomponent.HtmlLinkTextView
import com.jallenex.mobile.uicomponent.handler.HTMLLinkFormatter
import com.jallenex.mobile.uicomponent.jetpackCompose.cxCtaButton.PrimaryCtaButton
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import com.jallenex.mobile.uicomponent.utility.CommonUtils
import com.jallenex.mobile.uicomponent.utility.FontCache
import listitem.PassengerListItem
import listitem.BookingListItem
import com.ixtafen.cxmobile.R

/**
 * Draws edge-to-edge, because onCreate turns off system window fitting, so the close button and
 * the bottom bar add the status-bar and navigation-bar insets themselves.
 */
class FlightTokenEntryPageActivity : BaseActivity() {

    /**
     * Set once in onCreate from the EntryPoint extra. It stays 0 when the extra is absent, as with
     * launch; launchEntryPointOne writes 1 and launchEntryPointThree writes 3.
     */
    private var mEntryPointCode: Int = 0

    @Composable
    private fun ExpressBagDropScreen() {
        // Zero contentWindowInsets stops the Scaffold from padding for the system bars, so
        // innerPadding only reserves the bottom bar's height. Because padding comes after
        // verticalScroll, that space sits at the end of the scrolled content, and the last feature
        // row can scroll clear of the bar.
        Scaffold(
            bottomBar = {
                BottomRegisterSection(
                    onRegisterClick = {
                        selectPassengerAndProceed()
                    }
                )
            },
            contentWindowInsets = WindowInsets(0)
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(Color.White)
                    .padding(innerPadding)
            ) {

                // Header image + close button
                Box {
                    // ContentScale.Crop with full width and wrapped height lets the header fill
                    // the screen width and run up under the transparent status bar.
                    Image(
                        painter = painterResource( R.drawable.ic_header_placeholder),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        contentScale = ContentScale.Crop,
                    )
                    // Declared after the image in the same Box, so it is drawn on top of the
                    // header at its top-start corner.
                    CloseButton()
                }

                Spacer(modifier = Modifier.height(32.dp))
                // Title & description
               ContentSection()

            }
        }
    }


    /**
     * Uses AndroidView to host an HtmlLinkTextView, because the disclaimer is localized HTML
     * containing links. Each time update runs, it reapplies all styling and builds and inits a new
     * HTMLLinkFormatter. A tapped link is passed to AppRouter2 with this activity as the context.
     */
    @Composable
    fun BottomDisclaimer() {

        // Captured from the composition and used for colours, the font lookup and the formatter.
        // The line-height conversion uses the view's own context.
        val context = LocalContext.current

        // The 50dp bottom padding keeps the disclaimer text off the very bottom of the bar, above
        // the navigation-bar padding that the parent column adds.
        AndroidView(
            factory = { ctx -> HtmlLinkTextView(ctx) },
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(
                    start = 24.dp,
                    end = 24.dp,
                    top = 0.dp,
                    bottom = 50.dp
                ),
            update = { textView ->
                // 1. Link Text Color
                textView.setLinkTextColor(context.getColor(R.color.cathay_jade))

                // 2. Text Color (tertiaryBlack)
                textView.setTextColor(context.getColor(R.color.tertiaryBlack))

                // 3. Text Size (10sp)
                textView.textSize = 10f

                // 4. Alignment (Center)
                textView.gravity = Gravity.CENTER

                // 5. Line Height (16dp)
                textView.setLineHeight(
                    CommonUtils.dp2px(textView.context, 16f)
                )

                // 6. Font (Roboto Regular)
                val robotoFont = FontCache.getFont(
                    context,
                    context.resources.getResourceEntryName(R.font.roboto_regular)
                )
                textView.typeface = robotoFont

               val htmlText = LocalizedStrings.getLocalizedString("singleToken.landingPage.bottomAnnouncement")

                // 7. Link formatting
                val formatter = HTMLLinkFormatter(
                    context,
                    htmlText,
                    textView,
                    true
                )

                formatter.setHyperlinkCallback(object : BasicHyperlinkCallback() {
                    // Receives the tapped link's url and highlighted text; dataMobileUse is not
                    // used in this handler.
                    override fun handleHtmlMsg(
                        url: String,
                        dataMobileUse: String?,
                        highlightText: String
                    ) {
                        // The qualified this is needed because a plain this here would be the
                        // anonymous callback object, not the activity.
                        AppRouter2.open(url, highlightText, this@FlightTokenEntryPageActivity)
                    }
                })

                formatter.init()
            }
        )
    }


    /**
     * Placed as the Scaffold's bottom bar. Its bottom padding equals the navigation-bar inset,
     * because the window draws behind the system bars and the Scaffold adds no insets of its own.
     */
    @Composable
    fun BottomRegisterSection(
        onRegisterClick: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
        ) {

            // A 1dp divider across the top of the bar, coloured from a resource id given as a raw
            // number.
            Box(modifier = Modifier.height(1.dp).fillMaxWidth().background(colorResource(R.color.token_divider)))

            Spacer(modifier = Modifier.height(12.dp))

            // The button only forwards to onRegisterClick, which ExpressBagDropScreen wires to
            // selectPassengerAndProceed.
            PrimaryCtaButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp),
                text = LocalizedStrings.getLocalizedString("singleToken.landingPage.registerForFree"),
                onClick = { onRegisterClick() }
            )

            Spacer(modifier = Modifier.height(12.dp))


            // Sits under the button inside the same inset-padded column, so it stays pinned with
            // the button and does not scroll.
            BottomDisclaimer()

        }
    }



    /**
     * The top padding equals the status-bar inset, so the 32dp button clears the status bar that
     * overlays the header. A tap calls finish(), which closes the page without starting the scan.
     */
    @Composable
    fun CloseButton() {
        IconButton(
            onClick = { finish() },
            modifier = Modifier
                .padding(start = 24.dp, top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
                .size(32.dp)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null
            )
        }
    }



    /**
     * Gives the title and the feature rows a shared 24dp side margin. The trailing 24dp spacer
     * adds room after the last row.
     */
    @Composable
    fun ContentSection() {
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
        ) {
            TitleAndDescription()
            Spacer(modifier = Modifier.height(32.dp))
            ItemDescription()
            Spacer(modifier = Modifier.height(24.dp))
        }
    }



    /**
     * Draws a row with a 40dp icon and a text column holding a title above a description.
     * Color.Unspecified leaves the drawable's own colours instead of applying the default content
     * tint. iconSource must be a drawable resource id, because painterResource loads it.
     */
    @Composable
    fun FeatureItem(
        title: String,
        description: String,
        iconSource: Int
    ) {
        Row(
            verticalAlignment = Alignment.Top
        ) {

            // Icon
            Box(modifier = Modifier.padding(0.dp)) {
                Icon(
                    painter = painterResource(iconSource),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    tint = Color.Unspecified
                )
            }

            Spacer(modifier = Modifier.width(16.dp))

            // Text column
            Column {

                // The title is set in a bold font at 16sp, and the description in a regular font
                // at 14sp. Both use a 22sp line height, so two-line texts keep even spacing.
                Text(
                    text = title,
                    color = colorResource(R.color.token_entry_title),
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.gt_walsheim_bold)),
                    lineHeight = 22.sp
                )

                Spacer(modifier = Modifier.height(2.dp))

                Text(
                    text = description,
                    color = colorResource(R.color.token_entry_title),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.roboto_regular)),
                    lineHeight = 22.sp
                )
            }
        }
    }


    /**
     * Emits three fixed feature rows, each built from a title key and a description key under
     * singleToken.landingPage plus its own icon. The rows are separated by 24dp and there is no
     * spacer after the last one.
     */
    @Composable
    fun ItemDescription() {

        FeatureItem(
            LocalizedStrings.getLocalizedString("singleToken.landingPage.convenient.title"),
            LocalizedStrings.getLocalizedString("singleToken.landingPage.convenient.description"),
            R.drawable.ic_icon_express_bag_drop_convenent
        )

        Spacer(modifier = Modifier.height(24.dp))

        FeatureItem(
            LocalizedStrings.getLocalizedString("singleToken.landingPage.free.title"),
            LocalizedStrings.getLocalizedString("singleToken.landingPage.free.description"),
            R.drawable.ic_icon_express_bag_drop_free
        )

        Spacer(modifier = Modifier.height(24.dp))

        FeatureItem(
            LocalizedStrings.getLocalizedString("singleToken.landingPage.support.title"),
            LocalizedStrings.getLocalizedString("singleToken.landingPage.support.description"),
            R.drawable.ic_icon_express_bag_drop_support_team
        )
    }



    /**
     * The headline and the description are emitted straight into the caller's Column, which stacks
     * them vertically with an 8dp gap.
     */
    @Composable
    fun TitleAndDescription() {

        Text(
            text = LocalizedStrings.getLocalizedString("singleToken.landingPage.topTitle"),
            color = colorResource(R.color.token_entry_title),
            fontSize = 24.sp,
            fontFamily = FontFamily(Font(R.font.gt_walsheim_regular)),
            lineHeight = 32.sp
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = LocalizedStrings.getLocalizedString("singleToken.landingPage.topDescription"),
            color = colorResource(R.color.token_entry_title),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.roboto_regular)),
            lineHeight = 22.sp
        )
    }


    /**
     * The window is configured before setContent, so the first composition already sees the
     * system-bar insets that CloseButton and BottomRegisterSection read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Lets the content draw behind the system bars. Together with the transparent status bar,
        // this is why the composables pad by the insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = android.graphics.Color.TRANSPARENT

        // Defaults to 0 when the extra is missing, which selects the intent-extras path in
        // selectPassengerAndProceed.
        mEntryPointCode = intent.getIntExtra("EntryPoint",0)

        setContent {
            ExpressBagDropScreen()
        }
    }



    /**
     * Reports this page as the event name HKIA_REGISTER, passing true as the second argument.
     */
    override fun trackPage() {
        BookingFlowManager.trackEvent("HKIA_REGISTER",true)
    }

    // ---------------- Scan Travel Document ----------------

    private fun openScanTravelDocForPassenger(
        passengerId:String,
        journeyId:String,
        productIdentifierDID:String,
        uniqueCustomerId:String
    ){
        // The passenger is recorded in BookingFlowManager before the scan activity is launched
        // with the journey and customer ids.
        selectPassenger(passengerId)
        ScanTravelDocFirstActivity.start(this, journeyId, productIdentifierDID, uniqueCustomerId)
    }

    /**
     * Resolves the passenger and journey for the scan. For example, code 1 or 3 with three
     * passengers shows a bottom sheet, and the scan opens only after a row is tapped. The same
     * codes with one passenger open the scan directly. Code 0 uses the ids from the launching
     * intent. Any other code, or an empty or null passenger list, does nothing.
     */
    private fun selectPassengerAndProceed() {
        var passengerId = ""
        var journeyId:String? = null


        // Codes 1 and 3 take their data from BookingFlowManager's current booking state instead of
        // from intent extras.
        if(mEntryPointCode!=0){
            if(mEntryPointCode==1 || mEntryPointCode==3){
                BookingFlowManager.getBookingContext()?.getPassengerItems()?.second?.let {
                    val list = it
                    // With more than one passenger, the choice is left to the user, and the rest
                    // of the work runs in the click listener after this method has returned.
                    if (list.size > 1) {
                        CommonListBottomSheetFragment.createBottomSheet(
                            this, LocalizedStrings.getLocalizedString("singleToken.select.passenger.bottomSheet.title"), list, null,
                            object : OnItemClickListener {
                                // Only PassengerListItem rows act. The scan opens only if the
                                // booking context has a non-empty journeyId and a model whose
                                // cprJourneys list is non-empty.
                                override fun onItemClick(item: BookingListItem) {
                                    var bookingModel:MmbBookingModel?
                                    if (item is PassengerListItem) {
                                        passengerId = item.passengerId
                                        val bookingContext = BookingFlowManager.getBookingContext()
                                        bookingContext?.let {
                                            bookingModel = it.model
                                            if(it.journeyId.isNotEmpty() && bookingModel!=null) {
                                                bookingModel!!.cprJourneys?.let { xcprJourneys ->
                                                    val cprJourneys = xcprJourneys
                                                    if(cprJourneys.isNotEmpty()){
                                                        // Reads cprJourneys again from the context's model,
                                                        // falling back to an empty list, to derive the
                                                        // product identifier and unique customer id for the
                                                        // chosen passenger.
                                                        val journeys = it.model?.cprJourneys ?: emptyList()
                                                        openScanTravelDocForPassenger(
                                                            passengerId,
                                                            it.journeyId,
                                                            BookingFlowManager.getProductIdentifierDid(journeys,passengerId),
                                                            BookingFlowManager.getUniqueCustomerId(journeys,passengerId)
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                            }).show(supportFragmentManager, "javaClass")
                    }else if(list.size==1){
                        // With a single passenger there is no sheet. The ids are read straight
                        // from the only list entry and from the current booking context.
                        passengerId = list.first().passengerId
                        journeyId = BookingFlowManager.getBookingContext()?.journeyId
                        val mmbBookingModel = BookingFlowManager.getBookingContext()?.model
                        val cprJourneys = mmbBookingModel?.cprJourneys
                        // Both the journey id and cprJourneys must be non-empty, which is what
                        // makes the journeyId!! assertion hold. Otherwise the tap has no effect.
                        if(!journeyId.isNullOrEmpty() && !cprJourneys.isNullOrEmpty()){
                            openScanTravelDocForPassenger(passengerId,journeyId!!
                                ,BookingFlowManager.getProductIdentifierDid(cprJourneys,passengerId)
                                ,BookingFlowManager.getUniqueCustomerId(cprJourneys,passengerId)
                            )
                        }
                    }
                }
            }

        }else{
            // A missing extra becomes an empty string, so the scan still opens on this path, using
            // whatever ids the launch call supplied.
            passengerId = intent.getStringExtra("pax_id")?:""
            val journeyId = intent.getStringExtra("journey_id")?:""
            val productIdentifierDid = intent.getStringExtra("product_identifier_did")?:""
            val uniqueCustomerId = intent.getStringExtra("unique_customer_id")?:""
            openScanTravelDocForPassenger(passengerId,journeyId,productIdentifierDid,uniqueCustomerId)
        }


    }

    /**
     * Looks up the passenger by id and sets it as the selected one, then saves the id separately.
     * The parameter is nullable, but the callers here always pass a non-null string.
     */
    private fun selectPassenger(passengerId: String?) {
        BookingFlowManager.setSelectedPassenger(BookingFlowManager.findPassenger(passengerId))
        BookingFlowManager.saveSelectedPassengerId(passengerId)
    }

    /**
     * Each launcher applies the same eligibility gate and differs only in the extras it writes.
     */
    companion object {

        /**
         * When ineligible is false and ineligibleReason is non-empty, the reason is shown through
         * BookingFlowManager and no screen opens. Otherwise the page starts without an EntryPoint
         * extra, so onCreate reads 0 and the register button uses the four id extras written here.
         * For example, ineligible=false with an empty reason starts the page.
         */
        fun launch(context: Context, ineligible: Boolean,
                   ineligibleReason: String,
                   journeyId: String, productIdentifierDID: String,
                   uniqueCustomerId: String,paxId:String) {

            if(!ineligible && !TextUtils.isEmpty(ineligibleReason)){
                BookingFlowManager.showIneligibleReason(context, ineligibleReason)

            }else {
                val intent = Intent(context, FlightTokenEntryPageActivity::class.java)
                intent.putExtra("single_token_eligible", ineligible)
                intent.putExtra(
                    "single_token_ineligible_reason",
                    ineligibleReason
                )
                intent.putExtra("journey_id", journeyId)
                intent.putExtra("product_identifier_did", productIdentifierDID)
                intent.putExtra("unique_customer_id", uniqueCustomerId)
                intent.putExtra("pax_id", paxId)

                context.startActivity(intent)
            }
        }

        /** The home screen's and the app links' call: the page with entry point 1. */
        fun start(context: Context, ineligible: Boolean, ineligibleReason: String) =
            launchEntryPointOne(context, ineligible, ineligibleReason)

        /**
         * Uses the same gate as launch, but writes EntryPoint 1 and no id extras, so the passenger
         * and journey come from BookingFlowManager when the register button is tapped.
         */
        fun launchEntryPointOne(context: Context, ineligible: Boolean,
                                ineligibleReason: String) {
            if(!ineligible && !TextUtils.isEmpty(ineligibleReason)){
                BookingFlowManager.showIneligibleReason(context, ineligibleReason)

            }else {
                val intent = Intent(context, FlightTokenEntryPageActivity::class.java)
                intent.putExtra("EntryPoint", 1)
                intent.putExtra("single_token_eligible", ineligible)
                intent.putExtra(
                    "single_token_ineligible_reason",
                    ineligibleReason
                )

                context.startActivity(intent)
            }
        }

        /**
         * Same as launchEntryPointOne but writes EntryPoint 3; selectPassengerAndProceed handles 3
         * the same way as 1.
         */
        fun launchEntryPointThree(context: Context, ineligible: Boolean,
                                  ineligibleReason: String) {
            if(!ineligible && !TextUtils.isEmpty(ineligibleReason)){
                BookingFlowManager.showIneligibleReason(context, ineligibleReason)

            }else {
                val intent = Intent(context, FlightTokenEntryPageActivity::class.java)
                intent.putExtra("EntryPoint", 3)
                intent.putExtra("single_token_eligible", ineligible)
                intent.putExtra(
                    "single_token_ineligible_reason",
                    ineligibleReason
                )

                context.startActivity(intent)
            }
        }
    }

}
