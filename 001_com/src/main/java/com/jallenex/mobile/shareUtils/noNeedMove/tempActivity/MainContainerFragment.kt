/*
 * A fragment that adds nothing to BaseFragment except two private flags, shared by every instance
 * and starting false.
 */
package com.jallenex.mobile.shareUtils.noNeedMove.tempActivity

import com.jallenex.mobile.basePresentation.BaseFragment

class MainContainerFragment : BaseFragment() {

    companion object {
        private var isProfileTabSuccessLogin = false
        private var isShowedOverlay = false
    }

}
