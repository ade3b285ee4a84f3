/*
 * Binding of create_password_fragment (views and variables read by CreatePasswordFragment.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;

public class CreatePasswordFragmentBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cxtfPwd, 1);
    sViewsWithIds.put(R.id.edtAutofillPhone, 2);
    sViewsWithIds.put(R.id.pwContainer, 3);
  }

  @NonNull
  public final View cxtfPwd;

  @NonNull
  public final View edtAutofillPhone;

  @NonNull
  public final View pwContainer;

  public CreatePasswordFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private CreatePasswordFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.cxtfPwd = (View) bindings[1];
    this.edtAutofillPhone = (View) bindings[2];
    this.pwContainer = (View) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
