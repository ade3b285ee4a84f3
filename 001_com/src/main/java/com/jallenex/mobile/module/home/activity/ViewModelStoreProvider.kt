/*
 * Exposes the view model store of a lazily obtained owner. The first invoke initializes
 * ownerDelegate, and later calls reuse that owner while reading its viewModelStore each time.
 */
package com.jallenex.mobile.module.home.activity

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** 回傳 ownerDelegate 所提供之 owner 的 ViewModelStore。 */
internal class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
