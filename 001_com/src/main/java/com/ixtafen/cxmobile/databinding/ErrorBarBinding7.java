/*
 * Binds an error bar layout, made of a header view and a content text view, to two nullable
 * models: a CTA model and an error bar model, each set through its own abstract setter.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;

public abstract class ErrorBarBinding7 extends ViewDataBinding {

    @NonNull
    public final View header;
    @NonNull
    public final CustomTextView tvContent;
    @Bindable
    protected ActionButtonViewModel mCtaModel;
    @Bindable
    protected ErrorBarViewModel mErrorBarModel;

    protected ErrorBarBinding7(Object _bindingComponent, View _root, int _localFieldCount,
        View header, CustomTextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.tvContent = tvContent;
    }

    public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);

    /**
     * Accepts null; what the content text shows without a model is up to the implementing class.
     */
    public abstract void setErrorBarModel(@Nullable ErrorBarViewModel errorBarModel);
}
