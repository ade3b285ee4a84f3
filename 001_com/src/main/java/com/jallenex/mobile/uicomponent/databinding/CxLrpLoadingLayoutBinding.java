/*
 * The views of the cx_lrp_loading_layout layout that CXLrpLoadingDialogHelper shows: the blur behind and the loading animation.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.jallenex.mobile.uicomponent.BaseCxBlurView;
import com.jallenex.mobile.uicomponent.R;

/**
 * Binds the loading overlay's blur view and animation under a FrameLayout root; bind fails if
 * either is missing.
 */
public final class CxLrpLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseCxBlurView blurMe;

  @NonNull
  public final LottieAnimationView lrpLottieLoading;

  private CxLrpLoadingLayoutBinding(@NonNull FrameLayout rootView, @NonNull BaseCxBlurView blurMe, @NonNull LottieAnimationView lrpLottieLoading) {
    this.rootView = rootView;
    this.blurMe = blurMe;
    this.lrpLottieLoading = lrpLottieLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CxLrpLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the overlay detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CxLrpLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the frame itself rather than the parent.
    View root = inflater.inflate(R.layout.cx_lrp_loading_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CxLrpLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // blurMe is checked first, so if both views are missing the error names blurMe.
      id = R.id.blurMe;
      BaseCxBlurView blurMe = ViewBindings.findChildViewById(rootView, id);
      if (blurMe == null) {
        break missingId;
      }

      id = R.id.lrpLottieLoading;
      LottieAnimationView lrpLottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lrpLottieLoading == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws a
      // ClassCastException.
      return new CxLrpLoadingLayoutBinding((FrameLayout) rootView, blurMe, lrpLottieLoading);
    }
    // Names the missing view by its resource name, taken from the last id set before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
