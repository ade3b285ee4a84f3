/*
 * Supplies the transit view model with accept and decline callbacks that take no action.
 */
package com.jallenex.cxmobile.lrp.fragment.passkeyPageFragment

import com.jallenex.cxmobile.lrp.viewmodel.PassKeyTransitViewModel

class PassKeyTransitActions: PassKeyTransitViewModel.Actions {

    override fun onPasskeyDeclined() {

    }

    override fun onPasskeyAccepted() {

    }

}
