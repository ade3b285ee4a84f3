/*
 * Holds one card's data: the image source and type, the texts, the body lines, the link, and the
 * callback that CxCardSwipe calls on tap. Text fields start as empty ObservableFields.
 */
package com.jallenex.mobile.uicomponent.jetpackCompose.cardSwipe.viewModel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.jallenex.mobile.uicomponent.jetpackCompose.cardSwipe.view.CardSwipeImageResType
import com.jallenex.mobile.uicomponent.jetpackCompose.cardSwipe.view.CxCardSwipe

class CardSwipeItemViewModel : ViewModel() {
    /**
     * When this is null, taps on this card are ignored.
     */
    var cxCardSwipeClickInterface: CxCardSwipe.CXCardSwipeClickInterface? = null
    var imageUrl = ObservableField("")
    var imageType = CardSwipeImageResType.CreditCardType
    var pillarTitle = ObservableField("")
    var title = ObservableField("")
    /**
     * The reference is fixed, but lines are added to the list in place.
     */
    val body = mutableListOf<String>()
    var linkButtonTitle = ObservableField("")
    var linkButtonURL = ObservableField("")
}
