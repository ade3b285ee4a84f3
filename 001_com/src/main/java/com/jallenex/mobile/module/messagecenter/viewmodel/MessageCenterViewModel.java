package com.jallenex.mobile.module.messagecenter.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

/**
 * The message center header's model: its back arrow closes the screen the header sits in.
 */
public class MessageCenterViewModel extends AndroidViewModel {

    public MessageCenterViewModel(Application application) {
        super(application);
    }

    public void onBackBtnClick(View view) {
        ((Activity) view.getContext()).onBackPressed();
    }
}
