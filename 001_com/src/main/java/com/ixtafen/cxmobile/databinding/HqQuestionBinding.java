/*
 * Exposes the views of one health declaration question row: a question title, a yes/no RadioGroup
 * with its two buttons, a separate title view for each answer, and an error icon with a message.
 * The constructor only stores each view reference it receives. Attaching a
 * HealthDeclarationAnswerViewModel through setViewModel is left to subclasses.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.healthdeclaration.answer.HealthDeclarationAnswerViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class HqQuestionBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup hqAnswer;

  @NonNull
  public final CustomTextView hqErrorMsg;

  @NonNull
  public final RadioButton hqNo;

  /**
   * This field and hqYesTitle use the uicomponent CustomTextView, while hqErrorMsg and
   * hqQuestionTitle use the imported ui class. The two are distinct classes with the same simple
   * name, hence the fully qualified type.
   */
  @NonNull
  public final com.jallenex.mobile.uicomponent.CustomTextView hqNoTitle;

  @NonNull
  public final RelativeLayout hqQuestionItem;

  @NonNull
  public final CustomTextView hqQuestionTitle;

  @NonNull
  public final RadioButton hqYes;

  @NonNull
  public final com.jallenex.mobile.uicomponent.CustomTextView hqYesTitle;

  @NonNull
  public final ImageView ivErrorIcon;

  @Bindable
  protected HealthDeclarationAnswerViewModel mViewModel;

  /**
   * The view parameters arrive in alphabetical order of field name, and each is assigned to the
   * field with the same name.
   */
  protected HqQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup hqAnswer, CustomTextView hqErrorMsg, RadioButton hqNo,
      com.jallenex.mobile.uicomponent.CustomTextView hqNoTitle,
      RelativeLayout hqQuestionItem, CustomTextView hqQuestionTitle, RadioButton hqYes,
      com.jallenex.mobile.uicomponent.CustomTextView hqYesTitle, ImageView ivErrorIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hqAnswer = hqAnswer;
    this.hqErrorMsg = hqErrorMsg;
    this.hqNo = hqNo;
    this.hqNoTitle = hqNoTitle;
    this.hqQuestionItem = hqQuestionItem;
    this.hqQuestionTitle = hqQuestionTitle;
    this.hqYes = hqYes;
    this.hqYesTitle = hqYesTitle;
    this.ivErrorIcon = ivErrorIcon;
  }

  public abstract void setViewModel(@Nullable HealthDeclarationAnswerViewModel viewModel);
}
