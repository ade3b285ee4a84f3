/*
 * Runs a registration form in one of two modes, chosen by the "isPrefilled" intent extra. In the
 * blank mode the user types the fields, with live validation. In the prefilled mode the fields
 * come from passenger details read off the intent. onCreate sets up the binding, toolbar,
 * listeners and fields in that order. Every field edit, dialog choice or observed view-model
 * change then funnels into updateCtaEnabled, which gates the action button. The country picked in
 * a separate list activity comes back through onActivityResult as a "Label (CODE)" string.
 */
package com.jallenex.mobile.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.memberRegistration.MemberRegistrationRURequestDataModel;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.handlers.PassengerInfoHelper;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.PatternValidator;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;
import com.jallenex.mobile.viewModel.RegisterUserViewModel;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;
import com.ixtafen.cxmobile.databinding.PassengerRegistrationBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RURegistrationActivity extends BaseActivity {

	private Context mContext;
	private RegisterUserViewModel mViewModel;
	/**
	 * False for the blank form, true when the fields are filled from passenger info; it decides
	 * validation, back behaviour, tracking ids and which email goes into the success text.
	 */
	private boolean isPrefilled=false;

	private PassengerRegistrationBinding mBinding;
	private CustomDialog mDialogHandler;
	/**
	 * Lazily filled cache of "Label (CODE)" strings shown by the country selector; it is built
	 * once and reused on later openings.
	 */
	private ArrayList nationalityList;
	private ActionButtonViewModel ctaButtonViewModel;
	/**
	 * Both flags stay false unless populateFormFields finds a non-empty country code.
	 */
	boolean isAUINUS;
	boolean isMY;

	/**
	 * Builds each entry as label plus the value in parentheses, skipping selector items that lack
	 * either one. For example, label "France" and value "FR" give "France (FR)", which
	 * onActivityResult later splits back apart.
	 */
	private ArrayList<String> buildNationalityList() {
		if (nationalityList == null)
			nationalityList = new ArrayList<>();
		if (nationalityList.size() <= 0) {
			String header;
			List<SelectorModel> selectors = LocalizationLookup.getSelectors2("common.ruLangPrefSelector");
			for (SelectorModel item : selectors) {
				if (!TextUtils.isEmpty(item.getValue()) && !TextUtils.isEmpty(item.getLabel())) {
					header = item.getLabel() + " (" + item.getValue() + ")";
					nationalityList.add(header);
				}
			}

		}

		return nationalityList;
	}

	/**
	 * Creates the action button model once; its initial label follows isRegisterNow at this
	 * moment, and the radio listener relabels it later.
	 */
	private void setupCtaButton() {
		RecyclerItemListener listener = new RecyclerItemListener() {
			@Override
			public void onItemClick(View v, int position) {

			}

			// The button's action runs here; onItemClick is left empty.
			@Override
			public void onItemLongClick(View v, int position) {

				// When offline, the user is sent to the no-internet screen with request code 0,
				// which onActivityResult ignores, and nothing is submitted.
				if(!CxUtils.checkNetworkAvailable(RURegistrationActivity.this)) {
					Intent noInternetIntent = new Intent(RURegistrationActivity.this, NoInternetPageActivity.class);
					noInternetIntent.putExtra("no_internet_header_title", LocalizationLookup.getLocalizedLabel("registerUser.frmUserRegistration.formHeader"));
					startActivityForResult(noInternetIntent,0);
					return;
				}
				// submitRegistration receives true for the blank form and false for the prefilled
				// form.
				if (mViewModel.isRegisterNow.get())
					mViewModel.submitRegistration(!isPrefilled);
				else
					goToMainPage();
			}

		};
		ctaButtonViewModel = new ActionButtonViewModel(listener, mViewModel.isRegisterNow.get() ? LocalizationLookup.getLocalizedLabel("registerUser.frmUserRegistration.continueButton") : LocalizationLookup.getLocalizedLabel("common.done"));
		mBinding.setCtaModel(ctaButtonViewModel);
	}


	/**
	 * Must run after nonMemberHandler is created and after setupListeners. Setting
	 * preferedCountryCode here fires the observer, which calls updateCtaEnabled and needs
	 * ctaButtonViewModel to exist.
	 */
	private void populateFormFields() {
		String benefits = mViewModel.benefitsItems.get();
		String[] items = nonMemberHandler.splitRemarks(benefits);

		for(String item: items) {
			// One checkbox row is inflated per benefit item, each with a 10dp bottom margin and no
			// top margin.
			View v = getLayoutInflater().inflate(com.jallenex.mobile.uicomponent.R.layout.fragment_layout_checkbox_item, null);

			((TextView) v.findViewById(com.jallenex.mobile.uicomponent.R.id.tv_label)).setText(nonMemberHandler.fromHtml(item));
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			int marginBottom = nonMemberHandler.dpToPx(mContext, 10);
			params.topMargin = 0;
			params.bottomMargin = marginBottom;
			mBinding.llBenefitsItems.addView(v, params);
		}
		String termsLabel = LocalizationLookup.getLocalizedLabel("registerUser.frmUserRegistration.agreeOnTermsTitle");

		// defaultValue("") makes any template tag other than "locale" render as empty text instead
		// of failing.
		Template temp = Mustache.compiler().defaultValue("").compile(termsLabel);
		Map<String, String> context = new HashMap<>();
		context.put("locale", AppSettingUtils.getAppLocale(this));
		String localizedLabel = temp.execute(context);
		new HtmlHyperlinkHandler(mBinding.tvRUAgree2, localizedLabel).setUnderlined(false).render();
		String commPrefConstent = LocalizationLookup.getLocalizedLabel("registerUser.frmUserRegistration.commPrefConsent");

		Template temp1 = Mustache.compiler().defaultValue("").compile(commPrefConstent);
		Map<String, String> context1 = new HashMap<>();
		context1.put("locale", AppSettingUtils.getAppLocale(this));
		String commPrefConstentLabel = temp1.execute(context1);
		new HtmlHyperlinkHandler(mBinding.tvCommPrefConsent, commPrefConstentLabel).setUnderlined(false).render();

		// If the country code is empty, the two flags keep their previous values, which start as
		// false.
		String countryCode = CxUtils.getCountryCode();
		if (!TextUtils.isEmpty(countryCode))
		{
			isAUINUS = countryCode.equalsIgnoreCase("AU") ||
					countryCode.equalsIgnoreCase("IN") ||
					countryCode.equalsIgnoreCase("US");
			isMY = countryCode.equalsIgnoreCase("MY");

		}

		// In the blank form for AU, IN, US and MY, the given-name block is moved to child index 2
		// of the pre-registration layout, changing the field order.
		if(!isPrefilled)
		{

			if(isAUINUS|| isMY )
			{
				LinearLayout preReg = mBinding.llRuPreReg;
				LinearLayout llGivenNameOuter = mBinding.llGivenNameOuter;
				preReg.removeView(llGivenNameOuter);
				preReg.addView(llGivenNameOuter, 2);
			}
			// When a preferred country is stored in settings, it preselects the country and shows
			// its label from the same selector list used by the picker.
			String preferedCountryCode = AppSettingUtils.getCountry(this);
			if(preferedCountryCode != null)
			{
				mViewModel.isPreferedCountryTitleShow.set(true);
				mViewModel.preferedCountryCode.set(preferedCountryCode);
				mViewModel.preferedCountryValue.set(LocalizationLookup.getSelectorLabelByValue("common.ruLangPrefSelector", preferedCountryCode));
			}
		}
		else
		{
			// Loads passenger details from the intent before any getter below reads them.
			nonMemberHandler.readPassengerInfo(getIntent());
			// For AU, IN and US, the family-name field is labelled as the first name and holds the
			// given name, and the given-name field holds the family name. MY swaps the values in
			// the same way under given/family headers. Every other country keeps the plain
			// mapping.
			if(isAUINUS)
			{
				mViewModel.paxFamilyNameLaber.set(LocalizationLookup.getLocalizedLabel("registerUser.frmUserRegistration.registeredUserFirstNameHeader"));
				mViewModel.paxGivenNameLaber.set(LocalizationLookup.getLocalizedLabel("registerUser.frmUserRegistration.registeredUserLastNameHeader"));
				mViewModel.paxFamilyName.set(nonMemberHandler.getGivenName());
				mViewModel.paxGivenName.set(nonMemberHandler.getFamilyName());
			}
			else if(isMY)
			{
				mViewModel.paxFamilyNameLaber.set(LocalizationLookup.getLocalizedLabel("registerUser.frmUserRegistration.registeredUserGivenNameHeader"));
				mViewModel.paxGivenNameLaber.set(LocalizationLookup.getLocalizedLabel("registerUser.frmUserRegistration.registeredUserFamilyNameHeader"));
				mViewModel.paxFamilyName.set(nonMemberHandler.getGivenName());
				mViewModel.paxGivenName.set(nonMemberHandler.getFamilyName());
			}
			else
			{
				mViewModel.paxFamilyNameLaber.set(LocalizationLookup.getLocalizedLabel("registerUser.frmUserRegistration.registeredUserFamilyNameHeader"));
				mViewModel.paxGivenNameLaber.set(LocalizationLookup.getLocalizedLabel("registerUser.frmUserRegistration.registeredUserGivenNameHeader"));
				mViewModel.paxFamilyName.set(nonMemberHandler.getFamilyName());
				mViewModel.paxGivenName.set(nonMemberHandler.getGivenName());
			}
			mViewModel.paxTitleName.set(nonMemberHandler.getTitle());
			mViewModel.emailAd.set(nonMemberHandler.getEmail());


			// If the departure code has no label in the selector list, the device country code and
			// its label are used instead.
			String departureCountryCode = nonMemberHandler.getDepartingCountry();
			if(departureCountryCode != null)
			{
				String departureCountry = LocalizationLookup.getSelectorLabelByValue("common.ruLangPrefSelector", departureCountryCode);
				if (TextUtils.isEmpty(departureCountry))
				{
					departureCountryCode = CxUtils.getCountryCode();
					departureCountry = LocalizationLookup.getSelectorLabelByValue("common.ruLangPrefSelector", departureCountryCode);

				}
				mViewModel.isPreferedCountryTitleShow.set(true);
				mViewModel.preferedCountryCode.set(departureCountryCode);
				mViewModel.preferedCountryValue.set(departureCountry);

			}

		}

	}

	private void setupListeners() {
		setupCtaButton();

		// Switching the radio relabels the button and re-checks whether it may be enabled.
		mBinding.rgRegistOrNot.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(checkedId == mBinding.rbRegisterNow.getId())
				{
					ctaButtonViewModel.setActionName(LocalizationLookup.getLocalizedLabel("registerUser.frmUserRegistration.continueButton"));
				}
				else
				{
					ctaButtonViewModel.setActionName(LocalizationLookup.getLocalizedLabel("common.done"));
				}
				updateCtaEnabled();
			}
		});

		// Text watchers and focus listeners exist only for the blank form. Item types are 2 for
		// family name, 3 for given name and 4 for email; email gets no focus listener.
		if(!isPrefilled)
		{
			mBinding.cetGivenNameEditText.addTextChangedListener(new NameTextWatcher(mBinding.ctvGivenNameTitle, 3));
			mBinding.cetGivenNameEditText.setOnFocusChangeListener(new NameFocusChangeListener(3));
			mBinding.cetFamilyNameEditText.addTextChangedListener(new NameTextWatcher(mBinding.ctvFamNameTitle, 2));
			mBinding.cetFamilyNameEditText.setOnFocusChangeListener(new NameFocusChangeListener(2));
			mBinding.cetEmailEditText.addTextChangedListener((new NameTextWatcher(mBinding.ctvEmailTitle, 4)));

			mBinding.llTitleSelector.setOnClickListener(view -> {showTitleDialog();});
			mBinding.llPreferedCountrySelector.setOnClickListener(view -> {openCountrySelector();});
		}
		else
		{
			mBinding.llPostPreferedCountrySelector.setOnClickListener(view -> {openCountrySelector();});
		}

		// Country and consent changes come through the view model rather than a view, so they are
		// observed here to keep the button state current.
		mViewModel.preferedCountryCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				updateCtaEnabled();
			}
		});
		mViewModel.isAgree2Check.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				updateCtaEnabled();
			}
		});

	}

	private void setupToolbar(){
		setupHeader(mViewModel.getPageTitle());
		// Back closes only this screen for the blank form, but leaves for the main page when
		// prefilled.
		if (statusBar != null) {
			statusBar.setBackVisible(true);
			statusBar.setOnBackListener(v -> {
				if(!isPrefilled)
					finish();
				else
					goToMainPage();
			});
		}
	}
	private void showTitleDialog() {
		ArrayList titles = LocalizationLookup.getSelectorLabels("ibe.frmIbePassengerDetails.titleAdult");

		ArrayAdapter<Object> adapter = new ArrayAdapter<Object>(this, com.jallenex.mobile.uicomponent.R.layout.view_layout_list_item_blue, titles);
		new AlertDialog.Builder(this)
				.setAdapter(adapter, (dialog, which) -> {
					// The dialog lists labels; the chosen label is mapped back to its selector
					// value before being stored in titleValue.
					String selectedValue = (String) titles.get(which);
					selectedValue = LocalizationLookup.getSelectorValueByLabel("ibe.frmIbePassengerDetails.titleAdult", selectedValue);

					mViewModel.isTitleTitleShow.set(true);
					mViewModel.titleValue.set(selectedValue);

					updateCtaEnabled();
				}).create().show();
	}

	private void openCountrySelector() {
		Intent intent = new Intent();
		intent.setClass(mContext, SingleTextSelectionActivity.class);
		String mainTitle = LocalizationLookup.getLocalizedLabel("registerUser.frmUserRegistration.selectPreferredCountryOfDeparture");
		intent.putExtra("title", mainTitle);
		intent.putExtra("data_list", buildNationalityList());
		String searchHintText = LocalizationLookup.getLocalizedLabel("registerUser.frmUserRegistration.selectPreferredCountryOfDeparture");
		intent.putExtra("hint", searchHintText);
		// Request code 1 is the one onActivityResult handles to read the chosen country.
		startActivityForResult(intent, 1);
	}

	/**
	 * The button state is recomputed from scratch on each call, so it can be called after any
	 * change.
	 */
	private void updateCtaEnabled() {


		// The blank form needs a title other than the default placeholder label, non-empty names
		// and email with no bar showing, a country code and consent. A shown bar blocks the button
		// even when it is only the blue tip.
		if(!isPrefilled) {
			if (!TextUtils.isEmpty(mViewModel.titleValue.get()) &&
					!mViewModel.titleValue.get().equalsIgnoreCase(LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.titleDefault")) &&
					!TextUtils.isEmpty(mViewModel.familyName.get()) && !mViewModel.getFamilyNameErrorBarModel().isErrorShow.get() &&
					!TextUtils.isEmpty(mViewModel.givenName.get()) && !mViewModel.getGivenNameErrorBarModel().isErrorShow.get() &&
					!TextUtils.isEmpty(mViewModel.email.get()) && !mViewModel.getEmailErrorBarModel().isErrorShow.get() &&
					!TextUtils.isEmpty(mViewModel.preferedCountryCode.get()) && mViewModel.isAgree2Check.get()) {
				ctaButtonViewModel.isEnabled.set(true);
			} else {
				ctaButtonViewModel.isEnabled.set(false);
			}
		}
		else
		{
			// "Ask me later" enables the button regardless of the other fields.
			if(mViewModel.isAskMeLater.get())
			{
				ctaButtonViewModel.isEnabled.set(true);
				return;
			}
			// The prefilled form checks only that every value is present and consent is given; no
			// error bars are consulted.
			if (!TextUtils.isEmpty(mViewModel.paxTitleName.get()) &&
					!TextUtils.isEmpty(mViewModel.paxFamilyName.get()) &&
					!TextUtils.isEmpty(mViewModel.paxGivenName.get()) &&
					!TextUtils.isEmpty(mViewModel.emailAd.get()) &&
					!TextUtils.isEmpty(mViewModel.preferedCountryCode.get()) && mViewModel.isAgree2Check.get()) {
				ctaButtonViewModel.isEnabled.set(true);
			} else {
				ctaButtonViewModel.isEnabled.set(false);
			}

		}
	}

	public MemberRegistrationRURequestDataModel buildRegistrationRequest() {
		// Names and email are read straight from the edit texts, while title, country and the
		// three checkboxes come from the view model.
		return new MemberRegistrationRURequestDataModel("CX015", mBinding.cetEmailEditText.getText().toString(), mViewModel.titleValue.get(), mBinding.cetFamilyNameEditText.getText().toString(), mBinding.cetGivenNameEditText.getText().toString(), mViewModel.preferedCountryCode.get(), mViewModel.isMobilePushCheck.get(), mViewModel.isEmailCheck.get(), mViewModel.isAgree2Check.get());
	}

	public void goToMainPage() {
		Intent intent = new Intent(RURegistrationActivity.this, MainActivity.class);
		startActivity(intent);
		// Finishing after the start removes this screen from the back stack.
		finish();
	}

	public void showSuccessDialog() {
		// A success event is always sent, plus one extra event for each channel the user opted
		// into.
		TealiumTracker.trackRURegistrationEvent("REGISTRATION", "SUCCESS", "");
		if (mViewModel.isMobilePushCheck.get()){
			TealiumTracker.trackRURegistrationEvent("REGISTRATION", "MOBILE_PUSH", "");
		}
		if(mViewModel.isEmailCheck.get()){
			TealiumTracker.trackRURegistrationEvent("REGISTRATION", "EMAIL", "");
		}

		// {{email}} is substituted with a plain string replace rather than Mustache. The value
		// comes from the edit text in the blank form, or from emailAd when prefilled.
		mDialogHandler.newBuilder()
				.setTitle(LocalizationLookup.getLocalizedLabel("registerUser.frmUserRegistration.successPopupTitle"))
				.setContent(LocalizationLookup.getLocalizedLabel("registerUser.frmUserRegistration.successPopupDetails").replace("{{email}}",
				!isPrefilled?mBinding.cetEmailEditText.getText().toString():mViewModel.emailAd.get()))
				.setPositiveStr(LocalizationLookup.getLocalizedLabel("registerUser.frmUserRegistration.okButton"))
				.setNegativeStr("")
				.setErrorCallback(new ViewActionListener() {
					// Closing the dialog leads to the main page.
					@Override
					public void onViewDetached(View v) {
						goToMainPage();
					}

					@Override
					public void onViewAttached(View v) {

					}
				})
				.setCancelable(true)
				.show();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {

			case 1:
				// The returned text is split at its last "(". For "France (FR)", the index is 7,
				// the name is "France" and the code is "FR". Without any "(", the whole text
				// becomes the name and the code is empty.
				if (resultCode == RESULT_OK && data != null && data.hasExtra("selection_value")) {
					String text = data.getStringExtra("selection_value");

					// Split "Label (CODE)" into the label and the code
					int index = text.lastIndexOf("(");
					int n = text.length();
					int vio_content = index;
					if (index < 0)
					{
						vio_content = n;
					}
					String countryName = text.substring(0, vio_content).trim();
					String marketCode = text.substring(vio_content, n).replace("(", ""). replace(")", "");
					mViewModel.isPreferedCountryTitleShow.set(true);
					mViewModel.preferedCountryValue.set(countryName);
					mViewModel.preferedCountryCode.set(marketCode);

				}
				break;
		}

	}

	/**
	 * Created at the start of onCreate; it reads passenger info from the intent for the prefilled
	 * form.
	 */
	PassengerInfoHelper nonMemberHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nonMemberHandler=PassengerInfoHelper.newInstance();
		setContentView(com.ixtafen.cxmobile.R.layout.activity_ru_registration);

		mContext = this;
		// The mode is read before the view model is built, because the view model takes the
		// blank-form flag.
		isPrefilled=getIntent().getBooleanExtra("isPrefilled",false);
		mViewModel = new RegisterUserViewModel(this,!isPrefilled);
		mBinding = DataBindingUtil.setContentView(this, com.ixtafen.cxmobile.R.layout.activity_ru_registration);
		mBinding.setViewModel(mViewModel);
		initBaseViews();
		setupToolbar();
		setupListeners();
		populateFormFields();
		// The dialog handler is created last; only showSuccessDialog uses it.
		mDialogHandler = new CustomDialog(this);

	}

	@Override
	protected void onPause() {

		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Runs on every resume, so returning from the country selector or the no-internet screen
		// sends another INITIATE event.
		TealiumTracker.trackRURegistrationEvent("REGISTRATION", "INITIATE", "");
	}


	@Override
	public PageViewTrackingModel getPageViewTrackingModel() {
		// The page ids and names depend on the mode.
		return new PageViewTrackingModel("RU", isPrefilled ? "frmUserRegistration" : "frmSignInRegistration", isPrefilled ? "User Registration Form" : "Pre-booking RU registration");
	}

	/**
	 * Red error style: it sets the error icon, message background and red icon background. The
	 * error icon is what lets hasErrorIcon tell it apart from the blue tip.
	 */
	private void showErrorWithBackground(ErrorBarViewModel model, String key) {
		model.errorMsg.set(LocalizationLookup.getLocalizedLabel(key));
		model.errorIcon.set(R.drawable.error_icon);
		model.msgBgColor.set(getResources().getColor(aero.panasonic.inflight.services.streaming.R.color.divider));
		model.iconBgColor.set(getResources().getColor(R.color.cx_special_red));

		model.isErrorShow.set(true);
	}

	// itemType: 2 = family name, 3 = given name, 4 = email
	private void validateField(String content, int itemType) {
		
		switch (itemType) {
		
			case 2:
				
				if (content.length() == 0) {
					showErrorIcon(mViewModel.getFamilyNameErrorBarModel(), "ibe.frmIbePassengerDetails.tipNameAsOnPassport");

				} else if (PatternValidator.isAlphabetic(content)) {
					mViewModel.getFamilyNameErrorBarModel().isErrorShow.set(false);
				} else {
					showErrorWithBackground(mViewModel.getFamilyNameErrorBarModel(), "ibe.frmIbePassengerDetails.clientSideErrors.familyNameValidChar");
				}
				break;

			case 3:
				
				if (content.length() == 0) {
					showErrorIcon(mViewModel.getGivenNameErrorBarModel(), "ibe.frmIbePassengerDetails.tipNameAsOnPassport");
				} else if (PatternValidator.isAlphabeticWithSpace(content)) {
					mViewModel.getGivenNameErrorBarModel().isErrorShow.set(false);
				} else {
					showErrorWithBackground(mViewModel.getGivenNameErrorBarModel(), "ibe.frmIbePassengerDetails.clientSideErrors.givenNameValidChar");
					
				}
				break;

			case 4:
				
				
				if (PatternValidator.isEmail(content)){
					mViewModel.getEmailErrorBarModel().isErrorShow.set(false);
				} else {
					showErrorWithBackground(mViewModel.getEmailErrorBarModel(), "olci.frmOlciPersonalDetails.clientSideErrors.invalidEmail");
				}
				break;

		}
		
		// Each validation re-evaluates the button, since it reads the bars just updated.
		updateCtaEnabled();
	}
	
	private class NameTextWatcher implements TextWatcher {

		private TextView titleTextView;
		private int itemType;
		
		public NameTextWatcher(TextView titleTextView, int itemType) {
			this.titleTextView = titleTextView;
			this.itemType = itemType;
		}
		
		@Override
        public void afterTextChanged(Editable s) {

			// The floating title follows the untrimmed text, but validation uses the trimmed text.
			// So "  " shows the title yet validates as empty and gets the tip.
			boolean isShowTitle = !TextUtils.isEmpty(s.toString());
			
			if (titleTextView != null) {
				titleTextView.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
			}
			
			validateField(s.toString().trim(), itemType);
			
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                int count) {
        }
		
	}
	private class NameFocusChangeListener implements View.OnFocusChangeListener {

		private int itemType;
		
		public NameFocusChangeListener(int itemType) {
			this.itemType = itemType;
		}
		
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			
			// The cast assumes this listener is only attached to CustomEditText fields.
			CustomEditText customEditText = (CustomEditText) v;
			
			String content = customEditText.getText().toString();
			// Puts the caret at the end of the existing text whenever focus changes.
			customEditText.setSelection(content.length());
			
			content = content.trim();
			
			if (hasFocus) {
				
				switch (itemType) {
				
					case 2:
						
						// On focus gain, the tip is shown only when no bar is showing and the
						// field is empty, so an existing red error is not replaced.
						if (!mViewModel.getFamilyNameErrorBarModel().isErrorShow.get()) {
							if (mBinding.cetFamilyNameEditText.getText().toString().length() == 0){
								showErrorIcon(mViewModel.getFamilyNameErrorBarModel(), "ibe.frmIbePassengerDetails.tipNameAsOnPassport");
							};
						}
						
						break;

					case 3:
						
						if (!mViewModel.getGivenNameErrorBarModel().isErrorShow.get()) {
							if (mBinding.cetGivenNameEditText.getText().toString().length() == 0){
								showErrorIcon(mViewModel.getGivenNameErrorBarModel(), "ibe.frmIbePassengerDetails.tipNameAsOnPassport");
							};
						}
						
						break;

				}
				
			} else {
				
				switch (itemType) {

					case 2:

							// On focus loss, only the blue tip is hidden; a red error stays
							// visible.
							if (hasErrorIcon(mViewModel.getFamilyNameErrorBarModel())) {
								mViewModel.getFamilyNameErrorBarModel().isErrorShow.set(false);
							}

							// Family name has every space removed. setText fires the text watcher
							// again, which revalidates the cleaned value.
							content = mBinding.cetFamilyNameEditText.getText().toString().trim().replace(" ", "");
							mBinding.cetFamilyNameEditText.setText(content);

						break;

					case 3:

							if (hasErrorIcon(mViewModel.getGivenNameErrorBarModel())) {
								mViewModel.getGivenNameErrorBarModel().isErrorShow.set(false);
							}

							// Given name has whitespace runs collapsed and ends trimmed; for
							// example, " Mary   Ann " becomes "Mary Ann".
							content = mBinding.cetGivenNameEditText.getText().toString().replaceAll("\\s+", " ").trim();
							mBinding.cetGivenNameEditText.setText(content);

						break;



				}
				
			}
		}
	}

	/**
	 * Blue tip style; it shares isErrorShow with the red error, so updateCtaEnabled treats both
	 * the same.
	 */
	private void showErrorIcon(ErrorBarViewModel model, String key) {
		model.errorMsg.set(LocalizationLookup.getLocalizedLabel(key));
		model.errorIcon.set(com.jallenex.mobile.uicomponent.R.drawable.icon_info_blue);
		model.isErrorShow.set(true);
		model.iconBgColor.set(getResources().getColor(com.jallenex.mobile.uicomponent.R.color.cx_mobile_blue_hit));
	}

	private boolean hasErrorIcon(ErrorBarViewModel model) {
		// Matches on the icon resource id, so only bars set by showErrorIcon count.
		return model.errorIcon.get() == com.jallenex.mobile.uicomponent.R.drawable.icon_info_blue;
	}
}
