/*
 * Binds the settings page to a LoginState view model. The constructor fills eleven fields from a
 * twelve-slot bindings array, clears the tags of slots 0 to 7 and invalidates everything. Static
 * texts and both click listeners are set only when the view model changes. The chosen language and
 * the ICP flag are observed, and a change to either rebinds only its own view. executeBindings
 * swaps out the dirty bits under the lock and runs each group whose mask overlaps them.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.viewModel.LoginState;

/**
 * The LRP settings page (lrp_settings): header, language row (its label and the chosen language), notifications
 * row, environment row, the ICP filing number (shown only when the view model says so; its text is set by the
 * screen) and the version. Dirty bits: 0x1 the chosen language, 0x2 the ICP flag, 0x4 viewModel, 0x8 full
 * invalidation.
 */
public class LrpSettingsBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 8 to 11 are found by id; slots 0 to 7 come from the layout's binding tags.
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.rl_environment, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.rl_loading_holder, 11);
    }
    @NonNull
    public final TextView tvSettingsHeader;
    @NonNull
    public final LinearLayout llLanguage;
    @NonNull
    public final TextView tvLanguageTitle;
    @NonNull
    public final TextView tvSelectedLanguage;
    @NonNull
    public final TextView tvNotifications;
    @NonNull
    public final CustomTextView ctvICPFiling;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlEnvironment;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RelativeLayout rlLoadingHolder;
    @Nullable
    protected LoginState mViewModel;

    public LrpSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LrpSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 holds the language ObservableField and id 1 the ICP
        // ObservableBoolean.
        super(bindingComponent, root, 2);
        this.tvSettingsHeader = (TextView) bindings[1];
        this.llLanguage = (LinearLayout) bindings[2];
        this.tvLanguageTitle = (TextView) bindings[3];
        this.tvSelectedLanguage = (TextView) bindings[4];
        this.tvNotifications = (TextView) bindings[5];
        this.ctvICPFiling = (CustomTextView) bindings[6];
        this.tvVersion = (TextView) bindings[7];
        this.ivBack = (ImageView) bindings[8];
        this.rlEnvironment = (RelativeLayout) bindings[9];
        this.llBottom = (LinearLayout) bindings[10];
        this.rlLoadingHolder = (RelativeLayout) bindings[11];
        ((View) bindings[0]).setTag(null);
        // Clears the binding tags on the seven child views that carry expressions, after their
        // references are stored above.
        for (int i = 1; i <= 7; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is accepted, cast to LoginState; an object of another type throws
        // ClassCastException here.
        if (2 == variableId) {
            setViewModel((LoginState) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LoginState viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public LoginState getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 maps to bit 0x1 and field 1 to 0x2; any other field id, or a nonzero fieldId,
        // returns false and schedules nothing.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final LoginState viewModel = mViewModel;
        // 0xc is bits 2 and 3, a new view model or full invalidation. The method references
        // capture this view model, so clicks keep going to it until a pass runs after it is
        // replaced.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvSettingsHeader, viewModel != null ? viewModel.formHeader : null);
            TextViewBindingAdapter.setText(this.tvLanguageTitle, viewModel != null ? viewModel.countryAndLanguage : null);
            TextViewBindingAdapter.setText(this.tvNotifications, viewModel != null ? viewModel.notifications : null);
            TextViewBindingAdapter.setText(this.tvVersion, viewModel != null ? viewModel.versionCode : null);
            this.llLanguage.setOnClickListener(viewModel != null ? viewModel::onChangeLanguageClick : null);
            this.tvNotifications.setOnClickListener(viewModel != null ? viewModel::onNotificationClick : null);
        }
        // 0xd adds bit 0 to 0xc. Example: a language change sets 0x1; 0x1 & 0xd is 1, so this
        // block runs, while 0x1 & 0xc and 0x1 & 0xe are 0 and both other groups are skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> language = viewModel != null ? viewModel.textSelectLanguage : null;
            // Re-registering moves the observer onto the current view model's field, or removes it
            // when the view model is null.
            updateRegistration(0, language);
            TextViewBindingAdapter.setText(this.tvSelectedLanguage, language != null ? language.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean icpShown = viewModel != null ? viewModel.isIcpFilingNumberShow() : null;
            updateRegistration(1, icpShown);
            // A null view model or null field counts as false, so the filing number stays GONE.
            this.ctvICPFiling.setVisibility(icpShown != null && icpShown.get() ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8, which every
     * group mask in executeBindings still overlaps.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
