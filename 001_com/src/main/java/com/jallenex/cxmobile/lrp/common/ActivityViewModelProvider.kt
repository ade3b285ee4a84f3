package com.jallenex.cxmobile.lrp.common

/** The journey screens' name for a view model holder. */
typealias ActivityViewModelProvider<VM, F> = ViewModelHolder<VM, F>

/** A holder of a view model that could be made. */
fun <VM> ViewModelHolder(viewModel: VM): ViewModelHolder<VM, Any> = DefaultViewModelHolder(viewModel)

/** No view model could be made (the failure was logged): the screen closes. */
@Suppress("FunctionName")
fun ErrorViewModelProvider(failure: Any?): ViewModelHolder<Nothing, Any> = FailureResult<Any>(failure ?: Unit) {}
