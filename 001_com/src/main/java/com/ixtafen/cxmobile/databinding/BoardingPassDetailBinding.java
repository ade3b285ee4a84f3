/*
 * Binds a boarding-pass detail screen whose four text views show labels looked up through
 * LocalizationLookup, and assigns those labels in executeBindings only when the full-invalidation
 * bit is set. The public constructor maps the layout's views into an array. The private
 * constructor hands the header and scroll container to the parent, keeps the four text views and
 * the root, and then calls invalidateAll so the first rebind fills in the text. Dirty bits live in
 * mDirtyFlags and are read and cleared under the instance lock.
 */
package com.ixtafen.cxmobile.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.ixtafen.cxmobile.R;

public class BoardingPassDetailBinding extends ScrollHeaderBinding {
  @Nullable
  private static final ScrollHeaderBinding.IncludedLayouts sIncludes =null  ;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views that have ids but no bindings get slots after the bound views 0 to 4, with header at 5
    // and scrollContainer at 6, which is why mapBindings is asked for 7 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 5);
    sViewsWithIds.put(R.id.scrollContainer, 6);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final CustomTextView mboundView1;

  @NonNull
  private final CustomTextView mboundView2;

  @NonNull
  private final CustomTextView mboundView3;

  @NonNull
  private final CustomTextView mboundView4;

  public BoardingPassDetailBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public void setCtaModel(@Nullable ActionButtonViewModel ctaModel) {
    this.mCtaModel = ctaModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a change flagged during the rebind is
    // kept for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x2 is set only by invalidateAll, so the labels are written on the first rebind after
    // construction and after any later full invalidation, and not on other changes.
    if ((dirtyFlags & 0x2L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, LocalizationLookup.getLocalizedLabel("olci.frmOlciMobileBoardingPassDetail.receivingYourBoardingPass"));
        // The two message labels go through Html.fromHtml so that markup in the localized string
        // renders as styled text, while the two titles are set as plain strings.
        TextViewBindingAdapter.setText(this.mboundView2, Html.fromHtml(LocalizationLookup.getLocalizedLabel("olci.frmOlciMobileBoardingPassDetail.receivingYourBoardingPassMsgAndroid")));
        TextViewBindingAdapter.setText(this.mboundView3, LocalizationLookup.getLocalizedLabel("olci.frmOlciMobileBoardingPassDetail.usingYourBoardingPass"));
        TextViewBindingAdapter.setText(this.mboundView4, Html.fromHtml(LocalizationLookup.getLocalizedLabel("olci.frmOlciMobileBoardingPassDetail.usingYourBoardingPassDetail")));
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Id 119 is the only variable this binding accepts; any other id returns false so the caller
      // knows it was not handled.
      if (119 == variableId) {
          setCtaModel((ActionButtonViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  private BoardingPassDetailBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[5]
        , (ScrollView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CustomTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (CustomTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (CustomTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (CustomTextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
