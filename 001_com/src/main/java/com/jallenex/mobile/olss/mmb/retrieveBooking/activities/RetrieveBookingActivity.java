/*
 * Base of the olss booking forms that find a booking by a passenger's names and its booking
 * reference (the add-booking screen). A subclass creates the form's view model before
 * super.onCreate; this binds activity_retrieve_booking to it, and the binding sends the form with
 * its call-to-action button.
 */
package com.jallenex.mobile.olss.mmb.retrieveBooking.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.activities.OLSSBaseActivity;
import com.jallenex.mobile.olss.databinding.ActivityRetrieveBookingBinding;
import com.jallenex.mobile.olss.mmb.bookingSummary.viewModels.AddBookingViewModel;

public abstract class RetrieveBookingActivity extends OLSSBaseActivity {
    protected ActivityRetrieveBookingBinding mBinding;
    protected AddBookingViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_booking);
        mBinding.setViewModel(viewModel);
    }

    public void setHeaderTitle(String title) {
        mBinding.tvHeaderTitle.setText(title);
    }
}
