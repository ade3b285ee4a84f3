/*
 * Shows the member's digital membership card as a Compose screen and keeps the screen bright while
 * the card is visible. Each onResume reads the system brightness, then steps the window brightness
 * up toward a target taken from AEM config or 0.7. Once the target is reached, a settings observer
 * writes a fixed window value whenever a system setting changes. onDestroy puts back the value
 * read on resume. The UI takes profile data from an activity-scoped miles view model, passes it
 * into a card view model, and can show an add-to-Google-Wallet button that blocks repeat taps
 * until the request ends.
 */
package com.jallenex.cxmobile.lrp_profile_aos.fragments

import aem.AemConfig
import android.app.Activity
import android.content.Context
import android.database.ContentObserver
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.jallenex.centricloginauth.handler.AuthHandler
import com.jallenex.cxmobile.lrp_profile_aos.R
import com.jallenex.cxmobile.lrp_profile_aos.utils.QrCodeGenerator
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.DigitalMembershipCardViewModel
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.MilesAndStatusViewModel
import com.jallenex.mobile.basePresentation.BaseActivity
import com.jallenex.mobile.core.utils.AppStateUtils
import com.orhanobut.logger.Logger
import device.DeviceUtils
import landing.LandingType
import request.ProfileRequest
import service.ServiceIds

/**
 * The landing type defaults to TRAVEL and is handed to the card view model each time the content
 * is set.
 */
class InAppDigitalMembershipCardFragment(val landing: LandingType = LandingType.TRAVEL) : Fragment() {

    private val milesAndStatusViewModel by activityViewModels<MilesAndStatusViewModel>()
    lateinit var digitalMembershipCardViewModel: DigitalMembershipCardViewModel
    /**
     * Holds the brightness read in onResume; onDestroy writes it back.
     */
    private var initializerBrightness: Float = 0f
    /**
     * The value the next animation step will apply; it starts at the read brightness and grows by
     * one step per tick.
     */
    var beginBrightness: Float = 0f
    private var task: Runnable? = null
    private val brightnessHandler = Handler()
    /**
     * Read as a whole-number percentage in onResume, so "80" becomes 0.8.
     */
    private var endBrightnessFromAem: String? =
        AemConfig.getValue("newLoungePass.loungePassPage.minimumBrightness.android")
    /**
     * Set to false on every resume and to true when the animation ends; the observer only acts
     * while it is true.
     */
    var upToEndBrightness: Boolean = false
    /**
     * With 10 steps, each tick is posted 1000 / 10 = 100 ms after the one before.
     */
    val brightnessChangeDuration = 1000
    val brightnessChangeSteps = 10
    /**
     * Registered in onResume for Settings.System and its descendant URIs, so any system setting
     * change fires it. It only writes brightness once the animation has finished and the fragment
     * is resumed.
     */
    private val contentObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            if (upToEndBrightness && isResumed) {
                val setBrightness = 2.0f
                setScreenBrightness(setBrightness)
            }
        }
    }

    companion object {
        const val tag = "InAppDigitalMembershipCardFragment"
        private val QR_CODE_WIDTH = 130.dp
        private val QR_CODE_HEIGHT = 130.dp
        val qrCodeWidth = QR_CODE_WIDTH
        val qrCodeHeight = QR_CODE_HEIGHT
    }

    /** The card's view model, as the card content reads it. */
    val viewModel: DigitalMembershipCardViewModel
        get() = digitalMembershipCardViewModel

    /** The QR code bitmap of a value, as the card content asks for it. */
    fun generateQrBitmap(qrCode: String, context: Context): Bitmap = createQrCodeBitmap(qrCode, context)

    /**
     * Uses the same dimension for width and height, so the bitmap is square.
     */
    private fun createQrCodeBitmap(qrCode: String, context: Context): Bitmap {
        val matrixWidth = context.resources.getDimensionPixelSize(R.dimen.membership_card_qrcode_width_and_height)
        val matrixHeight = context.resources.getDimensionPixelSize(R.dimen.membership_card_qrcode_width_and_height)
        return QrCodeGenerator.generateQrCode(qrCode, matrixWidth, matrixHeight)
    }

    /**
     * SCREEN_BRIGHTNESS is an integer from 0 to 255, so it is scaled to 0..1; for example, 128
     * gives about 0.502. Without a context, or if the setting is missing, it returns 0.
     */
    private fun readScreenBrightness(): Float {
        var brightness = 0f
        try {
            context?.contentResolver?.let { contentResolver ->
                brightness =
                    android.provider.Settings.System.getInt(
                        contentResolver,
                        android.provider.Settings.System.SCREEN_BRIGHTNESS
                    ).toFloat()
            }
        } catch (e: Settings.SettingNotFoundException) {
            Logger.e(e.stackTraceToString())
        }
        return brightness / 255f
    }

    // Raises the window brightness step by step until the target value is reached
    private fun startBrightnessAnimation(endBrightness: Float) {
        val handler = brightnessHandler
        task?.let { handler.removeCallbacks(it) }
        // The step is a fixed tenth of the target, not of the remaining gap. From 0.3 toward 0.7
        // it applies 0.3, 0.37 and so on up to 0.65, then 0.72 stops the loop. If the start is
        // already at or above the target, the first tick only sets the flag.
        val brightnessPlus: Float = endBrightness / brightnessChangeSteps
        task = object : Runnable {
            override fun run() {
                if (beginBrightness < endBrightness) {
                    setScreenBrightness(beginBrightness)
                    beginBrightness += brightnessPlus
                    handler.postDelayed(this, (brightnessChangeDuration / brightnessChangeSteps).toLong())
                } else {
                    upToEndBrightness = true
                }
            }
        }
        // The first tick runs with no delay; each later tick re-posts itself on the same handler.
        task?.let { handler.postDelayed(it, 0L) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                // Scoped to the host activity, so other screens on the same activity share this
                // instance and its state.
                digitalMembershipCardViewModel =
                    ViewModelProvider(activity as AppCompatActivity).get(DigitalMembershipCardViewModel::class.java)

                // The profile is only requested when the activity-scoped view model has none yet.
                if (milesAndStatusViewModel.getMemberProfile() == null) {
                    milesAndStatusViewModel.setContext(requireContext())
                    milesAndStatusViewModel.setActivity(requireActivity())
                    milesAndStatusViewModel.setProfileRequest(
                        ProfileRequest(
                            DeviceUtils.getDeviceId(requireContext()),
                            AuthHandler.getAccessToken()?.e() ?: ""
                        )
                    )
                    milesAndStatusViewModel.loadProfile()
                }

                // Passes whatever profile the miles view model holds after the optional load.
                digitalMembershipCardViewModel.setMemberProfile(milesAndStatusViewModel.getMemberProfile())
                if (milesAndStatusViewModel.getMemberDetails() != null) {
                    digitalMembershipCardViewModel.setMemberDetails(milesAndStatusViewModel.getMemberDetails())
                }
                // Refreshes the QR code each time the app returns to the foreground, but only
                // while the fragment is attached to an activity.
                AppStateUtils.foregroundState().observe(viewLifecycleOwner) { isForeground ->
                    if (isForeground == true && activity != null) {
                        digitalMembershipCardViewModel.refreshQrCode()
                    }
                }
                digitalMembershipCardViewModel.setLanding(landing)

                SetUpMembershipCardUI(digitalMembershipCardViewModel, milesAndStatusViewModel.getActivityRef())
            }
        }
    }

    /**
     * Restores the brightness captured in onResume.
     */
    override fun onDestroy() {
        super.onDestroy()
        setScreenBrightness(initializerBrightness)
    }

    override fun onResume() {
        super.onResume()
        upToEndBrightness = false
        // A non-empty config value must parse as an integer, or toInt throws
        // NumberFormatException. A missing or empty value falls back to 0.7.
        val endBrightness: Float = if (!endBrightnessFromAem.isNullOrEmpty())
            endBrightnessFromAem!!.toInt().div(100f) else 0.7f
        // Passing null skips the window write, so this returns the normalised system brightness.
        initializerBrightness = setScreenBrightness(null)
        beginBrightness = initializerBrightness
        startBrightnessAnimation(endBrightness)
        requireContext().applicationContext.contentResolver.registerContentObserver(
            android.provider.Settings.System.CONTENT_URI,
            true, contentObserver
        )
    }

    override fun onPause() {
        super.onPause()
        task?.let { brightnessHandler.removeCallbacks(it) }
        requireContext().applicationContext.contentResolver.unregisterContentObserver(contentObserver)
    }

    // Applies the given brightness to the window; without a value only the system brightness is read
    fun setScreenBrightness(brightness: Float?): Float {
        // Returns the applied value only when there is a window and a value to apply. Otherwise,
        // including when there is a value but no activity, it returns the system reading.
        val layoutParams = activity?.window?.attributes
        if (layoutParams != null && brightness != null) {
            layoutParams.screenBrightness = brightness
            activity?.window?.attributes = layoutParams
            return layoutParams.screenBrightness
        }
        return readScreenBrightness()
    }

    @Composable
    fun SetUpMembershipCardUI(
        viewModel: DigitalMembershipCardViewModel,
        activityRef: Activity
    ) {
        // Remembered across recompositions, so the button stays disabled until a callback turns it
        // back on.
        var isEnabled by remember { mutableStateOf(true) }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 0.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                shape = RoundedCornerShape(10.dp),
                border = BorderStroke(1.dp, colorResource(id = viewModel.getBorderColorRes()))
            ) {
                // Passes the fragment itself so the card content can use it.
                InAppDigitalMembershipCardContent(viewModel, this@InAppDigitalMembershipCardFragment)
            }
            // The button only appears when the support LiveData holds true and the config toggle
            // is exactly "TRUE"; TextUtils.equals is case-sensitive.
            if (digitalMembershipCardViewModel.isGoogleWalletSupported()?.value == true && TextUtils.equals(
                    AemConfig.getValue("appConfig.googlewalletmbrcard.toggle"),
                    "TRUE"
                )
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 28.dp, top = 24.dp, end = 28.dp, bottom = 0.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.icon_add_to_google_wallet_button),
                        contentDescription = stringResource(id = R.string.lrp_profile_aos_image_resource_description_logo),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .clip(RoundedCornerShape(24.5.dp))
                            .background(color = colorResource(id = R.color.digital_membership_gpay_bg))
                            .clickable(enabled = isEnabled) {
                                // Guards against repeated taps while the request is running
                                if (isEnabled) {
                                    // Cleared before the network check. Only the error callback or
                                    // the completion of addToGoogleWallet sets it back to true.
                                    isEnabled = false
                                    (activity as BaseActivity).checkNetworkAndCallService(
                                        serviceId = ServiceIds.addToGoogleWallet(),
                                        errorCallback = { isEnabled = true },
                                        successCallback = {
                                            digitalMembershipCardViewModel.addToGoogleWallet(activityRef) {
                                                // Runs when the wallet call reports back, so the
                                                // button can be tapped again.
                                                isEnabled = true
                                            }
                                        }
                                    )
                                }
                            }
                    )
                }
            }
        }
    }
}
