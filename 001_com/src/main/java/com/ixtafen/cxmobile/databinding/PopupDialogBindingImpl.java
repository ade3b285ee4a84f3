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
import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.handlers.CustomDialog.PopupDialog;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCtaButton;

/**
 * The binding the app mapper builds for popup_dialog: the dialog's views; CustomDialog fills them
 * from the builder, which is held here.
 */
public class PopupDialogBindingImpl extends PopupDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.llCtnBtns, 2);
    sViewsWithIds.put(R.id.ctvPopUpTitle, 3);
    sViewsWithIds.put(R.id.ctvContent, 4);
    sViewsWithIds.put(R.id.llBtnGroup, 5);
    sViewsWithIds.put(R.id.ctvPositiveBtn, 6);
    sViewsWithIds.put(R.id.ctvNegativeBtn, 7);
    sViewsWithIds.put(R.id.llHorizonBtnGroup, 8);
    sViewsWithIds.put(R.id.ctvHorizonNegativeBtn, 9);
    sViewsWithIds.put(R.id.ctvHorizonPositiveBtn, 10);
  }


  private long mDirtyFlags = -1L;

  public PopupDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private PopupDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomTextView) bindings[4]
        , (CXCtaButton) bindings[9]
        , (CXCtaButton) bindings[10]
        , (CXCtaButton) bindings[7]
        , (CustomTextView) bindings[3]
        , (CXCtaButton) bindings[6]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[8]
        , (RelativeLayout) bindings[0]
        );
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.builder == variableId) {
      setBuilder((PopupDialog) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBuilder(@Nullable PopupDialog builder) {
    this.mBuilder = builder;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.builder);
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
  }
}
