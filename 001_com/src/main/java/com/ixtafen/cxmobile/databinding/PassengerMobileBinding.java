/*
 * Binds a PassengerMobileViewModel to a layout with a mobile number input, an icon, a country code
 * panel and an alert text view. Static inflate methods build it from
 * R.layout.layout_get_mbp_via_sms_item, and the three-argument form delegates to the deprecated
 * four-argument form with the default binding component.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.PassengerMobileViewModel;

public abstract class PassengerMobileBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditText etMobileNumber;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llPassengerDetailCountryCode;
    @NonNull
    public final CustomTextView tvAlertContent;
    @Bindable
    protected PassengerMobileViewModel mViewModel;

    protected PassengerMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CustomEditText etMobileNumber, ImageView ivIcon,
                                     LinearLayout llPassengerDetailCountryCode, CustomTextView tvAlertContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMobileNumber = etMobileNumber;
        this.ivIcon = ivIcon;
        this.llPassengerDetailCountryCode = llPassengerDetailCountryCode;
        this.tvAlertContent = tvAlertContent;
    }

    public abstract void setViewModel(@Nullable PassengerMobileViewModel viewModel);

    @Nullable
    public PassengerMobileViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * root and attachToRoot behave as in LayoutInflater.inflate: the new views are added to root
     * only when root is non-null and attachToRoot is true.
     */
    @NonNull
    public static PassengerMobileBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component registered through
        // DataBindingUtil.setDefaultComponent, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static PassengerMobileBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // inflateInternal is generic, so the result is typed by inference here; the layout
        // constant must be the one bound to this class or the call site fails with a
        // ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_get_mbp_via_sms_item, root,
                attachToRoot, component);
    }
}
