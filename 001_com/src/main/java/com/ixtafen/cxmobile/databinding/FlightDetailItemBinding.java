/*
 * Holds the views of a flight detail row (times, city names, port codes, a transport line and
 * icon) and a @Bindable model slot, with setModel left abstract for a subclass. The protected
 * constructor copies each view from its parameter into a final field of the same name.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.olci.dataModel.FlightDetailItem;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class FlightDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView arrivalTime;
    @NonNull
    public final CustomTextView currentTimeValue;
    @NonNull
    public final CustomTextView dayDiff;
    @NonNull
    public final CustomTextView departureTime;
    @NonNull
    public final CustomTextView destinationCityName;
    @NonNull
    public final CustomTextView destinationPortCode;
    @NonNull
    public final ImageView ivOriginTransportIcon;
    /**
     * ivTransportLine and ivTransportLineRight are typed as plain View despite the iv prefix, so
     * ImageView methods need a cast.
     */
    @NonNull
    public final View ivTransportLine;
    @NonNull
    public final View ivTransportLineRight;
    @NonNull
    public final CustomTextView originCityName;
    @NonNull
    public final CustomTextView originPortCode;
    /**
     * Fully qualified because this CustomTextView comes from the uicomponent package, not the ui
     * class imported for the other text views; the two are different types.
     */
    @NonNull
    public final com.jallenex.mobile.uicomponent.CustomTextView travelBubble;
    @Bindable
    protected FlightDetailItem mModel;

    /**
     * Parameters run in field order. Many share one CustomTextView type, so a swapped argument
     * compiles and binds the wrong view.
     */
    protected FlightDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CustomTextView arrivalTime, CustomTextView currentTimeValue, CustomTextView dayDiff,
                                      CustomTextView departureTime, CustomTextView destinationCityName,
                                      CustomTextView destinationPortCode, ImageView ivOriginTransportIcon, View ivTransportLine,
                                      View ivTransportLineRight, CustomTextView originCityName, CustomTextView originPortCode,
                                      com.jallenex.mobile.uicomponent.CustomTextView travelBubble) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrivalTime = arrivalTime;
        this.currentTimeValue = currentTimeValue;
        this.dayDiff = dayDiff;
        this.departureTime = departureTime;
        this.destinationCityName = destinationCityName;
        this.destinationPortCode = destinationPortCode;
        this.ivOriginTransportIcon = ivOriginTransportIcon;
        this.ivTransportLine = ivTransportLine;
        this.ivTransportLineRight = ivTransportLineRight;
        this.originCityName = originCityName;
        this.originPortCode = originPortCode;
        this.travelBubble = travelBubble;
    }

    public abstract void setModel(@Nullable FlightDetailItem flightDetailItem);
}
