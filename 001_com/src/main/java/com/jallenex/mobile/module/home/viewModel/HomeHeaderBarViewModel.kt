package com.jallenex.mobile.module.home.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jallenex.mobile.CXMobileApplication
import com.jallenex.mobile.core.helper.dataHelper.BaseDataEvent
import com.jallenex.mobile.messagecenter.event.StatusDataEvent
import com.jallenex.mobile.messagecenter.repository.MessageDataRepository
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The home header's unread message count, refreshed from the message repository whenever a message
 * fetch ends with fresh or cached data.
 */
class HomeHeaderBarViewModel : ViewModel() {
    val unreadCountStr = MutableLiveData<String>()

    init {
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onNotificationFetchData(event: StatusDataEvent<*>) {
        if (event.status == BaseDataEvent.Status.SUCCESS || event.status == BaseDataEvent.Status.CACHE) {
            unreadCountStr.value = MessageDataRepository(CXMobileApplication.getContext()).unreadCount.toString()
        }
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }
}
