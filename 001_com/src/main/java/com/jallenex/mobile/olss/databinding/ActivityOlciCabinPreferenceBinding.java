/*
 * Binding of activity_olci_cabin_preference (OlciCabinPreferenceActivity): its top bar and passenger header (included
 * bindings), the list of cabin options and the confirm button, which sends the view model's choice.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.olci.cabinPreference.OlciCabinPreferenceViewModel;

/**
 * Holds the cabin preference page's views. The two included header layouts get bindings of their
 * own, built on the views found by id, while the list and the confirm button come from the slots
 * mapBindings fills. Setting a view model only stores it and points the confirm button's tap at
 * its confirm().
 */
public class ActivityOlciCabinPreferenceBinding extends StaticLayoutBinding {
  /**
   * Slot indices for the list (1) and the button (2); slot 0 is the root, hence 3 slots in the
   * constructor.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rvCabinPreferenceSelection, 1);
    sViewsWithIds.put(R.id.ctaConfirm, 2);
  }

  @NonNull
  public final LayoutHeaderComponentBinding header;

  @NonNull
  public final OlciCabinPreferenceHeaderBinding cabinPreferenceHeader;

  @NonNull
  public final RecyclerView rvCabinPreferenceSelection;

  @NonNull
  public final Button ctaConfirm;

  @Nullable
  protected OlciCabinPreferenceViewModel mVm;

  public ActivityOlciCabinPreferenceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityOlciCabinPreferenceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Each included layout is wrapped in its own binding class over the view found by its id, so
    // both ids must exist in the layout.
    this.header = new LayoutHeaderComponentBinding(bindingComponent, root.findViewById(R.id.header));
    this.cabinPreferenceHeader = new OlciCabinPreferenceHeaderBinding(bindingComponent, root.findViewById(R.id.cabinPreferenceHeader));
    this.rvCabinPreferenceSelection = (RecyclerView) bindings[1];
    this.ctaConfirm = (Button) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setVm(@Nullable OlciCabinPreferenceViewModel vm) {
    this.mVm = vm;
    // A null view model clears the listener, so the button then does nothing when tapped; the
    // lambda captures vm itself, not mVm.
    ctaConfirm.setOnClickListener(vm == null ? null : v -> vm.confirm());
  }

  @Nullable
  public OlciCabinPreferenceViewModel getVm() {
    return mVm;
  }
}
