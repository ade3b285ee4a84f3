/*
 * Binds a panel layout to a view model. It finds the panel's views by array index, sets the
 * call-to-action button's localized label once, and enables or disables that button from an
 * observable boolean on the view model. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. The boolean observable is registered again
 * on each pass, so replacing the view model also moves the change listener to the new observable.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.ixtafen.cxmobile.R;

public class BookingPanelBinding2 extends BookingPanelBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.booking_panel_more, 2);
    sViewsWithIds.put(R.id.tab_booking_panel, 3);
    sViewsWithIds.put(R.id.redirection_to_webview_layout, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public BookingPanelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BookingPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes one observable field slot, which executeBindings fills with the enable flag through
    // updateRegistration(0, ...).
    super(bindingComponent, root, 1
        , (android.view.View) bindings[2]
        , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[1]
        , (android.widget.FrameLayout) bindings[4]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        );
    this.ctaBookingPanel.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the label and enable state are applied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 alone gives a full pass, because executeBindings tests the enable path with mask
        // 0xd, which contains 0x8, and sets the label on 0x8.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (119 == variableId) {
      setCtaModel((com.jallenex.mobile.viewModel.ActionButtonViewModel) variable);
    }
    else if (3 == variableId) {
      setActivityViewModel((com.jallenex.mobile.viewModel.BookingPanelViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the model. It sets no dirty bit, requests no rebind, and executeBindings never
   * reads mCtaModel.
   */
  public void setCtaModel(@Nullable com.jallenex.mobile.viewModel.ActionButtonViewModel CtaModel) {
    this.mCtaModel = CtaModel;
  }
  @Override
  public void setActivityViewModel(@Nullable com.jallenex.mobile.viewModel.BookingPanelViewModel ActivityViewModel) {
    this.mActivityViewModel = ActivityViewModel;
    synchronized(this) {
        // Bit 0x4 makes the next pass read ctaButtonEnable again from the new model and register
        // the listener again.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onCtaButtonEnableChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 is what ObservableField reports when its value is set, so any set marks bit 0x1 and
   * returns true to ask for a rebind.
   */
  private boolean onCtaButtonEnableChanged(androidx.databinding.ObservableField<java.lang.Boolean> CtaButtonEnable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Because the flags are taken and cleared together, a change that lands while views are
        // updated sets fresh bits and starts another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.Boolean> ctaButtonEnable = null;
    com.jallenex.mobile.viewModel.BookingPanelViewModel activityViewModel = mActivityViewModel;
    boolean ctaButtonEnableGet = false;
    boolean ctaBookingPanelDisable = false;

    if ((dirtyFlags & 0xdL) != 0) {

        if (activityViewModel != null) {
          // read activityViewModel.ctaButtonEnable
          ctaButtonEnable = activityViewModel.ctaButtonEnable;
        }
        // With a null model this passes null, which drops the listener on the previous observable.
        updateRegistration(0, ctaButtonEnable);

        // Example: a held true gives ctaBookingPanelDisable false, so the button is enabled; a
        // held false or null leaves it disabled.
        if (ctaButtonEnable != null) {
          // read activityViewModel.ctaButtonEnable.get(), a missing value counts as false
          ctaButtonEnableGet = ViewDataBinding.safeUnbox(ctaButtonEnable.get());
        }
        if ((dirtyFlags & 0xdL) != 0) {
          if (ctaButtonEnableGet) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
        // the button is disabled unless ctaButtonEnable is true
        ctaBookingPanelDisable = !ctaButtonEnableGet;
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Runs only on the full-pass bit, since the label depends on no bound variable.
      com.jallenex.mobile.uicomponent.CXCtaButton.setText(this.ctaBookingPanel, LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchPanel.search"));
    }

    // Runs whenever the view model, its flag or a full invalidate is pending. With no view model
    // the flag stays false, so the button is disabled.
    if ((dirtyFlags & 0xdL) != 0) {
      com.jallenex.mobile.uicomponent.CXCtaButton.setDisable(this.ctaBookingPanel, ctaBookingPanelDisable);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): activityViewModel.ctaButtonEnable
        flag 1 (0x2L): ctaModel
        flag 2 (0x4L): activityViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): activityViewModel.ctaButtonEnable not true
        flag 5 (0x20L): activityViewModel.ctaButtonEnable true
    flag mapping end*/
}
