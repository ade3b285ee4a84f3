/*
 * Holds the list of legend keys shown for a seat map and turns each key into an icon resource and
 * a localized caption. Each public constant is one legend key, and the two switch methods map the
 * same set of keys, so a new legend entry needs a constant plus a case in both getIconRes and
 * getIconStr. The static data-binding adapter lets a layout bind the int that getIconRes returns
 * straight to an ImageView's android:src attribute.
 */
package com.jallenex.mobile.module.viewBooking.dataModel;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.jallenex.mobile.R;
import com.jallenex.mobile.core.localization.LocalizationLookup;

import java.io.Serializable;
import java.util.ArrayList;

public class SeatMapLegendModelV2 implements Serializable {

    /**
     * Legend keys; these exact strings are the only values the two switch methods recognise, so
     * entries in the legend list must match them character for character, case included.
     */
    public final static String LEGEND_SEAT_AVAILABLE = "available";
    public final static String LEGEND_SEAT_UNAVAILABLE = "unavailable";
    public final static String LEGEND_SEAT_SELECTED = "selected";
    public final static String LEGEND_FACILITY_TOILET = "toilet";

    public final static String LEGEND_FACILITY_DISABLED_TOILET = "disabledToilet";
    public final static String LEGEND_FACILITY_BABYBASSINET = "babyBassinet";
    public final static String LEGEND_FACILITY_GALLEY = "galley";
    public final static String LEGEND_SEAT_UNACCOMPANIEDMINOR = "unaccompaniedMinor";
    public final static String LEGEND_SEAT_PRIORITY = "priority";
    public final static String LEGEND_SEAT_EXITROWSEAT = "exitRowSeat";
    public final static String LEGEND_SEAT_EXTRALEGROOM = "extraLegroom";

    /**
     * Ordered legend keys for display; the class neither reads nor checks this list itself, so
     * unknown keys only show up later as -1 or "" from the mapping methods.
     */
    private ArrayList<String> legend;

    public SeatMapLegendModelV2(ArrayList<String> legend) {
        this.legend = legend;
    }


    /**
     * Data-binding adapter: because it claims "android:src" for an int argument, any layout
     * expression passing an int to android:src on an ImageView goes through setImageResource
     * rather than the default drawable handling.
     */
    @BindingAdapter("android:src")
    public static void setImageResource(ImageView imageView, int resource){
        imageView.setImageResource(resource);
    }

    /**
     * Maps a legend key to its drawable; the unaccompaniedMinor, priority and extraLegroom keys
     * use "selected" seat drawables and exitRowSeat uses an available-seat drawable. A null key
     * throws NullPointerException, since a Java switch on a null String does.
     */
    public int getIconRes(String legend) {
        switch (legend){
            case LEGEND_SEAT_AVAILABLE:
                return R.drawable.seat_available;
            case LEGEND_SEAT_UNAVAILABLE:
                return R.drawable.seat_unavailable;
            case LEGEND_SEAT_SELECTED:
                return R.drawable.seat_available_selected;
            case LEGEND_FACILITY_TOILET:
                return R.drawable.legend_toilet;

            case LEGEND_FACILITY_DISABLED_TOILET:
                return R.drawable.legend_disabled_toilet;
            case LEGEND_FACILITY_BABYBASSINET:
                return R.drawable.legend_babybassinet;
            case LEGEND_FACILITY_GALLEY:
                return R.drawable.legend_galley;
            case LEGEND_SEAT_UNACCOMPANIEDMINOR:
                return R.drawable.seat_available_um_selected;
            case LEGEND_SEAT_PRIORITY:
                return R.drawable.seat_available_priority_selected;
            case LEGEND_SEAT_EXITROWSEAT:
                return R.drawable.seat_available_exit;
            case LEGEND_SEAT_EXTRALEGROOM:
                return R.drawable.seat_available_extraleg_selected;

        }
        // Unknown keys fall through to -1, which is not a valid resource id; callers passing this
        // to setImageResource get no usable image.
        return -1;
    }

    /**
     * Maps a legend key to its caption through the localization lookup, one label key per legend
     * key; unaccompaniedMinor uses the shorter "um" label key rather than its own name. A null key
     * throws NullPointerException, as in getIconRes.
     */
    public String getIconStr(String legend) {
        switch (legend){
            case LEGEND_SEAT_AVAILABLE:
                return LocalizationLookup.getLocalizedLabel("olci.popOlciSeatMapLegend.available");
            case LEGEND_SEAT_UNAVAILABLE:
                return LocalizationLookup.getLocalizedLabel("olci.popOlciSeatMapLegend.unavailable");
            case LEGEND_SEAT_SELECTED:
                return LocalizationLookup.getLocalizedLabel("olci.popOlciSeatMapLegend.selected");
            case LEGEND_FACILITY_TOILET:
                return LocalizationLookup.getLocalizedLabel("olci.popOlciSeatMapLegend.toilet");
            case LEGEND_FACILITY_DISABLED_TOILET:
                return LocalizationLookup.getLocalizedLabel("olci.popOlciSeatMapLegend.disabledToilet");
            case LEGEND_FACILITY_BABYBASSINET:
                return LocalizationLookup.getLocalizedLabel("olci.popOlciSeatMapLegend.babyBassinet");
            case LEGEND_FACILITY_GALLEY:
                return LocalizationLookup.getLocalizedLabel("olci.popOlciSeatMapLegend.galley");
            case LEGEND_SEAT_UNACCOMPANIEDMINOR:
                return LocalizationLookup.getLocalizedLabel("olci.popOlciSeatMapLegend.um");
            case LEGEND_SEAT_PRIORITY:
                return LocalizationLookup.getLocalizedLabel("olci.popOlciSeatMapLegend.priority");
            case LEGEND_SEAT_EXITROWSEAT:
                return LocalizationLookup.getLocalizedLabel("olci.popOlciSeatMapLegend.exitRowSeat");
            case LEGEND_SEAT_EXTRALEGROOM:
                return LocalizationLookup.getLocalizedLabel("olci.popOlciSeatMapLegend.extraLegroom");
        }
        // Unrecognised keys yield an empty caption rather than null, so text views can bind the
        // result without a null check.
        return "";
    }


    public ArrayList<String> getLegend() {
        return legend;
    }

    public void setLegend(ArrayList<String> legend) {
        this.legend = legend;
    }


}
