/*
 * Binds a copy-first-passenger screen made of a header view, a container, a scroll view, an alert
 * text and an included unlock section held as a nested TravelDocUnlockBinding. Its two bindable
 * variables, a CTA model and an activity view model, are set through abstract setters that a
 * subclass implements.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.TravelDocDestAddressViewModel;

public abstract class CopyFirstPaxBinding extends ViewDataBinding {
    @NonNull
    public final View header;
    @NonNull
    public final RelativeLayout rlCopyFirstPax;
    /**
     * Unlike header, which is a plain View, this field is a full binding with its own variables.
     */
    @NonNull
    public final TravelDocUnlockBinding rlUnlock;
    @NonNull
    public final ScrollView scrollview;
    @NonNull
    public final CustomTextView tvAlertContent;
    @Bindable
    protected ActionButtonViewModel mCtaModel;
    @Bindable
    protected TravelDocDestAddressViewModel mActivityViewModel;

    protected CopyFirstPaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View header, RelativeLayout rlCopyFirstPax, TravelDocUnlockBinding rlUnlock,
        ScrollView scrollview, CustomTextView tvAlertContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.rlCopyFirstPax = rlCopyFirstPax;
        this.rlUnlock = rlUnlock;
        // Registers the unlock section as a contained binding, so its rebinds follow this
        // binding's pass instead of running on their own schedule.
        setContainedBinding(this.rlUnlock);
        this.scrollview = scrollview;
        this.tvAlertContent = tvAlertContent;
    }

    public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);

    public abstract void setActivityViewModel(@Nullable TravelDocDestAddressViewModel activityViewModel);
}
