/* One tab of a segment tab bar: its title (the flight), its text colour and whether it is the selected one. */
package com.jallenex.mobile.olss.mmb.ancillary.viewModel;

import androidx.lifecycle.MutableLiveData;

public class TabItemViewModel {
    private final MutableLiveData<String> title = new MutableLiveData<>();
    private final MutableLiveData<Integer> textColor = new MutableLiveData<>();
    private final MutableLiveData<Boolean> selected = new MutableLiveData<>(false);

    public TabItemViewModel(String title) {
        this.title.setValue(title);
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public MutableLiveData<Integer> getTextColor() {
        return textColor;
    }

    public MutableLiveData<Boolean> getSelected() {
        return selected;
    }
}
