/*
 * Connects a validated input view model to a field made of a title label, an editable text view
 * and an error message container. The views are fixed at construction. The model arrives through
 * setViewModel and is null until then.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ValidatedInputViewModel;

public abstract class InputFieldBinding extends ViewDataBinding {

    @NonNull
    public final CustomEditText cetContent;

    @NonNull
    public final CustomTextView ctvTitleLabel;

    /**
     * Held as a LinearLayout container; the message views inside it are not exposed as fields, so
     * they are reached only through it.
     */
    @NonNull
    public final LinearLayout llErrorMessage;

    @Bindable
    protected ValidatedInputViewModel mViewModel;

    protected InputFieldBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            CustomEditText cetContent,
            CustomTextView ctvTitleLabel,
            LinearLayout llErrorMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cetContent = cetContent;
        this.ctvTitleLabel = ctvTitleLabel;
        this.llErrorMessage = llErrorMessage;
    }

    public abstract void setViewModel(@Nullable ValidatedInputViewModel viewModel);

}
