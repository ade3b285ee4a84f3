/*
 * Binding of field_input_with_title: one text field of a booking form with its title and error
 * text, bound to the field's ValidatedInputViewModel (its title, hint, length, prefilled text, its
 * watcher and focus rule, and its error as the watcher validates).
 */
package com.jallenex.mobile.olss.databinding;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.viewModel.ValidatedInputViewModel;

public class FieldInputWithTitleBinding extends StaticLayoutBinding {
  @NonNull public final TextView ctvTitle;
  @NonNull public final EditText cetContent;
  @NonNull public final TextView ctvErrorMessage;

  public FieldInputWithTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // With a count of 1 and no id map, mapBindings fills only slot 0, the root. The three children
    // are therefore looked up by id in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private FieldInputWithTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((View) bindings[0]).setTag(null);
    ctvTitle = root.findViewById(R.id.ctvTitle);
    cetContent = root.findViewById(R.id.cetContent);
    ctvErrorMessage = root.findViewById(R.id.ctvErrorMessage);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable Object viewModel) {
    // The parent records the model first. A value that is not a ValidatedInputViewModel, including
    // null, stops after that and leaves the views unchanged.
    super.setViewModel(viewModel);
    if (!(viewModel instanceof ValidatedInputViewModel)) return;
    ValidatedInputViewModel field = (ValidatedInputViewModel) viewModel;
    ctvTitle.setText(field.title);
    cetContent.setHint(field.hint);
    // setFilters replaces all existing filters. For example, a maxLength of 6 caps input at six
    // characters, while 0 or less leaves the current filters in place.
    if (field.maxLength > 0) cetContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(field.maxLength)});
    // The prefilled text is set before the watcher is added, so on the first call the prefill does
    // not reach textChangeListener.
    cetContent.setText(field.content.get());
    if (field.textChangeListener != null) cetContent.addTextChangedListener(field.textChangeListener);
    // This is set even when focusChangeListener is null, and a null value clears any earlier focus
    // listener.
    cetContent.setOnFocusChangeListener(field.focusChangeListener);
    Runnable showError = () -> {
      ctvErrorMessage.setText(field.errorMessage.get());
      ctvErrorMessage.setVisibility(field.isErrorMessageShow.get() ? View.VISIBLE : View.GONE);
    };
    // This run shows the current state at once. For example, when isErrorMessageShow is false the
    // error line is GONE even if errorMessage holds text.
    showError.run();
    Observable.OnPropertyChangedCallback errorCallback = new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        showError.run();
      }
    };
    // One callback serves both properties, so a change to either one re-applies the text and the
    // visibility together.
    field.isErrorMessageShow.addOnPropertyChangedCallback(errorCallback);
    field.errorMessage.addOnPropertyChangedCallback(errorCallback);
  }
}
