/*
 * Abstract data-binding base for an initial language selection layout. It shows a language row
 * with a dropdown icon and a hint, plus a legal advice title, legal advice content and a confirm
 * text. Its single bindable InitialLocaleViewModel is set through setViewModel, which subclasses
 * implement, and layout expressions read from it.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.InitialLocaleViewModel;

public abstract class LanguageSelectBinding2 extends ViewDataBinding {
    /**
     * A Space draws nothing, so this reference is useful only for its bounds or layout parameters.
     */
    @NonNull
    public final Space anchor;

    @NonNull
    public final CustomTextView ctvAdviceTitle;

    @NonNull
    public final CustomTextView ctvConfirm;

    @NonNull
    public final CustomTextView ctvLanguage;

    @NonNull
    public final CustomTextView ctvLanguageHint;

    @NonNull
    public final CustomTextView ctvLegalAdviceContent;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivDropdown;

    @Bindable
    protected InitialLocaleViewModel mViewModel;

    /**
     * Container for the language row, kept as a field so code can reach it directly, for example
     * to attach a click listener.
     */
    @NonNull
    public final RelativeLayout rlSelectLanguage;

    /**
     * Nine views are passed in by the subclass, and each is stored once in a final field.
     */
    protected LanguageSelectBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                 Space anchor, CustomTextView ctvAdviceTitle, CustomTextView ctvConfirm,
                 CustomTextView ctvLanguage, CustomTextView ctvLanguageHint,
                 CustomTextView ctvLegalAdviceContent, ImageView imageView, ImageView ivDropdown,
                 RelativeLayout rlSelectLanguage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor = anchor;
        this.ctvAdviceTitle = ctvAdviceTitle;
        this.ctvConfirm = ctvConfirm;
        this.ctvLanguage = ctvLanguage;
        this.ctvLanguageHint = ctvLanguageHint;
        this.ctvLegalAdviceContent = ctvLegalAdviceContent;
        this.imageView = imageView;
        this.ivDropdown = ivDropdown;
        this.rlSelectLanguage = rlSelectLanguage;
    }

    public abstract void setViewModel(@Nullable InitialLocaleViewModel viewModel);
}
