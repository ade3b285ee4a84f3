/*
 * The check-in confirmation's own state: one tab per segment of the session's journey (titled by
 * its flight number), and whether the tab bar masks the page.
 */
package viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment;
import com.jallenex.mobile.olss.helper.SegmentHelper;
import com.jallenex.mobile.olss.mmb.ancillary.viewModel.TabItemViewModel;

import java.util.ArrayList;
import java.util.List;

import session.BookingSession;

public class OlciConfirmationViewModel extends ViewModel {
    private final MutableLiveData<Boolean> maskingState = new MutableLiveData<>(false);

    public List<TabItemViewModel> getTabItems() {
        List<TabItemViewModel> items = new ArrayList<>();
        for (BookingSegment segment : BookingSession.getInstance().getSegments(BookingSession.getInstance().getJourneyId())) {
            items.add(new TabItemViewModel(SegmentHelper.getFlightNumber(segment)));
        }
        return items;
    }

    public MutableLiveData<Boolean> getMaskingState() {
        return maskingState;
    }
}
