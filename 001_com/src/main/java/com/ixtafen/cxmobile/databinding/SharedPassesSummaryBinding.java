/*
 * Binds a shared lounge pass summary section to a LoungeSummarySharedPassesViewModel. The view
 * model supplies two LiveData values, the shared pass text and a click listener, which are
 * observed through local field slots 0 and 1. A change to either, or a new view model, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then re-reads only the dirty parts and
 * pushes them to a text view and the shared pass button, while three fixed localized labels are
 * written only after a full invalidation.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.module.lionRock.viewModel.LoungeSummarySharedPassesViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public class SharedPassesSummaryBinding extends SharedPassesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the content layout needs an id lookup; mapBindings finds slots 0 to 5 without one.
    sViewsWithIds.put(R.id.layoutContent, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final CustomTextView mboundView1;

  @NonNull
  private final CustomTextView mboundView3;

  @NonNull
  private final CustomTextView mboundView4;

  @NonNull
  private final CustomTextView mboundView5;

  /**
   * Bits: 0x1 means the text LiveData changed, 0x2 the listener LiveData changed, 0x4 the view
   * model was replaced, and 0x8 a full invalidate.
   */
  private long mDirtyFlags;

  public SharedPassesSummaryBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: 0 to 5 plus the id-mapped content layout at 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SharedPassesSummaryBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed LiveData fields, matching the two cases in onFieldChange. Slot 2
    // becomes btnSharedPassed and slot 6 the content layout.
    super(bindingComponent, root, 2, (LinearLayout) bindings[2], (LinearLayout) bindings[6]);
    // All bits are set so a rebind counts as pending until invalidateAll replaces the value.
    mDirtyFlags = -1;
    this.btnSharedPassed.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CustomTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (CustomTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (CustomTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (CustomTextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 2 is the viewModel variable id, the same id later passed to notifyPropertyChanged. Any other
    // id is reported as not set.
    if (2 == variableId) {
      setViewModel((com.jallenex.mobile.module.lionRock.viewModel.LoungeSummarySharedPassesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable
      com.jallenex.mobile.module.lionRock.viewModel.LoungeSummarySharedPassesViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x4 forces both LiveData reads in executeBindings, since the masks 0xd and 0xe each
        // include it.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, dropping earlier bits. Because 0x8 lies in both 0xd and
        // 0xe, every binding is still refreshed.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 for the text,
    // 1 for the listener.
    switch (localFieldId) {
      case 0 :
        return onChangeDataText((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeListener((MutableLiveData<View.OnClickListener>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeDataText(MutableLiveData<String> DataText, int fieldId) {
    // fieldId 0 marks a change of the LiveData value. Other ids return false, so no rebind is
    // scheduled for them.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeListener(MutableLiveData<View.OnClickListener> Listener, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Flags are copied and cleared under the lock, so a change that arrives during this pass sets
    // fresh bits and triggers another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    LoungeSummarySharedPassesViewModel viewModel = mViewModel;
    View.OnClickListener viewModelListenerGetValue = null;
    String viewModelDataTextGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd covers the text, view model and full invalidate bits. Example: after setViewModel
        // the flags are 0x4, and 0x4 & 0xd is nonzero, so the text is re-read, while a
        // listener-only change (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData viewModelDataText = null;
            if (viewModel != null) {
                // read viewModel.DataText
                viewModelDataText = viewModel.getSharedPassText();
            }
            // Re-registering slot 0 moves observation to the current LiveData, or drops it when
            // the view model or its LiveData is null. In that case the text stays null and the
            // view shows no text.
            updateLiveDataRegistration(0, viewModelDataText);
            if (viewModelDataText != null) {
                viewModelDataTextGetValue = (String) viewModelDataText.getValue();
            }
        }
        // 0xe covers the listener, view model and full invalidate bits.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData viewModelListener = null;
            if (viewModel != null) {
                // read viewModel.Listener
                viewModelListener = viewModel.getSharedPassClickListener();
            }
            updateLiveDataRegistration(1, viewModelListener);
            if (viewModelListener != null) {
                viewModelListenerGetValue = (View.OnClickListener) viewModelListener.getValue();
            }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // A null listener, from a missing view model, LiveData or value, removes any click handler
        // from the button.
        this.btnSharedPassed.setOnClickListener(viewModelListenerGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // These labels depend on no variable, so they are set only when the 0x8 bit from
        // invalidateAll is present.
        TextViewBindingAdapter.setText(this.mboundView1, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("newLoungePass.passSummary.sharedPass.sectionHeader"));
        TextViewBindingAdapter.setText(this.mboundView4, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("newLoungePass.passSummary.myPass.tier.business"));
        TextViewBindingAdapter.setText(this.mboundView5, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("newLoungePass.passSummary.sharedPass.description"));
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, viewModelDataTextGetValue);
    }
  }
}
