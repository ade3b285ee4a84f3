/*
 * Holds a seat-map legend as two lists of string keys, one for facilities and one for seats.
 * getIconRes maps each known key to a drawable and getIconStr maps it to a localized label. The
 * static binding adapter lets a data-bound layout set android:src on an ImageView from an int
 * resource id.
 */
package com.jallenex.mobile.dataModel.mmbHub.seatMap;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.jallenex.mobile.R;
import com.jallenex.mobile.core.localization.LocalizationLookup;

import java.io.Serializable;
import java.util.ArrayList;

public class SeatMapLegendModel implements Serializable {

    /**
     * These eleven keys are the only ones both switch methods recognise. A new key needs a case in
     * each method, or it gets -1 and an empty label.
     */
    private static final String LEGEND_FACILITY_BABYBASSINET = "babyBassinet";
    private static final String LEGEND_FACILITY_DISABLED_TOILET = "disabledToilet";
    private static final String LEGEND_FACILITY_GALLEY = "galley";
    private static final String LEGEND_FACILITY_TOILET = "toilet";

    private static final String LEGEND_SEAT_AVAILABLE = "available";
    private static final String LEGEND_SEAT_SELECTED = "selected";
    private static final String LEGEND_SEAT_UNAVAILABLE = "unavailable";
    private static final String LEGEND_SEAT_EXITROWSEAT = "exitRowSeat";
    private static final String LEGEND_SEAT_PRIORITY = "priority";
    private static final String LEGEND_SEAT_EXTRALEGROOM = "extraLegroom";
    private static final String LEGEND_SEAT_UNACCOMPANIEDMINOR = "unaccompaniedMinor";

    /**
     * Key lists with no default, so each stays null until its setter runs; each entry is meant to
     * be resolved through getIconRes and getIconStr.
     */
    private ArrayList<String> facility;
    private ArrayList<String> seat;

    @BindingAdapter("android:src")
    public static void setImageResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    public ArrayList<String> getFacility() {
        return facility;
    }

    /**
     * A null key throws NullPointerException before any case is tested, and an unknown key falls
     * through to -1. Matching is case-sensitive: "galley" returns R.drawable.legend_galley, but
     * "Galley" returns -1.
     */
    public int getIconRes(String key) {
        switch (key) {
            case LEGEND_FACILITY_BABYBASSINET:
                return R.drawable.legend_babybassinet;
            case LEGEND_FACILITY_DISABLED_TOILET:
                return R.drawable.legend_disabled_toilet;
            case LEGEND_FACILITY_GALLEY:
                return R.drawable.legend_galley;
            case LEGEND_FACILITY_TOILET:
                return R.drawable.legend_toilet;
            case LEGEND_SEAT_AVAILABLE:
                return R.drawable.seat_available;
            case LEGEND_SEAT_SELECTED:
                return R.drawable.seat_available_selected;
            case LEGEND_SEAT_UNAVAILABLE:
                return R.drawable.seat_unavailable;
            case LEGEND_SEAT_EXITROWSEAT:
                return R.drawable.seat_available_exit;
            case LEGEND_SEAT_PRIORITY:
                return R.drawable.seat_available_priority_selected;
            case LEGEND_SEAT_EXTRALEGROOM:
                return R.drawable.seat_available_extraleg_selected;
            case LEGEND_SEAT_UNACCOMPANIEDMINOR:
                return R.drawable.seat_available_um_selected;
        }

        return -1;
    }

    /**
     * Uses the same keys as getIconRes, but each label is looked up at call time, so the text
     * follows the current localization. An unknown key gives "" instead of -1, and a null key
     * still throws.
     */
    public String getIconStr(String key) {
        switch (key) {
            case LEGEND_FACILITY_BABYBASSINET:
                return LocalizationLookup.getLocalizedLabel("olci.popOlciSeatMapLegend.babyBassinet");
            case LEGEND_FACILITY_DISABLED_TOILET:
                return LocalizationLookup.getLocalizedLabel("olci.popOlciSeatMapLegend.disabledToilet");
            case LEGEND_FACILITY_GALLEY:
                return LocalizationLookup.getLocalizedLabel("olci.popOlciSeatMapLegend.galley");
            case LEGEND_FACILITY_TOILET:
                return LocalizationLookup.getLocalizedLabel("olci.popOlciSeatMapLegend.toilet");
            case LEGEND_SEAT_AVAILABLE:
                return LocalizationLookup.getLocalizedLabel("olci.popOlciSeatMapLegend.available");
            case LEGEND_SEAT_SELECTED:
                return LocalizationLookup.getLocalizedLabel("olci.popOlciSeatMapLegend.selected");
            case LEGEND_SEAT_UNAVAILABLE:
                return LocalizationLookup.getLocalizedLabel("olci.popOlciSeatMapLegend.unavailable");
            case LEGEND_SEAT_EXITROWSEAT:
                return LocalizationLookup.getLocalizedLabel("olci.popOlciSeatMapLegend.exitRowSeat");
            case LEGEND_SEAT_PRIORITY:
                return LocalizationLookup.getLocalizedLabel("olci.popOlciSeatMapLegend.priority");
            case LEGEND_SEAT_EXTRALEGROOM:
                return LocalizationLookup.getLocalizedLabel("olci.popOlciSeatMapLegend.extraLegroom");
            case LEGEND_SEAT_UNACCOMPANIEDMINOR:
                // Unlike the other cases, this label key ends in ".um" rather than the full legend
                // key name.
                return LocalizationLookup.getLocalizedLabel("olci.popOlciSeatMapLegend.um");
            default:
                return "";
        }

    }

    public ArrayList<String> getSeat() {
        return seat;
    }

    public void setFacility(ArrayList<String> facility) {
        this.facility = facility;
    }

    public void setSeat(ArrayList<String> seat) {
        this.seat = seat;
    }
}
