/*
 * Binding of fragment_verify_mobile_with_password_for_account_deletion (views and variables read by AccountDeletionVerifyMobileWithPwdFragment.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField;

/**
 * A fixed set of typed view references with no variables; the three views are looked up once in
 * the constructor and never change.
 */
public class FragmentVerifyMobileWithPasswordForAccountDeletionBinding extends StaticLayoutBinding {
  /**
   * Maps view ids to slots 1 to 3 of the bindings array; slot 0 is the root view.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.btnContinue, 1);
    sViewsWithIds.put(R.id.cxtfPassword, 2);
    sViewsWithIds.put(R.id.llContainer, 3);
  }

  @NonNull
  public final CXCtaButton btnContinue;

  @NonNull
  public final CXLrpTextField cxtfPassword;

  @NonNull
  public final LinearLayout llContainer;

  public FragmentVerifyMobileWithPasswordForAccountDeletionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three views in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  /**
   * Each cast expects the view with that id in the layout to be of the declared type; a different
   * type throws ClassCastException here.
   */
  private FragmentVerifyMobileWithPasswordForAccountDeletionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.btnContinue = (CXCtaButton) bindings[1];
    this.cxtfPassword = (CXLrpTextField) bindings[2];
    this.llContainer = (LinearLayout) bindings[3];
    ((View) bindings[0]).setTag(null);
    // Tags the root so the library can find this binding for it again later.
    setRootTag(root);
    // The layout binds no expressions, so this only schedules a rebind with nothing to apply.
    invalidateAll();
  }
}
