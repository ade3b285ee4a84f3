/*
 * Binding of activity_single_token_checkin_baggage (ScanTravelDocBaggageConfirmActivity, which imports it as
 * ActivitySingleTokenCheckinBaggageBinding): the no-baggage and baggage buttons and the back button.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.olci.exbd.viewModel.ScanTravelDocBaggageViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;

public class ActivitySingleTokenCheckinBaggageBinding2 extends StaticLayoutBinding {
  /**
   * There are three views in slots 1 to 3 after the root's slot 0, which is why the count 4 is
   * passed to mapBindings.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ctaNoCheckinBaggage, 1);
    sViewsWithIds.put(R.id.ctaConfirmAndRetry, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
  }
  @NonNull
  public final CXCtaButton ctaNoCheckinBaggage;
  @NonNull
  public final CXCtaButton ctaConfirmAndRetry;
  @NonNull
  public final ImageView ivBack;
  @Nullable
  protected ScanTravelDocBaggageViewModel mViewModel;

  public ActivitySingleTokenCheckinBaggageBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivitySingleTokenCheckinBaggageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Both buttons must be CXCtaButton instances in the layout, or the cast fails while the
    // binding is being built.
    this.ctaNoCheckinBaggage = (CXCtaButton) bindings[1];
    this.ctaConfirmAndRetry = (CXCtaButton) bindings[2];
    this.ivBack = (ImageView) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // invalidateAll is called last, once every field has been assigned, so a pending re-bind never
    // sees an unset view.
    invalidateAll();
  }

  /**
   * This only stores the reference. No view here reads the model, so getViewModel is the only way
   * it comes back out.
   */
  public void setViewModel(@Nullable ScanTravelDocBaggageViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public ScanTravelDocBaggageViewModel getViewModel() {
    return mViewModel;
  }
}
