package com.jallenex.mobile.uicomponent.ifepub.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

/** One carousel section of publication cards, as IFEPubActivity fills it and its layout binds it. */
class CarouselPublicationPrimaryViewModel : ViewModel() {
    var title = ObservableField<String>()
    var publications = ObservableArrayList<CardPublicationViewModel>()
    var customLayoutBackgroundColor = ObservableField<Int>()
    var customTitleColor = ObservableField<Int>()
    var customTitleSize = ObservableField<Int>()
}
