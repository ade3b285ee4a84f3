/*
 * Gives the share icon view its drawable and a click that goes to the view model's share callback.
 */
package com.jallenex.mobile.uicomponent.cxNativePage

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.jallenex.mobile.uicomponent.R

class CxNativeShareIconBinder(
    private val nativeContentViewModel: CxNativeContentViewModel
) : Function1<AppCompatImageView, Unit> {

    override operator fun invoke(shareImageView: AppCompatImageView) {
        shareImageView.setBackgroundResource(R.drawable.icon_share_no_bg)
        shareImageView.scaleType = ImageView.ScaleType.FIT_XY;
        // The listener reads shareBtnOnClickCallback at click time, so a callback assigned later
        // still fires.
        shareImageView.setOnClickListener(
            CxNativeShareClick(nativeContentViewModel));
    }
}
