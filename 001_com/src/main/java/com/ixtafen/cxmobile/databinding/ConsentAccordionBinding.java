/*
 * Abstract view-binding base that holds a layout's container, arrow image, title and content text
 * views, and a divider view as public final fields. The constructor passes the binding component,
 * root view and local field count on to ViewDataBinding, then stores each view. It declares no
 * bindable variable, so it carries no data of its own, and callers change these views directly
 * through the fields.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class ConsentAccordionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout ctConsentAccordion;
    @NonNull
    public final ImageView ctConsentAccordionArrow;
    @NonNull
    public final CustomTextView ctConsentAccordionContent;
    @NonNull
    public final CustomTextView ctConsentAccordionTitle;
    @NonNull
    public final android.view.View divider;

    protected ConsentAccordionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout ctConsentAccordion
            , ImageView ctConsentAccordionArrow
            , CustomTextView ctConsentAccordionContent
            , CustomTextView ctConsentAccordionTitle
            , android.view.View divider
    ) {
        // super must run first: ViewDataBinding ties the binding to the root view and sizes its
        // observable-field listener slots from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctConsentAccordion = ctConsentAccordion;
        this.ctConsentAccordionArrow = ctConsentAccordionArrow;
        this.ctConsentAccordionContent = ctConsentAccordionContent;
        this.ctConsentAccordionTitle = ctConsentAccordionTitle;
        this.divider = divider;
    }
}
