/*
 * Models one row of a flight filter or sort list: a row type, display text, a flight count, a
 * filter key and a selected flag. The constructor turns the count into a localized label once, so
 * later changes to the flag or key never touch that label. getItemIconRes and getTextColor derive
 * drawable and color resource ids from type, selection and key on each call, and the two static
 * binding adapters apply such ids to an ImageView and a TextView.
 */
package com.jallenex.mobile.dataModel.bookingPanel;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ifecatalog.presentation.R;

public class BookingFlightFilterModel {

    /**
     * Row kinds for itemType; only ITEM_TYPE_SORT gets an icon, and only it keeps its normal text
     * color when its count is zero.
     */
    public static final int ITEM_TYPE_FILTER_FLIGHT = 0;
    public static final int ITEM_TYPE_FILTER_TIME = 1;
    public static final int ITEM_TYPE_SORT = 2;

    private int itemType;
    private String content;
    private int flightCount;
    private String flightCountStr;
    private String filterType;
    private boolean isSelected;

    public BookingFlightFilterModel(int itemType, String content, int flightCount, String filterType) {
        this.itemType = itemType;
        this.content = content;
        this.flightCount = flightCount;
        // For example 3 gives "3 " plus the plural label and 1 gives the singular; 0 and negative
        // counts also take the singular branch, and 0 is then replaced just below.
        if (flightCount > 1) {
            this.flightCountStr = flightCount + " " + LocalizationLookup.getLocalizedLabel(
                    "ibe.frmIbeFlightSearchResult.flights");
        } else {
            this.flightCountStr = flightCount + " " + LocalizationLookup.getLocalizedLabel(
                    "ibe.frmIbeFlightSearchResult.flight");
        }
        if (flightCount == 0) {
            this.flightCountStr = LocalizationLookup.getLocalizedLabel(
                    "ibe.frmIbeFlightSearchResult.noFlights");
        }
        this.filterType = filterType;
    }

    public String getContent() {
        return content;
    }

    public String getFilterType() {
        return filterType;
    }

    public int getFlightCount() {
        return flightCount;
    }

    public String getFlightCountString() {
        return flightCountStr;
    }

    /**
     * Receives the id that getItemIconRes returns, which is 0 for rows without an icon.
     */
    @BindingAdapter("bind:sortBackground")
    public static void setBackgroundResource(ImageView imageView, int iconImg) {
        imageView.setImageResource(iconImg);
    }

    @BindingAdapter("bind:sortTextColor")
    public static void setTextColor(TextView textView, int color) {
        // color is a color resource id such as getTextColor returns, resolved through the view's
        // own resources before it is applied.
        textView.setTextColor(textView.getContext().getResources().getColor(color));
    }

    // Drawable resource ids for the sort options, checked and unchecked
    public int getItemIconRes() {
        // Sort rows with a key outside these four fall through to 0, as do all filter rows;
        // filterType must not be null for a sort row, since a switch on a null String throws
        // NullPointerException.
        if (itemType == ITEM_TYPE_SORT) {
            if (isSelected()) {
                switch (filterType) {
                    case "shortest_duration":
                        return R.drawable.ic_sort_shortest_duration_selected;
                    case "least_expensive":
                        return R.drawable.ic_sort_least_expensive_selected;
                    case "depart_soonest":
                        return R.drawable.ic_sort_depart_soonest_selected;
                    case "arrive_soonest":
                        return R.drawable.ic_sort_arrive_soonest_selected;

                }
            } else {
                switch (filterType) {
                    case "shortest_duration":
                        return R.drawable.ic_sort_shortest_duration;
                    case "least_expensive":
                        return R.drawable.ic_sort_least_expensive;
                    case "depart_soonest":
                        return R.drawable.ic_sort_depart_soonest;
                    case "arrive_soonest":
                        return R.drawable.ic_sort_arrive_soonest;

                }
            }

        }
        return 0;
    }

    public int getItemType() {
        return itemType;
    }

    // Color resource ids
    public int getTextColor() {
        // The zero-count check comes first, so an empty filter row keeps the no-flight color even
        // while selected; sort rows skip it and depend only on selection.
        if (flightCount == 0 && getItemType() !=  ITEM_TYPE_SORT) {
            return R.color.filter_text_no_flight;
        }
        if (isSelected()) {
            return R.color.cx_grey_dark;
        }
        return R.color.filter_text;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
