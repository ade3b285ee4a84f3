/*
 * Holds one text view from a bound layout so callers can reach it directly, and passes the binding
 * component, root view and local field count to ViewDataBinding unchanged.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class AsiaMilesTitleBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvAsiaMilesTitle;

  protected AsiaMilesTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvAsiaMilesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAsiaMilesTitle = tvAsiaMilesTitle;
  }
}
