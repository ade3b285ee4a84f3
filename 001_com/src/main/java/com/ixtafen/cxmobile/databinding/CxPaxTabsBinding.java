/*
 * Binds a passenger form view model to a layout holding a notice text view, two LinearLayout
 * containers and the RecyclerView rvCxPaxTabs. The view fields are fixed in the constructor, while
 * the model is replaced through setViewModel, which a subclass must implement. No getter is
 * declared, so reading the model back needs access to the protected field.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.olci.viewmodel.PassengerFormViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class CxPaxTabsBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView ctvCxPaxTabNotifyMessage;
    @NonNull
    public final LinearLayout llCxPaxTabContainer;
    @NonNull
    public final LinearLayout llCxPaxTabListLayout;
    @NonNull
    public final RecyclerView rvCxPaxTabs;
    @Bindable
    protected PassengerFormViewModel mViewModel;

    protected CxPaxTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CustomTextView ctvCxPaxTabNotifyMessage,
                               LinearLayout llCxPaxTabContainer,
                               LinearLayout llCxPaxTabListLayout, RecyclerView rvCxPaxTabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvCxPaxTabNotifyMessage = ctvCxPaxTabNotifyMessage;
        this.llCxPaxTabContainer = llCxPaxTabContainer;
        this.llCxPaxTabListLayout = llCxPaxTabListLayout;
        this.rvCxPaxTabs = rvCxPaxTabs;
    }

    /**
     * Null is an allowed argument per the annotation, so implementations must handle it.
     */
    public abstract void setViewModel(@Nullable PassengerFormViewModel viewModel);
}
