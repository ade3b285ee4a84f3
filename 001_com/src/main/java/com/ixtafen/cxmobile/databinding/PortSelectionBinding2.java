/*
 * Binds one content text view to two separate variables, a PortSelectionModel and a search message
 * string, and gives each its own abstract setter. The text view is fixed at construction, and no
 * getters are declared.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.common.PortSelectionModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class PortSelectionBinding2 extends ViewDataBinding {

    @NonNull
    public final CustomTextView tvContent;

    @Bindable
    protected PortSelectionModel mPortSelectionModel;

    /**
     * A separate variable with its own setter, so the message can change without replacing the
     * port model.
     */
    @Bindable
    protected String mSearchMsg;

    protected PortSelectionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    public abstract void setPortSelectionModel(@Nullable PortSelectionModel portSelectionModel);

    public abstract void setSearchMsg(@Nullable String searchMsg);

}
