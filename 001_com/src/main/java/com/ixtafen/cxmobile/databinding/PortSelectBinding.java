/*
 * Keeps final references to a port selector's two CustomTextView labels and its ImageView, each
 * stored once by the protected constructor. No binding variable is declared, so their content is
 * set on the views directly.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class PortSelectBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.jallenex.mobile.ui.CustomTextView ctDeparting;
    @NonNull
    public final com.jallenex.mobile.ui.CustomTextView ctReturning;
    @NonNull
    public final android.widget.ImageView ivPort;
    protected PortSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, com.jallenex.mobile.ui.CustomTextView ctDeparting, com.jallenex.mobile.ui.CustomTextView ctReturning, android.widget.ImageView ivPort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctDeparting = ctDeparting;
        this.ctReturning = ctReturning;
        this.ivPort = ivPort;
    }
}
