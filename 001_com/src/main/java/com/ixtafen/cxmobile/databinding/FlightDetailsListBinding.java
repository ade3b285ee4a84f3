/*
 * Connects a RecyclerView to an adapter held in a view model's LiveData. Setting the model, or a
 * change to the LiveData value, marks a dirty bit; executeBindings then re-reads the model's
 * LiveData, moves the observer registration to it and gives its current value to the list as its
 * adapter. The bits are 0x1 for a LiveData change, 0x2 for a replaced model and 0x4 for full
 * invalidation.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.olci.adapter.FlightDetailAdapter;
import com.jallenex.mobile.olci.viewmodel.FlightDetailsViewModel;

public class FlightDetailsListBinding extends FlightDetailsBinding {
  @Nullable     private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable     private static final SparseIntArray sViewsWithIds = null;
    
  private long mDirtyFlags = -1L;
  
  public FlightDetailsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FlightDetailsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the count of observed local fields, here only the LiveData;
        // bindings holds the LinearLayout root in slot 0 and the RecyclerView in slot 1.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.flightDetailsList.setTag(null);
        this.parentlayout.setTag(null);
        setRootTag(root);
        invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Only variable id 36 is accepted; any other id returns false, so the caller knows it was not
    // set.
    if (36 == variableId) {
      setModel((FlightDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable FlightDetailsViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFlightDetailsLiveDataChanged((MutableLiveData<FlightDetailAdapter>) object, fieldId);
    }
    return false;
  }
  private boolean onFlightDetailsLiveDataChanged(MutableLiveData<FlightDetailAdapter> MutableLiveData, int fieldId) {
    // Only field id 0 marks bit 0x1; returning true lets the base class schedule a rebind, while
    // false leaves the binding as it is.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FlightDetailsViewModel model = mModel;
    FlightDetailAdapter flightDetailsListGetValue = null;
    LiveData flightDetailsListLiveData = null;

    if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                flightDetailsListLiveData = model.getFlightDetailsAdapter();
            }
            // Registering on each pass moves the observer to the current model's LiveData; with a
            // null model it is registered as null, which drops any earlier observer.
            updateLiveDataRegistration(0, flightDetailsListLiveData);

            if (flightDetailsListLiveData != null) {
                flightDetailsListGetValue = (FlightDetailAdapter) flightDetailsListLiveData.getValue();
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // With no model or no value yet, the list gets a null adapter. Example: bit 0x1 alone, set
        // when a new value arrives, still passes the 0x7 mask, so the new adapter is set.
        this.flightDetailsList.setAdapter(flightDetailsListGetValue);
    }
  }
}
