/*
 * Binds a booking status banner to a view model by copying its observable fields into text views,
 * two icons, visibility and a remark panel, and by wiring a click listener. Each observable gets a
 * local id from 0 to 15, and its change callback sets the matching dirty bit. setViewModel sets
 * bit 16 and invalidateAll sets bit 17, and each of these makes every value be read again.
 * executeBindings takes and clears the bits under the lock. For each dirty group it reads the
 * field, registers the observable again so later changes reach onFieldChange, and then writes the
 * value to its view.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;
import com.ixtafen.cxmobile.R;

public class CurrentBookingStatusBannerBinding extends BookingStatusBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two ids get slots 17 and 18, after the tagged views in slots 0 to 16, so
        // mapBindings can find views that have ids but no bound values.
        sViewsWithIds.put(R.id.ll_con_nextFlight, 17);
        sViewsWithIds.put(R.id.divide01, 18);
    }
    /**
     * Views the parent binding has no field for, kept by slot. 11 and 12 show the button labels,
     * 15 is shown only when disrupted, 16 is the remark panel, and 4 shows a fixed label.
     */
    private final LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final CustomTextView mboundView11;
    private final CustomTextView mboundView12;
    private final LinearLayout mboundView15;
    private final CXRemarkPanel mboundView16;
    private final CustomTextView mboundView4;
    /**
     * One listener instance, created the first time it is needed and then reused by every later
     * rebind with the current view model.
     */
    private ManageBookingClickListener mViewModelOnClickManageBookingAndCheckInAndroidViewViewOnClickListener;

    public CurrentBookingStatusBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots are mapped, from 0 to 18, matching the highest index used in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CurrentBookingStatusBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observables that can be registered, matching local ids 0 to 15 in
        // onFieldChange.
        super(bindingComponent, root, 16
            , (com.jallenex.mobile.ui.CustomTextView) bindings[14]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[6]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[8]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[9]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[13]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            );
        // Each bound view's tag is cleared once mapping has found it.
        this.alertMessage.setTag(null);
        this.ivFlightIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jallenex.mobile.ui.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.jallenex.mobile.ui.CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.jallenex.mobile.uicomponent.CXRemarkPanel) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (com.jallenex.mobile.ui.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlCheckInButton.setTag(null);
        this.tvArrivalCityPort.setTag(null);
        this.tvDepartureDate.setTag(null);
        this.tvDepartureTime.setTag(null);
        this.tvDestinationCode.setTag(null);
        this.tvFlightNumber.setTag(null);
        this.tvLastUpdateTime.setTag(null);
        this.tvOriginCode.setTag(null);
        // The binding is stored on the root. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 17 alone. Every mask in executeBindings
                // includes 0x20000, so this is enough to read all fields again: for example,
                // 0x30001 & 0x20000 is nonzero, so the manage-booking label is read.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the bits. The field starts with every bit set, so
            // a new binding always reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view model. Any other id returns false and leaves the binding unchanged.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.CurrentBookingStatusBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.CurrentBookingStatusBannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 is in every read mask, so swapping the view model makes every field be read
            // and registered again from the new object. A null view model leaves the views with
            // null, 0 or false values.
            mDirtyFlags |= 0x10000L;
        }
        // Listeners on this binding hear about property 2; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings gave to updateRegistration for each
        // observable. Each case sets its own dirty bit, and a true return asks for a rebind. Note
        // that id 14 is the disruption alert text with bit 0x4000, and id 15 is the departure time
        // with bit 0x8000.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStBtnManageBookingLegacy((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDisruptionAlertVisibility((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIcnTransportation((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIsDisrupted((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAlertMessage((ObservableField<android.text.Spanned>) object, fieldId);
            case 5 :
                return onChangeViewModelFlightNumber((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRemarkPanelType((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelRemarkPanelListener((ObservableField<com.jallenex.mobile.uicomponent.CXRemarkPanel.RemarkPanelEventListener>) object, fieldId);
            case 8 :
                return onChangeViewModelOriginCode((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelDestinationCode((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelArrivalCityAndPort((ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelStBtnCheckIn((ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelLastUpdateTime((ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelDepartureDate((ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelDisplayDisruptionAlertMessage((ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelDepartureTime((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStBtnManageBookingLegacy(ObservableField<java.lang.String> ViewModelStBtnManageBookingLegacy, int fieldId) {
        // Only fieldId 0, the whole-value change an observable field reports, marks the bit; any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisruptionAlertVisibility(ObservableField<java.lang.Integer> ViewModelDisruptionAlertVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcnTransportation(ObservableInt ViewModelIcnTransportation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDisrupted(ObservableField<java.lang.Boolean> ViewModelIsDisrupted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlertMessage(ObservableField<android.text.Spanned> ViewModelAlertMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlightNumber(ObservableField<java.lang.String> ViewModelFlightNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemarkPanelType(ObservableInt ViewModelRemarkPanelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemarkPanelListener(ObservableField<com.jallenex.mobile.uicomponent.CXRemarkPanel.RemarkPanelEventListener> ViewModelRemarkPanelListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginCode(ObservableField<java.lang.String> ViewModelOriginCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDestinationCode(ObservableField<java.lang.String> ViewModelDestinationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArrivalCityAndPort(ObservableField<java.lang.String> ViewModelArrivalCityAndPort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStBtnCheckIn(ObservableField<java.lang.String> ViewModelStBtnCheckIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastUpdateTime(ObservableField<java.lang.String> ViewModelLastUpdateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartureDate(ObservableField<java.lang.String> ViewModelDepartureDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartureTime(ObservableField<java.lang.String> ViewModelDepartureTime, int fieldId) {
        // Local id 15 sets bit 15 (0x8000), the bit the departure time reads check.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayDisruptionAlertMessage(ObservableField<java.lang.String> ViewModelDisplayDisruptionAlertMessage, int fieldId) {
        // Local id 14 sets bit 14 (0x4000), the bit the remark panel content reads check.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock. A change that arrives while
        // views are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStBtnManageBookingGet = null;
        com.jallenex.mobile.viewModel.CurrentBookingStatusBannerViewModel viewModel = mViewModel;
        ObservableField<android.text.Spanned> viewModelAlertMessage = null;
        android.text.Spanned viewModelAlertMessageGetJavaLangStringViewModelAlertMessageGet = null;
        ObservableInt viewModelRemarkPanelType = null;
        java.lang.String viewModelDepartureDateGet = null;
        int icnTransportationGet = 0;
        int viewModelDisruptionAlertVisibilitySafeUnboxViewModelDisruptionAlertVisibilityGet = 0;
        android.graphics.drawable.Drawable booleanUnboxIsDisruptedJavaLangBooleanTrueMboundView1AndroidDrawableIcDirectionsFlightDisruptionJavaLangBooleanTrueMboundView1AndroidDrawableIcDirectionsFlight = null;
        java.lang.String viewModelFlightNumberGet = null;
        int booleanUnboxIsDisruptedJavaLangBooleanTrueViewVISIBLEViewGONE = 0;
        int viewModelRemarkPanelTypeGet = 0;
        java.lang.String viewModelLastUpdateTimeGet = null;
        java.lang.String viewModelStBtnCheckInGet = null;
        java.lang.String viewModelDepartureTimeGet = null;
        java.lang.String remarkPanelTypeTypeInteractiveJavaLangStringViewModelDestinationCodeGetJavaLangStringViewModelOriginCodeGetJavaLangStringViewModelDisplayDisruptionAlertMessage = null;
        ObservableField<java.lang.Integer> viewModelDisruptionAlertVisibility = null;
        java.lang.String viewModelArrivalCityAndPortGet = null;
        ObservableField<java.lang.String> viewModelStBtnManageBooking = null;
        ObservableField<java.lang.String> viewModelOriginCode = null;
        ObservableField<java.lang.String> viewModelDisplayDisruptionAlertMessage = null;
        ObservableField<java.lang.String> viewModelDepartureDate = null;
        ObservableInt icnTransportation = null;
        ObservableField<java.lang.Boolean> isDisrupted = null;
        java.lang.Boolean isDisruptedGet = null;
        boolean viewModelIsDisruptedSafeUnbox = false;
        ObservableField<java.lang.String> viewModelLastUpdateTime = null;
        com.jallenex.mobile.uicomponent.CXRemarkPanel.RemarkPanelEventListener viewModelRemarkPanelListenerGet = null;
        ManageBookingClickListener viewModelOnClickManageBookingAndCheckInAndroidViewViewOnClickListener = null;
        ObservableField<java.lang.String> viewModelStBtnCheckIn = null;
        ObservableField<java.lang.String> viewModelFlightNumber = null;
        ObservableField<com.jallenex.mobile.uicomponent.CXRemarkPanel.RemarkPanelEventListener> viewModelRemarkPanelListener = null;
        java.lang.Integer disruptionAlertVisibilityGet = null;
        ObservableField<java.lang.String> viewModelArrivalCityAndPort = null;
        ObservableField<java.lang.String> viewModelDestinationCode = null;
        ObservableField<java.lang.String> viewModelDepartureTime = null;
        java.lang.String originCodeGetJavaLangStringViewModelDestinationCodeGetJavaLangStringViewModelDepartureDateGet = null;
        java.lang.String viewModelDisplayDisruptionAlertMessageGet = null;

        // 0x3ffff covers bits 0 to 17, every bit that can be set from outside; bits 18 to 21 are
        // only ever added to the local copy below.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each mask is one field bit plus bits 16 and 17: 0x30001 means the manage-booking
            // label changed, the view model was replaced, or everything was invalidated.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stBtnManageBooking
                        viewModelStBtnManageBooking = viewModel.stBtnManageBooking;
                    }
                    // Registers this observable under id 0, replacing any earlier one, so its
                    // later changes reach case 0. A null here leaves nothing registered under that
                    // id.
                    updateRegistration(0, viewModelStBtnManageBooking);


                    if (viewModelStBtnManageBooking != null) {
                        // read viewModel.stBtnManageBooking.get()
                        viewModelStBtnManageBookingGet = viewModelStBtnManageBooking.get();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.disruptionAlertVisibility
                        viewModelDisruptionAlertVisibility = viewModel.disruptionAlertVisibility;
                    }
                    updateRegistration(1, viewModelDisruptionAlertVisibility);


                    if (viewModelDisruptionAlertVisibility != null) {
                        // read viewModel.disruptionAlertVisibility.get()
                        disruptionAlertVisibilityGet = viewModelDisruptionAlertVisibility.get();
                    }


                // read safeUnbox(viewModel.disruptionAlertVisibility.get())
                viewModelDisruptionAlertVisibilitySafeUnboxViewModelDisruptionAlertVisibilityGet = ViewDataBinding.safeUnbox(disruptionAlertVisibilityGet);
            }
            // The icon is a resource id held in an ObservableInt. It stays 0 when the view model
            // or the field is null.
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icnTransportation
                        icnTransportation = viewModel.icnTransportation;
                    }
                    updateRegistration(2, icnTransportation);


                    if (icnTransportation != null) {
                        // read viewModel.icnTransportation.get()
                        icnTransportationGet = icnTransportation.get();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDisrupted
                        isDisrupted = viewModel.isDisrupted;
                    }
                    updateRegistration(3, isDisrupted);


                    if (isDisrupted != null) {
                        // read viewModel.isDisrupted.get()
                        isDisruptedGet = isDisrupted.get();
                    }


                // read safeUnbox(viewModel.isDisrupted.get())
                viewModelIsDisruptedSafeUnbox = ViewDataBinding.safeUnbox(isDisruptedGet);
                // Bits 18 to 21 record which branch was taken, and only in the local copy. The
                // true case adds 0x80000 and 0x200000; the false case adds 0x40000 and 0x100000.
                if((dirtyFlags & 0x30008L) != 0) {
                    if(viewModelIsDisruptedSafeUnbox) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read safeUnbox(viewModel.isDisrupted.get()) ? ic_directions_flight_disruption : ic_directions_flight
                    booleanUnboxIsDisruptedJavaLangBooleanTrueMboundView1AndroidDrawableIcDirectionsFlightDisruptionJavaLangBooleanTrueMboundView1AndroidDrawableIcDirectionsFlight = ViewDataBinding.getDrawableFromResource(mboundView1, viewModelIsDisruptedSafeUnbox ? R.drawable.ic_directions_flight_disruption : R.drawable.ic_directions_flight);
                    // read safeUnbox(viewModel.isDisrupted.get()) ? View.VISIBLE : View.GONE
                    booleanUnboxIsDisruptedJavaLangBooleanTrueViewVISIBLEViewGONE = viewModelIsDisruptedSafeUnbox ? View.VISIBLE : View.GONE;
            }
            // The alert text is a Spanned, so styled text passes to the view unchanged.
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alertMessage
                        viewModelAlertMessage = viewModel.alertMessage;
                    }
                    updateRegistration(4, viewModelAlertMessage);


                    if (viewModelAlertMessage != null) {
                        // read viewModel.alertMessage.get()
                        viewModelAlertMessageGetJavaLangStringViewModelAlertMessageGet = viewModelAlertMessage.get();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flightNumber
                        viewModelFlightNumber = viewModel.flightNumber;
                    }
                    updateRegistration(5, viewModelFlightNumber);


                    if (viewModelFlightNumber != null) {
                        // read viewModel.flightNumber.get()
                        viewModelFlightNumberGet = viewModelFlightNumber.get();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remarkPanelType
                        viewModelRemarkPanelType = viewModel.remarkPanelType;
                    }
                    updateRegistration(6, viewModelRemarkPanelType);


                    if (viewModelRemarkPanelType != null) {
                        // read viewModel.remarkPanelType.get()
                        viewModelRemarkPanelTypeGet = viewModelRemarkPanelType.get();
                    }
            }
            // Only bits 16 and 17 rebuild the click target, because the listener depends on the
            // view model itself and on none of its fields. With a null view model the local stays
            // null, and the button's listener is cleared.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (viewModel != null) {
                        // read (viewModel::onClickManageBookingAndCheckIn)
                        viewModelOnClickManageBookingAndCheckInAndroidViewViewOnClickListener = (((mViewModelOnClickManageBookingAndCheckInAndroidViewViewOnClickListener == null) ? (mViewModelOnClickManageBookingAndCheckInAndroidViewViewOnClickListener = new ManageBookingClickListener()) : mViewModelOnClickManageBookingAndCheckInAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remarkPanelListener
                        viewModelRemarkPanelListener = viewModel.remarkPanelListener;
                    }
                    updateRegistration(7, viewModelRemarkPanelListener);


                    if (viewModelRemarkPanelListener != null) {
                        // read viewModel.remarkPanelListener.get()
                        viewModelRemarkPanelListenerGet = viewModelRemarkPanelListener.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originCode
                        viewModelOriginCode = viewModel.originCode;
                    }
                    updateRegistration(8, viewModelOriginCode);


                    // The origin value is kept in this long-named local and written to
                    // tvOriginCode when the views are updated.
                    if (viewModelOriginCode != null) {
                        // read viewModel.originCode.get()
                        originCodeGetJavaLangStringViewModelDestinationCodeGetJavaLangStringViewModelDepartureDateGet = viewModelOriginCode.get();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.destinationCode
                        viewModelDestinationCode = viewModel.destinationCode;
                    }
                    updateRegistration(9, viewModelDestinationCode);


                    // The destination value is kept in this long-named local and written to
                    // tvDestinationCode when the views are updated.
                    if (viewModelDestinationCode != null) {
                        // read viewModel.destinationCode.get()
                        remarkPanelTypeTypeInteractiveJavaLangStringViewModelDestinationCodeGetJavaLangStringViewModelOriginCodeGetJavaLangStringViewModelDisplayDisruptionAlertMessage = viewModelDestinationCode.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arrivalCityAndPort
                        viewModelArrivalCityAndPort = viewModel.arrivalCityAndPort;
                    }
                    updateRegistration(10, viewModelArrivalCityAndPort);


                    if (viewModelArrivalCityAndPort != null) {
                        // read viewModel.arrivalCityAndPort.get()
                        viewModelArrivalCityAndPortGet = viewModelArrivalCityAndPort.get();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stBtnCheckIn
                        viewModelStBtnCheckIn = viewModel.stBtnCheckIn;
                    }
                    updateRegistration(11, viewModelStBtnCheckIn);


                    if (viewModelStBtnCheckIn != null) {
                        // read viewModel.stBtnCheckIn.get()
                        viewModelStBtnCheckInGet = viewModelStBtnCheckIn.get();
                    }
            }
            // From here the masks use higher field bits: 0x31000 is bit 12 for the last update
            // time, 0x32000 is bit 13, 0x34000 is bit 14 and 0x38000 is bit 15.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastUpdateTime
                        viewModelLastUpdateTime = viewModel.lastUpdateTime;
                    }
                    updateRegistration(12, viewModelLastUpdateTime);


                    if (viewModelLastUpdateTime != null) {
                        // read viewModel.lastUpdateTime.get()
                        viewModelLastUpdateTimeGet = viewModelLastUpdateTime.get();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.departureDate
                        viewModelDepartureDate = viewModel.departureDate;
                    }
                    updateRegistration(13, viewModelDepartureDate);


                    if (viewModelDepartureDate != null) {
                        // read viewModel.departureDate.get()
                        viewModelDepartureDateGet = viewModelDepartureDate.get();
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayDisruptionAlertMessage
                        viewModelDisplayDisruptionAlertMessage = viewModel.displayDisruptionAlertMessage;
                    }
                    updateRegistration(14, viewModelDisplayDisruptionAlertMessage);


                    if (viewModelDisplayDisruptionAlertMessage != null) {
                        // read viewModel.displayDisruptionAlertMessage.get()
                        viewModelDisplayDisruptionAlertMessageGet = viewModelDisplayDisruptionAlertMessage.get();
                    }
            }
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.departureTime
                        viewModelDepartureTime = viewModel.departureTime;
                    }
                    updateRegistration(15, viewModelDepartureTime);


                    if (viewModelDepartureTime != null) {
                        // read viewModel.departureTime.get()
                        viewModelDepartureTimeGet = viewModelDepartureTime.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x30010L) != 0) {

            // Runs when bit 4, 16 or 17 is set. A null Spanned is passed on as is when the view
            // model or the field is missing.
            TextViewBindingAdapter.setText(this.alertMessage, viewModelAlertMessageGetJavaLangStringViewModelAlertMessageGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            // A static method on another class applies the icon resource id to ivFlightIcon. It
            // receives 0 when the observable is missing.
            com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel.setImageResource(this.ivFlightIcon, icnTransportationGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            // Both writes use values computed in the same isDisrupted block, so the icon and the
            // panel's visibility always change together.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, booleanUnboxIsDisruptedJavaLangBooleanTrueMboundView1AndroidDrawableIcDirectionsFlightDisruptionJavaLangBooleanTrueMboundView1AndroidDrawableIcDirectionsFlight);
            this.mboundView15.setVisibility(booleanUnboxIsDisruptedJavaLangBooleanTrueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelStBtnManageBookingGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, viewModelStBtnCheckInGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            // This takes the unboxed visibility, so a null value makes the panel VISIBLE, as
            // worked out above.
            this.mboundView16.setVisibility(viewModelDisruptionAlertVisibilitySafeUnboxViewModelDisruptionAlertVisibilityGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            // Content, type and listener are each set on the remark panel separately, under their
            // own bits 14, 6 and 7, so a change to one does not reset the others.
            this.mboundView16.setRemarkPanelContent(viewModelDisplayDisruptionAlertMessageGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            this.mboundView16.setRemarkPanelType(viewModelRemarkPanelTypeGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            this.mboundView16.setRemarkPanelEventListener(viewModelRemarkPanelListenerGet);
        }
        if ((dirtyFlags & 0x20000L) != 0) {

            // Depends only on bit 17. The label for the key "common.to" is looked up on
            // invalidateAll and the first bind, not when the view model changes.
            TextViewBindingAdapter.setText(this.mboundView4, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("common.to"));
        }
        if ((dirtyFlags & 0x30000L) != 0) {

            // Sets the shared listener, or null when there is no view model, so a click never
            // reaches a missing view model.
            this.rlCheckInButton.setOnClickListener(viewModelOnClickManageBookingAndCheckInAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            TextViewBindingAdapter.setText(this.tvArrivalCityPort, viewModelArrivalCityAndPortGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            TextViewBindingAdapter.setText(this.tvDepartureDate, viewModelDepartureDateGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            TextViewBindingAdapter.setText(this.tvDepartureTime, viewModelDepartureTimeGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            TextViewBindingAdapter.setText(this.tvDestinationCode, remarkPanelTypeTypeInteractiveJavaLangStringViewModelDestinationCodeGetJavaLangStringViewModelOriginCodeGetJavaLangStringViewModelDisplayDisruptionAlertMessage);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            TextViewBindingAdapter.setText(this.tvFlightNumber, viewModelFlightNumberGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            TextViewBindingAdapter.setText(this.tvLastUpdateTime, viewModelLastUpdateTimeGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            TextViewBindingAdapter.setText(this.tvOriginCode, originCodeGetJavaLangStringViewModelDestinationCodeGetJavaLangStringViewModelDepartureDateGet);
        }
    }
    // Listener Stub Implementations
    public static class ManageBookingClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, replaced on each rebind that has a non-null
         * view model.
         */
        private com.jallenex.mobile.viewModel.CurrentBookingStatusBannerViewModel value;
        public ManageBookingClickListener setValue(com.jallenex.mobile.viewModel.CurrentBookingStatusBannerViewModel value) {
            this.value = value;
            // Returns null for a null value, so the caller sets no listener instead of one whose
            // onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Clicks on the check-in button go to the view model's handler, along with the clicked
            // view.
            this.value.onClickManageBookingAndCheckIn(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stBtnManageBooking
        flag 1 (0x2L): viewModel.disruptionAlertVisibility
        flag 2 (0x4L): viewModel.icnTransportation
        flag 3 (0x8L): viewModel.isDisrupted
        flag 4 (0x10L): viewModel.alertMessage
        flag 5 (0x20L): viewModel.flightNumber
        flag 6 (0x40L): viewModel.remarkPanelType
        flag 7 (0x80L): viewModel.remarkPanelListener
        flag 8 (0x100L): viewModel.originCode
        flag 9 (0x200L): viewModel.destinationCode
        flag 10 (0x400L): viewModel.arrivalCityAndPort
        flag 11 (0x800L): viewModel.stBtnCheckIn
        flag 12 (0x1000L): viewModel.lastUpdateTime
        flag 13 (0x2000L): viewModel.departureDate
        flag 14 (0x4000L): viewModel.displayDisruptionAlertMessage
        flag 15 (0x8000L): viewModel.departureTime
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
        flag 18 (0x40000L): isDisrupted false
        flag 19 (0x80000L): isDisrupted true
        flag 20 (0x100000L): isDisrupted false
        flag 21 (0x200000L): isDisrupted true
    flag mapping end*/
}
