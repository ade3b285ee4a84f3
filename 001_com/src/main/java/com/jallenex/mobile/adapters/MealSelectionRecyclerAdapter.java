/*
 * Builds a single scrolling list for one booking-segment passenger: an optional interline warning
 * row, the passenger's name row and meal options, then, if there are infants, the first infant's
 * name row and meal options. buildViewTypeList fills viewTypeList and the two position-to-option
 * maps, and every later step reads them: binding picks each row's content, and clicks turn a row
 * position back into a meal option. Selection is kept as row positions plus the chosen meal codes,
 * and every change is pushed to the hosting MealSelectionActivity. The context passed in must be
 * that activity, because several methods cast it.
 */
package com.jallenex.mobile.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentInfant;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentMealSelection;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.mobile.activities.MealSelectionActivity;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.utils.CxUtils;
import com.ixtafen.cxmobile.databinding.ErrorViewBinding2;
import com.ixtafen.cxmobile.databinding.MealSelectionItemBinding;
import com.ixtafen.cxmobile.databinding.ApplyToAllBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MealSelectionRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = MealSelectionRecyclerAdapter.class.getName();
    /**
     * One view-type entry per visible row, in display order; getItemCount and getItemViewType read
     * straight from it.
     */
    private ArrayList<Integer> viewTypeList;
    private DbBookingSegmentPassenger dbBookingSegmentPassenger;
    private final int VIEW_TYPE_PASSENGER_NAME = 1;
    private final int VIEW_TYPE_MEAL = 2;
    private final int VIEW_TYPE_INFANT_NAME = 3;
    private final int VIEW_TYPE_INTERLINE_WARNING_MESSAGE = 4;
    private Context mContext;
    /**
     * Maps a row position to an index in the passenger's getMealSelections(); infantMealMapping
     * does the same for the first infant's options. A meal row found in neither map cannot be
     * bound.
     */
    private HashMap<Integer, Integer> passengerMealMapping = new HashMap<>();
    private HashMap<Integer, Integer> infantMealMapping = new HashMap<>();
    /**
     * These hold row positions, not option indexes. A meal radio shows as checked only when its
     * position equals the matching field.
     */
    private int selectedPassengerMealIndex = 0;
    private int selectedInfantMealIndex = 0;
    private boolean hasInfant = false;
    /**
     * Row position of the infant name row, set by buildViewTypeList and read by getNameItemIndex.
     */
    private int infantNameItemIndex = 0;
    private boolean isOperateByCx;
    private boolean isPassengerApplyToAll = false;
    private boolean isInfantApplyToAll = false;

    private String passengerSelectedMealCode;
    private String infantSelectedMealCode;

    /**
     * Takes the current meal code and apply-to-all state from the passenger and from the first
     * infant only. Apply-to-all starts true only when the meal allows it and it was already
     * checked. With no infants, the infant code is an empty string and hasInfant stays false.
     */
    public MealSelectionRecyclerAdapter(Context context, DbBookingSegmentPassenger dbBookingSegmentPassenger, Boolean isOperateByCx) {
        this.mContext = context;
        this.dbBookingSegmentPassenger = dbBookingSegmentPassenger;
        this.isOperateByCx = isOperateByCx;
        this.passengerSelectedMealCode = this.dbBookingSegmentPassenger.getMeal().getMealCode();
        this.isPassengerApplyToAll = this.dbBookingSegmentPassenger.getMeal().isAbleToApplyAll() && this.dbBookingSegmentPassenger.getMeal().isCheckedAtApplyAll();
        if (this.dbBookingSegmentPassenger.getInfants() != null && this.dbBookingSegmentPassenger.getInfants().size() > 0) {
            this.infantSelectedMealCode = this.dbBookingSegmentPassenger.getInfants().get(0).getMeal().getMealCode();
            this.isInfantApplyToAll = this.dbBookingSegmentPassenger.getInfants().get(0).getMeal().isAbleToApplyAll() && this.dbBookingSegmentPassenger.getInfants().get(0).getMeal().isCheckedAtApplyAll();
        } else {
            this.infantSelectedMealCode = "";
        }
        viewTypeList = new ArrayList<>();
        // The rows and maps must exist before the find methods run, since those methods search the
        // maps for the stored meal code.
        buildViewTypeList();
        findSelectedPassengerMealIndex();
        if (this.dbBookingSegmentPassenger.getInfants() != null && this.dbBookingSegmentPassenger.getInfants().size() > 0) {
            findSelectedInfantMealIndex();
            hasInfant = true;
        }
    }

    @Override
    public int getItemCount() {
        return viewTypeList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypeList.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_PASSENGER_NAME:
                final PassengerNameViewHolder passengerNameHolder = (PassengerNameViewHolder) holder;
                passengerNameHolder.binding.ctvSelectMealRemark.setVisibility(View.VISIBLE);
                // The remark text comes from the activity's buildTitle, so it reflects the
                // activity's state each time this row is bound.
                passengerNameHolder.binding.ctvSelectMealRemark.setText(getSelectMealRemark());
                passengerNameHolder.binding.setName(dbBookingSegmentPassenger.getDisplayName());

                if (this.dbBookingSegmentPassenger.getMeal().isAbleToApplyAll()) {
                    passengerNameHolder.binding.rlApplyToAllCheckBox.setVisibility(View.VISIBLE);
                    passengerNameHolder.binding.cbApplyToAll.setChecked(isPassengerApplyToAll);
                } else {
                    passengerNameHolder.binding.rlApplyToAllCheckBox.setVisibility(View.GONE);
                }

                // A fresh listener is set on every bind, so it captures the holder in use now. It
                // flips the checkbox against the field rather than the box, stores the new state,
                // and resends the current meal code with it.
                passengerNameHolder.binding.rlApplyToAllCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        passengerNameHolder.binding.cbApplyToAll.setChecked(!isPassengerApplyToAll);
                        isPassengerApplyToAll = passengerNameHolder.binding.cbApplyToAll.isChecked();
                        onPassengerMealChanged();
                    }
                });
                break;
            case VIEW_TYPE_INTERLINE_WARNING_MESSAGE:
                String content = this.dbBookingSegmentPassenger.getMeal().getMealPreSelect().getMmbContents().getInterlineWarning();
                final InterlineWarningViewHolder interlineErrorViewHolder = (InterlineWarningViewHolder) holder;
                // Negative left and right margins of the 20dp dimension widen this row past the
                // list's horizontal bounds. The margins are written into the row's existing layout
                // params.
                RecyclerView.LayoutParams interlineWarningLayoutParams = (RecyclerView.LayoutParams) interlineErrorViewHolder.binding.getRoot().getLayoutParams();
                interlineWarningLayoutParams.setMargins(  -mContext.getResources().getDimensionPixelSize(R.dimen.space_normal_20dp), 0, - mContext.getResources().getDimensionPixelSize(R.dimen.space_normal_20dp), 0);
                interlineErrorViewHolder.binding.getRoot().setLayoutParams(interlineWarningLayoutParams);
                interlineErrorViewHolder.binding.rlErrorView.setVisibility(View.VISIBLE);
                interlineErrorViewHolder.binding.rlErrorView.setBackgroundColor(mContext.getResources().getColor(R.color.off_white));
                interlineErrorViewHolder.binding.ctvError.setText(Html.fromHtml(content, new DrawableImageGetter(), null));
                interlineErrorViewHolder.binding.ivError.setImageResource(R.drawable.icon_general_information_black);
                // The HTML is parsed a second time so link spans can be decorated. Each URLSpan
                // gets an UnderlineSpan over the same range whose updateDrawState turns
                // underlining off. This styled text then replaces the text set above.
                Spannable spannable = (Spannable) Html.fromHtml(content, new DrawableImageGetter(), null);
                URLSpan[] inturlSpans = spannable.getSpans(0, spannable.length(), URLSpan.class);
                URLSpan[] urlSpans = spannable.getSpans(0, spannable.length(), URLSpan.class);
                for (final URLSpan span : urlSpans) {
                    spannable.setSpan(new UnderlineSpan() {
                        public void updateDrawState(@NonNull TextPaint tp) {
                            tp.setUnderlineText(false);
                        }}, spannable.getSpanStart(span), spannable.getSpanEnd(span), 0);
                }
                interlineErrorViewHolder.binding.ctvError.setText(spannable);
                // LinkMovementMethod makes the URLSpans respond to taps.
                interlineErrorViewHolder.binding.ctvError.setMovementMethod(LinkMovementMethod.getInstance());
                break;

            case VIEW_TYPE_MEAL:
                final MealOptionViewHolder mealOptionViewHolder = (MealOptionViewHolder) holder;
                // Only the final row of the whole list is flagged as last, so a passenger's last
                // option is not flagged while infant rows follow.
                mealOptionViewHolder.binding.setIsLastItem(position == getItemCount() - 1);
                final DbBookingSegmentMealSelection selectMealItem;
                // A meal row that is not in the passenger map is treated as an infant meal row.
                // For example, with rows [warning, name, 3 meals, infant name, 2 meals], positions
                // 2–4 are passenger rows and 6–7 are infant rows.
                if (passengerMealMapping.containsKey(position)) {

                    selectMealItem = dbBookingSegmentPassenger.getMealSelections().get(passengerMealMapping.get(position));

                    boolean isChecked = selectedPassengerMealIndex == position;
                    mealOptionViewHolder.binding.setMealItemModel(selectMealItem);
                    mealOptionViewHolder.binding.rbMealSelectionItem.setChecked(isChecked);
                    // The description shows only on the checked row, and only when it has text.
                    mealOptionViewHolder.binding.tvMealDescription.setVisibility(isChecked && !CxUtils.isEmpty(selectMealItem.getDisplayDescription()) ? View.VISIBLE : View.GONE);
                } else {
                    // Only the first infant's options are listed, matching buildViewTypeList.
                    final DbBookingSegmentInfant infant = dbBookingSegmentPassenger.getInfants().get(0);
                    selectMealItem = infant.getMealSelections().get(infantMealMapping.get(position));

                    boolean isChecked = selectedInfantMealIndex == position;
                    mealOptionViewHolder.binding.setMealItemModel(selectMealItem);
                    mealOptionViewHolder.binding.rbMealSelectionItem.setChecked(isChecked);
                    mealOptionViewHolder.binding.tvMealDescription.setVisibility(isChecked && !CxUtils.isEmpty(selectMealItem.getDisplayDescription()) ? View.VISIBLE : View.GONE);
                }
                break;
            case VIEW_TYPE_INFANT_NAME:
                final PassengerNameViewHolder infantNameHolder = (PassengerNameViewHolder) holder;
                infantNameHolder.binding.ctvSelectMealRemark.setVisibility(View.GONE);
                infantNameHolder.binding.setName(dbBookingSegmentPassenger.getInfants().get(0).getDisplayName());

                // Works like the passenger header, but the remark is hidden and the state comes
                // from the first infant's meal.
                if (this.dbBookingSegmentPassenger.getInfants().get(0).getMeal().isAbleToApplyAll()) {
                    infantNameHolder.binding.rlApplyToAllCheckBox.setVisibility(View.VISIBLE);
                    infantNameHolder.binding.cbApplyToAll.setChecked(isInfantApplyToAll);
                } else {
                    infantNameHolder.binding.rlApplyToAllCheckBox.setVisibility(View.GONE);
                }

                infantNameHolder.binding.rlApplyToAllCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        infantNameHolder.binding.cbApplyToAll.setChecked(!isInfantApplyToAll);
                        isInfantApplyToAll = infantNameHolder.binding.cbApplyToAll.isChecked();
                        onInfantMealChanged();
                    }
                });
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both name row types share one layout and holder class; only binding sets them apart.
        LayoutInflater mLayoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_PASSENGER_NAME:
                final ApplyToAllBinding applyToAllBindingPassenger = DataBindingUtil.inflate(mLayoutInflater, R.layout.layout_meal_selection_adapter_name, parent, false);
                return new PassengerNameViewHolder(applyToAllBindingPassenger);
            case VIEW_TYPE_INTERLINE_WARNING_MESSAGE:
                ErrorViewBinding2 errorViewBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_meal_pre_select_general_error, parent, false);
                return new InterlineWarningViewHolder(errorViewBinding);
            case VIEW_TYPE_MEAL:
                final MealSelectionItemBinding mealSelectionItemBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.layout_meal_selection_adapter_meal, parent, false);
                return new MealOptionViewHolder(mealSelectionItemBinding);
            case VIEW_TYPE_INFANT_NAME:
                final ApplyToAllBinding applyToAllBindingInfant = DataBindingUtil.inflate(mLayoutInflater, R.layout.layout_meal_selection_adapter_name, parent, false);
                return new PassengerNameViewHolder(applyToAllBindingInfant);
        }
        return null;
    }

    /**
     * Sends the first infant, its chosen code and its apply-to-all flag to the activity. This is
     * called on row clicks, header toggles, dialog results and applySelectedMeals.
     */
    private void onInfantMealChanged() {
        ((MealSelectionActivity)mContext).updateMealForInfant(this.dbBookingSegmentPassenger.getInfants().get(0), infantSelectedMealCode, isInfantApplyToAll);
    }

    private void onPassengerMealChanged() {
        ((MealSelectionActivity)mContext).updateMealForPassenger(this.dbBookingSegmentPassenger, passengerSelectedMealCode, isPassengerApplyToAll);

    }

    /**
     * Appends rows and records each meal row's position as it is added, so the maps always match
     * viewTypeList. Example: isOperateByCx false, 3 passenger meals and 2 infant meals give
     * [4,1,2,2,2,3,2,2], passenger map {2:0,3:1,4:2}, infantNameItemIndex 5 and infant map
     * {6:0,7:1}. With isOperateByCx true, every position shifts down by one. Calling this again
     * would append duplicate rows, because the list is not cleared.
     */
    public void buildViewTypeList() {
        if (!isOperateByCx) {
            viewTypeList.add(VIEW_TYPE_INTERLINE_WARNING_MESSAGE);
        }
        viewTypeList.add(VIEW_TYPE_PASSENGER_NAME);
        for (int i = 0; i < this.dbBookingSegmentPassenger.getMealSelections().size(); i++) {
            viewTypeList.add(VIEW_TYPE_MEAL);
            // The row's position is its index just after it is added.
            passengerMealMapping.put(viewTypeList.size() - 1, i);
        }


        if (this.dbBookingSegmentPassenger.getInfants() != null && this.dbBookingSegmentPassenger.getInfants().size() > 0) {
            viewTypeList.add(VIEW_TYPE_INFANT_NAME);
            infantNameItemIndex = viewTypeList.size() - 1;
            final DbBookingSegmentInfant infant = this.dbBookingSegmentPassenger.getInfants().get(0);

            for (int i = 0; i < infant.getMealSelections().size(); i++) {
                viewTypeList.add(VIEW_TYPE_MEAL);
                infantMealMapping.put(viewTypeList.size() - 1, i);
            }
        }
    }

    /**
     * currentIndex is the row position selected before the click. The activity's answer comes back
     * through onMealChosen as a row position.
     */
    private void showInfantMealDialog(int currentIndex) {
        ((MealSelectionActivity)mContext).onMealSelected(true, currentIndex, dbBookingSegmentPassenger, infantSelectedMealCode, newIndex -> onMealChosen(true, newIndex));
    }

    /**
     * Pushes the current passenger selection, and the infant selection when the infant list is not
     * empty, to the activity without changing any adapter state.
     */
    public void applySelectedMeals() {
        onPassengerMealChanged();
        if (!CxUtils.isEmptyList(dbBookingSegmentPassenger.getInfants())) {
            onInfantMealChanged();
        }
    }

    private void showPassengerMealDialog(int currentIndex) {
        ((MealSelectionActivity)mContext).onMealSelected(false, currentIndex, dbBookingSegmentPassenger, passengerSelectedMealCode, newIndex -> onMealChosen(false, newIndex));
    }

    /**
     * Order matters here. The row position is updated first, then the code is read from that
     * position, and only then is the activity told, so it gets the new code. newIndex must be a
     * key in the matching map, or the option lookup fails.
     */
    private void onMealChosen(boolean isInfant, int newIndex) {
        updateSelectedIndex(isInfant, newIndex);
        updateSelectedMealCode(isInfant);
        if (isInfant) {
            onInfantMealChanged();
        } else {
            onPassengerMealChanged();
        }
    }

    /**
     * Turns the stored row position back into an option through the map. Example: a selected
     * position of 3 with map {2:0,3:1,4:2} reads option 1.
     */
    private void updateSelectedMealCode(boolean isInfant) {
        if (isInfant) {
            final DbBookingSegmentInfant infant = dbBookingSegmentPassenger.getInfants().get(0);
            final DbBookingSegmentMealSelection selectMealItem = infant.getMealSelections().get(infantMealMapping.get(selectedInfantMealIndex));
            this.infantSelectedMealCode = selectMealItem.getMealCode();
        } else {
            final DbBookingSegmentMealSelection selectMealItem = dbBookingSegmentPassenger.getMealSelections().get(passengerMealMapping.get(selectedPassengerMealIndex));
            this.passengerSelectedMealCode = selectMealItem.getMealCode();
        }
    }

    /**
     * Both the new row and the old row are redrawn so that only one radio stays checked. If they
     * are equal, the same row is just refreshed twice.
     */
    private void updateSelectedIndex(boolean isInfant, int newIndex) {
        int older;
        if (isInfant) {
            older = selectedInfantMealIndex;
            selectedInfantMealIndex = newIndex;
        } else {
            older = selectedPassengerMealIndex;
            selectedPassengerMealIndex = newIndex;
        }
        notifyItemChanged(newIndex);
        notifyItemChanged(older);
    }

    private class MealOptionViewHolder extends RecyclerView.ViewHolder {
        MealSelectionItemBinding binding;
        RadioButton rbMealSelectionItem;
        TextView tvMealDescription;

        public MealOptionViewHolder(MealSelectionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            rbMealSelectionItem = binding.rbMealSelectionItem;
            tvMealDescription = binding.tvMealDescription;
            // getLayoutPosition is used on click, so the lookup uses the row the user sees at that
            // moment.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A clicked row in the passenger map is a passenger option. Otherwise it is
                    // taken to be an infant option, the same rule as in onBindViewHolder.
                    if (passengerMealMapping.containsKey(getLayoutPosition())) {
                        int older = selectedPassengerMealIndex;
                        selectedPassengerMealIndex = getLayoutPosition();
                        // The old and new rows are redrawn before the activity is notified, so the
                        // radio and description follow the click at once.
                        notifyItemChanged(older);
                        notifyItemChanged(selectedPassengerMealIndex);
                        DbBookingSegmentMealSelection selectMealItem = dbBookingSegmentPassenger.getMealSelections().get(passengerMealMapping.get(getLayoutPosition()));
                        passengerSelectedMealCode = selectMealItem.getMealCode();
                        onPassengerMealChanged();
                        // The dialog opens only when the click moved the selection. It is given
                        // the earlier position, and its reply may reset the selection through
                        // onMealChosen.
                        if (older != selectedPassengerMealIndex) {
                            showPassengerMealDialog(older);
                        }
                    } else {
                        int older = selectedInfantMealIndex;
                        selectedInfantMealIndex = getLayoutPosition();
                        notifyItemChanged(older);
                        notifyItemChanged(selectedInfantMealIndex);
                        DbBookingSegmentMealSelection selectMealItem = dbBookingSegmentPassenger.getInfants().get(0).getMealSelections().get(infantMealMapping.get(getLayoutPosition()));
                        infantSelectedMealCode = selectMealItem.getMealCode();
                        onInfantMealChanged();

                        if (older != selectedInfantMealIndex) showInfantMealDialog(older);
                    }
                }
            });
        }
    }

    private class PassengerNameViewHolder extends RecyclerView.ViewHolder {
        ApplyToAllBinding binding;

        public PassengerNameViewHolder(ApplyToAllBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    private class InterlineWarningViewHolder extends RecyclerView.ViewHolder {
        ErrorViewBinding2 binding;

        public InterlineWarningViewHolder(ErrorViewBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    public interface OnIndexSelectedListener {
        void onIndexSelected(int selectedIndex);
    }

    /**
     * Scans every passenger meal row and keeps the position whose option code equals the
     * passenger's current meal code. If more than one option matches, whichever comes last in
     * HashMap order wins. If none matches, the index stays 0, which is never a meal row, so no
     * radio is checked.
     */
    public int findSelectedPassengerMealIndex() {
        selectedPassengerMealIndex = 0;

        for (Map.Entry<Integer, Integer> entry : passengerMealMapping.entrySet()) {
            DbBookingSegmentMealSelection selectMealItem = dbBookingSegmentPassenger.getMealSelections().get(entry.getValue());
            if (dbBookingSegmentPassenger.getMeal().getMealCode().equals(selectMealItem.getMealCode())) {
                selectedPassengerMealIndex = entry.getKey();
            }
        }
        return selectedPassengerMealIndex;
    }

    /**
     * Same search for the first infant. It is called only when infants exist, since it reads
     * getInfants().get(0) for every entry.
     */
    public int findSelectedInfantMealIndex() {
        selectedInfantMealIndex = 0;

        for (Map.Entry<Integer, Integer> entry : infantMealMapping.entrySet()) {
            DbBookingSegmentInfant infant = dbBookingSegmentPassenger.getInfants().get(0);
            DbBookingSegmentMealSelection selectMealItem = infant.getMealSelections().get(entry.getValue());
            if (dbBookingSegmentPassenger.getInfants().get(0).getMeal().getMealCode().equals(selectMealItem.getMealCode())) {
                selectedInfantMealIndex = entry.getKey();
            }
        }
        return selectedInfantMealIndex;
    }

    public String getSelectMealRemark() {
        return ((MealSelectionActivity) mContext).buildTitle();
    }

    /**
     * Gives the infant name row's position only when the infant side is asked for and an infant
     * exists; otherwise it gives 0.
     */
    public int getNameItemIndex(boolean isInfant) {
        if (isInfant && hasInfant) {
            return infantNameItemIndex;
        }
        return 0;
    }
    /**
     * Resolves an HTML image source as a drawable resource name in the app's own package.
     */
    private class DrawableImageGetter implements Html.ImageGetter {
        public Drawable getDrawable(String source) {
            // Empty or null sources, and names with no matching resource, give null, so the image
            // is left out of the text.
            if (source == null || source.isEmpty()) return null;

            int id = mContext.getResources().getIdentifier(source, "drawable", mContext.getPackageName());
            if (id == 0) return null;

            Drawable d = mContext.getResources().getDrawable(id);
            // Html needs bounds on each drawable to draw it; here the drawable's intrinsic size is
            // used.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            return d;
        }
    }
}
