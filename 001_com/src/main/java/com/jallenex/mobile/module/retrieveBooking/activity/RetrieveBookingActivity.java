/*
 * Serves as the base for booking-retrieval screens: it binds a login form view model to a layout
 * and lets the user switch between entering a booking reference and an e-ticket number. Subclasses
 * supply the view model.
 */
package com.jallenex.mobile.module.retrieveBooking.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.activities.BaseActivity;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.login.form.BookingLoginFormBase;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.InputFormBinding;

public abstract class RetrieveBookingActivity extends BaseActivity {
    public static final int TYPE_GENERAL_ERROR = 0;
    protected InputFormBinding mBinding;
    protected BookingLoginFormBase viewModel;
    /**
     * An unrecognised view id is treated the same as the booking-reference button. onAction runs
     * after every branch, so the view model reacts only after the mode flag and the focus have
     * been updated.
     */
    public void onCheckedChanged(View view) {
        switch (view.getId()) {
            case R.id.radio_button_form_booking_reference:
                viewModel.isBookingReferenceSelected.set(true);
                mBinding.inputFields.iBookingReference.cetContent.requestFocus();
                break;
            case R.id.radio_button_form_booking_ticket_number:
                viewModel.isBookingReferenceSelected.set(false);
                mBinding.inputFields.iETicket.cetContent.requestFocus();
                break;
            default:
                viewModel.isBookingReferenceSelected.set(true);
                mBinding.inputFields.iBookingReference.cetContent.requestFocus();
        }
        viewModel.onAction();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mBinding =
                DataBindingUtil.setContentView(this, R.layout
                        .activity_retrieve_booking);
        // The binding receives whatever viewModel holds at this moment. A subclass must therefore
        // assign it before calling super.onCreate, or the layout is bound to null.
        mBinding.setViewModel(viewModel);

        setupHeader(LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingLogin.retrieveBooking"));
    }

}
