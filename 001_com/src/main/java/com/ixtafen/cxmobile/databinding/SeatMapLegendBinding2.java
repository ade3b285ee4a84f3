/*
 * Abstract data binding base for a seat map legend row with an icon ImageView and a text
 * CustomTextView. It holds a SeatMapLegendModel and a legend String as bindable values for a
 * subclass to apply.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class SeatMapLegendBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView ivLegendIcon;

    @NonNull
    public final CustomTextView tvLegendText;
    /**
     * Both values are nullable references and stay null until they are assigned.
     */
    @Bindable
    protected SeatMapLegendModel mSeatMapLegendModel;
    @Bindable
    protected String mLegend;

    protected SeatMapLegendBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLegendIcon, CustomTextView tvLegendText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLegendIcon = ivLegendIcon;
        this.tvLegendText = tvLegendText;
    }

}
