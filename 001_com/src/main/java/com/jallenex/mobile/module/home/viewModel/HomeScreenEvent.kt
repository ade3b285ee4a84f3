package com.jallenex.mobile.module.home.viewModel

import android.os.Bundle

/**
 * Posted on EventBus to switch the home screen to a tab, with the arguments that tab's page reads.
 */
class HomeScreenEvent(val tab: HomeTab, val args: Bundle?)
