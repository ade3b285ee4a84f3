/*
 * Concrete phone input binding for four observable fields of the ContactInputViewModel: the
 * displayed country code, the number, and the backgrounds of their two boxes. Field i has local
 * field slot i, dirty bit 0x4 << i and target view at index i. onFieldChange sets only the bit of
 * the field that changed. executeBindings rebinds only the indexes whose own bit, the view-model
 * bit or the full-refresh bit is set.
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
 * Binds layout_general_phone_input to PhoneNumberBinding: its views by id; the view model's country code and number to
 * their views and each box's background to its box. Dirty bits: 0x1 view model, 0x2 full refresh, 0x4 << i field i.
 */
public class LayoutGeneralPhoneInputBinding extends PhoneNumberBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cetPhoneNumber, 1);
    sViewsWithIds.put(R.id.ctvCountryCode, 2);
    sViewsWithIds.put(R.id.ctvCountryCodePlaceHolder, 3);
    sViewsWithIds.put(R.id.ivErrorIcon, 4);
    sViewsWithIds.put(R.id.ivShowMore, 5);
    sViewsWithIds.put(R.id.rlCountryCode, 6);
    sViewsWithIds.put(R.id.rlPhoneNumber, 7);
  }

  private long mDirtyFlags = -1L;

  public LayoutGeneralPhoneInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  /**
   * Slot 0 is the root, and slots 1 to 7 are the views from sViewsWithIds, passed in the base
   * constructor's order. The local field count is 4, one per observed field.
   */
  private LayoutGeneralPhoneInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (com.jallenex.mobile.ui.ActionDoneEditText) bindings[1]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]);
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
      setViewModel((com.jallenex.mobile.module.viewBooking.viewModel.ContactInputViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.ContactInputViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ixtafen.cxmobile.BR.viewModel);
    super.requestRebind();
  }

  /**
   * fieldId 0 is the whole-object notification an ObservableField sends on set; other property ids
   * are ignored. For example, displayPhoneNumber is local field 1, so its change sets 0x4 << 1 =
   * 0x8.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x4L << localFieldId;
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
    com.jallenex.mobile.module.viewBooking.viewModel.ContactInputViewModel vm = mViewModel;
    // the code and the number to their texts, each box's background to its box
    androidx.databinding.ObservableField<?>[] fields = vm == null ? new androidx.databinding.ObservableField<?>[4]
        : new androidx.databinding.ObservableField<?>[] {vm.displayCountryCode, vm.displayPhoneNumber, vm.bgLayoutCountryCode, vm.bgLayoutPhoneNumber};
    // Must stay in the same order as fields: index i pairs field i, view i and local field i.
    View[] views = {ctvCountryCode, cetPhoneNumber, rlCountryCode, rlPhoneNumber};
    for (int i = 0; i < fields.length; i++) {
      // Shift binds tighter than OR, so the mask is 0x3 | (0x4 << i). For example, with only field
      // 1 dirty (0x8), the mask 0x7 at i = 0 misses it and the mask 0xB at i = 1 matches.
      if ((dirtyFlags & (0x3L | 0x4L << i)) == 0) continue;
      updateRegistration(i, fields[i]);
      Object value = fields[i] == null ? null : fields[i].get();
      // Fields 0 and 1 must hold Strings and fields 2 and 3 Drawables, or these casts throw
      // ClassCastException.
      if (i < 2) androidx.databinding.adapters.TextViewBindingAdapter.setText((android.widget.TextView) views[i], (String) value);
      else androidx.databinding.adapters.ViewBindingAdapter.setBackground(views[i], (android.graphics.drawable.Drawable) value);
    }
  }
}
