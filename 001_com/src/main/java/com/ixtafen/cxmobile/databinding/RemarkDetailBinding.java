/*
 * Exposes three text views of a remark layout, for the airline list, the detail and the message,
 * as non-null fields. It declares no bindable variable, so their text is set on the views directly
 * rather than through a view model.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class RemarkDetailBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView ctRemarkAirlinesList;

    @NonNull
    public final CustomTextView ctRemarkDetail;

    @NonNull
    public final CustomTextView ctRemarkMsg;

    protected RemarkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView ctRemarkAirlinesList, CustomTextView ctRemarkDetail,
        CustomTextView ctRemarkMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctRemarkAirlinesList = ctRemarkAirlinesList;
        this.ctRemarkDetail = ctRemarkDetail;
        this.ctRemarkMsg = ctRemarkMsg;
    }
}
