/*
 * Screen for editing a passenger's frequent flyer program and number. onCreate binds the layout to
 * an FfpViewModel and sends every LoadState from mApiState to handleApiState. It then wires the
 * back, submit, program-picker and number-field listeners, and loads the intent extras into the
 * view model. The number is checked on each non-empty change. Submit validates all inputs and asks
 * for confirmation before the view model submits, and the resulting LoadState shows loading,
 * finishes on success, or shows an error dialog. onResume reapplies a locked look whenever FFP
 * editing is disabled.
 */
package com.jallenex.mobile.olss.mmb.ffp.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.activities.OLSSBaseActivity;
import com.jallenex.mobile.olss.databinding.ActivityMmbFfpPageBinding2;
import com.jallenex.mobile.olss.mmb.ffp.viewModel.FfpViewModel;
import com.jallenex.mobile.olss.utils.LoadState;
import com.jallenex.mobile.tl.uicomponent.utils.DialogUtils;
import com.jallenex.mobile.tl.uicomponent.utils.StatusBarUtils2;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CXTextField;

import java.util.ArrayList;

import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo;
import dialogs.ErrorDialogs;

public class MmbFfpPageActivity extends OLSSBaseActivity {

    public static final String TAG = "MmbFfpPageActivity";

    public static final String BOOKING_COMPOUND_KEY = "BOOKING_COMPOUND";
    public static final String PAX_NAME_KEY = "PAX_NAME";
    public static final String PAX_INDEX_KEY = "PAX_ID";
    public static final String SEGMENT_ID_KEY = "SEGMENT_ID";

    private Context mContext;
    private FfpViewModel mViewModel;
    private ActivityMmbFfpPageBinding2 mBinding;
    /**
     * One-shot flag. When it is true, the next afterTextChanged clears it and returns without
     * validating.
     */
    private boolean mShouldIgnoreTextChange;

    /**
     * Gives the program selection listener access to the view model.
     */
    public static FfpViewModel getViewModel(final MmbFfpPageActivity activity) {
        return activity.mViewModel;
    }

    @Override
    public TrackingInfo getPageTrackingInfo() {
        return new TrackingInfo("MMB", "frmMmbManageFlight", "FFP");
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        this.genericTaggingToggle = false;
        super.onCreate(savedInstanceState);

        StatusBarUtils2.setStatusBarColor(this, getResources().getColor(R.color.general_page_background));
        // The light-status-bar flag draws dark status bar icons over the page background colour
        // set above.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        this.mContext = this;
        this.mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mmb_ffp_page);
        this.mViewModel = new ViewModelProvider(this).get(FfpViewModel.class);
        this.mBinding.setViewModel(this.mViewModel);
        // Lets the binding observe lifecycle-aware values in the layout for as long as this
        // activity is alive.
        this.mBinding.setLifecycleOwner(this);

        // Registered before initView and loadIntentData, so any state change caused by loading the
        // extras reaches handleApiState.
        this.mViewModel.mApiState.observe(this, loadState -> this.handleApiState(loadState));

        this.initView();
        this.loadIntentData();
    }

    private void initView() {
        this.mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                MmbFfpPageActivity.this.onBackClick(v);
            }
        });

        this.mBinding.cxButton.setOnclickListener(v -> this.onSubmitClick(v));

        this.mBinding.cxFfpProgramName.setOnSelectionFieldClickListener(v -> this.showProgramPicker(v));

        this.mBinding.cxFfpProgramNumber.setTextFieldEventListener(new CXTextField.TextFieldEventListener() {
            @Override
            public void afterTextChanged(final CXTextField cxTextField,
                                         final Editable s) {
                // Empty text is never validated, so clearing the field keeps the previous validity
                // state.
                if (MmbFfpPageActivity.this.mShouldIgnoreTextChange) {
                    MmbFfpPageActivity.this.mShouldIgnoreTextChange = false;
                    return;
                } else if (!TextUtils.isEmpty(s.toString())) {
                    MmbFfpPageActivity.this.applyNumberValidity(MmbFfpPageActivity.this.mViewModel.validateNumber(true, s.toString()));
                }
            }

            @Override
            public void onFocusChange(final CXTextField cxTextField,
                                      final boolean hasFocus) {

            }

            @Override
            public void onInfoIconClick(final CXTextField cxTextField,
                                        final View icon) {
            }

        });
    }

    private void loadIntentData() {
        // Set just before the extras are loaded, so exactly one following text change skips
        // validation.
        this.mShouldIgnoreTextChange = true;
        this.mViewModel.loadExtras(this.getIntent().getExtras());
    }


    /**
     * Shows the dialog for picking a program
     *
     * @param v The clicked view
     */
    public final void showProgramPicker(final View v) {
        // The same list goes to the adapter and to ItemSelectListener, so the clicked index maps
        // back to the shown name.
        final ArrayList items = this.mViewModel.getProgramNames();
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this.mContext, R.layout.item_passenger_detail_spinner_dropdown, items);
        new AlertDialog.Builder(this.mContext)
                .setAdapter(adapter, new ItemSelectListener(this, items))
                .create()
                .show();
    }

    /**
     * Close current activity
     *
     * @param v View object of the back button
     */
    private void onBackClick(final View v) {
        this.finish();
    }


    /**
     * Handle submit click event
     *
     * @param v View of the button.
     */
    private void onSubmitClick(final View v) {
        if (this.mViewModel.validateInputs()) {
            MmbFfpPageActivity.this.showSubmitConfirm();
        }
    }

    /**
     * Handle the api status change event
     *
     */
    public final void handleApiState(final LoadState state) {
        // On FAILED, the view model's error is shown and then cleared. A later failure with no
        // error set therefore falls back to the generic dialog.
        switch (state) {
            case LOADING:
                this.setLoadingVisible(true);
                break;
            case SUCCESS:
                this.hideLoading();
                this.finish();
                break;
            case FAILED:
                this.hideLoading();
                if (MmbFfpPageActivity.this.mViewModel.getApiError() != null) {
                    ErrorDialogs.Companion.getInstance().showError(1, MmbFfpPageActivity.this.mContext,
                            MmbFfpPageActivity.this.mViewModel.getApiError());
                    MmbFfpPageActivity.this.mViewModel.setApiError(null);
                } else {
                    ErrorDialogs.Companion.getInstance().showGenericError(1, MmbFfpPageActivity.this.mContext);
                }
                break;
        }
    }

    /**
     * @param isValid If the current number input is valid
     */
    public final void applyNumberValidity(final boolean isValid) {
        // On an invalid number, a message is posted only when the view model's error text is
        // non-empty. Otherwise the earlier notify message stays.
        if (isValid) {
            this.mViewModel.isNumberInputValid.set(true);
        } else {
            this.mViewModel.isNumberInputValid.set(false);
            if (!TextUtils.isEmpty(this.mViewModel.getNumberErrorMessage())) {
                this.mViewModel.mInputFieldNotifyMessage.setValue(this.mViewModel.getNumberErrorMessage());
            }
        }
    }

    /*
     * Asks for confirmation before submitting
     */
    public final void showSubmitConfirm() {
        // Submission happens only through onConfirm. Dismissing the dialog does nothing here.
        DialogUtils.showConfirmDialog(this,
                new DialogUtils.DialogCallback() {
                    @Override
                    public void onConfirm() {
                        MmbFfpPageActivity.this.mViewModel.submit();
                    }
                });
    }

    /**
     * Restores the locked state when FFP editing is disabled
     */
    @Override
    public void onResume() {
        super.onResume();
        // Boolean.TRUE.equals treats a null value as not disabled. The lock runs on every resume,
        // so it is reapplied after returning to the screen.
        if (Boolean.TRUE.equals(this.mViewModel.isFFPDisabled.getValue())) {
            this.mViewModel.mSelectionShowError.setValue(3);
            this.mBinding.cxFfpProgramName.setSelectionShowMoreIcon(0);
            this.mBinding.cxFfpProgramNumber.setTextFieldState(3);
            this.mBinding.cxFfpProgramNumber.setInputAreaBackgroundResource(com.jallenex.mobile.uicomponent.R.drawable.bg_general_rect_grey_locked);
            this.mBinding.cxToggle.setEnabled(false);
            // The submit button is disabled only when the program or the number is empty. With
            // both filled, its state is left as it is.
            if (TextUtils.isEmpty(this.mViewModel.mSelectionContent.getValue()) ||
                    TextUtils.isEmpty(this.mViewModel.mInputFieldContent.getValue())) {
                CXCtaButton.setDisable(this.mBinding.cxButton, true);
            }
        }
    }
}
