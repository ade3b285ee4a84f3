/*
 * Holds the state of a screen that adds or edits one passenger's FFP membership on a stored
 * booking. restoreFromBundle reads the booking compound key, segment id and passenger index, loads
 * the booking through MmbHubDataProvider and pre-fills the programme and number from the
 * passenger's existing FFP info. The UI picks a programme label, and onCompanySelected maps it to
 * a company id, which also sets a numeric or normal input type. validateInput checks the number
 * against that company's rules. submitFfp sends the membership for the selected segment, or for
 * every segment that already has FFP info, and reports progress through mApiState.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.cxmobile.service.booking.dataModel.MmbBooking;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentFFPInfo;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.api.ManageBookingService;
import com.jallenex.mobile.api.MmbBookingApi;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.ancillary.cache.MmbBookingCache;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.holders.CompoundKeyPair;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.module.viewBooking.dataModel.BookingPassengerFfpInfo;
import com.jallenex.mobile.module.viewBooking.dataModel.BookingPassengerSegmentFfpInfo;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbPaxInfoRequestModel;
import com.jallenex.mobile.uicomponent.CXButton;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.PatternValidator;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.StaticValues;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;
import retrofit2.Call;
import retrofit2.Response;

public class MmbAddFfpViewModel extends AndroidViewModel {

	public static final String SEGMENT_ID_KEY = "SEGMENT_ID";
	public static final String BOOKING_COMPOUND_KEY = "BOOKING_COMPOUND";
	public static final String PAX_NAME_KEY = "PAX_NAME";
	public static final String PAX_INDEX_KEY = "PAX_ID";

	/**
	 * Display labels of the programme selector; onCompanySelected and loadFfpInfo use the same
	 * selector key to translate between these labels and company ids.
	 */
	private final ArrayList<String> mFFPList = LocalizationLookup.getSelectorLabels("common.ffpSelector");
	public MutableLiveData<String> mPaxName = new MutableLiveData<String>();
	public MutableLiveData<String> mPageHeader = new MutableLiveData<String>();
	public MutableLiveData<String> mApplyToAllRemark = new MutableLiveData<String>();
	public MutableLiveData<CXButton.State> mCTAState = new MutableLiveData<>();
	public MutableLiveData<String> mCTATitle = new MutableLiveData<>();
	/**
	 * Set to LOADING when submitFfp starts, then to SUCCESS or FAILED by its callback.
	 */
	public MutableLiveData<StaticValues.LOADING_STATE> mApiState = new MutableLiveData<>();
	public ObservableBoolean isApplyToAllDisplay = new ObservableBoolean(false);
	public ObservableBoolean  isApplyToAllChecked = new  ObservableBoolean(false);
	public ObservableBoolean  isMaskingPaxName = new ObservableBoolean(true);

	public MutableLiveData<String> mSelectionTitle = new MutableLiveData<String>();
	public MutableLiveData<String> mSelectionContent = new MutableLiveData<>();
	public MutableLiveData<String> mSelectionHint = new MutableLiveData<String>();
	public MutableLiveData<String> mSelectionNotifyMessage = new MutableLiveData<String>();
	public MutableLiveData<Integer> mSelectionShowMoreIcon = new MutableLiveData<>();
	public MutableLiveData<Integer> mSelectionShowError = new MutableLiveData<>();

	public MutableLiveData<String> mInputFieldTitle = new MutableLiveData<>();
	public MutableLiveData<String> mInputFieldContent = new MutableLiveData<>();
	public MutableLiveData<String> mInputFieldHint = new MutableLiveData<>();
	public MutableLiveData<String> mInputFieldNotifyMessage = new MutableLiveData<>();
    public MutableLiveData<String> mInputType = new MutableLiveData<>();
	public ObservableBoolean isNumberInputValid = new ObservableBoolean(true);

	private int mSelectedPaxIndex;
	/**
	 * Holds the message of the last failed validation; a later success or an empty input does not
	 * clear it.
	 */
	private String mValidationError;
	/**
	 * mSelectedSegmentId is the segment id from the bundle and goes into the request.
	 * mSelectedSegmentCompoundKey is the matched segment's getId() and is posted on the EventBus
	 * after success.
	 */
	private String mSelectedSegmentId, mSelectedSegmentCompoundKey;
	/**
	 * Company id resolved from the selected programme label; null until onCompanySelected runs.
	 */
	private String mCompanyId;
	/**
	 * Existing FFP info of the selected passenger on the selected segment, used to pre-fill the
	 * form; null when the passenger has none.
	 */
	private DbBookingSegmentFFPInfo mFFPInfo;
	private String mSelectedPaxId;
	private DbMmbBookingModel mDbMmbBookingModel;
	private String mBookingCompoundKey;
	private MmbHubDataProvider mmbDataHelper;
	private ManageBookingService mMmbApi;
	private RetrofitErrorModel mNetworkError;
    private Context mContext;
	private MmbBookingApi mmbMemberApi;

	public MmbAddFfpViewModel(@NonNull Application application) {
		super(application);
		this.mContext = application;
		mmbDataHelper = new MmbHubDataProvider(mContext);
		initLabels();
	}

	public DbMmbBookingModel getBookingModel() {
		return mDbMmbBookingModel;
	}

	public ArrayList<String> getFfpList() {
		return mFFPList;
	}

	public RetrofitErrorModel getNetworkError() {
		return mNetworkError;
	}

	public int getSelectedPaxIndex() {
		return mSelectedPaxIndex;
	}

	public String getSelectedSegmentCompoundKey() {
		return mSelectedSegmentCompoundKey;
	}

	public String getSelectedSegmentId() {
		return mSelectedSegmentId;
	}

	public String getValidationError() {
		return mValidationError;
	}

	/**
	 * The booking model must be loaded first, through restoreFromBundle or loadBookingModel,
	 * because the booking token and the request are read from it.
	 */
	public void submitFfp() {
		mApiState.setValue(StaticValues.LOADING_STATE.LOADING);
		LoginHandler loginHandler = LoginHandler.getInstance();
		LoginHandler.AuthTokens tokens = loginHandler.getAuthTokens(mContext);


		mMmbApi = RetrofitFactory.getMmbApi().create(ManageBookingService.class);
		mmbMemberApi = RetrofitFactory.getMmbApi().create(MmbBookingApi.class);


		Call called = null;

		// Logged-in members with a complete token set go through MmbBookingApi; everyone else uses
		// ManageBookingService, with the same arguments in both cases.
		if (loginHandler.isMember(mContext) && !tokens.isIncomplete()) {
			called = mmbMemberApi.updatePassengerInfo("v5UO", CxUtils.getLocale(), "", tokens.accessToken, tokens.idToken,
					getBookingModel().getBookingToken(), buildPaxInfoRequest());
		} else {

			called = mMmbApi.updatePassengerInfo("v5UO", CxUtils.getLocale(), "", tokens.accessToken, tokens.idToken,
					getBookingModel().getBookingToken(), buildPaxInfoRequest());
		}

		called.enqueue(new ApiCallback(new ApiCallback.Listener() {
			@Override
			public void onBeforeHandling() {
			}

			@Override
			public void onSuccess(Response response) {
				// The response body is cast to MmbBooking and handed to MmbBookingCache before the
				// event is posted and before SUCCESS is set.
				new MmbBookingCache().getBookingModel((MmbBooking) response.body());
				// Posts the booking and segment compound keys so receivers can tell which booking
				// and segment were updated.
				EventBus.getDefault().post(new CompoundKeyPair(getBookingCompoundKey(), getSelectedSegmentCompoundKey()));
				mApiState.setValue(StaticValues.LOADING_STATE.SUCCESS);
			}

			@Override
			public void onError(RetrofitErrorModel errorModel) {
				// Stored before FAILED is set, so observers reacting to FAILED can read it through
				// getNetworkError.
				mNetworkError = errorModel;
				mApiState.setValue(StaticValues.LOADING_STATE.FAILED);
			}

			@Override
			public void onSpecialHandleError(Response response) {

			}

			@Override
			public void onTechIssueError(Throwable t) {
				// Unlike onError, this path does not update mNetworkError, so getNetworkError
				// still returns whatever was stored before.
				mApiState.setValue(StaticValues.LOADING_STATE.FAILED);
			}
		}));

	}

	public void onCompanySelected() {
		// Maps the label currently shown in mSelectionContent back to its company id in the
		// common.ffpSelector list, then switches the input type to match.
		mCompanyId = LocalizationLookup.getSelectorValueByLabel("common.ffpSelector", this.mSelectionContent.getValue());
        updateInputType(mCompanyId);
	}

	public void loadBookingModel(String bookingCompoundKey) {
		mDbMmbBookingModel = mmbDataHelper.getBookingByCompoundKey(bookingCompoundKey);
	}

	public void restoreFromBundle(Bundle bundle) {
		// A null bundle does nothing. The passenger name and the booking data are each restored
		// only when their value is non-empty.
		if (bundle != null) {
			String mPaxName = bundle.getString(PAX_NAME_KEY);
			String mCompoundKey = bundle.getString(BOOKING_COMPOUND_KEY);

			if (!TextUtils.isEmpty(mPaxName)){
				this.mPaxName.setValue(mPaxName);
			}

			if (!TextUtils.isEmpty(mCompoundKey)) {
				this.mBookingCompoundKey = mCompoundKey;
				loadBookingModel(mBookingCompoundKey);
				this.mSelectedSegmentId = bundle.getString(SEGMENT_ID_KEY);
				// Defaults to passenger index 0 when the bundle has no index. It must be set
				// before hasMultipleFfpSegments, which reads it.
				this.mSelectedPaxIndex = bundle.getInt(PAX_INDEX_KEY,0);
				DbMmbBookingModel dbMmbBookingModel =  fetchBookingModel(mBookingCompoundKey);
				// If no segment matches the id, index 0 is used, so the key, passenger and FFP
				// info are taken from the first segment.
				int selectedIndex  = findSegmentIndex(dbMmbBookingModel, mSelectedSegmentId);
				mSelectedSegmentCompoundKey = dbMmbBookingModel.getSegments().get(selectedIndex).getId();
				mSelectedPaxId = dbMmbBookingModel.getSegments().get(selectedIndex).getSegmentPassengers().get(mSelectedPaxIndex).getPassengerId();
				mFFPInfo = dbMmbBookingModel.getSegments().get(selectedIndex).getSegmentPassengers().get(mSelectedPaxIndex).getFFPInfo();

				isApplyToAllDisplay.set(hasMultipleFfpSegments(dbMmbBookingModel));
				if (mFFPInfo != null) {
					if (!TextUtils.isEmpty(mFFPInfo.getDisplayMsg())
                            && !TextUtils.isEmpty(mFFPInfo.getMembershipNumber())){
						// The input type is set from the stored company only when both the display
						// message and the membership number are present. The form is pre-filled
						// whenever FFP info exists.
						updateInputType(mFFPInfo.getCompanyId());
					}
					loadFfpInfo();
				}
			}
		}
	}

	@Nullable
	private DbMmbBookingModel fetchBookingModel(@NonNull String compoundKey) {
		return mmbDataHelper.getBookingByCompoundKey(compoundKey);
	}

	public String getBookingCompoundKey() {
		return mBookingCompoundKey;
	}

	/**
	 * Returns the index of the first segment whose segment id equals segmentId, or 0 when none
	 * does; for ids [A, B, C], "C" gives 2 and "Z" gives 0.
	 */
	private int findSegmentIndex(DbMmbBookingModel dbMmbBookingModel, String segmentId) {
		int index = 0;
		for (int ii = 0; ii < dbMmbBookingModel.getSegments().size(); ii++) {
			if (TextUtils.equals(segmentId, dbMmbBookingModel.getSegments().get(ii).getSegmentId())) {
				index = ii;
				break;
			}
		}
		return index;
	}

	/**
	 * Counts the segments where the selected passenger has FFP info and returns true only for two
	 * or more. With FFP info on 2 of 3 segments the apply-to-all option is shown; with 1 it is
	 * not.
	 */
	private boolean hasMultipleFfpSegments(DbMmbBookingModel dbMmbBookingModel) {
		RealmList<DbBookingSegment> dbBookingSegmentRealmList = dbMmbBookingModel.getSegments();
		List<DbBookingSegment> headerList = new ArrayList<>();
		for (DbBookingSegment dbBookingSegment : dbBookingSegmentRealmList) {
			DbBookingSegmentPassenger dbPassenger = dbBookingSegment.getSegmentPassengers().get(getSelectedPaxIndex());
			if (dbPassenger != null && dbPassenger.getFFPInfo() != null) {
				headerList.add(dbBookingSegment);
			}
		}
		return headerList.size() > 1;
	}

	/**
	 * Only segments where the passenger already has FFP info are included, each with the same
	 * company id and the number currently in the input field.
	 */
	private List<BookingPassengerSegmentFfpInfo> buildAllSegmentsFfpInfo(RealmList<DbBookingSegment> dbBookingSegmentRealmList) {
		List<BookingPassengerSegmentFfpInfo> segmentFfpInfoList = new ArrayList<>();
		for (DbBookingSegment dbBookingSegment : dbBookingSegmentRealmList) {
			DbBookingSegmentPassenger dbPassenger = dbBookingSegment.getSegmentPassengers().get(getSelectedPaxIndex());
			if (dbPassenger.getFFPInfo() != null)
				segmentFfpInfoList.add(buildSegmentFfpInfo(dbBookingSegment.getSegmentId(), mCompanyId, mInputFieldContent.getValue()));
		}
		return segmentFfpInfoList;
	}

	private BookingPassengerFfpInfo buildPassengerFfpInfo(String companyId, String membershipNumber) {
		BookingPassengerFfpInfo ffpInfo = new BookingPassengerFfpInfo();
		ffpInfo.setCompanyId(companyId);
		ffpInfo.setMembershipNumber(membershipNumber);
		return ffpInfo;
	}

	private BookingPassengerSegmentFfpInfo buildSegmentFfpInfo(String segmentId, String companyId, String membershipNumber) {
		BookingPassengerSegmentFfpInfo segmentFfpInfo = new BookingPassengerSegmentFfpInfo();
		segmentFfpInfo.setSegmentId(segmentId);
		segmentFfpInfo.setFfpInfo(buildPassengerFfpInfo(companyId, membershipNumber));
		return segmentFfpInfo;
	}

	/**
	 * isNumberKeyboard chooses between the explicit ffpNumInput and the number held in
	 * mInputFieldContent. The company id is resolved here when onCompanySelected has not run yet.
	 */
	public boolean validateInput(boolean isNumberKeyboard, String ffpNumInput) {
		String ffpCompany = mSelectionContent.getValue();
		String ffpNumber = mInputFieldContent.getValue();

		if (mCompanyId == null)
			onCompanySelected();
		// Asia Miles (CX) numbers have their own check
		if (ffpCompany != null) {
			if (mCompanyId.equals("CX")) {
				if (isNumberKeyboard) {
					return validateAsiaMilesNumber(ffpNumInput);
				} else {
					return validateAsiaMilesNumber(ffpNumber);
				}
			}
		}
		// Every company other than CX, and any case with no programme label selected, uses the
		// generic number rule.
		if (isNumberKeyboard) {
			return validateFfpNumber(ffpNumInput);
		}
		return validateFfpNumber(ffpNumber);
	}

	/**
	 * Accepts only a 10-character numeric string whose check digit matches. Empty input returns
	 * false without setting an error message.
	 */
	private boolean validateAsiaMilesNumber(String digit) {

		if (!TextUtils.isEmpty(digit)) {
			if (digit.length() == 10) {
				if (PatternValidator.isNumeric(digit) && isValidCheckDigit(digit)) {
					return true;
				} else {
					mValidationError = LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.clientSideErrors.mpoAmError");
				}
			} else {
				mValidationError = LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.clientSideErrors.asiaMilesNumber10Digits");
			}
		}

		return false;
	}

	/**
	 * Accepts a string that PatternValidator.isWordString allows and whose length is 5 to 15
	 * inclusive; for example, "AB12" fails the length rule and sets the 5-15 message.
	 */
	private boolean validateFfpNumber(String number) {
		if (!TextUtils.isEmpty(number)){
			if (PatternValidator.isWordString(number)) {
				if (number.length() >= 5 && number.length() <= 15) {
					return true;
				} else {
					mValidationError = LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.clientSideErrors.ffpNumber515Digits");
				}
			} else {
				mValidationError = LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.clientSideErrors.ffpNumberValidChar");
			}
		}
		return false;
	}

	// The last digit of the weighted sum of the first nine digits must equal the tenth digit
	private boolean isValidCheckDigit(String digit) {
		boolean isValid = false;
		char[] ch = digit.toCharArray();
		int sums = 0;
		// Weights run from 1 to 9. For 123456789x the sum is 1+4+9+16+25+36+49+64+81 = 285, so the
		// tenth digit must be 5 and 1234567895 passes. Callers check for 10 numeric characters
		// first, because ch[9] is read.
		for (int ii = 0; ii < 9; ii++) {
			int n = Character.getNumericValue(ch[ii]);
			sums = sums + n * (ii + 1);
		}
		// Comparing the last character of the decimal sum with the tenth digit as text is the same
		// as comparing the sum modulo 10.
		String t = String.valueOf(sums);
		t = t.substring(t.length() - 1);
		if (t.equals(String.valueOf(ch[9]))) {
			isValid = true;
		}
		return isValid;
	}

    /**
     * CX gets numeric input; every other company id, including an unrecognised one, gets normal
     * input.
     */
    private void updateInputType(String companyId) {
        if (companyId.equals("CX")){
            mInputType.setValue("numeric");
        }
		else {
            mInputType.setValue("normal");
        }
    }

	private MmbPaxInfoRequestModel buildPaxInfoRequest() {
		MmbPaxInfoRequestModel verifyPaxRequest = new MmbPaxInfoRequestModel();
		verifyPaxRequest.setRloc(getBookingModel().getBookingReference());
		verifyPaxRequest.setPassengerId(mSelectedPaxId);
		// The apply-to-all checkbox decides whether the request covers every segment with existing
		// FFP info or only the selected segment.
		if (isApplyToAllChecked.get()) {
			verifyPaxRequest.setSegments(buildAllSegmentsFfpInfo(getBookingModel().getSegments()));
		} else {
			verifyPaxRequest.setSegments(buildSingleSegmentList());
		}
		return verifyPaxRequest;
	}

	private List<BookingPassengerSegmentFfpInfo> buildSingleSegmentList(){
		List<BookingPassengerSegmentFfpInfo> segmentsList = new ArrayList<>();
		// Uses the segment id from the bundle, not the segment compound key.
		segmentsList.add(buildSegmentFfpInfo(getSelectedSegmentId(), mCompanyId, mInputFieldContent.getValue()));
		return segmentsList;
	}

	private void initLabels() {
		mSelectionShowMoreIcon.setValue(R.drawable.icon_show_more_down);
		mPageHeader.setValue(LocalizationLookup.getLocalizedLabel("mmb.frmmmbaddffp.ffp"));
		mApplyToAllRemark.setValue(LocalizationLookup.getLocalizedLabel("mmb.frmmmbaddffp.sameFfpCheckbox"));

		mSelectionTitle.setValue(LocalizationLookup.getLocalizedLabel("mmb.frmmmbaddffp.programName"));
		mSelectionHint.setValue(LocalizationLookup.getLocalizedLabel("mmb.frmmmbaddffp.clientSideErrors.selectProgramName"));
		mSelectionNotifyMessage.setValue(LocalizationLookup.getLocalizedLabel("commonUi.common.clientSideErrors.invalidFfp"));
		mInputFieldTitle.setValue(LocalizationLookup.getLocalizedLabel("mmb.frmmmbaddffp.programNumber"));
		mInputFieldHint.setValue(LocalizationLookup.getLocalizedLabel("mmb.frmmmbaddffp.clientSideErrors.programNumberMissing"));
		mInputFieldNotifyMessage.setValue(LocalizationLookup.getLocalizedLabel("commonUi.common.clientSideErrors.invalidFfpNumber"));
		// The CTA starts in its normal state, and the selection shows the downward show-more icon.
		mCTAState.setValue(CXButton.State.CTA_NORMAL);
		mCTATitle.setValue(LocalizationLookup.getLocalizedLabel("common.save"));
	}

	private void loadFfpInfo() {
		String ffpCompany =  LocalizationLookup.getSelectorLabelByValue("common.ffpSelector", mFFPInfo.getCompanyId());
		// The programme label is set only when the stored company id maps to a selector label,
		// while the number and the apply-to-all flag are always copied.
		if (!TextUtils.isEmpty(ffpCompany))
			mSelectionContent.setValue(ffpCompany);
		mInputFieldContent.setValue(mFFPInfo.getMembershipNumber());
		isApplyToAllChecked.set(mFFPInfo.isHasFFPAppliedAll());
	}

	public void setNetworkError(RetrofitErrorModel retrofitErrorModel) {
		this.mNetworkError = retrofitErrorModel;
	}
}
