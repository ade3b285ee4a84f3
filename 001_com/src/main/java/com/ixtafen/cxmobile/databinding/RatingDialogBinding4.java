/*
 * Abstract binding for a rating dialog layout. The layout has a title and description, an icon,
 * five star images, confirm and cancel buttons, and two guidelines, and the dialog object itself
 * is the bound handler. Static inflate methods build an instance from the dialog_rating layout
 * without needing a parent view, and a concrete subclass implements setDialogHandler.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.RatingDialog;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class RatingDialogBinding4
  extends ViewDataBinding
{
  @NonNull
  public final CXCtaButton ratingDialogCancelBtn;
  @NonNull
  public final CXCtaButton ratingDialogConfirmBtn;
  @NonNull
  public final CustomTextView ratingDialogDescriptionTv;
  @NonNull
  public final ImageView ratingDialogIcon;
  @NonNull
  public final Guideline ratingDialogLeftGl;
  @NonNull
  public final Guideline ratingDialogRightGl;
  @NonNull
  public final ImageView ratingDialogStar1;
  @NonNull
  public final ImageView ratingDialogStar2;
  @NonNull
  public final ImageView ratingDialogStar3;
  @NonNull
  public final ImageView ratingDialogStar4;
  @NonNull
  public final ImageView ratingDialogStar5;
  @NonNull
  public final CustomTextView ratingDialogTitleTv;
  /**
   * This field holds the dialog itself as the handler; setDialogHandler accepts null.
   */
  @Bindable
  protected RatingDialog mDialogHandler;
  
  protected RatingDialogBinding4(Object bindingComponent, View root, int localFieldCount, CXCtaButton ratingDialogCancelBtn, CXCtaButton ratingDialogConfirmBtn, CustomTextView ratingDialogDescriptionTv, ImageView ratingDialogIcon, Guideline ratingDialogLeftGl, Guideline ratingDialogRightGl, ImageView ratingDialogStar1, ImageView ratingDialogStar2, ImageView ratingDialogStar3, ImageView ratingDialogStar4, ImageView ratingDialogStar5, CustomTextView ratingDialogTitleTv)
  {
    super(bindingComponent, root, localFieldCount);
    this.ratingDialogCancelBtn = ratingDialogCancelBtn;
    this.ratingDialogConfirmBtn = ratingDialogConfirmBtn;
    this.ratingDialogDescriptionTv = ratingDialogDescriptionTv;
    this.ratingDialogIcon = ratingDialogIcon;
    this.ratingDialogLeftGl = ratingDialogLeftGl;
    this.ratingDialogRightGl = ratingDialogRightGl;
    this.ratingDialogStar1 = ratingDialogStar1;
    this.ratingDialogStar2 = ratingDialogStar2;
    this.ratingDialogStar3 = ratingDialogStar3;
    this.ratingDialogStar4 = ratingDialogStar4;
    this.ratingDialogStar5 = ratingDialogStar5;
    this.ratingDialogTitleTv = ratingDialogTitleTv;
  }
  
  /**
   * This overload uses the default binding component from DataBindingUtil, so callers without a
   * custom component need nothing else.
   */
  @NonNull
  public static RatingDialogBinding4 inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * A deprecated overload for passing an explicit binding component; a null component is passed
   * straight through to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static RatingDialogBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
  {
    // Inflates with a null parent and attachToParent set to false, so the returned root is
    // detached and the caller must place it in a dialog or container. The cast holds only if the
    // layout's binding is of this type.
    return (RatingDialogBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rating, null, false, bindingComponent);
  }
  
  public abstract void setDialogHandler(@Nullable RatingDialog dialogHandler);
}
