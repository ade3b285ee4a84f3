package com.jallenex.cxmobile.lrp.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import com.jallenex.cxmobile.lrp.viewmodel.SignInActivityViewModel
import verifyidentity.VerifyIdentityState

/** The identity page's state, kept for [fragment]'s page as long as it shows. */
@Composable
fun rememberVerifyIdentityState(viewModel: SignInActivityViewModel, onBack: () -> Unit, fragment: Fragment) =
    remember(viewModel, fragment) { VerifyIdentityState(viewModel, onBack) }
