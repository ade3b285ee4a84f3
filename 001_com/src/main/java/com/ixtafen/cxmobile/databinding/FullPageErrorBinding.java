/*
 * Binds a full page error layout made of title, message and contact texts and one call-to-action
 * button. The NdcFullScreenPopUpActivityViewModel is set through the abstract setter and read back
 * through getViewModel, which returns the stored field as is.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCtaButton;

public abstract class FullPageErrorBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView ctvFullPageContact;
    @NonNull
    public final CustomTextView ctvFullPageMsg;
    @NonNull
    public final CustomTextView ctvFullPageTitle;
    @NonNull
    public final CXCtaButton cxFullPageErrorCTA;
    @Bindable
    protected com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcFullScreenPopUpActivityViewModel mViewModel;

    protected FullPageErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView ctvFullPageContact, CustomTextView ctvFullPageMsg, CustomTextView ctvFullPageTitle,
        CXCtaButton cxFullPageErrorCTA) {
            super(_bindingComponent, _root, _localFieldCount);
            this.ctvFullPageContact = ctvFullPageContact;
            this.ctvFullPageMsg = ctvFullPageMsg;
            this.ctvFullPageTitle = ctvFullPageTitle;
            this.cxFullPageErrorCTA = cxFullPageErrorCTA;
    }

    /**
     * Abstract; the concrete subclass defines how a new or null model reaches the views.
     */
    public abstract void setViewModel(@Nullable com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcFullScreenPopUpActivityViewModel viewModel);

    @Nullable
    public com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcFullScreenPopUpActivityViewModel getViewModel() {
        // Null whenever no model is held in the field.
        return mViewModel;
    }

}
