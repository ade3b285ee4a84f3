package com.jallenex.mobile.core.basePresentation

import androidx.fragment.app.Fragment

/** The base of the app's fragments: holds the name the page is tracked under. */
abstract class CoreBaseFragment : Fragment() {
    var pageName: String = ""
}
