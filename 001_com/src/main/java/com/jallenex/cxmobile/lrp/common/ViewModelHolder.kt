package com.jallenex.cxmobile.lrp.common

/** What a journey screen gets when it asks for its view model: the view model, or a failure to handle. */
interface ViewModelHolder<out VM, out F>

class DefaultViewModelHolder<VM, F>(val viewModel: VM) : ViewModelHolder<VM, F>

/** No view model could be made; handleFailure tells the member before the screen closes. */
class FailureResult<F>(val failure: F, private val onFailure: (F) -> Unit) : ViewModelHolder<Nothing, F> {
    fun handleFailure() = onFailure(failure)
}
