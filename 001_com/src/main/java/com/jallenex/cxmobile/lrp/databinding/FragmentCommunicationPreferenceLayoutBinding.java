/*
 * Binding of fragment_communication_preference_layout (views and variables read by CommunicationPreferenceFragment.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;

public class FragmentCommunicationPreferenceLayoutBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cxbtnContinue, 1);
    sViewsWithIds.put(R.id.emailField, 2);
    sViewsWithIds.put(R.id.llContainer, 3);
    sViewsWithIds.put(R.id.smsField, 4);
  }

  @NonNull
  public final View cxbtnContinue;

  @NonNull
  public final View emailField;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final View smsField;

  public FragmentCommunicationPreferenceLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentCommunicationPreferenceLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.cxbtnContinue = (View) bindings[1];
    this.emailField = (View) bindings[2];
    this.llContainer = (LinearLayout) bindings[3];
    this.smsField = (View) bindings[4];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
