/*
 * Turns one booking-segment passenger into bindable display fields for a passenger card: tier
 * badge, tier name, name, infant remark, position counter and check-in state. The constructor
 * stores the context and then calls bindPassenger, which reads the passenger once and pushes every
 * value into its observables. Two static binding adapters turn a check-in boolean into a leading
 * icon and a text colour on a TextView. The masking flags start true and are not changed here.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.ixtafen.cxmobile.R;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger;
import com.jallenex.mobile.core.localization.LocalizationLookup;

public class BookingPassengerViewModel {

    public ObservableField<Drawable> tierColor = new ObservableField<>();
    public ObservableField<String> tierName = new ObservableField<>();
    public ObservableField<String> paxName = new ObservableField<>();
    public ObservableField<String> paxRemark = new ObservableField<>();
    public ObservableField<String> cardIndicator = new ObservableField<>();
    public ObservableField<String> displayCheckedInLabel = new ObservableField<>();
    public ObservableField<Boolean> isCheckedIn = new ObservableField<>();
    public ObservableField<Boolean> isMaskingPaxName = new ObservableField<>(true);
    public ObservableField<Boolean> isMaskingPaxRemark = new ObservableField<>(true);
    public ObservableField<Boolean> canCheckIn = new ObservableField<>();
    private Context mContext;

    /**
     * mContext must be assigned before bindPassenger runs, because every tier-badge branch
     * resolves its drawable through it.
     */
    public BookingPassengerViewModel(Context context, DbBookingSegmentPassenger passenger, boolean canCheckIn) {
        mContext = context;
        bindPassenger(passenger, canCheckIn);
    }

    /**
     * Puts the checked-in drawable in the left slot when checked in; otherwise clears all four
     * compound drawables, which also removes any drawable set on the view elsewhere.
     */
    @BindingAdapter("bind:checkInIcon")
    public static void setCheckInIcon(final TextView textView, final boolean isCheckedIn) {
        if (isCheckedIn) {
            textView.setCompoundDrawablesWithIntrinsicBounds(textView.getContext().getResources().getDrawable(R.drawable.ic_checked_in), null, null, null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Chooses between two colour resources by check-in state, so the label colour always follows
     * the same boolean as the icon adapter.
     */
    @BindingAdapter("bind:checkInLabelTextColor")
    public static void setCheckInLabelTextColor(final TextView textView, final boolean isCheckedIn) {
        if (isCheckedIn) {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.cx_jade));
        } else {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.passenger_not_checked_in_text));
        }
    }

    /**
     * Overwrites the observables from the given passenger; cardIndicator is written only when
     * there is more than one passenger, so a rebind to a single passenger keeps whatever counter
     * was set before.
     */
    public void bindPassenger(DbBookingSegmentPassenger passenger, boolean canCheckIn) {

        // Shows the passenger's place in the party, for example position 2 with total 3 gives
        // "2/3"; a lone passenger gets no counter.
        if (passenger.getTotalPax() != 1) {
            cardIndicator.set(passenger.getCurrentPosition() + "/" + passenger.getTotalPax());
        }

        if (!TextUtils.isEmpty(passenger.getTierCode())) {
            // Exact, case-sensitive match on the tier code; a code such as "gr" in lower case
            // falls to the default badge.
            switch (passenger.getTierCode()) {
                case "AM":
                    tierColor.set(mContext.getResources().getDrawable(R.drawable.bg_member_tier_am));
                    break;
                case "GR":
                    tierColor.set(mContext.getResources().getDrawable(R.drawable.bg_member_tier_green));
                    break;
                case "SL":
                    tierColor.set(mContext.getResources().getDrawable(R.drawable.bg_member_tier_silver));
                    break;
                case "GO":
                    tierColor.set(mContext.getResources().getDrawable(R.drawable.bg_member_tier_gold));
                    break;
                // These three codes share one badge.
                case "DM":
                case "DMP":
                case "IN":
                    tierColor.set(mContext.getResources().getDrawable(R.drawable.bg_member_tier_diamond));
                    break;
                default:
                    tierColor.set(mContext.getResources().getDrawable(R.drawable.bg_member_tier_default));
                    break;
            }
        } else {
            // no tier code: use the default tier badge
            tierColor.set(mContext.getResources().getDrawable(R.drawable.bg_member_tier_default));
        }
        tierName.set(passenger.getDisplayTier());
        paxName.set(passenger.getDisplayName());
        // Only the first infant is shown, as "+" followed by its display name; a null or empty
        // infant list gives an empty remark rather than null.
        if (passenger.getInfants() != null && passenger.getInfants().size() > 0) {
            paxRemark.set("+" + passenger.getInfants().get(0).getDisplayName());
        } else {
            paxRemark.set("");
        }
        this.canCheckIn.set(canCheckIn);
        // The label and isCheckedIn both come from passenger.isCheckedIn(), so the text, the icon
        // adapter and the colour adapter stay consistent.
        displayCheckedInLabel.set(passenger.isCheckedIn() ? LocalizationLookup.getLocalizedLabel("mmb.frmPassengerDetails.checkedIn") : LocalizationLookup.getLocalizedLabel
                ("mmb.frmPassengerDetails.notCheckedIn"));
        this.isCheckedIn.set(passenger.isCheckedIn());
    }
}
