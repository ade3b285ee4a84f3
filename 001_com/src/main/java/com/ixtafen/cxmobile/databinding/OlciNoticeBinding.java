/*
 * Binds a notice layout that shows one localized message and an included call-to-action button
 * driven by an ActionButtonViewModel. setCtaModel marks bit 0x1 and schedules a rebind. On a model
 * change or a full refresh, executeBindings hands the model to the included cta_general binding;
 * it writes the message only on a full refresh and then runs the included binding's pending work.
 * The dirty bits are guarded by synchronized(this) and shared with invalidateAll and
 * hasPendingBindings.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public class OlciNoticeBinding extends PaxResponsibilityBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	private final LinearLayout rootLayout;
	@Nullable
	private final CtaMoreBinding ctaGeneral;
	private long mDirtyFlags = -1L;

	static {
		// Four slots: the root at 0, the message at 1, the header found by id at 2, and
		// cta_general included at 3.
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		sIncludes.setIncludes(0, new String[] {"cta_general"}, new int[] {3}, new int[] {R.layout.cta_general});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.paxResponsibilityHeader, 2);
	}

	public OlciNoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings( bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	@Override
	public void setCtaModel(@Nullable ActionButtonViewModel ctaModel) {
		mCtaModel = ctaModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged( 119);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		final ActionButtonViewModel ctaModel = mCtaModel;

		// Mask 0x3 is the model bit plus the full-refresh bit, and a null model is passed to the
		// included binding as it is.
		if ((dirtyFlags & 0x3L) != 0) {

			this.ctaGeneral.setViewModel(ctaModel);
		}
		if ((dirtyFlags & 0x2L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaxResponsibility, LocalizationLookup.getLocalizedLabel("olci.frmOlciNoticeContent.detailedNoticeMessage"));
		}
		// Runs after setViewModel above, so the included binding applies the new model in the same
		// pass.
		executeBindingsOn(ctaGeneral);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (ctaGeneral.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0x2 alone is enough because the 0x3 mask covers it. The included binding is
				// invalidated separately because it keeps its own flags.
				mDirtyFlags = 0x2L;
		}
		ctaGeneral.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		ctaGeneral.setLifecycleOwner(lifecycleOwner);
	}
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only variable id 119 is accepted; any other id returns false.
		if (119 == variableId) {
			setCtaModel((ActionButtonViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	private OlciNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.view.View) bindings[2]
			, (com.jallenex.mobile.ui.CustomTextView) bindings[1]
			);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.ctaGeneral = (com.ixtafen.cxmobile.databinding.CtaMoreBinding) bindings[3];
		// setContainedBinding registers ctaGeneral as a child of this binding, so the child's
		// rebind requests go through this binding.
		setContainedBinding(this.ctaGeneral);
		this.tvPaxResponsibility.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	/* flag mapping
		flag 0 (0x1L): ctaModel
		flag 1 (0x2L): null
	flag mapping end*/
}
