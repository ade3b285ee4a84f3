/*
 * Binds one passenger's boarding-pass row to an MbpPassengerModel: plain getters fill the route,
 * flight, seat, gate, logo and colour views, while nine observable fields supply titles and two
 * masking switches. A 64-bit dirty mask ties the methods together. setViewModel and invalidateAll
 * set high bits, each observable change sets its own low bit through onFieldChange, and
 * executeBindings takes and clears the mask, then reads and writes only what the set bits cover.
 * Bits 0x1–0x100 follow the observables in local-id order 0–8, 0x200 is the view-model variable,
 * 0x400 is a full refresh, and higher bits are scratch flags that executeBindings adds to its
 * local copy to pick branches. Every access to mDirtyFlags inside the methods is under
 * synchronized(this), so a change that arrives mid-bind stays in the field for the next pass.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.dataModel.mbp.MbpPassengerModel;
import com.jallenex.mobile.uicomponent.binder.ViewBinder;
import com.ixtafen.cxmobile.R;

public class PassengerItemBinding2 extends PassengerItemBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to fixed slots 27–30 of the bindings array,
     * so mapBindings can still locate them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 27 to 30 hold the status hint, container, button and button0; the private
        // constructor hands all four to the superclass, not to fields here.
        sViewsWithIds.put(R.id.toll_free_status_hint, 27);
        sViewsWithIds.put(R.id.toll_free_status_container, 28);
        sViewsWithIds.put(R.id.toll_free_status_button, 29);
        sViewsWithIds.put(R.id.button0, 30);
    }
    /**
     * Root row layout, slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Logo image, set from logoRes.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView10;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView11;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView12;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView13;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView14;
    /**
     * Sold-as container whose visibility is soldAsInfoVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView16;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView17;
    /**
     * Seat title label: coloured with textColor, text from the seatTitle observable.
     */
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView2;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView20;
    /**
     * Gate value text, from gateStr.
     */
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView21;
    /**
     * Cabin class text, which also gets a cabinClassTextBg background.
     */
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView22;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView24;
    /**
     * Second separator view; it shares separatorVisibility with ivSeparator.
     */
    @NonNull
    private final android.view.View mboundView26;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView3;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView4;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView5;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView6;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView7;
    /**
     * Plane icon image, set from planeIconRes.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView9;

    /**
     * mapBindings walks the inflated tree and returns a 31-slot array (indices 0–30) that the
     * private constructor casts into typed fields; a view of the wrong type in a slot fails the
     * cast.
     */
    public PassengerItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private PassengerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable local ids, matching cases 0–8 in onFieldChange; the eight
        // cast views become superclass fields.
        super(bindingComponent, root, 9
            , (com.jallenex.mobile.ui.CustomTextView) bindings[19]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[18]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            );
        // Clearing each bound view's tag after lookup removes the marker mapBindings used to find
        // it; any view added to the layout needs the same step.
        this.ctxPaxName.setTag(null);
        this.customTextView2.setTag(null);
        this.ivQrImage.setTag(null);
        this.ivSeparator.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.jallenex.mobile.ui.CustomTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.jallenex.mobile.ui.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.jallenex.mobile.ui.CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.jallenex.mobile.ui.CustomTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.jallenex.mobile.ui.CustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.jallenex.mobile.ui.CustomTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.jallenex.mobile.ui.CustomTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.jallenex.mobile.ui.CustomTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.jallenex.mobile.ui.CustomTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.jallenex.mobile.ui.CustomTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (com.jallenex.mobile.ui.CustomTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.jallenex.mobile.ui.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jallenex.mobile.ui.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.jallenex.mobile.ui.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.jallenex.mobile.ui.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.jallenex.mobile.ui.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root so it can be mapped back to this binding.
        setRootTag(root);
        // Replaces the all-ones initial mask with the full-refresh bit 0x400 and schedules the
        // first bind, which fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every block test in executeBindings includes 0x600 or
                // 0x7ff, so 0x400 alone already makes each run and earlier bits add nothing.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the mask, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this binding accepts; any other id returns false so the
        // caller can tell the variable is not handled here. Passing something other than an
        // MbpPassengerModel with id 2 throws ClassCastException at the cast.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.dataModel.mbp.MbpPassengerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.dataModel.mbp.MbpPassengerModel ViewModel) {
        // The model is stored before bit 0x200 is set, so the next executeBindings reads the new
        // instance; that bit re-runs every getter and observable block and re-registers all nine
        // observables against the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of this binding that property 2 changed before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, so case n
        // must match registration n. A true return asks for a rebind, and unknown ids return
        // false. Example: gateTitle.set fires with localFieldId 7 and fieldId 0, which sets 0x80,
        // so the next pass runs only the 0x680 blocks and rewrites mboundView20.
        switch (localFieldId) {
            case 0 :
                return onSoldAsTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDepartTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onPassengerNameTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onMaskingPassengerNameChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onTierTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onFlightTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onMaskingQrImageChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onGateTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onSeatTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here reacts only to fieldId 0, the whole-value change an ObservableField or
     * ObservableBoolean reports on set. It ORs in its own bit so changes accumulate until the next
     * bind, and any other fieldId returns false without touching the mask.
     */
    private boolean onSoldAsTitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelSoldAsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDepartTitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelDepartTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPassengerNameTitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerNameInItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 later drives only the masking call on ctxPaxName.
     */
    private boolean onMaskingPassengerNameChange(androidx.databinding.ObservableBoolean ViewModelIsMaskingPassengerNameStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds both mboundView16 and, when operatingEqualMarketing is true, the shared
     * mboundView13 label.
     */
    private boolean onTierTitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelTierTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlightTitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelFlightTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 later drives only the masking call on ivQrImage.
     */
    private boolean onMaskingQrImageChange(androidx.databinding.ObservableBoolean ViewModelIsMaskingQrImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onGateTitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelGateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onSeatTitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelSeatTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change during the rest of this
        // method sets a fresh bit in mDirtyFlags and schedules another pass. The scratch bits
        // added below go only to the local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the model is null: strings null, ints 0, booleans false. With
        // a null model, operatingEqualMarketing stays false, so the sold-as branch is taken and
        // the separator is hidden.
        String viewModelOriginTitleCodeStr = null;
        String viewModelCabinClassStr = null;
        String viewModelDestinationCodeStr = null;
        int viewModelLogoRes = 0;
        int viewModelTextColor = 0;
        boolean viewModelIsLastItem = false;
        int viewModelPlaneIconRes = 0;
        String viewModelFlightNo = null;
        String viewModelDepartStr = null;
        String viewModelSeatNum = null;
        String viewModelOriginCodeStr = null;
        String viewModelGateStr = null;
        String viewModelBnStr = null;
        String viewModelDestinationTitleCodeStr = null;
        String viewModelFfpTierLevel = null;
        int viewModelCabinClassTextBg = 0;
        String viewModelPassengerNameStr = null;
        String viewModelDepartTitleGet = null;
        String viewModelPassengerNameInItemTitleGet = null;
        boolean viewModelIsMaskingPassengerNameGet = false;
        ObservableField<String> viewModelTierTitle = null;
        String viewModelTierTitleGet = null;
        String viewModelFlightTitleGet = null;
        boolean viewModelIsMaskingQrImageGet = false;
        String viewModelGateTitleGet = null;
        String viewModelSeatTitleGet = null;
        boolean viewModelIsOperatingEqualMarketing = false;
        int soldAsInfoVisibility = 0;
        String viewModelSoldAsTitleGet = null;
        boolean viewModelIsExpandedNot = false;
        String viewModelMarketingFlightNo = null;
        String tierOrSoldAsTitle = null;
        boolean showSeparator = false;
        String ffpTierLevelOrMarketingFlightNo = null;
        int separatorVisibility = 0;
        // The field is read once, so the whole pass uses one model even if setViewModel runs
        // concurrently.
        MbpPassengerModel viewModel = mViewModel;

        // 0x7ff covers the nine observable bits, the model bit and the full-refresh bit;
        // scratch-driven blocks are tested later, outside this block.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Plain getters are not observed, so they are re-read only when the model is replaced
            // or a full refresh is requested.
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    // read viewModel.originTitleCodeStr
                    viewModelOriginTitleCodeStr = viewModel.getOriginTitleCodeStr();
                    // read viewModel.cabinClassStr
                    viewModelCabinClassStr = viewModel.getCabinClassStr();
                    // read viewModel.destinationCodeStr
                    viewModelDestinationCodeStr = viewModel.getDestinationCodeStr();
                    // read viewModel.logoRes
                    viewModelLogoRes = viewModel.getLogoRes();
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                    // read viewModel.lastItem
                    viewModelIsLastItem = viewModel.isLastItem();
                    // read viewModel.planeIconRes
                    viewModelPlaneIconRes = viewModel.getPlaneIconRes();
                    // read viewModel.flightNo
                    viewModelFlightNo = viewModel.getFlightNo();
                    // read viewModel.departStr
                    viewModelDepartStr = viewModel.getDepartStr();
                    // read viewModel.seatNum
                    viewModelSeatNum = viewModel.getSeatNum();
                    // read viewModel.originCodeStr
                    viewModelOriginCodeStr = viewModel.getOriginCodeStr();
                    // read viewModel.gateStr
                    viewModelGateStr = viewModel.getGateStr();
                    // read viewModel.bnStr
                    viewModelBnStr = viewModel.getBnStr();
                    // read viewModel.destinationTitleCodeStr
                    viewModelDestinationTitleCodeStr = viewModel.getDestinationTitleCodeStr();
                    // read viewModel.ffpTierLevel
                    viewModelFfpTierLevel = viewModel.getFfpTierLevel();
                    // read viewModel.cabinClassTextBg
                    viewModelCabinClassTextBg = viewModel.getCabinClassTextBg();
                    // read viewModel.passengerNameStr
                    viewModelPassengerNameStr = viewModel.getPassengerNameStr();
                }

                // Records lastItem as scratch bit 0x4000 (true) or 0x2000 (false); only 0x4000 is
                // tested later, to read expanded for the last row alone.
                if((dirtyFlags & 0x600L) != 0) {
                    if(viewModelIsLastItem) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // Each block below re-reads one observable when its own bit or 0x600 is set and calls
            // updateRegistration with that observable's local id, which points the listener at the
            // current field object. Without this, later set() calls on a new model's field would
            // never reach onFieldChange.
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> viewModelDepartTitle = null;
                if (viewModel != null) {
                    // read viewModel.departTitle
                    viewModelDepartTitle = viewModel.departTitle;
                }
                updateRegistration(1, viewModelDepartTitle);

                if (viewModelDepartTitle != null) {
                    // read viewModel.departTitle.get()
                    viewModelDepartTitleGet = viewModelDepartTitle.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<String> viewModelPassengerNameInItemTitle = null;
                if (viewModel != null) {
                    // read viewModel.passengerNameInItemTitle
                    viewModelPassengerNameInItemTitle = viewModel.passengerNameInItemTitle;
                }
                updateRegistration(2, viewModelPassengerNameInItemTitle);

                if (viewModelPassengerNameInItemTitle != null) {
                    // read viewModel.passengerNameInItemTitle.get()
                    viewModelPassengerNameInItemTitleGet = viewModelPassengerNameInItemTitle.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableBoolean viewModelIsMaskingPassengerName = null;
                if (viewModel != null) {
                    // read viewModel.isMaskingPassengerNameStr
                    viewModelIsMaskingPassengerName = viewModel.isMaskingPassengerNameStr;
                }
                updateRegistration(3, viewModelIsMaskingPassengerName);

                if (viewModelIsMaskingPassengerName != null) {
                    // read viewModel.isMaskingPassengerNameStr.get()
                    viewModelIsMaskingPassengerNameGet = viewModelIsMaskingPassengerName.get();
                }
            }
            // viewModelTierTitle is declared outside the block because the 0x1000 block below may
            // read it again for tierOrSoldAsTitle.
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tierTitle
                    viewModelTierTitle = viewModel.tierTitle;
                }
                updateRegistration(4, viewModelTierTitle);

                if (viewModelTierTitle != null) {
                    // read viewModel.tierTitle.get()
                    viewModelTierTitleGet = viewModelTierTitle.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<String> viewModelFlightTitle = null;
                if (viewModel != null) {
                    // read viewModel.flightTitle
                    viewModelFlightTitle = viewModel.flightTitle;
                }
                updateRegistration(5, viewModelFlightTitle);

                if (viewModelFlightTitle != null) {
                    // read viewModel.flightTitle.get()
                    viewModelFlightTitleGet = viewModelFlightTitle.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableBoolean viewModelIsMaskingQrImage = null;
                if (viewModel != null) {
                    // read viewModel.isMaskingQrImage
                    viewModelIsMaskingQrImage = viewModel.isMaskingQrImage;
                }
                updateRegistration(6, viewModelIsMaskingQrImage);

                if (viewModelIsMaskingQrImage != null) {
                    // read viewModel.isMaskingQrImage.get()
                    viewModelIsMaskingQrImageGet = viewModelIsMaskingQrImage.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<String> viewModelGateTitle = null;
                if (viewModel != null) {
                    // read viewModel.gateTitle
                    viewModelGateTitle = viewModel.gateTitle;
                }
                updateRegistration(7, viewModelGateTitle);

                if (viewModelGateTitle != null) {
                    // read viewModel.gateTitle.get()
                    viewModelGateTitleGet = viewModelGateTitle.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<String> viewModelSeatTitle = null;
                if (viewModel != null) {
                    // read viewModel.seatTitle
                    viewModelSeatTitle = viewModel.seatTitle;
                }
                updateRegistration(8, viewModelSeatTitle);

                if (viewModelSeatTitle != null) {
                    // read viewModel.seatTitle.get()
                    viewModelSeatTitleGet = viewModelSeatTitle.get();
                }
            }
            // 0x611 joins soldAsTitle (0x1) and tierTitle (0x10) with the model bits, because the
            // shared label mboundView13 shows one or the other depending on
            // operatingEqualMarketing.
            if ((dirtyFlags & 0x611L) != 0) {
                if (viewModel != null) {
                    // read viewModel.operatingEqualMarketing
                    viewModelIsOperatingEqualMarketing = viewModel.isOperatingEqualMarketing();
                }

                // Scratch bit 0x1000 (equal) asks for tierTitle and 0x800 (not equal) asks for
                // soldAsTitle, so only the title actually shown is read and registered. Example:
                // soldAsTitle fires (0x1) on a row where the flag is true, so 0x1000 is set,
                // tierTitle is re-read, and mboundView13 keeps the tier title.
                if((dirtyFlags & 0x611L) != 0) {
                    if(viewModelIsOperatingEqualMarketing) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // Of these scratch bits, only 0x20000 (not equal) is tested later, to fetch
                // marketingFlightNo.
                if((dirtyFlags & 0x600L) != 0) {
                    if(viewModelIsOperatingEqualMarketing) {
                            dirtyFlags |= 0x40000L | 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L | 0x80000L;
                    }
                }
                // mboundView15 is GONE when operatingEqualMarketing is true and VISIBLE otherwise,
                // including for a null model.
                if((dirtyFlags & 0x600L) != 0) {
                    // read viewModel.operatingEqualMarketing ? View.GONE : View.VISIBLE
                    soldAsInfoVisibility = viewModelIsOperatingEqualMarketing ? View.GONE : View.VISIBLE;
                }
            }
        }
        // Reached only through scratch bit 0x800. soldAsTitle is registered under local id 0 here,
        // and nowhere else.
        if ((dirtyFlags & 0x800L) != 0) {
            ObservableField<String> viewModelSoldAsTitle = null;
            if (viewModel != null) {
                // read viewModel.soldAsTitle
                viewModelSoldAsTitle = viewModel.soldAsTitle;
            }
            updateRegistration(0, viewModelSoldAsTitle);

            if (viewModelSoldAsTitle != null) {
                // read viewModel.soldAsTitle.get()
                viewModelSoldAsTitleGet = viewModelSoldAsTitle.get();
            }
        }
        // Reached only for the last item; for any other row, viewModelIsExpandedNot stays false.
        if ((dirtyFlags & 0x4000L) != 0) {
            boolean viewModelIsExpanded = false;
            if (viewModel != null) {
                // read viewModel.expanded
                viewModelIsExpanded = viewModel.isExpanded();
            }
            viewModelIsExpandedNot = !viewModelIsExpanded;
        }
        // This is the second read path for tierTitle. It covers passes where the 0x610 block was
        // skipped, for example when only soldAsTitle changed, and it re-registers id 4 against the
        // same field.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                // read viewModel.tierTitle
                viewModelTierTitle = viewModel.tierTitle;
            }
            updateRegistration(4, viewModelTierTitle);

            if (viewModelTierTitle != null) {
                // read viewModel.tierTitle.get()
                viewModelTierTitleGet = viewModelTierTitle.get();
            }
        }
        // marketingFlightNo is read only when operatingEqualMarketing is false and the model or
        // full-refresh bit is set.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                // read viewModel.marketingFlightNo
                viewModelMarketingFlightNo = viewModel.getMarketingFlightNo();
            }
        }

        // Example: with the flag true, mboundView13 gets tierTitle.get(); with it false, it gets
        // soldAsTitle.get().
        if ((dirtyFlags & 0x611L) != 0) {
            // read viewModel.operatingEqualMarketing ? viewModel.tierTitle.get() : viewModel.soldAsTitle.get()
            tierOrSoldAsTitle = viewModelIsOperatingEqualMarketing ? viewModelTierTitleGet : viewModelSoldAsTitleGet;
        }
        // Example: last item and collapsed gives showSeparator true and VISIBLE; last and expanded
        // gives GONE; any other row gives GONE. mboundView14 then shows ffpTierLevel when
        // operatingEqualMarketing is true and the marketing flight number otherwise.
        if ((dirtyFlags & 0x600L) != 0) {
            // the separator is shown only below the last item while it is collapsed
            showSeparator = viewModelIsLastItem ? viewModelIsExpandedNot : false;
            // read viewModel.operatingEqualMarketing ? viewModel.ffpTierLevel : viewModel.marketingFlightNo
            ffpTierLevelOrMarketingFlightNo = viewModelIsOperatingEqualMarketing ? viewModelFfpTierLevel : viewModelMarketingFlightNo;

            // Scratch bits 0x10000 and 0x8000 are not tested again in this method.
            if((dirtyFlags & 0x600L) != 0) {
                if(showSeparator) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            separatorVisibility = showSeparator ? View.VISIBLE : View.GONE;
        }

        // All views fed by plain getters are written together under 0x600. Observable-driven text
        // follows in separate blocks, so a single title change rewrites just one view.
        if ((dirtyFlags & 0x600L) != 0) {
            TextViewBindingAdapter.setText(this.ctxPaxName, viewModelPassengerNameStr);
            // The same viewModelTextColor goes to customTextView2 and to every title label through
            // MbpPassengerModel's static helper.
            MbpPassengerModel.setTextColor(this.customTextView2, viewModelTextColor);
            // ivSeparator and mboundView26 always share one visibility value.
            this.ivSeparator.setVisibility(separatorVisibility);
            MbpPassengerModel.setImageResource(this.mboundView1, viewModelLogoRes);
            TextViewBindingAdapter.setText(this.mboundView10, viewModelDestinationCodeStr);
            MbpPassengerModel.setTextColor(this.mboundView11, viewModelTextColor);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelDepartStr);
            MbpPassengerModel.setTextColor(this.mboundView13, viewModelTextColor);
            TextViewBindingAdapter.setText(this.mboundView14, ffpTierLevelOrMarketingFlightNo);
            this.mboundView15.setVisibility(soldAsInfoVisibility);
            MbpPassengerModel.setTextColor(this.mboundView16, viewModelTextColor);
            // mboundView17 always shows ffpTierLevel, whatever the value of
            // operatingEqualMarketing.
            TextViewBindingAdapter.setText(this.mboundView17, viewModelFfpTierLevel);
            MbpPassengerModel.setTextColor(this.mboundView2, viewModelTextColor);
            MbpPassengerModel.setTextColor(this.mboundView20, viewModelTextColor);
            TextViewBindingAdapter.setText(this.mboundView21, viewModelGateStr);
            MbpPassengerModel.setTextBackgroundColor(this.mboundView22, viewModelCabinClassTextBg);
            TextViewBindingAdapter.setText(this.mboundView22, viewModelCabinClassStr);
            TextViewBindingAdapter.setText(this.mboundView24, viewModelBnStr);
            this.mboundView26.setVisibility(separatorVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSeatNum);
            MbpPassengerModel.setTextColor(this.mboundView4, viewModelTextColor);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelFlightNo);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelOriginTitleCodeStr);
            MbpPassengerModel.setTextColor(this.mboundView6, viewModelTextColor);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelOriginCodeStr);
            MbpPassengerModel.setImageResource(this.mboundView8, viewModelPlaneIconRes);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelDestinationTitleCodeStr);
            MbpPassengerModel.setTextColor(this.mboundView9, viewModelTextColor);
        }
        // This runs after the passenger name text is set above, so on a full pass the masking call
        // sees the new name.
        if ((dirtyFlags & 0x608L) != 0) {
            ViewBinder.maskControl(this.ctxPaxName, viewModelIsMaskingPassengerNameGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.customTextView2, viewModelPassengerNameInItemTitleGet);
        }
        // Driven only by the isMaskingQrImage observable or the model bits; no text is set on
        // ivQrImage here.
        if ((dirtyFlags & 0x640L) != 0) {
            ViewBinder.maskControl(this.ivQrImage, viewModelIsMaskingQrImageGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelDepartTitleGet);
        }
        // mboundView13 takes whichever of the tier or sold-as title was chosen above, and it is
        // rewritten when either observable or the model changes.
        if ((dirtyFlags & 0x611L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, tierOrSoldAsTitle);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, viewModelTierTitleGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSeatTitleGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, viewModelGateTitleGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelFlightTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
