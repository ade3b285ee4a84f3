/*
 * Collects a frequent flyer program and membership number for a passenger and submits them through
 * MmbAddFfpViewModel. onCreate styles the status bar, binds the layout to the view model and
 * starts observing the view model's API state. Only then does it restore the view model from the
 * intent extras and wire the listeners. The submit button starts disabled and is enabled only when
 * validateInput accepts non-empty number text, and each submit checks the network first. The
 * observed loading state drives the loader: success closes the screen, while failure shows the
 * stored network error or a default error.
 */
package com.jallenex.mobile.module.viewBooking.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.jallenex.mobile.activities.BaseActivity;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.module.viewBooking.viewModel.MmbAddFfpViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CXTextField;
import com.jallenex.mobile.utils.StaticValues;
import com.jallenex.mobile.utils.StatusBarUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.PassengerFfpBinding;

import java.util.ArrayList;

public class MmbFfpPageActivity  extends BaseActivity {
    public static final String BOOKING_COMPOUND_KEY = "BOOKING_COMPOUND";
    public static final String SEGMENT_ID_KEY = "SEGMENT_ID";
    public static final String PAX_NAME_KEY = "PAX_NAME";
    public static final String PAX_INDEX_KEY = "PAX_ID";
    public static final String TAG = MmbFfpPageActivity.class.getSimpleName();

    private Context mContext;
    private PassengerFfpBinding mBinding;

    /**
     * Obtained through ViewModelProviders scoped to this activity, so the same instance is
     * returned after a configuration change.
     */
    MmbAddFfpViewModel mViewModel;

    /**
     * ================================================================
     * Override parent methods
     * ================================================================
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor3(this, getResources().getColor(R.color.windowBackgroundLight));
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mContext = this;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mmb_ffp_page);
        mViewModel = ViewModelProviders.of(this).get(MmbAddFfpViewModel.class);

        mBinding.setViewModel(mViewModel);
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        mBinding.setLifecycleOwner(this);
        // Registered before the extras are loaded and the listeners are set, so every state the
        // view model posts afterwards reaches handleLoadingState.
        mViewModel.mApiState.observe(this, state -> handleLoadingState(state));
        loadIntentExtras();
        setupListeners();
    }

    /**
     * ================================================================
     * Business logic and methods
     * ================================================================
     */
    private void loadIntentExtras() {
        Intent intent = getIntent();
        mViewModel.restoreFromBundle(intent.getExtras());
    }

    private void setupListeners() {
        mBinding.ivBack.setOnClickListener(item -> finish());

        mBinding.cxButton.setOnclickListener(item -> submitFfp());
        // Starts disabled; only updateInputValidity enables it.
        CXCtaButton.setDisable(mBinding.cxButton, true);

        mBinding.cxCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checkbox state is mirrored into the view model, which reads it when
                // submitting.
                mViewModel.isApplyToAllChecked.set(isChecked);
            }
        });

        mBinding.cxFfpProgramName.setOnSelectionFieldClickListener(item -> {
            // The dialog adapter and FfpItemClickListener receive the same list, so a tapped
            // position indexes into these items.
            ArrayList<String> items = mViewModel.getFfpList();
            ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.list_item_ffp, items);
            new AlertDialog.Builder(mContext)
                    .setAdapter(adapter, new FfpItemClickListener(this, items))
                    .create()
                    .show();
        });

        mBinding.cxFfpProgramNumber.setTextFieldEventListener(new CXTextField.TextFieldEventListener() {
            @Override
            public void afterTextChanged(CXTextField cxTextField, Editable editable) {
                // Empty text skips validation, so clearing the field leaves the previous validity
                // flag and button state unchanged.
                if (!TextUtils.isEmpty(editable.toString()))
                    updateInputValidity(mViewModel.validateInput(true, editable.toString()));
            }

            @Override
            public void onFocusChange(CXTextField cxTextField, boolean hasFocus) {

            }

            @Override
            public void onInfoIconClick(CXTextField cxTextField, View view) {

            }
        });


    }

    private void submitFfp() {
        if (!CxUtils.checkNetworkAvailable(mContext)) {
            CxUtils.openNoInternetPage(this, LocalizationLookup.getString("mmb.frmmmbaddffp.ffp"));
            return;
        }
        mViewModel.submitFfp();
    }

    /**
     * A valid result sets the flag and enables the button; an invalid one disables the button and
     * posts the validation error only when it is non-empty.
     */
    final void updateInputValidity(boolean input) {
        if (input) {
            mViewModel.isNumberInputValid.set(true);
            CXCtaButton.setDisable(mBinding.cxButton, false);
        } else {
            mViewModel.isNumberInputValid.set(false);
            CXCtaButton.setDisable(mBinding.cxButton, true);
            if (!TextUtils.isEmpty(mViewModel.getValidationError()))
                mViewModel.mInputFieldNotifyMessage.setValue(mViewModel.getValidationError());
        }
    }

    private void handleLoadingState(StaticValues.LOADING_STATE loadingState) {

        // There is no default case, so any other state value leaves the loader as it is.
        switch (loadingState) {
            case LOADING:
                showLoading();
                break;
            case SUCCESS:
                hideLoading();
                finish();
                break;
            case FAILED:
                hideLoading();
                if (mViewModel.getNetworkError() != null) {
                    ErrorHandler.showRetrofitError(1, mContext, mViewModel.getNetworkError());
                    // Clearing the stored error means a later failure without a network error
                    // falls back to the default message.
                    mViewModel.setNetworkError(null);
                } else {
                    ErrorHandler.showApiErrorDefault(1, mContext);
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11 with RESULT_OK retries the submit; every other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 11)
            submitFfp();
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // Fixed identifiers reported for page-view tracking of this screen.
        return new PageViewTrackingModel("MMB", "frmMmbManageFlight", "FFP");
    }
}
