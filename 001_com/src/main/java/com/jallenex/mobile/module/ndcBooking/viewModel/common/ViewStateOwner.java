package com.jallenex.mobile.module.ndcBooking.viewModel.common;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public interface ViewStateOwner {

    MutableLiveData<Boolean> getLoading();

    /**
     * Supplies the lifecycle used to observe the loading LiveData.
     */
    LifecycleOwner getLifecycleOwner();

    int getPosition();

    void setPosition(int position);

    /** The item's layout resource id, which its list uses as the view type. */
    int getLayoutId();

}
