/*
 * The views of the cx_lrp_drop_down layout that CxLrpDropDown looks up: the tappable bordered container, the read-only
 * input with its down icon, and the error message row.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallenex.mobile.uicomponent.R;

/**
 * Holds the six child views of the dropdown layout under its LinearLayout root; instances come
 * only from bind, which checks every view before constructing one.
 */
public final class CxLrpDropDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rvLrpDropDown;

  @NonNull
  public final TextInputLayout lrpTextInputLayout;

  @NonNull
  public final TextInputEditText cetLrpDropDown;

  @NonNull
  public final ImageView ivDownIcon;

  @NonNull
  public final LinearLayout llErrorMessage;

  @NonNull
  public final TextView ctvErrorMessage;

  /**
   * Private, so every instance has passed bind's checks and none of its view fields is null.
   */
  private CxLrpDropDownBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rvLrpDropDown, @NonNull TextInputLayout lrpTextInputLayout, @NonNull TextInputEditText cetLrpDropDown, @NonNull ImageView ivDownIcon, @NonNull LinearLayout llErrorMessage, @NonNull TextView ctvErrorMessage) {
    this.rootView = rootView;
    this.rvLrpDropDown = rvLrpDropDown;
    this.lrpTextInputLayout = lrpTextInputLayout;
    this.cetLrpDropDown = cetLrpDropDown;
    this.ivDownIcon = ivDownIcon;
    this.llErrorMessage = llErrorMessage;
    this.ctvErrorMessage = ctvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received, not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static CxLrpDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the dropdown's own LinearLayout, which bind then casts.
    View root = inflater.inflate(R.layout.cx_lrp_drop_down, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CxLrpDropDownBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id still names the view that was
    // missing.
    missingId: {
      // Order matters only for errors: the first missing view in this sequence is the one named.
      id = R.id.rvLrpDropDown;
      // findChildViewById searches the root's descendants, not the root itself.
      RelativeLayout rvLrpDropDown = ViewBindings.findChildViewById(rootView, id);
      if (rvLrpDropDown == null) {
        break missingId;
      }

      id = R.id.lrpTextInputLayout;
      TextInputLayout lrpTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lrpTextInputLayout == null) {
        break missingId;
      }

      id = R.id.cetLrpDropDown;
      TextInputEditText cetLrpDropDown = ViewBindings.findChildViewById(rootView, id);
      if (cetLrpDropDown == null) {
        break missingId;
      }

      id = R.id.ivDownIcon;
      ImageView ivDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDownIcon == null) {
        break missingId;
      }

      id = R.id.llErrorMessage;
      LinearLayout llErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (llErrorMessage == null) {
        break missingId;
      }

      id = R.id.ctvErrorMessage;
      TextView ctvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (ctvErrorMessage == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with a different root type throws a
      // ClassCastException here.
      return new CxLrpDropDownBinding((LinearLayout) rootView, rvLrpDropDown, lrpTextInputLayout, cetLrpDropDown, ivDownIcon, llErrorMessage, ctvErrorMessage);
    }
    // getResourceName turns the id into its package:type/entry form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
