/*
 * Binds confirm_layout's four text views to a NotificationDialogViewModel. setViewModel stores the
 * model, marks bit 0x1 dirty and requests a rebind. executeBindings then copies the model's title,
 * Android message, go-to-settings and close texts into the views, and wires the last two views'
 * clicks to the model's handlers. Bit 0x2 stands for a full refresh from invalidateAll, and either
 * bit makes executeBindings rebind. The flags are read and cleared under the binding's own lock,
 * so a set made during a bind is kept for the next pass.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.NotificationDialogViewModel;

/**
 * The binding the app mapper builds for confirm_layout: the dialog's title and message over its
 * go-to-settings and close buttons, which call the view model's click handlers. The texts are
 * read when the view model is set (its caller fills them before).
 */
public class ConfirmLayoutBindingImpl extends ConfirmLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The container gets slot 5, after the root in slot 0 and the four tagged text views in slots
    // 1 to 4, which gives the 6 slots mapBindings is asked for.
    sViewsWithIds.put(R.id.rlConfirmlayout, 5);
  }

  @NonNull
  private final CustomTextView mboundView1;
  @NonNull
  private final CustomTextView mboundView2;
  @NonNull
  private final CustomTextView mboundView3;
  @NonNull
  private final CustomTextView mboundView4;

  private long mDirtyFlags = -1L;

  public ConfirmLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ConfirmLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 goes to the superclass as its LinearLayout field, while the text views stay private
    // here.
    super(bindingComponent, root, 0, (LinearLayout) bindings[5]);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (CustomTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (CustomTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (CustomTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (CustomTextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      // A value of another type under this id fails the cast with ClassCastException.
      setViewModel((NotificationDialogViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NotificationDialogViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final NotificationDialogViewModel viewModel = mViewModel;
    // With a null view model the views keep whatever text and listeners they already had, and
    // nothing is cleared.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      // Each text is read once per pass with get(). These fields are not registered here, so
      // onFieldChange never fires, and a later change to them shows only after another
      // setViewModel or invalidateAll.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel.enableMobileNotificationsTitle.get());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel.enableMobileNotificationAndroidMsg.get());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModel.goToSettings.get());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModel.close.get());
      // The method references capture this view model, so a click goes to the model bound in the
      // latest pass that had one.
      this.mboundView3.setOnClickListener(viewModel::onGoToSettingsClick);
      this.mboundView4.setOnClickListener(viewModel::onCloseClick);
    }
  }
}
