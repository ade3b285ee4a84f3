/*
 * Abstract binding for a terms selector row. It holds title and detail text views, an arrow image
 * and a detail container, plus three bindable inputs: an index, a show-detail flag and a list of
 * titles. Subclasses implement the three setters.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

import java.util.List;

public abstract class TermsSelectorBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctSelectorTermsDetail;

  @NonNull
  public final CustomTextView ctSelectorTermsTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout termsDetailLayout;

  @Bindable
  protected int mIndex;

  @Bindable
  protected boolean mShowDetail;

  /**
   * Declared as a raw List, so no element type is enforced at compile time.
   */
  @Bindable
  protected List mTitleList;

  protected TermsSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctSelectorTermsDetail, CustomTextView ctSelectorTermsTitle, ImageView ivArrow,
      LinearLayout termsDetailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctSelectorTermsDetail = ctSelectorTermsDetail;
    this.ctSelectorTermsTitle = ctSelectorTermsTitle;
    this.ivArrow = ivArrow;
    this.termsDetailLayout = termsDetailLayout;
  }

  public abstract void setIndex(int index);

  public abstract void setTitleList(@Nullable List titleList);

  public abstract void setShowDetail(boolean showDetail);
}
