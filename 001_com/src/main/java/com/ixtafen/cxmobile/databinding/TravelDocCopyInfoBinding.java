/*
 * Binding base pairing a CheckBox with a CustomTextView and binding them to a
 * TravelDocRecyclerCopyInfoModel. setData is an alias that forwards to the abstract setModel, so
 * callers using either name end up in the same setter.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerCopyInfoModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class TravelDocCopyInfoBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbTravelDocCopyInfo;
    @NonNull
    public final CustomTextView ctvTravelDocCopyInfoContent;
    @Bindable
    protected TravelDocRecyclerCopyInfoModel mModel;

    protected TravelDocCopyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbTravelDocCopyInfo, CustomTextView ctvTravelDocCopyInfoContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbTravelDocCopyInfo = cbTravelDocCopyInfo;
        this.ctvTravelDocCopyInfoContent = ctvTravelDocCopyInfoContent;
    }
    /**
     * The subclass implementation receives the model; null is allowed.
     */
    public abstract void setModel(@Nullable TravelDocRecyclerCopyInfoModel model);

    /** The same variable, under the name the adapters set it by. */
    public void setData(@Nullable TravelDocRecyclerCopyInfoModel value) {
        // Forwards without extra work, so overriding setModel in a subclass also changes what
        // setData does.
        setModel(value);
    }
}
