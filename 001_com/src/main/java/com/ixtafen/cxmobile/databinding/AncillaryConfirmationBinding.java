/*
 * Binds an ancillary confirmation screen built on a drawer layout, holding its navigation bar, a
 * nested tray binding and a content list, plus one bindable view model. The constructor links the
 * nested tray binding to this one so the two act as parent and child, and callers later supply the
 * view model through setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.module.viewBooking.viewModel.AncillaryConfirmationActivityViewModel;
import com.jallenex.mobile.uicomponent.CXNavigationBar;

public abstract class AncillaryConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout dlAncillaryConfirmation;

  @NonNull
  public final CXNavigationBar headerAncillaryConfirmation;

  /**
   * A binding for an included tray layout rather than a plain view, so the tray's own views and
   * variables are reached through it.
   */
  @NonNull
  public final NavTrayBinding navAncillaryConfirmation;

  @NonNull
  public final RecyclerView rvAncillaryConfirmationContent;

  @Bindable
  protected AncillaryConfirmationActivityViewModel mViewModel;

  protected AncillaryConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout dlAncillaryConfirmation,
      CXNavigationBar headerAncillaryConfirmation, NavTrayBinding navAncillaryConfirmation,
      RecyclerView rvAncillaryConfirmationContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlAncillaryConfirmation = dlAncillaryConfirmation;
    this.headerAncillaryConfirmation = headerAncillaryConfirmation;
    this.navAncillaryConfirmation = navAncillaryConfirmation;
    // Registers the tray binding as contained in this one so ViewDataBinding treats it as a child;
    // it reads the field assigned just above, so it must stay after that assignment.
    setContainedBinding(this.navAncillaryConfirmation);
    this.rvAncillaryConfirmationContent = rvAncillaryConfirmationContent;
  }

  public abstract void setViewModel(
      @Nullable AncillaryConfirmationActivityViewModel viewModel);
}
