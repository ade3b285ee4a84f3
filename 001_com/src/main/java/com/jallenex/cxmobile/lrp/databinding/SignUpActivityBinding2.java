/*
 * Binding of sign_up_activity (views and variables read by SignUpActivity.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;

/**
 * Binds the sign-up screen's layout to fields for its views. The views are found by id only,
 * because the base class binds no expressions.
 */
public class SignUpActivityBinding2 extends StaticLayoutBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, and the
   * ids take slots 1 to 14 in the order of their names.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.colHolder, 2);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 3);
    sViewsWithIds.put(R.id.imageToolBarBack, 4);
    sViewsWithIds.put(R.id.ivBack, 5);
    sViewsWithIds.put(R.id.layoutContent, 6);
    sViewsWithIds.put(R.id.lrpProgressBar, 7);
    sViewsWithIds.put(R.id.rlProgressHolder, 8);
    sViewsWithIds.put(R.id.statusBarView, 9);
    sViewsWithIds.put(R.id.textTitleAboveBar, 10);
    sViewsWithIds.put(R.id.textTitleBelowBar, 11);
    sViewsWithIds.put(R.id.textTitleBelowBarHolder, 12);
    sViewsWithIds.put(R.id.toolbar, 13);
    sViewsWithIds.put(R.id.vpImage, 14);
  }

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final android.view.ViewGroup colHolder;

  /**
   * Typed as a plain View, so the screen can use only View methods on it without a cast.
   */
  @NonNull
  public final View collapsingToolbarLayout;

  @NonNull
  public final ImageView imageToolBarBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final android.view.ViewGroup layoutContent;

  @NonNull
  public final com.jallenex.mobile.uicomponent.CxProgressSteps lrpProgressBar;

  @NonNull
  public final RelativeLayout rlProgressHolder;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final android.widget.TextView textTitleAboveBar;

  @NonNull
  public final android.widget.TextView textTitleBelowBar;

  @NonNull
  public final android.widget.TextView textTitleBelowBarHolder;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final ViewPager2 vpImage;

  public SignUpActivityBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 15 is one root slot plus the 14 id slots. Raising a slot number past 14 without
    // raising the size would overflow the array. The null means the layout includes no other
    // layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  /**
   * Each slot is cast to its field's type. A view in the layout of a different type fails here
   * with a ClassCastException, when the binding is built.
   */
  private SignUpActivityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.appbar = (com.google.android.material.appbar.AppBarLayout) bindings[1];
    this.colHolder = (android.view.ViewGroup) bindings[2];
    this.collapsingToolbarLayout = (View) bindings[3];
    this.imageToolBarBack = (ImageView) bindings[4];
    this.ivBack = (ImageView) bindings[5];
    this.layoutContent = (android.view.ViewGroup) bindings[6];
    this.lrpProgressBar = (com.jallenex.mobile.uicomponent.CxProgressSteps) bindings[7];
    this.rlProgressHolder = (RelativeLayout) bindings[8];
    this.statusBarView = (View) bindings[9];
    this.textTitleAboveBar = (android.widget.TextView) bindings[10];
    this.textTitleBelowBar = (android.widget.TextView) bindings[11];
    this.textTitleBelowBarHolder = (android.widget.TextView) bindings[12];
    this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[13];
    this.vpImage = (ViewPager2) bindings[14];
    ((View) bindings[0]).setTag(null);
    // The root's tag is cleared just before this, then the root is tied to this binding so the
    // binding can later be looked up from the view. invalidateAll then only requests a rebind,
    // whose executeBindings does nothing.
    setRootTag(root);
    invalidateAll();
  }
}
