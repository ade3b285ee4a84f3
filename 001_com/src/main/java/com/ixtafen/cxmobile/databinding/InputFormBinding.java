/*
 * Wraps a scrolling input form with a header view. Its input fields come from an included
 * BookingSearchBinding, and it carries a BookingLoginFormBase model.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.login.form.BookingLoginFormBase;

public abstract class InputFormBinding extends ViewDataBinding {
    @Bindable
    protected BookingLoginFormBase mViewModel;
    @NonNull
    public final View header;
    @NonNull
    public final BookingSearchBinding inputFields;
    @NonNull
    public final ScrollView svRoot;

    protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount, View header, BookingSearchBinding inputFields, ScrollView svRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.inputFields = inputFields;
        // Registers the included binding as a child so that it executes together with this one.
        // Without this call, the nested fields would not be refreshed when this binding runs.
        setContainedBinding(this.inputFields);
        this.svRoot = svRoot;
    }

    public abstract void setViewModel(@Nullable BookingLoginFormBase viewModel);
}
