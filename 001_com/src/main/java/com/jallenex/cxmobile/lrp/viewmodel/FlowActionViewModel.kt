package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.ViewModel

/** The view model an LRP activity shares with the fragments of its journey. */
class FlowActionViewModel : ViewModel()
