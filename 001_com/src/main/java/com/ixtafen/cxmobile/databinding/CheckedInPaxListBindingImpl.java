/*
 * Finds the passenger list screen's views and the included CTA binding, and tracks its two
 * variables as dirty bits. setActivityViewModel sets 0x1 and setCtaModel sets 0x2, each also
 * notifying listeners and requesting a rebind. invalidateAll sets 0x4 and invalidates the CTA
 * include as well. executeBindings hands the CTA model to the include when 0x2 or 0x4 is set, and
 * always runs the include's own pending bindings.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ActivityViewModel;

/**
 * Binds activity_checked_in_with_mbp_passenger_list: its views by id and its variables; the included CTA (cta_general) gets
 * the ctaModel, whose click continues with the passengers picked.
 */
public class CheckedInPaxListBindingImpl extends CheckedInPaxListBinding {
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private final CtaMoreBinding ctaBinding;

  static {
    // Six slots: the root at 0, the id-mapped views at 1-4 and the cta_general include at 5.
    sIncludes = new IncludedLayouts(6);
    // The include sits under the root (index 0), and its binding fills slot 5, which the
    // constructor casts to CtaMoreBinding.
    sIncludes.setIncludes(0, new String[] {"cta_general"}, new int[] {5}, new int[] {R.layout.cta_general});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.rvCheckedInPaxList, 2);
    sViewsWithIds.put(R.id.rvCheckedInPaxNoMBPList, 3);
    sViewsWithIds.put(R.id.rvFlightList, 4);
  }

  private long mDirtyFlags = -1L;

  public CheckedInPaxListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CheckedInPaxListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: no observable is registered, so onFieldChange returns false for every
    // change.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[3]
        , (RecyclerView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    this.ctaBinding = (CtaMoreBinding) bindings[5];
    // Marks the include as contained, routing its rebind requests through this binding.
    setContainedBinding(this.ctaBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Full invalidation is 0x4, above the two variable bits 0x1 and 0x2.
      mDirtyFlags = 0x4L;
    }
    // Invalidates the include too, so a full pass rebinds the CTA instead of leaving its old
    // values.
    ctaBinding.invalidateAll();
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
    // Two ids are accepted; any other returns false and changes nothing.
    if (com.ixtafen.cxmobile.BR.activityViewModel == variableId) {
      setActivityViewModel((ActivityViewModel) variable);
      return true;
    }
    if (com.ixtafen.cxmobile.BR.ctaModel == variableId) {
      setCtaModel((ActionButtonViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setActivityViewModel(@Nullable ActivityViewModel activityViewModel) {
    this.mActivityViewModel = activityViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ixtafen.cxmobile.BR.activityViewModel);
    super.requestRebind();
  }

  @Override
  public void setCtaModel(@Nullable ActionButtonViewModel ctaModel) {
    this.mCtaModel = ctaModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.ixtafen.cxmobile.BR.ctaModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and cleared together under the lock, so a setter that runs during the
      // pass marks the binding dirty again for the next one.
      mDirtyFlags = 0;
    }
    // 0x6 = 0x2|0x4, which means a new ctaModel or a full invalidation. For example, setCtaModel
    // alone leaves 0x2, and mCtaModel, possibly null, is pushed to the include.
    if ((dirtyFlags & 0x6L) != 0) ctaBinding.setViewModel(mCtaModel);
    // Runs the include's bindings within this pass, whatever bits were set here.
    executeBindingsOn(ctaBinding);
  }
}
