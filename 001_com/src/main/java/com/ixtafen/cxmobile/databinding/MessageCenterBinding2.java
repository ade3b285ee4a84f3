/*
 * Binds a message center screen. It captures the inflated views, sets localized footer and title
 * labels, and forwards the message center view model to an included header binding.
 * setMessageCenterViewModel and changes reported by the header set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears the bits, updates labels only on a full invalidate,
 * passes the view model to the header when needed, and then binds the header.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import com.ixtafen.cxmobile.R;

public class MessageCenterBinding2 extends MessageCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots. The include entry places the header binding at slot 4 inside the coordinator
        // layout at slot 1, and the id table below fills slots 5 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_message_center_header"},
            new int[] {4},
            new int[] {R.layout.layout_message_center_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_center_app_bar, 5);
        sViewsWithIds.put(R.id.tabLayoutIndicator, 6);
        sViewsWithIds.put(R.id.vpContainer, 7);
        sViewsWithIds.put(R.id.pbLoading, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView titleText;

    public MessageCenterBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MessageCenterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the header binding, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.jallenex.mobile.uicomponent.CxRemarkBar) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.ixtafen.cxmobile.databinding.MessageCenterHeaderBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (com.jallenex.mobile.uicomponent.CXTabLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.cxRemarkBar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.titleText = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone stands for a full refresh, since both masks in executeBindings
                // include it.
                mDirtyFlags = 0x4L;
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
        // Pending work in the header counts, because executeBindings also binds it.
        if (messageCenterHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 101 is accepted, and the setter notifies with the same id.
        if (101 == variableId) {
            setMessageCenterViewModel((com.jallenex.mobile.module.messagecenter.viewmodel.MessageCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageCenterViewModel(@Nullable com.jallenex.mobile.module.messagecenter.viewmodel.MessageCenterViewModel messageCenterViewModel) {
        // executeBindings reads the model from mMessagrCenterViewModel. Bit 1 reaches only the
        // header, since the labels depend on bit 2.
        this.mMessagrCenterViewModel = messageCenterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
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
                return onChangeMessageCenterHeader((com.ixtafen.cxmobile.databinding.MessageCenterHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageCenterHeader(com.ixtafen.cxmobile.databinding.MessageCenterHeaderBinding MessageCenterHeader, int fieldId) {
        // A whole-object change in the header marks bit 0. No view here reads it, but the
        // resulting pass still runs executeBindingsOn for the header.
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
        // The flags are copied and cleared under the lock, so a change made during this pass gets
        // its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.module.messagecenter.viewmodel.MessageCenterViewModel messageCenterViewModel = mMessagrCenterViewModel;
        // The labels use fixed localization keys, so they are refreshed only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cxRemarkBar.setMessageFail(com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("notificationsHub.notificationsRefreshFailedFooter"));
            this.cxRemarkBar.setMessageLoading(com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("notificationsHub.notificationsRefreshingFooter"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("notificationsHub.label.messageCentre"));
        }
        // Example: setMessageCenterViewModel sets 0x2. Because 0x2 & 0x4 is zero, the labels are
        // left alone, while 0x2 & 0x6 is nonzero, so the header receives the new model, which may
        // be null.
        if ((dirtyFlags & 0x6L) != 0) {
                this.messageCenterHeader.setMessageCenterModel(messageCenterViewModel);
        }
        // The header is bound after it receives its model, so it shows that model in the same
        // pass.
        executeBindingsOn(messageCenterHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageCenterHeader
        flag 1 (0x2L): messageCenterViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
