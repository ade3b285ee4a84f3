/*
 * Abstract binding for a dialog layout with two panels, a rating form and a thank-you view. It
 * exposes sixteen views as final public fields so calling code can wire clicks, read the comment
 * and switch panels. The bindable view model is applied by the subclass through setVm.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomButton;
import com.jallenex.mobile.uicomponent.CustomEditText;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.viewModel.RatingDialogViewModel;

public abstract class RatingDialogBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final CustomEditText dialogComment;

  @NonNull
  public final CustomTextView dialogTitle;

  @NonNull
  public final LinearLayout ratingBar;

  @NonNull
  public final RelativeLayout ratingDialog;

  @NonNull
  public final CustomButton ratingDialogConfirmBtn;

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
  public final ImageView thankYouCloseBtn;

  @NonNull
  public final RelativeLayout thankYouDialog;

  @NonNull
  public final LinearLayout thankYouRedirectStoreBtn;

  @NonNull
  public final CustomTextView thankYouRedirectStoreSubtitle;

  @NonNull
  public final CustomTextView thankYouTitle;

  /**
   * Last model handed to setVm, kept for the subclass's bindings to read.
   */
  @Bindable
  protected RatingDialogViewModel mVm;

  /**
   * The sixteen views arrive in alphabetical order of their fields. A subclass must pass them in
   * exactly this order, because views of the same type, such as the five star images or the two
   * relative layouts, would otherwise be swapped with no error.
   */
  protected RatingDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, CustomEditText dialogComment, CustomTextView dialogTitle,
      LinearLayout ratingBar, RelativeLayout ratingDialog, CustomButton ratingDialogConfirmBtn,
      ImageView ratingDialogStar1, ImageView ratingDialogStar2, ImageView ratingDialogStar3,
      ImageView ratingDialogStar4, ImageView ratingDialogStar5, ImageView thankYouCloseBtn,
      RelativeLayout thankYouDialog, LinearLayout thankYouRedirectStoreBtn,
      CustomTextView thankYouRedirectStoreSubtitle, CustomTextView thankYouTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.dialogComment = dialogComment;
    this.dialogTitle = dialogTitle;
    this.ratingBar = ratingBar;
    this.ratingDialog = ratingDialog;
    this.ratingDialogConfirmBtn = ratingDialogConfirmBtn;
    this.ratingDialogStar1 = ratingDialogStar1;
    this.ratingDialogStar2 = ratingDialogStar2;
    this.ratingDialogStar3 = ratingDialogStar3;
    this.ratingDialogStar4 = ratingDialogStar4;
    this.ratingDialogStar5 = ratingDialogStar5;
    this.thankYouCloseBtn = thankYouCloseBtn;
    this.thankYouDialog = thankYouDialog;
    this.thankYouRedirectStoreBtn = thankYouRedirectStoreBtn;
    this.thankYouRedirectStoreSubtitle = thankYouRedirectStoreSubtitle;
    this.thankYouTitle = thankYouTitle;
  }

  /**
   * Abstract, so each concrete binding decides how the model reaches the views.
   */
  public abstract void setVm(@Nullable RatingDialogViewModel vm);
}
