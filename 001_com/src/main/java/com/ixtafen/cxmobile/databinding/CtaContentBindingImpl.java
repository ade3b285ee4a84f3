/*
 * Binds activity_olci_cancel_check_in's header and content list, and forwards one
 * ActionButtonViewModel to the included cta_general layout. setCtaModel stores the model under bit
 * 0x1. invalidateAll sets bit 0x2 and also invalidates the included binding. executeBindings hands
 * the model to the included binding's setViewModel whenever either bit is set, then runs that
 * binding's own pending work in the same pass. hasPendingBindings counts the included binding's
 * pending work as this binding's.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;

/**
 * The binding the app mapper builds for activity_olci_cancel_check_in: header and content list,
 * and the CTA model bound to the included cta_general button.
 */
public class CtaContentBindingImpl extends CtaContentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Places cta_general at slot 3 inside the root (index 0). IncludedLayouts is sized 4 to match
    // the 4-slot bindings array.
    sIncludes.setIncludes(0, new String[] {"cta_general"}, new int[] {3}, new int[] {R.layout.cta_general});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    // Slots 1 and 2 are the header and the list the superclass receives, in that order.
    sViewsWithIds.put(R.id.rvContentList, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final CtaMoreBinding mboundView3;

  private long mDirtyFlags = -1L;

  public CtaContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CtaContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (CtaMoreBinding) bindings[3];
    // Registers the included binding as contained in this one, so a rebind it requests is routed
    // through this binding.
    setContainedBinding(this.mboundView3);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the child before requesting the rebind makes the next pass refresh the included
    // button too.
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return mboundView3.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.ctaModel == variableId) {
      setCtaModel((ActionButtonViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCtaModel(@Nullable ActionButtonViewModel ctaModel) {
    this.mCtaModel = ctaModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.ctaModel);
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
    if ((dirtyFlags & 0x3L) != 0) {
      // For example, after setCtaModel(m) the flags are 0x1, so this pass calls setViewModel(m). A
      // null model is passed on as null.
      this.mboundView3.setViewModel(mCtaModel);
    }
    // Runs outside the flag test, so the child's own pending bindings execute even when only the
    // child changed.
    executeBindingsOn(mboundView3);
  }
}
