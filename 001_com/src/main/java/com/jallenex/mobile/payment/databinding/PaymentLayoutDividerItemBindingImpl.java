/*
 * Implements the divider binding by mapping the layout's two views, observing one Boolean LiveData
 * from the view model, and showing or hiding the divider View from it. Each change sets bits in
 * mDirtyFlags under the object's lock and then requests a rebind. executeBindings later takes and
 * clears those bits and applies the visibility. Bit 0x1 marks a change to the visibility LiveData,
 * 0x2 a new view model and 0x4 a full invalidation.
 */
package com.jallenex.mobile.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.payment.BR;

public class PaymentLayoutDividerItemBindingImpl extends PaymentLayoutDividerItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, so pending work is reported even before the constructor's
   * invalidateAll narrows the flags to 0x4.
   */
  private long mDirtyFlags = -1L;

  public PaymentLayoutDividerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the root's two views into a two-element array: index 0 is the FrameLayout and index 1
    // is the divider View.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private PaymentLayoutDividerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is kept. Index 0 holds the visibility LiveData that executeBindings
    // registers and onFieldChange dispatches.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[0]
        , (android.view.View) bindings[1]
        );
    // Clears the tags that located these views during mapping.
    this.flDividerContainer.setTag(null);
    this.vDivider.setTag(null);
    // initial rebind
    setRootTag(root);
    // Schedules the first bind, so the divider starts from the model's visibility. It is GONE
    // while no model is set.
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the flags. The single bit 0x4 is enough, because any bit in 0x7
        // recomputes everything.
        mDirtyFlags = 4;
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
    // Only the viewModel variable id is accepted, and other ids return false. A value of the wrong
    // type throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.jallenex.mobile.payment.viewModel.PaymentDividerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.jallenex.mobile.payment.viewModel.PaymentDividerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks the model as changed before listeners are notified and before the rebind that reads
      // the model is requested.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the visibility LiveData registered in executeBindings. Any other slot reports
        // no change.
        return onVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibility, int fieldId) {
    // Only the _all field id counts as a change. Returning true lets the base class schedule a
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the pending bits atomically, so a change that arrives while this runs sets
    // fresh bits and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibility = null;
    java.lang.Boolean viewModelVisibilityGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGetValue = false;
    int vDividerVISIBLEViewModelVisibilityGetValueVDividerGONE = 0;
    com.jallenex.mobile.payment.viewModel.PaymentDividerViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelVisibility = viewModel.getVisibility();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when the model or
                // its LiveData is null. Later value changes then reach onFieldChange.
                updateLiveDataRegistration(0, viewModelVisibility);

                if (viewModelVisibility != null) {
                    viewModelVisibilityGetValue = viewModelVisibility.getValue();
                }

        // safeUnbox turns null into false. With no model, a null LiveData or a null value the
        // divider ends up GONE, and a value of true gives VISIBLE.
        androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityGetValue);
        if((dirtyFlags & 0x7L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGetValue) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        vDividerVISIBLEViewModelVisibilityGetValueVDividerGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.vDivider.setVisibility(vDividerVISIBLEViewModelVisibilityGetValueVDividerGONE);
    }
  }
}
