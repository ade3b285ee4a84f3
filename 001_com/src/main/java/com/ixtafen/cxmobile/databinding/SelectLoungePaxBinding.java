/*
 * Holds the views of a selection list: a RecyclerView, its label, a LinearLayout list container
 * and a RelativeLayout overlay background. No model is bound, so the caller sets the adapter and
 * any click handling through these fields.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class SelectLoungePaxBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llPaxList;
    @NonNull
    public final RelativeLayout rlOverlayBackground;
    @NonNull
    public final RecyclerView rvSelectLoungePaxList;
    @NonNull
    public final CustomTextView tvSelectPaxLabel;

    /**
     * Assigns all four views once; the fields are final and cannot be swapped later.
     */
    protected SelectLoungePaxBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPaxList, RelativeLayout rlOverlayBackground, RecyclerView rvSelectLoungePaxList, CustomTextView tvSelectPaxLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPaxList = llPaxList;
        this.rlOverlayBackground = rlOverlayBackground;
        this.rvSelectLoungePaxList = rvSelectLoungePaxList;
        this.tvSelectPaxLabel = tvSelectPaxLabel;
    }
}
