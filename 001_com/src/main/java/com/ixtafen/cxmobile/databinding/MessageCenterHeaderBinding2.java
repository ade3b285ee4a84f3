/*
 * Concrete binding for a message centre header made of a root RelativeLayout, a back icon, a
 * localized title and a divider. The constructor maps the views, wires one click callback and
 * invalidates everything, so the first pass attaches the listener and sets the title. A back-icon
 * click reaches _internalCallbackOnClick, which reads whatever model is current at that moment.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.module.messagecenter.viewmodel.MessageCenterViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.ixtafen.cxmobile.listeners.ClickCallbackListener;
import com.ixtafen.cxmobile.R;

public class MessageCenterHeaderBinding2 extends MessageCenterHeaderBinding implements ClickCallbackListener.ClickCallback {
  @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is located by resource id, at slot 3; the other views are found by
        // their binding tags in slots 0 to 2.
        sViewsWithIds.put(R.id.message_center_header_divider, 3);
        }

  // views
  @NonNull
        private final RelativeLayout mboundView0;
  // listeners
  @Nullable
        private final View.OnClickListener mCallback6;
        // dirty flag
        private long mDirtyFlags = -1L;
        // setters
        @Override
        public void setMessageCenterModel(@Nullable MessageCenterViewModel MessageCenterModel) {
            this.mMessageCenterModel = MessageCenterModel;
            synchronized(this) {
                // Bit 0x1 marks the model as changed, but executeBindings reacts only to 0x2, so a
                // new model by itself updates no view; the click path picks it up on the next tap
                // instead.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(85);
            super.requestRebind();
        }
// callback impls
        @Override
        public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
            // localize variables for thread safety
            MessageCenterViewModel messageCenterModel = mMessageCenterModel;
            // MessageCenterModel != null
            boolean messageCenterModelJavaLangObjectNull = false;

            // A click that arrives before any model is set, or after the model is cleared with
            // null, is ignored.
            messageCenterModelJavaLangObjectNull = (messageCenterModel) != (null);
            if (messageCenterModelJavaLangObjectNull) {
                messageCenterModel.onBackBtnClick(callbackArg_0);
            }
        }

  public MessageCenterHeaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root at 0, back icon at 1, title at 2, divider at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MessageCenterHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing observable is registered, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (View) bindings[3]
        , (CustomTextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.messageCenterHeaderBackIcon.setTag(null);
    this.messageCenterHeaderTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new ClickCallbackListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is assigned rather than ORed: 0x2 stands for a full rebind and replaces any
        // pending bits.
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
        if (85 == variableId) {
            setMessageCenterModel((MessageCenterViewModel) variable);
        }
        else {
            variableSet = false;
            }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so a change made while the views are
        // being written sets bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs on the first pass and after each invalidateAll. The title is looked up by key at that
    // moment, so a later locale change appears only after another invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {
        this.messageCenterHeaderBackIcon.setOnClickListener(mCallback6);
        TextViewBindingAdapter.setText(this.messageCenterHeaderTitle, LocalizationLookup.getLocalizedLabel("notificationsHub.label.messageCentre"));
    }
  }
}
