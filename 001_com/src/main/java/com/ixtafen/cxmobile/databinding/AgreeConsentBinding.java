/*
 * Holds typed references to a consent layout's checkbox and its two text views, so callers reach
 * them without looking them up. A concrete subclass finds the views in the inflated root and
 * passes them to the constructor, which stores each one once in a final field.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class AgreeConsentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbAgreeConsent;

  @NonNull
  public final CustomTextView ctAgreeConsentTitle;

  @NonNull
  public final CustomTextView ctConsentDeclaration;

  protected AgreeConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbAgreeConsent, CustomTextView ctAgreeConsentTitle,
      CustomTextView ctConsentDeclaration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreeConsent = cbAgreeConsent;
    this.ctAgreeConsentTitle = ctAgreeConsentTitle;
    this.ctConsentDeclaration = ctConsentDeclaration;
  }
}
