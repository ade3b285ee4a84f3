/*
 * Exposes one text view, tvNewSearch, set once by the constructor from a subclass. There is no
 * bindable variable, so nothing is bound from a model here.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class NewSearchBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView tvNewSearch;

    protected NewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView tvNewSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNewSearch = tvNewSearch;
    }
}
