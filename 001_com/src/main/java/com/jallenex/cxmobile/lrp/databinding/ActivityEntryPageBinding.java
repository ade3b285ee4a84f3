/*
 * Binding of activity_entry_page (views and variables read by EntryPageActivity.kt); it shows the back icon
 * as the view model's isShowBackButton says.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jallenex.cxmobile.lrp.R;
import com.jallenex.cxmobile.lrp.viewmodel.LrpActivityViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;

public class ActivityEntryPageBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each mapped view ID gets its slot in the array that mapBindings fills; slot 0 holds the
    // root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ctaRegister, 1);
    sViewsWithIds.put(R.id.ctaSignIn, 2);
    sViewsWithIds.put(R.id.ivBgEntryPage, 3);
    sViewsWithIds.put(R.id.ivEntryBack, 4);
    sViewsWithIds.put(R.id.tvContinueMessage, 5);
  }

  @NonNull
  public final CXCtaButton ctaRegister;

  @NonNull
  public final CXCtaButton ctaSignIn;

  @NonNull
  public final SimpleDraweeView ivBgEntryPage;

  @NonNull
  public final ImageView ivEntryBack;

  @NonNull
  public final TextView tvContinueMessage;

  public ActivityEntryPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityEntryPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Each cast must match the layout's view type, or construction throws ClassCastException.
    this.ctaRegister = (CXCtaButton) bindings[1];
    this.ctaSignIn = (CXCtaButton) bindings[2];
    this.ivBgEntryPage = (SimpleDraweeView) bindings[3];
    this.ivEntryBack = (ImageView) bindings[4];
    this.tvContinueMessage = (TextView) bindings[5];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * True while the back icon is owed a rebind; setViewModel sets it and executeBindings clears it.
   */
  private boolean dirty = true;

  @Override
  public void setViewModel(@Nullable Object viewModel) {
    // Marked pending before the base class stores the view model; a rebind is requested after
    // that.
    dirty = true;
    super.setViewModel(viewModel);
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return dirty;
  }

  @Override
  protected void executeBindings() {
    dirty = false;
    // A view model of another type, or none, leaves the back icon as it was.
    if (mViewModel instanceof LrpActivityViewModel) {
      // The value is read once per bind, and this class registers no observer on it. A later
      // change shows only after the next rebind.
      Boolean show = ((LrpActivityViewModel) mViewModel).isShowBackButton().getValue();
      // Only an explicit false hides the icon; true or an unset (null) value shows it.
      ivEntryBack.setVisibility(Boolean.FALSE.equals(show) ? View.GONE : View.VISIBLE);
    }
  }
}
