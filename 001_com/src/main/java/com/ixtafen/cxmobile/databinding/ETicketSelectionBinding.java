/*
 * Binds a login form view model to a layout where the user picks a booking reference or an
 * e-ticket, showing one input container and hiding the other. Setters and observable callbacks
 * only raise bits in mDirtyFlags and request a rebind. executeBindings later copies and clears
 * those bits and recomputes only the views the raised bits cover. The view model's observable
 * boolean drives the two radio buttons and the two containers, while the four included input-field
 * bindings get their own child view models and are executed after this binding's views.
 */
package com.ixtafen.cxmobile.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jallenex.mobile.login.form.BookingLoginFormBase;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ValidatedInputViewModel;
import com.ixtafen.cxmobile.R;

public class ETicketSelectionBinding extends BookingSearchBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		// Fourteen binding slots: 0 to 7 are tagged views in this layout, 8 to 11 are included
		// input-field layouts and 12 to 13 are views located by id.
		sIncludes = new ViewDataBinding.IncludedLayouts( 14 );
		// The root (slot 0) includes two input-field layouts in slots 8 and 9, and the containers
		// in slots 4 and 7 each include one more, in slots 10 and 11.
		sIncludes.setIncludes( 0,
				new String[]{ "field_input_with_title",
						"field_input_with_title", },
				new int[]{ 8,
						9, },
				new int[]{ R.layout.field_input_with_title,
						R.layout.field_input_with_title } );
		sIncludes.setIncludes( 4,
				new String[]{ "field_input_with_title" },
				new int[]{ 10 },
				new int[]{ R.layout.field_input_with_title } );
		sIncludes.setIncludes( 7,
				new String[]{ "field_input_with_title" },
				new int[]{ 11 },
				new int[]{ R.layout.field_input_with_title } );
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put( R.id.bookingRefContainer, 12 );
		sViewsWithIds.put( R.id.eticketContainer, 13 );
	}
	
	@NonNull
	private final LinearLayout mRootLayout;
	@NonNull
	private final CustomTextView mInfoTextView;
	@NonNull
	private final TextView mBookingReferenceText;
	@NonNull
	private final LinearLayout mBookingReferenceContainer;
	@NonNull
	private final TextView mETicketText;
	@NonNull
	private final LinearLayout mETicketContainer;
	
	/**
	 * Bit map: 0x1, 0x4, 0x8 and 0x10 mark a change in the family-name, booking-reference,
	 * given-name and e-ticket includes, 0x2 the selection flag, 0x20 a new view model and 0x40 a
	 * full invalidation.
	 */
	private long mDirtyFlags = -1L;
	
	public ETicketSelectionBinding( @Nullable final DataBindingComponent bindingComponent, @NonNull final View root ) {
		this( bindingComponent,
				root,
				mapBindings( bindingComponent, root, 14, sIncludes, sViewsWithIds ) );
	}
	
	@Override
	public void setViewModel( @Nullable final BookingLoginFormBase ViewModel ) {
		this.mViewModel = ViewModel;
		synchronized( this ) {
			this.mDirtyFlags |= 0x20L;
		}
		// Property id 2 matches the variable id that setVariable accepts for the view model.
		notifyPropertyChanged( 2 );
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and cleared under the lock, so bits raised during this pass survive
		// for the next rebind instead of being wiped.
		synchronized( this ) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		String viewModelBookingReference = null;
		String viewModelInfoTitle = null;
		Spanned viewModelInfoMessage = null;
		int bookingReferenceContainerVisibility = 0;
		int eTicketContainerVisibility = 0;
		ValidatedInputViewModel viewModelVmET = null;
		ValidatedInputViewModel viewModelVmFamilyName = null;
		ValidatedInputViewModel viewModelVmGivenName = null;
		ValidatedInputViewModel viewModelVmRloc = null;
		String viewModelETicket = null;
		final BookingLoginFormBase viewModel = this.mViewModel;
		boolean rbBookingReferenceSelectedGetBoolean = false;
		boolean rbEticketChecked = false;
		ObservableBoolean rbBookingReferenceSelected = null;
		// 0x62 combines the selection-flag bit with the view-model and invalidate bits. For
		// example, if only the observable flips, dirtyFlags is 0x2: this block and the visibility
		// step run, but the 0x60 blocks are skipped, so texts and child view models are not
		// re-set.
		if( (dirtyFlags & 0x62L) != 0L ) {
			if( viewModel != null ) {
				rbBookingReferenceSelected = viewModel.isBookingReferenceSelected;
			}
			// Registers the current flag as local field 1, so a later change reaches onFieldChange
			// case 1 and raises 0x2.
			updateRegistration( 1, rbBookingReferenceSelected );
			if( rbBookingReferenceSelected != null ) {
				rbBookingReferenceSelectedGetBoolean = rbBookingReferenceSelected.get();
			}
			if( (dirtyFlags & 0x62L) != 0L ) {
				if( rbBookingReferenceSelectedGetBoolean ) {
					dirtyFlags |= 0x100L;
					dirtyFlags |= 0x400L;
				}
				else {
					dirtyFlags |= 0x80L;
					dirtyFlags |= 0x200L;
				}
			}
			// With no view model or no flag the value stays false, so the e-ticket button is
			// checked and only the e-ticket container is visible.
			rbEticketChecked = !rbBookingReferenceSelectedGetBoolean;
			bookingReferenceContainerVisibility = (rbBookingReferenceSelectedGetBoolean) ? View.VISIBLE : View.GONE;
			eTicketContainerVisibility = (rbBookingReferenceSelectedGetBoolean) ? View.GONE : View.VISIBLE;
		}
		if( (dirtyFlags & 0x60L) != 0L ) {
			if( viewModel != null ) {
				viewModelVmRloc = viewModel.vmRloc;
				viewModelVmGivenName = viewModel.vmGivenName;
				viewModelInfoTitle = viewModel.mInfoTitle;
				viewModelVmET = viewModel.vmET;
				viewModelETicket = viewModel.mEticket;
				viewModelBookingReference = viewModel.mBookingReference;
				viewModelVmFamilyName = viewModel.vmFamilyName;
			}
			// The info title is parsed as HTML markup; a null title leaves the info text null.
			viewModelInfoMessage = viewModelInfoTitle == null ? null : Html.fromHtml( viewModelInfoTitle );
		}
		// Runs only on a new view model or a full invalidation; with a null view model the four
		// includes get null view models and the three texts are set to null.
		if( (0x60L & dirtyFlags) != 0L ) {
			this.iBookingReference.setViewModel( viewModelVmRloc );
			this.iETicket.setViewModel( viewModelVmET );
			this.iFamilyName.setViewModel( viewModelVmFamilyName );
			this.iGivenName.setViewModel( viewModelVmGivenName );
			TextViewBindingAdapter.setText( this.mInfoTextView, viewModelInfoMessage );
			TextViewBindingAdapter.setText( this.mBookingReferenceText, viewModelBookingReference );
			TextViewBindingAdapter.setText( this.mETicketText, viewModelETicket );
		}
		if( (dirtyFlags & 0x62L) != 0L ) {
			this.mBookingReferenceContainer.setVisibility( bookingReferenceContainerVisibility );
			this.mETicketContainer.setVisibility( eTicketContainerVisibility );
			CompoundButtonBindingAdapter.setChecked( this.rbBookingReference, rbBookingReferenceSelectedGetBoolean );
			CompoundButtonBindingAdapter.setChecked( this.rbEticket, rbEticketChecked );
		}
		// The includes are executed on every pass, because none of the masks above covers their
		// bits 0x1, 0x4, 0x8 or 0x10.
		executeBindingsOn( this.iFamilyName );
		executeBindingsOn( this.iGivenName );
		executeBindingsOn( this.iBookingReference );
		executeBindingsOn( this.iETicket );
	}
	
	@Override
	public boolean hasPendingBindings() {
		// Pending work exists if this binding or any of the four includes has unapplied changes;
		// this binding is checked first and the method stops at the first hit.
		synchronized( this ) {
			if( this.mDirtyFlags != 0L ) {
				return true;
			}
		}
		if( this.iFamilyName.hasPendingBindings() ) {
			return true;
		}
		if( this.iGivenName.hasPendingBindings() ) {
			return true;
		}
		if( this.iBookingReference.hasPendingBindings() ) {
			return true;
		}
		if( this.iETicket.hasPendingBindings() ) {
			return true;
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized( this ) {
			// Assigning rather than or-ing is enough, since 0x40 alone satisfies both the 0x60 and
			// 0x62 masks.
			this.mDirtyFlags = 0x40L;
		}
		this.iFamilyName.invalidateAll();
		this.iGivenName.invalidateAll();
		this.iBookingReference.invalidateAll();
		this.iETicket.invalidateAll();
		requestRebind();
	}
	
	@Override
	protected boolean onFieldChange( final int localFieldId, final Object object, final int fieldId ) {
		// Local field ids: 0 family name, 1 selection flag, 2 booking reference, 3 given name, 4
		// e-ticket; any other id reports no change.
		switch( localFieldId ) {
			case 0:
				return onFamilyNameChanged( (InputFieldBinding) object, fieldId );
			case 1:
				return onBookingReferenceSelectedChanged( (ObservableBoolean) object, fieldId );
			case 2:
				return onBookingReferenceChanged( (InputFieldBinding) object, fieldId );
			case 3:
				return onGivenNameChanged( (InputFieldBinding) object, fieldId );
			case 4:
				return onETicketChanged( (InputFieldBinding) object, fieldId );
		}
		return false;
	}
	
	private boolean onFamilyNameChanged( final InputFieldBinding FamilyName, final int fieldId ) {
		// Only property id 0 raises this binding's bit and reports a change; the other handlers
		// below follow the same rule.
		switch( fieldId ) {
			case 0: {
				synchronized( this ) {
					this.mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
	
	private boolean onBookingReferenceSelectedChanged( final ObservableBoolean BookingReferenceSelected,
													   final int fieldId ) {
		switch( fieldId ) {
			case 0: {
				synchronized( this ) {
					this.mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}
	
	private boolean onBookingReferenceChanged( final InputFieldBinding BookingReference, final int fieldId ) {
		switch( fieldId ) {
			case 0: {
				synchronized( this ) {
					this.mDirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}
	
	private boolean onGivenNameChanged( final InputFieldBinding GivenName, final int fieldId ) {
		switch( fieldId ) {
			case 0: {
				synchronized( this ) {
					this.mDirtyFlags |= 0x8L;
				}
				return true;
			}
		}
		return false;
	}
	
	private boolean onETicketChanged( final InputFieldBinding ETicket, final int fieldId ) {
		switch( fieldId ) {
			case 0: {
				synchronized( this ) {
					this.mDirtyFlags |= 0x10L;
				}
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void setLifecycleOwner( @Nullable final LifecycleOwner lifecycleOwner ) {
		super.setLifecycleOwner( lifecycleOwner );
		this.iFamilyName.setLifecycleOwner( lifecycleOwner );
		this.iGivenName.setLifecycleOwner( lifecycleOwner );
		this.iBookingReference.setLifecycleOwner( lifecycleOwner );
		this.iETicket.setLifecycleOwner( lifecycleOwner );
	}
	
	@Override
	public boolean setVariable( final int variableId, @Nullable final Object variable ) {
		boolean variableSet = true;
		// Only variable id 2 is accepted; any other id returns false and changes nothing.
		if( 2 == variableId ) {
			setViewModel( (BookingLoginFormBase) variable );
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	private ETicketSelectionBinding( final DataBindingComponent bindingComponent, final View root,
									 final Object[] bindings ) {
		// Five is the count of local fields seen by onFieldChange (ids 0 to 4). The include slots
		// 8 to 11, the radio buttons in slots 2 and 5 and the two id-located containers go to the
		// superclass, which holds those fields.
		super( bindingComponent, root, 5, (InputFieldBinding) bindings[10], (InputFieldBinding) bindings[11],
				(InputFieldBinding) bindings[8],
				(InputFieldBinding) bindings[9], (RadioButton) bindings[2],
				(RadioButton) bindings[5], (RelativeLayout) bindings[12],
				(RelativeLayout) bindings[13] );
		this.mRootLayout = (LinearLayout) bindings[0];
		this.mRootLayout.setTag( null );
		this.mInfoTextView = (CustomTextView) bindings[1];
		this.mInfoTextView.setTag( null );
		this.mBookingReferenceText = (TextView) bindings[3];
		this.mBookingReferenceText.setTag( null );
		this.mBookingReferenceContainer = (LinearLayout) bindings[4];
		this.mBookingReferenceContainer.setTag( null );
		this.mETicketText = (TextView) bindings[6];
		this.mETicketText.setTag( null );
		this.mETicketContainer = (LinearLayout) bindings[7];
		this.mETicketContainer.setTag( null );
		this.rbBookingReference.setTag( null );
		this.rbEticket.setTag( null );
		setRootTag( root );
		// Must come last, because it invalidates the includes, whose fields the superclass call
		// has just assigned.
		this.invalidateAll();
	}
}
