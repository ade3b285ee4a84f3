package com.jallenex.mobile.module.home.viewModel

import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.uicomponent.StatusBar
import com.jallenex.mobile.viewModel.StatusBarViewModel
import org.greenrobot.eventbus.EventBus

/**
 * The home header's status bar (StatusBarViewModel, which reads the home's return from the message centre): the home
 * switches its message centre on, which fetches the travel alerts, and the unread count it makes of them and of the
 * message repository on each message fetch reaches the header's bell.
 */
class HomeHeaderBarViewModel : StatusBarViewModel() {
    val unreadCountStr = MutableLiveData<String>()

    init {
        EventBus.getDefault().register(this)
    }

    override fun refreshBadges() {
        super.refreshBadges()
        unreadCountStr.value = if (messageState.get() == StatusBar.NO_MSG) "0" else unreadMessageStr.get()
    }
}
