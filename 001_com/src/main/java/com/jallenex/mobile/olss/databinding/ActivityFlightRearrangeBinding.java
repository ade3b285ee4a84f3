/*
 * Binding of activity_flight_rearrange (views and variables read by FlightRearrangeActivity.java); the layout binds no expression.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;

/**
 * Exposes seven views of the flight rearrange page, each looked up once when the binding is built
 * and kept in a final field.
 */
public class ActivityFlightRearrangeBinding extends StaticLayoutBinding {
  /**
   * Maps each id to a slot from 1 to 7 for mapBindings; slot 0 is left for the root.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.headerFlightRearrange, 1);
    sViewsWithIds.put(R.id.rvFlightRearrange, 2);
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.ctaTwoButtonPrimary, 4);
    sViewsWithIds.put(R.id.ctaTwoButtonSecondary, 5);
    sViewsWithIds.put(R.id.ctaOneButtonPrimary, 6);
    sViewsWithIds.put(R.id.remarkFooter, 7);
  }

  @NonNull
  public final View headerFlightRearrange;

  /**
   * The only field typed as a widget class: the screen gets this one as a RecyclerView and the
   * other six as plain View.
   */
  @NonNull
  public final RecyclerView rvFlightRearrange;

  @NonNull
  public final View header;

  @NonNull
  public final View ctaTwoButtonPrimary;

  @NonNull
  public final View ctaTwoButtonSecondary;

  @NonNull
  public final View ctaOneButtonPrimary;

  @NonNull
  public final View remarkFooter;

  public ActivityFlightRearrangeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 8 covers slot 0 for the root and slots 1 to 7 for the ids. For example,
    // rvFlightRearrange sits in slot 2 because sViewsWithIds maps R.id.rvFlightRearrange to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityFlightRearrangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.headerFlightRearrange = (View) bindings[1];
    // If the view with this id is not a RecyclerView, this cast throws and the binding cannot be
    // built.
    this.rvFlightRearrange = (RecyclerView) bindings[2];
    this.header = (View) bindings[3];
    this.ctaTwoButtonPrimary = (View) bindings[4];
    this.ctaTwoButtonSecondary = (View) bindings[5];
    this.ctaOneButtonPrimary = (View) bindings[6];
    this.remarkFooter = (View) bindings[7];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
