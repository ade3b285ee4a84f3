/*
 * Holds observable header fields for data binding and supplies binding adapters for the
 * departureDate and imageUrl attributes. setImageUrl loads the image through Fresco with http
 * forced to https. It then shows or hides the view depending on whether the final image arrives or
 * loading fails. showTimeBanner starts as true and the other fields start as null. The class is
 * Serializable with a fixed serial version UID.
 */
package com.jallenex.mobile.ifepub.presentation.viewModel

import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.jallenex.mobile.uicomponent.CustomTextView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.orhanobut.logger.Logger
import java.io.Serializable

/**
 * View model of IFEPub header.
 */
class IFEPubHeaderViewModel : Serializable {
    /** Header text. */
    val header: ObservableField<String?> = ObservableField()

    /** Description text. */
    val description: ObservableField<String?> = ObservableField()

    /** Date available text. */
    val dateAvailable: ObservableField<String?> = ObservableField()

    /** imageUrl. */
    var imageUrl: ObservableField<String?> = ObservableField()

    var departureDate: ObservableField<String?> = ObservableField()

    /**
     * Starts as true, unlike the other fields, which start empty.
     */
    var showTimeBanner: ObservableField<Boolean?> = ObservableField(true)

    companion object {
        /** Serial version UID. */
        private const val serialVersionUID: Long = 1136924157549534768L

        /**
         * Populate the text.
         *
         * @param customTextView Custom text view
         * @param departureDate  Text
         */
        @BindingAdapter("departureDate")
        @JvmStatic
        fun setDepartureDate(customTextView: CustomTextView, departureDate: String) {
            // Writes the bound string into the view as given, with no formatting.
            customTextView.setText(departureDate)
        }

        /**
         * Loads the image into the view and updates its visibility.
         *
         * @param dv  Drawee view
         * @param url Image url
         */
        @BindingAdapter("imageUrl")
        @JvmStatic
        fun setImageUrl(dv: SimpleDraweeView, url: String) {
            try {
                if (url.isBlank() || url.length == 0) {
                    dv.setVisibility(View.VISIBLE);
                    Logger.d("visibility: Image ULR is Blank,ImageView VISIBLE")
                }

                val imageRequests: ImageRequest =
                    ImageRequestBuilder.newBuilderWithSource(Uri.parse(url.replace("http://", "https://"))).build()

                // A new builder is made on each call, so each bind gets a controller and listener
                // tied to this view alone.
                val controllerBuilder = Fresco.newDraweeControllerBuilder()
                controllerBuilder.setImageRequest(imageRequests)
                // Visibility follows the load result: a failure hides the view and a final image
                // shows it. These callbacks run later, after setImageUrl has returned.
                val finalControllerListener: BaseControllerListener<ImageInfo> = object : BaseControllerListener<ImageInfo>() {
                    override fun onFailure(id: String?, throwable: Throwable?) {
                        super.onFailure(id, throwable)
                        throwable?.printStackTrace()
                        dv.setVisibility(View.GONE)
                        Logger.d("visibility: GONE")
                    }

                    override fun onFinalImageSet(
                        id: String?, imageInfo: ImageInfo?, animatable: Animatable?
                    ) {
                        super.onFinalImageSet(id, imageInfo, animatable)
                        dv.setVisibility(View.VISIBLE)
                        Logger.d("visibility: VISIBLE")
                    }
                }

                controllerBuilder.setControllerListener(finalControllerListener)
                val controller = controllerBuilder.build()
                // Setting the controller starts the request. The view keeps its current visibility
                // until one of the callbacks fires.
                dv.setController(controller)
            } catch (e: Exception) {
                Logger.e(e.stackTraceToString())
                dv.setVisibility(View.GONE)
                Logger.d("visibility: GONE2")
            }
        }
    }
}
