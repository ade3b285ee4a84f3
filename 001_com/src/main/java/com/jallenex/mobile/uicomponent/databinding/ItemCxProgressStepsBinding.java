/*
 * Looks up the views of the item_cx_progress_steps layout: two side images, a constraint
 * container, a text view and a selector view, all under a LinearLayout root. inflate always
 * creates the view detached, adds it to the parent only if asked, and then hands it to bind. bind
 * fills the final fields once and throws as soon as any required view is missing. The class keeps
 * no state besides these references.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallenex.mobile.uicomponent.R;

public final class ItemCxProgressStepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final ConstraintLayout liTabItemContainer;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final View vSelector;

  /**
   * Only bind calls this constructor, and only after every view has been found.
   */
  private ItemCxProgressStepsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivRight,
      @NonNull ConstraintLayout liTabItemContainer, @NonNull TextView tvProgressText,
      @NonNull View vSelector) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.liTabItemContainer = liTabItemContainer;
    this.tvProgressText = tvProgressText;
    this.vSelector = vSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCxProgressStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCxProgressStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_cx_progress_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCxProgressStepsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before calling ViewBindings.findChildViewById. When a null result breaks out of the block,
    // id still holds the missing view's id, and the code after the block uses it to build the
    // error.
    missingId: {
      id = R.id.ivLeft;
      AppCompatImageView ivLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView ivRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.liTabItemContainer;
      ConstraintLayout liTabItemContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (liTabItemContainer == null) {
        break missingId;
      }

      id = R.id.tvProgressText;
      TextView tvProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.vSelector;
      View vSelector = ViewBindings.findChildViewById(rootView, id);
      if (vSelector == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException.
      return new ItemCxProgressStepsBinding((LinearLayout) rootView, ivLeft, ivRight,
          liTabItemContainer, tvProgressText, vSelector);
    }
    // getResourceName returns the package:type/entry form, so the message names the view, for
    // example ending in id/ivRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
