package com.jallenex.mobile.ifecatalog.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * The in-flight catalogue screen's state: the page its web view shows, its title, and whether
 * back may leave it (false until the screen reads its intent).
 */
class IFECatalogActivityViewModel(application: Application) : AndroidViewModel(application) {
    val catalogUrl = MutableLiveData<String>()
    val activityTitle = MutableLiveData<String>()
    val enableBack = MutableLiveData<Boolean>(false)
}
