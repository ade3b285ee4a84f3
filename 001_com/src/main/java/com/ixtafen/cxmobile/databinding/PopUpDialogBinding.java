/*
 * Gives direct access to the views of a pop-up dialog: title and content text, a close image,
 * several layouts and two pairs of positive and negative CXCtaButton buttons. The names of one
 * pair contain Horizon. It declares no bindable model and no setter, so callers set the text and
 * attach button listeners themselves through these fields. The constructor only hands the root to
 * the base class and stores each view.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCtaButton;

public abstract class PopUpDialogBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView ctvContent;
    /**
     * The Horizon pair matches llHorizonBtnGroup by name, and the other pair matches llBtnGroup.
     * Nothing in this class chooses which pair is shown.
     */
    @NonNull
    public final CXCtaButton ctvHorizonNegativeBtn;
    @NonNull
    public final CXCtaButton ctvHorizonPositiveBtn;
    @NonNull
    public final CXCtaButton ctvNegativeBtn;
    @NonNull
    public final CustomTextView ctvPopUpTitle;
    @NonNull
    public final CXCtaButton ctvPositiveBtn;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llBtnGroup;
    @NonNull
    public final LinearLayout llCtnBtns;
    @NonNull
    public final LinearLayout llHorizonBtnGroup;
    /**
     * Root layout of the dialog. It is stored like the other views, with no extra setup.
     */
    @NonNull
    public final RelativeLayout rlPopupRoot;

    protected PopUpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CustomTextView ctvContent, CXCtaButton ctvHorizonNegativeBtn, CXCtaButton ctvHorizonPositiveBtn,
                                 CXCtaButton ctvNegativeBtn, CustomTextView ctvPopUpTitle, CXCtaButton ctvPositiveBtn,
                                 ImageView ivClose, LinearLayout llBtnGroup, LinearLayout llCtnBtns, LinearLayout llHorizonBtnGroup,
                                 RelativeLayout rlPopupRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvContent = ctvContent;
        this.ctvHorizonNegativeBtn = ctvHorizonNegativeBtn;
        this.ctvHorizonPositiveBtn = ctvHorizonPositiveBtn;
        this.ctvNegativeBtn = ctvNegativeBtn;
        this.ctvPopUpTitle = ctvPopUpTitle;
        this.ctvPositiveBtn = ctvPositiveBtn;
        this.ivClose = ivClose;
        this.llBtnGroup = llBtnGroup;
        this.llCtnBtns = llCtnBtns;
        this.llHorizonBtnGroup = llHorizonBtnGroup;
        this.rlPopupRoot = rlPopupRoot;
    }
}
