/*
 * Keeps the travel-document unlock screen's views in step with a TravelDocDestAddressViewModel and
 * a CTA ActionButtonViewModel. Setters and observable callbacks never touch views directly. They
 * set bits in mDirtyFlags and request a rebind, and executeBindings later takes and clears those
 * bits under the instance lock. It then redoes only the view updates whose mask overlaps them. The
 * view model's observable fields are watched through updateRegistration under local ids 0 to 7,
 * and their changes come back through onFieldChange. The street, zip, city, state, CTA and
 * rlUnlock included bindings get invalidation, lifecycle owner and pending-binding checks passed
 * on to them, and they run right after this binding's own updates.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * Binds the travel-document unlock layout to a TravelDocDestAddressViewModel and a CTA ActionButtonViewModel.
 * Bits 0-7 of mDirtyFlags follow observable fields, bit 8 ctaModel, bit 9 the view model itself,
 * bit 10 a full invalidate; see the flag mapping at the end.
 */
public class TravelDocUnlockBindingImpl extends CopyFirstPaxBinding  {

    /**
     * Tells mapBindings which binding slots are filled by included layouts rather than plain
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 16 binding slots. Each setIncludes call names a container slot
        // (0, 1 or 6) and the slots its included layouts fill. For example, container 6 holds slot
        // 11, the state input, so hiding mboundView6 also hides that input.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"cta_general"},
            new int[] {13},
            new int[] {com.jallenex.mobile.ifepub.presentation.R.layout.cta_general});
        sIncludes.setIncludes(1, 
            new String[] {"layout_text_input_with_validation_bar", "layout_text_input_with_validation_bar", "layout_text_input_with_validation_bar", "item_travel_doc_un_lock"},
            new int[] {8, 9, 10, 12},
            new int[] {com.jallenex.mobile.ifepub.presentation.R.layout.layout_text_input_with_validation_bar, com.jallenex.mobile.ifepub.presentation.R.layout.layout_text_input_with_validation_bar, com.jallenex.mobile.ifepub.presentation.R.layout.layout_text_input_with_validation_bar, com.jallenex.mobile.ifepub.presentation.R.layout.item_travel_doc_un_lock});
        sIncludes.setIncludes(6, 
            new String[] {"layout_text_input_with_validation_bar"},
            new int[] {11},
            new int[] {com.jallenex.mobile.ifepub.presentation.R.layout.layout_text_input_with_validation_bar});
        // Views with an id but no binding expression are found by id and placed in slots 7, 14 and
        // 15, which are handed to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scv_unlock, 7);
        sViewsWithIds.put(R.id.rl_unlock, 14);
        sViewsWithIds.put(R.id.ll_copy_from_first_pax, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Binding for the cta_general include in slot 13; it only receives ctaModel.
     */
    @Nullable
    private final CtaMoreBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final TransitInputBinding mboundView11;
    @Nullable
    private final TransitInputBinding mboundView12;
    @Nullable
    private final TransitInputBinding mboundView13;
    /**
     * Tick image whose drawable follows isTransitPax and whose clicks go to onTransitPaxClicked.
     */
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final CustomTextView mboundView4;
    /**
     * Tick image whose drawable follows isCopyFromFirstPax and whose clicks go to
     * onCopyFirstPaxClicked.
     */
    @NonNull
    private final ImageView mboundView5;
    /**
     * Container of the state input; its visibility is the only view state driven by the unboxed
     * isTransitSelected value.
     */
    @NonNull
    private final RelativeLayout mboundView6;
    @Nullable
    private final TransitInputBinding mboundView61;
    // listeners
    private TransitPaxClickListener transitPaxClickListener;
    /**
     * Both listener stubs are created lazily on the first pass with a view model and then reused,
     * with only their target model swapped.
     */
    private CopyFirstPaxClickListener copyFirstPaxClickListener;

    public TravelDocUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 16-entry array indexed by the slot
        // numbers used in the static tables; the private constructor only casts entries out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TravelDocUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots this binding tracks, matching local field ids 0 to 7
        // in updateRegistration and onFieldChange. Slots 7, 15, 12, 14 and 2 become the superclass
        // fields used here as rlUnlock and tvAlertContent.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (TravelDocUnlockBinding) bindings[12]
            , (android.widget.ScrollView) bindings[14]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag only served mapBindings to locate this view, so it is cleared once the
        // view is captured.
        this.mboundView0.setTag(null);
        this.mboundView01 = (CtaMoreBinding) bindings[13];
        // Linking the included binding as contained routes a rebind it requests to this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TransitInputBinding) bindings[8];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (TransitInputBinding) bindings[9];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (TransitInputBinding) bindings[10];
        setContainedBinding(this.mboundView13);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (TransitInputBinding) bindings[11];
        setContainedBinding(this.mboundView61);
        this.tvAlertContent.setTag(null);
        setRootTag(root);
        // The first pass must set every view, so the constructor marks everything dirty and
        // schedules a rebind before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x400 is part of every mask tested in
                // executeBindings, so this one bit already redoes every block, and older bits add
                // nothing.
                mDirtyFlags = 0x400L;
        }
        // Included bindings keep their own dirty state, so each is invalidated separately; their
        // passes run through executeBindingsOn at the end of this binding's pass.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView61.invalidateAll();
        rlUnlock.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the same lock the setters use. The checks stop at the first
            // binding with pending work, so a true here skips the included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (rlUnlock.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner so any lifecycle-aware data it observes
        // follows the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        rlUnlock.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 119 and 3 belong to this layout. Any other id leaves the binding unchanged and
        // returns false, so a caller setting variables generically can tell this layout does not
        // declare it.
        boolean variableSet = true;
        if (119 == variableId) {
            setCtaModel((com.jallenex.mobile.viewModel.ActionButtonViewModel) variable);
        }
        else if (3 == variableId) {
            setActivityViewModel((com.jallenex.mobile.viewModel.TravelDocDestAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtaModel(@Nullable com.jallenex.mobile.viewModel.ActionButtonViewModel CtaModel) {
        // The field is written before the dirty bit so that executeBindings, which reads mCtaModel
        // after taking the flags, sees the new model. Bit 0x100 only reaches the CTA block, whose
        // mask is 0x500.
        this.mCtaModel = CtaModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // The id sent matches the one setVariable dispatches on, telling property observers of
        // this binding that the variable changed.
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setActivityViewModel(@Nullable com.jallenex.mobile.viewModel.TravelDocDestAddressViewModel ActivityViewModel) {
        // Bit 0x200 appears in every mask except 0x500 and 0x400. Replacing the view model
        // therefore rereads and re-registers all its observables and rewires both click listeners,
        // leaving only the CTA and the localized texts untouched.
        this.mActivityViewModel = ActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each case must match the id
        // used there: 0 for isTransitSelected through 7 for isTransitPax. Unknown ids return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onIsTransitSelectedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onIsCopyFromFirstPaxChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onCityViewModelChanged((androidx.databinding.ObservableField<com.jallenex.mobile.viewModel.BaseInputViewModel>) object, fieldId);
            case 3 :
                return onStreetAddressViewModelChanged((androidx.databinding.ObservableField<com.jallenex.mobile.viewModel.BaseInputViewModel>) object, fieldId);
            case 4 :
                return onZipCodeViewModelChanged((androidx.databinding.ObservableField<com.jallenex.mobile.viewModel.BaseInputViewModel>) object, fieldId);
            case 5 :
                return onRlUnlockChanged((TravelDocUnlockBinding) object, fieldId);
            case 6 :
                return onStateViewModelChanged((androidx.databinding.ObservableField<com.jallenex.mobile.viewModel.BaseInputViewModel>) object, fieldId);
            case 7 :
                return onIsTransitPaxChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onIsTransitSelectedChanged(androidx.databinding.ObservableField<java.lang.Boolean> IsTransitSelected, int fieldId) {
        // Only field id 0, the whole-value change an observable sends when it is set, marks bit
        // 0x1; any other id returns false and causes no rebind.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIsCopyFromFirstPaxChanged(androidx.databinding.ObservableBoolean IsCopyFromFirstPax, int fieldId) {
        // Same rule for isCopyFromFirstPax, marking 0x2, which drives the tick drawable on
        // mboundView5.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCityViewModelChanged(androidx.databinding.ObservableField<com.jallenex.mobile.viewModel.BaseInputViewModel> CityViewModel, int fieldId) {
        // Marks 0x4; the city input model is pushed into mboundView13 on the next pass.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onStreetAddressViewModelChanged(androidx.databinding.ObservableField<com.jallenex.mobile.viewModel.BaseInputViewModel> StreetAddressViewModel, int fieldId) {
        // Marks 0x8; the street address input model is pushed into mboundView11 on the next pass.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onZipCodeViewModelChanged(androidx.databinding.ObservableField<com.jallenex.mobile.viewModel.BaseInputViewModel> ZipCodeViewModel, int fieldId) {
        // Marks 0x10; the zip code input model is pushed into mboundView12 on the next pass.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRlUnlockChanged(TravelDocUnlockBinding RlUnlock, int fieldId) {
        // Only id 0 is taken here, so a property-specific notification from rlUnlock with another
        // id returns false and requests nothing.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onStateViewModelChanged(androidx.databinding.ObservableField<com.jallenex.mobile.viewModel.BaseInputViewModel> StateViewModel, int fieldId) {
        // Marks 0x40; the state input model is pushed into mboundView61 on the next pass.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIsTransitPaxChanged(androidx.databinding.ObservableBoolean IsTransitPax, int fieldId) {
        // Marks 0x80, which redraws the tick on mboundView3.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A change arriving during the pass sets
        // fresh bits and schedules another pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> activityViewModelIsTransitSelected = null;
        // Both variables are read once into locals, so the whole pass works on one consistent pair
        // even if a setter runs meanwhile.
        com.jallenex.mobile.viewModel.ActionButtonViewModel ctaModel = mCtaModel;
        androidx.databinding.ObservableBoolean activityViewModelIsCopyFromFirstPax = null;
        java.lang.Boolean activityViewModelIsTransitSelectedGet = null;
        androidx.databinding.ObservableField<com.jallenex.mobile.viewModel.BaseInputViewModel> activityViewModelCityViewModel = null;
        com.jallenex.mobile.viewModel.BaseInputViewModel activityViewModelCityViewModelGet = null;
        androidx.databinding.ObservableField<com.jallenex.mobile.viewModel.BaseInputViewModel> activityViewModelStreetAddressViewModel = null;
        com.jallenex.mobile.viewModel.BaseInputViewModel activityViewModelStreetAddressViewModelGet = null;
        int activityViewModelIsTransitSelectedViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<com.jallenex.mobile.viewModel.BaseInputViewModel> activityViewModelZipCodeViewModel = null;
        com.jallenex.mobile.viewModel.BaseInputViewModel activityViewModelZipCodeViewModelGet = null;
        androidx.databinding.ObservableField<com.jallenex.mobile.viewModel.BaseInputViewModel> activityViewModelStateViewModel = null;
        com.jallenex.mobile.viewModel.BaseInputViewModel activityViewModelStateViewModelGet = null;
        android.graphics.drawable.Drawable mboundView5AndroidDrawableGeneralSelectedTickButtonMboundView5AndroidDrawableGeneralUnselectedTickButton = null;
        android.graphics.drawable.Drawable activityViewModelIsTransitPaxIsTransitPaxMboundView3AndroidDrawableGeneralSelectedTickButtonMboundView3AndroidDrawableGeneralUnselectedTickButton = null;
        com.jallenex.mobile.viewModel.TravelDocDestAddressViewModel activityViewModel = mActivityViewModel;
        androidx.databinding.ObservableBoolean activityViewModelIsTransitPaxObservable = null;
        boolean activityViewModelIsTransitPax = false;
        boolean activityViewModelIsCopyFromFirstPaxJavaLangObjectNullable = false;
        boolean activityViewModelIsTransitSelectedJavaLangObjectNullable = false;
        CopyFirstPaxClickListener activityViewModelOnCopyFirstPaxClicked = null;
        TransitPaxClickListener activityViewModelOnTransitPaxClicked = null;

        // 0x6df covers view-model bits 0 to 4, 6, 7, 9 and 10 but not 0x20 (rlUnlock) or 0x100
        // (ctaModel), so a CTA-only change skips every view-model read.
        if ((dirtyFlags & 0x6dfL) != 0) {


            // After setActivityViewModel the flags are 0x200, and 0x200 & 0x601 is non-zero, so
            // this block runs; a zip-code change alone (0x10) does not reach it.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.isTransitSelected
                        activityViewModelIsTransitSelected = activityViewModel.isTransitSelected;
                    }
                    // updateRegistration moves the slot-0 listener to the current observable. With
                    // a null view model it gets null and only drops the old listener, so a
                    // replaced model stops triggering rebinds.
                    updateRegistration(0, activityViewModelIsTransitSelected);


                    // With no observable the raw value stays null; the included inputs receive
                    // that null Boolean as is.
                    if (activityViewModelIsTransitSelected != null) {
                        // read activityViewModel.isTransitSelected.get()
                        activityViewModelIsTransitSelectedGet = activityViewModelIsTransitSelected.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.isTransitSelected.get())
                    activityViewModelIsTransitSelectedJavaLangObjectNullable = androidx.databinding.ViewDataBinding.safeUnbox(activityViewModelIsTransitSelectedGet);
                if((dirtyFlags & 0x601L) != 0) {
                    if(activityViewModelIsTransitSelectedJavaLangObjectNullable) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(activityViewModel.isTransitSelected.get()) ? View.GONE : View.VISIBLE
                    activityViewModelIsTransitSelectedViewGONEViewVISIBLE = ((activityViewModelIsTransitSelectedJavaLangObjectNullable) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x602L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.isCopyFromFirstPax
                        activityViewModelIsCopyFromFirstPax = activityViewModel.isCopyFromFirstPax;
                    }
                    // Slot 1 follows the same re-registration rule, so only the current model's
                    // isCopyFromFirstPax can mark bit 0x2.
                    updateRegistration(1, activityViewModelIsCopyFromFirstPax);


                    // When the observable is missing, the flag stays false and mboundView5 shows
                    // the unselected tick.
                    if (activityViewModelIsCopyFromFirstPax != null) {
                        // read activityViewModel.isCopyFromFirstPax.get()
                        activityViewModelIsCopyFromFirstPaxJavaLangObjectNullable = activityViewModelIsCopyFromFirstPax.get();
                    }
                if((dirtyFlags & 0x602L) != 0) {
                    if(activityViewModelIsCopyFromFirstPaxJavaLangObjectNullable) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read activityViewModel.isCopyFromFirstPax.get() ? @drawable/general_selected_tick_button : @drawable/general_unselected_tick_button
                    mboundView5AndroidDrawableGeneralSelectedTickButtonMboundView5AndroidDrawableGeneralUnselectedTickButton = ((activityViewModelIsCopyFromFirstPaxJavaLangObjectNullable) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView5, R.drawable.general_selected_tick_button)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView5, R.drawable.general_unselected_tick_button)));
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.cityViewModel
                        activityViewModelCityViewModel = activityViewModel.cityViewModel;
                    }
                    // Without a view model the city input gets a null model, since the Get local
                    // stays null.
                    updateRegistration(2, activityViewModelCityViewModel);


                    if (activityViewModelCityViewModel != null) {
                        // read activityViewModel.cityViewModel.get()
                        activityViewModelCityViewModelGet = activityViewModelCityViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.streetAddressViewModel
                        activityViewModelStreetAddressViewModel = activityViewModel.streetAddressViewModel;
                    }
                    updateRegistration(3, activityViewModelStreetAddressViewModel);


                    if (activityViewModelStreetAddressViewModel != null) {
                        // read activityViewModel.streetAddressViewModel.get()
                        activityViewModelStreetAddressViewModelGet = activityViewModelStreetAddressViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.zipCodeViewModel
                        activityViewModelZipCodeViewModel = activityViewModel.zipCodeViewModel;
                    }
                    updateRegistration(4, activityViewModelZipCodeViewModel);


                    if (activityViewModelZipCodeViewModel != null) {
                        // read activityViewModel.zipCodeViewModel.get()
                        activityViewModelZipCodeViewModelGet = activityViewModelZipCodeViewModel.get();
                    }
            }

                // Listeners depend only on the view-model reference, so they are rebuilt only on
                // bits 9 or 10. When the model is null this block is skipped, the locals stay
                // null, and the later setOnClickListener calls remove both listeners.
                if ((dirtyFlags & 0x600L) != 0 && activityViewModel != null) {
                    // read activityViewModel::onCopyFirstPaxClicked
                    copyFirstPaxClickListener = (copyFirstPaxClickListener == null) ? new CopyFirstPaxClickListener() : copyFirstPaxClickListener;
                    // setValue re-points the reused stub at the current model and returns it, so
                    // the same listener object survives across view-model swaps.
                    activityViewModelOnCopyFirstPaxClicked = copyFirstPaxClickListener.setValue(activityViewModel);
                    // read activityViewModel::onTransitPaxClicked
                    transitPaxClickListener = (transitPaxClickListener == null) ? new TransitPaxClickListener() : transitPaxClickListener;
                    activityViewModelOnTransitPaxClicked = transitPaxClickListener.setValue(activityViewModel);
                }

            if ((dirtyFlags & 0x640L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.stateViewModel
                        activityViewModelStateViewModel = activityViewModel.stateViewModel;
                    }
                    // Slot 6 is used here because slot 5 belongs to rlUnlock; the ids must match
                    // the cases in onFieldChange.
                    updateRegistration(6, activityViewModelStateViewModel);


                    if (activityViewModelStateViewModel != null) {
                        // read activityViewModel.stateViewModel.get()
                        activityViewModelStateViewModelGet = activityViewModelStateViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (activityViewModel != null) {
                        // read activityViewModel.isTransitPax
                        activityViewModelIsTransitPaxObservable = activityViewModel.isTransitPax;
                    }
                    // As with the other slots, a null model passes null here and drops the earlier
                    // registration.
                    updateRegistration(7, activityViewModelIsTransitPaxObservable);


                    // A missing observable leaves isTransitPax false, so mboundView3 shows the
                    // unselected tick.
                    if (activityViewModelIsTransitPaxObservable != null) {
                        // read activityViewModel.isTransitPax.get()
                        activityViewModelIsTransitPax = activityViewModelIsTransitPaxObservable.get();
                    }
                if((dirtyFlags & 0x680L) != 0) {
                    if(activityViewModelIsTransitPax) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read activityViewModel.isTransitPax.get() ? @drawable/general_selected_tick_button : @drawable/general_unselected_tick_button
                    activityViewModelIsTransitPaxIsTransitPaxMboundView3AndroidDrawableGeneralSelectedTickButtonMboundView3AndroidDrawableGeneralUnselectedTickButton = ((activityViewModelIsTransitPax) ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView3, R.drawable.general_selected_tick_button)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView3, R.drawable.general_unselected_tick_button)));
            }
        }
        // 0x500 joins the ctaModel bit and the full-invalidate bit, so the CTA is not re-pushed
        // when only the activity view model changes.
        if ((dirtyFlags & 0x500L) != 0) {

                this.mboundView01.setViewModel(ctaModel);
        }
        // Each included input gets one model: mboundView11 street, mboundView12 zip, mboundView13
        // city and mboundView61 state, each under its own bit.
        if ((dirtyFlags & 0x608L) != 0) {

                this.mboundView11.setViewModel(activityViewModelStreetAddressViewModelGet);
        }
        // The three inputs under mboundView1 receive isTransitSelected as a nullable Boolean.
        // mboundView61 is not given it; instead its container is hidden, so a true value gives
        // View.GONE and removes the state input from view.
        if((dirtyFlags & 0x601L) != 0) {

                this.mboundView11.setIsTransitSelected(activityViewModelIsTransitSelectedGet);
                this.mboundView12.setIsTransitSelected(activityViewModelIsTransitSelectedGet);
                this.mboundView13.setIsTransitSelected(activityViewModelIsTransitSelectedGet);
                this.mboundView6.setVisibility(activityViewModelIsTransitSelectedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

                this.mboundView12.setViewModel(activityViewModelZipCodeViewModelGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

                this.mboundView13.setViewModel(activityViewModelCityViewModelGet);
        }
        // Bits 9 and 10 only. With a null model both locals are null, which clears the click
        // listeners rather than keeping ones bound to the old model.
        if ((dirtyFlags & 0x600L) != 0) {

                this.mboundView3.setOnClickListener(activityViewModelOnTransitPaxClicked);
                this.mboundView5.setOnClickListener(activityViewModelOnCopyFirstPaxClicked);
        }
        // The drawable chosen above is applied only when isTransitPax, the model or a full
        // invalidate marked the pass.
        if ((dirtyFlags & 0x680L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, activityViewModelIsTransitPaxIsTransitPaxMboundView3AndroidDrawableGeneralSelectedTickButtonMboundView3AndroidDrawableGeneralUnselectedTickButton);
        }
        // Only the full-invalidate bit reaches here, so the two localized strings are read on the
        // first pass and on later invalidateAll calls, not on view-model changes.
        if ((dirtyFlags & 0x400L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, LocalizationLookup.getString("olci.frmOlciTravelDoc.copyFromFirstPax"));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlertContent, LocalizationLookup.getString("olci.frmOlciTravelDoc.transitAirlinePassenger"));
        }
        // Applies the tick drawable picked from isCopyFromFirstPax; the same two drawables serve
        // mboundView3 and mboundView5.
        if ((dirtyFlags & 0x602L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5AndroidDrawableGeneralSelectedTickButtonMboundView5AndroidDrawableGeneralUnselectedTickButton);
        }
        // The state input model is set even while its container is hidden, so it is already
        // current when the container becomes visible again.
        if ((dirtyFlags & 0x640L) != 0) {

                this.mboundView61.setViewModel(activityViewModelStateViewModelGet);
        }
        // Included bindings run their pending updates now, after the values above were pushed into
        // them, so they are current when this pass returns.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView61);
        executeBindingsOn(rlUnlock);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class CopyFirstPaxClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on every pass that rebinds
         * listeners.
         */
        private com.jallenex.mobile.viewModel.TravelDocDestAddressViewModel value;
        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener, which then removes the listener instead of attaching one with no
         * target.
         */
        public CopyFirstPaxClickListener setValue(com.jallenex.mobile.viewModel.TravelDocDestAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this stub is attached, because setValue hands the stub
            // out only for a non-null model.
            this.value.onCopyFirstPaxClicked(arg0); 
        }
    }
    /**
     * Same pattern as the copy stub, forwarding clicks on mboundView3 to onTransitPaxClicked on
     * the current model.
     */
    public static class TransitPaxClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.TravelDocDestAddressViewModel value;
        public TransitPaxClickListener setValue(com.jallenex.mobile.viewModel.TravelDocDestAddressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value without a check, which relies on setValue having returned this
            // stub only for a non-null model.
            this.value.onTransitPaxClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityViewModel.isTransitSelected
        flag 1 (0x2L): activityViewModel.isCopyFromFirstPax
        flag 2 (0x4L): activityViewModel.cityViewModel
        flag 3 (0x8L): activityViewModel.streetAddressViewModel
        flag 4 (0x10L): activityViewModel.zipCodeViewModel
        flag 5 (0x20L): rlUnlock
        flag 6 (0x40L): activityViewModel.stateViewModel
        flag 7 (0x80L): activityViewModel.isTransitPax
        flag 8 (0x100L): ctaModel
        flag 9 (0x200L): activityViewModel
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): activityViewModel.isTransitSelected ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): activityViewModel.isTransitSelected ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): activityViewModel.isCopyFromFirstPax ? @drawable/general_selected_tick_button : @drawable/general_unselected_tick_button
        flag 14 (0x4000L): activityViewModel.isCopyFromFirstPax ? @drawable/general_selected_tick_button : @drawable/general_unselected_tick_button
        flag 15 (0x8000L): activityViewModel.isTransitPax ? @drawable/general_selected_tick_button : @drawable/general_unselected_tick_button
        flag 16 (0x10000L): activityViewModel.isTransitPax ? @drawable/general_selected_tick_button : @drawable/general_unselected_tick_button
    flag mapping end*/
}
