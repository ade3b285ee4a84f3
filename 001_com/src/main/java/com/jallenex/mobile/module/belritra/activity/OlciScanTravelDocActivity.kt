/*
 * Shows a full-screen camera scanning screen for travel documents, built with Compose, with a
 * slide-up sheet of scanning tips. onCreate reads the supported scan types from the intent, gets a
 * ScanViewModel, initialises it with this activity and those types, and then composes ScanView.
 * ScanView wraps a top bar and the view model's capture view in a bottom-sheet layout whose sheet
 * body is ScanningTipsContent. TopBar receives the sheet handle from that layout, so its info
 * button can open the tips and its close button can finish the activity. All on-screen text comes
 * from LocalizedStrings keys, not from literals.
 */
package com.jallenex.mobile.module.belritra.activity

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jallenex.mobile.R
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.belritra.viewModel.ScanViewModel
import com.jallenex.mobile.uicomponent.CXBottomSheetLayout
import com.jallenex.mobile.uicomponent.CXBottomSheetLayoutContentProp
import com.jallenex.mobile.uicomponent.CXBottomSheetTopBarItem
import com.jallenex.mobile.uicomponent.CustomTextView
import com.jallenex.mobile.uicomponent.binder.TextBinder
import com.jallenex.mobile.uicomponent.utility.CommonUtils

/**
 * The activity owns no scanning state of its own; the camera view and scan handling live in
 * ScanViewModel, and this class only composes the surrounding UI.
 */
class OlciScanTravelDocActivity : BaseActivity() {

    @Composable
    private fun ScanView(viewModel: ScanViewModel) {
        // The context and view are read during composition so the window, insets controller and
        // content root all come from the hosting activity.
        val context = LocalContext.current
        val view = LocalView.current
        val window = (context as? Activity)?.window
        // remember keeps a single insets controller across recompositions; it stays null when the
        // context is not an Activity, and the safe calls below then do nothing.
        val insetsController = remember { window?.let { WindowCompat.getInsetsController(it, view) } }
        // The activity's content root is handed to the bottom-sheet layout as the view its blur captures.
        val rootView: ViewGroup = (context as Activity).window.decorView.findViewById<ViewGroup>(android.R.id.content)!!

        // A LaunchedEffect keyed on Unit runs once when ScanView first enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            // Only on Android 11 (API 30) and above are the bars changed: both bars turn white,
            // and the light-appearance flags ask for dark icons so they stay visible on the white
            // background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ContextCompat.getColor(context, R.color.CX_White).let {
                    window?.setStatusBarColor(it)
                    insetsController?.isAppearanceLightStatusBars = true
                    window?.setNavigationBarColor(it)
                    insetsController?.isAppearanceLightNavigationBars = true
                }
            }
        }

        val topBarItems = listOf(
            CXBottomSheetTopBarItem(
                text = "       ", itemClick = {},
            )
        )
        // The tips sheet is draggable and expandable, and content receives the sheet handle that
        // TopBar uses to open it.
        CXBottomSheetLayout(
            topBarTitleText = LocalizedStrings.getText("olci.hub.profileTravelDoc.scanTipsTitle"),
            topBarRightItemList = topBarItems,
            bottomSheetContent = { ScanningTipsContent() },
            isBottomSheetExpandable = true,
            blurCaptureView = rootView,
            layoutContent = { bottomSheet ->
                Column {
                    // The top bar sits above the capture view in the column, and the capture view
                    // fills all the space left below it.
                    TopBar(bottomSheet)
                    // The factory ignores its context parameter and asks the view model for the
                    // capture view with this activity; with no update block, the view is created
                    // once and never reconfigured from Compose.
                    AndroidView(
                        factory = { context ->
                            viewModel.createDataCaptureView(this@OlciScanTravelDocActivity)
                        },
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            },
        )

    }

    /**
     * Builds the scrollable sheet body: a header, a description, an illustration, a divider, a
     * trouble heading and a bulleted list of tips.
     */
    @Composable
    fun ScanningTipsContent() {
        // Maximum box height =
        // screenHeight - statusBarHeight - softNavBarHeight - 20dp
        val heightInDp = (LocalContext.current.resources.displayMetrics.heightPixels /
                LocalContext.current.resources.displayMetrics.density).dp
        // If the root insets are not available yet, both bar heights fall back to 0 and only the
        // 20dp margin is subtracted.
        val insets = ViewCompat.getRootWindowInsets(LocalView.current)
        val density = LocalDensity.current
        val statusBarHeight = with(density) {
            (insets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0).toDp()
        }
        val softNavBarHeight = with(density) {
            (insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0).toDp()
        }
        val bottomMargin = 20.dp
        // For example, with 2400 px height at density 3 the screen is 800dp; a 72 px status bar
        // (24dp) and a 144 px nav bar (48dp) leave 800 - 24 - 48 - 20 = 708dp as the maximum box
        // height.
        val availableHeight = heightInDp - statusBarHeight - softNavBarHeight - bottomMargin
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp)
                .heightIn(max = availableHeight),
        ) {
            // The box caps the height and the column scrolls inside it, so long localized text
            // scrolls instead of overflowing the sheet.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(24.dp))
                // update runs on first composition and on every recomposition, so the text and
                // style are applied again each time; only this header is capped at one line.
                AndroidView(
                    factory = ::CustomTextView,
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    update = {
                        it.text = LocalizedStrings.getText("olci.hub.profileTravelDoc.scanTipsHeader")
                        val dp24 = CommonUtils.dp2px(it.context, 24f)
                        it.lineHeight = dp24
                        it.setTypeface(it.context.getString(R.string.CX_Font_Style_MD_Bold))
                        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        it.gravity = Gravity.START
                        it.setTextColor(it.context.getColor(R.color.CX_Black_Forest))
                        it.maxLines = 1
                    }
                )
                Spacer(modifier = Modifier.height(16.dp))
                AndroidView(
                    factory = ::CustomTextView,
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    update = {
                        it.text = LocalizedStrings.getText("olci.hub.profileTravelDoc.scanTipsDescription")
                        val dp22 = CommonUtils.dp2px(it.context, 22f)
                        it.lineHeight = dp22
                        it.setTypeface(it.context.getString(R.string.CX_Font_Style_MD_Regular))
                        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        it.gravity = Gravity.START
                        it.setTextColor(it.context.getColor(R.color.CX_Black_Forest))
                    }
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The illustration box has a fixed 206dp height, and FillBounds stretches the
                // image to that box, ignoring its aspect ratio.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp)
                        .height(206.dp),
                ) {
                    // An empty content description gives the image no spoken label.
                    Image(
                        painter = painterResource(id = R.drawable.olci_ic_ocr_scan_tips),
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp),
                    color = colorResource(id = R.color.CX_Grey_24)
                )
                Spacer(modifier = Modifier.height(24.dp))
                AndroidView(
                    factory = ::CustomTextView,
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    update = {
                        it.text = LocalizedStrings.getText("olci.hub.profileTravelDoc.scanTipsTroubleTitle")
                        val dp24 = CommonUtils.dp2px(it.context, 24f)
                        it.lineHeight = dp24
                        it.setTypeface(it.context.getString(R.string.CX_Font_Style_MD_Bold))
                        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                        it.gravity = Gravity.START
                        it.setTextColor(it.context.getColor(R.color.CX_Black_Forest))
                    }
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The tips are looked up during composition and rendered in this fixed order.
                val scanningTipsList = arrayOf(
                    LocalizedStrings.getText("olci.hub.profileTravelDoc.scanTipsCheckLighting"),
                    LocalizedStrings.getText("olci.hub.profileTravelDoc.scanTipsHoldSteady"),
                    LocalizedStrings.getText("olci.hub.profileTravelDoc.scanTipsKeepVisible")
                )
                // Each tip gets 12dp above it and its own row with a bullet dot and a text view.
                for (tip in scanningTipsList) {
                    Spacer(modifier = Modifier.height(12.dp))
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .fillMaxWidth(),
                    ) {
                        // A 6dp box with RoundedCornerShape(50), which is 50 percent corners,
                        // draws a round dot; the 9dp top padding puts its centre 12dp down, close
                        // to the middle of the first 22dp text line.
                        Box(
                            modifier = Modifier
                                .padding(top = 9.dp)
                                .size(6.dp)
                                .align(Alignment.Top)
                                .background(colorResource(R.color.CX_Black_Forest), RoundedCornerShape(50))
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        // Each tip's text view is set up again on every recomposition, including
                        // its link colour, before the HTML text is bound.
                        AndroidView(
                            factory = ::CustomTextView,
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight()
                                .align(Alignment.Top),
                            update = {
                                val dp22 = CommonUtils.dp2px(it.context, 22f)
                                it.lineHeight = dp22
                                it.setTypeface(it.context.getString(R.string.CX_Font_Style_MD_Regular))
                                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                                it.gravity = Gravity.START
                                it.setTextColor(it.context.getColor(R.color.CX_Black_Forest))
                                it.setLinkTextColor(it.context.getColor(R.color.CX_Black_Blue))
                                TextBinder.setHtmlLinkText(
                                    view = it,
                                    html = tip,
                                )
                            }
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
                // The bottom spacer adds the navigation-bar inset to 32dp, e.g. a 48dp bar gives
                // 80dp, so the last tip can scroll clear of the bar.
                Spacer(
                    modifier = Modifier.height(
                        32.dp + WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                    )
                )
            }
        }
    }

    /**
     * Draws a flat 45dp white bar with a close button that finishes the activity and an info
     * button that opens the tips sheet from the layout handle.
     */
    @Composable
    fun TopBar(bottomSheet: CXBottomSheetLayoutContentProp) {
        val backgroundColor = colorResource(R.color.CX_White)
        TopAppBar(
            title = {},
            modifier = Modifier
                .navigationBarsPadding()
                .height(45.dp),
            navigationIcon = {
                IconButton(
                    onClick = {
                        this@OlciScanTravelDocActivity.finish()
                    },
                ) { Icon(imageVector = Icons.Filled.Close, contentDescription = null) }
            },
            actions = {
                IconButton(
                    onClick = {
                        bottomSheet.showBottomSheet()
                    },
                ) { Icon(imageVector = Icons.Outlined.Info, contentDescription = null) }
            },
            backgroundColor = backgroundColor,
            elevation = 0.dp,
        )
    }

    /**
     * onCreate reads the intent extra once; setContent then composes the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is null when the extra is missing, and it is passed on to the view model as is.
        val scanSupportType = intent.getStringArrayListExtra("scanSupportType")
        setContent {
            // viewModel() gives an instance scoped to this activity, so the same ScanViewModel is
            // returned across recompositions and configuration changes.
            val scanViewModel: ScanViewModel = viewModel()
            scanViewModel.init(
                activity = this@OlciScanTravelDocActivity,
                scanSupportType = scanSupportType
            )
            ScanView(scanViewModel)
        }
    }

    /**
     * Overridden with an empty body, so this screen reports nothing through this hook.
     */
    override fun trackPage() {}

}
