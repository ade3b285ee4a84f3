/*
 * Holds final references to the seven views of the flight tax breakdown layout: the expand and
 * collapse titles, the collapse divider, the close image, the expand container, the breakdown list
 * and a shadow line. A subclass maps these views from the layout and passes them in through the
 * constructor.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class FlightTaxBreakdownBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView ctFlightSummaryTaxBreakdownExpandTitle;
    @NonNull
    public final View ctTaxBreakdownCollapseDivider;
    @NonNull
    public final CustomTextView ctTaxBreakdownCollapseTitle;
    @NonNull
    public final ImageView ivTaxBreakdownClose;
    @NonNull
    public final LinearLayout llTaxBreakdownExpand;
    @NonNull
    public final RecyclerView rvFlightSummaryTaxBreakdown;
    @NonNull
    public final View viewLineShadow;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass
     * can register. Each view is stored once and never reassigned.
     */
    protected FlightTaxBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView ctFlightSummaryTaxBreakdownExpandTitle, View ctTaxBreakdownCollapseDivider, CustomTextView ctTaxBreakdownCollapseTitle, ImageView ivTaxBreakdownClose, LinearLayout llTaxBreakdownExpand, RecyclerView rvFlightSummaryTaxBreakdown, View viewLineShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctFlightSummaryTaxBreakdownExpandTitle = ctFlightSummaryTaxBreakdownExpandTitle;
        this.ctTaxBreakdownCollapseDivider = ctTaxBreakdownCollapseDivider;
        this.ctTaxBreakdownCollapseTitle = ctTaxBreakdownCollapseTitle;
        this.ivTaxBreakdownClose = ivTaxBreakdownClose;
        this.llTaxBreakdownExpand = llTaxBreakdownExpand;
        this.rvFlightSummaryTaxBreakdown = rvFlightSummaryTaxBreakdown;
        this.viewLineShadow = viewLineShadow;
    }
}
