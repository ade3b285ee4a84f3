/*
 * Binding of activity_booking_summary (views and variables read by BookingSummaryActivity.java); its view model's
 * pager adapter is the pager's adapter.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.mmb.bookingSummary.viewModels.BookingSummaryViewModel;

/**
 * Pushes one value into a view, the pager adapter in setViewModel; the other views are only looked
 * up once and kept in final fields.
 */
public class ActivityBookingSummaryBinding2 extends StaticLayoutBinding {
  /**
   * Maps each view id to its slot in the array mapBindings fills. Slot 0 holds the root, so the
   * five ids take slots 1 to 5.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tlViewBooking, 1);
    sViewsWithIds.put(R.id.vpViewBooking, 2);
    sViewsWithIds.put(R.id.footer, 3);
    sViewsWithIds.put(R.id.llBookingSummary, 4);
    sViewsWithIds.put(R.id.flFragmentContainer, 5);
  }

  @NonNull
  public final TabLayout tlViewBooking;

  @NonNull
  public final ViewPager vpViewBooking;

  @NonNull
  public final View footer;

  @NonNull
  public final LinearLayout llBookingSummary;

  @NonNull
  public final FrameLayout flFragmentContainer;

  public ActivityBookingSummaryBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 is the array size: the root plus the five ids above. A new id needs the next slot
    // number here and in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityBookingSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Each cast reads the slot its id was given in sViewsWithIds, so the two must change together.
    // A layout view of another type makes the cast throw a ClassCastException.
    this.tlViewBooking = (TabLayout) bindings[1];
    this.vpViewBooking = (ViewPager) bindings[2];
    this.footer = (View) bindings[3];
    this.llBookingSummary = (LinearLayout) bindings[4];
    this.flFragmentContainer = (FrameLayout) bindings[5];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable BookingSummaryViewModel viewModel) {
    // A null view model clears the pager's adapter. Otherwise the view model's viewPagerAdapter is
    // read now, so the pager keeps it until this method is called again.
    vpViewBooking.setAdapter(viewModel == null ? null : viewModel.viewPagerAdapter);
  }
}
