/*
 * Binding of activity_olci_change_seat_confirmation (views and variables read by OlciChangeSeatConfirmationActivity.java): the
 * call-to-action bar's model shows on ctaButton (label, shown, enabled, tap) as it stands when bound.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;

import cta.CtaButtonViewModel;

/**
 * Maps the two lists and the button from the slots mapBindings fills, and shows the
 * CtaButtonViewModel on ctaButton. setCtaButtonViewModel stores the model, sets the dirty flag and
 * requests a rebind; executeBindings clears the flag and copies text, visibility, enabled state
 * and click handler into the button. Each field is read once per rebind, so a change made inside
 * the model later is not seen until the setter runs again.
 */
public class ActivityOlciChangeSeatConfirmationBinding2 extends StaticLayoutBinding {
  /**
   * Slots 1 to 3 for the two lists and the button; slot 0 is the root, hence the 4 slots asked
   * for.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rvFlightSegmentList, 1);
    sViewsWithIds.put(R.id.rvPassengers, 2);
    sViewsWithIds.put(R.id.ctaButton, 3);
  }

  @NonNull
  public final RecyclerView rvFlightSegmentList;

  @NonNull
  public final RecyclerView rvPassengers;

  @NonNull
  public final Button ctaButton;

  @Nullable
  private CtaButtonViewModel mCtaButtonViewModel;

  /**
   * Set by the setter and cleared by executeBindings; hasPendingBindings returns it.
   */
  private boolean dirty;

  public ActivityOlciChangeSeatConfirmationBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityOlciChangeSeatConfirmationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.rvFlightSegmentList = (RecyclerView) bindings[1];
    this.rvPassengers = (RecyclerView) bindings[2];
    this.ctaButton = (Button) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setCtaButtonViewModel(@Nullable CtaButtonViewModel ctaButtonViewModel) {
    this.mCtaButtonViewModel = ctaButtonViewModel;
    // Set before requestRebind, so any check made in between already sees a pending binding.
    dirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return dirty;
  }

  @Override
  protected void executeBindings() {
    // Cleared first, before any view is written.
    dirty = false;
    CtaButtonViewModel cta = mCtaButtonViewModel;
    // A null model changes nothing, so the button keeps its last text, state and listener.
    if (cta != null) {
      ctaButton.setText(cta.buttonText.get());
      // GONE rather than INVISIBLE, so the hidden button takes no space.
      ctaButton.setVisibility(cta.isVisible.get() ? View.VISIBLE : View.GONE);
      ctaButton.setEnabled(cta.isEnabled.get());
      // The listener points at this model and replaces any earlier one.
      ctaButton.setOnClickListener(cta::onButtonClick);
    }
  }
}
