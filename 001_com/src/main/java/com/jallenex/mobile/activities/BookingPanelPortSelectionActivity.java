/*
 * Lets the user pick an origin or destination airport for a booking and returns its code to the
 * calling activity. onCreate reads the mode extra and takes the matching airport map from
 * BookingHelper. It turns that map into a list of port selections and loads saved recent
 * destinations from Realm, keeping only those whose code is in the map. The text watcher swaps the
 * adapter's data between the full list, the recent list and an empty list as input appears or
 * clears, then filters it by the typed text. Picking a row sets RESULT_OK with the code and
 * finishes, while the back button sets RESULT_CANCELED.
 */
package com.jallenex.mobile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.adapters.PortSelectionAdapter;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.bookingPanel.BookingPanelAirportModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.common.PortSelectionModel;
import com.jallenex.mobile.dataModel.database.DbRecentDestinationListModel;
import com.jallenex.mobile.decoration.DividerItemDecoration2;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.utils.BookingHelper;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RealmManager;
import com.ixtafen.cxmobile.databinding.PortSelectionBinding;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BookingPanelPortSelectionActivity extends BaseActivity {

    /**
     * Intent extra naming the mode; onCreate reads it with a default of true, so a call without it
     * is treated as destination selection.
     */
    private static final String ARG_SELECT_DESTINATION = "is_selecting_destination";

    private PortSelectionBinding mBinding;
    private PortSelectionAdapter mAdapter;
    private RecyclerView mRvAirports;
    private EditText etAirports;
    private ImageView ivClearText;
    private boolean isSelectingDestination;

    private TextView tvInputTitle;

    private TextView tvSearchTitle;

    /**
     * Airport models keyed by airport code for the current mode; the keys become the codes of the
     * port selections and are used to drop recent searches not in this map.
     */
    private Map<String,BookingPanelAirportModel> airportList;
    /**
     * Recent destinations still present in airportList; they are shown only in destination mode
     * while the field is empty.
     */
    private List<PortSelectionModel> recentSearchList;
    /**
     * Every airport of the current mode, used as the base list once the user has typed anything.
     */
    private List<PortSelectionModel> portSelectionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_booking_panel_port_selection);

        ActivityUtils.setStatusBarColor2(this, R.color.cx_grey_1);
        CxUtils.setStatusBarColorLight(this, R.color.black);
        isSelectingDestination = getIntent().getBooleanExtra(ARG_SELECT_DESTINATION, true);
        if (isSelectingDestination) {
            airportList = BookingHelper.getInstance().getAirportsDestinationList();
        }else{
            airportList = BookingHelper.getInstance().getAirportsOriginList();
        }

        // Set before any lookup so the header and visibility checks never see null when Realm
        // holds no recent record.
        recentSearchList = new ArrayList<>();
        initBaseViews();
        // Views must be bound before setupToolbar, which configures the recycler and attaches the
        // watcher to the input field.
        bindViews();
        setupToolbar();
        // Built before the adapter because the watcher switches to this list as soon as text is
        // entered.
        portSelectionList = buildPortSelectionList();
        loadRecentSearches();
        setupAdapter();
        mBinding.setInputHint(
                isSelectingDestination ?
                        LocalizationLookup.getLocalizedLabel("ibe.frmIbeODSelection.destinationPlaceholder") : LocalizationLookup.getLocalizedLabel("ibe.frmIbeODSelection.originPlaceholder")
        );

        // Sets the header for the initial empty input using the same checks the watcher repeats on
        // each change.
        mBinding.setSearchTitle(getResultsHeaderText());
        tvSearchTitle.setVisibility(shouldShowSearchTitle() ? View.VISIBLE : View.GONE);
    }

    private void bindViews() {
        tvInputTitle = mBinding.tvInputTitle;
        etAirports = mBinding.etAirports;
        ivClearText = mBinding.ivClearText;
        mRvAirports = mBinding.rvAirports;
        tvSearchTitle = mBinding.tvSearchTitle;
    }


    @NonNull
    private TextWatcher createSearchTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input decides the base list before filtering: any text uses all airports, empty
                // input shows recents for destinations and nothing for origins. For example,
                // clearing the field in origin mode sets an empty list, so filter("") leaves the
                // list blank.
                if (s.length() > 0) {
                    mAdapter.setData(portSelectionList);
                } else if (isSelectingDestination) {
                    mAdapter.setData(recentSearchList);
                } else {
                    mAdapter.setData(new ArrayList<>());
                }
                // The filter is applied to whatever list was just handed to setData.
                mAdapter.filter(s.toString());
                // Header label and visibility depend on the current text length and the recent
                // list, so both are recomputed after every change.
                mBinding.setSearchTitle(getResultsHeaderText());
                tvSearchTitle.setVisibility(shouldShowSearchTitle() ? View.VISIBLE : View.GONE);
                // The input title and clear icon appear only while the field has text.
                tvInputTitle.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                ivClearText.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }


    private void loadRecentSearches() {
        // The default Realm is opened just for this read and closed at the end of the method.
        Realm realm = Realm.getDefaultInstance();
        // Only the first stored record is read; when there is none, recentSearchList keeps its
        // prior value.
        DbRecentDestinationListModel recentDest = realm.where(DbRecentDestinationListModel.class).findFirst();
        if (recentDest != null) {
            recentSearchList = RealmManager.toPortSelections(recentDest, airportList);
            // Iterator.remove drops entries during the walk without a
            // ConcurrentModificationException; an entry stays only if its code is a key of the
            // current mode's airport map.
            Iterator<PortSelectionModel> it = recentSearchList.iterator();
            while(it.hasNext()) {
                PortSelectionModel recent = it.next();
                if(!airportList.containsKey(recent.getAirportCode())) {
                    it.remove();
                }
            }

        }
        realm.close();
    }

    private String getResultsHeaderText() {
        // The recent-searches label needs destination mode, at least one recent entry and an empty
        // field; every other case gets the results label.
        return isSelectingDestination && recentSearchList.size() > 0 && etAirports.length() == 0 ?
                LocalizationLookup.getLocalizedLabel("ibe.frmIbeODSelection.recentlySearchedFor") : LocalizationLookup.getLocalizedLabel("ibe.frmIbeODSelection.results");
    }

    private List<PortSelectionModel> buildPortSelectionList() {
        List<PortSelectionModel> result = new ArrayList<>();
        // One selection per map entry, passing the map key as the airport code; the order follows
        // the map's iteration order.
        for (Map.Entry<String, BookingPanelAirportModel> entry : airportList.entrySet()) {
            result.add(entry.getValue().convertAirportToPortSelection(entry.getKey()));
        }
        return result;
    }

    private void setupAdapter() {
        loadRecentSearches();
        if (airportList == null) {
            return;
        }
        List<PortSelectionModel> results = new ArrayList<PortSelectionModel>();
        // Initial list for empty input: recents in destination mode when there are any, otherwise
        // an empty list, matching what the watcher shows after clearing.
        if (isSelectingDestination && recentSearchList.size() != 0) {
            results = recentSearchList;
        }

        mAdapter = new PortSelectionAdapter(results, this, new CommonActionCallback() {
            @Override
            public void onCommonAction(int actionType, Object sender, String stringValue, int intValue, boolean booleanValue) {
                // action type carrying the picked airport code
                if (actionType == 31) {
                    // The result is set before finish so the caller receives the code.
                    setSelectedAirportResult(stringValue);
                    finish();
                }
            }
        });
        mRvAirports.setAdapter(mAdapter);
    }

    private void setupToolbar() {
        View customToolbar = mBinding.bookingPanelPortSelectionHeader;
        if (customToolbar != null) {
            statusBar = new StatusBar(customToolbar);
            ImageView ivBack = statusBar.getView().findViewById(R.id.ivBack);
            statusBar
                    .getView()
                    .setBackgroundColor(
                            getResources().getColor(com.jallenex.mobile.uicomponent.R.color.cx_grey_light_2));
            CustomTextView txtTitle = statusBar.getView().findViewById(R.id.tvTitle);
            ImageView ivPin = statusBar.getView().findViewById(R.id.ivMenu);
            txtTitle.setTextColor(getResources().getColor(R.color.white));
            ivPin.setImageResource(R.drawable.ic_notification_whte);
            ivBack.setImageResource(R.drawable.back_white_icon);
        }
        statusBar.setBackVisible(true);
        statusBar.setNavPanelVisible(false);
        statusBar.setTitle(LocalizationLookup.getLocalizedLabel("ibe.frmIbeODSelection.formHeader"));
        statusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving by back reports RESULT_CANCELED with no result intent.
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        // setting up recycler view and the divider
        mRvAirports.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration2 itemDecoration = new DividerItemDecoration2(this, DividerItemDecoration2.VERTICAL_LIST);
        itemDecoration.setDivider(ContextCompat.getDrawable(this, R.drawable.recycler_view_seperator));
        mRvAirports.addItemDecoration(itemDecoration);


        // Attached after bindViews, so every edit of the field goes through the list swapping in
        // the watcher.
        etAirports.addTextChangedListener(createSearchTextWatcher());

        mRvAirports.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state hides the soft keyboard so it does not cover the
                // list.
                CxUtils.hideKeyboard(BookingPanelPortSelectionActivity.this);
            }
        });
    }

    private boolean shouldShowSearchTitle() {
        // The header shows while text is entered, or in destination mode when recents are listed.
        return etAirports.length() != 0 ||
                (isSelectingDestination  && recentSearchList.size() > 0);
    }

    public void onClickClearText(View v) {
        // Setting empty text fires the watcher, which restores the empty-input list and hides the
        // clear icon and input title.
        etAirports.setText("");
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("Booking", isSelectingDestination ? "frmIbeODSelection_DESTINATION" : "frmIbeODSelection_ORIGIN", isSelectingDestination ? "Going to" : "Leaving from");
    }

    private void setSelectedAirportResult(String airportCode) {
        Intent result = new Intent();
        // The same extra key that CitySelectionActivity uses for its result.
        result.putExtra("citySelectionAirportCode", airportCode);
        this.setResult(RESULT_OK, result);
    }
}
