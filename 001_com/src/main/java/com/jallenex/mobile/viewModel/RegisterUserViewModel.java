/*
 * Backs a member registration form with observable fields that the layout binds to. The
 * constructor fills localized labels for one of two layouts. Started from sign-in, it prepares
 * title, name and email headings, hints and error bars; otherwise it fills the plain field
 * headers. submitRegistration builds a request, serialises it to JSON with Gson and sends it
 * asynchronously through Retrofit, showing progress on the activity until the callback reports
 * success or an error.
 */
package com.jallenex.mobile.viewModel;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.activities.RURegistrationActivity;
import com.jallenex.mobile.api.MemberService;
import com.jallenex.mobile.base.ApiCallback;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.dataModel.memberRegistration.MemberRegistrationRURequestDataModel;
import com.jallenex.mobile.dataModel.memberRegistration.MemberRegistrationRUResponseDataModel;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.utils.ApiUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterUserViewModel extends BaseObservable {


    /**
     * isRegisterNow is set to true by the constructor, and isAskMeLater keeps its default of
     * false.
     */
    public ObservableBoolean isRegisterNow = new ObservableBoolean();
    public ObservableBoolean isAskMeLater = new ObservableBoolean();

    //paxFamilyName
    public ObservableField<String> paxTitleName = new ObservableField<>();
    /**
     * The Laber fields hold the headers for the plain layout and are set only when the form is not
     * started from sign-in.
     */
    public ObservableField<String> paxFamilyNameLaber = new ObservableField<>();
    public ObservableField<String> paxFamilyName = new ObservableField<>();
    /**
     * This and the other isMasking flags all start as true.
     */
    public ObservableField<Boolean> isMaskingPaxFamilyName = new ObservableField<>(true);
    //paxGivenName
    public ObservableField<String> paxGivenNameLaber = new ObservableField<>();
    public ObservableField<String> paxGivenName = new ObservableField<>();
    public ObservableField<Boolean> isMaskingPaxGivenName = new ObservableField<>(true);
    //email
    public ObservableField<String> emailAdLaber = new ObservableField<>();
    public ObservableField<String> emailAd = new ObservableField<>();
    public ObservableField<Boolean> isMaskingPaxEmail = new ObservableField<>(true);
    //checkbox
    public ObservableField<String> agreeTxt1 = new ObservableField<>();
    public ObservableField<String> agreeTxt2 = new ObservableField<>();
    public ObservableField<String> benefitsItems = new ObservableField<>();

    /**
     * These three consent flags start false and are copied into the request built for the
     * non-sign-in case.
     */
    public ObservableBoolean isMobilePushCheck =new ObservableBoolean();
    public ObservableBoolean isEmailCheck =new ObservableBoolean();
    public ObservableBoolean isAgree2Check = new ObservableBoolean();

    //preferedCountryCode
    public ObservableField<String> preferedCountryCode = new ObservableField<>();
    public ObservableBoolean isFromSigninOverlay = new ObservableBoolean();

    public ObservableBoolean isTitleTitleShow = new ObservableBoolean();
    public ObservableField<String> titleTitle = new ObservableField<>();
    public ObservableField<String> titleValue = new ObservableField<>();
    public ObservableField<Boolean> isMaskingTitleValue = new ObservableField<>(true);

    //GivenNameTitle
    public ObservableBoolean isGivenNameTitleShow = new ObservableBoolean();
    public ObservableField<String> givenNameTitle = new ObservableField<>();
    public ObservableField<String> givenNameHint = new ObservableField<>();
    public ObservableField<String> givenName = new ObservableField<>();
    public ObservableBoolean isGivenNameDividerShow = new ObservableBoolean();
    /**
     * The three error bar models are created only in the sign-in branch of the constructor, so
     * their getters return null for the other layout.
     */
    private ErrorBarViewModel givenNameErrorBarModel;

    //FamilyNameTitle
    public ObservableBoolean isFamilyNameTitleShow = new ObservableBoolean();
    public ObservableField<String> familyNameTitle = new ObservableField<>();
    public ObservableField<String> familyNameHint = new ObservableField<>();
    public ObservableField<String> familyName = new ObservableField<>();
    public ObservableBoolean isFamilyNameDividerShow = new ObservableBoolean();
    private ErrorBarViewModel familyNameErrorBarModel;

    //EmailTitle
    public ObservableBoolean isEmailTitleShow = new ObservableBoolean();
    public ObservableField<String> emailTitle = new ObservableField<>();
    public ObservableField<String> emailHint = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();
    public ObservableBoolean isEmailDividerShow = new ObservableBoolean();
    private ErrorBarViewModel emailErrorBarModel;

    //preferedCountryTitle
    public ObservableBoolean isPreferedCountryTitleShow = new ObservableBoolean();
    public ObservableField<String> preferedCountryValue = new ObservableField<>();
    public ObservableField<Boolean> isMaskingPreferedCountryValue = new ObservableField<>(true);

    /**
     * Returns the localized form header loaded once in the constructor.
     */
    public String getPageTitle() {
        return mPageTitle;
    }

    private String mPageTitle;

    RURegistrationActivity mActivity;

    /**
     * The isFromSignin flag is stored in isFromSigninOverlay and decides which set of labels is
     * filled. The preferred-country label and its hidden title are set in both cases.
     */
    public RegisterUserViewModel(final RURegistrationActivity activity, boolean isFromSignin) {
        mActivity = activity;
        isRegisterNow.set(true);

        mPageTitle = LocalizationLookup.getLocalizedLabel("registerUser.frmUserRegistration.formHeader");
        benefitsItems.set(LocalizationLookup.getLocalizedLabel("registerUser.frmUserRegistration.benefitsItems"));
        agreeTxt2.set(LocalizationLookup.getLocalizedLabel("registerUser.frmUserRegistration.agreeOnTermsTitle"));

        isFromSigninOverlay.set(isFromSignin);

        if(isFromSignin) {

            // In the sign-in layout every floating title starts hidden, each divider is shown, and
            // each error bar starts with its error hidden.
            isTitleTitleShow.set(false);
            titleTitle.set(LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.titleFilled"));
            titleValue.set(LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.titleDefault"));

            isGivenNameTitleShow.set(false);
            givenNameTitle.set(LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.givenNameFilled"));
            givenNameHint.set(LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.givenNameDefault"));
            isGivenNameDividerShow.set(true);
            givenNameErrorBarModel = new ErrorBarViewModel();
            givenNameErrorBarModel.isErrorShow.set(false);

            isFamilyNameTitleShow.set(false);
            familyNameTitle.set(LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.familyNameFilled"));
            familyNameHint.set(LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.familyNameDefault"));
            isFamilyNameDividerShow.set(true);
            familyNameErrorBarModel = new ErrorBarViewModel();
            familyNameErrorBarModel.isErrorShow.set(false);

            isEmailTitleShow.set(false);
            emailTitle.set(LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.emailAddressFilled"));
            emailHint.set(LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.emailAddressDefault"));
            isEmailDividerShow.set(true);
            emailErrorBarModel = new ErrorBarViewModel();
            emailErrorBarModel.isErrorShow.set(false);
        }
        else{
            paxFamilyNameLaber.set(LocalizationLookup.getLocalizedLabel("registerUser.frmUserRegistration.registeredUserFamilyNameHeader"));
            paxGivenNameLaber.set(LocalizationLookup.getLocalizedLabel("registerUser.frmUserRegistration.registeredUserGivenNameHeader"));
            emailAdLaber.set(LocalizationLookup.getLocalizedLabel("registerUser.frmUserRegistration.registeredUserEmailHeader"));
        }
        isPreferedCountryTitleShow.set(false);
        preferedCountryValue.set(LocalizationLookup.getLocalizedLabel("registerUser.frmUserRegistration.preferredCountryOfDeparture"));

    }

    /**
     * With isFromSignin true, the request comes from the activity. Otherwise it is assembled from
     * the current field values, where unset string fields give null and unset check flags give
     * false.
     */
    public MemberRegistrationRURequestDataModel buildRequest(boolean isFromSignin) {
        return isFromSignin ? mActivity.buildRegistrationRequest()  :new MemberRegistrationRURequestDataModel("CX010", emailAd.get(), paxTitleName.get(),
                paxFamilyName.get(), paxGivenName.get(), preferedCountryCode.get(), isMobilePushCheck.get(), isEmailCheck.get(), isAgree2Check.get());
    }

    /**
     * The flag is passed in again here rather than read from isFromSigninOverlay, so the caller
     * decides which request is built.
     */
    public void submitRegistration(boolean isFromSignin) {
        MemberService api = RetrofitFactory.getProfileApi(mActivity).create(MemberService.class);
        Gson gson = new Gson();
        // The request object becomes a JSON string with Gson and is wrapped as the request body,
        // sent along with the current locale from CxUtils.
        String requestJson = gson.toJson(buildRequest(isFromSignin));
        Call<MemberRegistrationRUResponseDataModel> call = api.registerMemberRu("v2", CxUtils.getLocale(), "",
                ApiUtils.createJsonBody(requestJson));

        // Progress is shown before enqueue, which returns at once. The onError, onSuccess and
        // onTechIssueError callbacks each hide it again before showing a dialog or error.
        mActivity.showProgress();
        call.enqueue(new ApiCallback<>(new ApiCallback.Listener() {
            @Override
            public void onBeforeHandling() {
            }

            @Override
            public void onSpecialHandleError(Response response) {
            }

            @Override
            public void onError(RetrofitErrorModel retrofitErrorModel) {
                // A server error is shown through ErrorHandler with the parsed error model.
                mActivity.hideProgress();
                ErrorHandler.showRetrofitError(-1, mActivity, retrofitErrorModel);
            }

            @Override
            public void onSuccess(Response response) {
                // Success shows the activity's success dialog; the response body is not read here.
                mActivity.hideProgress();
                mActivity.showSuccessDialog();
            }

            @Override
            public void onTechIssueError(Throwable t) {
                // A failure reported as a Throwable shows the default API error message.
                mActivity.hideProgress();
                ErrorHandler.showApiErrorDefault(-1, mActivity);
            }
        }));
    }

    public ErrorBarViewModel getGivenNameErrorBarModel() {
        return givenNameErrorBarModel;
    }

    public ErrorBarViewModel getEmailErrorBarModel() {
        return emailErrorBarModel;
    }

    public ErrorBarViewModel getFamilyNameErrorBarModel() {
        return familyNameErrorBarModel;
    }
}
