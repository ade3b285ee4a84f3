/*
 * Abstract binding for a passenger tab on a seat map. It exposes text views for the passenger and
 * infant names, the confirmed seat, a no-confirmed-seat placeholder and a pending-payment seat,
 * along with two icons, two containers and a spacer. A SeatMapPaxTabViewModel is kept in
 * mViewModel, which subclasses set through setViewModel and use to fill these views. Public final
 * fields let callers reach each view directly without looking it up.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.asr.viewModel.SeatMapPaxTabViewModel;

public abstract class SeatMapPaxTabBinding extends ViewDataBinding {

	@Nullable
    @Bindable
	protected SeatMapPaxTabViewModel mViewModel;
	@NonNull
	public final com.jallenex.mobile.ui.CustomTextView ctvConfirmedSeatNo;
	@NonNull
	public final com.jallenex.mobile.ui.CustomTextView ctvInfantName;
	@NonNull
	public final com.jallenex.mobile.ui.CustomTextView ctvNoConfirmedSeatPlaceholder;
	@NonNull
	public final com.jallenex.mobile.ui.CustomTextView ctvPaxName;
	@NonNull
	public final com.jallenex.mobile.ui.CustomTextView ctvPendingPaymentSeatNo;
	@NonNull
	public final android.widget.ImageView ivInfantIcon;
	@NonNull
	public final android.widget.ImageView ivPaxIcon;
	@NonNull
	public final android.widget.LinearLayout llInfant;
	@NonNull
	public final android.widget.LinearLayout llPendingPaymentSeat;
	@NonNull
	public final android.widget.Space spaceLeft;
	/**
	 * Each view passed in is stored in a final field, so these references stay fixed for the life
	 * of the binding.
	 */
	protected SeatMapPaxTabBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.jallenex.mobile.ui.CustomTextView ctvConfirmedSeatNo
		, com.jallenex.mobile.ui.CustomTextView ctvInfantName
		, com.jallenex.mobile.ui.CustomTextView ctvNoConfirmedSeatPlaceholder
		, com.jallenex.mobile.ui.CustomTextView ctvPaxName
		, com.jallenex.mobile.ui.CustomTextView ctvPendingPaymentSeatNo
		, android.widget.ImageView ivInfantIcon
		, android.widget.ImageView ivPaxIcon
		, android.widget.LinearLayout llInfant
		, android.widget.LinearLayout llPendingPaymentSeat
		, android.widget.Space spaceLeft
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ctvConfirmedSeatNo = ctvConfirmedSeatNo;
		this.ctvInfantName = ctvInfantName;
		this.ctvNoConfirmedSeatPlaceholder = ctvNoConfirmedSeatPlaceholder;
		this.ctvPaxName = ctvPaxName;
		this.ctvPendingPaymentSeatNo = ctvPendingPaymentSeatNo;
		this.ivInfantIcon = ivInfantIcon;
		this.ivPaxIcon = ivPaxIcon;
		this.llInfant = llInfant;
		this.llPendingPaymentSeat = llPendingPaymentSeat;
		this.spaceLeft = spaceLeft;
	}
	/**
	 * Subclasses store the argument in mViewModel and refresh the tab's views from it. A null
	 * argument is allowed.
	 */
	public abstract void setViewModel(@Nullable SeatMapPaxTabViewModel ViewModel);
}
