/*
 * Inflates the cx_stored_panel_layout container through DataBindingUtil, which creates the
 * concrete binding class for that layout and returns it as this type; the constructor only passes
 * its arguments on to ViewDataBinding.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.R;

/** Binding of the cx_stored_panel_layout container, which declares no variables. */
public abstract class CxStoredPanelLayoutBinding extends ViewDataBinding {
    protected CxStoredPanelLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CxStoredPanelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the caller adds the view itself, and root only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, R.layout.cx_stored_panel_layout, root, attachToRoot);
    }
}
