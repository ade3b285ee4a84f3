/*
 * Binding of activity_mmb_mandatory_ci (views and variables read by MmbMandatoryCIActivity.kt); the layout binds no expression.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;

public class ActivityMmbMandatoryCiBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivHeaderImage, 1);
    sViewsWithIds.put(R.id.appBar, 2);
    sViewsWithIds.put(R.id.optOptionGroup, 3);
    sViewsWithIds.put(R.id.ctaConfirmDetails, 4);
    sViewsWithIds.put(R.id.viewOnePaxDivider, 5);
    sViewsWithIds.put(R.id.rbProfile, 6);
    sViewsWithIds.put(R.id.rbNew, 7);
    sViewsWithIds.put(R.id.clOnePaxContainer, 8);
    sViewsWithIds.put(R.id.phoneNumberReminder, 9);
    sViewsWithIds.put(R.id.emailAddressReminder, 10);
  }

  @NonNull
  public final ImageView ivHeaderImage;

  @NonNull
  public final View appBar;

  @NonNull
  public final View optOptionGroup;

  @NonNull
  public final View ctaConfirmDetails;

  @NonNull
  public final View viewOnePaxDivider;

  @NonNull
  public final RadioButton rbProfile;

  @NonNull
  public final RadioButton rbNew;

  @NonNull
  public final View clOnePaxContainer;

  @NonNull
  public final View phoneNumberReminder;

  @NonNull
  public final View emailAddressReminder;

  public ActivityMmbMandatoryCiBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ActivityMmbMandatoryCiBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.ivHeaderImage = (ImageView) bindings[1];
    this.appBar = (View) bindings[2];
    this.optOptionGroup = (View) bindings[3];
    this.ctaConfirmDetails = (View) bindings[4];
    this.viewOnePaxDivider = (View) bindings[5];
    this.rbProfile = (RadioButton) bindings[6];
    this.rbNew = (RadioButton) bindings[7];
    this.clOnePaxContainer = (View) bindings[8];
    this.phoneNumberReminder = (View) bindings[9];
    this.emailAddressReminder = (View) bindings[10];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
