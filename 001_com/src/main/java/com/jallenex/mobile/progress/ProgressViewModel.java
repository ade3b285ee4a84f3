/*
 * Holds an observable flag for whether the progress bar shows, which starts false, and keeps the
 * Application it is given as its context.
 */
package com.jallenex.mobile.progress;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;

public class ProgressViewModel extends AndroidViewModel {

    private Context mContext;
    public ObservableBoolean mIsProgressBarShow = new ObservableBoolean(false);

    public ProgressViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

}
