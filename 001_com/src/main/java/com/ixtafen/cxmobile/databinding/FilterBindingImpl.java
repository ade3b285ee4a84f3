/*
 * Binds a FlightFilterViewModel to the flight filter bar. One view-model variable and four
 * ObservableField<String> labels set the text, background resource, visibility and clickability of
 * the filter views. Each change is recorded as a bit in mDirtyFlags: one bit per observable, 0x10
 * for a new view model and 0x20 for a full invalidation. requestRebind later runs executeBindings,
 * which snapshots and clears those bits, re-reads only what they cover, re-registers the
 * observables in slots 0 to 3 and writes the results to the views. Each method touches mDirtyFlags
 * only inside synchronized(this).
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.viewModel.FlightFilterViewModel;

public class FilterBindingImpl extends FilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the rvFilter view is located by id, and it goes into slot 8 of the bindings array.
        // It has no binding expression, so nothing in this class touches it after construction.
        sViewsWithIds.put(R.id.rvFilter, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array (indices 0 to 8) from the root. The private constructor
        // then casts each slot to a fixed view type, so the layout's views must match these
        // indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots. It matches onFieldChange cases 0 to 3 and the four
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[7]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            );
        // Clears the tag on every view that has a binding expression; rvFilter, found by id, is
        // left as it is.
        this.lySingleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAllFlight.setTag(null);
        this.tvFlight.setTag(null);
        this.tvSort.setTag(null);
        this.tvTimeLong.setTag(null);
        this.tvTimeShort.setTag(null);
        setRootTag(root);
        // Queues the first full bind. Until that pass runs, hasPendingBindings reports true
        // because 0x20 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x20 replaces any pending bits. Because 0x20
                // lies inside every mask executeBindings tests (0x3f, 0x30, 0x31, 0x32, 0x34,
                // 0x38), that one bit makes every view refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
        // 2 is the variable id for viewModel. Any other id returns false, so the caller knows the
        // variable was not taken.
        if (2 == variableId) {
            setViewModel((FlightFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FlightFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is inside the same masks as 0x20, so swapping the model rebinds every view and
            // re-registers all four observables against the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding's own property 2 before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case casts back to
        // ObservableField<String>, so the slot order must match executeBindings: 0 flight, 1 time,
        // 2 sorting, 3 anytime.
        switch (localFieldId) {
            case 0 :
                return onFlightFilterNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTimeFilterNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSortingFilterNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onAnytimeNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onFlightFilterNameChanged(androidx.databinding.ObservableField<java.lang.String> FlightFilterName, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, marks bit 0x1.
        // Returning true lets the base class schedule a rebind; any other id returns false with
        // nothing marked.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTimeFilterNameChanged(androidx.databinding.ObservableField<java.lang.String> TimeFilterName, int fieldId) {
        // Same pattern as above, with bit 0x2 so that only the time label is rewritten.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSortingFilterNameChanged(androidx.databinding.ObservableField<java.lang.String> SortingFilterName, int fieldId) {
        // Bit 0x4 rewrites only tvSort's text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAnytimeNameChanged(androidx.databinding.ObservableField<java.lang.String> AnytimeName, int fieldId) {
        // Bit 0x8 rewrites only tvTimeLong's text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a field is null: texts null, icon resources
        // 0, booleans false.
        ObservableField<java.lang.String> viewModelAnytimeName = null;
        java.lang.String viewModelSortingFilterNameGet = null;
        int viewModelFlightFilterIconRes = 0;
        FlightFilterViewModel viewModel = mViewModel;
        boolean viewModelHasSingleDisplayFlight = false;
        boolean viewModelIsAnytimeFilterShown = false;
        boolean viewModelIsAnytimeFilterShownInverse = false;
        java.lang.String viewModelAnytimeNameGet = null;
        ObservableField<java.lang.String> viewModelTimeFilterName = null;
        int viewModelIsAnytimeFilterShownViewGONEViewVISIBLE = 0;
        int viewModelIsAnytimeFilterShownViewVISIBLEViewGONE = 0;
        int viewModelHasSingleDisplayFlightViewVISIBLEViewGONE = 0;
        boolean viewModelIsSortDisabled = false;
        boolean viewModelIsSortDisabledInverse = false;
        java.lang.String viewModelFlightFilterNameGet = null;
        ObservableField<java.lang.String> viewModelSortingFilterName = null;
        ObservableField<java.lang.String> viewModelFlightFilterName = null;
        int viewModelTimeFilterIconRes = 0;
        int viewModelAnytimeFilterIconRes = 0;
        int viewModelSortFilterIconRes = 0;
        java.lang.String viewModelFlightCountLabel = null;
        java.lang.String viewModelTimeFilterNameGet = null;

        // 0x3f covers the six real dirty bits. Higher bits are branch markers that are OR-ed only
        // into the local copy and never reach mDirtyFlags.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The getters have no observable, so they are re-read only when the model is replaced
            // (0x10) or on full invalidation (0x20). A later change in a getter's result shows up
            // only after one of those.
            if ((dirtyFlags & 0x30L) != 0) {

                // isFilterAvailable() feeds the anytime-shown flag and hasSingleDisplayFlight()
                // feeds the sort-disabled flag. With a null model, both stay false.
                if (viewModel != null) {
                    // read viewModel.getFlightFilterIconRes()
                    viewModelFlightFilterIconRes = viewModel.getFlightFilterIconRes();
                    // read viewModel.getFlightCountLabel()
                    viewModelFlightCountLabel = viewModel.getFlightCountLabel();
                    // read viewModel.isFilterAvailable()
                    viewModelIsAnytimeFilterShown = viewModel.isFilterAvailable();
                    viewModelAnytimeFilterIconRes = viewModel.getAnytimeFilterIconRes();
                    viewModelTimeFilterIconRes = viewModel.getTimeFilterIconRes();
                    viewModelSortFilterIconRes = viewModel.getSortFilterIconRes();
                    // read viewModel.hasSingleDisplayFlight()
                    viewModelIsSortDisabled = viewModel.hasSingleDisplayFlight();
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelIsAnytimeFilterShown) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read !viewModel.isAnytimeFilterShown()
                viewModelIsAnytimeFilterShownInverse = !viewModelIsAnytimeFilterShown;
                // read viewModel.isAnytimeFilterShown() ? View.VISIBLE : View.GONE
                viewModelIsAnytimeFilterShownViewVISIBLEViewGONE = (viewModelIsAnytimeFilterShown)
                    ? (android.view.View.VISIBLE)
                    : (android.view.View.GONE);
                // read viewModel.isAnytimeFilterShown() ? View.GONE : View.VISIBLE
                viewModelIsAnytimeFilterShownViewGONEViewVISIBLE = (viewModelIsAnytimeFilterShown)
                    ? (android.view.View.GONE)
                    : (android.view.View.VISIBLE);
                // read !viewModel.isSortDisabled()
                viewModelIsSortDisabledInverse = !viewModelIsSortDisabled;
                // 0x80 is set exactly when the anytime filter is hidden, and that includes a null
                // model. It gates the later second read of hasSingleDisplayFlight().
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelIsAnytimeFilterShownInverse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // Each observable block runs for its own bit or for 0x30. It reads the field from the
            // current model, re-registers it in its slot, then takes the value; a null model or
            // field leaves the text null.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.flightFilterName
                    viewModelFlightFilterName = viewModel.flightFilterName;
                }
                // Ties slot 0 to whichever field the current model holds, so its later set() calls
                // come back through onFieldChange case 0.
                updateRegistration(0, viewModelFlightFilterName);


                if (viewModelFlightFilterName != null) {
                    // read viewModel.flightFilterName.get()
                    viewModelFlightFilterNameGet = viewModelFlightFilterName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeFilterName
                    viewModelTimeFilterName = viewModel.timeFilterName;
                }
                updateRegistration(1, viewModelTimeFilterName);


                if (viewModelTimeFilterName != null) {
                    // read viewModel.timeFilterName.get()
                    viewModelTimeFilterNameGet = viewModelTimeFilterName.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sortingFilterName
                    viewModelSortingFilterName = viewModel.sortingFilterName;
                }
                updateRegistration(2, viewModelSortingFilterName);


                if (viewModelSortingFilterName != null) {
                    // read viewModel.sortingFilterName.get()
                    viewModelSortingFilterNameGet = viewModelSortingFilterName.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.anytimeName
                    viewModelAnytimeName = viewModel.anytimeName;
                }
                updateRegistration(3, viewModelAnytimeName);


                if (viewModelAnytimeName != null) {
                    // read viewModel.anytimeName.get()
                    viewModelAnytimeNameGet = viewModelAnytimeName.get();
                }
            }
        }
        // hasSingleDisplayFlight() is only read while the anytime filter is hidden
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasSingleDisplayFlight()
                    viewModelHasSingleDisplayFlight = viewModel.hasSingleDisplayFlight();
                }
        }
        // The single-flight text shows only when the filter is hidden and hasSingleDisplayFlight()
        // is true. Example: isFilterAvailable() false and hasSingleDisplayFlight() true set 0x80,
        // the read returns true and lySingleText becomes VISIBLE. With isFilterAvailable() true,
        // the value is pinned to false and it is GONE.
        if ((dirtyFlags & 0x30L) != 0) {

                // read !viewModel.isAnytimeFilterShown() ? viewModel.hasSingleDisplayFlight() : false
                if (!viewModelIsAnytimeFilterShownInverse) {
                    viewModelHasSingleDisplayFlight = false;
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelHasSingleDisplayFlight) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                viewModelHasSingleDisplayFlightViewVISIBLEViewGONE = (viewModelHasSingleDisplayFlight)
                    ? (android.view.View.VISIBLE)
                    : (android.view.View.GONE);
        }
        // All getter-derived properties are written together, and only under 0x30.
        if ((dirtyFlags & 0x30L) != 0) {

            this.lySingleText.setVisibility(viewModelHasSingleDisplayFlightViewVISIBLEViewGONE);
            // mboundView2 and tvTimeLong take opposite visibilities from the same flag, so exactly
            // one of them is visible.
            this.mboundView2.setVisibility(viewModelIsAnytimeFilterShownViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAllFlight, viewModelFlightCountLabel);
            // The static FlightFilterViewModel.setViewBackground receives each view and its
            // resource id; the id is 0 when the model is null.
            com.jallenex.mobile.viewModel.FlightFilterViewModel.setViewBackground(this.tvFlight, viewModelFlightFilterIconRes);
            // Sort stays clickable unless hasSingleDisplayFlight() is true, and it also stays
            // clickable with a null model.
            this.tvSort.setClickable(viewModelIsSortDisabledInverse);
            com.jallenex.mobile.viewModel.FlightFilterViewModel.setViewBackground(this.tvSort, viewModelSortFilterIconRes);
            this.tvTimeLong.setVisibility(viewModelIsAnytimeFilterShownViewVISIBLEViewGONE);
            com.jallenex.mobile.viewModel.FlightFilterViewModel.setViewBackground(this.tvTimeLong, viewModelAnytimeFilterIconRes);
            com.jallenex.mobile.viewModel.FlightFilterViewModel.setViewBackground(this.tvTimeShort, viewModelTimeFilterIconRes);
        }
        // Each label is written under its own observable bit or 0x30, so one label change rewrites
        // just that view.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlight, viewModelFlightFilterNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSort, viewModelSortingFilterNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeLong, viewModelAnytimeNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeShort, viewModelTimeFilterNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
