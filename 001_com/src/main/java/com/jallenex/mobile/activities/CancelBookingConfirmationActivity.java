/*
 * Shows the outcome of a booking cancellation. It reads the booking, a success flag and an
 * optional message from the launching intent, pushes them into the data binding and lists the
 * booking's segments. When a cancellation succeeds and the passenger's login type is not a member
 * type, onCreate logs the user out straight away. The back key and the header's back button both
 * go through onBackPressed, which picks the next screen from the success flag and the login type
 * read in onCreate.
 */
package com.jallenex.mobile.activities;

import android.a.e_2;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.ui.databinding.CancelBookingConfirmationBinding;
import com.jallenex.mobile.adapters.SegmentAdapter;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.mobile.managers.DialogCallbacks;
import com.jallenex.mobile.managers.LocaleStrings;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.AppUtils;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.ui.uiModel.HeaderViewModel;
import com.ixtafen.cxmobile.R;

public class CancelBookingConfirmationActivity extends BaseActivity
{
    /**
     * Generated layout binding; set in onCreate and read by bindViews to fill the individual view
     * fields.
     */
    private CancelBookingConfirmationBinding binding;
    private Context                          context;
    private BookingModel                     bookingModel;
    /**
     * Defaults to false when the launching intent carries no is_successful extra, so a missing
     * flag is shown as a failure.
     */
    private boolean                          isSuccessful;
    private String                           unsuccessfulMessage;
    private String                           pnrText;
    private String                           loginType;

    private TextView         titleView;
    private TextView         messageView;
    private TextView         refundView;
    private TextView         retryView;
    private TextView         contactView;
    private RecyclerView     segmentsList;

    @Override
    protected PageViewTrackingModel getPageViewTrackingModel()
    {
        return new PageViewTrackingModel("Cancel Booking", "frmMmbCancelBookingConfirmation", "Cancel booking confirmation");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = e_2.a(this, R.layout.activity_cancel_booking_confirmation);
        context = this;
        // The booking must be present, because it is dereferenced for the PNR here and for the
        // segment list in setupViews.
        bookingModel = (BookingModel) getIntent().getSerializableExtra("booking_model");
        isSuccessful = getIntent().getBooleanExtra("is_successful", false);
        unsuccessfulMessage = getIntent().getStringExtra("unsuccessful_message");
        // Builds the reference line from the localized label, a colon and the PNR, so a PNR of
        // "ABC123" gives "<label>: ABC123".
        pnrText = String.format("%s: %s", LocaleStrings.get("mmb.frmMmbCancelBooking.bookingRefNo"), bookingModel.getPnr());
        binding.setIsSuccessful(isSuccessful);
        binding.setUnsuccessfulMessage(unsuccessfulMessage);
        binding.setBookingReference(pnrText);
        // The login type comes from the application-wide viewBookingModel rather than from the
        // intent, and is kept for onBackPressed.
        loginType = CXMobileApplication.viewBookingModel.getLoginPassenger().getLoginType();
        if (isSuccessful && !AppUtils.isMemberLoginType(loginType)) {
            CxUtils.logoutAndNavigate(context, false);
        }
        initCommonViews();
        // bindViews has to run before setupViews, which reads the view fields it assigns.
        bindViews();
        setupViews();
    }

    /**
     * super is not called, so the back key only starts one of three screens: home for a member
     * after success, the sign-in overlay for other login types after success, or the booking view,
     * reloaded by PNR, after a failure.
     */
    @Override
    public void onBackPressed()
    {
        if (isSuccessful) {
            if (AppUtils.isMemberLoginType(loginType)) {
                startActivity(new Intent(context, HomeScreenActivity.class));
            } else {
                startActivity(new Intent(context, SigninOverlayActivity.class));
            }
        } else {
            Intent intent = new Intent(context, ViewBookingActivity.class);
            intent.putExtra("view_booking_pnr", bookingModel.getPnr());
            startActivity(intent);
        }
    }

    private void bindViews()
    {
        titleView = binding.titleText;
        messageView = binding.messageText;
        refundView = binding.refundText;
        retryView = binding.retryText;
        contactView = binding.contactText;
        segmentsList = binding.segmentsRecycler;
    }

    private void setupViews()
    {
        View cancelBookingConfirmationHeader = findViewById(R.id.cancelBookingConfirmationHeader);
        // When the header view is not found, the inherited headerViewModel field is used as it
        // already stands.
        if(cancelBookingConfirmationHeader != null) {
            headerViewModel = new HeaderViewModel(cancelBookingConfirmationHeader);
        }

        headerViewModel.setBackButtonVisible(true);
        headerViewModel.setCloseButtonVisible(true);
        headerViewModel.setTitle(LocaleStrings.get("mmb.frmMmbCancelBooking.formHeader"));
        // The header's back and close buttons delegate to onBackPressed and to the inherited
        // onHeaderCloseClick.
        headerViewModel.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });

        headerViewModel.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                onHeaderCloseClick();
            }
        });

        SegmentAdapter adapter = new SegmentAdapter(bookingModel.getSegments());
        segmentsList.setLayoutManager(new LinearLayoutManager(this));
        segmentsList.setAdapter(adapter);

        // A success reached through a server error response still carries that error's mapped
        // message, and in that case the message replaces the title text. The plain success path
        // passes an empty message and keeps the layout's title.
        if (isSuccessful && !CxUtils.isEmpty(unsuccessfulMessage)) {
            titleView.setText(unsuccessfulMessage);
        }

        // Each text view gets its string through DialogCallbacks. messageView receives the
        // possibly empty unsuccessful message, and the other three receive fixed localized
        // strings.
        new DialogCallbacks(messageView, unsuccessfulMessage).apply();
        new DialogCallbacks(refundView, LocaleStrings.get("mmb.frmMmbCancelBooking.cancelSuccessfulRefundMsgDetails")).apply();
        new DialogCallbacks(retryView, LocaleStrings.get("mmb.frmMmbCancelBooking.cancelUnsuccessfulRetryMsg")).apply();
        new DialogCallbacks(contactView, LocaleStrings.get("mmb.frmMmbCancelBooking.cancelUnsuccessfulContactUs")).apply();
    }
}
