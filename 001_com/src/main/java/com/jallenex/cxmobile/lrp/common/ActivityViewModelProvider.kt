package com.jallenex.cxmobile.lrp.common

/** The journey screens' name for a view model holder. */
typealias ActivityViewModelProvider<VM, F> = ViewModelHolder<VM, F>

/** A holder of a view model that could be made. */
fun <VM> ViewModelHolder(viewModel: VM): ViewModelHolder<VM, Any> = DefaultViewModelHolder(viewModel)
