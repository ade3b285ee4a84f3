/*
 * Concrete binding that copies a CXDialog's title, button texts and show/hide flags onto the
 * pop-up views. setDialog stores the dialog, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. Either bit makes executeBindings reread every dialog
 * property and push visibility and text to the buttons, title, content and divider. The dirty word
 * is swapped out under the instance lock at the start of a pass, so a setDialog that arrives
 * mid-pass raises its bit again and requests a new rebind rather than being lost.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.uicomponent.BR;

public class CxPopUpDialogBindingImpl extends CxPopUpDialogBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * There is no id table here, so mapBindings fills all six slots without one.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * The title view has no public field. It is reached only through this slot and updated in
   * executeBindings.
   */
  @NonNull
  private final com.jallenex.mobile.uicomponent.CustomTextView mboundView1;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public CxPopUpDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The six slots are: root at 0, title at 1, content at 2, negative button at 3, divider at 4
    // and positive button at 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CxPopUpDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[2]
        , (android.view.View) bindings[4]
        );
    // Each captured view's tag is set back to null once the view is held in its slot.
    this.btNegative.setTag(null);
    this.btPositive.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvContent.setTag(null);
    this.vDivision.setTag(null);
    setRootTag(root);
    // Sets the full-invalidation bit, so the first pass reads the dialog even if setDialog is
    // never called.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.dialog == variableId) {
      setDialog((com.jallenex.mobile.uicomponent.CXDialog) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDialog(@Nullable com.jallenex.mobile.uicomponent.CXDialog Dialog) {
    // The dialog is assigned before the flag is raised, so the pass that follows reads the new
    // dialog.
    this.mDialog = Dialog;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that the dialog variable changed, before the rebind is
    // requested.
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags in one locked step. Flags raised after this point request a
    // fresh pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the dialog once into a local, so every property in this pass comes from the same
    // object even if setDialog replaces it meanwhile.
    com.jallenex.mobile.uicomponent.CXDialog dialog = mDialog;
    java.lang.String dialogTitleStr = null;
    java.lang.String dialogPositiveStr = null;
    java.lang.String dialogNegativeStr = null;
    boolean dialogIsNotShowContent = false;
    int dialogIsNotShowNegativeStrButtonViewGONEViewVISIBLE = 0;
    boolean dialogIsNotShowNegativeStrButton = false;
    int dialogIsNotShowTitleViewGONEViewVISIBLE = 0;
    boolean dialogIsNotShowTitle = false;
    int dialogIsNotShowPositiveStrButtonViewGONEViewVISIBLE = 0;
    boolean dialogIsNotShowPositiveStrButton = false;
    int dialogIsShowButtonDividerViewVISIBLEViewGONE = 0;
    boolean dialogIsShowButtonDivider = false;
    int dialogIsNotShowContentViewGONEViewVISIBLE = 0;

    // The mask 0x3 covers both 0x1 from setDialog and 0x2 from invalidateAll, so either one
    // recomputes every value.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null dialog every boolean stays false and every string stays null. Both buttons,
        // the title and the content then end up VISIBLE with null text, and the divider ends up
        // GONE.
        if (dialog != null) {
          // read dialog.notShowNegativeStrButton
          dialogIsNotShowNegativeStrButton = dialog.isNotShowNegativeStrButton();
          // read dialog.notShowTitle
          dialogIsNotShowTitle = dialog.isNotShowTitle();
          // read dialog.titleStr
          dialogTitleStr = dialog.getTitleStr();
          // read dialog.notShowPositiveStrButton
          dialogIsNotShowPositiveStrButton = dialog.isNotShowPositiveStrButton();
          // read dialog.positiveStr
          dialogPositiveStr = dialog.getPositiveStr();
          // read dialog.negativeStr
          dialogNegativeStr = dialog.getNegativeStr();
          // read dialog.showButtonDivider
          dialogIsShowButtonDivider = dialog.isShowButtonDivider();
          // read dialog.notShowContent
          dialogIsNotShowContent = dialog.isNotShowContent();
        }
        // Each pair of bits records which branch a condition took in this pass. For example, a
        // hidden negative button adds 0x8 and a shown one adds 0x4. These bits go only into the
        // local copy and are never written back to mDirtyFlags.
        if((dirtyFlags & 0x3L) != 0) {
            if(dialogIsNotShowNegativeStrButton) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(dialogIsNotShowTitle) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(dialogIsNotShowPositiveStrButton) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            // The divider is the only flag with the opposite sense: true means show it.
            if(dialogIsShowButtonDivider) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(dialogIsNotShowContent) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


        // read dialog.notShowNegativeStrButton ? View.GONE : View.VISIBLE
        dialogIsNotShowNegativeStrButtonViewGONEViewVISIBLE = ((dialogIsNotShowNegativeStrButton) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read dialog.notShowTitle ? View.GONE : View.VISIBLE
        dialogIsNotShowTitleViewGONEViewVISIBLE = ((dialogIsNotShowTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read dialog.notShowPositiveStrButton ? View.GONE : View.VISIBLE
        dialogIsNotShowPositiveStrButtonViewGONEViewVISIBLE = ((dialogIsNotShowPositiveStrButton) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read dialog.showButtonDivider ? View.VISIBLE : View.GONE
        dialogIsShowButtonDividerViewVISIBLEViewGONE = ((dialogIsShowButtonDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read dialog.notShowContent ? View.GONE : View.VISIBLE
        dialogIsNotShowContentViewGONEViewVISIBLE = ((dialogIsNotShowContent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Pushes every computed value in one block. The content view gets only a visibility here; its
    // text is not set by this binding.
    if ((dirtyFlags & 0x3L) != 0) {

        this.btNegative.setVisibility(dialogIsNotShowNegativeStrButtonViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btNegative, dialogNegativeStr);
        this.btPositive.setVisibility(dialogIsNotShowPositiveStrButtonViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btPositive, dialogPositiveStr);
        this.mboundView1.setVisibility(dialogIsNotShowTitleViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dialogTitleStr);
        this.tvContent.setVisibility(dialogIsNotShowContentViewGONEViewVISIBLE);
        this.vDivision.setVisibility(dialogIsShowButtonDividerViewVISIBLEViewGONE);
    }
  }
}
