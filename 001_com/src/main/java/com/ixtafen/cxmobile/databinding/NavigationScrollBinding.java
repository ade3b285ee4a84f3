/*
 * Binds a layout holding a navigation bar, a scroll view and a label that have no bound
 * expressions. The views are found and exposed through the base class, and each pass only clears
 * the dirty bits. The view array has four slots: slot 0 is the root, and slots 1 to 3 come from
 * sViewsWithIds.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;

public class NavigationScrollBinding extends NavigationScrollBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.ixtafen.cxmobile.R.id.navigationEnhance, 1);
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(com.ixtafen.cxmobile.R.id.labelNavigationEnhance, 3);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public NavigationScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private NavigationScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, so no observable fields are registered by this binding.
    super(bindingComponent, root, 0
        , (com.jallenex.mobile.uicomponent.CXNavigationBar) bindings[1]
        , (android.widget.ScrollView) bindings[2]
        , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks one pending pass, so hasPendingBindings reports true until executeBindings clears
        // the bit.
        mDirtyFlags = 0x1L;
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
      // Accepts any variable id and reports it as set without storing it, since this binding reads
      // no variables.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the bits is all a pass does. Afterwards hasPendingBindings returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
