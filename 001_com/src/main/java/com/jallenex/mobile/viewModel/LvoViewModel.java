package com.jallenex.mobile.viewModel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * Bound state of the loyalty bars (Asia Miles and club points) of a passenger or a price summary;
 * a tap on a bar opens the benefits page of that programme.
 */
public class LvoViewModel {

    /**
     * The benefits page, named as text.
     */
    private static final String BENEFIT_ACTIVITY = "com.jallenex.mobile.activities.LvoBenefitActivity";

    public final ObservableField<String> asiaMiles = new ObservableField<>("");
    public final ObservableField<String> mpoPoints = new ObservableField<>("");
    public final ObservableBoolean isShowAmBar = new ObservableBoolean();
    public final ObservableBoolean isShowMpoBar = new ObservableBoolean();
    public final ObservableBoolean isRuOrGuest = new ObservableBoolean();
    public final ObservableBoolean isAM = new ObservableBoolean();
    public final ObservableBoolean isMPO = new ObservableBoolean();
    public final ObservableInt mpoBarColor = new ObservableInt();

    private final Context mContext;

    public LvoViewModel(Context context) {
        mContext = context;
    }

    public void onMpoBenefitClick(View view) {
        openBenefit("MPO_benefit");
    }

    public void onAmBenefitClick(View view) {
        openBenefit("AM_benefit");
    }

    private void openBenefit(String contentPage) {
        Intent intent = new Intent().setClassName(mContext, BENEFIT_ACTIVITY);
        intent.putExtra("CONTENT_PAGE", contentPage);
        mContext.startActivity(intent);
    }
}
