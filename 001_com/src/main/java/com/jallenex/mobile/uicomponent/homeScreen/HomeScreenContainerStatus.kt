package com.jallenex.mobile.uicomponent.homeScreen

/** Where a home-screen container's content stands: not asked for yet, loading, shown, or failed. */
enum class HomeScreenContainerStatus { IDLE, LOADING, COMPLETED, ERROR }
