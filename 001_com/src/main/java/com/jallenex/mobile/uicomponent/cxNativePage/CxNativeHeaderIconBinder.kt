/*
 * Sets up the header's leading icon as a back arrow or a close icon, chosen by the view model, and
 * gives it a click that finishes the activity.
 */
package com.jallenex.mobile.uicomponent.cxNativePage

import android.app.Activity
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.jallenex.mobile.uicomponent.R

class CxNativeHeaderIconBinder(
    private val nativeContentViewModel: CxNativeContentViewModel,
    private val activity: Activity
) : Function1<AppCompatImageView, Unit> {

    override operator fun invoke(iconHeaderImageView: AppCompatImageView) {
        // When useArrowBackBtn is true the back arrow is used, and otherwise the close icon, but
        // both behave the same when clicked.
        if (nativeContentViewModel.useArrowBackBtn) {
            iconHeaderImageView.setBackgroundResource(R.drawable.push_back_icon)
        } else {
            iconHeaderImageView.setBackgroundResource(R.drawable.icon_close_no_bg)
        }
        iconHeaderImageView.scaleType = ImageView.ScaleType.FIT_XY;
        // Each call sets a new listener, which replaces any earlier one on this view.
        iconHeaderImageView.setOnClickListener(
            CxNativeBackClick(activity)
        );
    }
}
