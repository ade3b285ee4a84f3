package com.jallenex.mobile.viewModel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The travel document header: the passenger's name (masked or not) and icon, the step title, its
 * subtitle and where the step stands among the form's steps. Unconfirmed readings: the indicator
 * reads "current/total"; the adult and infant icons are not in the tree, so mPaxIcon carries the
 * passenger type's icon resource, 0 (no image) for both.
 */
public class TravelDocumentHeaderViewModel {
    public MutableLiveData<String> mPassengerName = new MutableLiveData<>();
    public MutableLiveData<Boolean> mIsMaskingPassengerName = new MutableLiveData<>(false);
    public MutableLiveData<Integer> mPaxIcon = new MutableLiveData<>(0);
    public MutableLiveData<String> mStepTitle = new MutableLiveData<>();
    public MutableLiveData<String> mStepInfo = new MutableLiveData<>();
    public MutableLiveData<String> mStepIndicator = new MutableLiveData<>();
    private final List<String> progressSteps = new ArrayList<>();

    public enum TypeOfPaxIcon {
        ADULT(0),
        INFANT(0);

        private final int iconRes;

        TypeOfPaxIcon(int iconRes) {
            this.iconRes = iconRes;
        }
    }

    public void setProgressSteps(String... steps) {
        progressSteps.clear();
        progressSteps.addAll(Arrays.asList(steps));
    }

    public void setCurrentStep(String step) {
        mStepTitle.setValue(step);
        mStepIndicator.setValue((progressSteps.indexOf(step) + 1) + "/" + progressSteps.size());
    }

    public void setTitle(String title) {
        mStepTitle.setValue(title);
    }

    public void setTitleAndSubtitle(String title, String subtitle) {
        mStepTitle.setValue(title);
        mStepInfo.setValue(subtitle);
    }

    public void setPaxIcon(TypeOfPaxIcon typeOfPaxIcon) {
        mPaxIcon.setValue(typeOfPaxIcon.iconRes);
    }

    public void setTypeOfPaxIcon(TypeOfPaxIcon typeOfPaxIcon) {
        setPaxIcon(typeOfPaxIcon);
    }
}
