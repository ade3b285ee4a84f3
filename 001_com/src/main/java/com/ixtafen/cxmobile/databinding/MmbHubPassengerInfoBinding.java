/*
 * Holds one RecyclerView from its layout as a final field. No bindable variables are declared, so
 * callers use only the view reference.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MmbHubPassengerInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMmbHubPassengerInfo;

  protected MmbHubPassengerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMmbHubPassengerInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMmbHubPassengerInfo = rvMmbHubPassengerInfo;
  }
}
