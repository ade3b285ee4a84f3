/*
 * Holds the views of an error bar, a message text view and a linear layout background, plus one
 * bindable ErrorBarViewModel. A subclass supplies setErrorModel, which takes the model that the
 * views are bound to.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;

public abstract class ErrorBarBinding5 extends ViewDataBinding {
    @NonNull
    public final CustomTextView ctvErrorMessage;
    @NonNull
    public final LinearLayout llErrorBarBg;
    @Bindable
    protected ErrorBarViewModel mErrorModel;

    protected ErrorBarBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                               CustomTextView ctvErrorMessage, LinearLayout llErrorBarBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvErrorMessage = ctvErrorMessage;
        this.llErrorBarBg = llErrorBarBg;
    }

    public abstract void setErrorModel(@Nullable ErrorBarViewModel errorModel);
}
