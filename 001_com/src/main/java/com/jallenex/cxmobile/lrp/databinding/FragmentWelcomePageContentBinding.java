/*
 * Binding of fragment_welcome_page_content (views and variables read by WelcomePageFragment.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;

public class FragmentWelcomePageContentBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.clMembershipCard, 1);
    sViewsWithIds.put(R.id.ctaGetStared, 2);
    sViewsWithIds.put(R.id.ctaSignIn, 3);
    sViewsWithIds.put(R.id.ctvMembershipId, 4);
    sViewsWithIds.put(R.id.ctvMembershipLevel, 5);
    sViewsWithIds.put(R.id.ctvMembershipName, 6);
    sViewsWithIds.put(R.id.ibSaveToGooglePay, 7);
    sViewsWithIds.put(R.id.iconCathay, 8);
  }

  @NonNull
  public final View clMembershipCard;

  @NonNull
  public final View ctaGetStared;

  @NonNull
  public final View ctaSignIn;

  @NonNull
  public final View ctvMembershipId;

  @NonNull
  public final View ctvMembershipLevel;

  @NonNull
  public final View ctvMembershipName;

  @NonNull
  public final View ibSaveToGooglePay;

  @NonNull
  public final View iconCathay;

  public FragmentWelcomePageContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private FragmentWelcomePageContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.clMembershipCard = (View) bindings[1];
    this.ctaGetStared = (View) bindings[2];
    this.ctaSignIn = (View) bindings[3];
    this.ctvMembershipId = (View) bindings[4];
    this.ctvMembershipLevel = (View) bindings[5];
    this.ctvMembershipName = (View) bindings[6];
    this.ibSaveToGooglePay = (View) bindings[7];
    this.iconCathay = (View) bindings[8];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
