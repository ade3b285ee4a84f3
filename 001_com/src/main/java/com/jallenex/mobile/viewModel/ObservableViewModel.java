package com.jallenex.mobile.viewModel;

import androidx.databinding.BaseObservable;

/**
 * A base View Model implementation that can be used for data binded ViewModels.
 */

public class ObservableViewModel extends BaseObservable {
}
