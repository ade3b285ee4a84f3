/*
 * Binding of R.layout.activity_retrieve_page: the views the retrieve page reads and writes, and the
 * view model whose state shows or hides the booking-reference and e-ticket error texts.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.mmb.retrieveBooking.viewModels.RetrieveBookingViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CXNavigationBar;

public class ActivityRetrievePageBinding extends ViewDataBinding {
    @NonNull public final CXNavigationBar layoutRetrieveBookingNavBar;
    @NonNull public final TextView ctvFamilyNameLabel;
    @NonNull public final EditText cetFamilyName;
    @NonNull public final TextView ctvGivenNameLabel;
    @NonNull public final EditText cetGivenName;
    @NonNull public final View rlBookingReference;
    @NonNull public final RadioButton rbBookingReference;
    @NonNull public final TextView ctvBookingLabel;
    @NonNull public final ImageView ivBookingReference;
    @NonNull public final EditText cetBooking;
    @NonNull public final TextView ctvBookingErrorMessage;
    @NonNull public final View rlEticket;
    @NonNull public final RadioButton rbEticket;
    @NonNull public final TextView ctvETicketLabel;
    @NonNull public final ImageView ivEticket;
    @NonNull public final EditText cetETicket;
    @NonNull public final TextView ctvETicketErrorMessage;
    @NonNull public final CXCtaButton ctaButton;
    @NonNull public final TextView tvSignIn;

    @Nullable private RetrieveBookingViewModel mViewModel;
    private final Observable.OnPropertyChangedCallback onViewModelChange = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            invalidateAll();
        }
    };
    private boolean dirty = true;

    public ActivityRetrievePageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        layoutRetrieveBookingNavBar = root.findViewById(R.id.layoutRetrieveBookingNavBar);
        ctvFamilyNameLabel = root.findViewById(R.id.ctvFamilyNameLabel);
        cetFamilyName = root.findViewById(R.id.cetFamilyName);
        ctvGivenNameLabel = root.findViewById(R.id.ctvGivenNameLabel);
        cetGivenName = root.findViewById(R.id.cetGivenName);
        rlBookingReference = root.findViewById(R.id.rlBookingReference);
        rbBookingReference = root.findViewById(R.id.rbBookingReference);
        ctvBookingLabel = root.findViewById(R.id.ctvBookingLabel);
        ivBookingReference = root.findViewById(R.id.ivBookingReference);
        cetBooking = root.findViewById(R.id.cetBooking);
        ctvBookingErrorMessage = root.findViewById(R.id.ctvBookingErrorMessage);
        rlEticket = root.findViewById(R.id.rlEticket);
        rbEticket = root.findViewById(R.id.rbEticket);
        ctvETicketLabel = root.findViewById(R.id.ctvETicketLabel);
        ivEticket = root.findViewById(R.id.ivEticket);
        cetETicket = root.findViewById(R.id.cetETicket);
        ctvETicketErrorMessage = root.findViewById(R.id.ctvETicketErrorMessage);
        ctaButton = root.findViewById(R.id.ctaButton);
        tvSignIn = root.findViewById(R.id.tvSignIn);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable RetrieveBookingViewModel viewModel) {
        if (mViewModel != null) mViewModel.removeOnPropertyChangedCallback(onViewModelChange);
        mViewModel = viewModel;
        if (viewModel != null) viewModel.addOnPropertyChangedCallback(onViewModelChange);
        invalidateAll();
    }

    @Nullable
    public RetrieveBookingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        RetrieveBookingViewModel viewModel = mViewModel;
        if (viewModel == null) return;
        ctvBookingErrorMessage.setVisibility(viewModel.isBookingNoErrorShown() ? View.VISIBLE : View.GONE);
        ctvETicketErrorMessage.setVisibility(viewModel.isETicketNoErrorShown() ? View.VISIBLE : View.GONE);
    }
}
