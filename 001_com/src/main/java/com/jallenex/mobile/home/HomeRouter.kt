/*
 * Gives the router the home screen by returning MainContainerFragment.newInstance(); the context
 * argument is not used.
 */
package com.jallenex.mobile.home

import android.content.Context

import androidx.fragment.app.Fragment

import com.jallenex.cxmobile.router.FragmentFactory
import com.jallenex.mobile.module.home.activity.MainContainerFragment

class HomeRouter : FragmentFactory {
    override fun create(context: Context): Fragment {
        return MainContainerFragment.newInstance()
    }
}
