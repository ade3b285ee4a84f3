/*
 * Builds a loading dialog that draws edge to edge behind transparent system bars, with an optional
 * blurred capture of a given view behind a Lottie animation. initLoadingDialog creates the Dialog,
 * inflates the binding and then hands captureBlurView to setUpBlurView. showLoadingDialog fades
 * the animation in over 300 ms and shows the blur. hideLoadingDialog fades it out and dismisses
 * only when the fade ends. The binding is lateinit, so init must come before show, hide's
 * animation or setUpBlurView.
 */
package com.jallenex.mobile.uicomponent.utility

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.view.WindowCompat
import com.jallenex.mobile.uicomponent.BaseCxBlurView
import com.jallenex.mobile.uicomponent.R
import com.jallenex.mobile.uicomponent.databinding.CxLrpLoadingLayoutBinding

/**
 * @param mContext to get theme and set style to loading dialog
 */
class CXLrpLoadingDialogHelper(private var mContext: Context) {

    private var mLoadingDialog: Dialog? = null

    fun getLoadingDialog(): Dialog? {
        return mLoadingDialog
    }

    private lateinit var mLoadingViewBinding: CxLrpLoadingLayoutBinding

    fun hideLoadingDialog() {
        // The fade-out runs for 300 ms and dismissal waits in withEndAction, so the dialog stays
        // on screen until the animation reaches alpha 0.
        if (isLoadingDialogShowing()) {
            mLoadingViewBinding.lrpLottieLoading
                .animate()
                .alpha(0f)
                .setDuration(300)
                .withEndAction { mLoadingDialog?.dismiss() }
                .setInterpolator(AccelerateInterpolator())
            // Runs at once, so the blur is dismissed while the animation is still fading.
            mLoadingViewBinding.blurMe.dismissBlurView()
        }
    }

    fun initLoadingDialog(
        cancelListener: DialogInterface.OnCancelListener? = null,
        isCancellable: Boolean = false,
        captureBlurView: View? = null
    ): CXLrpLoadingDialogHelper {
        mLoadingDialog = Dialog(mContext, R.style.CXLrpLoadingDialogTheme)
        mLoadingDialog?.apply {
            // Remove the title bar
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Init view-binding
            mLoadingViewBinding = CxLrpLoadingLayoutBinding.inflate(LayoutInflater.from(mContext))
            mLoadingViewBinding.root.isFocusable = false
            // Set up view in dialog
            setContentView(mLoadingViewBinding.root)
            // Set can be cancel or not
            setCancelable(isCancellable)
            // Set can cancel by touch outside
            setCanceledOnTouchOutside(isCancellable)
            // This resolves to Dialog.setOnCancelListener, so null is accepted and touch-outside
            // cancelling stays at isCancellable.
            setOnCancelListener(cancelListener)
            window?.apply {
                // Updates the status bar with transparent background
                statusBarColor = Color.TRANSPARENT
                // Updates the navigation bar with transparent background
                navigationBarColor = Color.TRANSPARENT
                // This property exists only from Android Q, hence the version check. It keeps the
                // transparent navigation bar from being given a contrast background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    isNavigationBarContrastEnforced = false
                }
                // Make activity full screen
                decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) or
                            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
                // Draw behind the system bars
                WindowCompat.setDecorFitsSystemWindows(this, false)
            }
        }
        // This has to follow the apply block, since setUpBlurView reads the binding assigned
        // inside it.
        setUpBlurView(captureBlurView)
        return this
    }

    /**
     * Check loading dialog is showing or not
     */
    fun isLoadingDialogShowing(): Boolean {
        return mLoadingDialog?.isShowing ?: false
    }

    /**
     * Set [cancelListener] for the dialog
     */
    fun setOnCancelListener(cancelListener: DialogInterface.OnCancelListener?) {
        if (cancelListener != null) {
            mLoadingDialog?.setOnCancelListener(cancelListener)
            mLoadingDialog?.setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Reads the lateinit binding, so it must be called after initLoadingDialog. A null view skips
     * initCaptureBlur entirely.
     */
    fun setUpBlurView(capturedBlur: View?) {
        val binding = mLoadingViewBinding
        capturedBlur?.let {
            val blurView: BaseCxBlurView = binding.blurMe
            blurView.initCaptureBlur(captureView = capturedBlur)
        }
    }

    /**
     * Show the loading dialog
     */
    fun showLoadingDialog() {
        mLoadingViewBinding.lrpLottieLoading.apply {
            // Resetting alpha to 0 makes each show start from invisible, even when a prior hide
            // left the view faded or part-way through a fade.
            alpha = 0f
            animate()
                .alpha(1f)
                .setDuration(300)
                .setInterpolator(DecelerateInterpolator())
        }
        mLoadingViewBinding.blurMe.showBlurView()
        mLoadingDialog?.show()
    }
}
