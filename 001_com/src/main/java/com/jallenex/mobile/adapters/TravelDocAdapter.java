/*
 * Shows one passenger's travel-document form as a single RecyclerView list of typed rows: personal
 * info, one card per document with the expanded document's first and optional second field blocks,
 * the flight update, emergency contact and FFP sections, and notice rows. buildViewTypeList
 * flattens the shared TravelDocRecyclerModel into viewTypeList and writes row positions back into
 * the models. Each bind method turns a row back into a model item using those positions, so the
 * list must be rebuilt, then a notify call made, whenever a structural flag changes. Text
 * watchers, focus listeners and picker dialogs feed validateDocItem and validateContactField,
 * which store values and validity in the observable models. validateAllFields sweeps every section
 * before submit. Steps that need screens outside the list, such as pickers and scrolling, go to
 * the host through CommonActionCallback.onCommonAction with numeric action codes.
 */
package com.jallenex.mobile.adapters;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelCompanionProfile;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.activities.FrmOlciTsaNoticeActivity;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.core.utils.AppSettingUtils;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerDocumentItem;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerDocumentModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerEmergencyModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerFfpModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerFlightUpdateModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerPersonalInfoModel;
import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerSecondDocHeader;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.handlers.TravelDocModelFactory;
import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.PatternValidator;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;
import com.ixtafen.cxmobile.databinding.ErrorStateBinding;
import com.ixtafen.cxmobile.databinding.PassengerDetailProfileItemBinding;
import com.ixtafen.cxmobile.databinding.PersonalInfoBinding2;
import com.ixtafen.cxmobile.databinding.TipBinding;
import com.ixtafen.cxmobile.databinding.TitleBinding;
import com.ixtafen.cxmobile.databinding.TravelDocCopyInfoBinding;
import com.ixtafen.cxmobile.databinding.TravelDocEmergencyContactBinding;
import com.ixtafen.cxmobile.databinding.TravelDocFfpBinding;
import com.ixtafen.cxmobile.databinding.TravelDocFlightUpdateBinding;
import com.ixtafen.cxmobile.databinding.TravelDocItemBinding2;
import com.ixtafen.cxmobile.databinding.TravelDocItemSelectorBinding;
import com.ixtafen.cxmobile.databinding.TravelDocSecondHeaderBinding;
import com.ixtafen.cxmobile.databinding.TravelDocUnlockBinding;
import com.ixtafen.cxmobile.databinding.TravelDocumentCardBinding;
import com.ixtafen.cxmobile.databinding.TsaItemBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Holds one passenger's form, so every row reads from the single model passed in. At most one
 * document card is expanded at a time, and currentDoc chooses which one.
 */
public class TravelDocAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids of the contact sections are public because CountryCodeClickListener hands them
     * to the host with action 5. The host passes one back into setCountryCode to pick the section
     * to update.
     */
    public static final int VIEW_FLIGHT_UPDATE_MSG = 11;
    public static final int VIEW_EMERGENCY_CONTACT = 12;
    private static final String TAG = "f2";
    /**
     * The remaining view-type ids. Each maps to one holder class in onCreateViewHolder and one
     * branch in onBindViewHolder, so a new id needs both; otherwise onCreateViewHolder returns a
     * null holder for it.
     */
    private final int VIEW_PERSONAL_INFO = 1;
    private final int VIEW_TRAVEL_DOC_TITLE = 2;
    private final int VIEW_USE_SAME_TRAVEL_DOC = 3;
    private final int VIEW_TRAVEL_DOC_DOCUMENT_CARD = 4;
    private final int VIEW_TRAVEL_DOC_PRE_FILL_ITEM = 5;
    private final int VIEW_TRAVEL_DOC_ITEM_EDITTEXT = 6;
    private final int VIEW_TRAVEL_DOC_ITEM_SELECTOR = 7;
    private final int VIEW_TRAVEL_DOC_ADD_SECOND_DOCUMENT = 8;
    private final int VIEW_DIVIDER = 9;
    private final int VIEW_DOT_LINE = 10;
    private final int VIEW_FFP = 13;
    private final int VIEW_UPDATE_TRAVEL_DOC_TIP = 14;
    private final int VIEW_TSA = 15;
    private final int VIEW_UN_LOCK_ITEM = 16;

    /**
     * Field ids passed to validateContactField and the section listeners. Only ITEM_PHONE_NUMBER
     * is tested by value: any other id means the email field in the flight update section and the
     * contact name in the emergency section, while the FFP branch ignores the id.
     */
    private final int ITEM_PHONE_NUMBER = 1;
    private final int ITEM_EMAIL = 2;
    private final int ITEM_CONTACT_NAME = 3;
    private final int ITEM_FFP = 4;
    private final String ONE_SPACE = " ";

    /**
     * Rows of the first and last field in the expanded document's first and second blocks,
     * rewritten on every buildViewTypeList run; the second pair is -1 when the second block is
     * hidden. The bind methods compare a row with lastItemPosOfFirstDoc to choose the block, so
     * these must match the current viewTypeList.
     */
    private int firstItemPosOfFirstDoc;
    private int lastItemPosOfFirstDoc;
    private int firstItemPosOfSecondDoc;
    private int lastItemPosOfSecondDoc;
    /**
     * Row of the dot line after the document cards. It is recorded for infants too, even though
     * they get no such row, because the divider rule in onBindViewHolder uses it as its upper
     * bound.
     */
    private int dotLineAfterTravelDoc;
    /**
     * Document indexes whose second-document checkbox the user has toggled. Once an index is
     * present, buildViewTypeList no longer switches the second block on just because one of its
     * items holds a value.
     */
    private HashMap<Integer, Boolean> secondDocCheckStatus = new HashMap<>();
    /**
     * Index of the document whose fields are on screen. Bind methods, text watchers and selector
     * listeners resolve rows against this document's lists.
     */
    private int currentDoc = 0;
    private TravelDocRecyclerModel data;
    private TravelDocModelFactory dataHandler;
    private Context context;
    private LayoutInflater inflater;
    private CommonActionCallback callback;
    /**
     * Dialing code without the plus sign, taken from CxUtils.getCountryCode the first time the
     * flight update section binds with an empty code. Both copy-info checkboxes restore it when
     * unticked.
     */
    private String preFillCountryCode;
    private boolean isInfant = false;
    private ArrayList<Integer> viewTypeList;
    /**
     * True after a profile prefill. While it is set, validateDocItem keeps the prefill label and
     * runs full validation even on keystrokes. ItemFocusListener clears it when a document field
     * gains focus.
     */
    private boolean isJustBackFromTravelDocSubPage = false;
    /**
     * Row to scroll to after validateAllFields, or -1 when no error was found. It is sent to the
     * host with action 6.
     */
    private int errorPositionNeed2Scroll2 = -1;

    /**
     * Builds the row list at once, expanding document 0 because currentDoc starts at 0.
     * buildViewTypeList reads the personal info, document list and TSA models, and for non-infants
     * the flight update, emergency and FFP models, so all of them must exist first.
     */
    public TravelDocAdapter(Context context, TravelDocRecyclerModel data, TravelDocModelFactory dataHandler, CommonActionCallback callback) {
        this.context = context;
        this.data = data;
        this.dataHandler = dataHandler;
        this.callback = callback;
        this.inflater = LayoutInflater.from(context);
        // The passenger type must be non-null here. Only the exact value "INF" marks an infant,
        // which drops the contact and FFP rows and skips their validation.
        this.isInfant = data.getPassengerType().equals("INF") ? true : false;
        buildViewTypeList(currentDoc);
    }

    @Override
    public int getItemCount() {
        // Zero before the row list exists; otherwise one entry per row.
        return viewTypeList != null ? viewTypeList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes straight from viewTypeList, so the list must be rebuilt before any
        // notify call that follows a structural change.
        return viewTypeList.get(position);
    }

    /**
     * Checks both blocks of every document, including second blocks that are hidden. Each type-6
     * item whose text is non-empty but whose isValid is false gets the red expiry-date bar and
     * isRedErrorShow set. That flag is the marker clearExpiryErrors looks for. The prefill paths
     * call this after filling fields from a profile.
     */
    public void markInvalidExpiryDates() {
        ArrayList<TravelDocRecyclerDocumentModel> models = this.data.getDocumentModels();

        for (final TravelDocRecyclerDocumentModel model : models) {
            for (TravelDocRecyclerDocumentItem item : model.getFirstDocument()) {
                if (item.getItemType() == 6 && !TextUtils.isEmpty(item.uiValue.get())
                        && !item.isValid()) {
                    showServerError(item.getErrorBarModel(),
                            "olci.frmOlciTravelDoc.serverSideErrors.serverErrorExpiryDateInvalid");
                    item.isRedErrorShow.set(true);
                }
            }

            for (TravelDocRecyclerDocumentItem item : model.getSecondDocument()) {
                if (item.getItemType() == 6 && !TextUtils.isEmpty(item.uiValue.get())
                        && !item.isValid()) {
                    showServerError(item.getErrorBarModel(),
                            "olci.frmOlciTravelDoc.serverSideErrors.serverErrorExpiryDateInvalid");
                    item.isRedErrorShow.set(true);
                }
            }
        }
    }

    /**
     * Re-runs both phone fields with isUiChange and isValidateAll set, so their error bars and the
     * +852 rule apply to the current values. Both the flight update and the emergency model must
     * exist.
     */
    public void validatePhoneNumbers() {

        this.validateContactField(this.data.getFlightUpdateModel().uiValuePhoneNumber.get(), VIEW_FLIGHT_UPDATE_MSG, ITEM_PHONE_NUMBER, true, true);
        this.validateContactField(this.data.getEmergencyModel().uiValuePhoneNumber.get(), VIEW_EMERGENCY_CONTACT, ITEM_PHONE_NUMBER, true, true);
    }

    /**
     * Binds by row type. Several branches also store the row in the model so validateAllFields can
     * report it as a scroll target.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        switch (getItemViewType(position)) {
            case VIEW_PERSONAL_INFO:
                PersonalInfoHolder personalInfoHolder = (PersonalInfoHolder) holder;
                // Stores this row as the position that validateAllFields reports for personal info
                // errors.
                this.data.getPersonalInfo().setItemPosition(position);
                personalInfoHolder.setInfoModel(this.data.getPersonalInfo());
                personalInfoHolder.getBinding().setData(this.data.getPersonalInfo());
                break;

            case VIEW_TRAVEL_DOC_TITLE:
                TitleHolder titleHolder = (TitleHolder) holder;
                titleHolder.getBinding().setTitle(this.data.getTravelDocTitle());
                break;

            case VIEW_USE_SAME_TRAVEL_DOC:
                CopyInfoHolder copyInfoHolder = (CopyInfoHolder) holder;
                // One CopyInfoCheckListener class serves three checkboxes and branches on item
                // type. Here the type comes from the use-same-document model, so that branch runs
                // when the box is tapped.
                copyInfoHolder.getCheckListener().setItemType(this.data.getUseSameDocModel().getItemType());
                copyInfoHolder.getBinding().setData(this.data.getUseSameDocModel());
                break;

            case VIEW_TRAVEL_DOC_DOCUMENT_CARD:
                DocumentCardHolder documentCardHolder = (DocumentCardHolder) holder;
                // Finds the document that owns this card by matching its recorded start row; if
                // none matches, the card binds to document 0. E.g. with cards at rows 2 and 9,
                // position 9 gives docIdx 1.
                int docIdx = 0;
                for (int i = 0; i < this.data.getDocumentModels().size(); i++) {
                    if (this.data.getDocumentModels().get(i).getStartPosition() == position) {
                        docIdx = i;
                        break;
                    }
                }
                this.data.getDocumentModels().get(docIdx).getDocumentCard().setItemPosition(position);
                documentCardHolder.getBinding().setData(this.data.getDocumentModels().get(docIdx).getDocumentCard());
                documentCardHolder.getClickListener().setDocumentIdx(docIdx);
                break;

            case VIEW_TRAVEL_DOC_PRE_FILL_ITEM:
                AddDocumentHolder addDocumentHolder = (AddDocumentHolder) holder;
                // buildViewTypeList adds the prefill row only for the expanded document, so it
                // binds to currentDoc.
                addDocumentHolder.getClickListener().setDocumentIdx(currentDoc);
                TravelDocRecyclerDocumentModel travelDocRecyclerDocumentModel = this.data.getDocumentModels().get(currentDoc);
                addDocumentHolder.getBinding().setData(travelDocRecyclerDocumentModel.getDocumentSelectorModel());
                break;
            case VIEW_TRAVEL_DOC_ITEM_EDITTEXT:
                bindTravelDocItemEdit(holder, position);
                break;
            case VIEW_TRAVEL_DOC_ITEM_SELECTOR:
                bindTravelDocItem(holder, position);
                break;
            case VIEW_TRAVEL_DOC_ADD_SECOND_DOCUMENT:
                SecondDocHeaderHolder secondDocHeaderHolder = (SecondDocHeaderHolder) holder;
                secondDocHeaderHolder.getBinding().setData(this.data.getDocumentModels().get(currentDoc).getSecondDocHeader());
                secondDocHeaderHolder.getCheckChangeListener().setDocumentIdx(currentDoc);
                break;
            case VIEW_DIVIDER:
                DividerHolder dividerHolder = (DividerHolder) holder;
                dividerHolder.getBinding().setShowError(false);
                // Divider lines show only for rows after the expanded document's first field and
                // before the row just above the dot line; the error state is reset to off in every
                // case. E.g. with the first field at row 3 and the dot line at row 11, dividers at
                // rows 4 to 9 are drawn and the one at row 10 is hidden.
                if (position < (this.dotLineAfterTravelDoc - 1) && position > this.firstItemPosOfFirstDoc) {
                    dividerHolder.getBinding().setShowDivider(true);
                } else {
                    dividerHolder.getBinding().setShowDivider(false);
                }
                break;
            case VIEW_FLIGHT_UPDATE_MSG:
                bindFlightUpdate(holder, position);
                break;
            case VIEW_EMERGENCY_CONTACT:
                bindEmergency(holder, position);
                break;
            case VIEW_FFP:
                // An inhibited FFP section keeps its row but hides its root. bindFfp makes the
                // root visible again because a recycled holder may still be hidden.
                if (this.data != null && this.data.getInhibitFFP()) {
                    FfpHolder ffpHolder = (FfpHolder) holder;
                    ffpHolder.getBinding().llTravelFfpRootLayout.setVisibility(View.GONE);
                } else {
                    bindFfp(holder, position);
                }
                break;
            case VIEW_UPDATE_TRAVEL_DOC_TIP:
                ManageAccountHolder manageAccountHolder = (ManageAccountHolder) holder;
                String manageAccountMsg = LocalizationLookup.getString("common.ibeOlciManageAccountMsg");
                // An empty lookup leaves whatever message the layout already shows.
                if (!TextUtils.isEmpty(manageAccountMsg)) {
                    manageAccountHolder.getBinding().setMessage(manageAccountMsg);
                }
                break;

            case VIEW_TSA:
                TsaHolder tsaHolder = (TsaHolder) holder;
                tsaHolder.getBinding().setData(this.data.getTsaModel());
                break;
            case VIEW_UN_LOCK_ITEM:
                UnlockHolder unlockHolder = (UnlockHolder) holder;
                // Every link in the unlock text sends action 8 to the host with no extra data,
                // whatever its id, URL or type.
                HtmlHyperlinkHandler htmlHyperlinkHandler = new HtmlHyperlinkHandler(unlockHolder.getBinding().ctvTravelDocUnLockContent, this.data.getUnLockItemModel().getContent(), (linkId, linkUrl, linkType) -> callback.onCommonAction(8, null, "", -1, false));
                htmlHyperlinkHandler.render();
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        ViewDataBinding viewDataBinding;
        switch (viewType) {
            case VIEW_PERSONAL_INFO:
                viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_travel_doc_personal_info, parent, false);
                viewHolder = new PersonalInfoHolder((PersonalInfoBinding2) viewDataBinding);
                break;
            case VIEW_TRAVEL_DOC_TITLE:
                viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_travel_doc_title, parent, false);
                viewHolder = new TitleHolder((TitleBinding) viewDataBinding);
                break;
            case VIEW_USE_SAME_TRAVEL_DOC:
                viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_travel_doc_copy_info, parent, false);
                viewHolder = new CopyInfoHolder((TravelDocCopyInfoBinding) viewDataBinding);
                break;
            case VIEW_TRAVEL_DOC_PRE_FILL_ITEM:
                viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_passenger_detail_profile_selector, parent, false);
                viewHolder = new AddDocumentHolder((PassengerDetailProfileItemBinding) viewDataBinding);
                break;
            case VIEW_TRAVEL_DOC_DOCUMENT_CARD:
                viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_travel_doc_document_card, parent, false);
                viewHolder = new DocumentCardHolder((TravelDocumentCardBinding) viewDataBinding);
                break;
            case VIEW_TRAVEL_DOC_ITEM_EDITTEXT:
                viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_travel_doc_edit_text, parent, false);
                viewHolder = new TravelDocItemHolder((TravelDocItemBinding2) viewDataBinding);
                break;
            case VIEW_TRAVEL_DOC_ITEM_SELECTOR:
                viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_travel_doc_selector, parent, false);
                viewHolder = new SelectorItemHolder((TravelDocItemSelectorBinding) viewDataBinding);
                break;
            case VIEW_TRAVEL_DOC_ADD_SECOND_DOCUMENT:
                viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_travel_doc_second_doc_header, parent, false);
                viewHolder = new SecondDocHeaderHolder((TravelDocSecondHeaderBinding) viewDataBinding);
                break;
            case VIEW_DIVIDER:
                viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_passenger_detail_input_form_divider, parent, false);
                viewHolder = new DividerHolder((ErrorStateBinding) viewDataBinding);
                break;
            case VIEW_DOT_LINE:
                View view = inflater.inflate(R.layout.dot_line, parent, false);
                viewHolder = new PlaceholderHolder(view);
                break;
            case VIEW_FLIGHT_UPDATE_MSG:
                viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_travel_doc_flight_update_msg, parent, false);
                viewHolder = new FlightUpdateHolder((TravelDocFlightUpdateBinding) viewDataBinding);
                break;
            case VIEW_EMERGENCY_CONTACT:
                viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_travel_doc_emergency_contact, parent, false);
                viewHolder = new EmergencyHolder((TravelDocEmergencyContactBinding) viewDataBinding);
                break;

            case VIEW_FFP:
                viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_travel_doc_ffp, parent, false);
                viewHolder = new FfpHolder((TravelDocFfpBinding) viewDataBinding);
                break;

            case VIEW_UPDATE_TRAVEL_DOC_TIP:
                viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_passenger_detail_update_tip, parent, false);
                viewHolder = new ManageAccountHolder((TipBinding) viewDataBinding);
                break;
            case VIEW_TSA:
                viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_passenger_detail_tsa, parent, false);
                viewHolder = new TsaHolder((TsaItemBinding) viewDataBinding);
                break;
            case VIEW_UN_LOCK_ITEM:
                viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_travel_doc_un_lock, parent, false);
                viewHolder = new UnlockHolder((TravelDocUnlockBinding) viewDataBinding);
                break;
            default:
                viewHolder = null;
        }

        return viewHolder;
    }

    /**
     * Hides the bar and the red flag on every type-6 item whose bar is showing, in both blocks of
     * every document. It does this whether the bar came from markInvalidExpiryDates or from
     * showExpiryServerErrors.
     */
    public void clearServerErrors() {
        ArrayList<TravelDocRecyclerDocumentModel> models = this.data.getDocumentModels();

        for (final TravelDocRecyclerDocumentModel model : models) {
            for (TravelDocRecyclerDocumentItem item : model.getFirstDocument()) {
                if (item.getItemType() == 6 && item.getErrorBarModel().isErrorShow.get()) {
                    item.getErrorBarModel().isErrorShow.set(false);
                    item.isRedErrorShow.set(false);
                }
            }

            for (TravelDocRecyclerDocumentItem item : model.getSecondDocument()) {
                if (item.getItemType() == 6 && item.getErrorBarModel().isErrorShow.get()) {
                    item.getErrorBarModel().isErrorShow.set(false);
                    item.isRedErrorShow.set(false);
                }
            }
        }
    }

    /**
     * Sets the previous-error state and shows the birthday bar on the personal info row. Validity
     * is not changed, so the next validateAllFields run may reset isPreviousErrorShow.
     */
    public void showBirthdayServerError() {
        this.data.getPersonalInfo().isPreviousErrorShow.set(true);
        showServerError(this.data.getPersonalInfo().getErrorBarModel(), "olci.frmOlciPersonalDetails.serverSideErrors.serverErrorBirthdayInvalid");
    }

    /**
     * Shows the expiry-date message on every type-6 item that has text, valid or not. It uses the
     * alert style of showClientError and leaves isRedErrorShow unset, so clearServerErrors removes
     * these bars but clearExpiryErrors does not.
     */
    public void showExpiryServerErrors() {

        ArrayList<TravelDocRecyclerDocumentModel> models = this.data.getDocumentModels();

        for (final TravelDocRecyclerDocumentModel model : models) {
            for (TravelDocRecyclerDocumentItem item : model.getFirstDocument()) {
                if (item.getItemType() == 6 && !TextUtils.isEmpty(item.uiValue.get())) {
                    showClientError(item.getErrorBarModel(),
                            "olci.frmOlciTravelDoc.serverSideErrors.serverErrorExpiryDateInvalid");
                }
            }

            for (TravelDocRecyclerDocumentItem item : model.getSecondDocument()) {
                if (item.getItemType() == 6 && !TextUtils.isEmpty(item.uiValue.get())) {
                    showClientError(item.getErrorBarModel(),
                            "olci.frmOlciTravelDoc.serverSideErrors.serverErrorExpiryDateInvalid");
                }
            }
        }
    }

    /**
     * Shows the mpoAmError message on the FFP number's bar in the red style; no validity flag is
     * changed.
     */
    public void showMpoAmError() {
        showServerError(this.data.getFfpModel().getNumberErrorModel(),
                "ibe.frmIbePassengerDetails.clientSideErrors.mpoAmError");
    }

    /**
     * Recomputes each document's completion and card colour from the items' isValid flags. The
     * first block must be all valid, and so must the second block when it is selected or
     * mandatory; an empty block counts as complete. E.g. if the first block is all valid but a
     * mandatory second block has one invalid item, the card takes the hint colour and
     * isAllFieldValid becomes false.
     */
    public void updateDocumentCardColors() {
        boolean isFirstDocFinished;
        boolean isSecondDocFinished;

        for (final TravelDocRecyclerDocumentModel model : this.data.getDocumentModels()) {
            isFirstDocFinished = true;
            isSecondDocFinished = true;

            for (TravelDocRecyclerDocumentItem item : model.getFirstDocument()) {
                if (!item.isValid()) {
                    isFirstDocFinished = false;
                    break;
                }
            }

            if (model.getSecondDocHeader().isSecondDocumentMandatory.get() || model.getSecondDocHeader().isSecondDocumentSelected.get()) {
                for (TravelDocRecyclerDocumentItem item : model.getSecondDocument()) {
                    if (!item.isValid()) {
                        isSecondDocFinished = false;
                        break;
                    }
                }
            }

            if (isFirstDocFinished && isSecondDocFinished) {
                model.isAllFieldValid.set(true);
                model.getDocumentCard().indicatorColor.set(context.getResources().getColor(R.color.ibe_green));
            } else {
                model.isAllFieldValid.set(false);
                model.getDocumentCard().indicatorColor.set(context.getResources().getColor(R.color.cx_alpha_50_hint_text_color));
            }
        }
    }

    /**
     * Full check before submit. isFinished drops when an isValid check fails, isDocFinished drops
     * when a required field is empty, and the method returns true only when both hold. The scroll
     * target is the first failing row in this order: personal info, documents, flight update,
     * emergency, FFP. One exception: unless personal info already set the target, a document with
     * an invalid item puts its card row in place of the item row. Any failure sends action 6 with
     * the model, that row and isFinished.
     */
    public boolean validateAllFields() {
        this.errorPositionNeed2Scroll2 = -1;
        boolean isFinished = true;
        boolean isDocFinished = true;
        boolean hasSetScrollPosition = false;
        boolean hasSetDocCardScrollPosition = false;

        if (this.data.getPersonalInfo() != null) {

            // If any of the three personal validity flags is false, the check fails and this row
            // becomes the scroll target, but it does not count as an empty field.
            if (!this.data.getPersonalInfo().isCountryValid() || !this.data.getPersonalInfo().isDobValid() || !this.data.getPersonalInfo().isGenderValid()) {
                isFinished = false;
                hasSetScrollPosition = true;
                hasSetDocCardScrollPosition = true;
                this.errorPositionNeed2Scroll2 = this.data.getPersonalInfo().getItemPosition();
            }

            // A personal value counts as present if it was picked in this session or an API value
            // was loaded; the empty error shows only when both are missing. Gender and birthday
            // below follow the same rule.
            if (!this.data.getPersonalInfo().isCountrySelected.get()) {
                if (TextUtils.isEmpty(this.data.getPersonalInfo().getApiValueCountry())) {
                    this.data.getPersonalInfo().isCountryErrorDisplay.set(true);
                    if (!hasSetScrollPosition) {
                        hasSetScrollPosition = true;
                        hasSetDocCardScrollPosition = true;
                        this.errorPositionNeed2Scroll2 = this.data.getPersonalInfo().getItemPosition();
                    }
                    isFinished = false;
                    isDocFinished = false;
                } else {
                    this.data.getPersonalInfo().isCountryErrorDisplay.set(false);
                }
            } else {
                this.data.getPersonalInfo().isCountryErrorDisplay.set(false);
            }

            if (!this.data.getPersonalInfo().isGenderSelected.get()) {
                if (TextUtils.isEmpty(this.data.getPersonalInfo().getApiValueGender())) {
                    this.data.getPersonalInfo().isGenderErrorDisplay.set(true);
                    if (!hasSetScrollPosition) {
                        hasSetScrollPosition = true;
                        hasSetDocCardScrollPosition = true;
                        this.errorPositionNeed2Scroll2 = this.data.getPersonalInfo().getItemPosition();
                    }
                    isFinished = false;
                    isDocFinished = false;
                } else {
                    this.data.getPersonalInfo().isGenderErrorDisplay.set(false);
                }
            } else {
                this.data.getPersonalInfo().isGenderErrorDisplay.set(false);
            }

            if (!this.data.getPersonalInfo().isBirthDaySelected.get()) {
                if (TextUtils.isEmpty(this.data.getPersonalInfo().getDateOfBirth())) {
                    this.data.getPersonalInfo().isBirthDayErrorDisplay.set(true);
                    this.data.getPersonalInfo().isPreviousErrorShow.set(true);
                    if (!hasSetScrollPosition) {
                        hasSetScrollPosition = true;
                        hasSetDocCardScrollPosition = true;
                        this.errorPositionNeed2Scroll2 = this.data.getPersonalInfo().getItemPosition();
                    }
                    isFinished = false;
                    isDocFinished = false;
                } else {
                    this.data.getPersonalInfo().isBirthDayErrorDisplay.set(false);
                    this.data.getPersonalInfo().isPreviousErrorShow.set(false);
                }
            } else {
                this.data.getPersonalInfo().isBirthDayErrorDisplay.set(false);
                this.data.getPersonalInfo().isPreviousErrorShow.set(false);
            }

        }

        // Checks every document, not only the expanded one. Item positions are the ones recorded
        // when each item was last laid out or bound.
        for (final TravelDocRecyclerDocumentModel model : this.data.getDocumentModels()) {
            boolean isCurrentDocFinished = true;

            for (TravelDocRecyclerDocumentItem item : model.getFirstDocument()) {
                // For selectors, isSelectorValueEmpty can lag behind the value. If the field now
                // has text, the flag is cleared instead of raising the empty error.
                if (!item.isEditText()) {
                    if (!item.isSelectorValueEmpty.get()) {
                        item.displayEmtpyErrorBar.set(false);
                    } else {
                        if (!TextUtils.isEmpty(item.uiValue.get())) {
                            item.isSelectorValueEmpty.set(false);
                            item.displayEmtpyErrorBar.set(false);
                        } else {
                            item.displayEmtpyErrorBar.set(true);
                            if (!hasSetScrollPosition) {
                                hasSetScrollPosition = true;
                                this.errorPositionNeed2Scroll2 = item.getItemPosition();
                            }
                            isDocFinished = false;
                        }
                    }
                } else {
                    // Optional text fields skip the empty check but still go through the isValid
                    // test below.
                    if(!item.isOptionalEditText()){
                        if (!TextUtils.isEmpty(item.uiValue.get())) {
                            item.displayEmtpyErrorBar.set(false);
                        } else {
                            item.displayEmtpyErrorBar.set(true);
                            if (!hasSetScrollPosition) {
                                hasSetScrollPosition = true;
                                this.errorPositionNeed2Scroll2 = item.getItemPosition();
                            }
                            isDocFinished = false;
                        }
                    }
                }

                // Validity is tested apart from emptiness, so one item can fail both checks and
                // lower both flags.
                if (!item.isValid()) {
                    if (!hasSetScrollPosition) {
                        hasSetScrollPosition = true;
                        this.errorPositionNeed2Scroll2 = item.getItemPosition();
                    }
                    isCurrentDocFinished = false;
                    isFinished = false;
                }
            }

            // The second block is checked only when it is selected or mandatory, which matches the
            // rows buildViewTypeList shows.
            if (model.getSecondDocHeader().isSecondDocumentMandatory.get() || model.getSecondDocHeader().isSecondDocumentSelected.get()) {
                for (TravelDocRecyclerDocumentItem item : model.getSecondDocument()) {
                    if (!item.isEditText()) {
                        if (!item.isSelectorValueEmpty.get()) {
                            item.displayEmtpyErrorBar.set(false);
                            // A filled second-block selector also has its divider hidden here,
                            // which the first-block loop does not do.
                            item.isDividerShow.set(false);
                        } else {
                            if (!TextUtils.isEmpty(item.uiValue.get())) {
                                item.isSelectorValueEmpty.set(false);
                                item.displayEmtpyErrorBar.set(false);
                            } else {
                                item.displayEmtpyErrorBar.set(true);
                                if (!hasSetScrollPosition) {
                                    hasSetScrollPosition = true;
                                    this.errorPositionNeed2Scroll2 = item.getItemPosition();
                                }
                                isDocFinished = false;
                            }
                        }
                    } else {
                        if (!item.isOptionalEditText()) {
                            if (!TextUtils.isEmpty(item.uiValue.get())) {
                                item.displayEmtpyErrorBar.set(false);
                            } else {
                                item.displayEmtpyErrorBar.set(true);
                                if (!hasSetScrollPosition) {
                                    hasSetScrollPosition = true;
                                    this.errorPositionNeed2Scroll2 = item.getItemPosition();
                                }
                                isDocFinished = false;
                            }
                        }
                    }

                    if (!item.isValid()) {
                        if (!hasSetScrollPosition) {
                            hasSetScrollPosition = true;
                            this.errorPositionNeed2Scroll2 = item.getItemPosition();
                        }
                        isFinished = false;
                        isCurrentDocFinished = false;
                    }
                }
            }

            // The card colour here depends only on isValid failures, not on the empty checks
            // above. The first unfinished card takes the scroll target unless personal info
            // already set it.
            if (isCurrentDocFinished) {
                model.isAllFieldValid.set(true);
                model.getDocumentCard().indicatorColor.set(context.getResources().getColor(R.color.ibe_green));
            } else {
                model.isAllFieldValid.set(false);
                model.getDocumentCard().indicatorColor.set(context.getResources().getColor(R.color.cx_alpha_50_hint_text_color));
                if (!hasSetDocCardScrollPosition) {
                    hasSetDocCardScrollPosition = true;
                    this.errorPositionNeed2Scroll2 = model.getDocumentCard().getItemPosition();
                }
            }

            // With the use-same-document box ticked, the loop stops after document 0 because the
            // other cards are locked.
            if (this.data.getUseSameDocModel().isCheck.get()) {
                break;
            }
        }

        // Infants have no contact or FFP rows, so those sections are skipped.
        if (!this.isInfant) {

            // Flight Update
            if (this.data.getFlightUpdateModel() != null) {
                // Section validity comes from validateContactField, which sets it only when both
                // fields of the section pass.
                if (!this.data.getFlightUpdateModel().isSectionValid()) {
                    isFinished = false;
                    if (!hasSetScrollPosition) {
                        hasSetScrollPosition = true;
                        this.errorPositionNeed2Scroll2 = this.data.getFlightUpdateModel().getItemPosition();
                    }
                }
            }

            // validateContactField sets isEmailEmpty. A loaded API value still satisfies this
            // check when the field was never edited, and the phone branch below uses the same
            // rule.
            if (this.data.getFlightUpdateModel().isEmailEmpty.get()) {
                if (!TextUtils.isEmpty(this.data.getFlightUpdateModel().getApiValueEmail())) {
                    this.data.getFlightUpdateModel().displayEmailEmptyError.set(false);
                } else {
                    this.data.getFlightUpdateModel().displayEmailEmptyError.set(true);
                    if (!hasSetScrollPosition) {
                        hasSetScrollPosition = true;
                        this.errorPositionNeed2Scroll2 = this.data.getFlightUpdateModel().getItemPosition();
                    }
                    isDocFinished = false;
                }
            } else {
                this.data.getFlightUpdateModel().displayEmailEmptyError.set(false);
            }

            if (this.data.getFlightUpdateModel().isPhoneNumberEmpty.get()) {
                if (!TextUtils.isEmpty(this.data.getFlightUpdateModel().getApiValuePhoneNumber())) {
                    this.data.getFlightUpdateModel().displayPhoneNumberEmptyError.set(false);
                } else {
                    this.data.getFlightUpdateModel().displayPhoneNumberEmptyError.set(true);
                    if (!hasSetScrollPosition) {
                        hasSetScrollPosition = true;
                        this.errorPositionNeed2Scroll2 = this.data.getFlightUpdateModel().getItemPosition();
                    }
                    isDocFinished = false;
                }
            } else {
                this.data.getFlightUpdateModel().displayPhoneNumberEmptyError.set(false);
            }
        }

        if (!this.isInfant && this.data.getEmergencyModel() != null) {

            // Emergency
            if (this.data.getEmergencyModel().isCheck.get() || this.data.getEmergencyModel().isMandatory()) {
                if (!this.data.getEmergencyModel().isSectionValid()) {
                    isFinished = false;
                    if (!hasSetScrollPosition) {
                        hasSetScrollPosition = true;
                        this.errorPositionNeed2Scroll2 = this.data.getEmergencyModel().getItemPosition();
                    }
                }
            }

            if (this.data.getEmergencyModel().isCheck.get() || this.data.getEmergencyModel().isMandatory()) {
                if (this.data.getEmergencyModel().isContactNameEmpty.get()) {
                    if (!TextUtils.isEmpty(this.data.getEmergencyModel().getApiValueContact())) {
                        this.data.getEmergencyModel().displayContactNameEmptyError.set(false);
                    } else {
                        this.data.getEmergencyModel().displayContactNameEmptyError.set(true);
                        if (!hasSetScrollPosition) {
                            hasSetScrollPosition = true;
                            this.errorPositionNeed2Scroll2 = this.data.getEmergencyModel().getItemPosition();
                        }
                        isDocFinished = false;
                    }
                } else {
                    this.data.getEmergencyModel().displayContactNameEmptyError.set(false);
                }

                if (this.data.getEmergencyModel().isPhoneNumberEmpty.get()) {
                    if (!TextUtils.isEmpty(this.data.getEmergencyModel().getApiValuePhoneNumber())) {
                        this.data.getEmergencyModel().displayPhoneNumberEmptyError.set(false);
                    } else {
                        this.data.getEmergencyModel().displayPhoneNumberEmptyError.set(true);
                        if (!hasSetScrollPosition) {
                            hasSetScrollPosition = true;
                            this.errorPositionNeed2Scroll2 = this.data.getEmergencyModel().getItemPosition();
                        }
                        isDocFinished = false;
                    }
                } else {
                    this.data.getEmergencyModel().displayPhoneNumberEmptyError.set(false);
                }
            }
        }

        if (!this.isInfant && this.data.getFfpModel() != null) {
            // FFP
            if (this.data.getFfpModel().isCheck.get()) {
                if (!this.data.getFfpModel().isSectionValid()) {
                    isFinished = false;
                    if (!hasSetScrollPosition) {
                        hasSetScrollPosition = true;
                        this.errorPositionNeed2Scroll2 = this.data.getFfpModel().getItemPosition();
                    }
                }
            }

            // The FFP section is checked only when its box is ticked. A missing program name
            // raises its empty error and hides its divider.
            if (this.data.getFfpModel().isCheck.get()) {
                if (this.data.getFfpModel().isFfpNameEmpty.get()) {
                    if (!TextUtils.isEmpty(this.data.getFfpModel().getApiValueProgramName())) {
                        this.data.getFfpModel().displayFfpNameEmptyError.set(false);
                    } else {
                        this.data.getFfpModel().displayFfpNameEmptyError.set(true);
                        this.data.getFfpModel().isProgramNameDividerShow.set(false);
                        if (!hasSetScrollPosition) {
                            hasSetScrollPosition = true;
                            this.errorPositionNeed2Scroll2 = this.data.getFfpModel().getItemPosition();
                        }
                        isDocFinished = false;
                    }
                } else {
                    this.data.getFfpModel().displayFfpNameEmptyError.set(false);
                }

                if (this.data.getFfpModel().isFfpNumberEmpty.get()) {
                    if (!TextUtils.isEmpty(this.data.getFfpModel().getApiValueNumber())) {
                        this.data.getFfpModel().displayFfpNumberEmptyError.set(false);
                    } else {
                        this.data.getFfpModel().displayFfpNumberEmptyError.set(true);
                        if (!hasSetScrollPosition) {
                            this.errorPositionNeed2Scroll2 = this.data.getFfpModel().getItemPosition();
                        }
                        isDocFinished = false;
                    }
                } else {
                    this.data.getFfpModel().displayFfpNumberEmptyError.set(false);
                }
            }
        }

        // Action 6 carries the model, the scroll row (possibly -1) and isFinished, which is still
        // true when only empty fields failed.
        if (!isFinished || !isDocFinished) {
            this.callback.onCommonAction(6, this.data, "", this.errorPositionNeed2Scroll2, isFinished);

        }

        // Folds the empty-field result into the return value.
        if (!isDocFinished || !isFinished) {
            isFinished = false;
        }

        return isFinished;
    }

    /**
     * Rebuilds the row list from the model and writes row positions back into it. A negative
     * argument keeps currentDoc, but because the parameter shadows the field in the loop test, no
     * document is expanded. Example with two documents, document 0 expanded, three first-block
     * fields, no second block, no locks, no prefill and use-same allowed: 0 personal, 1 title, 2
     * card, 3-5 fields, 6 second-doc header, 7 divider, 8 use-same, 9 card, 10 divider, 11 dot
     * line, 12 flight update, 13 emergency, 14 FFP.
     */
    private void buildViewTypeList(int currentDoc) {
        this.viewTypeList = new ArrayList<Integer>();
        if (currentDoc >= 0) {
            this.currentDoc = currentDoc;
        }

        // Personal Info
        this.viewTypeList.add(VIEW_PERSONAL_INFO);
        // A locked birth date adds an unlock notice straight after personal info, which moves
        // every later row down by one.
        if (this.data.getPersonalInfo().isDobLock.get()) {
            viewTypeList.add(VIEW_UN_LOCK_ITEM);
        }
        // Title
        this.viewTypeList.add(VIEW_TRAVEL_DOC_TITLE);

        boolean showTip = false;
        for (int i = 0; i < this.data.getDocumentModels().size(); i++) {

            TravelDocRecyclerDocumentModel model = this.data.getDocumentModels().get(i);
            model.setDocumentIdx(i);
            // The card's row is recorded so onBindViewHolder can tell which document a card row
            // belongs to.
            model.setStartPosition(this.viewTypeList.size());
            this.viewTypeList.add(VIEW_TRAVEL_DOC_DOCUMENT_CARD);

            if (i == currentDoc) {
                model.getDocumentCard().isExpand.set(true);

                // The prefill row appears only when member profiles exist and the document has no
                // locked item. It also switches on the manage-account tip at the end of the list.
                if (model.getMemberTravelDoc() != null && model.getMemberTravelDoc().size() > 0 && !model.isHasLockItem()) {
                    this.viewTypeList.add(VIEW_TRAVEL_DOC_PRE_FILL_ITEM);
                    showTip = true;
                }

                for (int j = 0; j < model.getFirstDocument().size(); j++) {
                    if (j == 0) {
                        this.firstItemPosOfFirstDoc = this.viewTypeList.size();
                    }
                    TravelDocRecyclerDocumentItem item = model.getFirstDocument().get(j);
                    // Each field's row is stored on its item. The bind methods subtract the
                    // block's first row from it to get the list index, and validateAllFields uses
                    // it as a scroll target.
                    item.setItemPosition(this.viewTypeList.size());
                    if (item.isEditText()) {
                        this.viewTypeList.add(VIEW_TRAVEL_DOC_ITEM_EDITTEXT);
                    } else {
                        this.viewTypeList.add(VIEW_TRAVEL_DOC_ITEM_SELECTOR);
                    }
                }

                this.lastItemPosOfFirstDoc = this.viewTypeList.size() - 1;

                // The expanded document always gets a second-doc header row, even when its fields
                // are hidden.
                model.getSecondDocHeader().setViewPosition(this.viewTypeList.size());
                this.viewTypeList.add(VIEW_TRAVEL_DOC_ADD_SECOND_DOCUMENT);

                // Until the user toggles this document's checkbox, any second-block item with text
                // switches the block on, so prefilled values are shown.
                if (!this.secondDocCheckStatus.containsKey(i)) {
                    for (TravelDocRecyclerDocumentItem item : model.getSecondDocument()) {
                        if (!TextUtils.isEmpty(item.uiValue.get())) {
                            model.getSecondDocHeader().isSecondDocumentSelected.set(true);
                            break;
                        }
                    }
                }

                if (model.getSecondDocHeader().isSecondDocumentSelected.get() || model.getSecondDocHeader().isSecondDocumentMandatory.get()) {
                    for (int j = 0; j < model.getSecondDocument().size(); j++) {
                        if (j == 0) {
                            this.firstItemPosOfSecondDoc = this.viewTypeList.size();
                        }
                        TravelDocRecyclerDocumentItem item = model.getSecondDocument().get(j);
                        item.setItemPosition(this.viewTypeList.size());
                        if (item.isEditText()) {
                            this.viewTypeList.add(VIEW_TRAVEL_DOC_ITEM_EDITTEXT);
                        } else {
                            this.viewTypeList.add(VIEW_TRAVEL_DOC_ITEM_SELECTOR);
                        }
                    }

                    this.lastItemPosOfSecondDoc = this.viewTypeList.size() - 1;
                } else {
                    // With no second block both markers are -1, and every field row up to
                    // lastItemPosOfFirstDoc maps to the first block.
                    this.firstItemPosOfSecondDoc = -1;
                    this.lastItemPosOfSecondDoc = -1;

                }
            } else {
                model.getDocumentCard().isExpand.set(false);
            }

            // The end row is this document's last row before its divider; for a collapsed document
            // that is the card itself.
            model.setEndPosition(this.viewTypeList.size() - 1);
            this.viewTypeList.add(VIEW_DIVIDER);
            // Copy info
            if (i == 0 && this.data.isTravelDocVersionSame() && !this.data.isDocumentHasLockItem()) {
                this.viewTypeList.add(VIEW_USE_SAME_TRAVEL_DOC);
            }
        }

        if (this.data.isDocumentHasLockItem()) {
            this.viewTypeList.add(VIEW_UN_LOCK_ITEM);
        }

        // Infants get no dot line, but the index is still recorded for the divider rule.
        if (!this.isInfant) {
            this.dotLineAfterTravelDoc = this.viewTypeList.size();
            this.viewTypeList.add(VIEW_DOT_LINE);
        } else {
            this.dotLineAfterTravelDoc = this.viewTypeList.size();
        }

        // Contact and FFP rows are added only for non-infant passengers with a non-empty type, and
        // each section records its own row. A locked phone or email adds an unlock notice below
        // the section.
        if (!TextUtils.isEmpty(this.data.getPassengerType()) || this.isInfant) {
            if (!this.isInfant) {
                this.data.getFlightUpdateModel().setViewPosition(this.viewTypeList.size());
                this.viewTypeList.add(VIEW_FLIGHT_UPDATE_MSG);
                if (this.data.getFlightUpdateModel().isPhoneNumberLock.get() || this.data.getFlightUpdateModel().isEmailLock.get()) {
                    this.viewTypeList.add(VIEW_UN_LOCK_ITEM);
                }
            }
        }

        if (!TextUtils.isEmpty(this.data.getPassengerType()) || this.isInfant) {
            if (!this.isInfant) {
                this.data.getEmergencyModel().setViewPosition(this.viewTypeList.size());
                this.viewTypeList.add(VIEW_EMERGENCY_CONTACT);
                if (this.data.getEmergencyModel().isPhoneNumberLock.get()) {
                    this.viewTypeList.add(VIEW_UN_LOCK_ITEM);
                }
            }
        }

        if (!TextUtils.isEmpty(this.data.getPassengerType()) || this.isInfant) {
            if (!this.isInfant) {
                this.data.getFfpModel().setViewPosition(this.viewTypeList.size());
                this.viewTypeList.add(VIEW_FFP);
            }
        }

        // The TSA row brings its own dot line and is added for infants as well.
        if (this.data.getTsaModel().isTsaShow.get()) {
            this.viewTypeList.add(VIEW_DOT_LINE);
            this.viewTypeList.add(VIEW_TSA);
        }

        // The tip is added only when a prefill row was shown.
        if (showTip) {
            this.viewTypeList.add(VIEW_UPDATE_TRAVEL_DOC_TIP);
        }

        // Card colours are refreshed because the rebuild may change which second blocks count.
        updateDocumentCardColors();
    }

    /**
     * On the first bind with an empty code, fills the dialing code by passing
     * CxUtils.getCountryCode through the letter-to-numeric mapping. The plus-free form is kept in
     * preFillCountryCode for the copy-info untick path.
     */
    private void bindFlightUpdate(RecyclerView.ViewHolder holder, int position) {
        FlightUpdateHolder flightUpdateHolder = (FlightUpdateHolder) holder;
        if (TextUtils.isEmpty(this.data.getFlightUpdateModel().uiValueCountryCode.get())) {
            String countryCode = CxUtils.getCountryCode();
            if (!TextUtils.isEmpty(countryCode)) {
                countryCode = LocalizationLookup.getMappedValue("ibe.frmIbePassengerDetails.countryCodeLetterToNumeric", countryCode);
                this.preFillCountryCode = countryCode.replace("+", "");

                if (!TextUtils.isEmpty(countryCode)) {
                    this.data.getFlightUpdateModel().uiValueCountryCode.set(countryCode);
                    this.data.getFlightUpdateModel().setApiValueCountryCode(countryCode.replace("+", ""));
                }
            }
        }

        // The row is stored for validateAllFields. setModel must come before setViewPosition,
        // because setViewPosition configures the focus listeners that setModel creates.
        this.data.getFlightUpdateModel().setItemPosition(position);
        flightUpdateHolder.setModel(this.data.getFlightUpdateModel());
        flightUpdateHolder.setViewPosition(this.data.getFlightUpdateModel().getViewPosition());
        flightUpdateHolder.getBinding().setData(this.data.getFlightUpdateModel());
    }

    /**
     * Called by the host after the country picker started with action 1. For a USA-segment
     * document, it compares the old value of the expanded document's type-4 field with the new
     * code. Going from a non-USA value to "USA" makes the second block mandatory, any other change
     * clears that, and the list is rebuilt only when the flag flips. E.g. "CAN" to "USA" sets it
     * and "USA" to "USA" clears it; an empty old value changes nothing. The new country is then
     * stored in personal info.
     */
    public void onCountrySelected(String countryCode, String countryName) {
        // First check if need to update the second doc header
        String previousCountry = "";

        for (TravelDocRecyclerDocumentItem item : this.data.getDocumentModels().get(this.currentDoc).getFirstDocument()) {
            if (item.getItemType() == 4) {
                previousCountry = item.getApiValue();
            }
        }

        if (this.data.getDocumentModels().get(this.currentDoc).isUsaSegment()) {
            TravelDocRecyclerSecondDocHeader header = this.data.getDocumentModels().get(this.currentDoc).getSecondDocHeader();
            if (!TextUtils.isEmpty(previousCountry)) {
                if (!previousCountry.equals("USA") && countryCode.equals("USA")) {
                    if (!header.isSecondDocumentMandatory.get()) {
                        header.isSecondDocumentMandatory.set(true);
                        buildViewTypeList(this.currentDoc);
                        this.notifyDataSetChanged();
                    }
                } else {
                    if (header.isSecondDocumentMandatory.get()) {
                        header.isSecondDocumentMandatory.set(false);
                        buildViewTypeList(this.currentDoc);
                        this.notifyDataSetChanged();
                    }
                }
            }
        }

        this.data.getPersonalInfo().setApiValueCountry(countryCode);
        this.data.getPersonalInfo().uiValueCountry.set(countryName);
        this.data.getPersonalInfo().countryTitleShow.set(true);
        this.data.getPersonalInfo().setCountryValid(true);
        this.data.getPersonalInfo().isCountrySelected.set(true);
    }

    /**
     * Maps the row to an item of the expanded document. Rows up to lastItemPosOfFirstDoc belong to
     * the first block and the rest to the second, and the index is the row minus the block's first
     * recorded row. E.g. with the first field at row 3, position 5 gives index 2 in the first
     * block. The block used must be non-empty.
     */
    private void bindTravelDocItem(RecyclerView.ViewHolder holder, int position) {
        SelectorItemHolder selectorItemHolder = (SelectorItemHolder) holder;
        boolean isFirstDocument = false;
        int selectorDataPosition;

        if (position <= this.lastItemPosOfFirstDoc) {
            selectorDataPosition = position - this.data.getDocumentModels().get(this.currentDoc).getFirstDocument().get(0).getItemPosition();
            isFirstDocument = true;
        } else {
            selectorDataPosition = position - this.data.getDocumentModels().get(this.currentDoc).getSecondDocument().get(0).getItemPosition();
        }

        TravelDocRecyclerDocumentItem item;

        if (isFirstDocument) {
            item = this.data.getDocumentModels().get(this.currentDoc).getFirstDocument().get(selectorDataPosition);
        } else {
            item = this.data.getDocumentModels().get(this.currentDoc).getSecondDocument().get(selectorDataPosition);
        }

        // The row is stored again on the item because rows shift when the list is rebuilt.
        item.setItemPosition(position);
        selectorItemHolder.getBinding().setData(item);
        selectorItemHolder.setItem(item);

        String selectorKey = "";
        // Only type 1 gets a selector key. With an empty key, setSelectorArgs builds no list, so
        // other types depend on their own onClick branches.
        if (item.getItemType() == 1) {
            selectorKey = "olci.common.travelDocumentType";
            selectorItemHolder.getSelectorClickListener().setSelectorArgs(selectorDataPosition, this.currentDoc, item.getItemType(), selectorKey, isFirstDocument);
        }
        selectorItemHolder.getSelectorClickListener().setSelectorArgs(selectorDataPosition, this.currentDoc, item.getItemType(), selectorKey, isFirstDocument);
    }

    /**
     * Makes the FFP root visible again for recycled holders and wires the holder's listeners to
     * the model; setModel must run before setViewPosition.
     */
    private void bindFfp(RecyclerView.ViewHolder holder, int position) {

        FfpHolder ffpHolder = (FfpHolder) holder;
        ffpHolder.getBinding().llTravelFfpRootLayout.setVisibility(View.VISIBLE);

        this.data.getFfpModel().setItemPosition(position);
        ffpHolder.setModel(this.data.getFfpModel());
        ffpHolder.setViewPosition(this.data.getFfpModel().getViewPosition());
        ffpHolder.getBinding().setData(this.data.getFfpModel());
    }

    /**
     * Called with a value picked for a document field. When the personal country is "USA" and the
     * document is a USA segment, a first-block pick of "USA" clears the mandatory second block and
     * any other value sets it, rebuilding only on change. The picked values are then stored, and
     * the item is marked valid and not empty.
     */
    public void onDocumentItemSelected(int documentIdx, int dataPosition, boolean isFirstDocument, String uiValue, String apiValue) {

        String usaCode = this.data.getPersonalInfo().getApiValueCountry();

        if (isFirstDocument && this.data.getDocumentModels().get(documentIdx).isUsaSegment()
                && !TextUtils.isEmpty(usaCode) && usaCode.equals("USA")) {
            TravelDocRecyclerSecondDocHeader header = this.data.getDocumentModels().get(documentIdx).getSecondDocHeader();
            if (apiValue.equals("USA")) {
                if (header.isSecondDocumentMandatory.get()) {
                    header.isSecondDocumentMandatory.set(false);
                    this.buildViewTypeList(this.currentDoc);
                    this.notifyDataSetChanged();
                }
            } else if (!header.isSecondDocumentMandatory.get()) {
                header.isSecondDocumentMandatory.set(true);
                this.buildViewTypeList(this.currentDoc);
                this.notifyDataSetChanged();
            }
        }


        TravelDocRecyclerDocumentItem item;

        if (isFirstDocument) {
            item = this.data.getDocumentModels().get(documentIdx).getFirstDocument().get(dataPosition);
        } else {
            item = this.data.getDocumentModels().get(documentIdx).getSecondDocument().get(dataPosition);
        }

        // Picked values are accepted as valid without further checks, and the card colours are
        // refreshed.
        item.setApiValue(apiValue);
        item.uiValue.set(uiValue);
        item.isTitleShow.set(true);
        item.isSelectorValueEmpty.set(false);
        item.setValid(true);
        this.updateDocumentCardColors();
    }

    /**
     * Normalises the code so the display keeps a plus sign and the API value does not. E.g. "852"
     * and "+852" both give display "+852" and API "852"; other view types are ignored.
     */
    public void setCountryCode(int viewType, String countryCode) {
        if (!countryCode.startsWith("+")) {
            countryCode = "+" + countryCode;
        }
        switch (viewType) {

            case VIEW_FLIGHT_UPDATE_MSG:
                this.data.getFlightUpdateModel().setApiValueCountryCode(countryCode.replace("+", ""));
                this.data.getFlightUpdateModel().uiValueCountryCode.set(countryCode);
                break;
            case VIEW_EMERGENCY_CONTACT:
                this.data.getEmergencyModel().setApiValueCountryCode(countryCode.replace("+", ""));
                this.data.getEmergencyModel().uiValueCountryCode.set(countryCode);
                break;
        }
    }

    /**
     * Auto-fills documents from the passenger's saved profile. A document qualifies when it has no
     * booking-level document and exactly one member profile whose names match the passenger's. Its
     * first block is then filled, the prefill label set, index 0 recorded and invalid expiry dates
     * flagged.
     */
    public void prefillFromPassenger(HubPassenger passenger) {
        this.isJustBackFromTravelDocSubPage = true;

        if (this.data.getDocumentModels() != null) {
            for (int i = 0; i < this.data.getDocumentModels().size(); i++) {
                // collection and result refer to the same model object.
                TravelDocRecyclerDocumentModel collection = this.data.getDocumentModels().get(i);
                TravelDocRecyclerDocumentModel result = this.data.getDocumentModels().get(i);
                if (collection.isBookingLevelTravelDocNull() && collection.getMemberTravelDoc() != null && collection.getMemberTravelDoc().size() == 1) {
                    TravelCompanionProfile profile = collection.getMemberTravelDoc().get(0);
                    // All three checked names must be non-empty, and family and given names must
                    // match ignoring case.
                    if (!CxUtils.isEmpty(passenger.getFamilyName()) && !CxUtils.isEmpty(passenger.getGivenName()) && !CxUtils.isEmpty(profile.getFamilyName()) && !CxUtils.isEmpty(passenger.getFamilyName()) && passenger.getFamilyName().equalsIgnoreCase(profile.getFamilyName()) && passenger.getGivenName().equalsIgnoreCase(profile.getGivenName())) {
                        TravelCompanionProfile matchProfile = this.data.getDocumentModels().get(i).getMemberTravelDoc().get(0);
                        result.setFirstDocument(dataHandler.fillItemsFromProfile(matchProfile, result.getFirstDocument()));
                        String passengerFullName = CxUtils.formatName(matchProfile.getTitle(), matchProfile.getGivenName(), matchProfile.getFamilyName());
                        String travelDocumentTypeKey = LocalizationLookup.getMappedValue("olci.common.travelDocumentType", matchProfile.getTravelDocumentType());
                        String nationalityKey = "";
                        if (!TextUtils.isEmpty(matchProfile.getCountryCode())) {
                            nationalityKey = LocalizationLookup.getMappedValue("olci.frmOlciTravelDoc.nationality", matchProfile.getCountryCode().trim());
                        }

                        // Label format: formatted name, " - ", document type text, ", ",
                        // nationality text. The nationality part is empty when the profile has no
                        // country code.
                        String value = passengerFullName + " - " + travelDocumentTypeKey + ", " + nationalityKey;

                        result.getDocumentSelectorModel().label.set(value);
                        result.getDocumentSelectorModel().isTitleShow.set(true);
                        result.setPreFillDocIdx(0); // only has one pre fill doc
                        notifyItemChanged(result.getDocumentSelectorModel().getItemPosition());
                        this.markInvalidExpiryDates();
                    }
                }
            }
        }
    }

    /**
     * Hides only the bars raised by markInvalidExpiryDates, since only those set isRedErrorShow;
     * bars from showExpiryServerErrors stay visible.
     */
    public void clearExpiryErrors() {
        for (TravelDocRecyclerDocumentModel model : this.data.getDocumentModels()) {
            for (TravelDocRecyclerDocumentItem item : model.getFirstDocument()) {
                if (item.getItemType() == 6 && item.getErrorBarModel().isErrorShow.get() && item.isRedErrorShow.get()) {
                    item.getErrorBarModel().isErrorShow.set(false);
                    item.isRedErrorShow.set(false);
                }
            }

            for (TravelDocRecyclerDocumentItem item : model.getSecondDocument()) {
                if (item.getItemType() == 6 && item.getErrorBarModel().isErrorShow.get() && item.isRedErrorShow.get()) {
                    item.getErrorBarModel().isErrorShow.set(false);
                    item.isRedErrorShow.set(false);
                }
            }
        }
    }

    /**
     * Fills an empty emergency code the same way as bindFlightUpdate, but does not touch
     * preFillCountryCode.
     */
    private void bindEmergency(RecyclerView.ViewHolder holder, int position) {
        EmergencyHolder emergencyHolder = (EmergencyHolder) holder;
        if (TextUtils.isEmpty(this.data.getEmergencyModel().uiValueCountryCode.get())) {
            String countryCode = CxUtils.getCountryCode();
            if (!TextUtils.isEmpty(countryCode)) {
                countryCode = LocalizationLookup.getMappedValue("ibe.frmIbePassengerDetails.countryCodeLetterToNumeric", countryCode);

                if (!TextUtils.isEmpty(countryCode)) {
                    this.data.getEmergencyModel().uiValueCountryCode.set(countryCode);
                    this.data.getEmergencyModel().setApiValueCountryCode(countryCode.replace("+", ""));
                }
            }
        }

        this.data.getEmergencyModel().setItemPosition(position);
        emergencyHolder.setModel(this.data.getEmergencyModel());
        emergencyHolder.setViewPosition(this.data.getEmergencyModel().getViewPosition());
        emergencyHolder.getBinding().setData(this.data.getEmergencyModel());
    }

    /**
     * Applies a chosen member profile to the expanded document.
     */
    public void selectPreFillDoc(int preFillDocIdx) {
        applyPreFillDoc(preFillDocIdx, this.currentDoc);
    }

    /**
     * Fills the given document's first block from member profile preFillDocIdx and builds the same
     * label as prefillFromPassenger. It also stores the index and flags invalid expiry dates. A
     * negative index does nothing; any other index must lie within the member profile list.
     */
    public void applyPreFillDoc(int preFillDocIdx, int documentIdx) {
        if (preFillDocIdx >= 0) {
            this.isJustBackFromTravelDocSubPage = true;
            TravelCompanionProfile profile = this.data.getDocumentModels().get(documentIdx).getMemberTravelDoc().get(preFillDocIdx);
            TravelDocRecyclerDocumentModel model = this.data.getDocumentModels().get(documentIdx);
            model.setFirstDocument(dataHandler.fillItemsFromProfile(profile, model.getFirstDocument()));
            String passengerFullName = CxUtils.formatName(profile.getTitle(), profile.getGivenName(), profile.getFamilyName());
            String travelDocumentTypeKey = LocalizationLookup.getMappedValue("olci.common.travelDocumentType", profile.getTravelDocumentType());
            String nationalityKey = !TextUtils.isEmpty(profile.getCountryCode())
                    ? LocalizationLookup.getMappedValue("olci.frmOlciTravelDoc.nationality", profile.getCountryCode().trim()) : "";
            model.getDocumentSelectorModel().label.set(passengerFullName + " - " + travelDocumentTypeKey + ", " + nationalityKey);
            model.getDocumentSelectorModel().isTitleShow.set(true);
            model.setPreFillDocIdx(preFillDocIdx);
            notifyItemChanged(model.getDocumentSelectorModel().getItemPosition());
            this.markInvalidExpiryDates();
        }
    }

    /**
     * Validates one document text field and stores the result in its item. isValidateAll decides
     * whether error bars show: keystrokes pass false, focus loss passes true, and a recent prefill
     * forces true. Empty input resets the item, except type 8, which may stay blank. Types 2 and 3
     * need letters and spaces and are compared with the personal names. Type 5 must be
     * alphanumeric unless locked. Type 8 must be alphanumeric and 4 to 25 characters unless locked
     * or empty, and other types stay invalid once they hold text.
     */
    private void validateDocItem(String input, int docIdx, int dataPosition, int itemType, boolean isFirstDocument, boolean isValidateAll) {
        // Editing a field drops the prefill label because the fields may no longer match the
        // chosen profile; right after a prefill this step is skipped.
        if (!this.isJustBackFromTravelDocSubPage && this.data.getDocumentModels().get(this.currentDoc).getDocumentSelectorModel() != null) {
            this.data.getDocumentModels().get(this.currentDoc).getDocumentSelectorModel().isTitleShow.set(false);
            this.data.getDocumentModels().get(this.currentDoc).getDocumentSelectorModel().label.set("");
        }

        if (this.isJustBackFromTravelDocSubPage) {
            isValidateAll = true;
        }

        TravelDocRecyclerDocumentItem item;
        if (isFirstDocument) {
            item = this.data.getDocumentModels().get(docIdx).getFirstDocument().get(dataPosition);
        } else {
            item = this.data.getDocumentModels().get(docIdx).getSecondDocument().get(dataPosition);
        }

        if (!TextUtils.isEmpty(input) || itemType == 8) {
            item.uiValue.set(input);
            item.setApiValue(input);
            // The item starts as invalid and each branch sets it valid only on success, so a
            // failed check while typing leaves it invalid without showing a bar.
            item.setValid(false);

            switch (itemType) {
                case 2:
                    if (!PatternValidator.isAlphabeticWithSpace(input)) {
                        if (isValidateAll) {
                            showServerError(item.getErrorBarModel(), "olci.frmOlciPersonalDetails.clientSideErrors.errorFamilyNameInvalidChar");
                            item.isDividerShow.set(false);
                        }
                    } else {

                        // A name that differs from the personal info, once the input is trimmed
                        // and both are lowercased, gets an alert-style warning but is still
                        // accepted as valid. E.g. " Chan " matches a family name of "chan".
                        if (!input.trim().toLowerCase(Locale.ROOT).equals(this.data.getPersonalInfo().getFamilyName().toLowerCase(Locale.ROOT))) {
                            if (isValidateAll) {
                                showClientError(item.getErrorBarModel(), "olci.frmOlciTravelDoc.mismatchNameInfo");
                                item.isDividerShow.set(false);
                            }
                        } else {
                            item.getErrorBarModel().isErrorShow.set(false);
                            item.isDividerShow.set(item.isOriginDividerShow());
                        }
                        item.setValid(true);
                    }
                    break;
                case 3:
                    if (!PatternValidator.isAlphabeticWithSpace(input)) {
                        if (isValidateAll) {
                            showServerError(item.getErrorBarModel(), "olci.frmOlciPersonalDetails.clientSideErrors.errorGivenNameInvalidChar");
                            item.isDividerShow.set(false);
                        }
                    } else {

                        if (!input.trim().toLowerCase(Locale.ROOT).equals(this.data.getPersonalInfo().getGivenName().toLowerCase(Locale.ROOT))) {
                            if (isValidateAll) {
                                showClientError(item.getErrorBarModel(), "olci.frmOlciTravelDoc.mismatchNameInfo");
                                item.isDividerShow.set(false);
                            }
                        } else {
                            item.getErrorBarModel().isErrorShow.set(false);
                            item.isDividerShow.set(item.isOriginDividerShow());
                        }

                        item.setValid(true);
                    }
                    break;
                case 5:
                    if (!PatternValidator.isAlphanumeric(input) && !item.isLock.get()) {
                        if (isValidateAll) {
                            showServerError(item.getErrorBarModel(), "olci.frmOlciTravelDoc.clientSideErrors.documentNumberCharMix");
                            item.isDividerShow.set(false);
                        }
                    } else {
                        item.setValid(true);
                        item.getErrorBarModel().isErrorShow.set(false);
                        item.isDividerShow.set(item.isOriginDividerShow());
                    }
                    break;

                case 8:
                    // E.g. "AB1" fails the 4 to 25 length rule and "AB12" passes; a locked item
                    // passes whatever it holds.
                    if ((PatternValidator.isAlphanumeric(input) && PatternValidator.isLengthInRange(input, 4, 25)) || item.isLock.get() || TextUtils.isEmpty(input)) {
                        item.setValid(true);
                        item.getErrorBarModel().isErrorShow.set(false);
                        item.isDividerShow.set(item.isOriginDividerShow());
                    } else {
                        if (isValidateAll) {
                            showServerError(item.getErrorBarModel(), "olci.frmOlciTravelDoc.clientSideErrors.ktnInvalid");
                            item.isDividerShow.set(false);
                        }
                    }
                    break;
            }

        } else {
            // Blank input clears the value, title and error, restores the divider, and leaves the
            // item invalid.
            item.getErrorBarModel().isErrorShow.set(false);
            item.isTitleShow.set(false);
            item.uiValue.set("");
            item.isDividerShow.set(item.isOriginDividerShow());
            item.setApiValue("");
            item.setValid(false);
        }

        // Every call recolours the cards, so the indicator follows each keystroke.
        this.updateDocumentCardColors();
    }

    /**
     * Validates one field of the flight update, emergency or FFP section and stores its value.
     * isUiChange writes the text back to the UI value and allows error bars, and isValidateAll
     * adds the +852 check. Text watchers pass false for both, while focus loss and
     * validatePhoneNumbers pass true. Section validity is cleared first and set again only when
     * this field and its sibling are both valid.
     */
    private void validateContactField(String input, int viewType, int itemType, boolean isUiChange, boolean isValidateAll) {
        // Never reassigned, so it is always false; it clears the matching empty flag when the
        // field has text.
        Boolean isFinished = false;

        switch (viewType) {
            case VIEW_FLIGHT_UPDATE_MSG:
                TravelDocRecyclerFlightUpdateModel model = this.data.getFlightUpdateModel();
                model.setSectionValid(false);
                if (itemType == ITEM_PHONE_NUMBER) {
                    if (isUiChange) {
                        model.uiValuePhoneNumber.set(input);
                    }
                    model.setApiValuePhoneNumber(input);
                    model.setPhoneNumberValid(false);
                    // Error and divider are reset before the check, so a corrected value drops an
                    // earlier error.
                    model.isPhoneNumberDividerShow.set(true);
                    model.getPhoneNumberErrorModel().isErrorShow.set(false);
                    if (!TextUtils.isEmpty(input)) {
                        model.isPhoneNumberEmpty.set(isFinished);
                        // A phone number must be all digits and at least five characters long
                        // unless the field is locked. E.g. "1234" fails and "12345" passes.
                        if ((PatternValidator.isNumeric(input) && input.length() >= 5) || model.isPhoneNumberLock.get()) {
                            model.setPhoneNumberValid(true);
                            if (model.isEmailValid()) {
                                model.setSectionValid(true);
                            }
                            model.isPhoneNumberDividerShow.set(true);
                            model.getPhoneNumberErrorModel().isErrorShow.set(false);

                            if(isValidateAll){
                                // With the +852 code the number must also pass isHkgPhoneNumber;
                                // if it does not, the red bar shows and validity drops.
                                if (model.uiValueCountryCode.get().equals("+852")) {
                                    // check hk rule
                                    if (!PatternValidator.isHkgPhoneNumber(input)) {
                                        model.setPhoneNumberValid(false);
                                        model.setSectionValid(false);
                                        this.showServerError(model.getPhoneNumberErrorModel(), "olci.frmOlciPersonalDetails.clientSideErrors.invalidPhoneNumber");
                                        model.isPhoneNumberDividerShow.set(false);
                                        model.getPhoneNumberErrorModel().isErrorShow.set(true);
                                    }
                                }
                            }
                        } else {
                            // The message depends on the cause: under five characters gets the
                            // length message, anything else the invalid-number message. Neither
                            // shows while typing.
                            if (input.length() < 5) {
                                if (isUiChange) {
                                    this.showServerError(model.getPhoneNumberErrorModel(), "ibe.frmIbePassengerDetails.clientSideErrors.ffpNumber515Digits");
                                    model.isPhoneNumberDividerShow.set(false);
                                }
                            } else {
                                if (isUiChange) {
                                    this.showServerError(model.getPhoneNumberErrorModel(), "olci.frmOlciPersonalDetails.clientSideErrors.invalidPhoneNumber");
                                    model.isPhoneNumberDividerShow.set(false);
                                }
                            }
                        }
                    } else {
                        model.isPhoneNumberEmpty.set(true);
                    }
                } else {
                    if (isUiChange) {
                        model.uiValueEmail.set(input);
                    }
                    model.setApiValueEmail(input);
                    model.setEmailValid(false);
                    model.getEmailErrorModel().isErrorShow.set(false);
                    if (!TextUtils.isEmpty(input)) {
                        model.isEmailEmpty.set(isFinished);
                        // An email passes PatternValidator.isEmail or a lock, and the section
                        // becomes valid only if the phone number already passed.
                        if (PatternValidator.isEmail(input) || model.isEmailLock.get()) {
                            model.setEmailValid(true);
                            if (model.isPhoneNumberValid()) {
                                model.setSectionValid(true);
                            }

                            model.getEmailErrorModel().isErrorShow.set(false);
                        } else {
                            if (isUiChange) {
                                this.showServerError(model.getEmailErrorModel(), "olci.frmOlciPersonalDetails.clientSideErrors.invalidEmail");
                            }
                        }
                    } else {
                        model.isEmailEmpty.set(true);
                    }
                }
                break;
            case VIEW_EMERGENCY_CONTACT:
                TravelDocRecyclerEmergencyModel emergencyModel = this.data.getEmergencyModel();
                emergencyModel.setSectionValid(false);
                if (itemType == ITEM_PHONE_NUMBER) {
                    if (isUiChange) {
                        emergencyModel.uiValuePhoneNumber.set(input);
                    }

                    emergencyModel.setApiValuePhoneNumber(input);
                    emergencyModel.setPhoneNumberValid(false);
                    emergencyModel.getPhoneNumberErrorModel().isErrorShow.set(false);
                    if (!TextUtils.isEmpty(input)) {
                        emergencyModel.isPhoneNumberEmpty.set(isFinished);
                        // Uses the same phone rules as the flight update section, without the
                        // divider changes.
                        if ((PatternValidator.isNumeric(input) && input.length() >= 5) || emergencyModel.isPhoneNumberLock.get()) {
                            emergencyModel.setPhoneNumberValid(true);
                            if (emergencyModel.isContactValid()) {
                                emergencyModel.setSectionValid(true);
                            }
                            emergencyModel.getPhoneNumberErrorModel().isErrorShow.set(false);

                            if(isValidateAll) {
                                if (emergencyModel.uiValueCountryCode.get().equals("+852")) {
                                    // check hk rule
                                    if (!PatternValidator.isHkgPhoneNumber(input)) {
                                        emergencyModel.setPhoneNumberValid(false);
                                        emergencyModel.setSectionValid(false);
                                        this.showServerError(emergencyModel.getPhoneNumberErrorModel(), "olci.frmOlciPersonalDetails.clientSideErrors.invalidPhoneNumber");
                                        emergencyModel.getPhoneNumberErrorModel().isErrorShow.set(true);
                                    }
                                }
                            }
                        } else {
                            if (input.length() < 5) {
                                if (isUiChange) {
                                    this.showServerError(emergencyModel.getPhoneNumberErrorModel(), "ibe.frmIbePassengerDetails.clientSideErrors.ffpNumber515Digits");
                                }
                            } else {
                                if (isUiChange) {
                                    this.showServerError(emergencyModel.getPhoneNumberErrorModel(), "olci.frmOlciPersonalDetails.clientSideErrors.invalidPhoneNumber");
                                }
                            }
                        }
                    } else {
                        emergencyModel.isPhoneNumberEmpty.set(true);
                    }
                } else {
                    if (isUiChange) {
                        emergencyModel.uiValueContact.set(input);
                    }
                    emergencyModel.setApiValueContact(input);
                    emergencyModel.setContactValid(false);
                    emergencyModel.isContactDividerShow.set(true);
                    emergencyModel.getContactErrorModel().isErrorShow.set(false);
                    if (!TextUtils.isEmpty(input)) {
                        emergencyModel.isContactNameEmpty.set(isFinished);
                        // A contact name must be letters and spaces, and there is no lock bypass
                        // for it.
                        if (PatternValidator.isAlphabeticWithSpace(input)) {
                            emergencyModel.setContactValid(true);
                            if (emergencyModel.isPhoneNumberValid()) {
                                emergencyModel.setSectionValid(true);
                            }
                            emergencyModel.isContactDividerShow.set(true);
                            emergencyModel.getContactErrorModel().isErrorShow.set(false);
                        } else {
                            if (isUiChange) {
                                this.showServerError(emergencyModel.getContactErrorModel(), "olci.frmOlciTravelDoc2.clientSideErrors.errorContactNameInvalidChar");
                                emergencyModel.isContactDividerShow.set(false);

                            }
                        }
                    } else {
                        emergencyModel.isContactNameEmpty.set(true);
                    }
                }
                break;
            // The FFP branch handles the number field whatever the item type. A number entered
            // without a program name raises the program-name error, and the number must be
            // alphanumeric; section validity also needs a valid program name.
            case VIEW_FFP:
                TravelDocRecyclerFfpModel ffpModel = this.data.getFfpModel();
                ffpModel.setSectionValid(false);
                if (isUiChange) {
                    ffpModel.uiValueNumber.set(input);
                }
                ffpModel.setApiValueNumber(input);
                ffpModel.setNumberValid(false);
                ffpModel.getNumberErrorModel().isErrorShow.set(false);

                if (!TextUtils.isEmpty(input)) {
                    if (TextUtils.isEmpty(this.data.getFfpModel().uiValueProgramName.get())) {
                        if (isUiChange) {
                            this.showServerError(ffpModel.getProgramNameErrorModel(), "olci.frmOlciPersonalDetails.clientSideErrors.programmeTypeBlank");
                            ffpModel.isProgramNameDividerShow.set(false);
                        }
                    } else {
                        // A program name is present, so its empty flag is cleared.
                        ffpModel.isFfpNameEmpty.set(isFinished);
                    }

                    if (PatternValidator.isAlphanumeric(input)) {
                        ffpModel.setNumberValid(true);
                        if (ffpModel.isProgramNameValid()) {
                            ffpModel.setSectionValid(true);
                        }

                        ffpModel.getNumberErrorModel().isErrorShow.set(false);
                        ffpModel.isFfpNumberEmpty.set(isFinished);
                    } else {
                        if (isUiChange) {
                            this.showServerError(ffpModel.getNumberErrorModel(), "olci.frmOlciPersonalDetails.clientSideErrors.programmeNumberInvalidChar");
                        }
                    }
                } else {
                    // Clearing the number removes a program-name error that this branch raised
                    // earlier.
                    if (isUiChange && ffpModel.getProgramNameErrorModel().isErrorShow.get()) {
                        ffpModel.getProgramNameErrorModel().isErrorShow.set(false);
                        ffpModel.isProgramNameDividerShow.set(true);
                    }
                }
                break;
        }
    }

    /**
     * True when the model reports a locked document item.
     */
    public boolean hasLockItem() {
        return this.data.isDocumentHasLockItem();
    }

    /**
     * Alert-style bar: alert icon on a light grey message, used for warnings such as a name
     * mismatch. It sets the message from the key and makes the bar visible.
     */
    private void showClientError(ErrorBarViewModel item, String s) {
        item.errorMsg.set(LocalizationLookup.getString(s));
        item.errorIcon.set(R.drawable.ic_alert);
        item.msgBgColor.set(context.getResources().getColor(R.color.cx_grey_light_2));
        item.iconBgColor.set(context.getResources().getColor(R.color.cx_alert));
        item.isErrorShow.set(true);
    }

    /**
     * Maps the row to an item the same way bindTravelDocItem does and caps input length by type:
     * 20 for type 5, 30 for types 2 and 3. It then points the recycled holder's watcher and focus
     * listener at the item.
     */
    private void bindTravelDocItemEdit(RecyclerView.ViewHolder holder, int position) {
        TravelDocItemHolder travelDocItemHolder = (TravelDocItemHolder) holder;
        TravelDocRecyclerDocumentItem item = null;
        boolean isFirstDocument = true;

        int editTextPosition;
        if (position <= this.lastItemPosOfFirstDoc) {
            editTextPosition = position - this.data.getDocumentModels().get(this.currentDoc).getFirstDocument().get(0).getItemPosition();
            isFirstDocument = true;
        } else {
            editTextPosition = position - this.data.getDocumentModels().get(this.currentDoc).getSecondDocument().get(0).getItemPosition();
            isFirstDocument = false;
        }

        if (isFirstDocument) {
            item = this.data.getDocumentModels().get(this.currentDoc).getFirstDocument().get(editTextPosition);
        } else {
            item = this.data.getDocumentModels().get(this.currentDoc).getSecondDocument().get(editTextPosition);
        }

        // setItem must come first because it creates the focus listener configured below.
        travelDocItemHolder.setItem(item);

        int editLength = 0;

        switch (item.getItemType()) {
            case 5:
                editLength = 20;
                break;
            case 2:
            case 3:
                editLength = 30;
                break;
        }

        // Other types keep whatever filters the field already has.
        if (editLength > 0) {
            travelDocItemHolder.getBinding().cetTravelDocItemEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(editLength)});
        }

        item.setItemPosition(position);
        travelDocItemHolder.getBinding().setData(item);
        travelDocItemHolder.getTextWatcher().setItemArgs(this.currentDoc, editTextPosition, isFirstDocument);
        travelDocItemHolder.getFocusChangeListener().setItemArgs(this.currentDoc, position, editTextPosition, item.getItemType(), isFirstDocument);

        // The info button opens a dialog with the localized popup title and content.
        if (item.isShowInfoBtn.get()) {
            travelDocItemHolder.getBinding().ivInfo.setOnClickListener(v -> {
                CustomDialog customDialog = new CustomDialog(holder.itemView.getContext());
                customDialog.newBuilder()
                        .setTitle(LocalizationLookup.getString("olci.frmOlciTravelDoc.ktnPopupTitle"))
                        .setContent(LocalizationLookup.getString("olci.frmOlciTravelDoc.ktnPopupContent"))
                        .setPositiveStr(LocalizationLookup.getString("common.ok"))
                        .show();
            });
        }
    }

    /**
     * Red-style bar: error icon with a red icon background, used for invalid input. It sets the
     * message from the key and makes the bar visible.
     */
    private void showServerError(ErrorBarViewModel item, String s) {
        item.errorMsg.set(LocalizationLookup.getString(s));
        item.errorIcon.set(R.drawable.error_icon);
        item.msgBgColor.set(context.getResources().getColor(aero.panasonic.inflight.services.streaming.R.color.divider));
        item.iconBgColor.set(context.getResources().getColor(R.color.cx_special_red));
        item.isErrorShow.set(true);
    }


    /**
     * Holds one text field row. The text watcher and editor listener are created once and
     * retargeted on each bind; setItem creates a new focus listener each time because that
     * listener keeps the item.
     */
    private class TravelDocItemHolder extends RecyclerView.ViewHolder {

        private TravelDocItemBinding2 binding;
        private ItemTextWatcher textWatcher;
        private ItemFocusListener focusChangeListener;
        private EditorActionListener editorActionListener;

        public TravelDocItemHolder(TravelDocItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.textWatcher = new ItemTextWatcher(this.binding.cetTravelDocItemEditText);
            this.editorActionListener = new EditorActionListener();
            this.binding.cetTravelDocItemEditText.addTextChangedListener(this.textWatcher);
            this.binding.cetTravelDocItemEditText.setOnEditorActionListener(this.editorActionListener);
        }

        public void setItem(TravelDocRecyclerDocumentItem item) {
            this.focusChangeListener = new ItemFocusListener(item);
            this.binding.cetTravelDocItemEditText.setOnFocusChangeListener(this.focusChangeListener);
        }

        public TravelDocItemBinding2 getBinding() {
            return this.binding;
        }

        public ItemTextWatcher getTextWatcher() {
            return this.textWatcher;
        }

        public ItemFocusListener getFocusChangeListener() {
            return this.focusChangeListener;
        }
    }

    /**
     * Each text change toggles the floating title and runs validateDocItem on the untrimmed text
     * without error bars. setItemArgs must run on bind so the change reaches the right item.
     */
    private class ItemTextWatcher implements TextWatcher {

        private int documentIdx;
        private int dataPosition;
        private EditText currentEt;
        private boolean isFirstDocument;

        public ItemTextWatcher(EditText currentEt) {
            this.currentEt = currentEt;
        }

        public void setItemArgs(int documentIdx, int dataPosition, boolean isFirstDocument) {
            this.documentIdx = documentIdx;
            this.dataPosition = dataPosition;
            this.isFirstDocument = isFirstDocument;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString())) {
                if (this.isFirstDocument) {
                    data.getDocumentModels().get(this.documentIdx).getFirstDocument().get(this.dataPosition).isTitleShow.set(false);
                } else {
                    data.getDocumentModels().get(this.documentIdx).getSecondDocument().get(this.dataPosition).isTitleShow.set(false);
                }
            } else {
                if (this.isFirstDocument) {
                    data.getDocumentModels().get(this.documentIdx).getFirstDocument().get(this.dataPosition).isTitleShow.set(true);
                } else {
                    data.getDocumentModels().get(this.documentIdx).getSecondDocument().get(this.dataPosition).isTitleShow.set(true);
                }
            }
            validateDocItem(s.toString(), this.documentIdx, this.dataPosition, data.getDocumentModels().get(this.documentIdx).getFirstDocument().get(this.dataPosition).getItemType(), this.isFirstDocument, false);
        }
    }

    /**
     * The Done key clears focus, which makes the focus listener run full validation, and hides the
     * keyboard; returning false lets the default handling run as well.
     */
    private class EditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.clearFocus();
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            }
            return false;
        }
    }

    /**
     * On focus loss, hides the empty-field bar and validates the trimmed text with error bars. On
     * focus gain, clears the prefill flag and sends action 4 with the view row to the host.
     */
    private class ItemFocusListener implements View.OnFocusChangeListener {

        private boolean isFirstDocument;
        private int documentIdx;
        private int dataPosition;
        private int itemType;
        private int viewPosition;
        private TravelDocRecyclerDocumentItem item;

        public ItemFocusListener(TravelDocRecyclerDocumentItem item) {
            this.item = item;
        }

        public void setItemArgs(int documentIdx, int viewPosition, int dataPosition, int itemType, boolean isFirstDocument) {
            this.documentIdx = documentIdx;
            this.viewPosition = viewPosition;
            this.dataPosition = dataPosition;
            this.itemType = itemType;
            this.isFirstDocument = isFirstDocument;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            CustomEditText customEditText = (CustomEditText) v;
            String input = customEditText.getText().toString();
            // The cursor moves to the end of the untrimmed text before the text is trimmed.
            customEditText.setSelection(input.length());
            input = input.trim();
            if (!hasFocus) {
                this.item.displayEmtpyErrorBar.set(false);
                validateDocItem(input, documentIdx, dataPosition, this.itemType, this.isFirstDocument, true);
            } else {
                isJustBackFromTravelDocSubPage = false;
                if (callback != null) {
                    callback.onCommonAction(4, null, "", this.viewPosition, false);
                }
            }
        }
    }

    /**
     * Click handler for a selector row, created again with its item on each bind. setSelectorArgs
     * prepares what onClick needs: a date picker for type 6, or a list adapter when a selector key
     * is given.
     */
    private class ItemSelectorClickListener implements View.OnClickListener {
        private int itemType;
        private int documentIdx;
        private String selectorKey;
        private int dataPosition;
        private boolean isFirstDocument;
        private ArrayList<String> items;
        private ArrayAdapter<String> listAdapter;
        private DatePickerDialog datePickerDialog;
        private TravelDocRecyclerDocumentItem item;


        public ItemSelectorClickListener(TravelDocRecyclerDocumentItem item) {
            this.item = item;
        }

        public void setSelectorArgs(int dataPosition, int documentIdx, int itemType, String selectorKey, boolean isFirstDocument) {
            this.itemType = itemType;
            this.documentIdx = documentIdx;
            this.selectorKey = selectorKey;
            this.dataPosition = dataPosition;
            this.isFirstDocument = isFirstDocument;

            // The picker opens on today's date and cannot go earlier, so past dates cannot be
            // picked.
            if (itemType == 6) {
                GregorianCalendar calendar = new GregorianCalendar();
                datePickerDialog = new DatePickerDialog(context,
                        AlertDialog.THEME_HOLO_LIGHT, (view, year, monthOfYear, dayOfMonth) -> {
                    // The picker's month is zero-based, so one is added, and both parts are
                    // zero-padded. E.g. monthOfYear 2 and day 7 give "03" and "07".
                    String monthStr = String.valueOf(monthOfYear + 1);
                    if (monthStr.length() == 1) {
                        monthStr = "0" + monthStr;
                    }
                    String dayStr = String.valueOf(dayOfMonth);
                    if (dayStr.length() == 1) {
                        dayStr = "0" + dayStr;
                    }
                    TravelDocRecyclerDocumentItem item;

                    if (this.isFirstDocument) {
                        item = data.getDocumentModels().get(this.documentIdx).getFirstDocument().get(this.dataPosition);
                    } else {
                        item = data.getDocumentModels().get(this.documentIdx).getSecondDocument().get(this.dataPosition);
                    }

                    // Day, month and year are also stored separately on the item.
                    item.setDayOfDob(String.valueOf(dayStr));
                    item.setMonthOfDob(monthStr);
                    item.setYearOfDob(String.valueOf(year));
                    String dateOfBirth;
                    // Languages not starting with "zh" or "sc" get day, mapped short month name
                    // and year separated by spaces; the others use the localized date pattern. The
                    // same text becomes both the UI and the API value.
                    if (!(AppSettingUtils.getLanguage(CXMobileApplication.getAppContext()).startsWith("zh") || AppSettingUtils.getLanguage(CXMobileApplication.getAppContext()).startsWith("sc"))) {
                        dateOfBirth = dayStr + ONE_SPACE +
                                LocalizationLookup.getMappedValue("common.shortMonthSelectorMobile", monthStr) +
                                ONE_SPACE + String.valueOf(year);
                    } else {

                        // The Calendar is filled from the padded parts, with the month turned back
                        // to zero-based.
                        Calendar temp = Calendar.getInstance();
                        temp.set(Calendar.YEAR, Integer.valueOf(year));
                        temp.set(Calendar.MONTH, (Integer.valueOf(monthStr)) - 1);
                        temp.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dayStr));
                        String pattern = LocalizationLookup.getString("olci.frmOlciTravelDoc.dateFormat");
                        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                        String strDate = sdf.format(temp.getTime());
                        dateOfBirth = strDate;
                    }

                    item.isTitleShow.set(true);
                    item.setApiValue(dateOfBirth);
                    item.uiValue.set(dateOfBirth);
                    item.isSelectorValueEmpty.set(false);
                    item.setValid(true);
                    // A newly picked date clears the red expiry bars and recolours the cards.
                    clearExpiryErrors();
                    updateDocumentCardColors();
                }, calendar
                        .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog
                        .getDatePicker()
                        .setMinDate(calendar.getTimeInMillis());
            } else {
                // Type 1 options come from the data handler for this document and block; other
                // keys use the localized value list.
                if(!TextUtils.isEmpty(selectorKey)) {
                    if (itemType == 1) {
                        items = dataHandler.getTravelDocTypeOptions(this.documentIdx, selectorKey, isFirstDocument);
                    } else {
                        items = LocalizationLookup.getValueList(selectorKey);
                    }
                    listAdapter = new ArrayAdapter<String>(context, R.layout.custom_single_choice_list_item, items);
                }
            }
        }

        /**
         * Hides the empty-field bar, then opens the prepared picker, hands off to the host or
         * shows a list dialog, depending on the item type.
         */
        @Override
        public void onClick(View v) {
            this.item.displayEmtpyErrorBar.set(false);
            switch (this.itemType) {
                case 6:
                    datePickerDialog.show();
                    break;
                case 4:
                    // Types 4 and 7 send actions 2 and 3 with the expanded document index, the
                    // data row and the block flag.
                    callback.onCommonAction(2, currentDoc, "", this.dataPosition, this.isFirstDocument);
                    break;
                case 7:
                    callback.onCommonAction(3, currentDoc, "", this.dataPosition, this.isFirstDocument);
                    break;
                // The list dialog needs the adapter built in setSelectorArgs, which requires a
                // non-empty selector key. The picked text is mapped back to its key for the API
                // value.
                default:
                    new AlertDialog.Builder(context)
                            .setAdapter(listAdapter, (dialog, which) -> {
                                String selectedItem = items.get(which);
                                String key = LocalizationLookup.getKeyByValue(selectorKey, selectedItem);
                                TravelDocRecyclerDocumentItem item;
                                if (isFirstDocument) {
                                    item = data.getDocumentModels().get(documentIdx).getFirstDocument().get(dataPosition);
                                } else {
                                    item = data.getDocumentModels().get(documentIdx).getSecondDocument().get(dataPosition);
                                }
                                item.uiValue.set(selectedItem);

                                item.setApiValue(key);
                                item.isTitleShow.set(true);
                                item.setValid(true);
                                item.isSelectorValueEmpty.set(false);
                                updateDocumentCardColors();
                            })
                            .create().show();

            }
        }
    }

    /**
     * Selector row holder. setItem creates its click listener, so getSelectorClickListener returns
     * null before the first bind.
     */
    private class SelectorItemHolder extends RecyclerView.ViewHolder {

        private TravelDocItemSelectorBinding binding;
        private ItemSelectorClickListener selectorClickListener;
        private TravelDocRecyclerDocumentItem item;

        public SelectorItemHolder(TravelDocItemSelectorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bindSelectorListener() {
            this.selectorClickListener = new ItemSelectorClickListener(this.item);
            this.binding.llTravelDocItemSelector.setOnClickListener(this.selectorClickListener);
        }

        public void setItem(TravelDocRecyclerDocumentItem item) {
            this.item = item;
            bindSelectorListener();
        }

        public TravelDocItemSelectorBinding getBinding() {
            return this.binding;
        }

        public ItemSelectorClickListener getSelectorClickListener() {
            return selectorClickListener;
        }
    }

    /**
     * Personal info holder. Clicks are wired once in the constructor and the lambdas read
     * infoModel only when clicked, so calling setInfoModel on each bind keeps them on the current
     * model.
     */
    private class PersonalInfoHolder extends RecyclerView.ViewHolder {
        private PersonalInfoBinding2 binding;
        private TravelDocRecyclerPersonalInfoModel infoModel;

        public PersonalInfoHolder(PersonalInfoBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.bindClicks();
        }

        public void setInfoModel(TravelDocRecyclerPersonalInfoModel model) {
            this.infoModel = model;
        }

        public PersonalInfoBinding2 getBinding() {
            return this.binding;
        }

        private void bindClicks() {
            // The country row opens the host picker through action 1; the result comes back
            // through onCountrySelected.
            binding.llTravelDocPersonalInfoCountry.setOnClickListener(v -> {
                callback.onCommonAction(1, null, "", -1, false);
                this.infoModel.isCountryErrorDisplay.set(false);
            });

            // Gender options are loaded once per holder, and the picked text is mapped back to its
            // key.
            ArrayList<String> genders = LocalizationLookup.getValueList("common.gender");
            ArrayAdapter<String> genderList = new ArrayAdapter<String>(context, R.layout.custom_single_choice_list_item, genders);

            binding.llTravelDocPersonalInfoGender.setOnClickListener(v -> {
                new AlertDialog.Builder(context)
                        .setAdapter(genderList, (dialog, which) -> {
                            String genderDisplayText = genders.get(which);
                            String genderApiKey = LocalizationLookup.getKeyByValue("common.gender", genderDisplayText);
                            data.getPersonalInfo().setApiValueGender(genderApiKey);
                            data.getPersonalInfo().uiValueGender.set(genderDisplayText);
                            if (!data.getPersonalInfo().genderTitleShow.get()) {
                                data.getPersonalInfo().genderTitleShow.set(true);
                            }

                            data.getPersonalInfo().setGenderValid(true);
                            data.getPersonalInfo().isGenderSelected.set(true);
                        })
                        .create().show();
                this.infoModel.isGenderErrorDisplay.set(false);
            });


            // The birth date picker opens on today's date and cannot go later. A picked date
            // clears the error bar and marks the birthday as selected.
            GregorianCalendar calendar = new GregorianCalendar();
            DatePickerDialog dobDialog = new DatePickerDialog(context,
                    AlertDialog.THEME_HOLO_LIGHT, (view, year, monthOfYear, dayOfMonth) -> {
                data.getPersonalInfo().setDateOfBirth(year, monthOfYear, dayOfMonth);
                data.getPersonalInfo().getErrorBarModel().isErrorShow.set(false);
                data.getPersonalInfo().isBirthDaySelected.set(true);
            }, calendar
                    .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            dobDialog
                    .getDatePicker()
                    .setMaxDate(calendar.getTimeInMillis());
            binding.llTravelDocPersonalInfoDob.setOnClickListener(v -> {
                this.infoModel.isBirthDayErrorDisplay.set(false);
                dobDialog.show();
            });
        }
    }

    private class DividerHolder extends RecyclerView.ViewHolder {
        private ErrorStateBinding binding;

        public DividerHolder(ErrorStateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ErrorStateBinding getBinding() {
            return this.binding;
        }
    }

    private class TitleHolder extends RecyclerView.ViewHolder {

        private TitleBinding binding;

        public TitleHolder(TitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public TitleBinding getBinding() {
            return this.binding;
        }
    }

    private class CopyInfoHolder extends RecyclerView.ViewHolder {
        private CopyInfoCheckListener checkListener;

        private TravelDocCopyInfoBinding binding;

        public CopyInfoHolder(TravelDocCopyInfoBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            this.checkListener = new CopyInfoCheckListener();

            this.binding.cbTravelDocCopyInfo.setOnCheckedChangeListener(this.checkListener);
        }

        public CopyInfoCheckListener getCheckListener() {
            return this.checkListener;
        }

        public TravelDocCopyInfoBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * One listener class for three checkboxes, chosen by itemType: 8 as reported by the
     * use-same-document model, 9 set by FlightUpdateHolder and 10 set by EmergencyHolder.
     */
    private class CopyInfoCheckListener implements CompoundButton.OnCheckedChangeListener {
        private int itemType;

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {
            switch (itemType) {
                case 8:
                    data.getUseSameDocModel().isCheck.set(isCheck);
                    if (isCheck) {
                        // Ticking expands document 0, then collapses and locks every other card
                        // and greys its indicator.
                        buildViewTypeList(0);
                        notifyDataSetChanged();

                        for (TravelDocRecyclerDocumentModel doc : data.getDocumentModels()) {
                            if (doc.getDocumentIdx() == 0) {
                                doc.getDocumentCard().isExpand.set(true);
                                doc.getDocumentCard().isForceLock.set(false);
                            } else {
                                doc.getDocumentCard().isExpand.set(false);
                                doc.getDocumentCard().isForceLock.set(true);
                                doc.getDocumentCard().indicatorColor.set(context.getResources().getColor(aero.panasonic.inflight.services.streaming.R.color.divider));
                            }
                        }
                    } else {
                        // Unticking unlocks the other cards and colours them by
                        // isAllFieldComplete. The row list is not rebuilt, so document 0 stays
                        // expanded.
                        for (TravelDocRecyclerDocumentModel doc : data.getDocumentModels()) {
                            if (doc.getDocumentIdx() > 0) {
                                doc.getDocumentCard().isForceLock.set(false);
                                if (doc.getDocumentCard().isAllFieldComplete.get()) {
                                    doc.getDocumentCard().indicatorColor.set(context.getResources().getColor(R.color.ibe_green));
                                } else {
                                    doc.getDocumentCard().indicatorColor.set(context.getResources().getColor(R.color.cx_alpha_50_hint_text_color));
                                }
                            }
                        }
                    }

                    break;
                case 9:
                    TravelDocRecyclerFlightUpdateModel flightUpdateModel = data.getFlightUpdateModel();
                    flightUpdateModel.getCopyInfoModel().isCheck.set(isCheck);
                    // Copied flight update values are marked valid without running the validators,
                    // and the section is locked.
                    if (isCheck) {
                        flightUpdateModel.uiValueCountryCode.set("+" + flightUpdateModel.getCopyValueCountryCode());
                        flightUpdateModel.setApiValueCountryCode(flightUpdateModel.getCopyValueCountryCode());
                        flightUpdateModel.isCountryCodeTitleShow.set(true);

                        flightUpdateModel.uiValuePhoneNumber.set(flightUpdateModel.getCopyValuePhoneNum());
                        flightUpdateModel.setApiValuePhoneNumber(flightUpdateModel.getCopyValuePhoneNum());
                        flightUpdateModel.isPhoneNumberTitleShow.set(true);
                        flightUpdateModel.setPhoneNumberValid(true);

                        flightUpdateModel.uiValueEmail.set(flightUpdateModel.getCopyValueEmail());
                        flightUpdateModel.setApiValueEmail(flightUpdateModel.getCopyValueEmail());
                        flightUpdateModel.isEmailTitleShow.set(true);
                        flightUpdateModel.setEmailValid(true);

                        flightUpdateModel.setSectionValid(true);

                        flightUpdateModel.isForceLock.set(true);
                    } else {
                        // Unticking clears phone and email and restores the dialing code captured
                        // in bindFlightUpdate.
                        flightUpdateModel.uiValueCountryCode.set("+" + preFillCountryCode);
                        flightUpdateModel.setApiValueCountryCode(preFillCountryCode);
                        flightUpdateModel.isCountryCodeTitleShow.set(true);

                        flightUpdateModel.uiValuePhoneNumber.set("");
                        flightUpdateModel.setApiValuePhoneNumber("");
                        flightUpdateModel.isPhoneNumberTitleShow.set(false);
                        flightUpdateModel.setPhoneNumberValid(false);

                        flightUpdateModel.uiValueEmail.set("");
                        flightUpdateModel.setApiValueEmail("");
                        flightUpdateModel.isEmailTitleShow.set(false);
                        flightUpdateModel.setEmailValid(false);

                        flightUpdateModel.setSectionValid(false);

                        flightUpdateModel.isForceLock.set(false);
                    }
                    break;
                case 10:
                    TravelDocRecyclerEmergencyModel emergencyModel = data.getEmergencyModel();
                    emergencyModel.getCopyInfoModel().isCheck.set(isCheck);
                    if (isCheck) {
                        // The emergency branch follows the same pattern: copy and lock on tick,
                        // clear and restore on untick.
                        emergencyModel.uiValueContact.set(emergencyModel.getCopyValueContactName());
                        emergencyModel.setApiValueContact(emergencyModel.getCopyValueContactName());
                        emergencyModel.isContactTitleShow.set(true);
                        emergencyModel.setContactValid(true);

                        emergencyModel.uiValueCountryCode.set("+" + emergencyModel.getCopyValueCountryCode());
                        emergencyModel.setApiValueCountryCode(emergencyModel.getCopyValueCountryCode());
                        emergencyModel.isCountryCodeTitleShow.set(true);

                        emergencyModel.uiValuePhoneNumber.set(emergencyModel.getCopyValuePhoneNum());
                        emergencyModel.setApiValuePhoneNumber(emergencyModel.getCopyValuePhoneNum());
                        emergencyModel.isPhoneNumberTitleShow.set(true);
                        emergencyModel.setPhoneNumberValid(true);

                        emergencyModel.setSectionValid(true);

                        emergencyModel.isForceLock.set(true);
                    } else {
                        emergencyModel.uiValueContact.set("");
                        emergencyModel.setApiValueContact("");
                        emergencyModel.isContactTitleShow.set(false);
                        emergencyModel.setContactValid(false);

                        emergencyModel.uiValueCountryCode.set("+" + preFillCountryCode);
                        emergencyModel.setApiValueCountryCode(preFillCountryCode);
                        emergencyModel.isCountryCodeTitleShow.set(true);

                        emergencyModel.uiValuePhoneNumber.set("");
                        emergencyModel.setApiValuePhoneNumber("");
                        emergencyModel.isPhoneNumberTitleShow.set(false);
                        emergencyModel.setPhoneNumberValid(false);

                        emergencyModel.setSectionValid(false);

                        emergencyModel.isForceLock.set(false);
                    }
                    break;
            }
        }
    }

    private class SecondDocHeaderHolder extends RecyclerView.ViewHolder {
        private SecondDocCheckListener checkChangeListener;
        private TravelDocSecondHeaderBinding binding;

        public SecondDocHeaderHolder(TravelDocSecondHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.checkChangeListener = new SecondDocCheckListener();

            this.binding.cbTravelDocSecondDocHeader.setOnCheckedChangeListener(this.checkChangeListener);
        }

        public SecondDocCheckListener getCheckChangeListener() {
            return checkChangeListener;
        }

        public TravelDocSecondHeaderBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Records the user's choice for this document, updates its selected flag and rebuilds the rows
     * with this document as current.
     */
    private class SecondDocCheckListener implements CompoundButton.OnCheckedChangeListener {

        private int documentIdx;

        public void setDocumentIdx(int documentIdx) {
            this.documentIdx = documentIdx;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {

            // Once recorded, buildViewTypeList stops auto-selecting this document's second block,
            // so an untick holds even when second-block items have values.
            secondDocCheckStatus.put(this.documentIdx, isCheck);

            data.getDocumentModels().get(this.documentIdx).getSecondDocHeader().isSecondDocumentSelected.set(isCheck);
            buildViewTypeList(this.documentIdx);
        }
    }

    private class AddDocumentHolder extends RecyclerView.ViewHolder {
        private AddDocumentClickListener clickListener;
        private PassengerDetailProfileItemBinding binding;

        public AddDocumentHolder(PassengerDetailProfileItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.clickListener = new AddDocumentClickListener();

            this.binding.getRoot().setOnClickListener(this.clickListener);
        }

        public AddDocumentClickListener getClickListener() {
            return this.clickListener;
        }

        public PassengerDetailProfileItemBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Sends action 7 to the host with the document whose prefill row was tapped.
     */
    private class AddDocumentClickListener implements View.OnClickListener {

        private int documentIdx;

        public void setDocumentIdx(int documentIdx) {
            this.documentIdx = documentIdx;
        }

        @Override
        public void onClick(View v) {
            callback.onCommonAction(7, null, "", this.documentIdx, false);
        }
    }

    private class DocumentCardHolder extends RecyclerView.ViewHolder {
        private TravelDocumentCardBinding binding;
        private DocumentCardClickListener clickListener;

        public DocumentCardHolder(TravelDocumentCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.clickListener = new DocumentCardClickListener();

            this.binding.getRoot().setOnClickListener(this.clickListener);
        }

        public DocumentCardClickListener getClickListener() {
            return this.clickListener;
        }

        public TravelDocumentCardBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Expands or collapses a document card and tells the RecyclerView which rows changed. The
     * count is the first block size, doubled when the second block shows, plus one for the header.
     * E.g. five fields with no second block gives six rows.
     */
    private class DocumentCardClickListener implements View.OnClickListener {

        private int documentIdx;

        public void setDocumentIdx(int documentIdx) {
            this.documentIdx = documentIdx;
        }

        @Override
        public void onClick(View v) {
            if (data.getDocumentModels().get(this.documentIdx).getDocumentCard().isExpand.get()) {

                int itemCount = 0;
                if (data.getDocumentModels().get(this.documentIdx).getSecondDocHeader().isSecondDocumentSelected.get() || data.getDocumentModels().get(this.documentIdx).getSecondDocHeader().isSecondDocumentMandatory.get()) {
                    itemCount += data.getDocumentModels().get(this.documentIdx).getFirstDocument().size() * 2;
                } else {
                    itemCount += data.getDocumentModels().get(this.documentIdx).getFirstDocument().size();
                }

                itemCount += 1; // includes secondDocHeader

                // A negative argument collapses every card but keeps currentDoc.
                // firstItemPosOfFirstDoc also keeps its old value, which marks where the removed
                // range starts.
                buildViewTypeList(-1);
                notifyItemRangeRemoved(firstItemPosOfFirstDoc, itemCount);

            } else {
                // Any other expanded document is collapsed first with a full refresh, so the range
                // insert below starts from a collapsed list.
                if (currentDoc >= 0) {
                    if (data.getDocumentModels().get(currentDoc).getDocumentCard().isExpand.get()) {
                        buildViewTypeList(-1);
                        notifyDataSetChanged();
                    }
                }

                currentDoc = this.documentIdx;

                buildViewTypeList(currentDoc);

                int itemCount = 0;
                if (data.getDocumentModels().get(this.documentIdx).getSecondDocHeader().isSecondDocumentSelected.get() || data.getDocumentModels().get(this.documentIdx).getSecondDocHeader().isSecondDocumentMandatory.get()) {
                    itemCount += data.getDocumentModels().get(this.documentIdx).getFirstDocument().size() * 2;
                } else {
                    itemCount += data.getDocumentModels().get(this.documentIdx).getFirstDocument().size();
                }

                itemCount += 1; // includes secondDocHeader

                notifyItemRangeInserted(firstItemPosOfFirstDoc, itemCount);
                // Action 4 asks the host to bring the row just above the first field into view.
                callback.onCommonAction(4, null, "", firstItemPosOfFirstDoc - 1, false);
            }
        }
    }

    /**
     * FFP holder. Watcher, editor and checkbox listeners are created once, while setModel creates
     * new selector and focus listeners, so setViewPosition, which configures them, must run after
     * it.
     */
    private class FfpHolder extends RecyclerView.ViewHolder {
        private TravelDocFfpBinding binding;
        private SectionTextWatcher textWatcherNumber;
        private SectionFocusListener focusChangeListenerNumber;
        private EditorActionListener editorActionListenerNumber;
        private SectionCheckListener checkChangeListener;
        private FfpSelectorClickListener selectorClickListener;

        public FfpHolder(TravelDocFfpBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.textWatcherNumber = new SectionTextWatcher();
            this.editorActionListenerNumber = new EditorActionListener();
            this.checkChangeListener = new SectionCheckListener();

            this.binding.cetTravelDocFfpNumber.addTextChangedListener(this.textWatcherNumber);
            this.binding.cetTravelDocFfpNumber.setOnEditorActionListener(this.editorActionListenerNumber);
            this.binding.cbTravelDocFfp.setOnCheckedChangeListener(this.checkChangeListener);
        }

        private void bindListeners(TravelDocRecyclerFfpModel item) {

            this.selectorClickListener = new FfpSelectorClickListener(item);
            this.binding.llTravelDocFfpProgramName.setOnClickListener(this.selectorClickListener);

            this.focusChangeListenerNumber = new SectionFocusListener(item);
            this.binding.cetTravelDocFfpNumber.setOnFocusChangeListener(this.focusChangeListenerNumber);
        }

        public void setModel(TravelDocRecyclerFfpModel item) {
            bindListeners(item);
        }

        public TravelDocFfpBinding getBinding() {
            return this.binding;
        }

        public void setViewPosition(int viewPos) {
            // The program list is rebuilt from the localized values on every bind.
            this.selectorClickListener.setSelectorKey(VIEW_FFP, "common.ffpSelector");

            this.textWatcherNumber.setTypes(VIEW_FFP, ITEM_FFP);
            this.focusChangeListenerNumber.setFocusArgs(VIEW_FFP, ITEM_FFP, viewPos, SectionFocusListener.TYPE_FFP_NUMBER);

            this.checkChangeListener.setSectionType(VIEW_FFP);
        }
    }

    /**
     * Shows the program list. A pick stores the UI text and API key, clears the error and marks
     * the name valid; the section becomes valid only if the number is already valid.
     */
    private class FfpSelectorClickListener implements View.OnClickListener {

        private int sectionType;
        private ArrayList<String> items;
        private ArrayAdapter<String> listAdapter;
        private String selectorKey;
        private TravelDocRecyclerFfpModel ffpItem;

        public FfpSelectorClickListener(TravelDocRecyclerFfpModel ffpItem) {
            this.ffpItem = ffpItem;
        }

        public void setSelectorKey(int sectionType, String selectorKey) {
            this.sectionType = sectionType;
            this.selectorKey = selectorKey;

            items = LocalizationLookup.getValueList(selectorKey);
            listAdapter = new ArrayAdapter<String>(context, R.layout.custom_single_choice_list_item, items);
        }

        @Override
        public void onClick(View v) {
            this.ffpItem.displayFfpNameEmptyError.set(false);
            new AlertDialog.Builder(context)
                    .setAdapter(listAdapter, (dialog, which) -> {
                        String selectedItem = items.get(which);
                        String key = LocalizationLookup.getKeyByValue(selectorKey, selectedItem);
                        data.getFfpModel().uiValueProgramName.set(selectedItem);
                        data.getFfpModel().setApiValueProgramName(key);
                        data.getFfpModel().getProgramNameErrorModel().isErrorShow.set(false);
                        data.getFfpModel().isProgramNameDividerShow.set(true);
                        data.getFfpModel().isProgramNameTitleShow.set(true);
                        data.getFfpModel().setProgramNameValid(true);

                        if (data.getFfpModel().isNumberValid()) {
                            data.getFfpModel().setSectionValid(true);
                        } else {
                            data.getFfpModel().setSectionValid(false);
                        }
                    })
                    .create().show();

        }

    }

    /**
     * Stores the ticked state of the FFP or emergency section and asks the host to scroll to it
     * with action 4.
     */
    private class SectionCheckListener implements CompoundButton.OnCheckedChangeListener {
        private int sectionType;

        public void setSectionType(int sectionType) {
            this.sectionType = sectionType;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {
            switch (this.sectionType) {

                case VIEW_FFP:
                    data.getFfpModel().isCheck.set(isCheck);
                    callback.onCommonAction(4, null, "", data.getFfpModel().getViewPosition(), false);
                    break;
                case VIEW_EMERGENCY_CONTACT:
                    data.getEmergencyModel().isCheck.set(isCheck);
                    callback.onCommonAction(4, null, "", data.getEmergencyModel().getViewPosition(), false);
                    break;
            }
        }

    }

    /**
     * Focus listener for the contact and FFP fields. Each constructor fills only one model, so
     * focusChangeType must match the constructor used, which the holders' setViewPosition ensures.
     * On focus loss it hides that field's empty bar and runs full validation; on focus gain it
     * sends action 4.
     */
    private class SectionFocusListener implements View.OnFocusChangeListener {

        public static final int TYPE_FLIGHT_PHONE = 0;
        public static final int TYPE_FLIGHT_EMAIL = 1;
        public static final int TYPE_EMERGENCY_NAME = 2;
        public static final int TYPE_EMERGENCY_NUMBER = 3;
        public static final int TYPE_FFP_NUMBER = 4;

        /**
         * -1 until setFocusArgs runs; that value matches no branch, so only the validation runs.
         */
        private int focusChangeType = -1;
        private int viewType;
        private int itemType;
        private int viewPosition;
        private TravelDocRecyclerFlightUpdateModel flightUpdateItem;
        private TravelDocRecyclerEmergencyModel emergencyItem;
        private TravelDocRecyclerFfpModel ffpItem;

        public SectionFocusListener(TravelDocRecyclerFlightUpdateModel item) {
            this.flightUpdateItem = item;
        }

        public SectionFocusListener(TravelDocRecyclerEmergencyModel item) {
            this.emergencyItem = item;
        }

        public SectionFocusListener(TravelDocRecyclerFfpModel item) {
            this.ffpItem = item;
        }

        public void setFocusArgs(int viewType, int itemType, int viewPosition, int focusChangeType) {
            this.viewType = viewType;
            this.itemType = itemType;
            this.viewPosition = viewPosition;
            this.focusChangeType = focusChangeType;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            CustomEditText customEditText = (CustomEditText) v;
            String input = customEditText.getText().toString();
            customEditText.setSelection(input.length());
            input = input.trim();
            if (!hasFocus) {
                switch (focusChangeType) {
                    case TYPE_FLIGHT_PHONE:
                        flightUpdateItem.displayPhoneNumberEmptyError.set(false);
                        break;
                    case TYPE_FLIGHT_EMAIL:
                        flightUpdateItem.displayEmailEmptyError.set(false);
                        break;
                    case TYPE_EMERGENCY_NAME:
                        emergencyItem.displayContactNameEmptyError.set(false);
                        break;
                    case TYPE_EMERGENCY_NUMBER:
                        emergencyItem.displayPhoneNumberEmptyError.set(false);
                        break;
                    case TYPE_FFP_NUMBER:
                        ffpItem.displayFfpNumberEmptyError.set(false);
                        break;
                }
                validateContactField(input, this.viewType, this.itemType, true, true);
            } else {
                if (TravelDocAdapter.this.callback != null) {
                    TravelDocAdapter.this.callback.onCommonAction(4, null, "", this.viewPosition, false);
                }
            }
        }
    }

    /**
     * On each change, toggles the field's floating title and runs a silent validation on the
     * trimmed text: no write-back to the UI value, no error bars and no +852 check.
     */
    private class SectionTextWatcher implements TextWatcher {
        private int viewType;
        private int itemType;

        public void setTypes(int viewType, int itemType) {
            this.viewType = viewType;
            this.itemType = itemType;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            switch (this.viewType) {
                case VIEW_FLIGHT_UPDATE_MSG:
                    if (this.itemType == ITEM_PHONE_NUMBER) {
                        if (TextUtils.isEmpty(s.toString())) {
                            data.getFlightUpdateModel().isPhoneNumberTitleShow.set(false);
                        } else {
                            data.getFlightUpdateModel().isPhoneNumberTitleShow.set(true);
                        }
                    } else {
                        if (TextUtils.isEmpty(s.toString())) {
                            data.getFlightUpdateModel().isEmailTitleShow.set(false);
                        } else {
                            data.getFlightUpdateModel().isEmailTitleShow.set(true);
                        }
                    }

                    break;
                case VIEW_EMERGENCY_CONTACT:
                    if (this.itemType == ITEM_PHONE_NUMBER) {
                        if (TextUtils.isEmpty(s.toString())) {
                            data.getEmergencyModel().isPhoneNumberTitleShow.set(false);
                        } else {
                            data.getEmergencyModel().isPhoneNumberTitleShow.set(true);
                        }
                    } else {
                        if (TextUtils.isEmpty(s.toString())) {
                            data.getEmergencyModel().isContactTitleShow.set(false);
                        } else {
                            data.getEmergencyModel().isContactTitleShow.set(true);
                        }
                    }

                    break;
                case VIEW_FFP:
                    if (TextUtils.isEmpty(s.toString())) {
                        data.getFfpModel().isNumberTitleShow.set(false);
                    } else {
                        data.getFfpModel().isNumberTitleShow.set(true);
                    }
                    break;
            }
            validateContactField(s.toString().trim(), this.viewType, this.itemType, false, false);
        }
    }

    /**
     * Opens the host's dialing code picker with action 5 and the section's view type, unless copy
     * info has locked the section or its phone is locked.
     */
    private class CountryCodeClickListener implements View.OnClickListener {

        private int viewType;

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        @Override
        public void onClick(View v) {
            switch (this.viewType) {
                case VIEW_FLIGHT_UPDATE_MSG:
                    if (!data.getFlightUpdateModel().isForceLock.get() && !data.getFlightUpdateModel().isPhoneNumberLock.get()) {
                        callback.onCommonAction(5, null, "", this.viewType, false);
                    }
                    break;
                case VIEW_EMERGENCY_CONTACT:
                    if (!data.getEmergencyModel().isForceLock.get() && !data.getEmergencyModel().isPhoneNumberLock.get()) {
                        callback.onCommonAction(5, null, "", this.viewType, false);
                    }
                    break;

            }
        }
    }

    /**
     * Flight update holder, with the same split as FfpHolder between listeners created once and
     * listeners created at bind time.
     */
    private class FlightUpdateHolder extends RecyclerView.ViewHolder {
        private TravelDocFlightUpdateBinding binding;
        private SectionTextWatcher textWatcherPhoneNum;
        private SectionFocusListener focusChangeListenerPhoneNum;
        private SectionTextWatcher textWatcherEmail;
        private SectionFocusListener focusChangeListenerEmail;
        private EditorActionListener editorActionListenerPhoneNum;
        private EditorActionListener editorActionListenerEmail;
        private CountryCodeClickListener countryCodeListener;
        private CopyInfoCheckListener copyInfoCheckListener;

        public FlightUpdateHolder(TravelDocFlightUpdateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.countryCodeListener = new CountryCodeClickListener();
            this.textWatcherPhoneNum = new SectionTextWatcher();
            this.editorActionListenerPhoneNum = new EditorActionListener();
            this.textWatcherEmail = new SectionTextWatcher();
            this.editorActionListenerEmail = new EditorActionListener();
            this.copyInfoCheckListener = new CopyInfoCheckListener();


            this.binding.llTravelDocFlightUpdateMsgCountryCode.setOnClickListener(this.countryCodeListener);
            this.binding.cetTravelDocFlightUpdateMsgPhoneNumber.addTextChangedListener(this.textWatcherPhoneNum);
            this.binding.cetTravelDocFlightUpdateMsgPhoneNumber.setOnEditorActionListener(this.editorActionListenerPhoneNum);
            this.binding.cetTravelDocFlightUpdateMsgEmail.addTextChangedListener(this.textWatcherEmail);
            this.binding.cetTravelDocFlightUpdateMsgEmail.setOnEditorActionListener(this.editorActionListenerEmail);
            this.binding.includeCopyView.cbTravelDocCopyInfo.setOnCheckedChangeListener(this.copyInfoCheckListener);
        }

        private void bindListeners(TravelDocRecyclerFlightUpdateModel item) {
            this.focusChangeListenerPhoneNum = new SectionFocusListener(item);
            this.binding.cetTravelDocFlightUpdateMsgPhoneNumber.setOnFocusChangeListener(this.focusChangeListenerPhoneNum);

            this.focusChangeListenerEmail = new SectionFocusListener(item);
            this.binding.cetTravelDocFlightUpdateMsgEmail.setOnFocusChangeListener(this.focusChangeListenerEmail);
        }

        public void setModel(TravelDocRecyclerFlightUpdateModel item) {
            bindListeners(item);
        }

        public TravelDocFlightUpdateBinding getBinding() {
            return this.binding;
        }

        public void setViewPosition(int viewPos) {
            this.countryCodeListener.setViewType(VIEW_FLIGHT_UPDATE_MSG);

            this.textWatcherPhoneNum.setTypes(VIEW_FLIGHT_UPDATE_MSG, ITEM_PHONE_NUMBER);
            this.focusChangeListenerPhoneNum.setFocusArgs(VIEW_FLIGHT_UPDATE_MSG, ITEM_PHONE_NUMBER, viewPos, SectionFocusListener.TYPE_FLIGHT_PHONE);

            this.textWatcherEmail.setTypes(VIEW_FLIGHT_UPDATE_MSG, ITEM_EMAIL);
            this.focusChangeListenerEmail.setFocusArgs(VIEW_FLIGHT_UPDATE_MSG, ITEM_EMAIL, viewPos, SectionFocusListener.TYPE_FLIGHT_EMAIL);

            this.copyInfoCheckListener.setItemType(9);
        }
    }

    private class EmergencyHolder extends RecyclerView.ViewHolder {
        private TravelDocEmergencyContactBinding binding;
        private SectionTextWatcher textWatcherPhoneNum;
        private SectionFocusListener focusChangeListenerPhoneNum;
        private SectionTextWatcher textWatcherContact;
        private SectionFocusListener focusChangeListenerContact;
        private EditorActionListener editorActionListenerPhoneNum;
        private EditorActionListener editorActionListenerContact;
        private SectionCheckListener checkChangeListener;
        private CountryCodeClickListener countryCodeListener;
        private CopyInfoCheckListener copyInfoCheckListener;

        public EmergencyHolder(TravelDocEmergencyContactBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.countryCodeListener = new CountryCodeClickListener();
            this.textWatcherPhoneNum = new SectionTextWatcher();
            this.editorActionListenerPhoneNum = new EditorActionListener();
            this.textWatcherContact = new SectionTextWatcher();
            this.editorActionListenerContact = new EditorActionListener();
            this.checkChangeListener = new SectionCheckListener();
            this.copyInfoCheckListener = new CopyInfoCheckListener();


            this.binding.llTravelDocEmergencyCountryCode.setOnClickListener(this.countryCodeListener);
            this.binding.cetTravelDocEmergencyPhoneNumber.addTextChangedListener(this.textWatcherPhoneNum);
            this.binding.cetTravelDocEmergencyPhoneNumber.setOnEditorActionListener(this.editorActionListenerPhoneNum);
            this.binding.cetTravelDocEmergencyContact.addTextChangedListener(this.textWatcherContact);
            this.binding.cetTravelDocEmergencyContact.setOnEditorActionListener(this.editorActionListenerContact);
            // A mandatory emergency section gets no checkbox listener; this is decided from the
            // model when the holder is created.
            if (!data.getEmergencyModel().isMandatory()) {
                this.binding.cbTravelDocEmergencyContact.setOnCheckedChangeListener(this.checkChangeListener);
            }
            this.binding.includeCopyView.cbTravelDocCopyInfo.setOnCheckedChangeListener(this.copyInfoCheckListener);
        }

        private void bindListeners(TravelDocRecyclerEmergencyModel item) {
            this.focusChangeListenerPhoneNum = new SectionFocusListener(item);
            this.focusChangeListenerContact = new SectionFocusListener(item);
            this.binding.cetTravelDocEmergencyPhoneNumber.setOnFocusChangeListener(this.focusChangeListenerPhoneNum);
            this.binding.cetTravelDocEmergencyContact.setOnFocusChangeListener(this.focusChangeListenerContact);
        }

        public void setModel(TravelDocRecyclerEmergencyModel item) {
            bindListeners(item);
        }

        public TravelDocEmergencyContactBinding getBinding() {
            return this.binding;
        }

        public void setViewPosition(int viewPos) {
            this.countryCodeListener.setViewType(VIEW_EMERGENCY_CONTACT);

            this.textWatcherPhoneNum.setTypes(VIEW_EMERGENCY_CONTACT, ITEM_PHONE_NUMBER);
            this.focusChangeListenerPhoneNum.setFocusArgs(VIEW_EMERGENCY_CONTACT, ITEM_PHONE_NUMBER, viewPos, SectionFocusListener.TYPE_EMERGENCY_NUMBER);

            this.textWatcherContact.setTypes(VIEW_EMERGENCY_CONTACT, ITEM_CONTACT_NAME);
            this.focusChangeListenerContact.setFocusArgs(VIEW_EMERGENCY_CONTACT, ITEM_CONTACT_NAME, viewPos, SectionFocusListener.TYPE_EMERGENCY_NAME);

            this.checkChangeListener.setSectionType(VIEW_EMERGENCY_CONTACT);
            this.copyInfoCheckListener.setItemType(10);
        }
    }

    /**
     * Holder for the dot line, which needs no binding.
     */
    private class PlaceholderHolder extends RecyclerView.ViewHolder {
        public PlaceholderHolder(View rootView) {
            super(rootView);
        }
    }

    /**
     * Tapping the TSA row opens the notice screen and names the OLCI section as its opener.
     */
    private class TsaHolder extends RecyclerView.ViewHolder {
        private TsaItemBinding binding;

        public TsaHolder(TsaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(v -> {
                Intent tsaIntent = new Intent(context, FrmOlciTsaNoticeActivity.class);
                tsaIntent.putExtra("openBy", ActivityUtils.Section.OLCI);
                context.startActivity(tsaIntent);
            });
        }

        public TsaItemBinding getBinding() {
            return this.binding;
        }
    }

    private class ManageAccountHolder extends RecyclerView.ViewHolder {
        private TipBinding binding;

        public ManageAccountHolder(TipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public TipBinding getBinding() {
            return this.binding;
        }
    }

    private class UnlockHolder extends RecyclerView.ViewHolder {
        private TravelDocUnlockBinding binding;

        public UnlockHolder(TravelDocUnlockBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public TravelDocUnlockBinding getBinding() {
            return this.binding;
        }
    }
}
