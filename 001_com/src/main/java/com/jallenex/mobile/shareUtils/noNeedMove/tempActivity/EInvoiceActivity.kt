/*
 * An activity that adds nothing to BaseActivity and tracks no page.
 */
package com.jallenex.mobile.shareUtils.noNeedMove.tempActivity

import com.jallenex.mobile.basePresentation.BaseActivity

class EInvoiceActivity : BaseActivity() {

    override fun trackPage() {}
}
