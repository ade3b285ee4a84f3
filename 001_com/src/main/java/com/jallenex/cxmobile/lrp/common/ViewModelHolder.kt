package com.jallenex.cxmobile.lrp.common

/** What a journey screen gets when it asks for its view model: the view model, or a failure to handle. */
interface ViewModelHolder<out VM, out F> {
    /** What the holder carries (the view model, or the failure of a ViewModelData). */
    fun getData(): Any? = null
}

class DefaultViewModelHolder<VM, F>(val viewModel: VM) : ViewModelHolder<VM, F> {
    override fun getData(): VM = viewModel
}

/** A failure that a screen handles itself (e.g. the failed call and the name of its service). */
class ViewModelData<F>(private val data: F) : ViewModelHolder<Nothing, F> {
    override fun getData(): F = data
}

/** No view model could be made; handleFailure tells the member before the screen closes. */
class FailureResult<F>(val failure: F, private val onFailure: (F) -> Unit) : ViewModelHolder<Nothing, F> {
    fun handleFailure() = onFailure(failure)
}
