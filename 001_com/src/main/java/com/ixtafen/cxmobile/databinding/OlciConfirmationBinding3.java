/*
 * Keeps the views of a passenger check-in confirmation row in step with a
 * PassengerCheckInViewModel: names, seat, cabin class, security number, boarding-pass text, status
 * text and their visibility, colours and masking. Each observable field of the model has a local
 * id from 0 to 18 and a matching bit in mDirtyFlags. Bit 19 (0x80000) marks a new model and bit 20
 * (0x100000) a full rebind. Changes reported through onFieldChange, setViewModel or invalidateAll
 * only set bits and request a rebind. executeBindings later reads the flagged values, registers
 * listeners on the model's observables and writes only to the views whose bits are set.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ifecatalog.presentation.R;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.uicomponent.binder.ViewBinder;
import com.jallenex.mobile.viewModel.PassengerCheckInViewModel;

/**
 * Most observable-bound views (llSeat, tvMbp, tvPassengerNumber and so on) and mViewModel are
 * fields of CheckInPassengerBinding; the private final fields below are the remaining views, which
 * this class alone writes to.
 */
public class OlciConfirmationBinding3 extends CheckInPassengerBinding {

    /**
     * Both stay null, so mapBindings handles no included layouts and no views found only by id;
     * every view comes from its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }

    /**
     * Created once, on the first bind where the boarding pass is clickable, then reused on later
     * passes and repointed at the current model through setValue.
     */
    private MbpClickListener mViewModelOnMbpClickedAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with the
     * single full-rebind bit 0x100000 before the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final CustomTextView tvSeatNumber;
    @NonNull
    private final ImageView ivRequestSeatLeft;
    @NonNull
    private final CustomTextView labelClass;
    @NonNull
    private final CustomTextView tvCabinClass;
    @NonNull
    private final CustomTextView labelStandbyRef;
    @NonNull
    private final CustomTextView tvSecurityNumber;
    @NonNull
    private final CustomTextView labelClassAlt;
    @NonNull
    private final CustomTextView tvCabinClassAlt;
    @NonNull
    private final View dividerMbp;
    @NonNull
    private final LinearLayout llMbp;
    @NonNull
    private final View dividerBottom;
    @NonNull
    private final LinearLayout llBottom;
    @NonNull
    private final CustomTextView labelSeat;
    @NonNull
    private final CustomTextView tvRequestSeat;
    @NonNull
    private final ImageView ivRequestSeatRight;

    /**
     * mapBindings walks the inflated root and fills an array of 27 views, indexed by the numbers
     * in their binding tags, which the private constructor then casts into fields.
     */
    public OlciConfirmationBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includes, viewsWithIds));
    }
    private OlciConfirmationBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the count of local observable ids, 0 through 18, that onFieldChange dispatches on
        // and executeBindings passes to updateRegistration.
        super(bindingComponent, root, 19
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[14]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[22]
            , (CustomTextView) bindings[21]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[26]
            , (CustomTextView) bindings[25]
            );
        // The binding tags are only needed by mapBindings to find the views, so each view's tag is
        // cleared once it is held in a field, superclass ones included.
        this.llNonStandbyPaxInfo.setTag(null);
        this.llSeat.setTag(null);
        this.llStandbyPaxInfo.setTag(null);
        // Index 0 is the root LinearLayout of the row; the other indices follow the tags in the
        // layout.
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvSeatNumber = (CustomTextView) bindings[10];
        this.tvSeatNumber.setTag(null);
        this.ivRequestSeatLeft = (ImageView) bindings[11];
        this.ivRequestSeatLeft.setTag(null);
        this.labelClass = (CustomTextView) bindings[12];
        this.labelClass.setTag(null);
        this.tvCabinClass = (CustomTextView) bindings[13];
        this.tvCabinClass.setTag(null);
        this.labelStandbyRef = (CustomTextView) bindings[15];
        this.labelStandbyRef.setTag(null);
        this.tvSecurityNumber = (CustomTextView) bindings[16];
        this.tvSecurityNumber.setTag(null);
        this.labelClassAlt = (CustomTextView) bindings[17];
        this.labelClassAlt.setTag(null);
        this.tvCabinClassAlt = (CustomTextView) bindings[18];
        this.tvCabinClassAlt.setTag(null);
        this.dividerMbp = (View) bindings[19];
        this.dividerMbp.setTag(null);
        this.llMbp = (LinearLayout) bindings[20];
        this.llMbp.setTag(null);
        this.dividerBottom = (View) bindings[23];
        this.dividerBottom.setTag(null);
        this.llBottom = (LinearLayout) bindings[24];
        this.llBottom.setTag(null);
        this.labelSeat = (CustomTextView) bindings[7];
        this.labelSeat.setTag(null);
        this.tvRequestSeat = (CustomTextView) bindings[8];
        this.tvRequestSeat.setTag(null);
        this.ivRequestSeatRight = (ImageView) bindings[9];
        this.ivRequestSeatRight.setTag(null);
        this.tvCheckInStatus.setTag(null);
        this.tvInfant.setTag(null);
        this.tvMbp.setTag(null);
        this.tvMbpTitle.setTag(null);
        this.tvPassengerName.setTag(null);
        this.tvPassengerNumber.setTag(null);
        this.tvPressReader.setTag(null);
        this.tvPressReaderTile.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even before
        // a model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flag: every mask tested in executeBindings includes 0x100000, so
     * any bits overwritten here are covered anyway. It is also the only bit that sets the
     * localized labels.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * Any remaining bit, field, model or full rebind, means executeBindings has work left; the
     * binding has no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((PassengerCheckInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PassengerCheckInViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfantName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMbp((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckInStatus((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPressReaderTitleStr((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSeatNumber((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCabinClass((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsMbpClickable((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelPaxName((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelPassengerIndex((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelSecurityNumber((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelPressReaderStr((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsSeatVisible((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelRequestSeatNumber((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelIsMaskingInfantName((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelIsMaskingPaxName((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelIsMbpVisible((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelIsCheckedIn((ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelIsSeatTappable((ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelIsStandby((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what ObservableField and ObservableBoolean report when their value is set; only
     * then is the field's bit set (cabinClass, id 5, bit 0x20) and true returned to request a
     * rebind.
     */
    private boolean onChangeViewModelCabinClass(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, bit 0x4; only tvCheckInStatus reads this field.
     */
    private boolean onChangeViewModelCheckInStatus(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0, bit 0x1; in executeBindings this bit drives the infant text and its visibility
     * together.
     */
    private boolean onChangeViewModelInfantName(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMbp(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassengerIndex(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaxName(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPressReaderStr(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPressReaderTitleStr(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRequestSeatNumber(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeatNumber(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecurityNumber(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16, bit 0x10000; only the passenger number background reads it, in the 0x1d0000 blocks,
     * combined with isStandby.
     */
    private boolean onChangeViewModelIsCheckedIn(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMaskingInfantName(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMaskingPaxName(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6, bit 0x40; drives both tvMbp's text colour and whether tvMbp gets a click listener.
     */
    private boolean onChangeViewModelIsMbpClickable(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMbpVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17, bit 0x20000; drives the text colour of tvSeatNumber and tvRequestSeat.
     */
    private boolean onChangeViewModelIsSeatTappable(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSeatVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18, bit 0x40000; drives which of the standby and non-standby panels shows and, with
     * isCheckedIn, the passenger number background.
     */
    private boolean onChangeViewModelIsStandby(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first read every value whose mask hits the snapshot, then write each
     * view under the same mask. Bits above bit 20 are set only in the local copy and record which
     * branch of a condition was taken for this pass.
     */
    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a change arriving during the pass
        // sets fresh bits in mDirtyFlags and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses the same model even if setViewModel is called
        // meanwhile.
        PassengerCheckInViewModel viewModel = mViewModel;
        // These defaults are what reach the views when the model or one of its fields is null:
        // null text and false flags.
        String viewModelSeatNumberGet = null;
        String viewModelRequestSeatNumberGet = null;
        String viewModelCabinClassGet = null;
        boolean viewModelIsMbpClickableGet = false;
        int viewModelIsMbpClickableTvMbpColor = 0;
        String viewModelSecurityNumberGet = null;
        ObservableBoolean viewModelIsStandby = null;
        boolean viewModelIsStandbyGet = false;
        String viewModelInfantNameGet = null;
        String viewModelPressReaderStrGet = null;
        String viewModelCheckInStatusGet = null;
        String viewModelPressReaderTitleStrGet = null;
        String viewModelPaxNameGet = null;
        String viewModelMbpGet = null;
        String viewModelPassengerIndexGet = null;
        boolean viewModelIsCheckedInGet = false;
        boolean viewModelIsMaskingInfantNameGet = false;
        boolean viewModelIsMaskingPaxNameGet = false;
        int infantVisibility = 0;
        int seatVisibility = 0;
        int requestSeatVisibility = 0;
        int mbpVisibility = 0;
        int loggedInPassengerVisibility = 0;
        int standbyVisibility = 0;
        int nonStandbyVisibility = 0;
        int seatNumberTextColor = 0;
        int requestSeatTextColor = 0;
        int passengerNumberBackgroundColor = 0;
        MbpClickListener viewModelOnMbpClickedListener = null;
        MbpClickListener tvMbpClickListener = null;

        // 0x1fffff covers bits 0 to 20, every field bit plus the model and full-rebind bits, so
        // nothing is read when none is set.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // 0x180001 is full rebind (bit 20), new model (bit 19) and infantName (bit 0); each
            // field block below uses the same pattern with its own bit.
            if ((dirtyFlags & 0x180001L) != 0) {
                    ObservableField<String> viewModelInfantName = null;
                    if (viewModel != null) {
                        // read viewModel.infantName
                        viewModelInfantName = viewModel.infantName;
                    }
                    // Passing null drops any listener left on an earlier model's field under id 0;
                    // a non-null field gets a listener that later reaches onFieldChange with id 0.
                    updateRegistration(0, viewModelInfantName);

                    if (viewModelInfantName != null) {
                        viewModelInfantNameGet = viewModelInfantName.get();
                    }

                    // read CxUtils.isEmpty(viewModel.infantName.get())
                    boolean infantNameEmpty = CxUtils.isEmpty((CharSequence) viewModelInfantNameGet);
                    if((dirtyFlags & 0x180001L) != 0) {
                        if(infantNameEmpty) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }

                    // read CxUtils.isEmpty(viewModel.infantName.get()) ? View.GONE : View.VISIBLE
                    infantVisibility = ((infantNameEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                    ObservableField<String> viewModelMbp = null;
                    if (viewModel != null) {
                        // read viewModel.mbp
                        viewModelMbp = viewModel.mbp;
                    }
                    updateRegistration(1, viewModelMbp);

                    if (viewModelMbp != null) {
                        viewModelMbpGet = viewModelMbp.get();
                    }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                    ObservableField<String> viewModelCheckInStatus = null;
                    if (viewModel != null) {
                        // read viewModel.checkInStatus
                        viewModelCheckInStatus = viewModel.checkInStatus;
                    }
                    updateRegistration(2, viewModelCheckInStatus);

                    if (viewModelCheckInStatus != null) {
                        viewModelCheckInStatusGet = viewModelCheckInStatus.get();
                    }
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                    ObservableField<String> viewModelPressReaderTitleStr = null;
                    if (viewModel != null) {
                        // read viewModel.pressReaderTitleStr
                        viewModelPressReaderTitleStr = viewModel.pressReaderTitleStr;
                    }
                    updateRegistration(3, viewModelPressReaderTitleStr);

                    if (viewModelPressReaderTitleStr != null) {
                        viewModelPressReaderTitleStrGet = viewModelPressReaderTitleStr.get();
                    }
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                    ObservableField<String> viewModelSeatNumber = null;
                    if (viewModel != null) {
                        // read viewModel.seatNumber
                        viewModelSeatNumber = viewModel.seatNumber;
                    }
                    updateRegistration(4, viewModelSeatNumber);

                    if (viewModelSeatNumber != null) {
                        viewModelSeatNumberGet = viewModelSeatNumber.get();
                    }
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                    ObservableField<String> viewModelCabinClass = null;
                    if (viewModel != null) {
                        // read viewModel.cabinClass
                        viewModelCabinClass = viewModel.cabinClass;
                    }
                    updateRegistration(5, viewModelCabinClass);

                    if (viewModelCabinClass != null) {
                        viewModelCabinClassGet = viewModelCabinClass.get();
                    }
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                    ObservableBoolean viewModelIsMbpClickable = null;
                    if (viewModel != null) {
                        // read viewModel.isMbpClickable
                        viewModelIsMbpClickable = viewModel.isMbpClickable;
                    }
                    updateRegistration(6, viewModelIsMbpClickable);

                    if (viewModelIsMbpClickable != null) {
                        viewModelIsMbpClickableGet = viewModelIsMbpClickable.get();
                    }
                // The true-branch bit 0x40000000 set here is what makes the block after the field
                // reads create the tvMbp click listener.
                if((dirtyFlags & 0x180040L) != 0) {
                    if(viewModelIsMbpClickableGet) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }

                    // read viewModel.isMbpClickable.get() ? @color/mbp_passenger_text_collapsed : @color/cx_grey_dark
                    viewModelIsMbpClickableTvMbpColor = ((viewModelIsMbpClickableGet) ? (getColorFromResource(tvMbp, R.color.mbp_passenger_text_collapsed)) : (getColorFromResource(tvMbp, R.color.cx_grey_dark)));
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                    ObservableField<String> viewModelPaxName = null;
                    if (viewModel != null) {
                        // read viewModel.paxName
                        viewModelPaxName = viewModel.paxName;
                    }
                    updateRegistration(7, viewModelPaxName);

                    if (viewModelPaxName != null) {
                        viewModelPaxNameGet = viewModelPaxName.get();
                    }
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                    ObservableField<String> viewModelPassengerIndex = null;
                    if (viewModel != null) {
                        // read viewModel.passengerIndex
                        viewModelPassengerIndex = viewModel.passengerIndex;
                    }
                    updateRegistration(8, viewModelPassengerIndex);

                    if (viewModelPassengerIndex != null) {
                        viewModelPassengerIndexGet = viewModelPassengerIndex.get();
                    }
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                    ObservableField<String> viewModelSecurityNumber = null;
                    if (viewModel != null) {
                        // read viewModel.securityNumber
                        viewModelSecurityNumber = viewModel.securityNumber;
                    }
                    updateRegistration(9, viewModelSecurityNumber);

                    if (viewModelSecurityNumber != null) {
                        viewModelSecurityNumberGet = viewModelSecurityNumber.get();
                    }
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                    ObservableField<String> viewModelPressReaderStr = null;
                    if (viewModel != null) {
                        // read viewModel.pressReaderStr
                        viewModelPressReaderStr = viewModel.pressReaderStr;
                    }
                    updateRegistration(10, viewModelPressReaderStr);

                    if (viewModelPressReaderStr != null) {
                        viewModelPressReaderStrGet = viewModelPressReaderStr.get();
                    }
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                    ObservableBoolean viewModelIsSeatVisible = null;
                    boolean viewModelIsSeatVisibleGet = false;
                    if (viewModel != null) {
                        // read viewModel.isSeatVisible
                        viewModelIsSeatVisible = viewModel.isSeatVisible;
                    }
                    updateRegistration(11, viewModelIsSeatVisible);

                    if (viewModelIsSeatVisible != null) {
                        viewModelIsSeatVisibleGet = viewModelIsSeatVisible.get();
                    }
                if((dirtyFlags & 0x180800L) != 0) {
                    if(viewModelIsSeatVisibleGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read viewModel.isSeatVisible.get() ? View.VISIBLE : View.GONE
                    seatVisibility = ((viewModelIsSeatVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x181000L) != 0) {
                    ObservableField<String> viewModelRequestSeatNumber = null;
                    if (viewModel != null) {
                        // read viewModel.requestSeatNumber
                        viewModelRequestSeatNumber = viewModel.requestSeatNumber;
                    }
                    updateRegistration(12, viewModelRequestSeatNumber);

                    if (viewModelRequestSeatNumber != null) {
                        viewModelRequestSeatNumberGet = viewModelRequestSeatNumber.get();
                    }

                    // read CxUtils.isEmpty(viewModel.requestSeatNumber.get())
                    boolean requestSeatNumberEmpty = CxUtils.isEmpty((CharSequence) viewModelRequestSeatNumberGet);
                    if((dirtyFlags & 0x181000L) != 0) {
                        if(requestSeatNumberEmpty) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }

                    // read CxUtils.isEmpty(viewModel.requestSeatNumber.get()) ? View.GONE : View.VISIBLE
                    requestSeatVisibility = ((requestSeatNumberEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                    ObservableBoolean viewModelIsMaskingInfantName = null;
                    if (viewModel != null) {
                        // read viewModel.isMaskingInfantName
                        viewModelIsMaskingInfantName = viewModel.isMaskingInfantName;
                    }
                    updateRegistration(13, viewModelIsMaskingInfantName);

                    if (viewModelIsMaskingInfantName != null) {
                        viewModelIsMaskingInfantNameGet = viewModelIsMaskingInfantName.get();
                    }
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                    ObservableBoolean viewModelIsMaskingPaxName = null;
                    if (viewModel != null) {
                        // read viewModel.isMaskingPaxName
                        viewModelIsMaskingPaxName = viewModel.isMaskingPaxName;
                    }
                    updateRegistration(14, viewModelIsMaskingPaxName);

                    if (viewModelIsMaskingPaxName != null) {
                        viewModelIsMaskingPaxNameGet = viewModelIsMaskingPaxName.get();
                    }
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                    ObservableBoolean viewModelIsMbpVisible = null;
                    boolean viewModelIsMbpVisibleGet = false;
                    if (viewModel != null) {
                        // read viewModel.isMbpVisible
                        viewModelIsMbpVisible = viewModel.isMbpVisible;
                    }
                    updateRegistration(15, viewModelIsMbpVisible);

                    if (viewModelIsMbpVisible != null) {
                        viewModelIsMbpVisibleGet = viewModelIsMbpVisible.get();
                    }
                if((dirtyFlags & 0x188000L) != 0) {
                    if(viewModelIsMbpVisibleGet) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                    // read viewModel.isMbpVisible.get() ? View.VISIBLE : View.GONE
                    mbpVisibility = ((viewModelIsMbpVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1d0000 adds isStandby's bit 18 to isCheckedIn's bit 16, because the passenger
            // number background depends on both; a change in either re-reads isCheckedIn.
            if ((dirtyFlags & 0x1d0000L) != 0) {
                    ObservableBoolean viewModelIsCheckedIn = null;
                    if (viewModel != null) {
                        // read viewModel.isCheckedIn
                        viewModelIsCheckedIn = viewModel.isCheckedIn;
                    }
                    updateRegistration(16, viewModelIsCheckedIn);

                    if (viewModelIsCheckedIn != null) {
                        viewModelIsCheckedInGet = viewModelIsCheckedIn.get();
                    }
                if((dirtyFlags & 0x1d0000L) != 0) {
                    if(viewModelIsCheckedInGet) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            // The not-checked-in bit 0x800000000 makes the block below read
                            // isStandby, which the OR then needs.
                            dirtyFlags |= 0x800000000L;
                    }
                }
            }
            // 0x1a0000 is full rebind, new model and isSeatTappable (bit 17).
            if ((dirtyFlags & 0x1a0000L) != 0) {
                    ObservableBoolean viewModelIsSeatTappable = null;
                    boolean viewModelIsSeatTappableGet = false;
                    if (viewModel != null) {
                        // read viewModel.isSeatTappable
                        viewModelIsSeatTappable = viewModel.isSeatTappable;
                    }
                    updateRegistration(17, viewModelIsSeatTappable);

                    if (viewModelIsSeatTappable != null) {
                        viewModelIsSeatTappableGet = viewModelIsSeatTappable.get();
                    }

                    // read !viewModel.isSeatTappable.get()
                    boolean viewModelIsSeatNotTappable = !viewModelIsSeatTappableGet;
                if((dirtyFlags & 0x1a0000L) != 0) {
                    if(viewModelIsSeatNotTappable) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                    // read !viewModel.isSeatTappable.get() ? @color/cx_grey_dark : @color/mbp_passenger_text_collapsed
                    requestSeatTextColor = ((viewModelIsSeatNotTappable) ? (getColorFromResource(tvRequestSeat, R.color.cx_grey_dark)) : (getColorFromResource(tvRequestSeat, R.color.mbp_passenger_text_collapsed)));

                    // read !viewModel.isSeatTappable.get() ? @color/cx_grey_dark : @color/mbp_passenger_text_collapsed
                    seatNumberTextColor = ((viewModelIsSeatNotTappable) ? (getColorFromResource(tvSeatNumber, R.color.cx_grey_dark)) : (getColorFromResource(tvSeatNumber, R.color.mbp_passenger_text_collapsed)));
            }
            // isLoggedInPassenger() is a plain method call, not an observable, so it is re-read
            // only on a full rebind or a new model; nothing inside the model triggers it.
            if ((dirtyFlags & 0x180000L) != 0) {
                    boolean viewModelIsLoggedInPassenger = false;
                    if (viewModel != null) {
                        // read viewModel.isLoggedInPassenger()
                        viewModelIsLoggedInPassenger = viewModel.isLoggedInPassenger();
                    }
                if((dirtyFlags & 0x180000L) != 0) {
                    if(viewModelIsLoggedInPassenger) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // read viewModel.isLoggedInPassenger() ? View.VISIBLE : View.GONE
                    loggedInPassengerVisibility = ((viewModelIsLoggedInPassenger) ? (View.VISIBLE) : (View.GONE));
            }
            // viewModelIsStandby is declared outside this block because the block after the field
            // reads may have to read it again.
            if ((dirtyFlags & 0x1c0000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isStandby
                        viewModelIsStandby = viewModel.isStandby;
                    }
                    updateRegistration(18, viewModelIsStandby);

                    if (viewModelIsStandby != null) {
                        viewModelIsStandbyGet = viewModelIsStandby.get();
                    }
                if((dirtyFlags & 0x1c0000L) != 0) {
                    if(viewModelIsStandbyGet) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }

                    // read viewModel.isStandby.get() ? View.VISIBLE : View.GONE
                    standbyVisibility = ((viewModelIsStandbyGet) ? (View.VISIBLE) : (View.GONE));

                    // read viewModel.isStandby.get() ? View.GONE : View.VISIBLE
                    nonStandbyVisibility = ((viewModelIsStandbyGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Only reached when isMbpClickable was read as true in this pass; with a null model no
        // listener is made and the variable stays null.
        if ((dirtyFlags & 0x40000000L) != 0) {
                if (viewModel != null) {
                    // viewModel::onMbpClicked
                    MbpClickListener listener = mViewModelOnMbpClickedAndroidViewViewOnClickListener;
                    if (listener == null) {
                        listener = new MbpClickListener();
                        mViewModelOnMbpClickedAndroidViewViewOnClickListener = listener;
                    }
                    viewModelOnMbpClickedListener = listener.setValue(viewModel);
                }
        }
        // isStandby is read here too when isCheckedIn is false, for isCheckedIn || isStandby
        if ((dirtyFlags & 0x800000000L) != 0) {
                // Example: only isCheckedIn changed (bit 0x10000). The isStandby block above is
                // skipped, since 0x1c0000 lacks bit 16, so isStandby is still false here. With
                // isCheckedIn false, bit 0x800000000 is set and isStandby is read now. If
                // isCheckedIn is true, the OR is true anyway and no read is needed.
                if (viewModel != null) {
                    // read viewModel.isStandby
                    viewModelIsStandby = viewModel.isStandby;
                }
                updateRegistration(18, viewModelIsStandby);

                if (viewModelIsStandby != null) {
                    viewModelIsStandbyGet = viewModelIsStandby.get();
                }
            if((dirtyFlags & 0x1c0000L) != 0) {
                if(viewModelIsStandbyGet) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000000L;
                }
            }
        }

        // read viewModel.isMbpClickable.get() ? viewModel::onMbpClicked : null
        tvMbpClickListener = ((((dirtyFlags & 0x180040L) != 0) && viewModelIsMbpClickableGet) ? (viewModelOnMbpClickedListener) : (null));
        if ((dirtyFlags & 0x1d0000L) != 0) {

                // read viewModel.isCheckedIn.get() || viewModel.isStandby.get()
                boolean viewModelIsCheckedInOrStandby = ((viewModelIsCheckedInGet) ? (true) : (viewModelIsStandbyGet));
            if((dirtyFlags & 0x1d0000L) != 0) {
                if(viewModelIsCheckedInOrStandby) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }

                // read (viewModel.isCheckedIn.get() || viewModel.isStandby.get()) ? @color/olci_pax_number_checked_in : @color/olci_pax_number_not_checked_in
                passengerNumberBackgroundColor = ((viewModelIsCheckedInOrStandby) ? (getColorFromResource(tvPassengerNumber, R.color.olci_pax_number_checked_in)) : (getColorFromResource(tvPassengerNumber, R.color.olci_pax_number_not_checked_in)));
        }

        // From here values are applied; each view is touched only when its mask hits, so an
        // unrelated field change leaves it alone.
        if ((dirtyFlags & 0x1c0000L) != 0) {
            this.llNonStandbyPaxInfo.setVisibility(nonStandbyVisibility);
            this.llStandbyPaxInfo.setVisibility(standbyVisibility);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            this.llSeat.setVisibility(seatVisibility);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            TextViewBindingAdapter.setText(this.tvSeatNumber, viewModelSeatNumberGet);
        }
        // Both texts share the tappable state, so their colours always change together.
        if ((dirtyFlags & 0x1a0000L) != 0) {
            this.tvSeatNumber.setTextColor(seatNumberTextColor);
            this.tvRequestSeat.setTextColor(requestSeatTextColor);
        }
        // The request-seat text and visibility are set in the same step, so an empty value hides
        // the text along with both arrows.
        if ((dirtyFlags & 0x181000L) != 0) {
            this.ivRequestSeatLeft.setVisibility(requestSeatVisibility);
            TextViewBindingAdapter.setText(this.tvRequestSeat, viewModelRequestSeatNumberGet);
            this.tvRequestSeat.setVisibility(requestSeatVisibility);
            this.ivRequestSeatRight.setVisibility(requestSeatVisibility);
        }
        // These labels come from LocalizationLookup only on a full rebind, not on a new model;
        // both class labels use the same key.
        if ((dirtyFlags & 0x100000L) != 0) {
            TextViewBindingAdapter.setText(this.labelClass, LocalizationLookup.getText("olci.frmOlciConfirmation.class"));
            TextViewBindingAdapter.setText(this.labelStandbyRef, LocalizationLookup.getText("olci.frmOlciConfirmation.standbyReferenceNumber"));
            TextViewBindingAdapter.setText(this.labelClassAlt, LocalizationLookup.getText("olci.frmOlciConfirmation.class"));
            TextViewBindingAdapter.setText(this.labelSeat, LocalizationLookup.getText("olci.frmOlciConfirmation.seat"));
            TextViewBindingAdapter.setText(this.tvMbpTitle, LocalizationLookup.getText("olci.frmOlciConfirmation.mobileBoardingPass"));
        }
        // The cabin class is written to both panels, so it stays correct whichever of standby or
        // non-standby is shown.
        if ((dirtyFlags & 0x180020L) != 0) {
            TextViewBindingAdapter.setText(this.tvCabinClass, viewModelCabinClassGet);
            TextViewBindingAdapter.setText(this.tvCabinClassAlt, viewModelCabinClassGet);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            TextViewBindingAdapter.setText(this.tvSecurityNumber, viewModelSecurityNumberGet);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            this.dividerMbp.setVisibility(mbpVisibility);
            this.llMbp.setVisibility(mbpVisibility);
        }
        if ((dirtyFlags & 0x180000L) != 0) {
            this.dividerBottom.setVisibility(loggedInPassengerVisibility);
            this.llBottom.setVisibility(loggedInPassengerVisibility);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            TextViewBindingAdapter.setText(this.tvCheckInStatus, viewModelCheckInStatusGet);
        }
        // Text and visibility of the infant line change together because both come from the same
        // read of infantName.
        if ((dirtyFlags & 0x180001L) != 0) {
            TextViewBindingAdapter.setText(this.tvInfant, viewModelInfantNameGet);
            this.tvInfant.setVisibility(infantVisibility);
        }
        // Applied after the infant text when both bits are dirty in the same pass.
        if ((dirtyFlags & 0x182000L) != 0) {
            ViewBinder.maskControl(this.tvInfant, viewModelIsMaskingInfantNameGet);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            TextViewBindingAdapter.setText(this.tvMbp, viewModelMbpGet);
        }
        // The colour and the listener both come from isMbpClickable, so they update under one
        // mask.
        if ((dirtyFlags & 0x180040L) != 0) {
            this.tvMbp.setTextColor(viewModelIsMbpClickableTvMbpColor);
            this.tvMbp.setOnClickListener(tvMbpClickListener);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            TextViewBindingAdapter.setText(this.tvPassengerName, viewModelPaxNameGet);
        }
        // Masking of the passenger name has its own bit (0x4000), so toggling it does not re-read
        // the name itself.
        if ((dirtyFlags & 0x184000L) != 0) {
            ViewBinder.maskControl(this.tvPassengerName, viewModelIsMaskingPaxNameGet);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            TextViewBindingAdapter.setText(this.tvPassengerNumber, viewModelPassengerIndexGet);
        }
        // The resolved colour is turned into a drawable so it can be set as the view's background.
        if ((dirtyFlags & 0x1d0000L) != 0) {
            ViewBindingAdapter.setBackground(this.tvPassengerNumber, Converters.convertColorToDrawable(passengerNumberBackgroundColor));
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            TextViewBindingAdapter.setText(this.tvPressReader, viewModelPressReaderStrGet);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            TextViewBindingAdapter.setText(this.tvPressReaderTile, viewModelPressReaderTitleStrGet);
        }
    }
    // Listener Stub Implementations
    public static class MbpClickListener implements View.OnClickListener{
        private PassengerCheckInViewModel value;
        /**
         * Returning null for a null model means the view is given no listener rather than one
         * without a model.
         */
        public MbpClickListener setValue(PassengerCheckInViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the model's showErrorDialog; value is non-null here
            // whenever the listener was handed to a view, since setValue returns null otherwise.
            this.value.showErrorDialog(arg0);
        }
    }
}
