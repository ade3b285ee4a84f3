/*
 * Supplies a fixed fragment as a function for use as a view model owner producer, returning the
 * same instance on every call.
 */
package com.jallenex.mobile.module.home.activity

import androidx.fragment.app.Fragment

/** viewModels 的 ownerProducer：回傳 ownerFragment。 */
internal class OwnerFragmentProvider(private val ownerFragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = ownerFragment
}
