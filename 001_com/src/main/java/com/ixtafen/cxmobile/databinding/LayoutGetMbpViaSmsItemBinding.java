/*
 * Concrete binding for one passenger's mobile-number row. Whenever the view model changes, it
 * moves the PassengerMobileViewModel's text watcher onto the number field. It also observes the
 * view model's countryCode through local field 0 to keep the country code text current.
 * tvCountryCode is held in this class, since the base constructor receives only the first four
 * views.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;

/**
 * Binds layout_get_mbp_via_sms_item to PassengerMobileBinding: its views by id; the number field hands what is typed
 * to the view model's text watcher.
 */
public class LayoutGetMbpViaSmsItemBinding extends PassengerMobileBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etMobileNumber, 1);
    sViewsWithIds.put(R.id.ivIcon, 2);
    sViewsWithIds.put(R.id.llPassengerDetailCountryCode, 3);
    sViewsWithIds.put(R.id.tvAlertContent, 4);
    sViewsWithIds.put(R.id.tvCountryCode, 5);
  }

  /**
   * Bit 0x1 marks a new view model, 0x2 a full refresh and 0x4 a countryCode change.
   */
  private long mDirtyFlags = -1L;
  /**
   * The watcher currently added to etMobileNumber, kept so it can be removed when the view model
   * changes.
   */
  @Nullable
  private android.text.TextWatcher mBoundWatcher;
  @NonNull
  private final com.jallenex.mobile.ui.CustomTextView tvCountryCode;

  public LayoutGetMbpViaSmsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private LayoutGetMbpViaSmsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.jallenex.mobile.ui.CustomEditText) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[4]);
    this.tvCountryCode = (com.jallenex.mobile.ui.CustomTextView) bindings[5];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.ixtafen.cxmobile.BR.viewModel == variableId) {
      setViewModel((com.jallenex.mobile.viewModel.PassengerMobileViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.jallenex.mobile.viewModel.PassengerMobileViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ixtafen.cxmobile.BR.viewModel);
    super.requestRebind();
  }

  /**
   * Only one field is registered, so every change is treated as a countryCode change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // the typed number goes to the row's view model, as the e-mail row's input does (its text watcher)
    if ((dirtyFlags & 0x1L) != 0) {
      if (mBoundWatcher != null) this.etMobileNumber.removeTextChangedListener(mBoundWatcher);
      mBoundWatcher = mViewModel != null ? mViewModel.textWatcher : null;
      if (mBoundWatcher != null) this.etMobileNumber.addTextChangedListener(mBoundWatcher);
    }
    // the country code row shows the code picked for the number
    updateRegistration(0, mViewModel != null ? mViewModel.countryCode : null);
    // Guarded by the same null check as the registration; a null view model clears the text.
    this.tvCountryCode.setText(mViewModel != null ? mViewModel.countryCode.get() : null);
  }
}
