/*
 * Binds a lounge pass claim summary screen to a LoungePassClaimSummaryViewModel and passes parts
 * of that model into two included layouts, an airport card and a call-to-action button.
 * setViewModel marks bit 0x4 and schedules a rebind. executeBindings then hands the airport and
 * button view models to the included bindings, attaches a checkbox listener that routes check
 * changes back to the view model, and writes localized labels on a full refresh. The dirty bits
 * are guarded by synchronized(this) and shared with invalidateAll, hasPendingBindings and the
 * change callbacks of both included bindings; every pass ends by running those bindings' own
 * pending work.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.module.memberDashBoard.viewModel.DepartingSegmentViewModel;
import com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassClaimSummaryViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public class LoungePassClaimBinding4 extends LoungePassClaimBinding3 {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final CustomTextView cbIfAgreeLabel;
	@NonNull
	private final LinearLayout airportCardContainer;
	private long mDirtyFlags = -1L;
	/**
	 * Created on first use and then reused; each pass points it at the current view model through
	 * withValue.
	 */
	private CheckedChangeListener termsCheckedListener;

	static {
		// 13 slots. Slot 0 (the root) includes cta_general at slot 8, and slot 1
		// (airportCardContainer) includes item_lounge_pass_claim_airport at slot 7.
		sIncludes = new ViewDataBinding.IncludedLayouts(13);
		sIncludes.setIncludes(0, new String[] {"cta_general"}, new int[] {8}, new int[] {R.layout.cta_general});
		sIncludes.setIncludes(1, new String[] {"item_lounge_pass_claim_airport"}, new int[] {7}, new int[] {R.layout.item_lounge_pass_claim_airport});
		sViewsWithIds = new SparseIntArray();
		// These views have ids but no expressions, so they are found by id and stored in slots 6
		// and 9 to 12.
		sViewsWithIds.put(R.id.header, 6);
		sViewsWithIds.put(R.id.svLoungePassClaimSummary, 9);
		sViewsWithIds.put(R.id.rvLoungePass, 10);
		sViewsWithIds.put(R.id.llTerms, 11);
		sViewsWithIds.put(R.id.tvTermsContent, 12);
	}

	public LoungePassClaimBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings( bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	@Override
	public void setViewModel(@Nullable LoungePassClaimSummaryViewModel viewModel) {
		mViewModel = viewModel;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged( 2);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		final LoungePassClaimSummaryViewModel viewModel = mViewModel;
		DepartingSegmentViewModel vmAirportAirportViewModel = null;
		android.widget.CompoundButton.OnCheckedChangeListener androidxDatabindingAdaptersCompoundButtonBindingAdapterSetListener = null;
		ActionButtonViewModel vmCtaCtaButtonViewModel = null;

		// Mask 0xc is the view model bit 0x4 plus the full-refresh bit 0x8. With a null view model
		// all three values stay null, so both included layouts receive null models and the
		// checkbox gets no listener.
		if ((dirtyFlags & 0xcL) != 0) {


				if (viewModel != null) {
					// read viewModel.airportViewModel
					vmAirportAirportViewModel = viewModel.airportViewModel;
					// read CheckedChangeListener.withValue(viewModel)
					androidxDatabindingAdaptersCompoundButtonBindingAdapterSetListener = (((termsCheckedListener == null) ? (termsCheckedListener = new CheckedChangeListener()) : termsCheckedListener).withValue(viewModel));
					// read viewModel.ctaButtonViewModel
					vmCtaCtaButtonViewModel = viewModel.ctaButtonViewModel;
				}
		}
		if ((dirtyFlags & 0xcL) != 0) {

			this.airportCard.setViewModel(vmAirportAirportViewModel);
			// No inverse listener is passed, so the checked state is not written back through
			// two-way binding; the only reaction to a check change is the listener.
			androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbIfAgree, androidxDatabindingAdaptersCompoundButtonBindingAdapterSetListener, (androidx.databinding.InverseBindingListener)null);
			this.cta.setViewModel(vmCtaCtaButtonViewModel);
		}
		// The labels are fixed localized strings, so they are written only on a full refresh.
		if ((dirtyFlags & 0x8L) != 0) {

			TextViewBindingAdapter.setText(this.cbIfAgreeLabel, LocalizationLookup.getLocalizedLabel("mpo.frmLoungeClaimSummary.checkbox"));
			TextViewBindingAdapter.setText(this.tvInstruction, LocalizationLookup.getLocalizedLabel("mpo.frmLoungeClaimSummary.formInstruction"));
			TextViewBindingAdapter.setText(this.tvTermsTitle, LocalizationLookup.getLocalizedLabel("mpo.frmLoungeClaimSummary.termsTitle"));
		}
		// The included bindings run after their models were set above, so they bind the new values
		// in this same pass.
		executeBindingsOn(airportCard);
		executeBindingsOn(cta);
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// The included bindings count too, so work still pending inside the airport card or the
		// button makes this return true.
		if (airportCard.hasPendingBindings()) {
			return true;
		}
		if (cta.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x8 alone is enough because the 0xc mask covers it. The included bindings
				// keep their own dirty state, so they are invalidated separately.
				mDirtyFlags = 0x8L;
		}
		airportCard.invalidateAll();
		cta.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the cta binding and field 1 the airport card binding; any other id
		// returns false.
		switch (localFieldId) {
			case 0 :
				return onCtaModelChanged((CtaMoreBinding) object, fieldId);
			case 1 :
				return onAirportCardModelChanged((AirportItemBinding) object, fieldId);
		}
		return false;
	}
	/**
	 * On field id 0 each callback sets a bit (0x1 for cta, 0x2 for airportCard) that lies outside
	 * the 0xc and 0x8 masks, so it only keeps hasPendingBindings true until the next pass clears
	 * it and runs the included bindings.
	 */
	private boolean onCtaModelChanged(CtaMoreBinding CtaModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onAirportCardModelChanged(AirportItemBinding AirportCardModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// The owner is passed down so the included layouts observe with the same lifecycle owner.
		super.setLifecycleOwner(lifecycleOwner);
		airportCard.setLifecycleOwner(lifecycleOwner);
		cta.setLifecycleOwner(lifecycleOwner);
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only variable id 2 is accepted; any other id returns false.
		if (2 == variableId) {
			setViewModel((LoungePassClaimSummaryViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	private LoungePassClaimBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The count 2 lines up with the two local field ids, 0 and 1, that onFieldChange handles;
		// the listed slots fill the parent class's views.
		super(bindingComponent, root, 2
			, (com.ixtafen.cxmobile.databinding.AirportItemBinding) bindings[7]
			, (android.widget.CheckBox) bindings[5]
			, (com.ixtafen.cxmobile.databinding.CtaMoreBinding) bindings[8]
			, (android.view.View) bindings[6]
			, (android.widget.LinearLayout) bindings[11]
			, (android.widget.RelativeLayout) bindings[0]
			, (androidx.recyclerview.widget.RecyclerView) bindings[10]
			, (androidx.core.widget.NestedScrollView) bindings[9]
			, (com.jallenex.mobile.ui.CustomTextView) bindings[2]
			, (com.jallenex.mobile.ui.CustomTextView) bindings[12]
			, (com.jallenex.mobile.ui.CustomTextView) bindings[3]
			);
		this.cbIfAgree.setTag(null);
		this.airportCardContainer = (android.widget.LinearLayout) bindings[1];
		this.airportCardContainer.setTag(null);
		this.cbIfAgreeLabel = (com.jallenex.mobile.ui.CustomTextView) bindings[4];
		this.cbIfAgreeLabel.setTag(null);
		this.rlLoungePassClaimSummary.setTag(null);
		this.tvInstruction.setTag(null);
		this.tvTermsTitle.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
/**
 * Holds one view model reference and forwards each check change, with the button and its new
 * state, to onTermsCheckedChanged.
 */
public static class CheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
		private LoungePassClaimSummaryViewModel value;
		public CheckedChangeListener withValue(LoungePassClaimSummaryViewModel value) {
			this.value = value;
			// Returning null for a null model means the checkbox is handed either a listener bound
			// to the current view model or no listener at all.
			return (value == null) ? null : this;
		}

		@Override
		public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
			this.value.onTermsCheckedChanged(arg0, arg1);
		}
	}
	/* flag mapping
		flag 0 (0x1L): cta
		flag 1 (0x2L): airportCard
		flag 2 (0x4L): viewModel
		flag 3 (0x8L): null
	flag mapping end*/
}
