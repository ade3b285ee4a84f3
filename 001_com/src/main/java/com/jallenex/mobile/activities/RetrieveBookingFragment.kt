/*
 * Collects a family name, a given name and either a six-character booking reference or a ticket
 * number, checks each field as it is typed, and enables the call-to-action button only when the
 * chosen combination is valid. Text watchers (inline ones for the names, BookingReferenceWatcher
 * and ETicketWatcher for the two identifiers) write the raw text into the m* fields and the
 * is*Validated flags and then call updateCtaButton, while focus-loss listeners push those flags to
 * the view model so errors appear only after the user leaves a field. Pressing the button asks for
 * confirmation, builds a BookingRequestBuilder, stores it in BookingRequestStore and then asks
 * the view model to retrieve. Loading, failure and success arrive as EventBus events once
 * onCreateView has registered the fragment. onCreate must run before onCreateView, because it
 * creates the context, view model and loading helper that the view setup and event handlers read.
 */
package com.jallenex.mobile.activities

import analytics.AnalyticsTracker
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
import booking.BookingRequestBuilder
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.module.lrp.util.LoginTracker
import com.jallenex.mobile.module.viewBooking.dataModel.MmbRequestDataModel
import com.jallenex.mobile.olss.bookingService.dataModel.olci.OCCIDeepLinkInfo
import com.jallenex.mobile.tl.uicomponent.handler.DialogHandler
import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment
import com.jallenex.mobile.tl.uicomponent.utils.DialogUtils
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.uicomponent.StatusBar
import com.jallenex.mobile.uicomponent.binder.ViewBinder
import com.jallenex.mobile.uicomponent.utility.CXLoadingDialogHelper
import com.jallenex.mobile.utils.BookingRequestStore
import com.jallenex.mobile.utils.AppPreferences
import com.jallenex.mobile.utils.StaticValues.EventBusLoadingDialogStatus
import com.jallenex.mobile.utils.CxUtils
import com.jallenex.mobile.viewModel.ActivityHelperImpl
import com.jallenex.mobile.olss.mmb.retrieveBooking.viewModels.RetrieveBookingViewModel
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.ActivityRetrievePageBinding
import events.DataFailEvent
import events.DataLoadingEvent
import events.DataSuccessEvent
import java.io.Serializable
import java.util.Locale
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One click listener serves the two method rows, the two info icons, the sign-in link and the
 * call-to-action button, and onClick dispatches on the view id.
 */
class RetrieveBookingFragment : TLBaseFragment(),
    View.OnClickListener {

    /**
     * Nullable so it can be released in onDestroyView; every later view access goes through a safe
     * call or a prior null check.
     */
    private var mBinding: ActivityRetrievePageBinding? = null
    private lateinit var mViewmodel: RetrieveBookingViewModel

    /**
     * Raw text of each input, written by the afterTextChanged callbacks; with reversed name order
     * the first name input feeds mGivenName and the second feeds mFamilyName, so these always hold
     * the semantic family and given names.
     */
    internal var mFamilyName: String? = null
    internal var mGivenName: String? = null
    internal var mBookingNo: String? = null
    internal var mEticketNo: String? = null
    /**
     * Set in onTextChanged and read by updateCtaButton and the focus listeners; they are internal
     * so the separate watcher classes can write the identifier flags.
     */
    internal var isFamilyNameValidated: Boolean = false
    internal var isGivenNameValidated: Boolean = false
    internal var isBookingNoValidated: Boolean = false
    internal var isETicketNoValidated: Boolean = false
    private lateinit var mContext: Context
    private var statusBar: StatusBar? = null
    private lateinit var mLoadingDialogHelper: CXLoadingDialogHelper

    /**
     * Serializable payload read from the "retrieveBookingPrefill" argument to fill the name and
     * booking reference inputs; fields default to empty strings.
     */
    class PrefillInfo : Serializable {
        var familyName: String = ""

        var givenName: String = ""

        var rloc: String = ""
        private val eTicket: String = ""
    }

    /**
     * The button is enabled only when both names are valid and the identifier whose radio button
     * is checked is valid. For example, valid names with booking reference checked and
     * isBookingNoValidated true enable it, but a valid ticket number while booking reference is
     * checked leaves it disabled. With a null binding nothing changes.
     */
    internal fun updateCtaButton() {
        if (isFamilyNameValidated && isGivenNameValidated &&
            ((mBinding?.rbBookingReference != null && mBinding!!.rbBookingReference.isChecked && isBookingNoValidated)
                    || (mBinding?.rbETicket != null && mBinding!!.rbETicket.isChecked && isETicketNoValidated))
        ) {
            if (mBinding?.ctaButton != null) {
                CXCtaButton.setDisable(mBinding!!.ctaButton, false)
            }
        } else if (mBinding?.ctaButton != null) {
            CXCtaButton.setDisable(mBinding!!.ctaButton, true)
        }
    }

    /**
     * Used with Pattern.matches, so the whole text must match: names take letters and whitespace
     * only, references take letters and digits, and tickets take digits once spaces are stripped.
     * Because each pattern also matches an empty string, the callers treat empty input separately.
     */
    internal val regExp: String = "[a-zA-Z\\s]*"
    internal val regExpReference: String = "[a-zA-Z0-9]*"
    internal val regExpETicket: String = "[0-9]*"

    private fun setupListeners(mBinding: ActivityRetrievePageBinding?, viewmodel: RetrieveBookingViewModel) {
        // Read once at setup; it decides both which labels go on the two inputs and which field
        // each input writes to, so labels and stored values stay in step.
        val isReverseFamilyNameAndGivenName: Boolean = CxUtils.isRuMember()

        if (isReverseFamilyNameAndGivenName) {
            updateLabelsReversed(mViewmodel)
        } else {
            applyFamilyNameLabels(mViewmodel)
        }

        setupFocusListeners(mBinding, viewmodel)

        // afterTextChanged runs after onTextChanged for the same edit, so the flag is already
        // updated when updateCtaButton reads it.
        mBinding?.cetFamilyName?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (isReverseFamilyNameAndGivenName) mGivenName = s.toString()
                else                                 mFamilyName = s.toString()
                updateCtaButton()
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(content: CharSequence, start: Int, before: Int, count: Int) {
                // A cleared field is marked not entered but valid, so no error is shown for it,
                // while the false flag still keeps the button disabled.
                if (content.isNotEmpty()) {
                    isFamilyNameValidated = Pattern.matches(regExp, content)
                    viewmodel.setFamilyNameEntered(true)
                } else {
                    isFamilyNameValidated = false
                    viewmodel.setFamilyNameEntered(false)
                    viewmodel.setFamilyNameValid(true)
                }
            }
        })

        mBinding?.cetGivenName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(content: CharSequence, start: Int, before: Int, count: Int) {
                if (content.isNotEmpty()) {
                    isGivenNameValidated = Pattern.matches(regExp, content)
                    viewmodel.setGivenNameEntered(true)
                } else {
                    isGivenNameValidated = false
                    viewmodel.setGivenNameEntered(false)
                    viewmodel.setGivenNameValid(true)
                }
            }

            override fun afterTextChanged(s: Editable) {
                if (isReverseFamilyNameAndGivenName) mFamilyName = s.toString()
                else                                 mGivenName  = s.toString()
                updateCtaButton()
            }
        })

        // Identifier validation lives in separate watcher classes, which write back into this
        // fragment's internal fields and call updateCtaButton.
        mBinding?.cetBooking?.addTextChangedListener(BookingReferenceWatcher(viewmodel, this, mBinding))
        mBinding?.cetETicket?.addTextChangedListener(ETicketWatcher(mBinding, viewmodel, this))

        mBinding?.rlBookingReference?.setOnClickListener(this)
        mBinding?.rlETicket?.setOnClickListener(this)
        mBinding?.ctaButton?.setOnClickListener(this)
        mBinding?.tvSignIn?.setOnClickListener(this)
        mBinding?.ivBookingReference?.setOnClickListener(this)
        mBinding?.ivETicket?.setOnClickListener(this)

        // Makes accessibility services announce the sign-in text as a button.
        ViewBinder.setupAccessibility(mBinding?.tvSignIn,
                Button::class.java.name, null, null)
    }

    /**
     * The default adds a trailing space to the prefix; it is written into an empty ticket field on
     * focus and used to re-insert the space into cached ticket numbers.
     */
    private val TRIMMED_ETICKET_PREFIX: String = "160"
    internal val DEFAULT_ETICKET_PREFIX: String = "$TRIMMED_ETICKET_PREFIX "

    private val reOrderPlace = arrayOf("MY", "AU", "IN", "US")

    /**
     * Builds the status bar with the view model's title, upper-cases the two method labels and
     * starts with the button disabled until the watchers call updateCtaButton.
     */
    private fun setupViews(mBinding: ActivityRetrievePageBinding?, viewmodel: RetrieveBookingViewModel) {
        statusBar = StatusBar(mBinding?.root?.findViewById(R.id.statusBar))
        statusBar?.setTitle(viewmodel.mPageTitle)

        var uppercaseBookingRef = mBinding?.ctvBookingLabel?.text.toString()
        mBinding?.ctvBookingLabel?.text = uppercaseBookingRef.uppercase(Locale.getDefault())

        var uppercaseETicket = mBinding?.ctvETicketLabel?.text.toString()
        mBinding?.ctvETicketLabel?.text = uppercaseETicket.uppercase(Locale.getDefault())

        // Typed letters are converted to upper case and input past six characters is rejected.
        // Lengths one to five therefore get the length error in BookingReferenceWatcher, and only
        // a six-character entry is checked against regExpReference.
        mBinding?.cetBooking?.filters = arrayOf<InputFilter>(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(6)
        )

        mBinding?.ctaButton?.let {
            CXCtaButton.setDisable(
                it,
                true
            )
        }
    }

    /**
     * Errors are pushed to the view model only when a non-empty field loses focus, so nothing is
     * flagged while the user is still typing. Inside the lambdas the binding is used without safe
     * calls because each listener is only attached when the binding is non-null.
     */
    private fun setupFocusListeners(mBinding: ActivityRetrievePageBinding?, viewmodel: RetrieveBookingViewModel) {
        // check the family name input on focus lost
        mBinding?.cetFamilyName?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // when focus is gained
                } else {
                    // when focus is lost
                    if (mBinding.cetFamilyName.text.toString().isNotEmpty()) {
                        viewmodel.setFamilyNameValid(isFamilyNameValidated)
                    }
                }
            }
        // check the given name input on focus lost
        mBinding?.cetGivenName?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // when focus is gained
                } else {
                    // when focus is lost
                    if (mBinding.cetGivenName.text.toString().isNotEmpty()) {
                        viewmodel.setGivenNameValid(isGivenNameValidated)
                    }
                }
            }
        // check the booking input on focus lost
        mBinding?.cetBooking?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // when focus is gained
                } else {
                    // when focus is lost
                    if (mBinding.cetBooking.text.toString().isNotEmpty()) {
                        viewmodel.setBookingReferenceValid(isBookingNoValidated)
                    }
                }
            }
        // check the eTicket on focus lost
        mBinding?.cetETicket?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // when focus is gained
                    if (!TextUtils.isEmpty(mBinding.cetETicket.text.toString())) {
                        // we do nothing because user is editting his eticket
                    } else {
                        // focus on eticket and eticket is null, set prefilled value and move cursor to the end
                        mBinding.cetETicket.setText(DEFAULT_ETICKET_PREFIX)
                        // setText triggers ETicketWatcher: the four-character text fails the
                        // length check, but afterTextChanged sees the bare prefix and keeps the
                        // field marked valid. The cursor is then placed after the space so typing
                        // continues from there.
                        mBinding.cetETicket.setSelection(DEFAULT_ETICKET_PREFIX.length)
                    }
                } else {
                    // when focus is lost
                    if (mBinding.cetETicket.text.toString().isNotEmpty()) {
                        viewmodel.setETicketValid(isETicketNoValidated)
                    }

                }
            }
    }

    // ######### Family / Given Name labels #######
    private fun applyFamilyNameLabels(viewmodel: RetrieveBookingViewModel?) {
        // Only the label texts and hints change between these two methods; the view ids stay
        // fixed, and setupListeners swaps which stored name each input feeds.
        mBinding?.ctvFamilyNameLabel?.text = viewmodel?.mInfoFamilyName
        mBinding?.cetFamilyName?.hint = viewmodel?.mInfoFamilyNameHint
        mBinding?.ctvGivenNameLabel?.text = viewmodel?.mInfoGivenName
        mBinding?.cetGivenName?.hint = viewmodel?.mInfoGivenNameHint
    }

    private fun updateLabelsReversed(viewmodel: RetrieveBookingViewModel?) {
        mBinding?.ctvFamilyNameLabel?.text = viewmodel?.mInfoGivenName
        mBinding?.cetFamilyName?.hint = viewmodel?.mInfoGivenNameHint
        mBinding?.ctvGivenNameLabel?.text = viewmodel?.mInfoFamilyName
        mBinding?.cetGivenName?.hint = viewmodel?.mInfoFamilyNameHint
    }

    // ######### Main button actions #######
    override fun onClick(v: View) {
        // Row clicks keep the two radio buttons mutually exclusive by hand, tell the view model
        // which method is chosen and re-evaluate the button.
        when (v.id) {
            R.id.ctaButton -> {
                // Only the names are checked here; the chosen identifier is checked inside the
                // confirmation callback.
                if (!TextUtils.isEmpty(mFamilyName) && !TextUtils.isEmpty(mGivenName)) {
                    retrieveBooking()
                }
            }
            R.id.tvSignIn -> {
                LoginTracker.launchLogin(mContext)
                AnalyticsTracker.getInstance().trackEvent("retrieve_booking_sign_in_click")
            }
            R.id.rlBookingReference -> {
                mBinding?.rbBookingReference?.isChecked = true
                mBinding?.rbETicket?.isChecked = false
                mViewmodel.setBookingReferenceSelected(true)
                updateCtaButton()
            }
            R.id.rlETicket -> {
                mBinding?.rbBookingReference?.isChecked = false
                mBinding?.rbETicket?.isChecked = true
                mViewmodel.setBookingReferenceSelected(false)
                updateCtaButton()
            }
            R.id.ivBookingReference -> {
                showInfoDialog("mmb.frmMmbBookingLogin.rlocInfoTitle", "mmb.frmMmbBookingLogin.rlocInfoDetails")
            }
            R.id.ivETicket -> {
                showInfoDialog("mmb.frmMmbBookingLogin.eTicketInfoTitle", "mmb.frmMmbBookingLogin.eTicketInfoDetails")
            }
        }
    }

    /**
     * Title and message keys are resolved through LocalizedStrings, and the dialog has a single OK
     * button.
     */
    fun showInfoDialog(titleKey: String, contentKey: String) {
        DialogHandler(mContext)
            .createBuilder()
            .setTitle(LocalizedStrings.getString(titleKey))
            .setMessage(LocalizedStrings.getString(contentKey), mContext)
            .setPositiveButton(LocalizedStrings.getString("common.ok"))
            .show()
    }

    /**
     * Nothing is sent until the user confirms. The request then carries both names and exactly one
     * identifier, with the other set to an empty string.
     */
    fun retrieveBooking() {
        DialogUtils.showConfirmation(mContext, object : DialogUtils.ConfirmationCallback {

            override fun onConfirm() {
                val manualRetrieveBooking: BookingRequestBuilder =
                    BookingRequestBuilder()
                manualRetrieveBooking.setFamilyName(mFamilyName)
                manualRetrieveBooking.setGivenName(mGivenName)

                // If the selected identifier is empty, the callback returns before anything is
                // stored or the view model is called.
                if (mBinding?.rbBookingReference != null && mBinding!!.rbBookingReference.isChecked) {
                    if (TextUtils.isEmpty(mBookingNo)) {
                        return
                    }

                    manualRetrieveBooking.setRetrieveType("rloc")
                    manualRetrieveBooking.setRloc(mBookingNo?.uppercase(Locale.getDefault()))
                    manualRetrieveBooking.setETicketNo("")
                } else if (mBinding?.rbETicket != null && mBinding!!.rbETicket.isChecked) {
                    if (TextUtils.isEmpty(mEticketNo)) {
                        return
                    }

                    manualRetrieveBooking.setRetrieveType("eticket")
                    // Spaces are removed, so "160 1234567890" is sent as "1601234567890".
                    manualRetrieveBooking.setETicketNo(mEticketNo?.replace(" ", ""))
                    manualRetrieveBooking.setRloc("")
                }
                // The request is handed over through BookingRequestStore, so it must be stored
                // before the view model call that uses it.
                BookingRequestStore.setRequest(manualRetrieveBooking)
                mViewmodel.retrieveBooking()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
        // The lateinit context, view model and loading helper are created here because
        // onCreateView and the event handlers read them.
        mContext = requireContext()
        mViewmodel = RetrieveBookingViewModel(ActivityHelperImpl(requireActivity()))
        mLoadingDialogHelper = CXLoadingDialogHelper(mContext)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The view model is attached to the binding before setupViews and setupListeners run,
        // because both read its texts.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_retrieve_page, container, false)
        mBinding?.let { it.setViewmodel(mViewmodel) }

        setupViews(mBinding, mViewmodel)
        setupListeners(mBinding, mViewmodel)

        initLoadingDialog()
        EventBus.getDefault().register(this)

        val bundle = arguments
        val isReverseFamilyNameAndGivenName = CxUtils.isRuMember()
        // There are three mutually exclusive prefill sources, checked in order: the deep-link
        // flow, an explicit PrefillInfo, and cached values. In the deep-link flow, setText runs
        // the watchers so the stored fields and flags fill in, and then the confirmation dialog
        // opens straight away.
        if (bundle != null && bundle.getBoolean("isOcciFlow", false)) {

            // start occi flow
            mViewmodel.setOcciFlow(true)
            (bundle.getSerializable("occiDeeplinkInfo")
                    as OCCIDeepLinkInfo?)?.let { deeplinkInfo ->
                    mBinding?.cetFamilyName?.setText(if (isReverseFamilyNameAndGivenName) deeplinkInfo.givenName else deeplinkInfo.familyName)
                    mBinding?.cetGivenName?.setText(if (isReverseFamilyNameAndGivenName) deeplinkInfo.familyName else deeplinkInfo.givenName)
                    mBinding?.cetBooking?.setText(deeplinkInfo.rloc)
                    retrieveBooking()
                }
        } else if (bundle != null && bundle.getSerializable("retrieveBookingPrefill") != null) {
            // prefill the form with the passed-in booking details
            val pNR = bundle.getSerializable("retrieveBookingPrefill") as PrefillInfo?
            mBinding?.cetFamilyName?.setText(if (isReverseFamilyNameAndGivenName) pNR?.givenName else pNR?.familyName)
            mBinding?.cetGivenName?.setText(if (isReverseFamilyNameAndGivenName) pNR?.familyName else pNR?.givenName)
            mBinding?.cetBooking?.setText(pNR?.rloc)
        } else {

            // If a booking number is cached, autofill it,
            // else if an eticket number is cached,
            // autofill it and select the eticket option
            val pNR: String? = AppPreferences.getEncryptedString(
                mContext,
                "CACHE_PNR"
            )
            // A cached booking reference takes precedence; the cached ticket number is used only
            // when no reference is cached.
            val eticket: String? = AppPreferences.getEncryptedString(
                mContext,
                "CACHE_ETICKET_NO"
            )
            if (!TextUtils.isEmpty(pNR)) {
                mBinding?.cetBooking?.setText(pNR?.uppercase(Locale.getDefault()))
            } else if (!TextUtils.isEmpty(eticket)) {
                // The first occurrence of the prefix gets a space after it, so a cached
                // "1601234567890" becomes "160 1234567890". Calling onClick on the row then
                // selects the ticket method exactly as a tap would.
                mBinding?.cetETicket?.setText(eticket?.replaceFirst(TRIMMED_ETICKET_PREFIX.toRegex(), DEFAULT_ETICKET_PREFIX))
                mBinding?.rlETicket?.let { onClick(it) }
            }
        }


        return mBinding?.root
    }

    /**
     * Dismissal happens only when the dialog is showing, so calling this with nothing shown, as
     * onDestroy does, has no effect; other event values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLoadingDialog(event: EventBusLoadingDialogStatus?) {
        when(event) {
            EventBusLoadingDialogStatus.show -> setLoading(true)
            EventBusLoadingDialogStatus.dismiss -> {
                if (mLoadingDialogHelper.isLoadingDialogShowing) {
                    hideLoadingDialog()
                }
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataLoading(event: DataLoadingEvent?) {
        setLoading(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataFail(event: DataFailEvent?) {
        // The dialog is hidden for any failure before the view model handles the event.
        hideLoadingDialog()
        mViewmodel.onDataFail(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataSuccess(event: DataSuccessEvent) {
        if (CxUtils.isDeleteAllDataMessage(event)) return

        // Only MmbRequestDataModel events with the manual-retrieve action type are handled; any
        // other success event is ignored and the loading dialog stays as it is.
        when (event.getRequestModel()) {
            is MmbRequestDataModel -> when ((event.getRequestModel() as MmbRequestDataModel).actionType) {
                "ACTION_MANUAL_RETRIEVE_DETAIL" -> {
                    hideLoadingDialog()
                    mViewmodel.onDataSuccess(event)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Makes sure the loading dialog does not stay up after the fragment is destroyed.
        handleLoadingDialog(EventBusLoadingDialogStatus.dismiss)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views; later callbacks reach them only through safe calls, so they do
        // nothing once this is null.
        EventBus.getDefault().unregister(this)
        mBinding = null
    }

    companion object {
        private val TAG: String = RetrievePageActivity::class.java.simpleName
    }

}
