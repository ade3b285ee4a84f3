/*
 * Binds a LinearLayout row holding a title view and an input view to a DepartureArrivalViewModel.
 * The isDeparture flag decides whether the row shows the model's departure side or its arrival
 * side. Setters and observable-change callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, picks the departure or
 * arrival source for each view, re-registers listeners on the observables it reads and pushes the
 * values into the views. Each observable of the model has a fixed local field id from 0 to 5, and
 * that id must match between updateRegistration and the onFieldChange switch.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Extends InputTitleBinding, whose constructor receives the input and title views; mIsDeparture
 * and mViewModel are inherited from it as well.
 */
public class DepartureArrivalBinding extends InputTitleBinding  {

    /**
     * Both tables are null because the layout includes no other layouts and binds no views by id
     * alone, so mapBindings fills only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private DepartureClickHandler mViewModelOnDepartureClickedAndroidViewViewOnClickListener;
    /**
     * Together with the departure handler above, this caches one click adapter per side. Each is
     * created on first need and re-pointed at the current view model through setValue on every
     * rebind, so no new listener object is made per pass.
     */
    private ArrivalClickHandler mViewModelOnArrivalClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and returns an array of 3 slots: 0 is the root layout, 1 the
     * title view and 2 the input view, as the casts in the private constructor expect.
     */
    public DepartureArrivalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DepartureArrivalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local field ids this binding tracks, matching cases 0 to 5
        // in onFieldChange.
        super(bindingComponent, root, 6
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            );
        // Binding tags are cleared from the mapped views so they do not stay attached after
        // mapping; mboundView0 is the root layout and later receives the click listener.
        this.input.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll comes last so that the
        // first executeBindings sees every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x100, which is part of every view mask in executeBindings (0x1e2,
                // 0x1c0, 0x1cc and 0x1d1), so one pass rebinds every view. Plain assignment rather
                // than OR also discards the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set; executeBindings clears all bits at once, so this
            // turns false after the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a layout variable to its typed setter by id and returns false for any other id,
        // telling the caller the variable is not part of this layout. A value of the wrong type
        // fails the cast with ClassCastException, and a null for the boolean id fails on unboxing
        // with NullPointerException.
        boolean variableSet = true;
        if (79 == variableId) {
            setIsDeparture((boolean) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.DepartureArrivalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDeparture(boolean IsDeparture) {
        this.mIsDeparture = IsDeparture;
        synchronized(this) {
            // Bit 0x40 is in every view mask, so switching sides rebinds the title text, hint,
            // input text, click listener and title visibility together.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.DepartureArrivalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is also in every mask, so a new model, or null, makes the next pass re-read
            // and re-register the observables of whichever side is active.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered through updateRegistration changes. localFieldId is
        // the slot given there, so each case must stay in step with the slot numbers used in
        // executeBindings. A true result marks the change as handled and leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onDepartureMapChanged((androidx.databinding.ObservableMap<java.lang.String, java.lang.String>) object, fieldId);
            case 1 :
                return onDepartingFromChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onDepartureTitleVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onArrivalTitleVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onArrivalMapChanged((androidx.databinding.ObservableMap<java.lang.String, java.lang.String>) object, fieldId);
            case 5 :
                return onArrivingAtChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onDepartureMapChanged(androidx.databinding.ObservableMap<java.lang.String, java.lang.String> ViewModelDepartureMap, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets the bit; any other field id
        // returns false and causes no rebind. The five handlers below follow the same pattern,
        // each with one of the bits 0x2 to 0x20 matching its slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDepartingFromChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDepartingFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDepartureTitleVisibilityChanged(androidx.databinding.ObservableInt ViewModelDepartureTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onArrivalTitleVisibilityChanged(androidx.databinding.ObservableInt ViewModelArrivalTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onArrivalMapChanged(androidx.databinding.ObservableMap<java.lang.String, java.lang.String> ViewModelArrivalMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onArrivingAtChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelArrivingAt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean errorViewModelInvalidate = false;
        java.lang.String viewModelDepartureMapGetTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelArrivingAt = null;
        java.lang.String viewModelArrivingAtGet = null;
        DepartureClickHandler viewModelOnDepartureClickedListener = null;
        androidx.databinding.ObservableInt viewModelDepartureTitleVisibility = null;
        int viewModelDepartureTitleVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDepartingFrom = null;
        java.lang.String viewModelDepartingFromGet = null;
        java.lang.String viewModelArrivalMapGetTitle = null;
        com.jallenex.mobile.viewModel.DepartureArrivalViewModel viewModel = mViewModel;
        androidx.databinding.ObservableMap<java.lang.String, java.lang.String> viewModelArrivalMap = null;
        androidx.databinding.ObservableInt viewModelArrivalTitleVisibility = null;
        int viewModelArrivalTitleVisibilityGet = 0;
        boolean isDeparture = mIsDeparture;
        ArrivalClickHandler viewModelOnArrivalClickedListener = null;
        java.lang.String viewModelArrivalMapGetHint = null;
        java.lang.String viewModelDepartureMapGetHint = null;
        androidx.databinding.ObservableMap<java.lang.String, java.lang.String> viewModelDepartureMap = null;

        if ((dirtyFlags & 0x1ffL) != 0) {



                // read !isDeparture
                errorViewModelInvalidate = !isDeparture;
            // Each group mask expands into one of two side bits. Input text (0x1e2) gets 0x200 for
            // arriving or 0x400 for departing; 0x1c0 covers the click listener, 0x1cc the title
            // visibility and 0x1d1 the hint and title text, which add two bits each. Example: with
            // isDeparture true and only departingFrom changed, the flags are 0x2, which hits 0x1e2
            // alone, so only 0x400 is added and only departingFrom is read.
            if((dirtyFlags & 0x1e2L) != 0) {
                if(errorViewModelInvalidate) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x1c0L) != 0) {
                if(errorViewModelInvalidate) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x1ccL) != 0) {
                if(errorViewModelInvalidate) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x1d1L) != 0) {
                if(errorViewModelInvalidate) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        // 0x7fe00 covers the side bits 0x200 through 0x40000. Only the observables of the chosen
        // side are read and registered in a pass.
        if ((dirtyFlags & 0x7fe00L) != 0) {


            if ((dirtyFlags & 0x800L) != 0) {
                    // With a null model no handler is bound, so the listener local stays null and
                    // the root's click listener is cleared further down.
                    if (viewModel != null) {
                        // read viewModel::onArrivalClicked
                        if (mViewModelOnArrivalClickedAndroidViewViewOnClickListener == null) {
                                mViewModelOnArrivalClickedAndroidViewViewOnClickListener = new ArrivalClickHandler();
                        }
                        viewModelOnArrivalClickedListener = mViewModelOnArrivalClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x50000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.departureMap
                        viewModelDepartureMap = viewModel.departureMap;
                    }
                    // updateRegistration runs even when the model is null; passing null removes
                    // any listener left on a previous model's map.
                    updateRegistration(0, viewModelDepartureMap);
                // A null map or a missing "hint" or "title" key leaves the local null, and that
                // null is what the hint or title view then receives.
                if((dirtyFlags & 0x10000L) != 0) {
                        if (viewModelDepartureMap != null) {
                            // read viewModel.departureMap["hint"]
                            viewModelDepartureMapGetHint = viewModelDepartureMap.get("hint");
                        }
                }
                if((dirtyFlags & 0x40000L) != 0) {
                        if (viewModelDepartureMap != null) {
                            // read viewModel.departureMap["title"]
                            viewModelDepartureMapGetTitle = viewModelDepartureMap.get("title");
                        }
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::onDepartureClicked
                        if (mViewModelOnDepartureClickedAndroidViewViewOnClickListener == null) {
                                mViewModelOnDepartureClickedAndroidViewViewOnClickListener = new DepartureClickHandler();
                        }
                        viewModelOnDepartureClickedListener = mViewModelOnDepartureClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.departingFrom
                        viewModelDepartingFrom = viewModel.departingFrom;
                    }
                    updateRegistration(1, viewModelDepartingFrom);


                    if (viewModelDepartingFrom != null) {
                        // read viewModel.departingFrom.get()
                        viewModelDepartingFromGet = viewModelDepartingFrom.get();
                    }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.departureTitleVisibility
                        viewModelDepartureTitleVisibility = viewModel.departureTitleVisibility;
                    }
                    updateRegistration(2, viewModelDepartureTitleVisibility);


                    // A null visibility observable leaves the value 0, which is View.VISIBLE, so
                    // the title is shown.
                    if (viewModelDepartureTitleVisibility != null) {
                        // read viewModel.departureTitleVisibility.get()
                        viewModelDepartureTitleVisibilityGet = viewModelDepartureTitleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.arrivalTitleVisibility
                        viewModelArrivalTitleVisibility = viewModel.arrivalTitleVisibility;
                    }
                    updateRegistration(3, viewModelArrivalTitleVisibility);


                    if (viewModelArrivalTitleVisibility != null) {
                        // read viewModel.arrivalTitleVisibility.get()
                        viewModelArrivalTitleVisibilityGet = viewModelArrivalTitleVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x28000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.arrivalMap
                        viewModelArrivalMap = viewModel.arrivalMap;
                    }
                    updateRegistration(4, viewModelArrivalMap);


                if((dirtyFlags & 0x8000L) != 0) {
                        if (viewModelArrivalMap != null) {
                            // read viewModel.arrivalMap["hint"]
                            viewModelArrivalMapGetHint = viewModelArrivalMap.get("hint");
                        }
                }
                if((dirtyFlags & 0x20000L) != 0) {
                        if (viewModelArrivalMap != null) {
                            // read viewModel.arrivalMap["title"]
                            viewModelArrivalMapGetTitle = viewModelArrivalMap.get("title");
                        }
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.arrivingAt
                        viewModelArrivingAt = viewModel.arrivingAt;
                    }
                    updateRegistration(5, viewModelArrivingAt);


                    if (viewModelArrivingAt != null) {
                        // read viewModel.arrivingAt.get()
                        viewModelArrivingAtGet = viewModelArrivingAt.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1d1L) != 0) {

            // The arrival-named locals end up holding the value actually shown. When isDeparture
            // is true they are overwritten with the departure values; otherwise they keep the
            // arrival values read above.
            if (isDeparture) {
                    viewModelArrivalMapGetHint = viewModelDepartureMapGetHint;
            }
            if (isDeparture) {
                    viewModelArrivalMapGetTitle = viewModelDepartureMapGetTitle;
            }
            // Hint and title are applied under the same mask because both come from the same
            // side's map.
            this.input.setHint(viewModelArrivalMapGetHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelArrivalMapGetTitle);
        }
        if ((dirtyFlags & 0x1e2L) != 0) {

            if (isDeparture) {
                    // As with the hint, the arrival-named local carries the result and takes the
                    // departingFrom text when departing.
                    viewModelArrivingAtGet = viewModelDepartingFromGet;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.input, viewModelArrivingAtGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Only the handler for the active side was bound in this pass; either one is null when
            // there is no model.
            this.mboundView0.setOnClickListener(isDeparture ? viewModelOnDepartureClickedListener : viewModelOnArrivalClickedListener);
        }
        if ((dirtyFlags & 0x1ccL) != 0) {

            // The roles are reversed here: the departure-named local carries the result and is
            // overwritten with the arrival visibility when not departing.
            if (!isDeparture) {
                    viewModelDepartureTitleVisibilityGet = viewModelArrivalTitleVisibilityGet;
            }
            this.title.setVisibility(viewModelDepartureTitleVisibilityGet);
        }
    }
    // Listener Stub Implementations
    public static class ArrivalClickHandler implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.DepartureArrivalViewModel value;
        /**
         * Returns null for a null model so the caller installs no listener; otherwise it returns
         * this same instance, whose onClick forwards the clicked view to the model's
         * onArrivalClicked.
         */
        public ArrivalClickHandler setValue(com.jallenex.mobile.viewModel.DepartureArrivalViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onArrivalClicked(arg0);
        }
    }
    public static class DepartureClickHandler implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.DepartureArrivalViewModel value;
        /**
         * Same contract as the arrival handler, forwarding clicks to onDepartureClicked.
         */
        public DepartureClickHandler setValue(com.jallenex.mobile.viewModel.DepartureArrivalViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDepartureClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.departureMap
        flag 1 (0x2L): viewModel.departingFrom
        flag 2 (0x4L): viewModel.departureTitleVisibility
        flag 3 (0x8L): viewModel.arrivalTitleVisibility
        flag 4 (0x10L): viewModel.arrivalMap
        flag 5 (0x20L): viewModel.arrivingAt
        flag 6 (0x40L): isDeparture
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): !isDeparture
        flag 10 (0x400L): isDeparture
        flag 11 (0x800L): !isDeparture
        flag 12 (0x1000L): isDeparture
        flag 13 (0x2000L): !isDeparture
        flag 14 (0x4000L): isDeparture
        flag 15 (0x8000L): !isDeparture
        flag 16 (0x10000L): isDeparture
        flag 17 (0x20000L): !isDeparture
        flag 18 (0x40000L): isDeparture
    flag mapping end*/
}
