/*
 * Binding of activity_scan_travel_doc_confirm (ScanTravelDocConfirmActivity): the back button, the document read
 * and the confirm button, which reads "Confirm" once the check has matched the document and "Scan again" before.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.olci.exbd.viewModel.OlciCabinPreferenceViewModel;

public class ActivityScanTravelDocConfirmBinding extends StaticLayoutBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so ids
   * start at 1, and the count passed to mapBindings (4) is one more than the highest slot (3).
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.ctaConfirmAndRetry, 2);
    sViewsWithIds.put(R.id.tvDocument, 3);
  }
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final Button ctaConfirmAndRetry;
  @NonNull
  public final TextView tvDocument;
  @Nullable
  protected OlciCabinPreferenceViewModel mViewModel;

  public ActivityScanTravelDocConfirmBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityScanTravelDocConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // These casts depend on the view types the layout declares at those ids; any other type throws
    // ClassCastException here.
    this.ivBack = (ImageView) bindings[1];
    this.ctaConfirmAndRetry = (Button) bindings[2];
    this.tvDocument = (TextView) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable OlciCabinPreferenceViewModel viewModel) {
    this.mViewModel = viewModel;
    // A null model is still stored so getViewModel reflects it, but nothing is observed and the
    // views keep their current text.
    if (viewModel == null) return;
    // The observers use whatever getLifecycleOwner() returns at the moment of this call, so the
    // owner has to be set before the model is.
    viewModel.getDocument().observe(getLifecycleOwner(), tvDocument::setText);
    // Boolean.TRUE.equals treats null the same as false. A result of true shows
    // scan_travel_doc_confirm, while false or a null emission shows scan_travel_doc_scan_again.
    viewModel.checkResult().observe(getLifecycleOwner(), matched ->
        ctaConfirmAndRetry.setText(Boolean.TRUE.equals(matched) ? R.string.scan_travel_doc_confirm : R.string.scan_travel_doc_scan_again));
  }

  @Nullable
  public OlciCabinPreferenceViewModel getViewModel() {
    return mViewModel;
  }
}
