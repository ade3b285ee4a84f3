/*
 * Passenger and cabin class form of the booking panel, editing the BookingPanelViewModel taken
 * from the host BookingPanelActivity instead of holding its own state. onCreateView inflates the
 * layout, bindViews copies binding views into fields, and setupViews installs adapters and
 * listeners, in that order. Spinner choices write counts or a cabin class code into the view
 * model, then validatePassengerCounts and the activity's refreshFormState run. A cabin class
 * change rebuilds the passenger adapters, since cabin code F offers fewer adults and children.
 * setTravelRestriction chooses which bottom sheet opens when the restriction text is tapped.
 */
package com.jallenex.mobile.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.activities.BookingPanelActivity;
import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.core.data.TravelRestrictionModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ndcbooking.fragment.TravelRestrictionFragment;
import com.jallenex.mobile.ui.uiModel.ValidationAlertBar;
import com.jallenex.mobile.uicomponent.CXBottomSheet;
import com.jallenex.mobile.uicomponent.CXBottomSheetFragment;
import com.jallenex.mobile.uicomponent.bottomSheetHeaderItems.CXBottomSheetHeaderItem;
import com.jallenex.mobile.viewModel.BookingPanelViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.BookingFormBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BookingFormFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public static final String TAG = BookingFormFragment.class.getName();

    protected Context mContext;
    private boolean isPageReady = false;

    /**
     * View references copied from mBinding by bindViews; they stay null until onCreateView has
     * run.
     */
    protected RelativeLayout rlOrigin, rlDestination;
    protected Spinner spAdultsPicker, spChildrenPicker, spInfantsPicker, spCabinClassPicker;
    protected LinearLayout llAdultsContainer, llChildrenContainer, llInfantsContainer, llCabinClassContainer;
    protected ValidationAlertBar vabFormValidAlert, vabUkOriginAlert;

    /**
     * Owned by the host activity and shared with it; onItemSelected writes the user's choices into
     * this object.
     */
    protected BookingPanelViewModel activityViewModel;

    private BookingFormBinding mBinding;

    /**
     * Passes -1 to mean no explicit position: with resetPosition false the spinner keeps its
     * previous index, and with true the new adapter's default selection is left in place.
     */
    private void refreshSpinner(Spinner spinner, boolean resetPosition) {
        refreshSpinner(spinner, resetPosition, -1);
    }

    private void bindViews() {
        this.rlOrigin = mBinding.rlOrigin;
        this.rlDestination = mBinding.rlDestination;
        this.spAdultsPicker = mBinding.spAdultsPicker;
        this.spChildrenPicker = mBinding.spChildrenPicker;
        this.spInfantsPicker = mBinding.spInfantsPicker;
        this.spCabinClassPicker = mBinding.spCabinClassPicker;
        this.llAdultsContainer = mBinding.llAdultsContainer;
        this.llChildrenContainer = mBinding.llChildrenContainer;
        this.llInfantsContainer = mBinding.llInfantsContainer;
        this.llCabinClassContainer = mBinding.llCabinClassContainer;
        this.vabFormValidAlert = mBinding.vabFormValidAlert;
        this.vabUkOriginAlert = mBinding.vabUkOriginAlert;
    }

    /**
     * Adult choices depend on the cabin class code held in the view model: F offers 1 to 4 and any
     * other code offers 1 to 6. The code must be non-null because equals is called on it.
     */
    private ArrayAdapter<Integer> createAdultsAdapter() {
        Integer[] valueArray;
        if (activityViewModel.cabinClass.get().equals("F")) {
            valueArray = new Integer[]{1, 2, 3, 4};
        } else {
            valueArray = new Integer[]{1, 2, 3, 4, 5, 6};
        }
        return createArrayAdapter(valueArray);
    }

    /**
     * Labels come from the localized classSelector array, and onItemSelected maps the chosen
     * position back through getSelectors2 with the same key, so both lists must be in the same
     * order.
     */
    private ArrayAdapter<Object> createCabinClassAdapter() {
        ArrayAdapter<Object> adapter = new ArrayAdapter<>(getContext(), R.layout.layout_booking_form_spinner_item, LocalizationLookup.getSelectorLabelArray("ibe.popIbeFlightDetail.classSelector"));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    public static BookingFormFragment newInstance() {
        Bundle args = new Bundle();
        BookingFormFragment fragment = new BookingFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Children range from 0 to 3 for cabin code F and from 0 to 5 otherwise, so a child count of 4
     * can only be chosen outside F.
     */
    private ArrayAdapter<Integer> createChildrenAdapter() {
        Integer[] valueArray;
        if (activityViewModel.cabinClass.get().equals("F")) {
            valueArray = new Integer[]{0, 1, 2, 3};
        } else {
            valueArray = new Integer[]{0, 1, 2, 3, 4, 5};
        }
        return createArrayAdapter(valueArray);
    }

    private ArrayAdapter<Integer> createInfantsAdapter() {
        Integer[] valueArray = new Integer[]{0, 1, 2};
        return createArrayAdapter(valueArray);
    }

    protected void setupViews() {
        // Only rlOrigin is null-checked; the destination row is assumed to be present whenever the
        // origin row is.
        if (rlOrigin != null) {
            this.rlOrigin.setOnClickListener(this);
            this.rlDestination.setOnClickListener(this);
        }

        this.llAdultsContainer.setOnClickListener(this);
        this.llChildrenContainer.setOnClickListener(this);
        this.llInfantsContainer.setOnClickListener(this);
        this.llCabinClassContainer.setOnClickListener(this);

        // All four spinners share this fragment as their selection listener, and onItemSelected
        // tells them apart by view id.
        this.spAdultsPicker.setAdapter(createAdultsAdapter());
        this.spChildrenPicker.setAdapter(createChildrenAdapter());
        this.spInfantsPicker.setAdapter(createInfantsAdapter());
        this.spCabinClassPicker.setAdapter(createCabinClassAdapter());

        this.spAdultsPicker.setOnItemSelectedListener(this);
        this.spChildrenPicker.setOnItemSelectedListener(this);
        this.spInfantsPicker.setOnItemSelectedListener(this);
        this.spCabinClassPicker.setOnItemSelectedListener(this);

        // Set up validation alert bar
        this.vabFormValidAlert.setValidationAlertBarViewModel(activityViewModel.formValidationViewModel);
        this.vabUkOriginAlert.setValidationAlertBarViewModel(activityViewModel.ukValidationViewModel);
    }

    /**
     * When isTravelRestricted is true, the infant count is forced to 0 and the spinners are moved
     * to match the view model. The infant text colour, the disabled flag and validation are
     * updated whether restricted or not.
     */
    public void updateInfantsState() {
        boolean isDisabled = activityViewModel.isTravelRestricted();

        if (isDisabled == true) {
            activityViewModel.infantsCount.set(0);
            restoreSpinnerPositions();
        }

        int textColor = isDisabled ? R.color.booking_panel_disabled_text : R.color.booking_panel_text;

        // The spinner has a child only after it has laid out its selected item view; before that
        // the colour change is skipped.
        if (spInfantsPicker.getChildCount() > 0) {
            ((TextView) spInfantsPicker.getChildAt(0)).setTextColor(ContextCompat.getColor(getContext(), textColor));
        }

        activityViewModel.isInfantsDisabled.set(isDisabled);
        // Passes false for the cabin class flag because only the infant count can have changed
        // here.
        activityViewModel.validatePassengerCounts(false, activityViewModel.isFirstClassOverLimit());
    }

    /**
     * Moves each passenger spinner to the index of the count stored in the view model.
     * ArrayAdapter.getPosition returns -1 for a value not in the list, for example an adult count
     * of 5 while code F offers 1 to 4, and refreshSpinner then keeps that spinner's old index.
     */
    public void restoreSpinnerPositions() {
        int adultsPosition = ((ArrayAdapter<Integer>) spAdultsPicker.getAdapter()).getPosition(activityViewModel.adultsCount.get());
        int childrenPosition = ((ArrayAdapter<Integer>) spChildrenPicker.getAdapter()).getPosition(activityViewModel.childrenCount.get());
        int infantsPosition = ((ArrayAdapter<Integer>) spInfantsPicker.getAdapter()).getPosition(activityViewModel.infantsCount.get());

        refreshSpinner(spAdultsPicker, false, adultsPosition);
        refreshSpinner(spChildrenPicker, false, childrenPosition);
        refreshSpinner(spInfantsPicker, false, infantsPosition);
    }

    @Override
    public void onClick(View v) {
        // Origin and destination taps are forwarded to the host activity, so the fragment must sit
        // in a BookingPanelActivity; container taps call performClick to open the matching
        // spinner.
        switch (v.getId()) {
            case R.id.rl_origin:
                ((BookingPanelActivity)getActivity()).onClickOrigin(v);
                break;
            case R.id.rl_destination:
                ((BookingPanelActivity)getActivity()).onClickDestination(v);
                break;
            case R.id.ll_adults_container:
                spAdultsPicker.performClick();
                break;
            case R.id.ll_children_container:
                spChildrenPicker.performClick();
                break;
            case R.id.ll_infants_container:
                spInfantsPicker.performClick();
                break;
            case R.id.ll_cabin_class_container:
                spCabinClassPicker.performClick();
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getContext();
        // Must run before setupViews, because the adapter factories read cabinClass from this view
        // model.
        activityViewModel = ((BookingPanelActivity) getActivity()).getActivityViewModel();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_booking_panel, container, false);
        mBinding.setActivityViewModel(activityViewModel);
        bindViews();
        setupViews();
        return mBinding.getRoot();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        boolean isCabinClassChanged = false;
        boolean isPassengerNumberChanged = false;
        switch (parent.getId()) {
            case R.id.spAdultsPicker:
                activityViewModel.adultsCount.set((Integer) parent.getItemAtPosition(position));
                break;
            case R.id.spChildrenPicker:
                activityViewModel.childrenCount.set((Integer) parent.getItemAtPosition(position));
                break;
            case R.id.spInfantsPicker:
                activityViewModel.infantsCount.set((Integer) parent.getItemAtPosition(position));
                break;
            case R.id.spCabinClassPicker:
                List<SelectorModel> data = LocalizationLookup.getSelectors2("ibe.popIbeFlightDetail.classSelector");
                // A position beyond the selector list skips the update and the refresh, but
                // isCabinClassChanged below is still true for this spinner.
                if (data.size() > position) {
                    activityViewModel.cabinClass.set(data.get(position).getValue());
                    // When isFirstClassOverLimit returns true, the passenger spinners are rebuilt
                    // with resetPosition true and lose their index. Otherwise they keep it, so
                    // switching to F with adults at index 1 (value 2) still shows 2.
                    isPassengerNumberChanged = activityViewModel.isFirstClassOverLimit();

                    refreshSpinner(spAdultsPicker, isPassengerNumberChanged);
                    refreshSpinner(spChildrenPicker, isPassengerNumberChanged);
                    refreshSpinner(spInfantsPicker, isPassengerNumberChanged);
                    refreshSpinner(spCabinClassPicker, false);
                }
                break;
        }

        isCabinClassChanged = (parent.getId() == R.id.spCabinClassPicker);

        // Validation runs after every selection, and then the host activity's refreshFormState is
        // called.
        activityViewModel.validatePassengerCounts(isCabinClassChanged, isPassengerNumberChanged);
        ((BookingPanelActivity)getActivity()).refreshFormState();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    @Override
    public void onResume() {
        super.onResume();
        isPageReady = true;
    }

    /**
     * Replaces the spinner's adapter with a fresh one from the factory matching its id, so the
     * ranges follow the current cabin class. The listener is removed first, so adapter and
     * selection changes made here neither write to the view model nor re-enter onItemSelected,
     * which itself calls this method. newPosition 2 selects index 2; -1 with resetPosition false
     * reselects the old index; -1 with true skips setSelection.
     */
    protected void refreshSpinner(Spinner spinner, boolean resetPosition, int newPosition) {
        // Unregister item selected listener
        spinner.setOnItemSelectedListener(null);

        // Read before setAdapter, because replacing the adapter can change the selected position.
        int currentPosition = spinner.getSelectedItemPosition();
        if (spinner.getId() == R.id.spAdultsPicker) {
            spinner.setAdapter(createAdultsAdapter());
        } else if (spinner.getId() == R.id.spChildrenPicker) {
            spinner.setAdapter(createChildrenAdapter());
        } else if (spinner.getId() == R.id.spInfantsPicker) {
            spinner.setAdapter(createInfantsAdapter());
        } else if (spinner.getId() == R.id.spCabinClassPicker) {
            spinner.setAdapter(createCabinClassAdapter());
        }

        if (newPosition != -1) {
            spinner.setSelection(newPosition);
        } else {
            if (!resetPosition) {
                spinner.setSelection(currentPosition);
            }
        }

        // Posted to the view's message queue instead of being done inline, so the listener returns
        // only after the current call chain, including any calling onItemSelected, has finished.
        spinner.post(() -> spinner.setOnItemSelectedListener(this));
    }

    /**
     * Builds the adapter used by the passenger spinners: the closed spinner uses the booking form
     * item layout and the open list uses the platform dropdown item.
     */
    protected <T> ArrayAdapter<T> createArrayAdapter(T[] objects) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(getContext(), R.layout.layout_booking_form_spinner_item, objects);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * Stores the message in the view model and sets what a tap on the restriction text does. When
     * the localized usage label equals Custom, the tapped URL opens in a web sheet with the given
     * title; any other value opens the travel restriction sheet built from model.
     */
    public void setTravelRestriction(String message, TravelRestrictionModel model) {
        activityViewModel.travelRestrictionMsg.set(message);
        if (LocalizationLookup.getLocalizedLabel("ndc.searchpanel.custommsg.usage").equals("Custom")) {
            // load custom url to the bottom sheet
            mBinding.ctvTravelRestrictionMessage.setRemarkPanelEventListener((remarkPanel, url, message1, title) -> {
                // title becomes the sheet title through the msg parameter, and getContext must be
                // an AppCompatActivity because showUrlSheet casts it.
                showUrlSheet(getContext(), title, message1, url);
            });
        } else {
            // load NDC travel restriction bottomsheet
            mBinding.ctvTravelRestrictionMessage.setRemarkPanelEventListener((remarkPanel, url, message1, title) -> {
                showTravelRestrictionSheet(model);
            });
        }
    }

    private void showTravelRestrictionSheet(TravelRestrictionModel model) {
        List<CXBottomSheetHeaderItem> rightHeaderItemsGroup = new ArrayList<>();
        CXBottomSheetHeaderItem cencelHeader = new CXBottomSheetHeaderItem(CXMobileApplication.getContext(), LocalizationLookup.getLocalizedLabel("common.cancel"));
        rightHeaderItemsGroup.add(cencelHeader);

        CXBottomSheet.CXBottomSheetFragmentBuilder builder = new CXBottomSheet.CXBottomSheetFragmentBuilder()
                .setTitleText(LocalizationLookup.getLocalizedLabel("mmb.frmMmbManageFlight.travelRestrictionTitle"))
                .setRightHeaderItemsGroup(rightHeaderItemsGroup)
                .controlMaskingTitle(true);

        CXBottomSheetFragment sheetFragment = builder.build();

        //adding customize fragment
        Fragment targetFragment = TravelRestrictionFragment.Companion.newInstance(model);
        sheetFragment.setFragment(targetFragment);
        sheetFragment.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), targetFragment.getTag());

        // The header item is created with the cancel label, and its text is replaced with the
        // close label after show; clicking it dismisses the sheet.
        cencelHeader.setText(LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.close"));
        cencelHeader.setOnClickListener(l -> {
            sheetFragment.dismiss();
        });
    }

    private void showUrlSheet(Context context, String msg, String tag, String url) {
        List<CXBottomSheetHeaderItem> rightHeaderItemsGroup = new ArrayList<>();
        CXBottomSheetHeaderItem doneButton = new CXBottomSheetHeaderItem(CXMobileApplication.getContext(), LocalizationLookup.getLocalizedLabel("common.done"));
        rightHeaderItemsGroup.clear();
        rightHeaderItemsGroup.add(doneButton);

        CXBottomSheet.CXBottomSheetFragmentBuilder builder = new CXBottomSheet.CXBottomSheetFragmentBuilder()
                .setTitleText(msg)
                .setRightHeaderItemsGroup(rightHeaderItemsGroup);

        CXBottomSheetFragment fragment = builder.build();

        Bundle bundle = new Bundle();
        // WebViewFragment receives the address under the urldata argument key.
        bundle.putString("urldata", url);
        Fragment webViewFragment = new WebViewFragment();
        webViewFragment.setArguments(bundle);

        fragment.setFragment(webViewFragment);
        // The cast requires context to be an AppCompatActivity, whose support fragment manager
        // hosts the sheet.
        fragment.show(((AppCompatActivity) context).getSupportFragmentManager(), webViewFragment.getTag());

        doneButton.setOnClickListener(l -> {
            fragment.dismiss();
        });
    }
}
