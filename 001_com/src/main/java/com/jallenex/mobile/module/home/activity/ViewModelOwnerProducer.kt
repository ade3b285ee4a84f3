/*
 * Wraps an owner-producing function in a class. Each invoke calls ownerProducer again, so nothing
 * is cached here.
 */
package com.jallenex.mobile.module.home.activity

import androidx.lifecycle.ViewModelStoreOwner

/** 呼叫 ownerProducer 取得 ViewModelStoreOwner。 */
internal class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
