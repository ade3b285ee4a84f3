/*
 * Shows a card reporting that a booking failed to load, with a retry button whose action depends
 * on the error type and on what hosts the fragment. The factories write the title, content, token,
 * error type and optional callback straight onto the new instance. When the view is created,
 * onCreateView captures the context, lets initRetryCallback settle the final callback and builds a
 * LoadBookingFailCardViewModel bound into the fragment_load_booking_fail layout. The retry
 * callbacks read the context field only when clicked, so they depend on onCreateView having run
 * first.
 */
package com.jallenex.mobile.olss.mmb.loadBookingFailed.fragment;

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
import androidx.fragment.app.FragmentActivity;

import com.jallenex.cxmobile.router.Router;
import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.databinding.FragmentLoadBookingFailBinding;

import com.jallenex.mobile.core.utils.NetworkUtils;

import listener.ItemClickListener;

import com.jallenex.mobile.handlers.LocalizedStrings;


import com.jallenex.mobile.core.AppCore;

import retrieval.BookingRetrieveService;

import event.RetrieveBookingEvent;

import viewmodel.LoadBookingFailCardViewModel;

/**
 * <p>Show load booking fail</p>
 * <p>Call {@link LoadBookingFailFragment#newInstanceWithCallback(String, String, String, ErrorTypeCode, ItemClickListener)} to initial</p>
 */
public class LoadBookingFailFragment extends Fragment {

    /**
     * show and control retry button and call retry callback
     */
    private ItemClickListener retryButtonCallback;
    /**
     * When non-empty, the activity-hosted retry retrieves the booking by this token; null or empty
     * falls back to a generic retrieve.
     */
    private String bookingToken;
    /**
     * Set in onCreateView and read later by the retry callbacks when passing a context to
     * BookingRetrieveService.
     */
    private Context context;

    /**
     * BUSINESS_ERROR keeps the caller's callback and relabels the button; NON_BUSINESS_ERROR lets
     * initRetryCallback swap in a host-specific retry.
     */
    public enum ErrorTypeCode {
        BUSINESS_ERROR,
        NON_BUSINESS_ERROR
    }

    private String errorTitle;
    private String errorContent;
    private ErrorTypeCode errorTypeCode;

    /**
     * Defaults to NON_BUSINESS_ERROR with no callback, so the retry action is decided wholly by
     * initRetryCallback from the host.
     */
    public static LoadBookingFailFragment newInstance(String errorTitle, String errorContent, String bookingToken) {
        LoadBookingFailFragment fragment = new LoadBookingFailFragment();
        fragment.errorContent = errorContent;
        fragment.errorTitle = errorTitle;
        fragment.bookingToken = bookingToken;
        fragment.errorTypeCode = ErrorTypeCode.NON_BUSINESS_ERROR;
        Bundle args = new Bundle();
        args.putString("errorTitle", errorTitle);
        args.putString("errorContent", errorContent);
        args.putString("bookingToken", bookingToken);
        args.putSerializable("errorTypeCode", ErrorTypeCode.NON_BUSINESS_ERROR);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Initial LoadBookingFailFragment
     *
     * @param errorTitle    title
     * @param errorContent  content
     * @param bookingToken  booking token used when retrying
     * @param errorType     error code {@link ErrorTypeCode#BUSINESS_ERROR} uses the "common.takeMeBack" label,
     *                      {@link ErrorTypeCode#NON_BUSINESS_ERROR} or null keeps the default label
     * @param retryCallback callback of the retry button
     * @return LoadBookingFailFragment
     */
    public static LoadBookingFailFragment newInstanceWithCallback(final String errorTitle, final String errorContent,
                                                                  final String bookingToken,
                                                                  @Nullable final ErrorTypeCode errorType,
                                                                  @Nullable final ItemClickListener retryCallback) {
        LoadBookingFailFragment fragment = LoadBookingFailFragment.newInstance(errorTitle, errorContent, bookingToken);
        // A null errorType leaves the NON_BUSINESS_ERROR default set by newInstance.
        if (null != errorType) {
            fragment.errorTypeCode = errorType;
            fragment.getArguments().putSerializable("errorTypeCode", errorType);
        }
        // Stored even when null; initRetryCallback replaces a null with a no-op where no
        // host-specific retry applies.
        fragment.retryButtonCallback = retryCallback;
        return fragment;
    }

    // For non business errors the retry action depends on the hosting activity or parent fragment
    private void initRetryCallback() {
        // Read when the view is created, once the fragment is attached and its activity and parent
        // fragment can be looked up.
        final FragmentActivity atyContent = getActivity();
        final Fragment fragContent = getParentFragment();
        switch (errorTypeCode) {
            case BUSINESS_ERROR:
                // A caller-supplied callback is kept as is; a null one becomes a no-op so the view
                // model never receives null.
                if (null == retryButtonCallback) {
                    retryButtonCallback = new ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                        }

                        @Override
                        public void onRetryClick(View view, int position) {

                        }
                    };
                }
                break;
            case NON_BUSINESS_ERROR:
                // The activity check wins: if activity hosting is enabled and the activity is an
                // instance of the retry service's host class, any caller-supplied callback is
                // overwritten.
                if (null != atyContent && Router.getRouter(BookingRetrieveService.class).isActivityHostEnabled()
                        && Router.getRouter(BookingRetrieveService.class).getHostActivityClass().isInstance(atyContent)) {
                    retryButtonCallback = new ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                        }

                        @Override
                        public void onRetryClick(View view, int position) {
                            new RetrieveBookingEvent("ACTION_MANUAL_RETRIEVE_DETAIL").setRequestFromMMBhub(true);
                            // With a token, the booking is retrieved by it; otherwise the retrieve
                            // call gets the "ACTION_MANUAL_RETRIEVE_DETAIL" action and true.
                            if (!TextUtils.isEmpty(bookingToken)) {
                                Router.getRouter(BookingRetrieveService.class).retrieveByToken(context, bookingToken);

                            } else {
                                Router.getRouter(BookingRetrieveService.class).retrieve(context, "ACTION_MANUAL_RETRIEVE_DETAIL", true);
                            }
                        }
                    };
                } else if (null != fragContent && Router.getRouter(BookingRetrieveService.class).isFragmentHostEnabled()) {
                    // Reached only when the activity check fails; this retry also overwrites a
                    // caller-supplied callback.
                    retryButtonCallback = new ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                        }

                        @Override
                        public void onRetryClick(View view, int position) {
                            // The summary retrieve runs only while the network is connected; an
                            // offline click does nothing.
                            if (NetworkUtils.isNetworkAvailable(AppCore.Companion.getInstance().getApplication())) {
                                Router.getRouter(BookingRetrieveService.class).retrieve(context, "ACTION_MANUAL_RETRIEVE_SUMMARY", false);
                            }
                        }
                    };
                } else if (null == retryButtonCallback) {
                    // Only when neither host branch matches does the caller's callback survive,
                    // with null again turned into a no-op.
                    retryButtonCallback = new ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                        }

                        @Override
                        public void onRetryClick(View view, int position) {
                        }
                    };
                }
                break;
            default:
                // Applies the same keep-or-no-op rule as BUSINESS_ERROR to any constant not
                // handled above.
                if (null == retryButtonCallback) {
                    retryButtonCallback = new ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                        }

                        @Override
                        public void onRetryClick(View view, int position) {
                        }
                    };
                }
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (null == errorTypeCode && null != getArguments()) {
            errorTitle = getArguments().getString("errorTitle");
            errorContent = getArguments().getString("errorContent");
            bookingToken = getArguments().getString("bookingToken");
            errorTypeCode = (ErrorTypeCode) getArguments().getSerializable("errorTypeCode");
        }
        // Captured before initRetryCallback and the view model are built, so both see the same
        // context.
        context = getContext();
        initRetryCallback();
        final LoadBookingFailCardViewModel loadBookingFailCardViewModel =
                new LoadBookingFailCardViewModel(context, errorTitle, errorContent, retryButtonCallback);
        // Applied after construction by setting the observable actionName on the retry button's
        // view model, replacing its default label.
        if (ErrorTypeCode.BUSINESS_ERROR == errorTypeCode) {
            loadBookingFailCardViewModel.retryBtnViewModel.actionName.set(LocalizedStrings.getString("common.takeMeBack"));
        }
        loadBookingFailCardViewModel.setBackgroundColor(R.color.general_page_background);
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        final FragmentLoadBookingFailBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_load_booking_fail,
                        container, false);
        binding.setViewModel(loadBookingFailCardViewModel);
        return binding.getRoot();
    }
}
