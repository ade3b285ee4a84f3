/*
 * Binds a layout whose only bound child is a progress bar that is shown or hidden from the
 * OcciDeepLinkViewModel's observable show flag. setVariable or setViewModel stores the model and
 * requests a rebind. executeBindings then reads the flag, registers the observable as local field
 * 0 so that later changes come back through onFieldChange, and sets the bar's visibility.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.occi.viewmodel.OcciDeepLinkViewModel;

public class ProgressBarBinding extends SimpleViewModelBinding4 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The bits are 1 for a change of the observable flag, 2 for a view model set and 4 for a full
   * invalidation; the initial -1 is replaced by 4 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final ProgressBar mboundView1;

  public ProgressBarBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public void setViewModel(@Nullable OcciDeepLinkViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OcciDeepLinkViewModel viewModel = mViewModel;
    ObservableBoolean isProgressBarShow = null;
    int viewModelIsProgressBarShowViewVISIBLEViewGONE = 0;
    boolean viewModelIsProgressBarShow = false;

    // Mask 0x7 covers all three bits, so any one of them recomputes the visibility.
    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
            // read viewModel.isProgressBarShow
            isProgressBarShow = viewModel.mIsProgressBarShow;
        }
        // Registering again on every pass keeps slot 0 tied to the current model's flag, so
        // swapping in a new model moves the listener to that model's observable.
        updateRegistration(0, isProgressBarShow);


        if (isProgressBarShow != null) {
            // read viewModel.isProgressBarShow.get()
            viewModelIsProgressBarShow = isProgressBarShow.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelIsProgressBarShow) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // For example, a null model or a null observable leaves the flag false, so the bar is
        // GONE, and a flag of true gives VISIBLE.
        viewModelIsProgressBarShowViewVISIBLEViewGONE = viewModelIsProgressBarShow ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.mboundView1.setVisibility(viewModelIsProgressBarShowViewVISIBLEViewGONE);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onProgressBarShowChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (2 == variableId) {
          setViewModel((OcciDeepLinkViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  private ProgressBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is reserved for the observable flag registered in executeBindings; with no
    // id-only views, mapBindings needs only the root and the bar.
    super(bindingComponent, root, 1
    );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private boolean onProgressBarShowChanged(ObservableBoolean
    ViewModelIsProgressBarShow, int fieldId) {
    // Field id 0 is a change of the observable's whole value; it sets bit 1 and returns true, so a
    // rebind follows.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
}
