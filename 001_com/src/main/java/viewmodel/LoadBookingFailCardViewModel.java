/*
 * The load-booking-failed card: the error view model (title, message, background colour resource
 * and the retry button) whose retry button's click goes to the fragment's retry callback.
 */
package viewmodel;

import android.content.Context;

import com.jallenex.mobile.module.viewBooking.viewModel.ErrorViewModel;

import listener.ItemClickListener;

public class LoadBookingFailCardViewModel extends ErrorViewModel {

    public LoadBookingFailCardViewModel(Context context, String title, String content, ItemClickListener retryCallback) {
        super(context, title, content, retryCallback);
    }

    public void setBackgroundColor(int colorResource) {
        setBgColorRes(colorResource);
    }
}
