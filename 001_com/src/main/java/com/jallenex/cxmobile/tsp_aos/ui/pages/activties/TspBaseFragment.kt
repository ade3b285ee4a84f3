/*
 * Lets fragments show and hide the shared loading dialog, using a helper built from the fragment's
 * context in onCreate.
 */
package com.jallenex.cxmobile.tsp_aos.ui.pages.activties

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jallenex.mobile.uicomponent.utility.CXLoadingDialogHelper

open class TspBaseFragment : Fragment(), LoadingDialogHost {
    private var loadingDialogHelper: CXLoadingDialogHelper? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireContext succeeds here because the fragment is attached by onCreate. Before
        // onCreate the helper is null, so calls do nothing.
        loadingDialogHelper = CXLoadingDialogHelper(requireContext()).initLoadingDialog(null, false)
    }

    override fun showLoadingDialog(title: String, content: String) {
        // A detached fragment does not show the dialog.
        if(!isDetached) {
            loadingDialogHelper?.showLoadingDialog(title, content)
        }
    }

    override fun hideLoadingDialog() {
        loadingDialogHelper?.hideLoadingDialog()
    }
}
