/*
 * Concrete binding for cx_group_field. It finds the twelve id-bearing views through a static
 * id-to-slot table, hands them to the base class, and keeps a dirty-flag word that tracks whether
 * a binding pass is still due. Because executeBindings writes nothing to any view, a pass only
 * clears the flags, and setActionListener only records the listener for later reads. The flag word
 * is read and written under the instance lock, so hasPendingBindings, invalidateAll and
 * executeBindings see a consistent value across threads.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.uicomponent.BR;
import com.jallenex.mobile.uicomponent.R;

public class CxGroupFieldBindingImpl extends CxGroupFieldBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each id maps to a slot in the array built by mapBindings, and slot 0 is kept for the root.
    // With 13 slots the ids fill 1 through 12. For example, R.id.cetInputNumber lands in slot 11
    // and becomes the first view argument of the base constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ctvHeader, 1);
    sViewsWithIds.put(R.id.rlCode, 2);
    sViewsWithIds.put(R.id.ivShowMore, 3);
    sViewsWithIds.put(R.id.ctvCodeTitle, 4);
    sViewsWithIds.put(R.id.ctvCode, 5);
    sViewsWithIds.put(R.id.rlInputNumber, 6);
    sViewsWithIds.put(R.id.llIcon, 7);
    sViewsWithIds.put(R.id.ivInformationIcon, 8);
    sViewsWithIds.put(R.id.ivNotifyIcon, 9);
    sViewsWithIds.put(R.id.ctvInputNumberTitle, 10);
    sViewsWithIds.put(R.id.cetInputNumber, 11);
    sViewsWithIds.put(R.id.ctvRemarkMessage, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CxGroupFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 13 must exceed the highest slot used in sViewsWithIds, or a mapped view
    // would fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private CxGroupFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.jallenex.mobile.uicomponent.CustomEditText) bindings[11]
        , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[5]
        , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[4]
        , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[1]
        , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[10]
        , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[12]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[6]
        );
    // The root LinearLayout has no entry in the id table and is read from slot 0. Its tag is set
    // back to null once it has been captured.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Raises the full-invalidation bit at once, so a first binding pass is requested as soon as
    // construction ends.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the word rather than ORing into it, leaving only the 0x2 full-invalidation
        // bit set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones starting value, until
        // executeBindings zeroes the word.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the actionListener id is accepted. Any other id leaves all state untouched and returns
    // false, so the caller can tell that the variable does not belong to this layout.
    if (BR.actionListener == variableId) {
      setActionListener((com.jallenex.mobile.uicomponent.CXGroupField.ActionListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActionListener(@Nullable com.jallenex.mobile.uicomponent.CXGroupField.ActionListener ActionListener) {
    // Stores the listener without touching the dirty flags or requesting a rebind.
    this.mActionListener = ActionListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are registered here and there is nothing
    // to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock marks the pass as done. No view is updated.
      mDirtyFlags = 0;
    }
  }
}
