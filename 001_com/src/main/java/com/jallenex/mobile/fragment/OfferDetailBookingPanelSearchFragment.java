/*
 * A booking form panel on the offer details screen. It extends BookingFormFragment and shares the
 * host activity's OfferDetailViewModel. The origin and destination rows open selection activities
 * for a result. onActivityResult writes the choice into the view model, then refreshes infant
 * state and the passenger spinners. restoreSpinnerPositions limits the adult, child and infant
 * spinners to the selected destination's allowed minimum and maximum, and resets out-of-range
 * counts to the minimum. If the offer is still loading when the view is created, setup waits for
 * the loading flag to change. A NullHolder event on EventBus, delivered only while the fragment is
 * started, reloads destinations for the current origin.
 */
package com.jallenex.mobile.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.jallenex.mobile.activities.OfferDetailsActivity;
import com.jallenex.mobile.activities.OfferDetailsDestinationSelectionActivity;
import com.jallenex.mobile.activities.OfferDetailsOriginSelectionActivity;
import com.jallenex.mobile.dataModel.common.BFFPromotionOfferFaresItemModel;
import com.jallenex.mobile.holders.NullHolder;
import com.jallenex.mobile.viewModel.OfferDetailDestinationViewModel;
import com.jallenex.mobile.viewModel.OfferDetailViewModel;
import com.ixtafen.cxmobile.databinding.BookFlightFormBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.ixtafen.cxmobile.R;

public class OfferDetailBookingPanelSearchFragment extends BookingFormFragment {
    public static final String TAG = OfferDetailBookingPanelSearchFragment.class.getName();
    private BookFlightFormBinding mBinding;
    private Observable.OnPropertyChangedCallback loadingCallback;
    /**
     * Request codes that onActivityResult uses to tell the two selection results apart.
     */
    public static final int ACTION_SELECT_ORIGIN = 101;
    public static final int ACTION_SELECT_DESTINATION = 102;

    /**
     * Copies binding views into the inherited fields that the base form logic uses. This must run
     * before setupViews and restoreSpinnerPositions.
     */
    private void bindViews() {
        spAdultsPicker = mBinding.spAdultsPicker;
        spChildrenPicker = mBinding.spChildrenPicker;
        spInfantsPicker = mBinding.spInfantsPicker;
        spCabinClassPicker = mBinding.spCabinClassPicker;
        llAdultsContainer = mBinding.llAdultsContainer;
        llChildrenContainer = mBinding.llChildrenContainer;
        llInfantsContainer = mBinding.llInfantsContainer;
        llCabinClassContainer = mBinding.llCabinClassContainer;
        vabFormValidAlert = mBinding.vabFormValidAlert;
        vabUkOriginAlert = mBinding.vabUkOriginAlert;
    }

    /**
     * Opens destination selection with the destination view models and the promotion code. The
     * result returns through onActivityResult under ACTION_SELECT_DESTINATION.
     */
    private void createCabinClassAdapter() {
        ArrayList<OfferDetailDestinationViewModel> _destination = ((OfferDetailViewModel) activityViewModel).getOfferDetailDestinationViewModels();
        Intent i = new Intent(mContext, OfferDetailsDestinationSelectionActivity.class);
        i.putExtra("offerFaresDestinationList", _destination);
        i.putExtra("promotionCode", ((OfferDetailViewModel)activityViewModel).buildInfantLimitMessage().getPromotionCode());
        startActivityForResult(i, ACTION_SELECT_DESTINATION);
    }

    @Override
    public void setupViews() {
        // The base class wires its own listeners first, then the origin and destination rows get
        // click handlers here.
        super.setupViews();
        mBinding.llOriginContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mContext, OfferDetailsOriginSelectionActivity.class);
                i.putExtra("offerFaresOriginList", ((OfferDetailViewModel) activityViewModel).getOfferDetailOriginViewModels());
                startActivityForResult(i, ACTION_SELECT_ORIGIN);
            }
        });

        mBinding.llDestinationContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createCabinClassAdapter();
            }
        });
    }

    @Override
    public void restoreSpinnerPositions() {
        // This local casts the same object as the field, which later lines reach through
        // this.activityViewModel.
        final OfferDetailViewModel activityViewModel = (OfferDetailViewModel) this.activityViewModel;

        BFFPromotionOfferFaresItemModel bffOfferModel = null;
        if(activityViewModel.selectedOfferDetailDestinationViewModel.get()!=null){
            bffOfferModel = activityViewModel.selectedOfferDetailDestinationViewModel.get().getBffPromotionOfferFaresItemModel();
        }

        // With no destination selected, or no fares model on it, the base class's spinner setup is
        // used unchanged.
        if (bffOfferModel == null) {
            super.restoreSpinnerPositions();
        } else {
            final int minAdultPax = bffOfferModel.getAllowedMinAdult();
            final int maxAdultPax = bffOfferModel.getAllowedMaxAdult();
            final int minChildPax = bffOfferModel.getAllowedMinChild();
            final int maxChildPax = bffOfferModel.getAllowedMaxChild();
            final int minInfantPax = bffOfferModel.getAllowedMinInfant();
            final int maxInfantPax = bffOfferModel.getAllowedMaxInfant();
            // Each range is inclusive; for example, min 1 and max 4 give [1, 2, 3, 4].
            final Integer[] adultsRange = createRange(minAdultPax, maxAdultPax);
            final Integer[] childrenRange = createRange(minChildPax, maxChildPax);
            final Integer[] infantsRange = createRange(minInfantPax, maxInfantPax);

            final int existingAdult = activityViewModel.adultsCount.get();
            final int existingChild = activityViewModel.childrenCount.get();
            final int existingInfant = activityViewModel.infantsCount.get();
            // An out-of-range count is reset to the minimum, not clamped to the nearest bound. For
            // example, 6 adults with range 1..4 becomes 1.
            if(existingAdult<minAdultPax || existingAdult>maxAdultPax){
                activityViewModel.adultsCount.set(minAdultPax);
            }
            if(existingChild<minChildPax || existingChild>maxChildPax){
                activityViewModel.childrenCount.set(minChildPax);
            }
            if(existingInfant<minInfantPax || existingInfant>maxInfantPax){
                activityViewModel.infantsCount.set(minInfantPax);
            }

            spAdultsPicker.setAdapter(createArrayAdapter(adultsRange));
            spChildrenPicker.setAdapter(createArrayAdapter(childrenRange));
            spInfantsPicker.setAdapter(createArrayAdapter(infantsRange));

            // The counts were brought into range above, so each lookup finds the value. For
            // example, 3 adults in [1, 2, 3, 4] gives position 2.
            final int adultSpinnerPos = ((ArrayAdapter<Integer>) spAdultsPicker.getAdapter()).getPosition(this.activityViewModel.adultsCount.get());
            final int childrenSpinnerPos = ((ArrayAdapter<Integer>) spChildrenPicker.getAdapter()).getPosition(this.activityViewModel.childrenCount.get());
            final int infantsSpinnerPos = ((ArrayAdapter<Integer>) spInfantsPicker.getAdapter()).getPosition(this.activityViewModel.infantsCount.get());

            setSpinnerSelection(spAdultsPicker, adultSpinnerPos);
            setSpinnerSelection(spChildrenPicker, childrenSpinnerPos);
            setSpinnerSelection(spInfantsPicker, infantsSpinnerPos);



            // A range with a single value disables its picker; for example, allowed infants min 0
            // and max 0.
            this.activityViewModel.isAdultsDisabled.set(minAdultPax == maxAdultPax);
            this.activityViewModel.isChildrenDisabled.set(minChildPax == maxChildPax);
            this.activityViewModel.isInfantsDisabled.set(minInfantPax == maxInfantPax);
        }
    }

    /**
     * The selection is applied first, and the listener is attached in a posted runnable, so it is
     * not active during this programmatic selection. A spinner with fewer than two entries shows
     * its selected view in the disabled colour.
     */
    protected void setSpinnerSelection(final Spinner spinner, final int position) {
        spinner.setSelection(position);
        spinner.post(() -> {
            spinner.setOnItemSelectedListener(OfferDetailBookingPanelSearchFragment.this);
            if (spinner.getCount() < 2) {
                // disabled text color
                ((TextView) spinner.getChildAt(0)).setTextColor(ContextCompat.getColor(getContext(), R.color.booking_panel_disabled_text));
            }
        });
    }

    /**
     * The array holds max - min + 1 entries. max equal to min - 1 gives an empty array. A lower
     * max makes the size negative, and the allocation throws NegativeArraySizeException.
     */
    public Integer[] createRange(int min, int max) {
        Integer[] range = new Integer[max - min + 1];
        for (int i = 0; i < range.length; i++) {
            range[i] = min + i;
        }
        return range;
    }

    /**
     * When isInfantEnableForPromotionOffer is true, the infant count is reset to 0, the spinners
     * are rebuilt, and the infant picker is marked disabled with the disabled text colour. When it
     * is false, the normal colour is used and the picker stays enabled. Passenger counts are
     * checked again at the end in either case.
     */
    public void bindViewsForInfants() {
        final boolean isInfantEnable = ((OfferDetailViewModel) activityViewModel).isInfantEnableForPromotionOffer;
        if (isInfantEnable) {
            activityViewModel.infantsCount.set(0);
            restoreSpinnerPositions();
        }
        // disabled or enabled text color resource
        final int infantTextColor = isInfantEnable ? R.color.booking_panel_disabled_text : R.color.booking_panel_text;
        // The colour can only be set once the spinner has laid out its selected view.
        if (spInfantsPicker.getChildCount() > 0) {
            ((TextView) spInfantsPicker.getChildAt(0)).setTextColor(ContextCompat.getColor(getContext(), infantTextColor));
        }
        activityViewModel.isInfantsDisabled.set(isInfantEnable);
        activityViewModel.validatePassengerCounts(false, activityViewModel.isFirstClassOverLimit());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed selection changes nothing. For RESULT_OK, data is assumed to be
        // present.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ACTION_SELECT_ORIGIN) {
                String destinationHRStr = data.getStringExtra("offerFareOrigin");
                // The origin code is stored first, then the origin selection and destination list
                // are updated. Infant state and spinners are refreshed last, because they read the
                // view model's updated selection.
                activityViewModel.departingAirportCode.set(destinationHRStr);
                ((OfferDetailViewModel) activityViewModel).updateOriginSelection(destinationHRStr);

                ((OfferDetailViewModel) activityViewModel).loadDestinations(destinationHRStr);
                updateInfantsState();
                restoreSpinnerPositions();
            } else if (requestCode == ACTION_SELECT_DESTINATION) {
                // The chosen destination comes back as a Serializable extra and is cast back to
                // its view model type.
                OfferDetailDestinationViewModel _model = (OfferDetailDestinationViewModel) data.getSerializableExtra("offerFareDestination");
                ((OfferDetailViewModel) activityViewModel).selectDestination(_model);
                updateInfantsState();
                restoreSpinnerPositions();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The context and shared view model are set before inflating, because binding, bindViews
        // and setupViews all read them. The host must be an OfferDetailsActivity, or the cast
        // throws.
        mContext = getContext();
        activityViewModel = ((OfferDetailsActivity) getActivity()).getActivityViewModel();
        // book flight form layout
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_offer_detail_booking_panel, container, false);
        mBinding.setActivityViewModel((OfferDetailViewModel) activityViewModel);
        bindViews();
        setupViews();

        // If the offer is still loading, setup waits for the loading flag to change. The callback
        // is removed after its first run or when the view is destroyed.
        if (((OfferDetailViewModel) activityViewModel).isLoadingPromotionOfferItem.get()) {
            loadingCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Removing itself first makes the callback run only once, whatever the flag's
                    // new value. This path calls bindViewsForInfants, while the path where loading
                    // is already done calls updateInfantsState.
                    sender.removeOnPropertyChangedCallback(this);
                    loadingCallback = null;
                    bindViewsForInfants();
                    restoreSpinnerPositions();
                }
            };
            ((OfferDetailViewModel) activityViewModel).isLoadingPromotionOfferItem.addOnPropertyChangedCallback(loadingCallback);
        } else {
            // The offer is already loaded, so infant state and spinners are set up right away.
            updateInfantsState();
            restoreSpinnerPositions();
        }
        return mBinding.getRoot();
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop, while the fragment is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfferDetailsUpdateEvent(NullHolder event) {
        // This checks the observable field itself, not the airport code it holds.
        if (activityViewModel.departingAirportCode != null) {

            activityViewModel.departingAirportCode.set(activityViewModel.departingAirportCode.get());

            ((OfferDetailViewModel) activityViewModel).updateOriginSelection(activityViewModel.departingAirportCode.get());

            ((OfferDetailViewModel) activityViewModel).loadDestinations(activityViewModel.departingAirportCode.get());
            updateInfantsState();
            restoreSpinnerPositions();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here and unregistration in onStop are paired, so no events reach a stopped
        // fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // A pending loading callback is removed so it cannot rebuild spinners on a destroyed view.
        if (loadingCallback != null) {
            ((OfferDetailViewModel) activityViewModel).isLoadingPromotionOfferItem.removeOnPropertyChangedCallback(loadingCallback);
            loadingCallback = null;
        }
        super.onDestroyView();
    }
}
