/*
 * Drives a RecyclerView form in which each passenger's title, names, gender, date of birth,
 * contact details and FFP membership number are entered, with at most one passenger's block
 * expanded at a time. buildViewTypes turns dataList into a flat list of row codes: a guideline
 * link, then for each passenger a name card, its input, profile-selector and FFP rows when
 * expanded, and a divider, then an optional tip and TSA link. It records each passenger's start
 * and end rows and the row of the first input in firstItemIdx. Bind methods attach listeners that
 * write edits into the shared dataList models and validate the field. Each validation then re-runs
 * validateAllItems, which reports results through numbered CommonActionCallback codes.
 */
package com.jallenex.mobile.adapters;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.activities.FrmOlciTsaNoticeActivity;
import com.jallenex.mobile.activities.PassengerNameInputTipActivity;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.passengerDetail.MpoSelectorModel;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailFFPItemModel;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailGuidelineItemModel;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailInfoItemModel;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailInfoItemNameCardModel;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailRecycleItemModel;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailTsaItemModel;
import com.jallenex.mobile.handlers.AppConfigHelper;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.DateFormatHandler;
import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.PatternValidator;
import com.samskivert.mustache.Mustache;
import com.ixtafen.cxmobile.databinding.ErrorStateBinding;
import com.ixtafen.cxmobile.databinding.NameCardBinding;
import com.ixtafen.cxmobile.databinding.PassengerDetailItemBinding;
import com.ixtafen.cxmobile.databinding.PassengerDetailProfileItemBinding;
import com.ixtafen.cxmobile.databinding.PassengerFfpItemBinding;
import com.ixtafen.cxmobile.databinding.PassengerGuidelineBinding;
import com.ixtafen.cxmobile.databinding.PassengerPhoneBinding;
import com.ixtafen.cxmobile.databinding.TipBinding;
import com.ixtafen.cxmobile.databinding.TsaItemBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * The state here is mutable and shared across binds; currentPax and firstItemIdx must stay in step
 * with viewTypeList, because every input, phone and FFP binding reads dataList.get(currentPax) and
 * indexes its inputs by row position minus firstItemIdx.
 */
public class PassengerDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passenger models shared with the caller; listeners write field values and validity straight
     * into them, and buildViewTypes stores each passenger's start and end row positions and expand
     * flag on them.
     */
    private ArrayList<PassengerDetailRecycleItemModel> dataList;
    private PassengerDetailGuidelineItemModel guidelineModel;
    /**
     * One VIEW_TYPE_ code per row; its size is the item count, and buildViewTypes replaces the
     * whole list rather than editing it.
     */
    private ArrayList<Integer> viewTypeList;

    private CommonActionCallback callback;

    private PassengerDetailTsaItemModel tsaModel;
    private boolean isTsaShow;

    private boolean isMpoMember;
    private MpoSelectorModel mpoSelectorModel;

    private LayoutInflater inflater;

    private Context context;

    /**
     * Index of the passenger whose fields are bound; it changes only when a collapsed card is
     * opened, so after a collapse it still names the last opened passenger.
     */
    private int currentPax = 0;
    /**
     * Row of the expanded passenger's first input item, -1 until a block is built; with
     * firstItemIdx 2, row 4 binds input item 2 of currentPax.
     */
    private int firstItemIdx = -1;

    /**
     * Row codes stored in viewTypeList and switched on by onCreateViewHolder and onBindViewHolder;
     * they only need to be distinct from each other.
     */
    private final int VIEW_TYPE_GUIDELINE = 0;
    private final int VIEW_TYPE_NAME_CARD = 1;
    private final int VIEW_TYPE_ITEM = 2;
    private final int VIEW_TYPE_FFP = 3;
    private final int VIEW_TYPE_DIVIDER = 4;
    private final int VIEW_TYPE_TSA = 5;
    private final int VIEW_TYPE_ITEM_PHONE_NUMBER = 6;
    private final int VIEW_TYPE_ITEM_MPO_SELECTOR = 7;
    private final int VIEW_TYPE_UPDATE_INFO_TIP = 8;

    /**
     * Gender values written by syncTitleAndGender and compared against the gender item's value
     * there.
     */
    private final String GENDER_MALE = "M";
    private final String GENDER_FEMALE = "F";
    /**
     * Used by updateItemValue: TWO_SPACE runs in a first name are collapsed to ONE_SPACE, and a
     * ONE_SPACE inside a last name triggers the generic name error when errors are shown.
     */
    private final String TWO_SPACE = "  ";
    private final String ONE_SPACE = " ";
    /**
     * Phone-type value that hides the SMS tip; any other selected phone type shows that tip as a
     * warning on the row.
     */
    private final String PHONE_TYPE_MOBILE_VALUE = "7";

    /**
     * Carrier value preselected by bindFfp, and the one that switches member numbers to the
     * 10-character numeric check-digit rule instead of the 5 to 15 character rule.
     */
    private final String FFP_ASIA_MILES = "CX";

    // input item types
    private static final int PASSENGER_TITLE = 0;
    /**
     * These match getItemType() of the input models; the profile selector model uses its own type
     * 10 and never appears in these switches.
     */
    private static final int PASSENGER_LAST_NAME = 1;
    private static final int PASSENGER_FIRST_NAME = 2;
    private static final int PASSENGER_REDRESS_NUMBER = 3;
    private static final int PASSENGER_GENDER = 4;
    private static final int PASSENGER_DOB = 5;
    private static final int PHONE_TYPE = 6;
    private static final int PHONE_NUMBER = 7;
    private static final int EMAIL = 8;

    /**
     * Set by parseDates and left null for an empty string; the date-of-birth range code reads
     * departingDate without a check, so a departure date is needed before any DOB row binds.
     */
    private Date departingDate;
    private Date returningDate;

    /**
     * When false, validateAllItems reports failure through code 7 without checking or updating any
     * passenger.
     */
    private boolean isNetworkConnected = true;

    /**
     * With currentPax at 0 the first passenger starts expanded; the TSA link starts visible when
     * shown, and the two dates are expected as yyyy-MM-dd strings.
     */
    public PassengerDetailAdapter(Context ctx, boolean isTsaShow,
                                  boolean isMpoMember,
                                  ArrayList<PassengerDetailRecycleItemModel> dataList,
                                  CommonActionCallback callback,
                                  String departingDate,
                                  String returningDate,
                                  MpoSelectorModel mpoSelectorModel) {

        this.context = ctx;
        this.dataList = dataList;
        this.callback = callback;

        this.isTsaShow = isTsaShow;

        this.isMpoMember = isMpoMember;
        this.mpoSelectorModel = mpoSelectorModel;

        inflater = LayoutInflater.from(context);

        // tsaModel exists only when the TSA link is shown; it is read only from the TSA row, which
        // buildViewTypes adds only then, or after checking isTsaShow.
        if (isTsaShow) {
            tsaModel = new PassengerDetailTsaItemModel();
            tsaModel.setTitle(LocalizationLookup.getString("ibe.frmIbePassengerDetails.tsaNoticeLink"));
            tsaModel.isTsaShow.set(true);
        }

        guidelineModel = new PassengerDetailGuidelineItemModel();
        guidelineModel.setTitle(LocalizationLookup.getString("ibe.frmIbePassengerDetails.guidelinesLink"));

        // build item list
        buildViewTypes(currentPax);

        // parse date
        parseDates(departingDate, returningDate);
    }

    /**
     * Each row code that buildViewTypes can add has a case here with its own layout and holder
     * type, which onBindViewHolder casts back to.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_GUIDELINE:
                return new GuidelineViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_passenger_detail_guideline, viewGroup, false));
            case VIEW_TYPE_NAME_CARD:
                return new NameCardViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_passenger_detail_input_form_header, viewGroup, false));
            case VIEW_TYPE_ITEM:
                return new ItemViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_passenger_detail_input_form_text_box, viewGroup, false));
            case VIEW_TYPE_FFP:
                return new FfpViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_passenger_detail_flyer_program, viewGroup, false));
            case VIEW_TYPE_DIVIDER:
                return new DividerViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_passenger_detail_input_form_divider, viewGroup, false));
            case VIEW_TYPE_TSA:
                return new TsaViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_passenger_detail_tsa, viewGroup, false));
            // phone number
            case VIEW_TYPE_ITEM_PHONE_NUMBER:
                return new PhoneNumberViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_passenger_detail_input_form_phone_number, viewGroup, false));
            // mpo selector
            case VIEW_TYPE_ITEM_MPO_SELECTOR:
                return new MpoSelectorViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_passenger_detail_profile_selector, viewGroup, false));
            case VIEW_TYPE_UPDATE_INFO_TIP:
                return new ManageAccountTipViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_passenger_detail_update_tip, viewGroup, false));
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The code comes straight from viewTypeList, so positions match only the list built by the
        // latest buildViewTypes call.
        return viewTypeList.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_GUIDELINE:
                GuidelineViewHolder guideHolder = (GuidelineViewHolder) viewHolder;
                guideHolder.getBinding().setModel(guidelineModel);
                guideHolder.getBinding().executePendingBindings();
                break;
            case VIEW_TYPE_NAME_CARD:
                // Finds the passenger whose block starts at this row, falling back to passenger 0;
                // with blocks starting at rows 1 and 7, row 7 resolves to passenger 1.
                int passengerNum = 0;
                for (int j = 0; j < dataList.size(); j++) {
                    if (dataList.get(j).getStartPosition() == position) {
                        passengerNum = j;
                        break;
                    }
                }

                final PassengerDetailRecycleItemModel item = dataList.get(passengerNum);
                final PassengerDetailInfoItemNameCardModel nameCardModel = item.getNameCardModel();

                // Copies the expand and completeness flags from the passenger model, so the card
                // reflects the last validateAllItems result and builds its title from it.
                nameCardModel.isExpand.set(item.isExpand());

                nameCardModel.isAllFieldComplete.set(item.isAllItemValid());

                nameCardModel.name.set(buildPaxName(passengerNum, item, nameCardModel));

                NameCardViewHolder nameCardViewHolder = (NameCardViewHolder) viewHolder;
                nameCardViewHolder.getBinding().setModel(nameCardModel);

                // Tapping the card toggles the passenger block and hides the soft keyboard, since
                // the focused field may be one of the rows being removed.
                nameCardViewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        togglePassenger(nameCardModel);
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                });

                nameCardViewHolder.getBinding().executePendingBindings();
                break;
            case VIEW_TYPE_ITEM:
                bindItem(viewHolder, position);
                break;
            case VIEW_TYPE_FFP:
                bindFfp(viewHolder, position);
                break;
            case VIEW_TYPE_DIVIDER:
                DividerViewHolder dividerViewHolder = (DividerViewHolder) viewHolder;
                // Divider rows show neither their top nor their bottom line.
                dividerViewHolder.getBinding().setShowTopLine(false);
                dividerViewHolder.getBinding().setShowBottomLine(false);
                break;
            case VIEW_TYPE_TSA:
                TsaViewHolder tsaViewHolder = (TsaViewHolder) viewHolder;
                tsaViewHolder.getBinding().setModel(tsaModel);
                tsaViewHolder.getBinding().executePendingBindings();
                // executePendingBindings runs first so the button's visibility already reflects
                // tsaModel before deciding whether to attach the click, which opens the notice
                // screen tagged with the IBE section.
                if (isTsaShow && tsaViewHolder.binding.tvTsaBt.getVisibility() == View.VISIBLE) {
                    tsaViewHolder.binding.tvTsaBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, FrmOlciTsaNoticeActivity.class);

                            intent.putExtra("openBy", ActivityUtils.Section.IBE);
                            context.startActivity(intent);
                        }
                    });
                }
                break;
            case VIEW_TYPE_ITEM_PHONE_NUMBER:
                bindPhoneNumber(viewHolder, position);
                break;
            case VIEW_TYPE_ITEM_MPO_SELECTOR:
                bindMpoSelector(viewHolder, position);
                break;
            case VIEW_TYPE_UPDATE_INFO_TIP:
                ManageAccountTipViewHolder manageAccountTipViewHolder = (ManageAccountTipViewHolder) viewHolder;
                String info = LocalizationLookup.getString("common.ibeOlciManageAccountMsg");
                // An empty message leaves whatever the binding already holds.
                if (!TextUtils.isEmpty(info)) {
                    manageAccountTipViewHolder.getBinding().setMessage(info);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return viewTypeList.size();
    }

    /**
     * Looks for any field that shows its bar and is currently invalid; a warning bar on a valid
     * field, such as the phone-type tip, does not count, and an FFP item counts only while
     * expanded. Scanning stops at the first passenger with such a field, and the result goes out
     * as callback code 8.
     */
    private void updateErrorState() {
        boolean isErrorItemExist = false;
        for (PassengerDetailRecycleItemModel data : dataList) {
            for (PassengerDetailInfoItemModel item : data.getInputItemModel()) {
                if (item.getErrorBarModel().isErrorShow.get() && !item.isValid()) {
                    isErrorItemExist = true;
                    break;
                }
            }
            if (data.getFfpItemModel() != null && data.getFfpItemModel().isExpand.get()) {
                if (data.getFfpItemModel().getErrorBarModel().isErrorShow.get() && !data.getFfpItemModel().isValid()) {
                    isErrorItemExist = true;
                }
            }

            if (isErrorItemExist) break;
        }

        callback.onCommonAction(8, null, "", -1, isErrorItemExist);
    }

    /**
     * The click opens the name-input tip screen; it is set once per holder because it does not
     * depend on the row.
     */
    private class GuidelineViewHolder extends RecyclerView.ViewHolder {
        private PassengerGuidelineBinding binding;

        public GuidelineViewHolder(PassengerGuidelineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PassengerNameInputTipActivity.class);
                    context.startActivity(intent);
                }
            });
        }

        public PassengerGuidelineBinding getBinding() {
            return binding;
        }
    }

    private class NameCardViewHolder extends RecyclerView.ViewHolder {
        private NameCardBinding binding;

        public NameCardViewHolder(NameCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public NameCardBinding getBinding() {
            return binding;
        }
    }

    // phone number
    private class PhoneNumberViewHolder extends RecyclerView.ViewHolder {
        private PassengerPhoneBinding binding;
        /**
         * The watcher attached by the latest bindPhoneNumber call, kept so the next bind can
         * detach it before attaching one bound to a different item.
         */
        private TextWatcher phoneTextWatcher;

        public PhoneNumberViewHolder(PassengerPhoneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PassengerPhoneBinding getBinding() {
            return binding;
        }
    }

    // stored passenger profile selector
    private class MpoSelectorViewHolder extends RecyclerView.ViewHolder {
        private PassengerDetailProfileItemBinding binding;
        /**
         * A view-only model owned by this holder, not stored in dataList; bindMpoSelector
         * refreshes its label and title from mpoSelectorModel on each bind.
         */
        private PassengerDetailInfoItemModel itemModel;

        public MpoSelectorViewHolder(final PassengerDetailProfileItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.itemModel = new PassengerDetailInfoItemModel();

            this.itemModel.isTitleShow.set(false);
            this.itemModel.setEditText(false);
            this.itemModel.setIconShow(true);
            this.itemModel.setMandatoryField(false);
            this.itemModel.setIcon(R.drawable.dotted_line_blue_2x);
            this.itemModel.setItemType(10); // item type of mpo selector
            this.itemModel.setTitle(LocalizationLookup.getString("ibe.frmIbePassengerDetails.storedPassengerDetails"));
            this.itemModel.setHint(LocalizationLookup.getString("ibe.frmIbePassengerDetails.newPassengerDetails"));

            // Wired once here, so the dialog lists the profile names of the mpoSelectorModel set
            // when this holder was created.
            showProfileDialog();
        }

        /**
         * Picking entry 0 hides the title and any other entry shows it; the choice is reported as
         * callback code 10 with the current passenger index and the picked index, and
         * bindMpoSelector later reads a stored pairing back through getPaxProfilePair.
         */
        private void showProfileDialog() {
            final ArrayList<String> items = mpoSelectorModel.getProfileNames();
            final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.custom_list_item, items);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(context).setAdapter(adapter, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String profileName = items.get(which);
                            itemModel.label.set(profileName);
                            if (which == 0) {
                                itemModel.isTitleShow.set(false);
                            } else {
                                if (!itemModel.isTitleShow.get()) {
                                    itemModel.isTitleShow.set(true);
                                }
                            }

                            callback.onCommonAction(10, currentPax, "", which, false);
                        }
                    }).create().show();
                }
            });
        }

        public PassengerDetailProfileItemBinding getBinding() {
            return binding;
        }

        public PassengerDetailInfoItemModel getItemModel() {
            return itemModel;
        }
    }

    /**
     * Listeners are created and attached once per holder and then retargeted on each bind through
     * setPositions, so a recycled holder carries a single text watcher.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private PassengerDetailItemBinding binding;
        private ItemTextWatcher editTextListener;
        private ItemEditorActionListener actionListener;
        private ItemFocusChangeListener focusChangeListener;

        public ItemViewHolder(PassengerDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.editTextListener = new ItemTextWatcher();
            this.actionListener = new ItemEditorActionListener();
            this.focusChangeListener = new ItemFocusChangeListener();

            this.binding.cetItemPassengerDetailEditText.addTextChangedListener(editTextListener);
            this.binding.cetItemPassengerDetailEditText.setOnEditorActionListener(actionListener);
            this.binding.cetItemPassengerDetailEditText.setOnFocusChangeListener(focusChangeListener);
        }

        public ItemFocusChangeListener getFocusChangeListener() {
            return focusChangeListener;
        }

        public ItemTextWatcher getEditTextListener() {
            return editTextListener;
        }

        public PassengerDetailItemBinding getBinding() {
            return binding;
        }

    }

    /**
     * On the IME Done action the view drops focus, which runs the field's focus-loss validation,
     * and the keyboard is hidden; returning false lets the editor run its default handling too.
     */
    private class DoneEditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.clearFocus();
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return false;
        }
    }

    /**
     * Behaves exactly like DoneEditorActionListener and is attached to the general input rows.
     */
    private class ItemEditorActionListener extends DoneEditorActionListener {

    }

    /**
     * As in ItemViewHolder, the member-number listeners are attached once and pointed at a
     * passenger index by bindFfp on each bind.
     */
    private class FfpViewHolder extends RecyclerView.ViewHolder {
        private PassengerFfpItemBinding binding;
        private DoneEditorActionListener editorActionListener;
        private FfpFocusChangeListener focusChangeListener;
        private FfpTextWatcher textWatcher;

        public FfpViewHolder(PassengerFfpItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.editorActionListener = new DoneEditorActionListener();
            this.focusChangeListener = new FfpFocusChangeListener();
            this.textWatcher = new FfpTextWatcher();
            this.binding.cetItemPassengerDetailMemberNumber.setOnEditorActionListener(editorActionListener);
            this.binding.cetItemPassengerDetailMemberNumber.setOnFocusChangeListener(focusChangeListener);
            this.binding.cetItemPassengerDetailMemberNumber.addTextChangedListener(textWatcher);
        }

        public FfpFocusChangeListener getFocusChangeListener() {
            return focusChangeListener;
        }

        public FfpTextWatcher getTextWatcher() {
            return textWatcher;
        }

        public PassengerFfpItemBinding getBinding() {
            return binding;
        }

    }

    private class DividerViewHolder extends RecyclerView.ViewHolder {
        private ErrorStateBinding binding;

        public DividerViewHolder(ErrorStateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ErrorStateBinding getBinding() {
            return binding;
        }
    }

    private class TsaViewHolder extends RecyclerView.ViewHolder {
        private TsaItemBinding binding;

        public TsaViewHolder(TsaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public TsaItemBinding getBinding() {
            return binding;
        }
    }

    private class ManageAccountTipViewHolder extends RecyclerView.ViewHolder {

        private TipBinding binding;

        public ManageAccountTipViewHolder(TipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public TipBinding getBinding() {
            return binding;
        }
    }

    /**
     * Only swaps the references; viewTypeList, the stored row positions and currentPax are left as
     * they were, and no change is notified.
     */
    public void updateData(ArrayList<PassengerDetailRecycleItemModel> newItems, MpoSelectorModel model) {
        dataList = newItems;
        this.mpoSelectorModel = model;
    }

    /**
     * Rebuilds rows with the given passenger expanded (-1 collapses all). With two passengers, no
     * MPO, three inputs and an FFP item on passenger 0, and TSA shown: 0 guideline, 1 card (start
     * 1), 2-4 inputs (firstItemIdx 2), 5 FFP, 6 divider (end 6), 7 card (start 7), 8 divider (end
     * 8), 9 TSA, giving ten rows.
     */
    private void buildViewTypes(int passengerNum) {
        viewTypeList = new ArrayList<>();
        // A null or empty list yields zero rows, with no guideline, tip or TSA row either.
        if (dataList != null && dataList.size() > 0) {
            viewTypeList.add(VIEW_TYPE_GUIDELINE);
            for (int i = 0; i < dataList.size(); i++) {
                PassengerDetailRecycleItemModel item = dataList.get(i);
                dataList.get(i).setStartPosition(viewTypeList.size());
                viewTypeList.add(VIEW_TYPE_NAME_CARD);
                // Only this passenger gets its input rows; the expand flag of every other
                // passenger is cleared.
                if (i == passengerNum) {
                    dataList.get(i).setExpand(true);
                    // mpo selector
                    if (isMpoMember) {
                        viewTypeList.add(VIEW_TYPE_ITEM_MPO_SELECTOR);
                    }
                    for (int j = 0; j < item.getInputItemModel().size(); j++) {
                        // Set at the first input, after the optional profile selector row, so that
                        // row minus firstItemIdx indexes getInputItemModel() directly.
                        if (j == 0) firstItemIdx = viewTypeList.size();
                        // Phone number inputs use their own layout but still occupy one slot in
                        // the same input index.
                        if (item.getInputItemModel().get(j).getItemType() == PHONE_NUMBER) { // phone number item
                            viewTypeList.add(VIEW_TYPE_ITEM_PHONE_NUMBER);
                        } else viewTypeList.add(VIEW_TYPE_ITEM);
                    }
                    if (item.getFfpItemModel() != null) {
                        viewTypeList.add(VIEW_TYPE_FFP);
                    }
                } else {
                    dataList.get(i).setExpand(false);
                }
                dataList.get(i).setEndPosition(viewTypeList.size());
                viewTypeList.add(VIEW_TYPE_DIVIDER);
            }
            // update info tip
            if (isMpoMember) {
                viewTypeList.add(VIEW_TYPE_UPDATE_INFO_TIP);
            }
            if (isTsaShow) {
                viewTypeList.add(VIEW_TYPE_TSA);
            }
        }
    }

    /**
     * Both dates are read as yyyy-MM-dd in the device time zone; an empty string leaves the
     * matching field as it was.
     */
    private void parseDates(String departingDate, String returningDate) {
        // parse the string
        if (!TextUtils.isEmpty(departingDate)) {
            this.departingDate = DateFormatHandler.parseDate(departingDate, "yyyy-MM-dd", TimeZone.getDefault());
        }

        if (!TextUtils.isEmpty(returningDate)) {
            this.returningDate = DateFormatHandler.parseDate(returningDate, "yyyy-MM-dd", TimeZone.getDefault());
        }
    }

    /**
     * For each passenger, an expanded FFP item sets the starting validity, then any invalid
     * mandatory input makes the passenger incomplete; non-mandatory inputs and a collapsed FFP
     * item are ignored. Each result is stored with setAllItemValid and announced with code 9 and
     * the passenger's start row, then the overall result goes out with code 7 and the whole list.
     */
    public boolean validateAllItems(boolean showError) {
        if (isNetworkConnected) {
            boolean isAllValid = true;
            for (PassengerDetailRecycleItemModel item : dataList) {
                boolean isPaxValid = true;
                if (item.getFfpItemModel() != null && item.getFfpItemModel().isExpand.get()) {
                    isPaxValid = item.getFfpItemModel().isValid();
                }

                for (PassengerDetailInfoItemModel inputItem : item.getInputItemModel()) {
                    if (inputItem.isMandatoryField()) {
                        if (!inputItem.isValid()) {
                            isPaxValid = false;
                            break;
                        }
                    }
                }

                if (!isPaxValid) isAllValid = false;

                item.setAllItemValid(isPaxValid);

                callback.onCommonAction(9, null, "", item.getStartPosition(), false);
            }

            callback.onCommonAction(7, dataList, "", -1, isAllValid);
            // Error-state reporting through code 8 runs only when the caller asked for errors, so
            // silent validation while typing does not send it.
            if (showError)
                updateErrorState();
            return isAllValid;
        }
        callback.onCommonAction(7, dataList, "", -1, false);
        return false;
    }

    /**
     * Builds a key per passenger from the title value (skipped for infants) and the two name
     * labels in input order, with no separators, and groups keys by passenger type in list order.
     * The i-th infant is paired with the i-th adult and both keys are measured together; adults
     * beyond the paired ones and all children are measured alone. Returns true when nothing
     * exceeds its limit.
     */
    public boolean checkNameLengths() {
        ArrayList<Map<String, PassengerDetailRecycleItemModel>> adultList = new ArrayList<>();
        ArrayList<Map<String, PassengerDetailRecycleItemModel>> childList = new ArrayList<>();
        ArrayList<Map<String, PassengerDetailRecycleItemModel>> infantList = new ArrayList<>();

        String MAX_ADULT_NAME_SELECTOR = AppConfigHelper.getSelectorLabel(
                "appConfig.appConfig.paxNameMaxChar",
                "Adt-pax");
        String MAX_CHILD_NAME_SELECTOR = AppConfigHelper.getSelectorLabel(
                "appConfig.appConfig.paxNameMaxChar",
                "Chd-pax");
        String MAX_INFANT_NAME_SELECTOR = AppConfigHelper.getSelectorLabel(
                "appConfig.appConfig.paxNameMaxChar",
                "Adt-pax-with-inf");

        int MAX_ADULT_NAME;
        int MAX_CHILD_NAME;
        int MAX_INFANT_NAME;

        // Limits come from the app config, falling back to 52, 44 and 38 characters when empty;
        // parseInt throws if a configured value is not a plain integer.
        MAX_ADULT_NAME = Integer.parseInt(CxUtils.isEmpty(MAX_ADULT_NAME_SELECTOR) ? "52" : MAX_ADULT_NAME_SELECTOR);
        MAX_CHILD_NAME = Integer.parseInt(CxUtils.isEmpty(MAX_CHILD_NAME_SELECTOR) ? "44" : MAX_CHILD_NAME_SELECTOR);
        MAX_INFANT_NAME = Integer.parseInt(CxUtils.isEmpty(MAX_INFANT_NAME_SELECTOR) ? "38" : MAX_INFANT_NAME_SELECTOR);

        for (PassengerDetailRecycleItemModel item : dataList) {
            // Example: title value Mr, last name ABCD and first name EFG give the key MrABCDEFG,
            // nine characters.
            String key = "";
            for (PassengerDetailInfoItemModel inputItem : item.getInputItemModel()) {
                switch (inputItem.getItemType()) {
                    case PASSENGER_TITLE:
                        if (!item.getPassengerType().equals("INF")) {
                            key += inputItem.getValue();
                        }
                        break;
                    case PASSENGER_LAST_NAME:
                    case PASSENGER_FIRST_NAME:
                        key += inputItem.label.get();
                        break;
                }
            }

            // Each key goes into its own single-entry map, so equal names of different passengers
            // stay separate; a type other than ADT, CHD or INF is not checked at all.
            switch (item.getPassengerType()) {
                case "ADT":
                    Map<String, PassengerDetailRecycleItemModel> adultMap = new HashMap<>();
                    adultMap.put(key, item);
                    adultList.add(adultMap);
                    break;
                case "CHD":
                    Map<String, PassengerDetailRecycleItemModel> childMap = new HashMap<>();
                    childMap.put(key, item);
                    childList.add(childMap);
                    break;
                case "INF":
                    Map<String, PassengerDetailRecycleItemModel> infantMap = new HashMap<>();
                    infantMap.put(key, item);
                    infantList.add(infantMap);
                    break;
            }
        }

        boolean isErrorExist = false;
        // Adults from index infantList.size() onward have no paired infant; with three adults and
        // one infant, adults 1 and 2 are checked alone against MAX_ADULT_NAME.
        for (int i = infantList.size(); i < adultList.size(); i++) {
            String key = (String) adultList.get(i).keySet().toArray()[0];
            PassengerDetailRecycleItemModel passengerDetailRecycleItemModel = adultList.get(i).get(key);
            if (key.length() > MAX_ADULT_NAME) {
                passengerDetailRecycleItemModel.getNameCardModel().isPaxNameTooLong.set(true);
                isErrorExist = true;
            } else passengerDetailRecycleItemModel.getNameCardModel().isPaxNameTooLong.set(false);
        }

        for (int i = 0; i < childList.size(); i++) {
            String key = (String) childList.get(i).keySet().toArray()[0];
            PassengerDetailRecycleItemModel passengerDetailRecycleItemModel = childList.get(i).get(key);
            if (key.length() > MAX_CHILD_NAME) {
                passengerDetailRecycleItemModel.getNameCardModel().isPaxNameTooLong.set(true);
                isErrorExist = true;
            } else passengerDetailRecycleItemModel.getNameCardModel().isPaxNameTooLong.set(false);
        }

        // Requires at least as many adults as infants, since adultList.get(i) is read for every
        // infant index. A pair fails together: adult and infant keys of 20 characters each give
        // 40, over the default 38, so both cards are flagged.
        for (int i = 0; i < infantList.size(); i++) {
            String adultKey = (String) adultList.get(i).keySet().toArray()[0];
            String infantKey = (String) infantList.get(i).keySet().toArray()[0];

            PassengerDetailRecycleItemModel adultModel = adultList.get(i).get(adultKey);
            PassengerDetailRecycleItemModel infantModel = infantList.get(i).get(infantKey);

            if ((adultKey + infantKey).length() > MAX_INFANT_NAME) {
                adultModel.getNameCardModel().isPaxNameTooLong.set(true);
                infantModel.getNameCardModel().isPaxNameTooLong.set(true);
                isErrorExist = true;
            } else {
                adultModel.getNameCardModel().isPaxNameTooLong.set(false);
                infantModel.getNameCardModel().isPaxNameTooLong.set(false);
            }
        }

        return !isErrorExist;
    }

    /**
     * A complete passenger shows the name formatted from the title, first and last name labels;
     * otherwise a localized default is rendered with Mustache, passing the type ordinal as
     * adultNumber, childNumber or infantNumber. Any type other than ADT or CHD takes the infant
     * template, and a missing template variable renders as an empty string.
     */
    private String buildPaxName(int passengerNum, PassengerDetailRecycleItemModel item,
                                PassengerDetailInfoItemNameCardModel nameCardModel) {
        if (item.isAllItemValid()) {
            String title = "";
            String firstName = "";
            String lastName = "";
            for (PassengerDetailInfoItemModel inputItem : item.getInputItemModel()) {
                if (inputItem.getItemType() == PASSENGER_TITLE) {
                    title = inputItem.label.get();
                } else if (inputItem.getItemType() == PASSENGER_LAST_NAME) {
                    lastName = inputItem.label.get();
                } else if (inputItem.getItemType() == PASSENGER_FIRST_NAME) {
                    firstName = inputItem.label.get();
                }
            }
            return CxUtils.formatName(title, firstName, lastName);
        } else {
            HashMap<String, Object> keyMap = new HashMap<>();
            String label;
            if (nameCardModel.getPassengerType().equals("ADT")) {
                keyMap.put("adultNumber", countPassengersOfType(nameCardModel.getPassengerType(), passengerNum));
                label = LocalizationLookup.getString("ibe.frmIbePassengerDetails.adultPassengerDefault");
            } else if (nameCardModel.getPassengerType().equals("CHD")) {
                keyMap.put("childNumber", countPassengersOfType(nameCardModel.getPassengerType(), passengerNum));
                label = LocalizationLookup.getString("ibe.frmIbePassengerDetails.childPassengerDefault");
            } else {
                keyMap.put("infantNumber", countPassengersOfType(nameCardModel.getPassengerType(), passengerNum));
                label = LocalizationLookup.getString("ibe.frmIbePassengerDetails.infantPassengerDefault");
            }
            return Mustache.compiler().defaultValue("").compile(label).execute(keyMap);
        }
    }

    /**
     * Returns the 1-based position of the passenger among those of the same type; for types ADT,
     * ADT, CHD, ADT and toStop 3, two earlier adults are counted, giving 3.
     */
    private String countPassengersOfType(String passengerType, int toStop) {
        int ordinal = 1;
        for (int j = 0; j < toStop; j++) {
            if (dataList.get(j).getNameCardModel().getPassengerType().equals(passengerType)) ordinal++;
        }
        return String.valueOf(ordinal);
    }

    /**
     * Collapsing removes the rows between the card and divider of currentPax; opening first clears
     * any block still open with a full refresh, then rebuilds with the tapped passenger expanded
     * and inserts its rows below its card.
     */
    private void togglePassenger(PassengerDetailInfoItemNameCardModel nameCardModel) {
        if (nameCardModel != null) {
            int numOfRemovedItems;
            if (nameCardModel.isExpand.get()) { // collapse current passenger
                nameCardModel.isExpand.set(false);
                PassengerDetailRecycleItemModel currentModel = dataList.get(currentPax);
                // Counted before the rebuild while the block is still open: start 1 and end 6 give
                // four rows, removed from position 2, since the card's own row does not move when
                // the list is rebuilt.
                numOfRemovedItems = currentModel.getEndPosition() - currentModel.getStartPosition() - 1;
                buildViewTypes(-1);
                notifyItemRangeRemoved(dataList.get(currentPax).getStartPosition() + 1, numOfRemovedItems);
                // Collapsing hides the TSA link and sends code 5; opening a passenger shows it
                // again.
                if (isTsaShow) {
                    tsaModel.isTsaShow.set(false);
                    callback.onCommonAction(5, null, "", -1, false);
                }
            } else { // open next passenger
                // Needed when a different card is tapped while currentPax is still open, so the
                // old block is gone before the new block's rows are inserted.
                if (dataList.get(currentPax).getNameCardModel().isExpand.get()) {
                    buildViewTypes(-1);
                    notifyDataSetChanged();
                }

                if (isTsaShow) {
                    tsaModel.isTsaShow.set(true);
                }

                // currentPax must change before buildViewTypes so the rebuild expands the tapped
                // passenger and later binds read its inputs.
                currentPax = nameCardModel.getPassengerIndex();

                nameCardModel.isExpand.set(true);

                buildViewTypes(currentPax);

                PassengerDetailRecycleItemModel currentModel = dataList.get(currentPax);

                numOfRemovedItems = currentModel.getEndPosition() - currentModel.getStartPosition() - 1;
                notifyItemRangeInserted(dataList.get(currentPax).getStartPosition() + 1, numOfRemovedItems);

                // Code 1 carries the new block's start row, and code 6 follows with no data.
                callback.onCommonAction(1, null, "", dataList.get(currentPax).getStartPosition(), false);
                callback.onCommonAction(6, null, "", -1, false);
            }
        }
    }

    /**
     * Shows the profile stored for currentPax in getPaxProfilePair, or an empty label when the
     * passenger has none; profile index 0 hides the title, just as picking the first dialog entry
     * does. Nothing is bound when the passenger is not an MPO member or the model or its pairing
     * map is missing.
     */
    private void bindMpoSelector(final RecyclerView.ViewHolder viewHolder, int position) {
        MpoSelectorViewHolder holder = (MpoSelectorViewHolder) viewHolder;
        if (isMpoMember && mpoSelectorModel != null && mpoSelectorModel.getPaxProfilePair() != null) {
            if (mpoSelectorModel.getPaxProfilePair().containsKey(currentPax)) { // if current passenger has a profile
                int profileIndex = mpoSelectorModel.getPaxProfilePair().get(currentPax);
                String profileName = mpoSelectorModel.getProfileNames().get(profileIndex);
                if (profileIndex == 0) {
                    holder.getItemModel().isTitleShow.set(false);
                } else {
                    holder.getItemModel().isTitleShow.set(true);
                }
                holder.getItemModel().label.set(profileName);
            } else {
                holder.getItemModel().isTitleShow.set(false);
                holder.getItemModel().label.set("");
            }

            holder.getBinding().setModel(holder.getItemModel());
        }
    }

    // phone number
    private void bindPhoneNumber(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Same indexing as bindItem: the row minus firstItemIdx selects the input of currentPax,
        // and the row is stored back on the item for later callbacks.
        final PassengerDetailInfoItemModel item = dataList.get(currentPax).getInputItemModel().get(position - firstItemIdx);
        item.setItemPosition(position);

        final PhoneNumberViewHolder phoneNumberViewHolder = (PhoneNumberViewHolder) viewHolder;
        // A phone item with no value gets the device country's code from the localized table; the
        // label keeps the plus sign for display and the value drops it, so +44 is stored as 44.
        if (TextUtils.isEmpty(item.getValue())) {
            String locale = CxUtils.getCountryCode();
            if (!TextUtils.isEmpty(locale)) {
                String countryCode = LocalizationLookup.getSelectorLabel("ibe.frmIbePassengerDetails.countryCodeLetterToNumeric", locale);
                if (!TextUtils.isEmpty(countryCode)) {
                    item.label.set(countryCode);
                    item.setValue(countryCode.replace("+", ""));
                }
            }
        }

        // Tapping the country code area only reports code 3 with this row; setCountryCode is the
        // method that writes a code back into the item.
        phoneNumberViewHolder.getBinding().llPassengerDetailCountryCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onCommonAction(3, null, "", position, false);
            }
        });

        // The previous watcher captured another item, so it is removed before setText; if it
        // stayed attached, the setText below would validate that other item.
        if (phoneNumberViewHolder.phoneTextWatcher != null) {
            phoneNumberViewHolder.getBinding().cetItemPassengerDetailPhoneNumber.removeTextChangedListener(phoneNumberViewHolder.phoneTextWatcher);
            phoneNumberViewHolder.phoneTextWatcher = null;
        }

        if (!TextUtils.isEmpty(item.getSecondValue())) {
            phoneNumberViewHolder.getBinding().cetItemPassengerDetailPhoneNumber.setText(item.getSecondValue());
        }

        // Typed phone numbers are capped at 35 characters.
        phoneNumberViewHolder.getBinding().cetItemPassengerDetailPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(35)});

        phoneNumberViewHolder.getBinding().cetItemPassengerDetailPhoneNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return false;
            }
        });
        final PhoneNumberViewHolder holder = phoneNumberViewHolder;
        // Losing focus moves the caret back to the start and validates with errors shown; gaining
        // focus reports code 2 with this row.
        phoneNumberViewHolder.getBinding().cetItemPassengerDetailPhoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    ((CustomEditText) v).setSelection(0);
                    validatePhone(holder, item, true);
                } else {
                    if (callback != null) {
                        callback.onCommonAction(2, null, "", position, false);
                    }
                }
            }
        });
        // Typing toggles the secondary title by whether the field is empty, and each change is
        // validated without showing errors.
        phoneNumberViewHolder.phoneTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    item.isSecondTitleShow.set(false);
                } else {
                    item.isSecondTitleShow.set(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                validatePhone(holder, item, false);
            }
        };
        phoneNumberViewHolder.getBinding().cetItemPassengerDetailPhoneNumber.addTextChangedListener(phoneNumberViewHolder.phoneTextWatcher);
        // A number already held in secondLabel is validated with errors at bind time, so a
        // restored value shows its state at once.
        if (!TextUtils.isEmpty(item.secondLabel.get())) {
            validatePhone(phoneNumberViewHolder, item, true);
        }

        phoneNumberViewHolder.getBinding().setModel(item);
        phoneNumberViewHolder.getBinding().executePendingBindings();
    }

    /**
     * Reacts only to last name, first name, redress number and email rows; other item types bound
     * to the same holder are ignored. Each change sends code 4 with the row and whether the field
     * is non-empty, then saves the trimmed text without showing errors.
     */
    private class ItemTextWatcher implements TextWatcher {
        private int dataPosition;
        private int viewPosition;
        private int passengerIdx;
        private int itemType;

        /**
         * Must run before setText on a recycled holder, because it resolves the item type from the
         * current dataList and firstItemIdx that afterTextChanged then relies on.
         */
        public void setPositions(int viewPos, int passengerIdx) {
            this.viewPosition = viewPos;
            this.dataPosition = viewPosition - firstItemIdx;
            this.passengerIdx = passengerIdx;
            this.itemType = dataList.get(this.passengerIdx).getInputItemModel().get(dataPosition).getItemType();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            switch (itemType) {
                default:
                    break;
                case PASSENGER_LAST_NAME:
                case PASSENGER_FIRST_NAME:
                case PASSENGER_REDRESS_NUMBER:
                case EMAIL:
                    if (TextUtils.isEmpty(s.toString())) {
                        callback.onCommonAction(4, null, "", viewPosition, false);
                    } else {
                        callback.onCommonAction(4, null, "", viewPosition, true);
                    }
                    updateItemValue(s.toString().trim(), dataPosition, passengerIdx, false);
                    break;
            }
        }
    }

    /**
     * Both focus directions move the caret to the end. Losing focus saves the trimmed text with
     * errors shown; gaining focus on a name row shows the passport-name tip unless an error is
     * already displayed, then reports code 2 with the item's stored row.
     */
    private class ItemFocusChangeListener implements View.OnFocusChangeListener {
        private int dataPosition;
        private int passengerIdx;

        public void setPositions(int viewPosition, int passengerIdx) {
            this.dataPosition = viewPosition - firstItemIdx;
            this.passengerIdx = passengerIdx;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            String s = ((CustomEditText) v).getText().toString();
            ((CustomEditText) v).setSelection(s.length());
            s = s.trim();
            if (!hasFocus) {
                updateItemValue(s, dataPosition, passengerIdx, true);
            } else {
                PassengerDetailInfoItemModel item = dataList.get(currentPax).getInputItemModel().get(dataPosition);
                switch (item.getItemType()) {
                    case PASSENGER_LAST_NAME:
                    case PASSENGER_FIRST_NAME:
                        if (!item.getErrorBarModel().isErrorShow.get()) {
                            setFieldWarning(item, "ibe.frmIbePassengerDetails.tipNameAsOnPassport");
                        }
                        break;
                }
                if (callback != null) {
                    callback.onCommonAction(2, null, "", item.getItemPosition(), false);
                }
            }
        }
    }

    /**
     * Shows the membership title while the field has text, and validates the trimmed number
     * without errors after each change, which also re-runs validateAllItems.
     */
    private class FfpTextWatcher implements TextWatcher {
        private int passengerIdx;

        public void setPassengerIdx(int passengerIdx) {
            this.passengerIdx = passengerIdx;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String membershipNumber = s.toString();
            if (!TextUtils.isEmpty(membershipNumber)) {
                dataList.get(passengerIdx).getFfpItemModel().isMembershipTitleShow.set(true);
            } else {
                dataList.get(passengerIdx).getFfpItemModel().isMembershipTitleShow.set(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String membershipNumber = s.toString().trim();
            validateFfpNumber(membershipNumber, passengerIdx, false);
        }
    }

    /**
     * Losing focus validates the trimmed number with errors shown; gaining focus moves the caret
     * to the end of the trimmed text and reports code 2 with the FFP row.
     */
    private class FfpFocusChangeListener implements View.OnFocusChangeListener {
        private int passengerIdx;

        public void setPassengerIdx(int passengerIdx) {
            this.passengerIdx = passengerIdx;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            CustomEditText memberNumber = (CustomEditText) v;
            String memberNumberString = memberNumber.getText().toString().trim();

            if (!hasFocus) {
                validateFfpNumber(memberNumberString, passengerIdx, true);
            } else {
                memberNumber.setSelection(memberNumberString.length());
                PassengerDetailFFPItemModel ffpItemModel = dataList.get(passengerIdx).getFfpItemModel();
                if (callback != null) {
                    callback.onCommonAction(2, null, "", ffpItemModel.getItemPosition(), false);
                }
            }
        }
    }

    /**
     * A yellow info bar that leaves validity untouched, so updateErrorState ignores it on a valid
     * field; the divider is hidden while the bar shows.
     */
    private void setFieldWarning(final PassengerDetailInfoItemModel item, final String msgKey) {
        item.getErrorBarModel().errorMsg.set(LocalizationLookup.getString(msgKey));
        item.getErrorBarModel().errorIcon.set(R.drawable.profile_info_icon_2x);
        item.getErrorBarModel().isErrorShow.set(true);
        item.getErrorBarModel().iconBgColor.set(context.getResources().getColor(R.color.Yellow5));
        item.isDividerShow.set(false);
    }

    /**
     * A red bar that also marks the item invalid; setItemValid or clearing the field is what hides
     * it again.
     */
    private void setFieldError(final PassengerDetailInfoItemModel item, final String msgKey) {
        item.getErrorBarModel().errorMsg.set(LocalizationLookup.getString(msgKey));
        item.getErrorBarModel().errorIcon.set(R.drawable.error_icon);
        item.getErrorBarModel().isErrorShow.set(true);
        item.getErrorBarModel().iconBgColor.set(context.getResources().getColor(R.color.cx_special_red));
        item.setValid(false);
        item.isDividerShow.set(false);
    }

    /**
     * Titles treated as male by syncTitleAndGender; any other title except Dr and Prof is treated
     * as female there.
     */
    private boolean isMrTitle(String value) {
        return (value.equals("Mr") || value.equals("Mstr"));
    }

    /**
     * Binds one input row of currentPax. Free-text rows get a length cap, the redress info dialog
     * on the icon for redress rows, listeners retargeted to this row, and any saved label restored
     * and revalidated with errors. Choice rows get a localized selector dialog, and date-of-birth
     * rows are handed to bindDobPicker.
     */
    private void bindItem(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;

        final PassengerDetailInfoItemModel item = dataList.get(currentPax).getInputItemModel().get(position - firstItemIdx);
        item.setItemPosition(position);

        // The small title above the field is visible only when the item already has a value.
        if (TextUtils.isEmpty(item.getValue())) {
            itemViewHolder.getBinding().ctvItemPassengerDetailTitle.setVisibility(View.GONE);
        } else {
            itemViewHolder.getBinding().ctvItemPassengerDetailTitle.setVisibility(View.VISIBLE);
        }
        // Validate and edit text value
        if (item.isEditText()) {
            // Caps by type: last name 40, first name 25, redress number 13 and email 254
            // characters; for other types max stays 0 and no filter is set.
            int max = 0;
            switch (item.getItemType()) {
                case PASSENGER_LAST_NAME:
                    max = 40;
                    break;
                case PASSENGER_FIRST_NAME:
                    max = 25;
                    break;
                case PASSENGER_REDRESS_NUMBER:
                    max = 13;
                    break;
                case EMAIL:
                    max = 254;
                    break;
            }
            if (max > 0) {
                itemViewHolder.getBinding().cetItemPassengerDetailEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
            }
            if (item.getItemType() == PASSENGER_REDRESS_NUMBER) {
                itemViewHolder.getBinding().ivItemPassengerDetailIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new CustomDialog(context).newBuilder()
                                .setPositiveStr(LocalizationLookup.getString("common.takeMeBack"))
                                .setTitle(LocalizationLookup.getString("ibe.frmIbePassengerDetails.popUpRedressNumberTitle"))
                                .setContent(LocalizationLookup.getString("ibe.frmIbePassengerDetails.popUpRedressNumberMessage"))
                                .show();

                    }
                });
            } else {
                itemViewHolder.getBinding().ivItemPassengerDetailIcon.setOnClickListener(null);
            }

            // Clears any selector click left from a choice row that this holder showed before.
            itemViewHolder.getBinding().llItemPassengerDetailSelector.setOnClickListener(null);
            // bind listeners
            itemViewHolder.getEditTextListener().setPositions(position, currentPax);
            itemViewHolder.getFocusChangeListener().setPositions(position, currentPax);
            // Positions are set first so the watcher fired by setText writes to this item. A saved
            // label is revalidated with errors shown; otherwise the field is emptied, dropping
            // text from the row this holder showed before.
            if (!TextUtils.isEmpty(item.label.get())) {
                itemViewHolder.getBinding().cetItemPassengerDetailEditText.setText(item.label.get());
                updateItemValue(item.label.get(), position - firstItemIdx, currentPax, true);
            } else {
                itemViewHolder.getBinding().cetItemPassengerDetailEditText.setText("");
            }
            // Drops any focus the recycled view still holds before the model is bound.
            itemViewHolder.getBinding().cetItemPassengerDetailEditText.clearFocus();
            itemViewHolder.getBinding().setModel(item);
            // dropdown menu value
        } else {
            // An empty key means no selector is built here: DOB rows set their own clicks in
            // bindDobPicker, and other unlisted types get none.
            String key = "";
            switch (item.getItemType()) {
                case PASSENGER_GENDER:
                    key = "common.gender";
                    break;
                case PASSENGER_DOB:
                    bindDobPicker(itemViewHolder, item);
                    break;
                case PASSENGER_TITLE:
                    // Adults choose from the adult title list; every other passenger type uses the
                    // child and infant list.
                    if (dataList.get(item.getPassengerIndex()).getNameCardModel().getPassengerType().equals("ADT")) {
                        key = "ibe.frmIbePassengerDetails.titleAdult";
                    } else {
                        key = "ibe.frmIbePassengerDetails.titleChildInfant";
                    }
                    break;
                case PHONE_TYPE:
                    key = "ndc.paxDetailsPage.phoneType";
                    break;
            }
            if (!TextUtils.isEmpty(key)) {
                final String keyInListener = key;
                // Labels are loaded once per bind, and the dialog maps the picked label back to
                // its value through the same key.
                final ArrayList<String> items = LocalizationLookup.getSelectorLabels(keyInListener);
                final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.custom_list_item, items);
                itemViewHolder.getBinding().llItemPassengerDetailSelector.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertDialog.Builder(context).setAdapter(adapter, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String value = items.get(which);
                                String selectedValue = LocalizationLookup.getSelectorValue(keyInListener, value);
                                // set value, data label is for display, data value is used to invoke service
                                item.setValue(selectedValue);
                                item.label.set(value);

                                if (!item.isTitleShow.get()) {
                                    item.isTitleShow.set(true);
                                }

                                if (!item.isValid()) {
                                    item.setValid(true);
                                }

                                // Choosing a non-mobile phone type shows the SMS tip as a warning;
                                // choosing mobile hides the bar and restores the divider when the
                                // item normally has one.
                                if (item.getItemType() == PHONE_TYPE) {
                                    if (!selectedValue.equals(PHONE_TYPE_MOBILE_VALUE)) {
                                        setFieldWarning(item, "ibe.frmIbePassengerDetails.tipUseMobileForSms");
                                    } else {
                                        item.getErrorBarModel().isErrorShow.set(false);
                                        if (item.isOriginDividerShow()) {
                                            item.isDividerShow.set(true);
                                        }
                                    }
                                }

                                // Syncing runs before validateAllItems so a title or gender filled
                                // in by the sync counts toward completeness.
                                syncTitleAndGender(item);

                                validateAllItems(true);
                            }
                        }).create().show();
                    }
                });

                // The icon forwards to the selector so both open the same dialog.
                itemViewHolder.getBinding().ivItemPassengerDetailIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemViewHolder.getBinding().llItemPassengerDetailSelector.performClick();
                    }
                });
                // Also synced at bind time, so a restored title or gender fills in the other
                // field.
                syncTitleAndGender(item);
            }
            itemViewHolder.getBinding().setModel(item);
            itemViewHolder.getBinding().executePendingBindings();
        }
    }

    /**
     * Starts from invalid and stores the number. For FFP_ASIA_MILES it needs exactly 10 numeric
     * characters with a matching check digit; for any other carrier, 5 to 15 characters accepted
     * by isWordString. Validity also needs a chosen carrier. An empty number hides the bar but
     * stays invalid; a failing number shows a red bar only when showError is set. validateAllItems
     * then runs with the same showError.
     */
    private void validateFfpNumber(String membershipNumber, int passengerIdx, boolean showError) {
        PassengerDetailFFPItemModel ffpItemModel = dataList.get(passengerIdx).getFfpItemModel();
        // Invalid is the default; only the passing branches below set it back to true.
        ffpItemModel.setValid(false);
        ffpItemModel.membershipNumber.set(membershipNumber);

        if (ffpItemModel.getValue() != null && ffpItemModel.getValue().equals(FFP_ASIA_MILES)) {
            if (!TextUtils.isEmpty(membershipNumber)) {
                if (membershipNumber.length() != 10) {
                    if (showError) {
                        ffpItemModel.getErrorBarModel().errorMsg.set(LocalizationLookup.getString("ibe.frmIbePassengerDetails.clientSideErrors.asiaMilesNumber10Digits"));
                        ffpItemModel.getErrorBarModel().errorIcon.set(R.drawable.error_icon);
                        ffpItemModel.getErrorBarModel().isErrorShow.set(true);
                        ffpItemModel.getErrorBarModel().iconBgColor.set(context.getResources().getColor(R.color.cx_special_red));
                    }
                } else {
                    // isNumeric is evaluated first, so checkCheckDigit only sees ten characters
                    // that passed it.
                    if (PatternValidator.isNumeric(membershipNumber) && checkCheckDigit(membershipNumber)) {
                        ffpItemModel.getErrorBarModel().isErrorShow.set(false);
                        if (!TextUtils.isEmpty(ffpItemModel.getValue())) {
                            ffpItemModel.setValid(true);
                        }
                    } else {
                        if (showError) {
                            ffpItemModel.getErrorBarModel().errorMsg.set(LocalizationLookup.getString("ibe.frmIbePassengerDetails.clientSideErrors.mpoAmError"));
                            ffpItemModel.getErrorBarModel().errorIcon.set(R.drawable.error_icon);
                            ffpItemModel.getErrorBarModel().isErrorShow.set(true);
                            ffpItemModel.getErrorBarModel().iconBgColor.set(context.getResources().getColor(R.color.cx_special_red));
                        }
                    }
                }
            } else {
                ffpItemModel.getErrorBarModel().isErrorShow.set(false);
            }
        } else {
            if (!TextUtils.isEmpty(membershipNumber)) {
                if (PatternValidator.isWordString(membershipNumber)) {
                    if (membershipNumber.length() < 5 || membershipNumber.length() > 15) {
                        if (showError) {
                            ffpItemModel.getErrorBarModel().errorMsg.set(LocalizationLookup.getString("ibe.frmIbePassengerDetails.clientSideErrors.ffpNumber515Digits"));
                            ffpItemModel.getErrorBarModel().errorIcon.set(R.drawable.error_icon);
                            ffpItemModel.getErrorBarModel().isErrorShow.set(true);
                            ffpItemModel.getErrorBarModel().iconBgColor.set(context.getResources().getColor(R.color.cx_special_red));
                        }
                    } else {
                        ffpItemModel.getErrorBarModel().isErrorShow.set(false);
                        if (!TextUtils.isEmpty(ffpItemModel.getValue())) {
                            ffpItemModel.setValid(true);
                        }
                    }
                } else {
                    if (showError) {
                        ffpItemModel.getErrorBarModel().errorMsg.set(LocalizationLookup.getString("ibe.frmIbePassengerDetails.clientSideErrors.ffpNumberValidChar"));
                        ffpItemModel.getErrorBarModel().errorIcon.set(R.drawable.error_icon);
                        ffpItemModel.getErrorBarModel().isErrorShow.set(true);
                        ffpItemModel.getErrorBarModel().iconBgColor.set(context.getResources().getColor(R.color.cx_special_red));
                    }
                }
            } else {
                ffpItemModel.getErrorBarModel().isErrorShow.set(false);
            }
        }

        validateAllItems(showError);
    }

    /**
     * Binds the FFP row of currentPax and stamps its row and passenger index on the model, which
     * the add and dismiss buttons, the carrier dialog and the listeners read.
     */
    private void bindFfp(RecyclerView.ViewHolder viewHolder, int position) {
        final FfpViewHolder ffpViewHolder = (FfpViewHolder) viewHolder;
        final PassengerDetailFFPItemModel item = dataList.get(currentPax).getFfpItemModel();
        item.setItemPosition(position);
        item.setPassengerIndex(currentPax);

        // Adding and dismissing flip isExpand, which decides whether validateAllItems and
        // updateErrorState consider this item, then report code 9 with the FFP row and revalidate
        // with errors shown.
        ffpViewHolder.getBinding().ctvItemPassengerDetailAddFfp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.isExpand.set(true);
                callback.onCommonAction(9, null, "", item.getItemPosition(), false);
                validateAllItems(true);
            }
        });

        ffpViewHolder.getBinding().ivItemPassengerDetailFfpDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.isExpand.set(false);
                callback.onCommonAction(9, null, "", item.getItemPosition(), false);
                validateAllItems(true);
            }
        });

        // With no carrier chosen, FFP_ASIA_MILES is preselected only when the localized table has
        // a label for it.
        if (TextUtils.isEmpty(item.getValue())) {
            String defaultCarrier = LocalizationLookup.getSelectorLabel("common.ffpSelector", FFP_ASIA_MILES);
            if (!TextUtils.isEmpty(defaultCarrier)) {
                item.setValue(FFP_ASIA_MILES);
                item.label.set(defaultCarrier);
            }
        }


        // The length cap follows the carrier, 10 characters for FFP_ASIA_MILES and 15 otherwise,
        // matching the limits checked in validateFfpNumber.
        if (!TextUtils.isEmpty(item.getValue()) && item.getValue().equals(FFP_ASIA_MILES)) {
            ffpViewHolder.getBinding().cetItemPassengerDetailMemberNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        } else {
            ffpViewHolder.getBinding().cetItemPassengerDetailMemberNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        }

        final ArrayList<String> items = LocalizationLookup.getSelectorLabels("common.ffpSelector");
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.custom_list_item, items);

        ffpViewHolder.getBinding().llItemPassengerDetailFfpSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(context).setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Picking a carrier sets its value and label, resets the length cap for
                        // it, and revalidates the current text with errors shown.
                        String value = items.get(which);
                        String selectedValue = LocalizationLookup.getSelectorValue("common.ffpSelector", value);
                        item.setValue(selectedValue);
                        item.label.set(value);

                        if (!TextUtils.isEmpty(item.getValue()) && item.getValue().equals(FFP_ASIA_MILES)) {
                            ffpViewHolder.getBinding().cetItemPassengerDetailMemberNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                        } else {
                            ffpViewHolder.getBinding().cetItemPassengerDetailMemberNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                        }

                        String memberNumber = ffpViewHolder.getBinding().cetItemPassengerDetailMemberNumber.getText().toString().trim();
                        // Switching to FFP_ASIA_MILES truncates a longer number to 10 characters
                        // and puts the cursor at the end. The truncated memberNumber is what gets
                        // validated below.
                        if (selectedValue.equals(FFP_ASIA_MILES)) {
                            if (!TextUtils.isEmpty(memberNumber) && memberNumber.length() > 10) {
                                memberNumber = memberNumber.substring(0, 10);
                                ffpViewHolder.getBinding().cetItemPassengerDetailMemberNumber.setText(memberNumber);
                                ffpViewHolder.getBinding().cetItemPassengerDetailMemberNumber.setSelection(10);
                            }
                        }
                        validateFfpNumber(memberNumber, item.getPassengerIndex(), true);
                    }
                }).create().show();

            }
        });

        // Listeners are pointed at this passenger before setText, so the text watcher callback it
        // triggers updates the right model.
        ffpViewHolder.getFocusChangeListener().setPassengerIdx(item.getPassengerIndex());
        ffpViewHolder.getTextWatcher().setPassengerIdx(item.getPassengerIndex());

        // A stored number is restored and validated with errors unless CxUtils.isRuMember() holds,
        // in which case the field starts empty.
        if (!TextUtils.isEmpty(item.membershipNumber.get()) && !CxUtils.isRuMember()) {
            ffpViewHolder.getBinding().cetItemPassengerDetailMemberNumber.setText(item.membershipNumber.get());
            validateFfpNumber(item.membershipNumber.get(), currentPax, true);
        } else {
            ffpViewHolder.getBinding().cetItemPassengerDetailMemberNumber.setText("");
        }

        ffpViewHolder.getBinding().cetItemPassengerDetailMemberNumber.clearFocus();
        ffpViewHolder.getBinding().setModel(item);
        ffpViewHolder.getBinding().executePendingBindings();
    }

    // checkDigit calculation
    private boolean checkCheckDigit(String membershipNumber) {
        // Weights the first nine digits by 1 to 9, sums them and compares the sum's last decimal
        // digit with the tenth character. For 1234567895 the sum is 1+4+9+16+25+36+49+64+81 = 285,
        // whose last digit 5 matches. Needs at least ten characters; its one caller passes exactly
        // ten numeric ones.
        char[] digits = membershipNumber.toCharArray();

        // calculate the check digit (first 9 characters)
        int digitFactor;
        int checkSum = 0;
        for (int i = 0; i < 9; ++i) {
            digitFactor = Character.getNumericValue(digits[i]);
            checkSum += (i + 1) * digitFactor;
        }
        String checkSumString = String.valueOf(checkSum);
        String checkSumCheckDigit = checkSumString.substring(checkSumString.length() - 1);
        // compare with 10th character
        return checkSumCheckDigit.equals(String.valueOf(digits[9]));
    }

    /**
     * Reads the number from item.secondLabel, not from the edit text. Empty clears the bar and the
     * saved number and leaves the item invalid; a non-numeric value or fewer than five characters
     * stays invalid with a red bar only when showError is set, so 1234 fails. Otherwise the number
     * is saved as secondValue and the item becomes valid. validateAllItems runs last with the same
     * showError.
     */
    private void validatePhone(PhoneNumberViewHolder holder,
                               PassengerDetailInfoItemModel item,
                               boolean showError) {

        final String number = item.secondLabel.get();

        item.setValid(false);

        if (TextUtils.isEmpty(number)) {
            item.isTitleShow.set(false);
            item.getErrorBarModel().isErrorShow.set(false);

            if (item.isOriginDividerShow()) {
                item.isDividerShow.set(true);
            }

            item.setSecondValue("");
            item.setValid(false);
        } else {
            if (!PatternValidator.isNumeric(number)) {
                if (showError) {
                    setFieldError(item, "olci.frmOlciPersonalDetails.clientSideErrors.invalidPhoneNumber");
                }
            } else {
                if (number.length() < 5) {
                    if (showError) {
                        setFieldError(item, "ibe.frmIbePassengerDetails.clientSideErrors.phoneNumberLessThan2No");
                    }
                } else {
                    item.getErrorBarModel().isErrorShow.set(false);

                    if (item.isOriginDividerShow()) {
                        item.isDividerShow.set(true);
                    }

                    item.setSecondValue(number);
                    item.setValid(true);
                }
            }
        }

        validateAllItems(showError);
    }

    /**
     * Writes the text to label and value, starts from invalid, then applies the rule for the item
     * type; an empty value hides the bar and the title and restores the divider when the item
     * normally has one. validateAllItems always runs afterwards with the same showError.
     */
    private void updateItemValue(String value, int dataPosition, int passengerIdx, boolean showError) {
        PassengerDetailInfoItemModel item = dataList.get(passengerIdx).getInputItemModel().get(dataPosition);
        // The row is restamped so later focus callbacks report the item's current position.
        item.setItemPosition(firstItemIdx + dataPosition);
        item.label.set(value);
        item.setValue(value);
        item.setValid(false);
        if (value != null && value.length() > 0) {
            item.isTitleShow.set(true);
            switch (item.getItemType()) {
                case PASSENGER_LAST_NAME:
                    if (showError) {
                        // With errors shown, a last name that passes isAlphabeticWithSpace but is
                        // one character long or contains a space gets the generic name error; one
                        // passing isAlphabetic is valid; anything else gets the family-name
                        // character error. While typing only the isAlphabetic check runs and no
                        // error is set.
                        if (PatternValidator.isAlphabeticWithSpace(value) && (value.length() < 2 || value.contains(ONE_SPACE))) {
                            setFieldError(item, "ibe.frmIbePassengerDetails.clientSideErrors.genericNameInput");
                        } else if (PatternValidator.isAlphabetic(value)) {
                            setItemValid(item, value);
                        } else {
                            setFieldError(item, "ibe.frmIbePassengerDetails.clientSideErrors.familyNameValidChar");
                        }
                    } else if (PatternValidator.isAlphabetic(value)) {
                        setItemValid(item, value);
                    }
                    break;
                case PASSENGER_FIRST_NAME:
                    // Runs of spaces collapse to one before saving: 'A    B' with four spaces
                    // becomes 'A  B' on the first pass and 'A B' on the second.
                    if (PatternValidator.isAlphabeticWithSpace(value)) {
                        while (value.contains(TWO_SPACE)) {
                            value = value.replace(TWO_SPACE, ONE_SPACE);
                        }
                        setItemValid(item, value);
                    } else {
                        if (showError) {
                            setFieldError(item, "ibe.frmIbePassengerDetails.clientSideErrors.givenNameValidChar");
                        }
                    }
                    break;
                case PASSENGER_REDRESS_NUMBER:
                    if (PatternValidator.isWordString(value)) {
                        setItemValid(item, value);
                    } else {
                        if (showError) {
                            setFieldError(item, "ibe.frmIbePassengerDetails.clientSideErrors.redressNumberValidChar");
                        }
                    }

                    break;
                case EMAIL:
                    if (PatternValidator.isEmail(value)) {
                        setItemValid(item, value);
                    } else {
                        if (showError) {
                            setFieldError(item, "ibe.frmIbePassengerDetails.clientSideErrors.emailAddressNotValid");
                        }
                    }
                    break;
            }
        }else{
            item.getErrorBarModel().isErrorShow.set(false);

            if (item.isOriginDividerShow()) {
                item.isDividerShow.set(true);
            }
            item.isTitleShow.set(false);
        }

        validateAllItems(showError);
    }

    /**
     * Clears the bar, restores the divider when the item normally has one, and saves value as both
     * display label and value; for first names this is the space-collapsed text.
     */
    private void setItemValid(PassengerDetailInfoItemModel item, String value) {
        item.getErrorBarModel().isErrorShow.set(false);

        if (item.isOriginDividerShow()) {
            item.isDividerShow.set(true);
        }

        item.label.set(value);
        item.setValue(value);
        item.setValid(true);
    }

    /**
     * Uses the same window as bindDobPicker: adults 150 to 12 years before departure; children
     * from 12 years before departure plus one day to 2 years before it; infants from 2 years
     * before the return date (departure when there is none) plus one day up to departure. The
     * picked date sits at midnight while the upper bound is pushed to 23:59:59, so the last
     * allowed day passes.
     */
    private void validateDob(PassengerDetailInfoItemModel item, String passengerType) {
        GregorianCalendar maxCal = new GregorianCalendar();
        GregorianCalendar minCal = new GregorianCalendar();

        if (passengerType.equals("ADT")) {
            maxCal.setTimeInMillis(departingDate.getTime());
            minCal.setTimeInMillis(departingDate.getTime());
            maxCal.add(Calendar.YEAR, -12);
            minCal.add(Calendar.YEAR, -150);
        } else if (passengerType.equals("CHD")) {
            maxCal.setTimeInMillis(departingDate.getTime());
            maxCal.add(Calendar.YEAR, -2);
            minCal.setTimeInMillis(departingDate.getTime());
            minCal.add(Calendar.YEAR, -12);
            minCal.add(Calendar.DAY_OF_YEAR, 1);
        } else {
            if (returningDate != null) {
                minCal.setTimeInMillis(returningDate.getTime());
            } else {
                minCal.setTimeInMillis(departingDate.getTime());
            }
            maxCal.setTimeInMillis(departingDate.getTime());
            minCal.add(Calendar.YEAR, -2);
            minCal.add(Calendar.DAY_OF_YEAR, 1);
        }

        maxCal.set(Calendar.HOUR_OF_DAY, 23);
        maxCal.set(Calendar.MINUTE, 59);
        maxCal.set(Calendar.SECOND, 59);

        // The stored day, month and year strings must be numeric; the stored month is 1-based,
        // hence the -1 for GregorianCalendar.
        int year = Integer.valueOf(item.getYearOfDob());
        int month = Integer.valueOf(item.getMonthOfDob()) - 1;
        int day = Integer.valueOf(item.getDayOfDob());

        GregorianCalendar picked = new GregorianCalendar(year, month, day);

        item.setValid(false);
        if (picked.before(minCal) || picked.after(maxCal)) {
            setFieldError(item, "ibe.frmIbePassengerDetails.clientSideErrors.dobInvalid");
        } else {
            item.getErrorBarModel().isErrorShow.set(false);
            if (item.isOriginDividerShow()) {
                item.isDividerShow.set(true);
            }
            item.setValid(true);
        }
    }

    /**
     * Builds the allowed window from the type of currentPax, opens a picker limited to it and
     * starting at its latest day, and wires both the row and its icon to show the same dialog. A
     * chosen date is saved as day, two-digit month and year, displayed as day, localized short
     * month and year, then checked by validateDob and validateAllItems.
     */
    private void bindDobPicker(final ItemViewHolder itemViewHolder, final PassengerDetailInfoItemModel item) {
        GregorianCalendar maxCal = new GregorianCalendar();
        GregorianCalendar minCal = new GregorianCalendar();
        final String passengerType = dataList.get(currentPax).getNameCardModel().getPassengerType();
        if (passengerType.equals("ADT")) {
            maxCal.setTimeInMillis(departingDate.getTime());
            minCal.setTimeInMillis(departingDate.getTime());
            maxCal.add(Calendar.YEAR, -12);
            minCal.add(Calendar.YEAR, -150);
        } else if (passengerType.equals("CHD")) {
            maxCal.setTimeInMillis(departingDate.getTime());
            maxCal.add(Calendar.YEAR, -2);
            minCal.setTimeInMillis(departingDate.getTime());
            minCal.add(Calendar.YEAR, -12);
            minCal.add(Calendar.DAY_OF_YEAR, 1);
        } else {
            if (returningDate != null) {
                minCal.setTimeInMillis(returningDate.getTime());
            } else {
                minCal.setTimeInMillis(departingDate.getTime());
            }
            maxCal.setTimeInMillis(departingDate.getTime());
            minCal.add(Calendar.YEAR, -2);
            minCal.add(Calendar.DAY_OF_YEAR, 1);
        }

        maxCal.set(Calendar.HOUR_OF_DAY, 23);
        maxCal.set(Calendar.MINUTE, 59);
        maxCal.set(Calendar.SECOND, 59);

        final DatePickerDialog dialog = new DatePickerDialog(context, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based, so month 2 becomes 03 after the +1 and zero
                // padding, and 03 also keys the localized short month label.
                String monthValue = String.valueOf(month + 1);
                item.setDayOfDob(String.valueOf(dayOfMonth));
                item.setYearOfDob(String.valueOf(year));

                if (monthValue.length() == 1) {
                    monthValue = "0" + monthValue;
                }
                item.setMonthOfDob(monthValue);
                String localizedMonth = LocalizationLookup.getSelectorLabel("common.shortMonthSelectorMobile", monthValue);
                String value = String.valueOf(dayOfMonth) + " " + localizedMonth + " " + String.valueOf(year);
                item.isTitleShow.set(true);
                itemViewHolder.getBinding().ctvItemPassengerDetailTitle.setVisibility(View.VISIBLE);
                item.setValue(value);
                item.label.set(value);
                validateDob(item, passengerType);
                validateAllItems(true);
            }
        }, maxCal.get(Calendar.YEAR), maxCal.get(Calendar.MONTH), maxCal.get(Calendar.DAY_OF_MONTH));

        // The picker only offers dates inside the window, while validateDob still checks the saved
        // date, which matters for dates restored at bind time.
        dialog.getDatePicker().setMinDate(minCal.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(maxCal.getTimeInMillis());

        itemViewHolder.getBinding().llItemPassengerDetailSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });

        itemViewHolder.getBinding().ivItemPassengerDetailIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });
        // Has label value
        if (!TextUtils.isEmpty(item.getDayOfDob()) && !TextUtils.isEmpty(item.getMonthOfDob()) &&
                !TextUtils.isEmpty(item.getYearOfDob())) {
            // A saved date is redisplayed and rechecked against the current window on every bind,
            // so a restored passenger shows its state immediately.
            String localizedMonth = LocalizationLookup.getSelectorLabel("common.shortMonthSelectorMobile", item.getMonthOfDob());
            String value = item.getDayOfDob() + " " + localizedMonth + " " + item.getYearOfDob();
            item.isTitleShow.set(true);
            itemViewHolder.getBinding().ctvItemPassengerDetailTitle.setVisibility(View.VISIBLE);
            item.setValue(value);
            item.label.set(value);
            validateDob(item, passengerType);
            validateAllItems(true);
        }
    }

    /**
     * Keeps title and gender of currentPax consistent. A chosen title other than Dr or Prof sets
     * gender to M for Mr or Mstr and F otherwise, and marks gender valid. A chosen gender clears
     * an adult title that no longer matches it, while for other passenger types it sets the title
     * to Mstr for M and Miss otherwise; Dr and Prof titles are left as they are.
     */
    private void syncTitleAndGender(PassengerDetailInfoItemModel item) {
        // when a title is chosen, set the gender field accordingly
        if (item.getItemType() == PASSENGER_TITLE) { // under title field
            // only for titles other than "Dr" or "Prof"
            if (!TextUtils.isEmpty(item.getValue()) &&
                    !item.getValue().equals("Dr") &&
                    !item.getValue().equals("Prof")) {
                for (PassengerDetailInfoItemModel dataItem : dataList.get(currentPax).getInputItemModel()) {
                    // if the passenger has gender field
                    if (dataItem.getItemType() == PASSENGER_GENDER) {
                        String value;
                        if (isMrTitle(item.getValue())) {
                            value = GENDER_MALE;
                        } else {
                            value = GENDER_FEMALE;
                        }
                        if (!dataItem.isTitleShow.get()) {
                            dataItem.isTitleShow.set(true);
                        }
                        dataItem.setValue(value);
                        dataItem.label.set(LocalizationLookup.getSelectorLabel("common.gender", value));
                        dataItem.setValid(true);
                    }
                }
            }
        }

        // if gender has changed in gender field, update the title field
        if (item.getItemType() == PASSENGER_GENDER) { // under gender field
            if (!TextUtils.isEmpty(item.getValue())) {
                for (PassengerDetailInfoItemModel dataItem : dataList.get(currentPax).getInputItemModel()) {
                    // only for titles other than "Dr" or "Prof"
                    if (dataItem.getItemType() == PASSENGER_TITLE &&
                            !dataItem.getValue().equals("Dr") &&
                            !dataItem.getValue().equals("Prof")) {
                        if (dataList.get(currentPax).getNameCardModel().getPassengerType().equals("ADT")) {
                            if ((isMrTitle(dataItem.getValue()) && !item.getValue().equals(GENDER_MALE)) ||
                                    (!isMrTitle(dataItem.getValue()) && !item.getValue().equals(GENDER_FEMALE))) {
                                dataItem.isTitleShow.set(false);
                                dataItem.label.set("");
                                dataItem.setValue("");
                                dataItem.setValid(false);
                            }
                        } else {
                            if (item.getValue().equals(GENDER_MALE)) {
                                dataItem.isTitleShow.set(true);
                                dataItem.label.set(LocalizationLookup.getSelectorLabel("ibe.frmIbePassengerDetails.titleChildInfant", "Mstr"));
                                dataItem.setValue("Mstr");
                                dataItem.setValid(true);
                            } else {
                                dataItem.isTitleShow.set(true);
                                dataItem.label.set(LocalizationLookup.getSelectorLabel("ibe.frmIbePassengerDetails.titleChildInfant", "Miss"));
                                dataItem.setValue("Miss");
                                dataItem.setValid(true);
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Writes a country code into the phone item at the given row of currentPax, adding a leading
     * plus when missing, so 44 and +44 both give label +44 and value 44. The row must belong to
     * the current block, since it is offset by firstItemIdx.
     */
    public void setCountryCode(int position, String countryCode) {
        int actualPosition = position - firstItemIdx;
        String prefix = "+";

        if (!countryCode.startsWith(prefix)) {
            countryCode = prefix + countryCode;
        }
        dataList.get(currentPax).getInputItemModel().get(actualPosition).label.set(countryCode);
        dataList.get(currentPax).getInputItemModel().get(actualPosition).setValue(countryCode.replace(prefix, ""));
    }

    /**
     * While false, validateAllItems reports failure without checking fields.
     */
    public void setNetworkConnected(boolean networkConnected) {
        isNetworkConnected = networkConnected;
    }

    /**
     * Drops every reference and clears the shared lists, including the caller's dataList, so the
     * adapter must not be bound or validated again afterwards.
     */
    public void release() {
        context = null;
        dataList.clear();
        dataList = null;
        viewTypeList.clear();
        viewTypeList = null;
        callback = null;
        inflater = null;
        guidelineModel = null;
        tsaModel = null;
    }
}
