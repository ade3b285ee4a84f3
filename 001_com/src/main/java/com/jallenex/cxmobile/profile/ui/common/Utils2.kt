/*
 * Groups stateless helpers for the member profile screens, all reached through the companion
 * object without any shared state. Page tagging turns a fragment or a page identifier into
 * PageTaggingValues and hands them to the app tracker as a map, while event tagging builds a
 * "APP::page::event" tag, wraps it in a CommonEventModel and sends that the same way. The benefit
 * fetch reports its progress only by posting BenifitDataEvent objects on the default EventBus, so
 * screens must be subscribed before calling it. The rest format numbers, map tier codes, draw QR
 * bitmaps, convert dp, set window brightness and check connectivity.
 */
package com.jallenex.cxmobile.profile.ui.common

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.view.Window
import androidx.fragment.app.Fragment
import com.jallenex.cxmobile.cxServiceProfile.api.LoungePassApi
import com.jallenex.mobile.dataModel.userProfile.BenefitSummaryResponseDataModel
import com.jallenex.cxmobile.profile.ui.dataEvent.BenifitDataEvent
import com.jallenex.cxmobile.profile.ui.dataModel.PageTaggingValues
import com.jallenex.cxmobile.profile.ui.fragment.MpoMidTierBenefitFragment
import com.jallenex.cxmobile.profile.ui.fragment.MpoProfileClubPointFragment
import com.jallenex.cxmobile.profile.ui.viewModel.MpoProfileActivityViewModel
import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.core.data.CommonEventModel
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import java.text.NumberFormat
import java.util.HashMap
import java.util.Hashtable
import org.greenrobot.eventbus.EventBus
import retrofit2.Response

class Utils2 {

    companion object {

        fun convertNumber(asiaMilesVal: Int): String {
            // Uses the device's default locale, so separators vary: 1234567 becomes "1,234,567" in
            // a US locale; no fraction digits is irrelevant for an Int but keeps the output
            // integral.
            val format = NumberFormat.getNumberInstance().apply {
                isGroupingUsed = true
                maximumFractionDigits = 0
            }

            return format.format(asiaMilesVal.toLong())
        }

        fun getThemeColorTierCodeByTier(memberTier: String): String {
            // Collapses member tiers into four theme codes: DM, DM+ and IN share "DM", GO and SL
            // keep their own code, and RU, AM, GR and any unknown or empty tier fall back to "GR".
            return when (memberTier) {
                "DM", "DM+", "IN" -> {
                    "DM"
                }
                "RU" -> {
                    "GR"
                }
                "AM" -> {
                    "GR"
                }
                "GO" -> {
                    "GO"
                }
                "SL" -> {
                    "SL"
                }
                "GR" -> {
                    "GR"
                }
                else -> {
                    "GR"
                }
            }
        }

        // Show page tagging
        fun firePageTaggingByFragment(curFrag: Fragment?) {
            sendPageTagging(getPageValuesByFragment(curFrag))
        }

        fun firePageTaggingByPageIdentifier(pageIdentifier: String) {
            sendPageTagging(getPageValuesByPageIdentifier(pageIdentifier))
        }

        private fun getPageValuesByFragment(curFrag: Fragment?): PageTaggingValues {
            // A null fragment or any fragment type not listed lands in the "Default Page" case,
            // the same values an unknown identifier gives below.
            return when (curFrag) {
                is MpoProfileClubPointFragment -> {
                    PageTaggingValues(
                        "frmNewProfileClubPoints", "Member Profile Club Points")
                }
                is MpoMidTierBenefitFragment -> {
                    PageTaggingValues(
                        "Member Profile Mid Tier Benefits", "Member Profile Mid Tier Benefits")
                }
                else -> {
                    PageTaggingValues(
                        "Default Page", "")
                }
            }
        }

        private fun getPageValuesByPageIdentifier(pageIdentifier: String?): PageTaggingValues {
            // The identifiers "clubPoint" and "midTierBenefit" must yield the same values as their
            // fragments in getPageValuesByFragment, so a screen is tagged alike whichever entry
            // point is used; keep both mappings in step.
            return when (pageIdentifier) {
                "clubPoint" -> {
                    PageTaggingValues(
                        "frmNewProfileClubPoints", "Member Profile Club Points")
                }
                "midTierBenefit" -> {
                    PageTaggingValues(
                        "Member Profile Mid Tier Benefits", "Member Profile Mid Tier Benefits")
                }
                else -> {
                    PageTaggingValues(
                        "Default Page", "")
                }
            }
        }

        private fun sendPageTagging(pageValues: PageTaggingValues) {
            var eventData = HashMap<String, Any>().apply {
                put("page_category", pageValues.pageCategory as Any)
                put("page_code", pageValues.pageCode as Any)
                put("page_name", pageValues.pageName as Any)
            }

            // If AppCore has no instance or no tracker, the safe calls skip tracking without any
            // error.
            AppCore.getInstance()?.tracker?.track(0, eventData)
        }

        // Event tagging
        fun fireEventTagging(pageName: String, eventName: String) {
            // For pageName "Profile" and eventName "Tap" the tag becomes "APP::Profile::Tap".
            var taggingValue = formatEventTaggingValueByPageAndEvent(pageName, eventName)
            var commonEventModel = getCommonEventModelByValues(taggingValue)

            sendEventTagging(commonEventModel, eventName)
        }

        private fun formatEventTaggingValueByPageAndEvent(pageName: String, eventName: String): String {
            return "APP::$pageName::$eventName"
        }

        private fun getCommonEventModelByValues(eventTagVal: String): CommonEventModel {
            // The same tag string fills three of the model's fields; the category is fixed to
            // "USER-INTERACTIONS::APP".
            return CommonEventModel(
                eventTagVal,
                "USER-INTERACTIONS::APP",
                eventTagVal,
                eventTagVal,
                "1"
            )
        }


        private fun sendEventTagging(eventModel: CommonEventModel, eventName: String) {
            var eventData = HashMap<String, Any>().apply {
                put("eventName", eventName)
                put("eventModel", eventModel)
            }

            // Like page tagging, nothing is sent when AppCore or its tracker is null; the raw
            // eventName travels alongside the model.
            AppCore.getInstance()?.tracker?.track(1, eventData)
        }

        fun createQrCodeBitmap(content: String, withPx: Int, heightPx: Int): Bitmap? {
            try {
                val hints: Hashtable<EncodeHintType, Any?> = Hashtable<EncodeHintType, Any?>()
                // A zero margin removes the quiet zone ZXing would otherwise draw; the UTF-8
                // character set lets non-ASCII content be encoded.
                hints[EncodeHintType.MARGIN] = 0
                hints[EncodeHintType.CHARACTER_SET] = "utf-8"

                // ZXing scales the modules by a whole factor and centres them with white padding,
                // e.g. a 29-module code at 300 px uses 10 px modules, 290 px of code and 5 px
                // padding per side.
                val bitMatrix = MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, withPx, heightPx, hints);
                // Crop the code to its enclosing rectangle
                val rectangle = bitMatrix.enclosingRectangle
                // enclosingRectangle returns left, top, width and height of the set bits, so the
                // crop below keeps just the code, such as 290x290 from the 300x300 example; the
                // returned bitmap can therefore be smaller than requested.
                val resWidth = rectangle[2]
                val resHeight = rectangle[3]
                val resMatrix = BitMatrix(resWidth, resHeight)
                resMatrix.clear()

                for (i in 0 until resWidth) {
                    for (j in 0 until resHeight) {
                        if (bitMatrix[i + rectangle[0], j + rectangle[1]]) {
                            // Kotlin's indexing assignment calls BitMatrix.set(i, j), marking
                            // pixel (i, j) as black in the cropped matrix.
                            resMatrix[i] = j
                        }
                    }
                }

                // Pixels are filled row by row as y * width + x, the row-major layout setPixels
                // expects with stride equal to the width.
                val pixels = IntArray(resMatrix.width * resMatrix.height)
                for (y in 0 until resMatrix.height) {
                    for (x in 0 until resMatrix.width) {
                        if (resMatrix[x, y]) {
                            pixels[y * resMatrix.width + x] = android.graphics.Color.BLACK
                        } else {
                            pixels[y * resMatrix.width + x] = android.graphics.Color.WHITE
                        }
                    }
                }

                val bitmap = Bitmap.createBitmap(
                    resMatrix.width,
                    resMatrix.height,
                    Bitmap.Config.ARGB_8888
                )
                bitmap.setPixels(pixels, 0, resMatrix.width, 0, 0, resMatrix.width, resMatrix.height)
                return bitmap

            } catch (e: WriterException) {
                // Only WriterException is caught; in that case the stack trace is printed and the
                // method falls through to return null, which callers must handle.
                e.printStackTrace()
            }
            return null
        }

        fun getPageStateByFragment(curFrag: Fragment?): MpoProfileActivityViewModel.FragmentPageState {
            // A null or unlisted fragment maps to NONE, mirroring the default case of the page
            // tagging lookup.
            return when (curFrag) {
                is MpoProfileClubPointFragment -> {
                    MpoProfileActivityViewModel.FragmentPageState.CLUB_POINTS
                }

                is MpoMidTierBenefitFragment -> {
                    MpoProfileActivityViewModel.FragmentPageState.MID_TIER_BENEFITS
                }

                else -> {
                    MpoProfileActivityViewModel.FragmentPageState.NONE
                }
            }
        }


        fun dip2px(context: Context, dpValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
            // density 2.75 gives 27.5 + 0.5 = 28.
            return (dpValue * scale + 0.5f).toInt()
        }

        fun setBrightness(percentage: Float, activity: Activity) {
            var window: Window = activity.window
            var layout = window.attributes
            if (layout != null) {
                // Android reads screenBrightness as 0 to 1, with a negative value meaning the
                // user's preferred brightness; the attributes must be assigned back to the window
                // for the change to take effect.
                layout.screenBrightness = percentage
                activity.window.attributes = layout
            }

        }

        //For MID tier benefits
        fun onBenefitApiCall(context: Context, categoryIndex : Int) {
            // Offline, no request is made and only a NO_NETWORK event with a locally created
            // failure model is posted.
            if (isNetworkConnect(context)) {
                // LOADING is posted before the request starts so subscribers can show progress;
                // every event carries categoryIndex so the receiver can tell which category the
                // result belongs to.
                EventBus.getDefault().post(
                    BenifitDataEvent(
                        BenifitDataEvent.ServiceType.MID_TIER_BENEFIT,
                        BenifitDataEvent.Status.LOADING,
                        null,
                        categoryIndex
                    )
                )

                // The result arrives through the listener callbacks, which translate it into
                // SUCCESS, FAIL, NO_NETWORK or TECH_ERROR events.
                LoungePassApi.fetchBenefitSummary(
                    context, "v3",
                    object :
                        CoreRetrofitApiCallback.OnActionHandleListener<BenefitSummaryResponseDataModel> {

                        override fun onBeforeHandling() {

                        }

                        override fun onSuccess(response: Response<BenefitSummaryResponseDataModel>) {
                            // Retrofit's body() can be null, and it is posted as-is, so
                            // subscribers must accept a null payload on SUCCESS.
                            val responseDataModel = response.body()
                            EventBus.getDefault().post(
                                BenifitDataEvent(
                                    BenifitDataEvent.ServiceType.MID_TIER_BENEFIT,
                                    BenifitDataEvent.Status.SUCCESS,
                                    responseDataModel,
                                    categoryIndex
                                )
                            )
                        }

                        override fun onError(serviceFailedModel: APIServiceFailedModel) {
                            // Three error types map to statuses; any other error type posts no
                            // event, leaving LOADING as the last status subscribers saw.
                            when (serviceFailedModel.errorType) {
                                APIServiceFailedModel.RetrofitApiErrorType.HTTP_REQUEST_FAILURE -> EventBus.getDefault().post(
                                    BenifitDataEvent(
                                        BenifitDataEvent.ServiceType.MID_TIER_BENEFIT,
                                        BenifitDataEvent.Status.FAIL,
                                        serviceFailedModel,
                                        categoryIndex
                                    )
                                )
                                APIServiceFailedModel.RetrofitApiErrorType.NETWORK_DISCONNECTED -> EventBus.getDefault().post(
                                    BenifitDataEvent(
                                        BenifitDataEvent.ServiceType.MID_TIER_BENEFIT,
                                        BenifitDataEvent.Status.NO_NETWORK,
                                        serviceFailedModel,
                                        categoryIndex
                                    )
                                )
                                APIServiceFailedModel.RetrofitApiErrorType.TECH_ERROR -> EventBus.getDefault().post(
                                    BenifitDataEvent(
                                        BenifitDataEvent.ServiceType.MID_TIER_BENEFIT,
                                        BenifitDataEvent.Status.TECH_ERROR,
                                        serviceFailedModel,
                                        categoryIndex
                                    )
                                )
                                else -> {
                                }
                            }

                        }

                    }

                )
            } else {
                EventBus.getDefault().post(
                    BenifitDataEvent(
                        BenifitDataEvent.ServiceType.MID_TIER_BENEFIT,
                        BenifitDataEvent.Status.NO_NETWORK,
                        APIServiceFailedModel.createNetworkDisconnected(),
                        categoryIndex
                    )
                )
            }
        }


        fun isNetworkConnect(context: Context): Boolean {
            val connectivityManager : ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null active network counts as offline, while a connection still being set up
            // already counts as connected.
            return connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
        }
    }
}
