/*
 * Base view model for list rows. It holds a layout id, a row position and an optional lifecycle
 * owner that the view holder copies onto its binding. Every constructor leads to the four-argument
 * one, and -1 means no layout id was given.
 */
package com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner

open class BasePageItemViewModel : AndroidViewModel {
    private var layoutId: Int = -1
    var lifecycleOwner: LifecycleOwner? = null
    var itemPosition: Int = -1

    constructor(application: Application) : this(application, -1)

    constructor(application: Application, layoutId: Int) : this(application, layoutId, null)

    constructor(application: Application, owner: LifecycleOwner) : this(
        application,
        -1,
        owner
    )

    constructor(
        application: Application,
        layoutId: Int,
        owner: LifecycleOwner?
    ) : super(application) {
        this.layoutId = layoutId
        this.lifecycleOwner = owner
    }

    open fun bindLifeCycleOwner(owner: LifecycleOwner) {
        this.lifecycleOwner = owner
    }

    /**
     * Subclasses override this to return a fixed layout; this base version returns the constructor
     * value, or -1.
     */
    open fun getLayoutID(): Int {
        return layoutId
    }
}
