/*
 * View model that holds only the Application reference AndroidViewModel keeps; it adds nothing.
 */
package com.jallenex.mobile.module.messagecenter.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class MessageViewModel extends AndroidViewModel {

    public MessageViewModel(Application application) {
        super(application);
    }
}
