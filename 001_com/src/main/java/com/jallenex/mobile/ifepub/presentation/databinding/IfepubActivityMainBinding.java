/*
 * Declares the data-binding contract for the ifepub_activity_main layout. The header view and the
 * curated RecyclerView are exposed as final fields, and the activity view model is kept in a
 * bindable field. Every inflate overload ends in DataBindingUtil.inflate with that same layout
 * resource, using the default DataBindingComponent when none is given, while bind wraps a view
 * that was already inflated. What setViewModel does is left to the subclass, so getViewModel
 * returns only what that subclass stored, and null until a model is set.
 */
package com.jallenex.mobile.ifepub.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.ifepub.presentation.IFEPubActivityViewModel;
import com.jallenex.mobile.ifepub.presentation.R;

public abstract class IfepubActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final View headerIfePubActivity;
    @NonNull
    public final RecyclerView pressReaderCuratedRecyclerView;
    @Bindable
    protected IFEPubActivityViewModel mViewModel;

    /**
     * Takes the views the subclass has already located; _localFieldCount tells the base class how
     * many observable listener slots to reserve.
     */
    protected IfepubActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            View headerIfePubActivity, RecyclerView pressReaderCuratedRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerIfePubActivity = headerIfePubActivity;
        this.pressReaderCuratedRecyclerView = pressReaderCuratedRecyclerView;
    }

    public abstract void setViewModel(@Nullable IFEPubActivityViewModel viewModel);

    @Nullable
    public IFEPubActivityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static IfepubActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component, so both parented overloads share one inflation
        // path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IfepubActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (IfepubActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.ifepub_activity_main, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    public static IfepubActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IfepubActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (IfepubActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.ifepub_activity_main, null,
                false, component);
    }

    public static IfepubActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IfepubActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when the view was inflated from ifepub_activity_main.
        return (IfepubActivityMainBinding) bind(component, view, R.layout.ifepub_activity_main);
    }
}
