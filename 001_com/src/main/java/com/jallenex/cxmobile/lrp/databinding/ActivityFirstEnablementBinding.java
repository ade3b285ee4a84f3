/*
 * Binding of activity_first_enablement (views and variables read by FirstEnablementActivity.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;
import android.widget.ImageSwitcher;
import android.widget.TextView;
import com.jallenex.cxmobile.lrp.view.SectionIndicatorView;
import com.jallenex.mobile.uicomponent.CXCtaButton;

/**
 * Maps the inflated activity_first_enablement tree onto six typed view fields in one pass, then
 * attaches itself to the root; the activity reads the fields directly and nothing here sets view
 * state.
 */
public class ActivityFirstEnablementBinding extends StaticLayoutBinding {
  /**
   * Layout id to slot index in the array that mapBindings fills; slot 0 is always the root, so
   * indices start at 1 and must stay unique and below the count passed to mapBindings.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ctaEnable, 1);
    sViewsWithIds.put(R.id.ctaFinish, 2);
    sViewsWithIds.put(R.id.ctvCancel, 3);
    sViewsWithIds.put(R.id.indicatorSectionList, 4);
    sViewsWithIds.put(R.id.iswBgFirstEnablement, 5);
    sViewsWithIds.put(R.id.llBackground, 6);
  }

  @NonNull
  public final CXCtaButton ctaEnable;

  @NonNull
  public final CXCtaButton ctaFinish;

  @NonNull
  public final TextView ctvCancel;

  @NonNull
  public final SectionIndicatorView indicatorSectionList;

  @NonNull
  public final ImageSwitcher iswBgFirstEnablement;

  @NonNull
  public final LinearLayout llBackground;

  public ActivityFirstEnablementBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 7 is one root slot plus the six mapped views; adding a view means adding an entry
    // above and raising this count, or the new index falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityFirstEnablementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Each cast assumes the layout puts that id on a view of this type; a view of another class
    // makes the constructor throw ClassCastException.
    this.ctaEnable = (CXCtaButton) bindings[1];
    this.ctaFinish = (CXCtaButton) bindings[2];
    this.ctvCancel = (TextView) bindings[3];
    this.indicatorSectionList = (SectionIndicatorView) bindings[4];
    this.iswBgFirstEnablement = (ImageSwitcher) bindings[5];
    this.llBackground = (LinearLayout) bindings[6];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
