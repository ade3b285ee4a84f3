/*
 * Binds a mandatory-contact screen made of a booking reference label, a passenger name, a
 * dashed-line image, a CTA button and three contact-info blocks, each an included
 * ContactInfoBinding2. Four bindable variables feed it: one MandatoryContactViewModel and three
 * ContactInputViewModel instances. Each has its own setter, so the same type can drive different
 * blocks. The constructor stores the views and registers every nested binding as contained, which
 * ties their rebinds to this binding.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.ContactInputViewModel;
import com.jallenex.mobile.module.viewBooking.viewModel.MandatoryContactViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class ContactInfoBinding4 extends ViewDataBinding {
    @NonNull
    public final CtaMoreBinding cxButton;
    @NonNull
    public final CustomTextView ctvBookingReference;
    @NonNull
    public final ImageView ivDashedLineRemark;
    @NonNull
    public final ContactInfoBinding2 layoutCurrentBookingContact;
    @NonNull
    public final ContactInfoBinding2 layoutNonContact;
    @NonNull
    public final ContactInfoBinding2 layoutOtherBookingContact;
    @NonNull
    public final CustomTextView paxName;
    @NonNull
    public final RelativeLayout rlMandatoryContactRootLayout;
    /**
     * Set by setViewModel. The three ContactInputViewModel fields below are separate slots, so
     * passing a model to the wrong setter binds it to a different block without any type error.
     */
    @Bindable
    protected MandatoryContactViewModel mViewModel;
    @Bindable
    protected ContactInputViewModel mOtherBookingContactInfoViewModel;
    @Bindable
    protected ContactInputViewModel mContactInfoViewModel;
    @Bindable
    protected ContactInputViewModel mCurrentBookingContactInfoViewModel;

    /**
     * Parameter order differs from field order: ctvBookingReference comes before cxButton. Callers
     * must follow this parameter list, not the declarations above.
     */
    protected ContactInfoBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView ctvBookingReference, CtaMoreBinding cxButton, ImageView ivDashedLineRemark,
        ContactInfoBinding2 layoutCurrentBookingContact, ContactInfoBinding2 layoutNonContact,
        ContactInfoBinding2 layoutOtherBookingContact, CustomTextView paxName,
        RelativeLayout rlMandatoryContactRootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvBookingReference = ctvBookingReference;
        this.cxButton = cxButton;
        // Marks the included CTA binding as contained by this one, so its pending bindings run as
        // part of this binding's pass; the next three calls do the same for the contact blocks.
        setContainedBinding(this.cxButton);
        this.ivDashedLineRemark = ivDashedLineRemark;
        this.layoutCurrentBookingContact = layoutCurrentBookingContact;
        setContainedBinding(this.layoutCurrentBookingContact);
        this.layoutNonContact = layoutNonContact;
        setContainedBinding(this.layoutNonContact);
        this.layoutOtherBookingContact = layoutOtherBookingContact;
        setContainedBinding(this.layoutOtherBookingContact);
        this.paxName = paxName;
        this.rlMandatoryContactRootLayout = rlMandatoryContactRootLayout;
    }

    public abstract void setViewModel(@Nullable MandatoryContactViewModel viewModel);

    public abstract void setContactInfoViewModel(@Nullable ContactInputViewModel contactInfoViewModel);

    public abstract void setCurrentBookingContactInfoViewModel(@Nullable ContactInputViewModel currentBookingContactInfoViewModel);

    public abstract void setOtherBookingContactInfoViewModel(@Nullable ContactInputViewModel otherBookingContactInfoViewModel);
}
