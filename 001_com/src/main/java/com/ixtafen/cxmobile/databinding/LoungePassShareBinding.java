/*
 * Holds the view references and one bindable view-model variable for a lounge pass share layer.
 * The layer has an email field, share and OK buttons, a redemption group selector, error, success,
 * loading and failure views, and an included footer. A concrete subclass passes every view to the
 * constructor and implements setViewModel. The constructor stores each view in a final field and
 * links the footer's binding to this one, so the footer's rebind requests go through this binding.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.lionRock.viewModel.LoungePassShareLayerViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CXTextField;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.CxLoadingFailView;

public abstract class LoungePassShareBinding extends ViewDataBinding {

    @NonNull
    public final CXCtaButton ctaLoungePassShare;
    @NonNull
    public final CXCtaButton ctaLoungePassShareOk;
    @NonNull
    public final CXTextField ctfBasicInfoEmail;
    @NonNull
    public final CustomTextView ctvErrorReminderContent;
    @NonNull
    public final CustomTextView emailConfirmation;
    /**
     * Holds the binding of an included layout rather than a view; the footer's own views are
     * reached through this binding.
     */
    @NonNull
    public final RemarkBarBinding footer;
    @NonNull
    public final ImageView imageViewDropdown;
    @NonNull
    public final ImageView imageViewIcon;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivErrorReminderIcon;
    @NonNull
    public final LinearLayout layoutRedemptionGroupSelector;
    @NonNull
    public final LinearLayout llShareBtnView;
    /**
     * Declared as a RelativeLayout, unlike llShareBtnView and llShareParent, so layout params set
     * on its children must be RelativeLayout ones.
     */
    @NonNull
    public final RelativeLayout llShareLoungePassLayer;
    @NonNull
    public final LinearLayout llShareParent;
    @NonNull
    public final ProgressBar loading;
    /**
     * Declared as a LinearLayout, so its children take LinearLayout layout params.
     */
    @NonNull
    public final LinearLayout rlErrorReminder;
    @NonNull
    public final LinearLayout shareSuccessContainer;
    @NonNull
    public final ScrollView svErrorReminderContent;
    /**
     * A NestedScrollView, unlike svErrorReminderContent, which is a plain ScrollView, so it can
     * take part in nested scrolling with a scrolling parent or child.
     */
    @NonNull
    public final NestedScrollView svShareSheetContentView;
    /**
     * These three use com.jallenex.mobile.ui.CustomTextView. That is a different class from
     * the uicomponent CustomTextView used by ctvErrorReminderContent and emailConfirmation, so the
     * fields are not interchangeable.
     */
    @NonNull
    public final com.jallenex.mobile.ui.CustomTextView textRedemptionGroupLabel;
    @NonNull
    public final com.jallenex.mobile.ui.CustomTextView textRedemptionGroupName;
    @NonNull
    public final com.jallenex.mobile.ui.CustomTextView tvSharedPassesTnC;
    @NonNull
    public final View vCtaDivider;
    @NonNull
    public final CxLoadingFailView viewFail;

    @Bindable
    protected LoungePassShareLayerViewModel mViewModel;

    /**
     * The parameters arrive in the same order as the fields, and each is assigned exactly once
     * because the fields are final. _localFieldCount goes to the base class as the number of
     * observable slots.
     */
    protected LoungePassShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CXCtaButton ctaLoungePassShare, CXCtaButton ctaLoungePassShareOk,
                                     CXTextField ctfBasicInfoEmail, CustomTextView ctvErrorReminderContent,
                                     CustomTextView emailConfirmation, RemarkBarBinding footer,
                                     ImageView imageViewDropdown, ImageView imageViewIcon,
                                     ImageView ivClose, ImageView ivErrorReminderIcon,
                                     LinearLayout layoutRedemptionGroupSelector, LinearLayout llShareBtnView,
                                     RelativeLayout llShareLoungePassLayer, LinearLayout llShareParent,
                                     ProgressBar loading, LinearLayout rlErrorReminder,
                                     LinearLayout shareSuccessContainer, ScrollView svErrorReminderContent,
                                     NestedScrollView svShareSheetContentView,
                                     com.jallenex.mobile.ui.CustomTextView textRedemptionGroupLabel,
                                     com.jallenex.mobile.ui.CustomTextView textRedemptionGroupName,
                                     com.jallenex.mobile.ui.CustomTextView tvSharedPassesTnC,
                                     View vCtaDivider, CxLoadingFailView viewFail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaLoungePassShare = ctaLoungePassShare;
        this.ctaLoungePassShareOk = ctaLoungePassShareOk;
        this.ctfBasicInfoEmail = ctfBasicInfoEmail;
        this.ctvErrorReminderContent = ctvErrorReminderContent;
        this.emailConfirmation = emailConfirmation;
        this.footer = footer;
        // Must come after the footer assignment because it uses the stored field. It makes this
        // binding the container of the footer binding, so a rebind the footer requests is passed
        // up to this binding.
        setContainedBinding(this.footer);
        this.imageViewDropdown = imageViewDropdown;
        this.imageViewIcon = imageViewIcon;
        this.ivClose = ivClose;
        this.ivErrorReminderIcon = ivErrorReminderIcon;
        this.layoutRedemptionGroupSelector = layoutRedemptionGroupSelector;
        this.llShareBtnView = llShareBtnView;
        this.llShareLoungePassLayer = llShareLoungePassLayer;
        this.llShareParent = llShareParent;
        this.loading = loading;
        this.rlErrorReminder = rlErrorReminder;
        this.shareSuccessContainer = shareSuccessContainer;
        this.svErrorReminderContent = svErrorReminderContent;
        this.svShareSheetContentView = svShareSheetContentView;
        this.textRedemptionGroupLabel = textRedemptionGroupLabel;
        this.textRedemptionGroupName = textRedemptionGroupName;
        this.tvSharedPassesTnC = tvSharedPassesTnC;
        this.vCtaDivider = vCtaDivider;
        this.viewFail = viewFail;
    }

    /**
     * Marked Nullable, so implementations must accept null and callers may clear the model.
     */
    public abstract void setViewModel(@Nullable LoungePassShareLayerViewModel viewModel);
}
