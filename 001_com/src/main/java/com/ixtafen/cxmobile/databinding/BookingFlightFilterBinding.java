/*
 * Keeps a dirty-flag word that setViewModel and invalidateAll raise, and that executeBindings
 * reads and clears under the object lock. A model change sets bit 1 and requests a rebind. The
 * library then runs executeBindings, which copies the model's text colour onto both text views and
 * one string into each. The constructor ends with invalidateAll, so a first pass runs even before
 * a model is set.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.dataModel.bookingPanel.BookingFlightFilterModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.FlightFilterViewModel;

/**
 * Binds one model to the filter row: the text colour, the flight-count text and the filter text.
 * The root layout and two text views are passed up to FlightFilterBinding2.
 */
public class BookingFlightFilterBinding extends FlightFilterBinding2 {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;


    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    /**
     * Bit 1 means the model changed and bit 2 means everything is invalid. The constructor's -1 is
     * replaced by invalidateAll.
     */
    private long mDirtyFlags;


    public BookingFlightFilterBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        String viewModelContent;
        long dirtyFlags;
        int viewModelTextColor;
        BookingFlightFilterModel bookingFlightFilterModel;
        String viewModelFlightCountString = null;
        // Reading and clearing in one locked step means a setViewModel racing this pass raises its
        // bit again and triggers a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        bookingFlightFilterModel = this.mViewModel;
        // After setViewModel then invalidateAll the flags are 3, and 3 & 3 = 3, so the views are
        // written; a word holding only higher bits gives 0 and leaves them untouched.
        long j2 = dirtyFlags & 3;
        // A null model still rebinds when flagged: colour 0 and null texts go to the views.
        if (j2 == 0 || bookingFlightFilterModel == null) {
            viewModelTextColor = 0;
            viewModelContent = null;
        } else {
            viewModelContent = bookingFlightFilterModel.getContent();
            viewModelTextColor = bookingFlightFilterModel.getTextColor();
            viewModelFlightCountString = bookingFlightFilterModel.getFlightCountString();
        }
        if (j2 != 0) {
            FlightFilterViewModel.setViewTextColor(this.tvFlightCount, viewModelTextColor);
            TextViewBindingAdapter.setText(this.tvFlightCount, viewModelFlightCountString);
            FlightFilterViewModel.setViewTextColor(this.tvFlightFilter, viewModelTextColor);
            TextViewBindingAdapter.setText(this.tvFlightFilter, viewModelContent);
        }

    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops bit 1, but 2 & 3 = 2 still passes the
            // check in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 2 is the binding variable id of the view model
        if (2 != variableId) {
            return false;
        }
        // A non-null value of another type throws ClassCastException here.
        setViewModel((BookingFlightFilterModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable BookingFlightFilterModel viewModel) {
        // The model is stored before the flag is raised, so the pass that flag triggers reads the
        // new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    /**
     * No observable fields are tracked here; the superclass gets a local field count of 0.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private BookingFlightFilterBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root LinearLayout and slots 1 and 2 are the two CustomTextViews, passed in
        // FlightFilterBinding2's parameter order.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[0], (CustomTextView) bindings[1], (CustomTextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.lyFilterAndFlight.setTag(null);
        this.tvFlightCount.setTag(null);
        this.tvFlightFilter.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
