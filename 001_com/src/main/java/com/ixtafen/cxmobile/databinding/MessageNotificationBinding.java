/*
 * Fills a notification row from a message detail view model: an icon, a subject that is hidden
 * when absent, the content, a created-at text and a timestamp. Setting the view model or
 * invalidating raises a dirty bit and requests a rebind. executeBindings then reads every value
 * through the view model's getters in one pass and writes them to the views. No observable fields
 * are tracked, so later changes inside the view model show only after setViewModel or
 * invalidateAll is called again.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapLegendModel;
import com.jallenex.mobile.module.messagecenter.viewmodel.MessageDetailViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public class MessageNotificationBinding extends NotificationItemBinding2 {
	
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	
	static {
		// There are no includes and no id-only views, so each bound view is found by its tag among
		// the six slots.
		sIncludes = null;
		sViewsWithIds = null;
	}
	
	@NonNull
	private final LinearLayout mNotificationContainer;
	@NonNull
	private final CustomTextView mSubjectView;
	@NonNull
	private final CustomTextView mContentView;
	@NonNull
	private final CustomTextView mCreatedAtView;
	@NonNull
	private final CustomTextView mTimestampView;
	
	/**
	 * 0x1 means a new view model and 0x2 a full invalidation; either satisfies the 0x3 mask that
	 * executeBindings tests.
	 */
	private long mDirtyFlags = -1L;
	
	public MessageNotificationBinding( @Nullable final DataBindingComponent bindingComponent, @NonNull final View root ) {
		this( bindingComponent,
				root,
				mapBindings( bindingComponent, root, 6, sIncludes, sViewsWithIds ) );
	}
	
	private MessageNotificationBinding( final DataBindingComponent bindingComponent, final View root,
										final Object[] bindings ) {
		// Zero local fields, which matches onFieldChange always returning false; the superclass
		// holds the icon in slot 1.
		super( bindingComponent, root, 0, (ImageView) bindings[1] );
		this.itemNotificationIcon.setTag( null );
		this.mNotificationContainer = (LinearLayout) bindings[0];
		this.mNotificationContainer.setTag( null );
		this.mSubjectView = (CustomTextView) bindings[2];
		this.mSubjectView.setTag( null );
		this.mContentView = (CustomTextView) bindings[3];
		this.mContentView.setTag( null );
		this.mCreatedAtView = (CustomTextView) bindings[4];
		this.mCreatedAtView.setTag( null );
		this.mTimestampView = (CustomTextView) bindings[5];
		this.mTimestampView.setTag( null );
		setRootTag( root );
		this.invalidateAll();
	}
	
	@Override
	public void setViewModel( @Nullable final MessageDetailViewModel viewModel ) {
		this.mViewModel = viewModel;
		synchronized( this ) {
			this.mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged( 2 );
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized( this ) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		String viewModelTimestamp = null;
		boolean viewModelNotificationHasSubjectTemp = false;
		String viewModelNotificationSubject = null;
		String viewModelMessage = null;
		String viewModelCreatedAt = null;
		int viewModelIconResId = 0;
		final MessageDetailViewModel viewModel = this.mViewModel;
		int viewModelNotificationHasSubjectVisibility = 0;
		// With a null view model every value keeps its default (null texts, icon id 0 and no
		// subject), so the subject view is hidden.
		if( (dirtyFlags & 0x3L) != 0L ) {
			if( viewModel != null ) {
				viewModelTimestamp = viewModel.getCurrentTimestamp();
				viewModelMessage = viewModel.getContentValue();
				viewModelNotificationSubject = viewModel.getSubject();
				viewModelNotificationHasSubjectTemp = viewModel.hasSubject();
				viewModelCreatedAt = viewModel.getFormattedCreatedAt();
				viewModelIconResId = viewModel.getIconRes();
			}
			if( (dirtyFlags & 0x3L) != 0L ) {
				dirtyFlags |= viewModelNotificationHasSubjectTemp ? 0x8L : 0x4L;
			}
			// For example, hasSubject() true gives VISIBLE, and false gives GONE, which also frees
			// the view's layout space.
			viewModelNotificationHasSubjectVisibility = (viewModelNotificationHasSubjectTemp) ? View.VISIBLE : View.GONE;
		}
		if( (dirtyFlags & 0x3L) != 0L ) {
			// The icon resource id goes to SeatMapLegendModel.setImageResource, even id 0 when no
			// view model is set.
			SeatMapLegendModel.setImageResource( this.itemNotificationIcon, viewModelIconResId );
			TextViewBindingAdapter.setText( this.mSubjectView, viewModelNotificationSubject );
			this.mSubjectView.setVisibility( viewModelNotificationHasSubjectVisibility );
			TextViewBindingAdapter.setText( this.mContentView, viewModelMessage );
			TextViewBindingAdapter.setText( this.mCreatedAtView, viewModelCreatedAt );
			TextViewBindingAdapter.setText( this.mTimestampView, viewModelTimestamp );
		}
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized( this ) {
			if( this.mDirtyFlags != 0L ) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized( this ) {
			this.mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	
	@Override
	protected boolean onFieldChange( final int localFieldId, final Object object, final int fieldId ) {
		return false;
	}
	
	@Override
	public boolean setVariable( final int variableId, @Nullable final Object variable ) {
		boolean variableSet = true;
		// Only variable id 2, the view model, is accepted; any other id returns false.
		if( 2 == variableId ) {
			setViewModel( (MessageDetailViewModel) variable );
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
