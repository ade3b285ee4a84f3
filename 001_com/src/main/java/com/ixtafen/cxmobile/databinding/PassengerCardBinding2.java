/*
 * Binds a passenger card layout to three models: a PassengersModel for names, order and masking, a
 * PassengerCardDataModel for the seat, meal and infant-meal rows, and an LvoViewModel handed on to
 * an included layout. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, computes values only
 * for the groups whose bits are set, and then writes them to the views. The included binding lllvo
 * is invalidated, checked for pending work and given the lifecycle owner together with this
 * binding, and its own bindings run at the end of every pass. Three reusable click listener
 * classes forward clicks to the current card model.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.mmbHub.PassengerCardDataModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubSeatMessageStatusModel;
import com.jallenex.mobile.dataModel.viewBooking.PassengersModel;
import com.jallenex.mobile.ifecatalog.presentation.R;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.binder.ViewBinder;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.LvoViewModel;

public class PassengerCardBinding2 extends PassengerCardBinding {

    /**
     * Describes the one included layout: under root index 0, layout_mmb_hub_passenger_adapter_lvo
     * is bound into slot 13 of the 22-entry view array, which the constructor casts to
     * ItemContainerBinding and passes as the included binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no bound expression to their slots in the view array, so mapBindings
     * can place them; slots 14 to 21 are filled this way, while the other slots hold views that
     * carry binding tags, which the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"layout_mmb_hub_passenger_adapter_lvo"}, new int[]{13}, new int[]{R.layout.layout_mmb_hub_passenger_adapter_lvo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_passenger_name, 14);
        sViewsWithIds.put(R.id.rlPassengerNumber, 15);
        sViewsWithIds.put(R.id.ivArrow, 16);
        sViewsWithIds.put(R.id.llPassengerLayout, 17);
        sViewsWithIds.put(R.id.llPassengerDetails, 18);
        sViewsWithIds.put(R.id.ivSeat, 19);
        sViewsWithIds.put(R.id.ivMeal, 20);
        sViewsWithIds.put(R.id.ivInfantMeal, 21);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView10 only ever receives the localized accompanying-infant label on a full
     * invalidation, and mboundView4 is shown only when both the AM and MPO bars are hidden.
     */
    @NonNull
    private final CustomTextView mboundView10;
    @NonNull
    private final View mboundView4;
    // listeners
    private PassengerCardBinding2.SeatClickListener seatClickListener;
    /**
     * Listener instances are created lazily in executeBindings the first time a card model is
     * bound, then kept and rebound to each new card model instead of being reallocated.
     */
    private PassengerCardBinding2.MealClickListener mealClickListener;
    private PassengerCardBinding2.InfantMealClickListener infantMealClickListener;
    /**
     * Pending-change bits: 0x1 included binding, 0x2 passenger-name masking, 0x4 infant-name
     * masking, 0x8 passengers model, 0x10 AM bar flag, 0x20 MPO bar flag, 0x40 LVO model, 0x80
     * card model, 0x100 full invalidation. Starting at -1 keeps everything dirty until the
     * constructor's invalidateAll replaces it with 0x100; higher bits are only set on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PassengerCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 22-slot array using sIncludes and
        // sViewsWithIds; the private constructor then picks views out of it by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private PassengerCardBinding2(DataBindingComponent bindingComponent, View root, Object[] data) {
        // The 6 passed to the parent is the number of observable slots, matching localFieldId 0 to
        // 5 in onFieldChange and the ids given to updateRegistration. Slot 13 is the included
        // binding and slot 0 is the root LinearLayout.
        super(bindingComponent, root, 6, (ImageView) data[16], (ImageView) data[21], (ImageView) data[20], (ImageView) data[19],
                (LinearLayout) data[9], (LinearLayout) data[18], (LinearLayout) data[17], (ItemContainerBinding) data[13],
                (RelativeLayout) data[14], (RelativeLayout) data[15], (CustomTextView) data[3], (CustomTextView) data[12],
                (CustomTextView) data[11], (CustomTextView) data[8], (CustomTextView) data[7], (CustomTextView) data[2],
                (CustomTextView) data[1], (CustomTextView) data[6], (CustomTextView) data[5]);
        // Clearing the tags removes the binding markers from bound views once mapBindings has used
        // them to locate those views.
        this.llInfant.setTag(null);
        this.mboundView0 = (LinearLayout) data[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (CustomTextView) data[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (View) data[4];
        this.mboundView4.setTag(null);
        this.tvInfant.setTag(null);
        this.tvInfantMeal.setTag(null);
        this.tvInfantMealTitle.setTag(null);
        this.tvMeal.setTag(null);
        this.tvMealTitle.setTag(null);
        this.tvPassengerName.setTag(null);
        this.tvPassengerNumber.setTag(null);
        this.tvSeat.setTag(null);
        this.tvSeatTitle.setTag(null);
        // Tags the root with this binding so it can be found from the view; invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every group mask tested in executeBindings, so a full invalidation
            // recomputes and rewrites every bound view.
            mDirtyFlags = 256;
        }
        // The included binding is invalidated too, and its bindings run at the end of the next
        // executeBindings through executeBindingsOn.
        lllvo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding has any bit set or the included binding still
            // has bindings of its own to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lllvo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, which decides the handler and the
        // cast; an id outside 0 to 5 is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onPassengerAdapterChanged((ItemContainerBinding) object, fieldId);
            case 1:
                return onPassengerMaskingChanged((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onInfantMaskingChanged((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onPassengersModelChanged((PassengersModel) object, fieldId);
            case 4:
                return onShowAmBarChanged((ObservableBoolean) object, fieldId);
            case 5:
                return onShowMpoBarChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onPassengerAdapterChanged(ItemContainerBinding lllvo, int fieldId) {
        // fieldId 0 means the whole observable changed; only that case sets the bit and returns
        // true, while other field ids return false and request no rebind. The five handlers below
        // follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPassengerMaskingChanged(ObservableField<Boolean> isMaskingPassengerName, int fieldId) {
        // Sets 0x2, which passes mask 0x10a in executeBindings; because 0x108 stays clear, the
        // names are not re-read and only maskControl on tvPassengerName runs.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onInfantMaskingChanged(ObservableField<Boolean> isMaskingInfantName, int fieldId) {
        // Sets 0x4, so the next pass only re-reads isMaskingInfantName and reapplies maskControl
        // to tvInfant.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onPassengersModelChanged(PassengersModel mPassengersModel, int fieldId) {
        // Sets 0x8, the same bit setPassengersModel uses, so a change reported by the model
        // re-reads names, order, infant visibility and both masking flags.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowAmBarChanged(ObservableBoolean isShowAmBar, int fieldId) {
        // Sets 0x10, which falls in mask 0x170, so the AM bar, the MPO bar and the visibility of
        // mboundView4 are recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowMpoBarChanged(ObservableBoolean isShowMpoBar, int fieldId) {
        // Sets 0x20, also within 0x170, so the AM bar is re-read first and decides whether the MPO
        // flag is read at all.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one, so both observe on the
        // same lifecycle.
        lllvo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged; an unknown id
        // leaves everything unchanged and returns false.
        if (189 == variableId) {
            setLvoModel((LvoViewModel) variable);
        } else if (113 == variableId) {
            setPassengersModel((PassengersModel) variable);
        } else if (111 == variableId) {
            setCardModel((PassengerCardDataModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLvoModel(@Nullable LvoViewModel LvoModel) {
        // The LVO model itself is not registered, so only calling this setter again sets 0x40; the
        // AM and MPO flags inside it are registered separately during executeBindings.
        this.mLvoModel = LvoModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public void setPassengersModel(@Nullable PassengersModel PassengersModel) {
        // Registering slot 3 moves observation from any previous model to this one, so later
        // change notifications from the model reach onPassengersModelChanged.
        updateRegistration(3, PassengersModel);
        this.mPassengersModel = PassengersModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setCardModel(@Nullable PassengerCardDataModel CardModel) {
        // Like the LVO model, the card model is not observed; changes inside it show only after
        // this setter is called again or the binding is invalidated.
        this.mCardModel = CardModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means changes arriving during this pass
            // set fresh bits and lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each model is read once into a local, so every group computed in this pass uses the same
        // model instance.
        LvoViewModel lvoModel = this.mLvoModel;
        PassengersModel passengersModel = this.mPassengersModel;
        PassengerCardDataModel cardModel = this.mCardModel;

        boolean amBarHidden;
        // 0x170 combines 0x100, 0x40, 0x20 and 0x10: a full invalidation, a new LVO model or a
        // change to either bar flag.
        if ((dirtyFlags & 0x170L) != 0L) {
            ObservableBoolean isShowAmBar;
            if (lvoModel != null) {
                isShowAmBar = lvoModel.isShowAmBar;
            } else {
                isShowAmBar = null;
            }
            // Registering slot 4 on each evaluation keeps observation on the current LVO model's
            // flag; a null model or flag counts as not shown, so amBarHidden becomes true.
            updateRegistration(4, isShowAmBar);
            amBarHidden = !(isShowAmBar != null ? isShowAmBar.get() : false);
            // the MPO bar is only read further down when the AM bar is hidden
            if (amBarHidden) {
                dirtyFlags |= 0x10000000L;
            } else {
                dirtyFlags |= 0x8000000L;
            }
        } else {
            amBarHidden = false;
        }

        String passengerOrder;
        String infantName;
        int infantVisibility;
        boolean maskInfantName;
        String passengerName;
        boolean maskPassengerName;
        // 0x10e covers invalidation (0x100), the passengers model (0x8) and both masking flags
        // (0x4, 0x2); the inner masks narrow it so each part is read only when its own bits are
        // set.
        if ((dirtyFlags & 0x10eL) != 0L) {
            if ((dirtyFlags & 0x108L) != 0L) {
                if (passengersModel != null) {
                    infantName = passengersModel.getInfantName();
                    passengerName = passengersModel.getPassengerName();
                    passengerOrder = passengersModel.getOrder();
                } else {
                    infantName = null;
                    passengerName = null;
                    passengerOrder = null;
                }
                boolean infantNameEmpty = CxUtils.isEmpty((CharSequence) infantName);
                dirtyFlags |= infantNameEmpty ? 0x4000000L : 0x2000000L;
                infantVisibility = infantNameEmpty ? View.GONE : View.VISIBLE;
            } else {
                // These fallbacks never reach a view: tvInfant's text and visibility are applied
                // only under the same 0x108 mask.
                infantVisibility = View.VISIBLE;
                infantName = null;
                passengerName = null;
                passengerOrder = null;
            }
            if ((dirtyFlags & 0x10aL) != 0L) {
                ObservableField<Boolean> isMaskingPassengerName;
                if (passengersModel != null) {
                    isMaskingPassengerName = passengersModel.isMaskingPassengerName;
                } else {
                    isMaskingPassengerName = null;
                }
                updateRegistration(1, isMaskingPassengerName);
                // safeUnbox turns a null Boolean into false, so a missing model or an unset field
                // leaves the name unmasked.
                maskPassengerName = ViewDataBinding.safeUnbox(isMaskingPassengerName != null ? isMaskingPassengerName.get() : null);
            } else {
                maskPassengerName = false;
            }
            if ((dirtyFlags & 0x10cL) != 0L) {
                ObservableField<Boolean> isMaskingInfantName;
                if (passengersModel != null) {
                    isMaskingInfantName = passengersModel.isMaskingInfantName;
                } else {
                    isMaskingInfantName = null;
                }
                updateRegistration(2, isMaskingInfantName);
                maskInfantName = ViewDataBinding.safeUnbox(isMaskingInfantName != null ? isMaskingInfantName.get() : null);
            } else {
                maskInfantName = false;
            }
        } else {
            infantName = null;
            maskInfantName = false;
            passengerName = null;
            infantVisibility = View.VISIBLE;
            maskPassengerName = false;
            passengerOrder = null;
        }

        InfantMealClickListener infantMealClick;
        String infantMealMessage;
        int seatColor;
        int infantTitleVisibility;
        SeatClickListener seatClick;
        int mealColor;
        String mealMessage;
        MealClickListener mealClick;
        int mealTitleVisibility;
        int seatTitleVisibility;
        int infantSectionVisibility;
        int infantMealColor;
        String seatMessage;
        if ((dirtyFlags & 0x180L) != 0L) {
            boolean mealTitleVisible;
            boolean seatTitleVisible;
            MmbHubSeatMessageStatusModel seatMessageStatusModel;
            boolean isInfantSectionVisible;
            boolean infantTitleVisible;
            boolean isInfantMealClickable;
            boolean isMealClickable;
            if (cardModel != null) {
                mealTitleVisible = cardModel.isMealTitleVisible();
                // The listener is created once and rebound to the current card model on each pass;
                // bind returns the listener itself here because cardModel is non-null.
                InfantMealClickListener infantMealClickListener = this.infantMealClickListener;
                if (infantMealClickListener == null) {
                    infantMealClickListener = new InfantMealClickListener();
                    this.infantMealClickListener = infantMealClickListener;
                }
                infantMealClick = infantMealClickListener.bind(cardModel);
                seatTitleVisible = cardModel.isSeatTitleVisible();
                seatMessageStatusModel = cardModel.seatMessageStatusModel;
                infantMealMessage = cardModel.infantMealMessage;
                mealMessage = cardModel.mealMessage;
                isInfantSectionVisible = cardModel.isInfantSectionVisible;
                seatMessage = cardModel.seatMessage;
                infantTitleVisible = cardModel.isInfantTitleVisible();
                isInfantMealClickable = cardModel.isInfantMealClickable;
                MealClickListener mealClickListener = this.mealClickListener;
                if (mealClickListener == null) {
                    mealClickListener = new MealClickListener();
                    this.mealClickListener = mealClickListener;
                }
                mealClick = mealClickListener.bind(cardModel);
                isMealClickable = cardModel.isMealClickable;
                SeatClickListener seatClickListener = this.seatClickListener;
                if (seatClickListener == null) {
                    seatClickListener = new SeatClickListener();
                    this.seatClickListener = seatClickListener;
                }
                seatClick = seatClickListener.bind(cardModel);
            } else {
                // With no card model every click listener is null and every flag false, so the
                // rows lose their click handlers and texts, the titles and infant section become
                // GONE and the row texts use the grey color.
                seatClick = null;
                isInfantSectionVisible = false;
                seatMessageStatusModel = null;
                infantMealMessage = null;
                infantMealClick = null;
                mealTitleVisible = false;
                seatTitleVisible = false;
                mealMessage = null;
                infantTitleVisible = false;
                seatMessage = null;
                isInfantMealClickable = false;
                mealClick = null;
                isMealClickable = false;
            }
            dirtyFlags |= mealTitleVisible ? 0x4000L : 0x2000L;
            dirtyFlags |= seatTitleVisible ? 0x10000L : 0x8000L;
            dirtyFlags |= isInfantSectionVisible ? 0x100000L : 0x80000L;
            dirtyFlags |= infantTitleVisible ? 0x40000L : 0x20000L;
            dirtyFlags |= isInfantMealClickable ? 0x400L : 0x200L;
            dirtyFlags |= isMealClickable ? 0x400000L : 0x200000L;
            mealTitleVisibility = mealTitleVisible ? View.VISIBLE : View.GONE;
            seatTitleVisibility = seatTitleVisible ? View.VISIBLE : View.GONE;
            infantSectionVisibility = isInfantSectionVisible ? View.VISIBLE : View.GONE;
            infantTitleVisibility = infantTitleVisible ? View.VISIBLE : View.GONE;
            // Clickable rows use mbp_passenger_text_collapsed and non-clickable ones cx_grey_dark;
            // each color is resolved through its own row's view.
            if (isInfantMealClickable) {
                infantMealColor = ViewDataBinding.getColorFromResource(tvInfantMeal, R.color.mbp_passenger_text_collapsed);
            } else {
                infantMealColor = ViewDataBinding.getColorFromResource(tvInfantMeal, R.color.cx_grey_dark);
            }
            if (isMealClickable) {
                mealColor = ViewDataBinding.getColorFromResource(tvMeal, R.color.mbp_passenger_text_collapsed);
            } else {
                mealColor = ViewDataBinding.getColorFromResource(tvMeal, R.color.cx_grey_dark);
            }
            boolean seatClickable;
            if (seatMessageStatusModel != null) {
                // Seat clickability comes from the nested status model rather than a card flag; a
                // missing status model turns the seat row grey, while its click listener still
                // follows cardModel.
                seatClickable = seatMessageStatusModel.isSeatClickable();
            } else {
                seatClickable = false;
            }
            dirtyFlags |= seatClickable ? 0x1000000L : 0x800000L;
            if (seatClickable) {
                seatColor = ViewDataBinding.getColorFromResource(this.tvSeat, R.color.mbp_passenger_text_collapsed);
            } else {
                seatColor = ViewDataBinding.getColorFromResource(this.tvSeat, R.color.cx_grey_dark);
            }
        } else {
            // Placeholders only: every view written from these values is updated under the same
            // 0x180 mask, so they never reach a view.
            mealClick = null;
            mealColor = 0;
            infantTitleVisibility = 0;
            infantSectionVisibility = 0;
            mealMessage = null;
            mealTitleVisibility = 0;
            seatMessage = null;
            seatClick = null;
            infantMealMessage = null;
            infantMealClick = null;
            infantMealColor = 0;
            seatTitleVisibility = 0;
            seatColor = 0;
        }

        boolean mpoBarHidden;
        // This bit is set above only when the AM bar branch ran and found the AM bar hidden, so
        // the MPO flag is neither read nor registered while the AM bar shows.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            ObservableBoolean isShowMpoBar;
            if (lvoModel != null) {
                isShowMpoBar = lvoModel.isShowMpoBar;
            } else {
                isShowMpoBar = null;
            }
            updateRegistration(5, isShowMpoBar);
            mpoBarHidden = !(isShowMpoBar != null ? isShowMpoBar.get() : false);
        } else {
            mpoBarHidden = false;
        }
        int lvoBarVisibility;
        if ((dirtyFlags & 0x170L) != 0L) {
            // Example: AM flag false and MPO flag false give true and true, so mboundView4 is
            // VISIBLE; if the AM flag is true, amBarHidden is false, the MPO flag is skipped and
            // the view is GONE.
            boolean bothBarsHidden = amBarHidden && mpoBarHidden;
            dirtyFlags |= bothBarsHidden ? 0x1000L : 0x800L;
            lvoBarVisibility = bothBarsHidden ? View.VISIBLE : View.GONE;
        } else {
            lvoBarVisibility = 0;
        }

        // Views are written only after all values are computed, each group under the same mask
        // that computed its values.
        if ((dirtyFlags & 0x180L) != 0L) {
            this.llInfant.setVisibility(infantSectionVisibility);
            // Passing null clears a previous handler when the card model is gone.
            this.tvInfantMeal.setOnClickListener(infantMealClick);
            TextViewBindingAdapter.setText(this.tvInfantMeal, infantMealMessage);
            this.tvInfantMeal.setTextColor(infantMealColor);
            this.tvInfantMealTitle.setVisibility(infantTitleVisibility);
            this.tvMeal.setOnClickListener(mealClick);
            TextViewBindingAdapter.setText(this.tvMeal, mealMessage);
            this.tvMeal.setTextColor(mealColor);
            this.tvMealTitle.setVisibility(mealTitleVisibility);
            this.tvSeat.setOnClickListener(seatClick);
            TextViewBindingAdapter.setText(this.tvSeat, seatMessage);
            this.tvSeat.setTextColor(seatColor);
            this.tvSeatTitle.setVisibility(seatTitleVisibility);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // 0x140 passes only for a new LVO model or a full invalidation; a change to the AM or
            // MPO flag alone does not hand the model over again.
            this.lllvo.setViewModel(lvoModel);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // These titles depend on no model, so they are looked up and set only when 0x100 is
            // present.
            TextViewBindingAdapter.setText(this.mboundView10, LocalizationLookup.getString("mmb.frmPassengerDetails.accompanyingInfant"));
            TextViewBindingAdapter.setText(this.tvInfantMealTitle, LocalizationLookup.getString("mmb.frmPassengerDetails.meal"));
            TextViewBindingAdapter.setText(this.tvMealTitle, LocalizationLookup.getString("mmb.frmPassengerDetails.meal"));
            TextViewBindingAdapter.setText(this.tvSeatTitle, LocalizationLookup.getString("mmb.frmPassengerDetails.seat"));
        }
        if ((dirtyFlags & 0x170L) != 0) {
            this.mboundView4.setVisibility(lvoBarVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.tvInfant, infantName);
            this.tvInfant.setVisibility(infantVisibility);
            TextViewBindingAdapter.setText(this.tvPassengerName, passengerName);
            TextViewBindingAdapter.setText(this.tvPassengerNumber, passengerOrder);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            // Masking runs after the text update in the same pass, and also runs on its own when
            // only a masking flag changed.
            ViewBinder.maskControl(this.tvInfant, maskInfantName);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            ViewBinder.maskControl(this.tvPassengerName, maskPassengerName);
        }
        // Runs the included binding's pending work last, after setViewModel above, so it binds
        // against the LVO model passed in this pass.
        executeBindingsOn(lllvo);
    }
    // Listener Stub Implementations

    public static class SeatClickListener implements View.OnClickListener {
        /**
         * The card model captured by the last bind; onClick forwards to it.
         */
        private PassengerCardDataModel value;

        public PassengerCardBinding2.SeatClickListener bind(PassengerCardDataModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's click handler
            // instead of attaching a listener with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View callbackArg_0) {
            // The view holds this listener only when bind returned it, which happens only for a
            // non-null value.
            this.value.onSeatClick(callbackArg_0);
        }
    }

    /**
     * Same reuse and null rules as the seat listener, forwarding clicks to onMealClick on the
     * bound card model.
     */
    public static class MealClickListener implements View.OnClickListener {
        private PassengerCardDataModel value;

        public PassengerCardBinding2.MealClickListener bind(PassengerCardDataModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View callbackArg_0) {
            this.value.onMealClick(callbackArg_0);
        }
    }

    /**
     * Same reuse and null rules as the seat listener, forwarding clicks to onInfantMealClick on
     * the bound card model.
     */
    public static class InfantMealClickListener implements View.OnClickListener {
        private PassengerCardDataModel value;

        public PassengerCardBinding2.InfantMealClickListener bind(PassengerCardDataModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View callbackArg_0) {
            this.value.onInfantMealClick(callbackArg_0);
        }
    }
}
