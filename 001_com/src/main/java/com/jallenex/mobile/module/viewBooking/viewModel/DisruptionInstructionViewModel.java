/*
 * Instruction row whose localized text depends on the disruption type from
 * FlightRearrangeActivityViewModel, looked up once when the row is built.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.core.localization.LocalizationLookup;

public class DisruptionInstructionViewModel extends BaseViewModel {

    public static final String TAG = "m";

    public MutableLiveData<String> mInstructiontext = new MutableLiveData<>();
    private FlightRearrangeActivityViewModel.DISRUPTION_TYPE mDisruptionType;
    private Context mContext;
    private Application mApplication;

    /**
     * The type is stored before setInstructionText runs, because the switch reads the field rather
     * than the parameter.
     */
    public DisruptionInstructionViewModel(int viewType, Context context, FlightRearrangeActivityViewModel.DISRUPTION_TYPE disruptionType) {
        setViewType(viewType);
        mDisruptionType = disruptionType;
        mContext = context;
        setInstructionText();
    }

    /**
     * Each of the four handled types maps to its own localization key. A type with no case here
     * leaves mInstructiontext without a value, so the bound view receives null.
     */
    private void setInstructionText() {
        switch (mDisruptionType) {
            case CAN_RESCHEDULE:
                mInstructiontext.setValue(LocalizationLookup.getLocalizedLabel("mmb.frmMmbDisruption.instructionCanReschedule"));
                break;
            case NO_RESCHEDULE:
                mInstructiontext.setValue(LocalizationLookup.getLocalizedLabel("mmb.frmMmbDisruption.instructionNoReschedule"));
                break;
            case TIME_MISMATCH:
                mInstructiontext.setValue(LocalizationLookup.getLocalizedLabel("mmb.frmMmbDisruption.instructionTimeMismatch"));
                break;
            case GDS_BOOKING:
                mInstructiontext.setValue(LocalizationLookup.getLocalizedLabel("mmb.frmMmbDisruption.instructionGdsBookingInterim"));
                break;
        }
    }
}
