/*
 * An AndroidViewModel with no state or behaviour of its own, marked Serializable.
 */
package com.jallenex.cxmobile.profile.ui.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import java.io.Serializable

class MpoClubPointGoalViewModel(application: Application) : AndroidViewModel(application), Serializable
