/*
 * Concrete binding for the report-time row. It takes the root LinearLayout and one CustomTextView
 * from the mapped views and stores the view model set through setViewModel or setVariable. Pending
 * work is tracked in mDirtyFlags under the instance lock. Setting the view model raises a flag and
 * requests a rebind, but executeBindings only clears the flags, so no view is written from the
 * model.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.viewModel.ReportTimeViewModel;

/**
 * The binding the app mapper builds for view_model_binding4, the report-time row; its layout
 * reads no member of the view model, which is held for the row.
 */
public class ViewModelBinding4Impl extends ViewModelBinding4 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final com.jallenex.mobile.ui.CustomTextView mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces that with 0x2.
   * Bit 0x1 marks a new view model: calling setViewModel right after construction gives 0x3, which
   * executeBindings reads and resets to 0.
   */
  private long mDirtyFlags = -1L;

  public ViewModelBinding4Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps two views, the root and one child, with no included layouts and no views looked up by
    // id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewModelBinding4Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which is why onFieldChange
    // answers false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
    this.mboundView1.setTag(null);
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
      setViewModel((ReportTimeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ReportTimeViewModel viewModel) {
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
  }
}
