/*
 * Binding of activity_contact_info (views and variables read by ContactInfoActivity.kt); the layout binds no expression.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;

/**
 * Looks up seven views of the contact info page once, in the constructor, and exposes them as
 * final fields for the screen.
 */
public class ActivityContactInfoBinding extends StaticLayoutBinding {
  /**
   * Puts the seven ids in slots 1 to 7 of the mapBindings array; slot 0 is the root.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.ivBackground, 2);
    sViewsWithIds.put(R.id.ivIconBack, 3);
    sViewsWithIds.put(R.id.optOptionGroup, 4);
    sViewsWithIds.put(R.id.ctaSave, 5);
    sViewsWithIds.put(R.id.phoneNumberReminder, 6);
    sViewsWithIds.put(R.id.emailAddressReminder, 7);
  }

  @NonNull
  public final View appBar;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivIconBack;

  @NonNull
  public final View optOptionGroup;

  @NonNull
  public final View ctaSave;

  @NonNull
  public final View phoneNumberReminder;

  @NonNull
  public final View emailAddressReminder;

  public ActivityContactInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 is the root slot plus the seven ids above. Adding an id means raising this count and
    // giving the id the next slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  /**
   * Receives the array mapBindings filled, with the root in slot 0 and each id's view in the slot
   * sViewsWithIds gave it.
   */
  private ActivityContactInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.appBar = (View) bindings[1];
    // ivBackground and ivIconBack are cast to ImageView and the rest stay plain View. If the
    // layout changes the type of one of these two, its cast fails when the binding is built.
    this.ivBackground = (ImageView) bindings[2];
    this.ivIconBack = (ImageView) bindings[3];
    this.optOptionGroup = (View) bindings[4];
    this.ctaSave = (View) bindings[5];
    this.phoneNumberReminder = (View) bindings[6];
    this.emailAddressReminder = (View) bindings[7];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
