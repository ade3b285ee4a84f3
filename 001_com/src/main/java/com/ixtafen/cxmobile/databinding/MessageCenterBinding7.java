/*
 * Binds the message center layout: a root linear layout holding an included header binding and a
 * frame for the message list. Setting the message center view model marks dirty bit 0x4 and
 * requests a rebind. executeBindings clears the bits under the lock, passes the model to the
 * header when needed, and then runs the header's own pending bindings. The header is observed as
 * local field 0. Invalidation, lifecycle owner and pending-binding checks are all forwarded to it.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class MessageCenterBinding7 extends MessageCenterBinding6 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 of the mapped array is the root, and its include of the header layout is placed in
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_message_center_header"},
        new int[] {1},
        new int[] {com.ixtafen.cxmobile.R.layout.layout_message_center_header});
    sViewsWithIds = new SparseIntArray();
    // The message list view is found by id and goes into slot 2, giving the three slots that
    // mapBindings is told to fill.
    sViewsWithIds.put(com.ixtafen.cxmobile.R.id.rv_message_center, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MessageCenterBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MessageCenterBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observed local field: the header binding at id 0, which onFieldChange
    // dispatches.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (com.ixtafen.cxmobile.databinding.MessageCenterHeaderBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Only bit 0x8 is set, and the 0xc mask in executeBindings catches it, so the header
            // model is reapplied on the next pass.
            mDirtyFlags = 0x8L;
    }
    messageCenterHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (messageCenterHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((com.jallenex.mobile.module.messagecenter.viewmodel.MessageViewModel) variable);
    }
    else if (114 == variableId) {
      setMessageCenterViewModel((com.jallenex.mobile.module.messagecenter.viewmodel.MessageCenterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.jallenex.mobile.module.messagecenter.viewmodel.MessageViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }
  @Override
  public void setMessageCenterViewModel(@Nullable com.jallenex.mobile.module.messagecenter.viewmodel.MessageCenterViewModel MessageCenterViewModel) {
    this.mMessageCenterViewModel = MessageCenterViewModel;
    synchronized(this) {
      // Bit 0x4 falls inside the 0xc mask, so the next executeBindings passes this model to the
      // header.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    messageCenterHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeMessageCenterHeaderViewModel((com.ixtafen.cxmobile.databinding.MessageCenterHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMessageCenterHeaderViewModel(com.ixtafen.cxmobile.databinding.MessageCenterHeaderBinding MessageCenterHeaderViewModel, int fieldId) {
    // Only field id 0 counts as a header change that marks bit 0x1; any other id is ignored and
    // reports false.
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
    com.jallenex.mobile.module.messagecenter.viewmodel.MessageCenterViewModel messageCenterViewModel = mMessageCenterViewModel;
    // Mask 0xc is bits 0x4 and 0x8. For example, after only a header change dirtyFlags is 0x1, and
    // 0x1 & 0xc is 0, so the header model is not set again.
    if ((dirtyFlags & 0xcL) != 0) {

      this.messageCenterHeader.setMessageCenterModel(messageCenterViewModel);
    }
    // This runs after the model is pushed, so the header renders with the current value in the
    // same pass.
    executeBindingsOn(messageCenterHeader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): messageCenterHeader
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): messageCenterViewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
