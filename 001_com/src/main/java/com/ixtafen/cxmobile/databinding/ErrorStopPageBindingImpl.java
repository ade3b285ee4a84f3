/*
 * Holds error_stop_page's content view and its two variables for the data-binding runtime. Each
 * variable has its own dirty bit: 0x1 for the CTA model and 0x2 for the error banner state, while
 * invalidateAll sets 0x4. Each setter stores its value, sets its bit, notifies observers of that
 * property and requests a rebind. executeBindings clears all bits under the lock and reads neither
 * value.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;
import cta.CtaButtonViewModel;

/**
 * Binds error_stop_page: its views by id and its variables; no expressions are bound.
 */
public class ErrorStopPageBindingImpl extends ErrorStopPageBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the content view the superclass takes. With the root in slot 0, this gives the 2
    // slots mapBindings is asked for.
    sViewsWithIds.put(R.id.tvContent, 1);
  }

  private long mDirtyFlags = -1L;

  public ErrorStopPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ErrorStopPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    if (com.ixtafen.cxmobile.BR.ctaModel == variableId) {
      setCtaModel((CtaButtonViewModel) variable);
      // Each matched id returns true at once, and an id matching neither falls through to false. A
      // value of the wrong type fails its cast.
      return true;
    }
    if (com.ixtafen.cxmobile.BR.errorBannerState == variableId) {
      setErrorBannerState((ErrorBarViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setCtaModel(@Nullable CtaButtonViewModel ctaModel) {
    this.mCtaModel = ctaModel;
    synchronized (this) {
      // For example, setCtaModel followed by setErrorBannerState leaves the flags at 0x3, and
      // hasPendingBindings is true until executeBindings zeroes them.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ixtafen.cxmobile.BR.ctaModel);
    super.requestRebind();
  }

  @Override
  public void setErrorBannerState(@Nullable ErrorBarViewModel errorBannerState) {
    this.mErrorBannerState = errorBannerState;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.ixtafen.cxmobile.BR.errorBannerState);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
