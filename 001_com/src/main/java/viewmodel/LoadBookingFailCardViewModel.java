/*
 * The load-booking-failed card: its title and message, the retry button (labelled "common.retry"
 * unless the host relabels it) whose click goes to the retry callback, and the card's background
 * colour resource.
 */
package viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;

import listener.ItemClickListener;

public class LoadBookingFailCardViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
    public final ActionButtonViewModel retryBtnViewModel;
    public final ObservableInt backgroundColor = new ObservableInt();
    private final ItemClickListener retryCallback;

    public LoadBookingFailCardViewModel(Context context, String title, String content, ItemClickListener retryCallback) {
        this.title.set(title);
        this.content.set(content);
        this.retryCallback = retryCallback;
        this.retryBtnViewModel = new ActionButtonViewModel(null, LocalizedStrings.getString("common.retry"));
    }

    public void setBackgroundColor(int colorResource) {
        backgroundColor.set(colorResource);
    }

    public void onRetryClick(View view) {
        retryCallback.onRetryClick(view, 0);
    }
}
