/*
 * Concrete binding for a popup dialog layout that only locates views. Eleven views are found and
 * handed to PopupDialogBinding as fields, and no expression drives any of them. setBuilder stores
 * the dialog builder without setting a dirty bit or requesting a rebind, and executeBindings only
 * clears the flags. All content is therefore set on the view fields by the code that holds this
 * binding.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCtaButton;

public class PopupBinding4 extends PopupDialogBinding {
  @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ten of the eleven slots are found by resource id; slot 0, the root, is not in this table
        // and is matched by its tag.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.dialogHeadline, 2);
        sViewsWithIds.put(R.id.dialogMessage, 3);
        sViewsWithIds.put(R.id.llBtnGroup, 4);
        sViewsWithIds.put(R.id.positiveButton, 5);
        sViewsWithIds.put(R.id.neutralButton, 6);
        sViewsWithIds.put(R.id.tvOvalMessage, 7);
        sViewsWithIds.put(R.id.negativeButton, 8);
        sViewsWithIds.put(R.id.negativeButtonBackup, 9);
        sViewsWithIds.put(R.id.tvArrowBtnTitle, 10);
        }

  // dirty flag
  private long mDirtyFlags = -1L;
  public PopupBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private PopupBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 10 comes first and
    // slot 0 (the root) last. Zero local fields means nothing is observed, matching onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[10]
        , (CXCtaButton) bindings[8]
        , (CXCtaButton) bindings[9]
        , (CXCtaButton) bindings[6]
        , (CustomTextView) bindings[2]
        , (CXCtaButton) bindings[5]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[7]
        , (RelativeLayout) bindings[0]
        );
    // Only the root's binding tag is cleared here, since the other views were matched by id.
    this.rlPopupRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Variable id 69 is the builder; any other id returns false.
        if (69 == variableId) {
            setBuilder((CustomDialog.PopupDialog) variable);
        }
        else {
            variableSet = false;
            }
    return variableSet;
  }

  @Override
  public void setBuilder(@Nullable CustomDialog.PopupDialog Builder) {
    this.mBuilder = Builder;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
