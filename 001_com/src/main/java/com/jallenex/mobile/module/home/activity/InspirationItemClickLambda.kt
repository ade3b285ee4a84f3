/*
 * A zero-argument click handler that passes a fixed item position, and the item at that position,
 * to a shared callback.
 */
package com.jallenex.mobile.module.home.activity

import com.jallenex.mobile.services.promotionService.dataModel.InspirationItemModel
import kotlin.jvm.functions.Function0

internal class InspirationItemClickLambda(
    private val onClick: (InspirationItemModel?, Int) -> Unit,
    private val models: List<InspirationItemModel>?,
    private val index: Int
) : Function0<Unit> {

    override fun invoke() {
        // getOrNull passes a null item when the list is null or the index is out of range, but the
        // raw index is still sent.
        onClick.invoke(models?.getOrNull(index), index)
    }
}
