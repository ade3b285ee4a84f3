/* Where the home screen's content stands as a whole. */
package com.jallenex.mobile.module.home.compose

enum class HomeContentState { LOADING, COMPLETED, ERROR }
