/*
 * Binding of fragment_information_layout (views and variables read by InformationFragment.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;

public class FragmentInformationLayoutBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.btContinue, 1);
    sViewsWithIds.put(R.id.cxtfEmailAddress, 2);
    sViewsWithIds.put(R.id.dropDownTitle, 3);
    sViewsWithIds.put(R.id.dropdownBirthday, 4);
    sViewsWithIds.put(R.id.tfFamilyName, 5);
    sViewsWithIds.put(R.id.tfGivenName, 6);
  }

  @NonNull
  public final View btContinue;

  @NonNull
  public final View cxtfEmailAddress;

  @NonNull
  public final View dropDownTitle;

  @NonNull
  public final View dropdownBirthday;

  @NonNull
  public final View tfFamilyName;

  @NonNull
  public final View tfGivenName;

  public FragmentInformationLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentInformationLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.btContinue = (View) bindings[1];
    this.cxtfEmailAddress = (View) bindings[2];
    this.dropDownTitle = (View) bindings[3];
    this.dropdownBirthday = (View) bindings[4];
    this.tfFamilyName = (View) bindings[5];
    this.tfGivenName = (View) bindings[6];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
