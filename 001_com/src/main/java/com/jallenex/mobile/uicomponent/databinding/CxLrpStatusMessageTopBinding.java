/*
 * The views of the cx_lrp_status_message_top layout (a merge layout inflated into StatusMessageLayout): the message icon,
 * the loading animation and the message text.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.jallenex.mobile.uicomponent.R;

/**
 * Holds the three views of a merge layout, whose root is the parent it was inflated into rather
 * than a view of its own.
 */
public final class CxLrpStatusMessageTopBinding implements ViewBinding {
  /**
   * The caller's parent ViewGroup, since a merge layout brings no root view.
   */
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final LottieAnimationView loadingIcon;

  @NonNull
  public final TextView messageText;

  private CxLrpStatusMessageTopBinding(@NonNull ViewGroup rootView, @NonNull ImageView messageIcon, @NonNull LottieAnimationView loadingIcon, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageIcon = messageIcon;
    this.loadingIcon = loadingIcon;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static CxLrpStatusMessageTopBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // inflate(resource, root) attaches the merged children straight into parent, so parent must be
    // non-null and must already be the container.
    inflater.inflate(R.layout.cx_lrp_status_message_top, parent);
    // Binds against parent, which is why getRoot returns the container itself.
    return bind(parent);
  }

  @NonNull
  public static CxLrpStatusMessageTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up in the order icon, animation, text; the first missing one is named in the error.
      id = R.id.messageIcon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.loadingIcon;
      LottieAnimationView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast cannot fail: for a root that is not a ViewGroup the lookups return null, and the
      // method throws before reaching it.
      return new CxLrpStatusMessageTopBinding((ViewGroup) rootView, messageIcon, loadingIcon, messageText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
