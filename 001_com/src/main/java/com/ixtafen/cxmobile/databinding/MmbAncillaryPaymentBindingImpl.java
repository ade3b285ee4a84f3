package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.MmbAncillaryPaymentActivityViewModel;
import com.jallenex.mobile.payment.widget.CXPaymentMethodLayer;
import com.jallenex.mobile.uicomponent.CXNavigationBar;

/**
 * The binding the app mapper builds for mmb_ancillary_payment: header, the scrolling content with
 * the included payment breakdown layer and the payment method layer.
 */
public class MmbAncillaryPaymentBindingImpl extends MmbAncillaryPaymentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(3, new String[] {"layout_ancillary_payment_breakdown_layer"}, new int[] {4}, new int[] {R.layout.layout_ancillary_payment_breakdown_layer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerMmbAncillaryPayment, 1);
    sViewsWithIds.put(R.id.nsvMmbAncillaryPayment, 2);
    sViewsWithIds.put(R.id.pmlPaymentMethodLayout, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public MmbAncillaryPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MmbAncillaryPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CXNavigationBar) bindings[1]
        , (NestedScrollView) bindings[2]
        , (AncillaryPaymentBreakdownBinding) bindings[4]
        , (CXPaymentMethodLayer) bindings[5]
        );
    setContainedBinding(this.paymentBreakdownLayout);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    paymentBreakdownLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (paymentBreakdownLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MmbAncillaryPaymentActivityViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MmbAncillaryPaymentActivityViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    paymentBreakdownLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(paymentBreakdownLayout);
  }
}
