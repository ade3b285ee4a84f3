/*
 * Base view model for one item on a page. It holds a layout id, an optional lifecycle owner and an
 * item position, each defaulting to -1 or null and replaceable through plain accessors.
 */
package com.jallenex.mobile.module.common.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner

open class BasePageItemViewModel @JvmOverloads constructor(app: Application, private var layoutId: Int = -1, private var lifecycleOwner: LifecycleOwner? = null) :
    AndroidViewModel(app) {

    open fun getLayoutID() = layoutId
    open fun attachOwner(owner: LifecycleOwner) {
        this.lifecycleOwner = owner
    }

    /**
     * Delegates to attachOwner, so a subclass that overrides attachOwner changes both entry
     * points.
     */
    open fun bindLifeCycleOwner(owner: LifecycleOwner) = attachOwner(owner)

    private var itemPosition = -1

    fun setItemPosition(position: Int) {
        itemPosition = position
    }

    fun getLifecycleOwner() = this.lifecycleOwner
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        this.lifecycleOwner = lifecycleOwner
    }

    fun getItemPosition() = itemPosition
}
