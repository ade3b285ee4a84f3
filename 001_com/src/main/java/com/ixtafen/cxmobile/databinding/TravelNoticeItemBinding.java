/*
 * Holds typed references to the views of a notice item: three CustomTextViews, a CXRemarkPanel and
 * an ImageView. It declares no @Bindable variable of its own, so nothing here feeds these views
 * from data.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;

public abstract class TravelNoticeItemBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView ctvTRItemContent;
    @NonNull
    public final CustomTextView ctvTRItemTime;
    @NonNull
    public final CustomTextView ctvTRItemTitle;
    @NonNull
    public final CXRemarkPanel cxRemarkPanelForNoLocalMatch;
    @NonNull
    public final ImageView ivTravelNotice;

    /**
     * Each argument is a view already found in the inflated layout, stored in a final, non-null
     * field for direct use by whatever inflates the item.
     */
    protected TravelNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView ctvTRItemContent, CustomTextView ctvTRItemTime, CustomTextView ctvTRItemTitle, CXRemarkPanel cxRemarkPanelForNoLocalMatch, ImageView ivTravelNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvTRItemContent = ctvTRItemContent;
        this.ctvTRItemTime = ctvTRItemTime;
        this.ctvTRItemTitle = ctvTRItemTitle;
        this.cxRemarkPanelForNoLocalMatch = cxRemarkPanelForNoLocalMatch;
        this.ivTravelNotice = ivTravelNotice;
    }

}
