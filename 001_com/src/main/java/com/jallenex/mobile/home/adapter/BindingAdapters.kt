/*
 * Data-binding adapters that let layout XML set custom attributes on image, loading-failure,
 * notification and Lottie views. The binding framework calls each static method with the
 * attribute's bound value, and most simply pass it to the view's own setter. setMarginBottom
 * rewrites the view's layout params. setActualImage builds a Fresco controller whose failure
 * listener hides a gradient view next to the image.
 */
package com.jallenex.mobile.home.adapter

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData

import com.airbnb.lottie.LottieAnimationView
import com.jallenex.mobile.home.R
import com.jallenex.mobile.uicomponent.CXNotificationMessage
import com.jallenex.mobile.uicomponent.CxLoadingFailView
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

import kotlin.math.roundToInt

object BindingAdapters {
    @JvmStatic
    @BindingAdapter("actualImageUri")
    fun setActualImageUri(view: SimpleDraweeView, url: String) {
        view.setImageURI(url)
    }

    @JvmStatic
    @BindingAdapter("loadingFailDescriptionText")
    fun setDescription(view: CxLoadingFailView, description: String?) {
        view.setDescription(description)
    }

    @JvmStatic
    @BindingAdapter("loadingFailTitleText")
    fun setTitle(view: CxLoadingFailView, title: String?) {
        view.setTitle(title)
    }

    @JvmStatic
    @BindingAdapter("loadingFailBtnText")
    fun setBtnText(view: CxLoadingFailView, text: String) {
        view.setBtnText(text)
    }

    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageResource(imageView: ImageView, resource: Int) {
        imageView.setImageResource(resource)
    }

    @JvmStatic
    @BindingAdapter("reminderMsgHyperLinkCallback")
    fun setReminderMsgHyperLinkCallback(
            notificationView: CXNotificationMessage,
            callback: BasicHyperlinkCallback?
    ) {
        notificationView.setHtmlLinkFormatterCallBack(callback)
    }

    @JvmStatic
    @BindingAdapter("android:layout_marginBottom")
    fun setMarginBottom(view: View, marginBottom: Float) {
        // The cast only works when the parent layout gives margin-capable params; otherwise it
        // throws ClassCastException.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // The float is rounded, so 12.5 becomes 13 and 12.4 becomes 12.
        params.bottomMargin = marginBottom.roundToInt()
        // Assigning the params back makes the view lay itself out again with the new margin.
        view.layoutParams = params
    }

    @JvmStatic
    @BindingAdapter("lottieAnimationVisible")
    fun setLottieAnimationVisible(
            animationView: LottieAnimationView,
            visible: Boolean
    ) {
        // The isAnimating checks stop a repeated true binding from restarting a running animation,
        // and skip cancelling one that has already stopped.
        if (visible) {
            animationView.visibility = View.VISIBLE
            if (!animationView.isAnimating) {
                animationView.playAnimation()
            }
        } else {
            // GONE also frees the animation's space in the layout, unlike INVISIBLE.
            animationView.visibility = View.GONE
            if (animationView.isAnimating) {
                animationView.cancelAnimation()
            }
        }
    }
    @JvmStatic
    @BindingAdapter("actualImageResource")
    fun setActualImage(imageview: SimpleDraweeView, imageUrl: MutableLiveData<String>) {
        // Only load failures are handled; successful loads keep the default listener behaviour.
        val listener =
                object : BaseControllerListener<ImageInfo>() {
                    override fun onFailure(id: String?, throwable: Throwable?) {
                        super.onFailure(id, throwable)
                        // Hide the gradient overlay when the image fails to load
                        val parent = imageview.parent as View
                        parent.findViewById<View>(R.id.bookingCardBottomGradient)!!.visibility = View.GONE
                    }
                }
        // The LiveData is read once, when the binding runs, so later changes to its value do not
        // reload the image here.
        val resourceUri = Uri.parse(imageUrl.value)
        val controller =
                Fresco.newDraweeControllerBuilder()
                        .setControllerListener(listener)
                        .setUri(resourceUri)
                        .build()
        // Setting a new controller replaces any earlier request on this view with this URI's load.
        imageview.controller = controller
    }
}
