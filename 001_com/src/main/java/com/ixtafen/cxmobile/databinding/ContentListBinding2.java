/*
 * Abstract data-binding base for a list layout with a RecyclerView, an alert text, an empty-state
 * text and an icon under a header view. It carries two independent bindable models, one for list
 * content and one for the action button. Each has its own abstract setter that subclasses
 * implement.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.SavedMbpListViewModel;

public abstract class ContentListBinding2 extends ViewDataBinding {
    @Bindable
    protected ActionButtonViewModel mCtaModel;
    @Bindable
    protected SavedMbpListViewModel mViewModel;

    /**
     * Held as a plain View rather than an included binding, so it is not registered with
     * setContainedBinding.
     */
    @NonNull
    public final View header;
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final RecyclerView rvContentList;

    @NonNull
    public final CustomTextView tvAlertContent;

    @NonNull
    public final CustomTextView tvEmpty;

    protected ContentListBinding2(Object _bindingComponent, View _root, int _localFieldCount, View header, ImageView ivIcon, RecyclerView rvContentList, CustomTextView tvAlertContent, CustomTextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.ivIcon = ivIcon;
        this.rvContentList = rvContentList;
        this.tvAlertContent = tvAlertContent;
        this.tvEmpty = tvEmpty;
    }

    /**
     * The two setters are independent, so either model may be set or left null without affecting
     * the other.
     */
    public abstract void setViewModel(@Nullable SavedMbpListViewModel viewModel);

    public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);
}
