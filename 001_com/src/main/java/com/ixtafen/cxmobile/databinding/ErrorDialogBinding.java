/*
 * Abstract data-binding base for an error dialog layout with a title, a description, a divider,
 * and positive and negative buttons. The bindable CustomDialog handler is passed in through
 * setHandler, which subclasses implement, so layout expressions can reach it.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.ui.CustomButton;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class ErrorDialogBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btNegative;

    @NonNull
    public final CustomButton btPositive;

    /**
     * The field's default is null, so layout expressions see no handler until a subclass assigns
     * one.
     */
    @Bindable
    protected CustomDialog mHandler;

    @NonNull
    public final CustomTextView tvCustomErrorDialogDesc;

    @NonNull
    public final CustomTextView tvCustomErrorDialogTitle;

    @NonNull
    public final View vDivision;

    /**
     * All five view references are final and must be supplied by the subclass here; none can be
     * replaced afterwards.
     */
    protected ErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomButton btNegative, CustomButton btPositive, CustomTextView tvCustomErrorDialogDesc, CustomTextView tvCustomErrorDialogTitle, View vDivision) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNegative = btNegative;
        this.btPositive = btPositive;
        this.tvCustomErrorDialogDesc = tvCustomErrorDialogDesc;
        this.tvCustomErrorDialogTitle = tvCustomErrorDialogTitle;
        this.vDivision = vDivision;
    }

    public abstract void setHandler(@Nullable CustomDialog handler);
}
