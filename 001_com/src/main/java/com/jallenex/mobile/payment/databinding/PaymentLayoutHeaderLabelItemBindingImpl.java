/*
 * Implements the header label binding by observing two LiveData values from the view model. The
 * label text goes into ctvAcceptTCTitle, and a Boolean shows or hides the root LinearLayout. Each
 * change sets a bit in mDirtyFlags under the object's lock and requests a rebind. executeBindings
 * then takes and clears the bits and updates only the views whose inputs changed. The bits are 0x1
 * for the label LiveData, 0x2 for the visibility LiveData, 0x4 for a new view model and 0x8 for a
 * full invalidation.
 */
package com.jallenex.mobile.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.payment.BR;

public class PaymentLayoutHeaderLabelItemBindingImpl extends PaymentLayoutHeaderLabelItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The layout's root, taken from bindings[0]. Its visibility follows the model, not the text
   * view's.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x8.
   */
  private long mDirtyFlags = -1L;

  public PaymentLayoutHeaderLabelItemBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private PaymentLayoutHeaderLabelItemBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots are kept: 0 for the label LiveData and 1 for the visibility LiveData.
    // onFieldChange uses the same indices.
    super(bindingComponent, root, 2
        , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[1]
        );
    // Clears the tags that located these views during mapping.
    this.ctvAcceptTCTitle.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // initial rebind
    setRootTag(root);
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in both masks 0xd and 0xe, so a full invalidation refreshes both the text and
        // the visibility.
        mDirtyFlags = 8;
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
    if (BR.viewModel == variableId) {
      setViewModel((com.jallenex.mobile.payment.viewModel.HeaderLabelViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.jallenex.mobile.payment.viewModel.HeaderLabelViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is also in both masks, so a new model reloads both LiveData values and re-registers
      // both observers.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The casts follow the slot order set in executeBindings. Any other slot reports no
        // change.
        return onText((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onVisibilityChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onText(MutableLiveData<String> ViewModelText, int fieldId) {
    // Only the _all field id marks the label dirty. Returning true lets the base class schedule
    // the rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onVisibilityChanged(MutableLiveData<Boolean> ViewModelVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the flags under the lock, so updates made during this pass set new
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelText = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGetValue = false;
    int mboundView0VISIBLEViewModelVisibilityGetValueMboundView0GONE = 0;
    androidx.lifecycle.LiveData<java.lang.String> viewModelText1 = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibility = null;
    com.jallenex.mobile.payment.viewModel.HeaderLabelViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelVisibilityGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1 | 0x4 | 0x8. For example, flags of 0x1 alone (only the label changed)
                // pass here but fail 0xe, so only the text is reset.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            viewModelText1 = viewModel.getLabel();
                        }
                        // Moves the slot-0 observer to the current label LiveData, or drops it
                        // when there is no model or no LiveData.
                        updateLiveDataRegistration(0, viewModelText1);

                        if (viewModelText1 != null) {
                            viewModelText = viewModelText1.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            viewModelVisibility = viewModel.isItemVisible();
                        }
                        // Does the same for slot 1 with the LiveData from isItemVisible, so its
                        // value changes set bit 0x2.
                        updateLiveDataRegistration(1, viewModelVisibility);

                        if (viewModelVisibility != null) {
                            viewModelVisibilityGetValue = viewModelVisibility.getValue();
                        }

                // A null model, LiveData or value unboxes to false, so the header row becomes
                // GONE. True makes it VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                mboundView0VISIBLEViewModelVisibilityGetValueMboundView0GONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // With no model or no value yet, null is passed to the text adapter.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvAcceptTCTitle, viewModelText);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // Shows or hides the whole root layout, and the label goes with it.
        this.mboundView0.setVisibility(mboundView0VISIBLEViewModelVisibilityGetValueMboundView0GONE);
    }
  }
}
