/*
 * Binds a status bar. The title text follows an observable title on the view model, while the
 * right-hand button text is read from the model as a plain string. The dirty bits are 0x1 for a
 * title change, 0x2 for a replaced view model and 0x4 for full invalidation. The left and right
 * containers, the back icon and the exit button are looked up by id only and get no values here.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.title.model.TitleLabelModel;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.uicomponent.CustomTextView;

public class StatusBarBinding2 extends StatusBarBinding {
  @Nullable     private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable     private static final SparseIntArray sViewsWithIds;
    
  static {
    // These four views carry no binding expression, so they are found by id and placed in slots 3
    // to 6 of the 7-slot array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_status_bar_left, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.ll_status_bar_right, 5);
    sViewsWithIds.put(R.id.btn_exit, 6);
  }
  private long mDirtyFlags = -1L;
  
  public StatusBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private StatusBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the count of observed fields; the title is the only one.
        super(bindingComponent, root, 1
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (ImageButton) bindings[6]
            , (RelativeLayout) bindings[0]
            );
        // Only the views in slots 0 to 2 have their tags cleared.
        this.buttonText.setTag(null);
        this.ctvTitle.setTag(null);
        this.rlStatusBar.setTag(null);
        setRootTag(root);
        invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 matches both masks in executeBindings, so the first pass sets both the title and the
        // button text.
        mDirtyFlags = 0x4L;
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
    // Only variable id 99 is accepted; any other id returns false.
    if (99 == variableId) {
      setStatusBarViewModel((TitleLabelModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStatusBarViewModel(@Nullable TitleLabelModel StatusBarViewModel) {
    this.mStatusBarViewModel = StatusBarViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onTitleChanged(ObservableField<String> ObservableField, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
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
    java.lang.String title = null;
    TitleLabelModel statusBarViewModel = mStatusBarViewModel;
    java.lang.String statusBarViewModelRightLabelText = null;
    ObservableField<String> statusBarViewModelTitle = null;

    if ((dirtyFlags & 0x7L) != 0) {
        if (statusBarViewModel != null) {
            // The title field is fetched and re-registered on any of the three bits, so the
            // observer always sits on the current model's field.
            statusBarViewModelTitle = statusBarViewModel.getTitle();
        }
        updateRegistration(0, statusBarViewModelTitle);

        // The right label is not observed. It is read only when the model is replaced or
        // everything is invalidated, so a change to it on the same model shows only after one of
        // those.
        if ((dirtyFlags & 0x6L) != 0) {
                if (statusBarViewModel != null) {
                    statusBarViewModelRightLabelText = statusBarViewModel.getRightLabelText();
                }
            }

            if (statusBarViewModelTitle != null) {
                title = statusBarViewModelTitle.get();
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.buttonText, statusBarViewModelRightLabelText);
    }
    // Example: a title change sets only 0x1, which passes 0x7 here but not the 0x6 check above, so
    // the title is rewritten and the button text is left untouched.
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.ctvTitle, title);
    }
  }
}
