/*
 * Binds a pass-selection screen whose layout embeds two other layouts, an airport item and a
 * call-to-action, each with its own binding. The parent holds only a CTA model and a static
 * instruction label. It pushes the model into the CTA include and, at the end of each pass, runs
 * pending bindings in both includes so the whole tree updates together. Invalidation, pending
 * checks and the lifecycle owner all pass from this binding down to the two included bindings.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ui.CustomTextView;
import com.ixtafen.cxmobile.R;

public class LoungePassClaimBinding2 extends SelectLoungePassBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sIncludes.setIncludes(0, 
            new String[] {"cta_general"},
            new int[] {5},
            new int[] {R.layout.cta_general});
    sIncludes.setIncludes(1, 
            new String[] {"item_lounge_pass_claim_airport"},
            new int[] {4},
            new int[] {R.layout.item_lounge_pass_claim_airport});
        sViewsWithIds.put(R.id.navigationEnhance, 3);
        sViewsWithIds.put(R.id.rvDepartingGuestList, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private final CtaMoreBinding mboundView01;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final CustomTextView mboundView2;

  public LoungePassClaimBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LoungePassClaimBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 holds an included binding object rather than a view, which is why it is cast to a
    // binding type.
    super(bindingComponent, root, 1
        , (AirportItemBinding) bindings[4]
        , (android.view.View) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (CtaMoreBinding) bindings[5];
    // Registers the CTA include as contained in this binding, so it is handled as part of this
    // binding's tree.
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full-pass bit. It also meets the 0x6 mask, so the first pass pushes the
        // CTA model as well as setting the label.
        mDirtyFlags = 0x4L;
    }
    // Included bindings keep their own dirty bits, so each is invalidated on its own.
    departingSegment.invalidateAll();
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either include counts, since executeBindings flushes both as part of this
    // binding's pass.
    if (departingSegment.hasPendingBindings()) {
        return true;
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (119 == variableId) {
      setCtaModel((com.jallenex.mobile.viewModel.ActionButtonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCtaModel(@Nullable com.jallenex.mobile.viewModel.ActionButtonViewModel CtaModel) {
    this.mCtaModel = CtaModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(119);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets observable data in the included layouts follow the same
    // lifecycle.
    departingSegment.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onDepartingSegmentChanged((AirportItemBinding) object, fieldId);
    }
    return false;
  }
  /**
   * A whole-object change (field id 0) of the airport include sets bit 0x1 and asks for a rebind.
   */
  private boolean onDepartingSegmentChanged(AirportItemBinding DepartingSegment, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.jallenex.mobile.viewModel.ActionButtonViewModel ctaModel = mCtaModel;

    // Example: after setCtaModel alone the flags are 0x2. 0x2 & 0x6 is nonzero, so the model is
    // pushed; 0x2 & 0x4 is zero, so the label is left as it is.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView01.setViewModel(ctaModel);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, LocalizationLookup.getLocalizedLabel("mpo.frmLoungeSelectPass.formInstruction"));
    }
    // Runs after the push above, so the CTA include sees the new model in this same pass.
    executeBindingsOn(departingSegment);
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): departingSegment
        flag 1 (0x2L): ctaModel
        flag 2 (0x4L): null
    flag mapping end*/
}
