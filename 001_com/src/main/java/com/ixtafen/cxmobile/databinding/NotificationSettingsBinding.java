/*
 * Abstract data-binding base for a notification settings layout with a toggle, a label, and two
 * containers that separate service notifications from the others. The bindable
 * NotificationSettingsViewModel is set through setViewModel, which subclasses implement.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXToggleButton;
import com.jallenex.mobile.viewModel.notification.NotificationSettingsViewModel;

public abstract class NotificationSettingsBinding extends ViewDataBinding {
    /**
     * Declared as CXToggleButton despite its field name, so any code reaching it gets the toggle
     * component's API.
     */
    @NonNull
    public final CXToggleButton checkbox;

    @NonNull
    public final CustomTextView ctvMarketNoti;

    /**
     * The two containers use different layout types, RelativeLayout here and LinearLayout below,
     * so their children are positioned by different rules.
     */
    @NonNull
    public final RelativeLayout layoutOtherNotifications;

    @NonNull
    public final LinearLayout layoutServiceNotifications;

    @Bindable
    protected NotificationSettingsViewModel mViewModel;

    protected NotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, CXToggleButton checkbox, CustomTextView ctvMarketNoti, RelativeLayout layoutOtherNotifications, LinearLayout layoutServiceNotifications) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.ctvMarketNoti = ctvMarketNoti;
        this.layoutOtherNotifications = layoutOtherNotifications;
        this.layoutServiceNotifications = layoutServiceNotifications;
    }

    public abstract void setViewModel(@Nullable NotificationSettingsViewModel viewModel);
}
