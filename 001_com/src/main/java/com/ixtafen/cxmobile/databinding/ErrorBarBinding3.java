/*
 * Binds an error bar made of a message text view and a LinearLayout background, driven by an
 * ErrorBarViewModel and a separate display flag.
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

public abstract class ErrorBarBinding3 extends ViewDataBinding {
    @NonNull
    public final CustomTextView ctvErrorMessage;
    @Bindable
    protected ErrorBarViewModel mErrorModel;
    /**
     * Primitive boolean, so it defaults to false and can never be null, unlike mErrorModel; it is
     * set independently of the model.
     */
    @Bindable
    protected boolean mIsDisplay;
    @NonNull
    public final LinearLayout llErrorBarBg;

    protected ErrorBarBinding3(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView ctvErrorMessage, LinearLayout llErrorBarBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvErrorMessage = ctvErrorMessage;
        this.llErrorBarBg = llErrorBarBg;
    }

    public abstract void setErrorModel(@Nullable ErrorBarViewModel errorModel);

    /**
     * Abstract; the subclass decides how this flag affects llErrorBarBg and ctvErrorMessage.
     */
    public abstract void setIsDisplay(boolean isDisplay);
}
