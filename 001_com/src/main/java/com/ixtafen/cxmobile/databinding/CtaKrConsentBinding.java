/*
 * Binds a LinearLayout root that includes one nested CtaMoreBinding and feeds it a single
 * ActionButtonViewModel. Setting the model stores it, marks a dirty bit and requests a rebind.
 * executeBindings later takes and clears the flags under the lock, forwards the model only when
 * needed, and always runs the nested binding's pending work. The lifecycle owner, full
 * invalidation and pending checks are passed on to the nested binding so the two stay in step.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.ixtafen.cxmobile.R;

public class CtaKrConsentBinding extends KrConsentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Bits: 0x1 means the nested binding changed, 0x2 means the model was set, and 0x4 means a full
   * refresh. The starting -1 is replaced by 0x4 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  static {
    // There are four slots: 0 is the root, the included layout goes to slot 2, and the id-mapped
    // views go to 1 and 3, matching the casts in the private constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"cta_general"}, new int[] {2}, new int[] {R.layout.cta_general});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewToEnable, 1);
    sViewsWithIds.put(R.id.rvPrivacyInfo, 3);
  }

  public CtaKrConsentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void setCtaModel(@Nullable ActionButtonViewModel CtaModel) {
    this.mCtaModel = CtaModel;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(119);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ActionButtonViewModel ctaModel = mCtaModel;
    // 0x6 is the model bit plus the full-refresh bit. With only 0x1 set the model is not re-sent,
    // though the nested binding still executes below.
    if ((dirtyFlags & 0x6L) != 0) {
      ctaKRConsent.setViewModel(ctaModel);
    }
    executeBindingsOn(ctaKRConsent);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (ctaKRConsent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    ctaKRConsent.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the nested binding, and a field id of 0 from it marks bit 0x1.
        return onCtaModelChanged((CtaMoreBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    ctaKRConsent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (119 == variableId) {
      setCtaModel((ActionButtonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private CtaKrConsentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.ixtafen.cxmobile.databinding.CtaMoreBinding) bindings[2]
      , (android.view.View) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so that the first rebind covers every field assigned above.
    invalidateAll();
  }

  private boolean onCtaModelChanged(CtaMoreBinding CtaModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

}
