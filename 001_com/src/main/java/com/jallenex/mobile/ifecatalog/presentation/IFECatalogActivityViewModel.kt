package com.jallenex.mobile.ifecatalog.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/**
 * The in-flight catalogue screen's state: the page its web view shows and its title (both read
 * through IFECatalogTranslation from the labels their string resources name), and whether back may
 * leave it (false until the screen reads its intent).
 */
class IFECatalogActivityViewModel(application: Application) : AndroidViewModel(application) {
    val catalogUrl = MutableLiveData<String>()
    val activityTitle = MutableLiveData<String>()
    val enableBack = MutableLiveData<Boolean>(false)

    init {
        activityTitle.value = IFECatalogTranslation.getString(application, R.string.ifecatalog_titleKey)
        catalogUrl.value = IFECatalogTranslation.getString(application, R.string.ifecatalog_urlKey)
    }
}
