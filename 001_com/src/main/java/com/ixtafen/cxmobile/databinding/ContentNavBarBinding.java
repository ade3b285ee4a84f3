/*
 * Holds a navigation bar header and a FrameLayout content area for a layout that has no bindable
 * variables, so the class only gives typed access to these views.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.CXNavigationBar;

public abstract class ContentNavBarBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final CXNavigationBar header;

    protected ContentNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flContent, CXNavigationBar header) {
        // No variables are declared, so only the root and the field count reach ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.header = header;
    }
}
