/*
 * Applies the back-button state to a hosted image view as an AndroidView update callback, so it
 * reruns on each update.
 */
package com.jallenex.mobile.uicomponent.cxNativePage

import android.app.Activity
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.jallenex.mobile.uicomponent.R

class CxNativeBackButtonUpdate(private val nativeContentViewModel: CxNativeContentViewModel, private  val  mActivity : Activity): (AppCompatImageView) -> Unit {

    override fun invoke(it: AppCompatImageView) {
        // useArrowBackBtn picks the grey back arrow; otherwise a close icon is shown.
        if (nativeContentViewModel.useArrowBackBtn){
            it.setBackgroundResource(R.drawable.push_back_gray_icon)
        } else {
            it.setBackgroundResource(R.drawable.icon_close_with_bg)
        }

       it.scaleType = ImageView.ScaleType.FIT_XY
       // A click runs the optional callback first, then always finishes the activity, so the
       // callback runs while the page still exists.
       it.setOnClickListener{
            nativeContentViewModel.backButtonOnClickCallback?.let { callback ->
                callback();
            }
           mActivity.finish()
       }
    }
}
