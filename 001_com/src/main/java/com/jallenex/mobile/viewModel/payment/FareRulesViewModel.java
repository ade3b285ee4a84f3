/*
 * Builds the rows for a fare rules screen and exposes an adapter over that same list.
 * loadFareRules rebuilds the list in order: a localized message string first, then for each fare
 * rule group an optional flight header row followed by one expandable row per rule. All expandable
 * rows from one load share a single listener list, and the adapter reads the list object it was
 * given at construction.
 */
package com.jallenex.mobile.viewModel.payment;

import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.FareRule;
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.FlightInfo;
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.LongFareRule;
import com.jallenex.mobile.adapters.MultiTypeContentAdapter;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.viewModel.ExpandableItemViewModel;
import com.jallenex.mobile.viewModel.ViewModelObserver;

import java.util.ArrayList;
import java.util.List;

public class FareRulesViewModel implements ViewModelObserver {

    private static final String TAG = "FareRulesViewModel";
    /**
     * Holds mixed row objects (String, FlightInfoViewModel, ExpandableItemViewModel). The list is
     * never replaced, only cleared and refilled, so the adapter keeps seeing the same instance.
     */
    private List<Object> accordianViewModels;
    private MultiTypeContentAdapter adapter;
    private String locale;
    private ActivityNavigator activityHelper;


    /**
     * The navigator must be non-null, since its context is read to create the adapter.
     */
    public FareRulesViewModel(ActivityNavigator activityHelper) {
        this.activityHelper = activityHelper;
        accordianViewModels = new ArrayList<>();
        adapter = new MultiTypeContentAdapter(this.activityHelper.getContext(), getAccordianViewModels());
        initialize();
    }


    public List<Object> getAccordianViewModels() {
        return accordianViewModels;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void loadFareRules(List<LongFareRule> longFareRules) {
        accordianViewModels.clear();
        // One list per load is shared by every row's ExclusiveExpandListener across all groups, so
        // rows under different flights are linked to each other too.
        final List<ExpandableItemViewModel> expandableItems = new ArrayList<>();

        accordianViewModels.add(LocalizationLookup.getLocalizedLabel("payment.frmPaymentFareRules.fareRulesMessage"));

        // With null input the list holds only the message row.
        if (longFareRules != null){
            for (LongFareRule longFareRule : longFareRules){
                FlightInfo flightInfo = longFareRule.getFlightInfo();
                if(flightInfo != null){
                    FlightInfoViewModel flightInfoViewModel = new FlightInfoViewModel();
                    flightInfoViewModel.origin.set(flightInfo.getOrigin());
                    flightInfoViewModel.destination.set(flightInfo.getDestination());
                    flightInfoViewModel.isRoundTrip.set(flightInfo.isRoundTrip());
                    accordianViewModels.add(flightInfoViewModel);
                }

                List<FareRule> fareRules = longFareRule.getFareRules();
                if (fareRules != null) {
                    for (FareRule fareRule : fareRules){
                        // For example, rule text "No refund\nafter" becomes
                        // "No&nbsp;refund<br/>after".
                        ExpandableItemViewModel expandableItem = new ExpandableItemViewModel();
                        expandableItem.setOnExpandListener(new ExpandableItemViewModel.ExclusiveExpandListener(expandableItems));
                        expandableItem.setTitle(fareRule.getTitle());
                        // rules are shown as HTML, so keep spaces and line breaks
                        expandableItem.setContent(fareRule.getRules().replace(" ", "&nbsp;").replace("\n", "<br/>"),true);
                        expandableItems.add(expandableItem);
                        accordianViewModels.add(expandableItem);
                    }
                }
            }
        }
    }

    public void initialize() {

    }
}
