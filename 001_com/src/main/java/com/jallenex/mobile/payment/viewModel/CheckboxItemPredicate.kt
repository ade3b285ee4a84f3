/*
 * Function object that matches only PaymentTermsItemViewModel items; every other item yields
 * false.
 */
package com.jallenex.mobile.payment.viewModel

import com.jallenex.mobile.payment.viewModel.base.IBaseItemViewModel

object CheckboxItemPredicate : (IBaseItemViewModel) -> Boolean {
    override fun invoke(item: IBaseItemViewModel) = item is PaymentTermsItemViewModel
}
