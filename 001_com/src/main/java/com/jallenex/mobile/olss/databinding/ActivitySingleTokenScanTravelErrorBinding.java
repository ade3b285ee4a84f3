/*
 * Binding of activity_single_token_scan_travel_error (ScanTravelDocErrorActivity): the close and back buttons and
 * the view model's message.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.olci.exbd.viewModel.ScanTravelDocErrorViewModel;

/**
 * The three views take slots 1 to 3 after the root, which gives the count of 4 passed to
 * mapBindings.
 */
public class ActivitySingleTokenScanTravelErrorBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.ctaBack, 2);
    sViewsWithIds.put(R.id.tvErrorMessage, 3);
  }
  @NonNull
  public final ImageView ivClose;
  /**
   * ctaBack is typed as a plain View, so any view type at R.id.ctaBack passes this cast, and
   * callers get only View methods on it.
   */
  @NonNull
  public final View ctaBack;
  @NonNull
  public final TextView tvErrorMessage;
  @Nullable
  protected ScanTravelDocErrorViewModel mViewModel;

  public ActivitySingleTokenScanTravelErrorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivitySingleTokenScanTravelErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.ivClose = (ImageView) bindings[1];
    this.ctaBack = (View) bindings[2];
    this.tvErrorMessage = (TextView) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The model is stored even when it is null. Only a non-null model gets an observer.
   */
  public void setViewModel(@Nullable ScanTravelDocErrorViewModel viewModel) {
    this.mViewModel = viewModel;
    // The observer is added under the lifecycle owner current at the time of the call. Each
    // message the model emits replaces the error text.
    if (viewModel != null) viewModel.getMessage().observe(getLifecycleOwner(), tvErrorMessage::setText);
  }

  @Nullable
  public ScanTravelDocErrorViewModel getViewModel() {
    return mViewModel;
  }
}
