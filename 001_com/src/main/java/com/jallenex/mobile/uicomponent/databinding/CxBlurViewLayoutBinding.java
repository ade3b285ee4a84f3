/*
 * The view of the cx_blur_view_layout layout that BaseCxBlurView draws its blurred capture into.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jallenex.mobile.uicomponent.R;

/**
 * Looks up the single image view under the blur layout's frame root and fails at once if it is
 * absent.
 */
public final class CxBlurViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView blurBackGround;

  private CxBlurViewLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView blurBackGround) {
    this.rootView = rootView;
    this.blurBackGround = blurBackGround;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CxBlurViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to apply to, and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CxBlurViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that root is the layout's own frame and not the parent;
    // attaching happens on the next line.
    View root = inflater.inflate(R.layout.cx_blur_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CxBlurViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blurBackGround;
      ImageView blurBackGround = ViewBindings.findChildViewById(rootView, id);
      if (blurBackGround == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout.
      return new CxBlurViewLayoutBinding((FrameLayout) rootView, blurBackGround);
    }
    // Reports the resource name of the id that was not found, which is the last one assigned
    // before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
