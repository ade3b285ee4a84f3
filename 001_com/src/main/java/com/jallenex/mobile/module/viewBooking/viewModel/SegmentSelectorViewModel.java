/*
 * Backs a paged segment selector with left and right arrows. The view model holds the pager
 * adapter, current page and off-screen page limit as LiveData and keeps arrow visibility in step
 * with the page index. It takes page changes either through setCurrentPage or through
 * onPageSelected, which also reports the chosen segment to a listener. updateSegments copies a
 * Realm segment list into the adapter.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.mobile.module.viewBooking.viewPager.adapter.SegmentSelectorPagerAdapter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class SegmentSelectorViewModel extends BaseObservable {

    private static String TAG = "MmbHubSegmentSelectorVM";
    public MutableLiveData<SegmentSelectorPagerAdapter> mmbHubSegmentSelectorViewPagerAdapter = new MutableLiveData<SegmentSelectorPagerAdapter>() {
    };
    public MutableLiveData<Integer> currentPage = new MutableLiveData<>();
    public MutableLiveData<Integer> offscreenPageLimit = new MutableLiveData<Integer>() {
    };
    public MutableLiveData<List<DbBookingSegment>> segments = new MutableLiveData<List<DbBookingSegment>>() {
    };
    public ObservableField<Boolean> ibLeftVisible = new ObservableField<>();
    public ObservableField<Boolean> ibRightVisible = new ObservableField<>();
    private View.OnClickListener onLeftBtnClickedListener;
    private View.OnClickListener onRightBtnClickedListener;
    private OnBookingSegmentChangeListener onBookingSegmentChangeListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;

    /**
     * The adapter LiveData is set before updateArrowVisibility runs, because that method reads the
     * adapter's page count.
     */
    public SegmentSelectorViewModel(@NonNull SegmentSelectorPagerAdapter mmbHubSegmentSelectorViewPagerAdapter, int currentPage, int offscreenPageLimit,
                                    View.OnClickListener onLeftBtnClickedListener, View.OnClickListener onRightBtnClickedListener, OnBookingSegmentChangeListener onBookingSegmentChangeListener) {
        this.mmbHubSegmentSelectorViewPagerAdapter.setValue(mmbHubSegmentSelectorViewPagerAdapter);
        this.onLeftBtnClickedListener = onLeftBtnClickedListener;
        this.onRightBtnClickedListener = onRightBtnClickedListener;
        this.onBookingSegmentChangeListener = onBookingSegmentChangeListener;
        this.offscreenPageLimit.setValue(offscreenPageLimit);
        this.currentPage.setValue(currentPage);
        updateArrowVisibility(currentPage);
    }

    /**
     * Copies the elements into a plain ArrayList, so the adapter holds its own list rather than
     * the Realm collection.
     */
    private List<DbBookingSegment> toSegmentList(io.realm.RealmList<DbBookingSegment> segments) {
        return new ArrayList<>(segments);
    }

    /**
     * With 3 pages, lastIndex is 2: page 0 hides left and shows right, page 1 shows both, page 2
     * hides right. With 1 page, or 0 pages (lastIndex −1), both arrows are hidden on page 0.
     */
    private void updateArrowVisibility(int currentPage) {
        final boolean isFirstPage = (currentPage == 0);
        final int lastIndex = mmbHubSegmentSelectorViewPagerAdapter.getValue().getCount() - 1;
        final boolean isLastPage = (currentPage >= lastIndex);
        ibLeftVisible.set(!isFirstPage);
        ibRightVisible.set(!isLastPage);
    }

    /**
     * Updates the page LiveData and the arrows but does not notify onBookingSegmentChangeListener.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage.setValue(currentPage);
        updateArrowVisibility(currentPage);
    }

    public View.OnClickListener getOnLeftBtnClickedListener() {
        return onLeftBtnClickedListener;
    }

    public View.OnClickListener getOnRightBtnClickedListener() {
        return onRightBtnClickedListener;
    }

    /**
     * Replaces the adapter's segments and passes isEnabled through; the adapter defines what that
     * flag does.
     */
    public void updateSegments(io.realm.RealmList<DbBookingSegment> segments, boolean isEnabled) {
        mmbHubSegmentSelectorViewPagerAdapter.getValue().setSegments(toSegmentList(segments), isEnabled);
    }

    public ObservableField<Boolean> getIbRightVisible() {
        return ibRightVisible;
    }

    public MutableLiveData<Integer> getOffscreenPageLimit() {
        return offscreenPageLimit;
    }

    /**
     * Recomputes the arrows and passes the segment at the new index to the listener, which must be
     * non-null. It does not write currentPage.
     */
    public void onPageSelected(int newSelectedPage) {
        Logger.d(TAG, "newSelectedPage: " + newSelectedPage);
        updateArrowVisibility(newSelectedPage);
        onBookingSegmentChangeListener.onBookingSegmentSelected(mmbHubSegmentSelectorViewPagerAdapter.getValue().getSegmentAt(newSelectedPage));
    }

    public ObservableField<Boolean> getIbLeftVisible() {
        return ibLeftVisible;
    }

    /**
     * Receives the segment chosen after each page selection.
     */
    public interface OnBookingSegmentChangeListener {
        void onBookingSegmentSelected(DbBookingSegment segment);
    }
}
