/*
 * Shows a bottom sheet that lists passkeys and turns the user's pick into the result of a suspend
 * call. showSelectionSheet suspends, removes any earlier sheet under TAG after cancelling its
 * continuation, then builds a new sheet and hands it the continuation and the showLoading
 * callback. The sources travel through the arguments Bundle as a PublicKeyCredentialSources
 * parcel. Picking a key resumes the call with that source, runs showLoading and dismisses.
 * Cancelling the dialog or tapping a left header item resumes with OperationCanceledException
 * instead, and onDestroy cancels the continuation unless it has completed.
 */
package com.jallenex.cxmobile.lrp.fragment

import android.os.Build
import android.os.Bundle
import android.os.OperationCanceledException
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.cxmobile.lrp.compose.PasskeyList
import com.jallenex.mobile.uicomponent.cxBottomSheet.CXBottomSheet
import com.jallenex.mobile.uicomponent.cxBottomSheet.CXBottomSheetFragment
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import org.forgerock.android.auth.InitProvider
import org.forgerock.android.auth.webauthn.PublicKeyCredentialSource
import java.util.Objects

class CXWebAuthNKeySelectionFragment : CXBottomSheetFragment() {
    var continuation: CancellableContinuation<PublicKeyCredentialSource>? = null
    private var showLoading: () -> Unit = {}

    private lateinit var sources: List<PublicKeyCredentialSource>
    /**
     * Set when a key is picked, so later cancel or header clicks do not resume the continuation a
     * second time; a CancellableContinuation throws if resumed twice.
     */
    private var hasSelectedPasskey = false

    private fun cancelIfNoKeySelected(){
        if(!hasSelectedPasskey){
            continuation?.resumeWith(Result.failure(OperationCanceledException("No Key Selected")))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and above use the typed getParcelable, and older versions use the deprecated
            // untyped overload. A missing key yields an empty list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                sources = it.getParcelable(PUBLIC_KEY_CREDENTIAL_SOURCE, PublicKeyCredentialSources::class.java)?.items?: listOf()
            } else {
                @Suppress("DEPRECATION")
                sources = it.getParcelable<PublicKeyCredentialSources>(PUBLIC_KEY_CREDENTIAL_SOURCE)?.items ?: listOf()
            }
        }
        this.setView(ComposeView(requireContext()).apply {
            setContent {
                PasskeyList(sources, {
                    // The flag is set before resuming so the cancel paths see it, and the result
                    // is delivered before the sheet is dismissed.
                    hasSelectedPasskey = true
                    continuation?.resumeWith(Result.success(it))
                    showLoading()
                    dismiss()
                })
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        continuation?.takeIf { c -> !c.isCompleted }?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cancel the dialog, which reaches this listener and reports
        // that no key was selected.
        dialog?.setOnCancelListener {
            cancelIfNoKeySelected()
            dismiss(false)
        }
        cxBottomSheetFragmentBuilder.leftHeaderItemList?.forEach {
            it?.setOnClickListener {
                cancelIfNoKeySelected()
                dismiss(false)
            }
        }

    }

    companion object {
        val TAG: String = CXWebAuthNKeySelectionFragment::class.java.name
        const val PUBLIC_KEY_CREDENTIAL_SOURCE = "PUBLIC_KEY_CREDENTIAL_SOURCE"
        /**
         * Private, so instances are made only through showSelectionSheet. The builder is stored on
         * the fragment, not in the arguments Bundle.
         */
        private fun newInstance(
            publicKeyCredentialSources: PublicKeyCredentialSources,
            cxBottomSheetFragmentBuilder: CXBottomSheet.CXBottomSheetFragmentBuilder
        ): CXWebAuthNKeySelectionFragment {
            val frag = CXWebAuthNKeySelectionFragment()

            val extras = Bundle()
            extras.putParcelable(PUBLIC_KEY_CREDENTIAL_SOURCE, publicKeyCredentialSources)
            frag.arguments = extras
            cxBottomSheetFragmentBuilder.into(frag)
            return frag
        }

        /**
         * The default manager comes from InitProvider.c() and is evaluated on each call that omits
         * it.
         */
        suspend fun showSelectionSheet(
            fragmentManager: FragmentManager = InitProvider.c().supportFragmentManager,
            sources: List<PublicKeyCredentialSource>,
            showLoading: () -> Unit
        ): PublicKeyCredentialSource {
            return suspendCancellableCoroutine { continuation ->
                (
                    fragmentManager
                        .findFragmentByTag(TAG) as? CXWebAuthNKeySelectionFragment
                        )
                    ?.also {
                        // The old sheet's continuation is cancelled and cleared first, so that
                        // sheet's own onDestroy and cancel paths find null and cannot resume it.
                        it.continuation?.cancel()
                        it.continuation = null
                        fragmentManager.beginTransaction()
                            .remove(it).commit()
                    }
                CXBottomSheet.CXBottomSheetFragmentBuilder(
                    Objects.requireNonNull(
                        InitProvider.c()
                    )
                )
                    .setTitleText(LocalizedStrings.localize("ccsi.common.selectPasskey.title"))
                    .setShowCloseButton(true)
                    .apply {
                        setCtaStr(null)
                        isHiddenDivider = true
                    }
                    .apply {
                        val dialog =
                            newInstance(PublicKeyCredentialSources(sources), this)
                        // These fields are assigned before show, whose transaction commits later,
                        // so they are in place when onCreate builds the list.
                        dialog.continuation = continuation
                        dialog.showLoading = showLoading
                        dialog.show(fragmentManager, TAG)
                    }
            }
        }
    }
    /**
     * The parcel holds the item count followed by each item, and they are read back in the same
     * order. For two keys that is int 2 followed by two parcelables.
     */
    data class PublicKeyCredentialSources(val items: List<PublicKeyCredentialSource>):
        Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(items.size)
            items.forEach {
                dest.writeParcelable(it, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<PublicKeyCredentialSources> {
            override fun createFromParcel(parcel: Parcel): PublicKeyCredentialSources {
                val size = parcel.readInt()
                val items = ArrayList<PublicKeyCredentialSource?>(size)
                for (i in 0 until size) {
                    items.add(
                        parcel.readParcelable<PublicKeyCredentialSource>(PublicKeyCredentialSources::class.java.classLoader)
                    )
                }
                // The cast is unchecked, so element types are not verified at runtime.
                @Suppress("UNCHECKED_CAST")
                return PublicKeyCredentialSources(items as List<PublicKeyCredentialSource>)
            }

            override fun newArray(size: Int): Array<PublicKeyCredentialSources?> {
                return arrayOfNulls(size)
            }
        }
    }
}
