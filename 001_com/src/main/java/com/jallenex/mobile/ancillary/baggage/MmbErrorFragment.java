/*
 * Shows a booking load error with a title, message and retry button, and picks the retry action
 * from the type of the hosting activity. Under MmbHubActivity, retry requests the booking detail
 * again, by booking token when one was given and otherwise through the sign-in data. Under
 * BookingSummaryActivity, retry asks for the summary again, and only when the user is signed in.
 * Under any other host no callback is created, so ErrorViewModel receives null. The texts and
 * token travel in the arguments Bundle, so onCreateView can rebuild the screen after recreation.
 */
package com.jallenex.mobile.ancillary.baggage;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.module.viewBooking.activity.BookingSummaryActivity;
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbRequestDataModel;
import com.jallenex.mobile.module.viewBooking.viewModel.ErrorViewModel;
import com.jallenex.mobile.utils.CxUtils;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.ViewBookingBinding4;

/**
 * Shows an error message with a retry button.
 */
public class MmbErrorFragment extends Fragment {
    private static final String ARG_ERROR_TITLE = "errorTitle";
    private static final String ARG_ERROR_CONTENT = "errorContent";
    private static final String ARG_BOOKING_TOKEN = "bookingToken";
    private Context context;
    private String errorTitle;
    private String errorContent;
    private String bookingToken;
    /**
     * Stays null unless the host is one of the two activities handled in createRetryCallback.
     */
    private RecyclerItemListener retryButtonCallback;

    /**
     * Must run while attached, as in onCreateView, because it tests getActivity(); the callbacks
     * read the context field when clicked, which onCreateView sets first.
     */
    private void createRetryCallback() {
        if (getActivity() instanceof MmbHubActivity) {
            retryButtonCallback = new RecyclerItemListener() {
                @Override
                public void onItemClick(View view, int position) {

                }

                @Override
                public void onItemLongClick(View view, int position) {
                    MmbRequestDataModel requestDataModel = new MmbRequestDataModel("ACTION_MANUAL_RETRIEVE_DETAIL");
                    requestDataModel.setRequestFromMMBhub(true);
                    // An empty or missing token falls back to retrieving with the sign-in data,
                    // using the same detail request without a token.
                    if (!TextUtils.isEmpty(bookingToken)) {
                        requestDataModel.setBookingToken(bookingToken);
                        MmbHubDataProvider mmbHubDataHelper = new MmbHubDataProvider(context);
                        mmbHubDataHelper.request(requestDataModel);
                    } else {
                        MmbHubDataProvider mmbHubDataHelper = new MmbHubDataProvider(context);
                        mmbHubDataHelper.retrieveWithLoginData(requestDataModel);
                    }
                }
            };
        } else if (getActivity() instanceof BookingSummaryActivity) {
            retryButtonCallback = new RecyclerItemListener() {
                @Override
                public void onItemClick(View view, int position) {

                }

                @Override
                public void onItemLongClick(View view, int position) {
                    // When not signed in, tapping retry does nothing.
                    if (CxUtils.isLoggedIn()) {
                        MmbRequestDataModel requestDataModel = new MmbRequestDataModel("ACTION_MANUAL_RETRIEVE_SUMMARY");
                        MmbHubDataProvider mmbHubDataHelper = new MmbHubDataProvider(context);
                        mmbHubDataHelper.retrieveWithLoginData(requestDataModel);
                    }
                }
            };
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.context = getContext();
        Bundle args = getArguments();
        // The argument values overwrite the fields newInstance set, so after recreation the screen
        // still shows the same texts and token.
        if (args != null) {
            errorTitle = args.getString(ARG_ERROR_TITLE);
            errorContent = args.getString(ARG_ERROR_CONTENT);
            bookingToken = args.getString(ARG_BOOKING_TOKEN);
        }
        createRetryCallback();
        ErrorViewModel errorViewModel = new ErrorViewModel(context, errorTitle, errorContent, retryButtonCallback);
        errorViewModel.setBgColorRes(R.color.defaultBackground);
        ViewBookingBinding4 itemRebookLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_load_booking_fail, container, false);
        itemRebookLayoutBinding.setViewModel(errorViewModel);
        return itemRebookLayoutBinding.getRoot();
    }

    @NonNull
    public static MmbErrorFragment newInstance(String errorTitle, String errorContent, String bookingToken) {
        MmbErrorFragment instance = new MmbErrorFragment();
        // These field writes are followed by the same values in the arguments, which onCreateView
        // reads back anyway.
        instance.errorTitle = errorTitle;
        instance.errorContent = errorContent;
        instance.bookingToken = bookingToken;
        Bundle args = new Bundle();
        args.putString(ARG_ERROR_TITLE, errorTitle);
        args.putString(ARG_ERROR_CONTENT, errorContent);
        args.putString(ARG_BOOKING_TOKEN, bookingToken);
        instance.setArguments(args);
        return instance;
    }
}
