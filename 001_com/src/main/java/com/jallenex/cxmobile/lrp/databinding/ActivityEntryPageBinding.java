/*
 * Binding of activity_entry_page (views and variables read by EntryPageActivity.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;

public class ActivityEntryPageBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ctaRegister, 1);
    sViewsWithIds.put(R.id.ctaSignIn, 2);
    sViewsWithIds.put(R.id.ivBgEntryPage, 3);
    sViewsWithIds.put(R.id.ivEntryBack, 4);
    sViewsWithIds.put(R.id.tvContinueMessage, 5);
  }

  @NonNull
  public final View ctaRegister;

  @NonNull
  public final View ctaSignIn;

  @NonNull
  public final ImageView ivBgEntryPage;

  @NonNull
  public final ImageView ivEntryBack;

  @NonNull
  public final TextView tvContinueMessage;

  public ActivityEntryPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityEntryPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.ctaRegister = (View) bindings[1];
    this.ctaSignIn = (View) bindings[2];
    this.ivBgEntryPage = (ImageView) bindings[3];
    this.ivEntryBack = (ImageView) bindings[4];
    this.tvContinueMessage = (TextView) bindings[5];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
