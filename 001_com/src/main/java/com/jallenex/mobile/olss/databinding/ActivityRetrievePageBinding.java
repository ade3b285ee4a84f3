/*
 * The retrieve page's name for the binding of R.layout.activity_retrieve_page: the app mapper binds
 * that layout with RetrieveBookingBinding2, which extends this, so the page's views and view model
 * are the app binding's; this adds the navigation bar and the two info icons the page reads.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtafen.cxmobile.databinding.RetrieveBookingBinding;
import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.mmb.retrieveBooking.viewModels.RetrieveBookingViewModel;
import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CXNavigationBar;

/**
 * The class is abstract, so it is only built through a subclass constructor. The shared views and
 * the model slot belong to RetrieveBookingBinding; this class only adds lookups.
 */
public abstract class ActivityRetrievePageBinding extends RetrieveBookingBinding {
    @NonNull public final CXNavigationBar layoutRetrieveBookingNavBar;
    @NonNull public final ImageView ivBookingReference;
    @NonNull public final ImageView ivEticket;

    protected ActivityRetrievePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          CustomEditText cetBooking, CustomEditText cetETicket, CustomEditText cetFamilyName,
                                          CustomEditText cetGivenName, CXCtaButton ctaButton,
                                          CustomTextView ctvBookingErrorMessage, CustomTextView ctvBookingLabel,
                                          CustomTextView ctvETicketErrorMessage, CustomTextView ctvETicketLabel,
                                          CustomTextView ctvFamilyNameLabel, CustomTextView ctvGivenNameLabel, View header,
                                          LinearLayout llBookingErrorMessage, LinearLayout llETicketErrorMessage,
                                          LinearLayout llFamilyNameErrorMessage, LinearLayout llGivenNameErrorMessage,
                                          RadioButton rbBookingReference, RadioButton rbEticket,
                                          RelativeLayout rlBookingReference, RelativeLayout rlEticket, ScrollView svRoot,
                                          TextView tvSignIn) {
        // Every view goes to the parent in the parent's parameter order. Many arguments share a
        // type (four CustomEditText, six CustomTextView), so swapping two of them would still
        // compile but bind the wrong views.
        super(_bindingComponent, _root, _localFieldCount, cetBooking, cetETicket, cetFamilyName, cetGivenName, ctaButton,
                ctvBookingErrorMessage, ctvBookingLabel, ctvETicketErrorMessage, ctvETicketLabel, ctvFamilyNameLabel,
                ctvGivenNameLabel, header, llBookingErrorMessage, llETicketErrorMessage, llFamilyNameErrorMessage,
                llGivenNameErrorMessage, rbBookingReference, rbEticket, rlBookingReference, rlEticket, svRoot, tvSignIn);
        // The three extra views are found by id under the root, after the parent has taken its
        // views. The inflated layout must contain these ids for the fields to be non-null as
        // marked.
        layoutRetrieveBookingNavBar = _root.findViewById(R.id.layoutRetrieveBookingNavBar);
        ivBookingReference = _root.findViewById(R.id.ivBookingReference);
        ivEticket = _root.findViewById(R.id.ivEticket);
    }

    /**
     * This is another name for setRetrieveBookingModel. Whatever the parent does with the model,
     * including with null, applies unchanged.
     */
    public void setViewModel(@Nullable RetrieveBookingViewModel viewModel) {
        setRetrieveBookingModel(viewModel);
    }
}
