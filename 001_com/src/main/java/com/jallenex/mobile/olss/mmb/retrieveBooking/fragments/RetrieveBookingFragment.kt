/*
 * Shows a form where a passenger finds a booking by family name, given name and either a
 * six-character booking reference or an e-ticket number, then asks the view model to retrieve it.
 * Text watchers on each field store the typed values and set per-field validity flags, and every
 * change recomputes whether the submit button is disabled. The fields may be filled from a
 * deep-link bundle, a prefill bundle or cached values, and this happens only after the listeners
 * are attached so the watchers record the prefilled text. Loading-dialog requests and API results
 * arrive over EventBus, and the fragment subscribes before any automatic submit.
 */
package com.jallenex.mobile.olss.mmb.retrieveBooking.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import com.jallenex.cxmobile.lrp_profile_aos.utils.ActivityUtils
import com.jallenex.cxmobile.lrp_profile_aos.utils.EventLogger
import com.jallenex.mobile.olss.R
import com.jallenex.mobile.olss.bookingService.dataModel.olci.OCCIDeepLinkInfo
import com.jallenex.mobile.olss.databinding.RetrievePageBinding
import com.jallenex.mobile.olss.mmb.retrieveBooking.activities.RetrievePageActivity
import com.jallenex.mobile.olss.mmb.retrieveBooking.viewModels.RetrieveBookingViewModel
import com.jallenex.mobile.olss.utils.ApiUtils
import com.jallenex.mobile.olss.utils.LoadingEvent
import com.jallenex.mobile.tl.uicomponent.handler.DialogHandler
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment
import com.jallenex.mobile.tl.uicomponent.utils.DialogUtils
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.uicomponent.StatusBar
import com.jallenex.mobile.uicomponent.binder.ViewBinder
import com.jallenex.mobile.uicomponent.utility.CXLoadingDialogHelper
import java.io.Serializable
import java.util.Locale
import java.util.regex.Pattern
import com.jallenex.mobile.handlers.LocalizedStrings
import ee.AnalyticsTracker
import fh.ActionPayload
import gk.ApiFailEvent
import gk.ApiSuccessEvent
import gk.DataLoadingEvent
import me.RetrieveRequest
import mg.SessionManager
import com.jallenex.mobile.utils.CxUtils
import nk.TrackingInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Handles its own row, button and info-icon clicks through onClick, so every click listener set in
 * setupClickListeners routes here by view id.
 */
class RetrieveBookingFragment : TLBaseFragment(), View.OnClickListener {

    companion object {
        private val TAG = RetrievePageActivity::class.java.simpleName
    }

    private lateinit var mViewmodel: RetrieveBookingViewModel
    private lateinit var mContext: Context
    private var mBinding: RetrievePageBinding? = null

    private var statusBar: StatusBar? = null

    /**
     * Names may contain only ASCII letters and whitespace; the pattern is matched against the
     * whole field text.
     */
    private val regExp = "[a-zA-Z\\s]*"
    /**
     * Booking reference characters: ASCII letters and digits only, checked against the whole field
     * after it reaches six characters.
     */
    private val regExpReference = "[a-zA-Z0-9]*"
    /**
     * Checked against the e-ticket text with all spaces removed, so only digits pass.
     */
    private val regExpETicket = "[0-9]*"
    /**
     * Matched as a regular expression by replaceFirst when a cached e-ticket number is restored,
     * so the first occurrence gains a trailing space.
     */
    private val trimmedEticketPrefix = "160"
    /**
     * Text placed in an empty e-ticket field on focus; four characters long, which the length
     * checks in onETicketTextChanged depend on.
     */
    private val defaultEticketPrefix = "160 "
    private val scrollDuration = 1000

    /**
     * Values written by the afterTextChanged callbacks and read when the request is built; they
     * stay null until the matching field first changes.
     */
    private var mFamilyName: String? = null
    private var mGivenName: String? = null

    private var mBookingNo: String? = null
    private var mEticketNo: String? = null

    /**
     * Validity flags set by the onTextChanged callbacks; updateSubmitButton and the focus
     * listeners read them, so they always reflect the most recent edit.
     */
    private var isFamilyNameValidated = false
    private var isGivenNameValidated = false

    private var isBookingNoValidated = false
    private var isETicketNoValidated = false

    private lateinit var mLoadingDialogHelper: CXLoadingDialogHelper


    /**
     * Serializable carrier read from the "retrieveBookingPrefill" argument to fill the name and
     * booking reference fields; every field defaults to an empty string, and only the three
     * getters are read here.
     */
    class PrefillData : Serializable {
        companion object {
            /**
             * Fixed so that instances serialized into a Bundle can still be read back as this
             * class.
             */
            private const val serialVersionUID = 6065586874352290840
        }

        private var familyName = ""
        private var givenName = ""
        private var rloc = ""
        private var eTicket = ""

        fun getFamilyName(): String {
            return familyName
        }

        fun getGivenName(): String {
            return givenName
        }

        fun getRloc(): String {
            return rloc
        }
    }

    /*
      Event handler for showing or dismissing the loading dialog
    */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun handleLoadingDialog(event: LoadingEvent?) {
        when (event) {
            LoadingEvent.SHOW -> {
                showLoadingDialog(true)
            }
            LoadingEvent.DISMISS -> {
                if (mLoadingDialogHelper.isLoadingDialogShowing()) dismissLoadingDialog()
            }
            else -> {
                //ignore
            }
        }
    }


    /**
     * Screen identity handed to the base fragment for analytics, also used by trackScreenView in
     * onCreateView.
     */
    override fun getScreenInfo(): TrackingInfo {
        return TrackingInfo("MMB", "frmMmbRetrieveBooking", "Retrieve Booking")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the value is already set when the base fragment's
        // onCreate runs.
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
        mContext = requireContext()
        // A new view model is built on each onCreate from the hosting activity, so its state does
        // not outlive this fragment instance.
        mViewmodel =
            RetrieveBookingViewModel(
                ActivityUtils.getActivity(mContext)
            )
        // The helper behind showLoadingDialog and dismissLoadingDialog; it must exist before any
        // EventBus loading event can arrive.
        mLoadingDialogHelper = CXLoadingDialogHelper(mContext)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.activity_retrieve_page, container, false)
        mBinding?.viewmodel = mViewmodel
        // Views and listeners are wired before any prefill below, because setText on the fields
        // fires the watchers that fill mFamilyName, mBookingNo and the validity flags.
        setupViews(mBinding, mViewmodel)
        setupListeners(mBinding, mViewmodel)
        trackScreenView()
        // Registered here, before a deep-link auto-submit, so the loading and result events of
        // that request reach this fragment.
        EventBus.getDefault().register(this)


        val bundle = arguments
        val reversedNameOrder = CxUtils.isRuMember()
        // Deep-link flow: the names and booking reference come from the OCCIDeepLinkInfo argument
        // and the request is sent at once without a button press; if that info is missing nothing
        // is filled.
        if (bundle != null && bundle.getBoolean("isOcciFlow", false)) {
            mViewmodel.setOcciFlow(true)
            val info = bundle.getSerializable("occiDeeplinkInfo") as OCCIDeepLinkInfo?
            if (info != null) {
                mBinding?.cetFamilyName?.setText(if (reversedNameOrder) info.givenName else info.familyName)
                mBinding?.cetGivenName?.setText(if (reversedNameOrder) info.familyName else info.givenName)
                mBinding?.cetBooking?.setText(info.rloc)
                submitRetrieveRequest()
            }
        } else if (bundle?.getSerializable("retrieveBookingPrefill") != null) {
            val info = bundle.getSerializable("retrieveBookingPrefill") as PrefillData?
            mBinding?.cetFamilyName?.setText(if (reversedNameOrder) info?.getGivenName() else info?.getFamilyName())
            mBinding?.cetGivenName?.setText(if (reversedNameOrder) info?.getFamilyName() else info?.getGivenName())
            mBinding?.cetBooking?.setText(info?.getRloc())
        } else {
            // Fallback to cached values: a cached PNR wins over a cached e-ticket number, and at
            // most one of them is restored.
            val cachedPnr = ApiUtils.getCachedString(mContext, "CACHE_PNR")
            val cachedETicketNo = ApiUtils.getCachedString(mContext, "CACHE_ETICKET_NO")
            if (!TextUtils.isEmpty(cachedPnr)) {
                mBinding?.cetBooking?.setText(cachedPnr?.toUpperCase(Locale.getDefault()))
            } else if (!TextUtils.isEmpty(cachedETicketNo)) {
                // For example a cached "1601234567890" becomes "160 1234567890", matching the
                // spaced format the e-ticket watcher produces.
                mBinding?.cetETicket?.setText(
                    cachedETicketNo?.replaceFirst(Regex(trimmedEticketPrefix), defaultEticketPrefix)
                )
                // Runs the same path as tapping the e-ticket row, so the e-ticket radio becomes
                // checked and the submit state is recomputed.
                mBinding?.rlEticket?.let { onClick(it) }
            }
        }

        return mBinding?.root
    }

    private fun setupListeners(
        binding: RetrievePageBinding?,
        viewmodel: RetrieveBookingViewModel
    ) {
        // Read once here; the same flag is captured by both name watchers, so the label swap and
        // the value mapping stay consistent for the life of the view.
        val reversedNameOrder = CxUtils.isRuMember()
        updateNameLabels(reversedNameOrder)
        setupFocusListeners(binding, viewmodel)
        setupFamilyNameWatcher(binding, viewmodel, reversedNameOrder)
        setupGivenNameWatcher(binding, viewmodel, reversedNameOrder)
        setupBookingTextWatcher(binding, viewmodel)
        setupETicketTextWatcher(binding, viewmodel)
        setupClickListeners(binding)
        setupSignInAccessibility(binding)
    }

    private fun updateNameLabels(reversedNameOrder: Boolean) {
        if (reversedNameOrder) {
            applyGivenFirstLabels(mViewmodel)
        } else {
            applyFamilyFirstLabels(mViewmodel)
        }
    }

    /**
     * When reversedNameOrder is true the cetFamilyName field is labelled and stored as the given
     * name, as onNameAfterTextChanged shows.
     */
    private fun setupFamilyNameWatcher(
        binding: RetrievePageBinding?,
        viewmodel: RetrieveBookingViewModel,
        reversedNameOrder: Boolean
    ) {
        binding?.cetFamilyName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(content: CharSequence, start: Int, before: Int, count: Int) {
                validateName(content, viewmodel, true)
            }

            override fun afterTextChanged(s: Editable) {
                onNameAfterTextChanged(s, reversedNameOrder, true)
            }
        })
    }

    private fun setupGivenNameWatcher(
        binding: RetrievePageBinding?,
        viewmodel: RetrieveBookingViewModel,
        reversedNameOrder: Boolean
    ) {
        binding?.cetGivenName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(content: CharSequence, start: Int, before: Int, count: Int) {
                validateName(content, viewmodel, false)
            }

            override fun afterTextChanged(s: Editable) {
                onNameAfterTextChanged(s, reversedNameOrder, false)
            }
        })
    }

    private fun setupBookingTextWatcher(
        binding: RetrievePageBinding?,
        viewmodel: RetrieveBookingViewModel
    ) {
        binding?.cetBooking?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(content: CharSequence, start: Int, before: Int, count: Int) {
                validateBookingText(binding, viewmodel, content)
            }

            override fun afterTextChanged(s: Editable) {
                onBookingAfterTextChanged(binding, viewmodel, s)
            }
        })
    }

    private fun setupETicketTextWatcher(
        binding: RetrievePageBinding?,
        viewmodel: RetrieveBookingViewModel
    ) {
        binding?.cetETicket?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(content: CharSequence, start: Int, before: Int, count: Int) {
                // Passes before and start so the formatter can tell typing at the prefix boundary,
                // deletions and a full 13-character paste apart.
                onETicketTextChanged(binding, viewmodel, content, before, start)
            }

            override fun afterTextChanged(s: Editable) {
                onETicketAfterTextChanged(binding, viewmodel, s)
            }
        })
    }

    private fun setupClickListeners(binding: RetrievePageBinding?) {
        binding?.rlBookingReference?.setOnClickListener(this)
        binding?.rlEticket?.setOnClickListener(this)
        binding?.ctaButton?.setOnClickListener(this)
        binding?.tvSignIn?.setOnClickListener(this)
        binding?.ivBookingReference?.setOnClickListener(this)
        binding?.ivEticket?.setOnClickListener(this)
    }

    /**
     * Marks the sign-in text view with the Button class name for accessibility services.
     */
    private fun setupSignInAccessibility(binding: RetrievePageBinding?) {
        ViewBinder.setupAccessibility(
            binding?.tvSignIn,
            Button::class.java.name,
            null,
            null
        )
    }

    private fun applyFamilyFirstLabels(viewmodel: RetrieveBookingViewModel) {
        mBinding?.ctvFamilyNameLabel?.text = viewmodel.mInfoFamilyName
        mBinding?.cetFamilyName?.hint = viewmodel.mInfoFamilyNameHint

        mBinding?.ctvGivenNameLabel?.text = viewmodel.mInfoGivenName
        mBinding?.cetGivenName?.hint = viewmodel.mInfoGivenNameHint
    }

    /**
     * Swaps labels and hints only; the views keep their ids, so cetFamilyName shows the given-name
     * label and hint.
     */
    private fun applyGivenFirstLabels(viewmodel: RetrieveBookingViewModel) {
        mBinding?.ctvFamilyNameLabel?.text = viewmodel.mInfoGivenName
        mBinding?.cetFamilyName?.hint = viewmodel.mInfoGivenNameHint

        mBinding?.ctvGivenNameLabel?.text = viewmodel.mInfoFamilyName
        mBinding?.cetGivenName?.hint = viewmodel.mInfoFamilyNameHint
    }

    private fun setupFocusListeners(
        binding: RetrievePageBinding?,
        viewmodel: RetrieveBookingViewModel
    ) {

        // Each name and booking field reports its error state only when focus leaves a non-empty
        // field, so empty untouched fields show no error on blur.
        binding?.cetFamilyName?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && binding.cetFamilyName?.text.toString().isNotEmpty()) {
                viewmodel.updateFamilyNameError(isFamilyNameValidated)
            }
        }
        binding?.cetGivenName?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && binding.cetGivenName?.text.toString().isNotEmpty()) {
                viewmodel.updateGivenNameError(isGivenNameValidated)
            }
        }

        binding?.cetBooking?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && binding.cetBooking?.text.toString().isNotEmpty()) {
                viewmodel.updateBookingNoError(isBookingNoValidated)
            }
        }

        // Gaining focus on an empty e-ticket field inserts "160 " with the cursor after it; that
        // setText runs the watchers, leaving the flag false and the error cleared because the text
        // equals the prefix.
        binding?.cetETicket?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (TextUtils.isEmpty(binding.cetETicket?.text.toString())) {
                    binding.cetETicket?.setText(defaultEticketPrefix)
                    binding.cetETicket?.setSelection(defaultEticketPrefix.length)
                }
            } else {
                if (!hasFocus && binding.cetETicket?.text.toString().isNotEmpty()) {
                    viewmodel.updateETicketError(isETicketNoValidated)
                }
            }
        }
    }

    /**
     * Non-empty text sets the flag from the letters-and-spaces pattern but always marks the view
     * model field as valid; empty text clears the flag and hides the error via the update call.
     */
    private fun validateName(content: CharSequence, viewmodel: RetrieveBookingViewModel, isFamilyName: Boolean) {
        if (content.isNotEmpty()) {
            if (isFamilyName) {
                isFamilyNameValidated = Pattern.matches(regExp, content)
                viewmodel.setFamilyNameValid(true)
            } else {
                isGivenNameValidated = Pattern.matches(regExp, content)
                viewmodel.setGivenNameValid(true)
            }
            return
        }
        if (isFamilyName) {
            isFamilyNameValidated = false
            viewmodel.setFamilyNameValid(false)
            viewmodel.updateFamilyNameError(true)
        } else {
            isGivenNameValidated = false
            viewmodel.setGivenNameValid(false)
            viewmodel.updateGivenNameError(true)
        }
    }

    private fun validateBookingText(
        binding: RetrievePageBinding?,
        viewmodel: RetrieveBookingViewModel,
        content: CharSequence
    ) {
        // Any text shows the error area; under six characters the length message is chosen,
        // otherwise the alphanumeric check decides. With the six-character filter only exactly six
        // letters or digits, such as "AB12CD", set the flag.
        if (content.isNotEmpty()) {
            viewmodel.setBookingErrorVisible(true)

            if (content.length < 6) {
                isBookingNoValidated = false
                binding?.ctvBookingErrorMessage?.text = viewmodel.mErrorBookingReferenceTextLength
            } else {
                isBookingNoValidated = Pattern.matches(regExpReference, content)
                binding?.ctvBookingErrorMessage?.text = viewmodel.mErrorBookingReferenceText
            }
            return
        }
        // Empty field: flag cleared and the error hidden, so clearing the reference never leaves
        // an error showing.
        isBookingNoValidated = false
        viewmodel.setBookingErrorVisible(false)
        viewmodel.updateBookingNoError(true)
    }


    /**
     * Maps the edited view to the right stored name using the reversed-order flag; for example
     * with reversed order, text typed into cetFamilyName is stored in mGivenName.
     */
    private fun onNameAfterTextChanged(
        s: Editable,
        reversedNameOrder: Boolean,
        isFamilyName: Boolean
    ) {
        if (isFamilyName) {
            if (reversedNameOrder) {
                mGivenName = s.toString()
            } else {
                mFamilyName = s.toString()
            }
        } else {
            if (reversedNameOrder) {
                mFamilyName = s.toString()
            } else {
                mGivenName = s.toString()
            }
        }
        updateSubmitButton()
    }

    private fun onBookingAfterTextChanged(
        binding: RetrievePageBinding?,
        viewmodel: RetrieveBookingViewModel,
        s: Editable
    ) {
        mBookingNo = s.toString()
        // The error is passed as resolved when the field is empty or valid, so a partial reference
        // such as "AB1" keeps its error state.
        viewmodel.updateBookingNoError(s.isEmpty() || isBookingNoValidated)
        updateSubmitButton()
    }


    // Keeps the e-ticket number formatted with a space after the 3-digit prefix
    private fun onETicketTextChanged(
        binding: RetrievePageBinding?,
        viewmodel: RetrieveBookingViewModel,
        content: CharSequence,
        before: Int,
        start: Int
    ) {
        // Here z is the prefix length, y the length of prefix plus space, and x the digit count of
        // a full unspaced number.
        val z = 3
        val y = 4
        val x = 13
        val oldLength = content.toString().length
        if (content.isNotEmpty()) {
            val trimmedETicketNo = content.toString().toCharArray()

            // Typing at index 3 (for example "160" to "1601") or deleting while more than four
            // characters remain reformats: spaces are stripped, one space goes after the third
            // character, and the cursor moves to the end. setText re-enters this watcher with
            // start 0 and before equal to the old length, so these branches don't fire again on
            // that pass.
            if (before == 0 && start == z || before == 1 && oldLength > y) {
                formatETicketWithSpace(binding, trimmedETicketNo)
            }

            // A deletion leaving exactly three characters, such as removing the space from "160 ",
            // rewrites the field with the first two characters ("16").
            if (before == 1 && oldLength == z) {
                setETicketPrefix(binding, trimmedETicketNo)
            }
            viewmodel.setETicketValid(true)
            var eTicketString = binding?.cetETicket?.text.toString()

            // A 13-character text inserted at position 0 into an empty field, such as a pasted
            // "1601234567890", gains the space after the third digit and becomes "160 1234567890".
            if (before == 0 && start == 0 && oldLength == x) {
                var eTicketNo = StringBuilder(eTicketString)
                eTicketNo = eTicketNo.insert(z, " ")
                binding?.cetETicket?.setText(eTicketNo.toString())
                binding?.cetETicket?.setSelection(eTicketNo.length)
                eTicketString = eTicketNo.toString()
            }

            // Validates the possibly rewritten text rather than content, so the check sees the
            // spaced form.
            validateETicket(binding, viewmodel, eTicketString)
            return

        }
        // Empty field: flag cleared and the error hidden, as with the other fields.
        isETicketNoValidated = false
        viewmodel.setETicketValid(false)
        viewmodel.updateETicketError(true)
    }

    private fun onETicketAfterTextChanged(
        binding: RetrievePageBinding?,
        viewmodel: RetrieveBookingViewModel,
        s: Editable
    ) {


        mEticketNo = s.toString()
        // Text that is only the "160 " prefix counts as untouched, so its error is hidden.
        if (defaultEticketPrefix == mEticketNo) {
            viewmodel.updateETicketError(true)
        }
        updateSubmitButton()

    }


    private fun validateETicket(
        binding: RetrievePageBinding?,
        viewmodel: RetrieveBookingViewModel,
        eTicketNoText: String?
    ) {
        // Fourteen is the spaced length: "160 " plus ten more digits. Anything shorter gets the
        // length message; otherwise the field text with spaces removed must be all digits.
        val y = 14
        if ((eTicketNoText?.length ?: 0) < y) {
            isETicketNoValidated = false
            binding?.ctvETicketErrorMessage?.text = viewmodel.mErrorETicketLength
        } else {
            isETicketNoValidated =
                Pattern.matches(regExpETicket, binding?.cetETicket?.text.toString().replace(" ", ""))
            binding?.ctvETicketErrorMessage?.text = viewmodel.mErrorETicket
        }
    }


    /**
     * The computed value means disabled: the button is enabled only when both name flags are set
     * and the checked option's own flag is set, either the booking reference or the e-ticket.
     */
    private fun updateSubmitButton() {
        val enableDisable: Boolean = if (isFamilyNameValidated && isGivenNameValidated) {
            if (mBinding?.rbBookingReference?.isChecked == true && isBookingNoValidated) {
                false
            } else !(mBinding?.rbEticket?.isChecked == true && isETicketNoValidated)
        } else {
            true
        }
        mBinding?.ctaButton?.let { CXCtaButton.setDisable(it, enableDisable) }
    }

    /**
     * Copies indices 0 and 1, so callers must pass at least two characters; onETicketTextChanged
     * calls it only when the text is exactly three long.
     */
    private fun setETicketPrefix(binding: RetrievePageBinding?, trimmedETicketNoCharArray: CharArray) {
        val sb = StringBuffer()
        for (n in 0..1) {
            sb.append(trimmedETicketNoCharArray[n])
        }
        binding?.cetETicket?.setText(sb.toString())
        binding?.cetETicket?.setSelection(sb.length)
    }

    /**
     * Requires at least three non-space characters for the insert at index 3; the callers reach it
     * only when the text is longer than that.
     */
    private fun formatETicketWithSpace(binding: RetrievePageBinding?, trimmedETicketNoCharArray: CharArray) {
        val z = 3
        val sb = StringBuffer()
        for (c in trimmedETicketNoCharArray) {
            if (c != ' ') sb.append(c)
        }
        val prettyETicketNo = sb.insert(z, " ")
        binding?.cetETicket?.setText(prettyETicketNo.toString())
        binding?.cetETicket?.setSelection(prettyETicketNo.length)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The row and radio choice is the only thing that decides which identifier
            // submitRetrieveRequest sends, so each branch checks one radio, clears the other and
            // recomputes the button state.
            R.id.rlBookingReference -> {
                mBinding?.rbBookingReference?.isChecked = true
                mBinding?.rbEticket?.isChecked = false
                mViewmodel.setReferenceSelected(true)
                updateSubmitButton()
            }
            R.id.rlEticket -> {
                mBinding?.rbBookingReference?.isChecked = false
                mBinding?.rbEticket?.isChecked = true
                mViewmodel.setReferenceSelected(false)
                updateSubmitButton()
            }
            R.id.tvSignIn -> {
                // The login navigator may be null, in which case nothing opens but the click is
                // still tracked.
                val loginNavigator = SessionManager.getLoginNavigator()
                loginNavigator?.launchSignIn(mContext)
                AnalyticsTracker.getInstance().trackEvent("retrieve_booking_sign_in_click")
            }
            R.id.ctaButton -> {
                // Checked in addition to the disabled button state: the request is sent only when
                // both stored names are non-empty.
                if (!TextUtils.isEmpty(mFamilyName) && !TextUtils.isEmpty(mGivenName)) {
                    submitRetrieveRequest()
                }
            }
            R.id.ivBookingReference -> {
                showInfoDialog(
                    "mmb.frmMmbBookingLogin.rlocInfoTitle",
                    "mmb.frmMmbBookingLogin.rlocInfoDetails"
                )
            }
            R.id.ivEticket -> {
                showInfoDialog(
                    "mmb.frmMmbBookingLogin.eTicketInfoTitle",
                    "mmb.frmMmbBookingLogin.eTicketInfoDetails"
                )
            }
        }
    }

    /**
     * Title, message and button text are looked up through LocalizedStrings by key, so the keys
     * passed in must exist there.
     */
    fun showInfoDialog(titleKey: String, contentKey: String) {
        val builder = DialogHandler(mContext).builder()
            .setTitle(LocalizedStrings.getString(titleKey))
        builder.setMessage(LocalizedStrings.getString(contentKey), mContext)
            .setPositiveButton(LocalizedStrings.getString("common.ok"))
            .show()
    }

    fun submitRetrieveRequest() {
        // The request is built only inside onProceed; if checkAndProceed does not call it, nothing
        // is logged or retrieved.
        DialogUtils.checkAndProceed(mContext, object : DialogUtils.DialogCallback {
            override fun onProceed() {
                val request = RetrieveRequest()
                request.setFamilyName(mFamilyName)
                request.setGivenName(mGivenName)
                // The checked radio picks the identifier and blanks the other one; an empty value
                // for the chosen type returns from onProceed without logging or retrieving. If
                // neither radio is checked, the request keeps only the names.
                if (mBinding?.rbBookingReference?.isChecked == true) {
                    if (!TextUtils.isEmpty(mBookingNo)) {
                        request.setRetrieveType("rloc")
                        request.setRloc(mBookingNo?.toUpperCase(Locale.getDefault()))
                        request.setETicketNo("")
                    } else {
                        return
                    }
                } else if (mBinding?.rbEticket?.isChecked == true) {
                    if (!TextUtils.isEmpty(mEticketNo)) {
                        request.setRetrieveType("eticket")
                        // Spaces are stripped, so "160 1234567890" is sent as "1601234567890".
                        request.setETicketNo(mEticketNo?.replace(" ", ""))
                        request.setRloc("")
                    } else {
                        return
                    }
                }
                EventLogger.log(mContext, request)
                mViewmodel.retrieveBooking()
            }
        })
    }

    /**
     * Only non-error responses whose payload is an ActionPayload with the manual-retrieve action
     * close the dialog and reach the view model; other success events leave the dialog as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataSuccess(event: ApiSuccessEvent) {
        if (!ApiUtils.isErrorResponse(event)) {
            val payload = event.getPayload()
            if (payload is ActionPayload) {
                if (payload.getAction() == "ACTION_MANUAL_RETRIEVE_DETAIL") {
                    dismissLoadingDialog()
                    mViewmodel.handleRetrieveSuccess(event)
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataLoading(event: DataLoadingEvent) {
        showLoadingDialog(true)
    }

    /**
     * Any failure event closes the dialog and is passed straight to the view model, without
     * filtering by action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataFail(event: ApiFailEvent) {
        dismissLoadingDialog()
        mViewmodel.onDataFail(event)
    }


    /**
     * Dismisses through handleLoadingDialog so the showing check is applied.
     */
    override fun onDestroy() {
        super.onDestroy()
        handleLoadingDialog(LoadingEvent.DISMISS)
    }

    /**
     * Drops the binding so the view tree is not held after it is destroyed; all later binding
     * access uses safe calls and does nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        mBinding = null
    }

    /**
     * Upper-cases the section labels, limits the booking field to six capital characters and
     * starts with the submit button disabled until the watchers enable it.
     */
    fun setupViews(binding: RetrievePageBinding?, viewmodel: RetrieveBookingViewModel) {
        statusBar = StatusBar(binding?.root?.findViewById(R.id.header))
        statusBar?.setTitle(viewmodel.mPageTitle)
        binding?.ctvBookingLabel?.text = binding?.ctvBookingLabel?.text.toString().toUpperCase(Locale.getDefault())
        binding?.ctvETicketLabel?.text = binding?.ctvETicketLabel?.text.toString().toUpperCase(Locale.getDefault())
        val filterAllCaps = InputFilter.AllCaps()
        val refLengthFilter = InputFilter.LengthFilter(6)
        binding?.cetBooking?.filters = arrayOf(filterAllCaps, refLengthFilter)
        binding?.ctaButton?.let { CXCtaButton.setDisable(it, true) }
    }

}
