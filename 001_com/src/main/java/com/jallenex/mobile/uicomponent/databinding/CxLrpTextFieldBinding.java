/*
 * The views of the cx_lrp_text_field layout that CXLrpTextField looks up: the bordered container, the Material input layout
 * with its edit text, and the error message row.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallenex.mobile.uicomponent.R;

/**
 * Holds the text field's five child views under its LinearLayout root; only bind constructs it,
 * and only after every lookup has succeeded.
 */
public final class CxLrpTextFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTextInputLayoutContainer;

  @NonNull
  public final TextInputLayout lrpTextInputLayout;

  @NonNull
  public final TextInputEditText cetLrpTextField;

  @NonNull
  public final LinearLayout llErrorMessage;

  @NonNull
  public final TextView ctvErrorMessage;

  /**
   * Stores the views as given; bind guarantees each one is non-null.
   */
  private CxLrpTextFieldBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTextInputLayoutContainer, @NonNull TextInputLayout lrpTextInputLayout, @NonNull TextInputEditText cetLrpTextField, @NonNull LinearLayout llErrorMessage, @NonNull TextView ctvErrorMessage) {
    this.rootView = rootView;
    this.llTextInputLayoutContainer = llTextInputLayoutContainer;
    this.lrpTextInputLayout = lrpTextInputLayout;
    this.cetLrpTextField = cetLrpTextField;
    this.llErrorMessage = llErrorMessage;
    this.ctvErrorMessage = ctvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CxLrpTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the field's own LinearLayout, which bind casts, and not
    // the parent.
    View root = inflater.inflate(R.layout.cx_lrp_text_field, parent, false);
    // Attaching needs a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CxLrpTextFieldBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break to the single throw, with id still naming
    // that view.
    missingId: {
      id = R.id.llTextInputLayoutContainer;
      // findChildViewById searches only below the root, so the root itself cannot match these ids.
      LinearLayout llTextInputLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextInputLayoutContainer == null) {
        break missingId;
      }

      id = R.id.lrpTextInputLayout;
      TextInputLayout lrpTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lrpTextInputLayout == null) {
        break missingId;
      }

      // Every view is found from the root, so moving a view deeper in the layout keeps this lookup
      // working.
      id = R.id.cetLrpTextField;
      TextInputEditText cetLrpTextField = ViewBindings.findChildViewById(rootView, id);
      if (cetLrpTextField == null) {
        break missingId;
      }

      id = R.id.llErrorMessage;
      LinearLayout llErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (llErrorMessage == null) {
        break missingId;
      }

      // The error text is the last lookup, so it is named only when all four earlier views exist.
      id = R.id.ctvErrorMessage;
      TextView ctvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (ctvErrorMessage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, after all five lookups
      // have passed.
      return new CxLrpTextFieldBinding((LinearLayout) rootView, llTextInputLayoutContainer, lrpTextInputLayout, cetLrpTextField, llErrorMessage, ctvErrorMessage);
    }
    // getResourceName gives the package:type/entry name of the missing id for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
