/*
 * Connects CXTextField's input text to two-way data binding under app:textFieldInputText. Binding
 * writes go through setTextFieldInputText. User edits reach the binding through the value-changed
 * listener installed for the textFieldInputTextAttrChanged event, and the binding then reads the
 * text back with getTextFieldInputText.
 */
package com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel;

import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;

import com.jallenex.mobile.uicomponent.CXTextField;

@BindingMethods(value = {@BindingMethod(attribute = "app:textFieldInputText", type = CXTextField.class, method = "setTextFieldInputText")})
@InverseBindingMethods(value = {@InverseBindingMethod(attribute = "app:textFieldInputText", type = CXTextField.class, method = "getTextFieldInputText")})
public class StoredTDBindingAdapter {
    @InverseBindingAdapter(attribute = "app:textFieldInputText", event = "textFieldInputTextAttrChanged")
    public static String getTextFieldInputText(CXTextField textFieldView) {
        return textFieldView.getTextFieldInputText();
    }

    @BindingAdapter(value = {"app:textFieldInputText"})
    public static void setTextFieldInputText(CXTextField textFieldView, String value) {
        // Skipping an equal value stops two-way binding from looping through set, change callback,
        // inverse read and set again.
        if (!textFieldView.getTextFieldInputText().equals(value)) {
            textFieldView.setTextFieldInputText(value);
        }
    }

    @BindingAdapter(value = {"textFieldInputTextAttrChanged"})
    public static void setValueChangedListener(CXTextField textFieldView, final InverseBindingListener listener) {
        // With a null listener nothing is installed on the field.
        if (listener != null) {
            textFieldView.setTextFieldValueChangedListenerListener(new CXTextField.TextFieldValueChangedListener() {
                @Override
                public void onValueChanged() {
                    listener.onChange();
                }
            });
        }
    }
}
