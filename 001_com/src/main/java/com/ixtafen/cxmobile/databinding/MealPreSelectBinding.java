/*
 * Wraps a scroll view whose only bound content is one included meal pre-select detail layout, and
 * hands all binding work to that child. No values are computed here: executeBindings just clears
 * the flags and runs the child, and pending state is true when either this binding's flags or the
 * child's are set.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jallenex.mobile.module.viewBooking.viewModel.MmbSegmentViewModel;
import com.ixtafen.cxmobile.R;

public class MealPreSelectBinding extends MealSelectionBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	
	static {
		// Two slots: the scroll view root in slot 0 and the included detail layout in slot 1.
		sIncludes = new ViewDataBinding.IncludedLayouts( 2 );
		sIncludes.setIncludes( 0,
				new String[]{ "layout_meal_preselect_details" },
				new int[]{ 1 },
				new int[]{ R.layout.layout_meal_preselect_details } );
		sViewsWithIds = null;
	}
	
	@NonNull
	private final NestedScrollView mMealScrollView;
	
	/**
	 * 0x1 marks a change reported by the include and 4 a full invalidation; only whether the word
	 * is non-zero is ever tested.
	 */
	private long mDirtyFlags = -1L;
	
	public MealPreSelectBinding( @Nullable final DataBindingComponent bindingComponent, @NonNull final View root ) {
		this( bindingComponent,
				root,
				mapBindings( bindingComponent, root, 2, sIncludes, sViewsWithIds ) );
	}
	
	private MealPreSelectBinding( final DataBindingComponent bindingComponent, final View root,
								  final Object[] bindings ) {
		// One local field, id 0, is the included detail binding, which onFieldChange routes to
		// onMealDetailsChanged.
		super( bindingComponent, root, 1, (MealPreSelectItemBinding) bindings[1] );
		this.mMealScrollView = (NestedScrollView) bindings[0];
		this.mMealScrollView.setTag( null );
		setRootTag( root );
		this.invalidateAll();
	}
	
	/**
	 * Only stores the item; it raises no dirty bit and requests no rebind, and executeBindings
	 * does not read it.
	 */
	public void setMealPreSelectItem( @Nullable final MmbSegmentViewModel mealPreSelectItem ) {
		this.mMealPreSelectItem = mealPreSelectItem;
	}
	
	@Override
	protected void executeBindings() {
		synchronized( this ) {
			this.mDirtyFlags = 0L;
		}
		executeBindingsOn( this.llMealContent );
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized( this ) {
			if( this.mDirtyFlags != 0L ) {
				return true;
			}
		}
		if( this.llMealContent.hasPendingBindings() ) {
			return true;
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized( this ) {
			this.mDirtyFlags = 4L;
		}
		this.llMealContent.invalidateAll();
		requestRebind();
	}
	
	@Override
	protected boolean onFieldChange( final int localFieldId, final Object object, final int fieldId ) {
		switch( localFieldId ) {
			case 0:
				return onMealDetailsChanged( (MealPreSelectItemBinding) object, fieldId );
		}
		return false;
	}
	
	private boolean onMealDetailsChanged( final MealPreSelectItemBinding MealDetails, final int fieldId ) {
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
	
	@Override
	public void setLifecycleOwner( @Nullable final LifecycleOwner lifecycleOwner ) {
		super.setLifecycleOwner( lifecycleOwner );
		this.llMealContent.setLifecycleOwner( lifecycleOwner );
	}
	
	@Override
	public boolean setVariable( final int variableId, @Nullable final Object variable ) {
		boolean variableSet = true;
		// Only variable id 169 is accepted; any other id returns false.
		if( 169 == variableId ) {
			setMealPreSelectItem( (MmbSegmentViewModel) variable );
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
