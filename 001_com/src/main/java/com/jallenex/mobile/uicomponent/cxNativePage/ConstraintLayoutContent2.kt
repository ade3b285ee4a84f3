/*
 * Builds a Material Scaffold inside a ConstraintLayout scope, with a button bar at the bottom and
 * the page content above it. The button bar reads the button's title, enabled and loading states,
 * while the content gets a scroll state, the caller's bottom content, and the photo-height,
 * campaign-text and status-bar-height states. The scope's helpers hash is taken before the scope
 * is reset and checked again after the Scaffold is emitted. If it changed, the caller's
 * onHelpersChanged callback runs.
 */
package com.jallenex.mobile.uicomponent.cxNativePage

import android.app.Activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

@Composable
private fun ConstraintLayoutContent(
    it: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    nativeContentViewModel: CxNativeContentViewModel,
    buttonTitle: MutableState<String?>,
    isButtonEnabled: MutableState<Boolean>,
    isButtonLoading: MutableState<Boolean>,
    bottomContent: @Composable () -> Unit,
    bgPhotoHeight: MutableFloatState,
    campaignInfoText: MutableState<String?>,
    statusBarHeight: MutableIntState,
    mActivity: Activity?
) {
    // Remember the helpers' hash so a change during composition can be reported
    val h = it.helpersHashCode
    // The reset has to come after the hash is taken, because it clears the scope's helpers and the
    // Scaffold then declares them again. Reading the hash later would compare the scope only with
    // itself.
    it.reset()
    // The scroll state is remembered at this level and passed only to CxNativeBottomContent, so it
    // lasts across recompositions of this function.
    val scrollState = rememberScrollState()

    Scaffold(
        modifier = Modifier.fillMaxWidth(),
        bottomBar = {
            CxNativeButtonContent(
                nativeContentViewModel,
                buttonTitle,
                isButtonEnabled,
                isButtonLoading,
            )
        },
        content = {
            CxNativeBottomContent(
                scrollState,
                nativeContentViewModel,
                bottomContent,
                bgPhotoHeight,
                campaignInfoText,
                statusBarHeight,
                mActivity
            )
        }
    )

    // The second read comes after all children have been emitted, so any helper they added or
    // changed shows up as a new hash.
    if (h != it.helpersHashCode) {
        onHelpersChanged()
    }
}
