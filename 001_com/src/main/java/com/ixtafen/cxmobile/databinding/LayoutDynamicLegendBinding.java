/*
 * Binds a seat-map legend to a SeatLegendViewModel. Four LiveData values are observed as local
 * fields 0 to 3: an economy-class flag, the regular and extra-legroom seat prices, and a hide
 * flag. Together they decide which of the two class sections shows, the HTML price texts and
 * whether the whole legend is hidden. Field callbacks and setViewModel only set bits in
 * mDirtyFlags; executeBindings reads those bits, recomputes only the values whose source or view
 * model changed, and writes only those views. Both clickable views route through
 * ClickCallbackListener to _internalCallbackOnClick, which asks the view model to show the static
 * legend.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jallenex.cxmobile.profile.ui.html.HtmlBindingAdapters;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.module.asr.viewModel.SeatLegendViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.listeners.ClickCallbackListener;

public class LayoutDynamicLegendBinding extends DynamicLegendBinding implements ClickCallbackListener.ClickCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Two views are found by id rather than by tag and go into binding slots 9 and 10, the
		// ImageViews passed first and sixth to the parent constructor.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.layout_dynamic_legend_view_tv_bottom_view, 9);
		sViewsWithIds.put(R.id.layout_dynamic_legend_view_tv_top_view, 10);
	}

	@NonNull
	private final FrameLayout mHideLayout;
	@NonNull
	private final LinearLayout mEconomyLayout;
	@Nullable
	private final View.OnClickListener mViewLegendClickCallback;
	@Nullable
	private final View.OnClickListener mMoreClickCallback;
	// Bits 0-3: the view model's LiveData fields, bit 4: the view model, bit 5: full invalidation
	private long mDirtyFlags = -1L;

	public LayoutDynamicLegendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Eleven slots: slot 0 is the root FrameLayout, slot 7 the economy LinearLayout, and the
		// others are handed to the parent constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}

	private LayoutDynamicLegendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 4 reserves the four observable slots that executeBindings fills through
		// updateLiveDataRegistration.
		super(bindingComponent, root, 4, (ImageView)bindings[9], (CustomTextView)bindings[3], (CustomTextView)bindings[2], (FrameLayout)bindings[6], (LinearLayout)bindings[1], (ImageView)bindings[10], (CustomTextView)bindings[5], (CustomTextView)bindings[4], (CustomTextView)bindings[8]);
		this.layoutDynamicLegendExtraLegroomPriceTv.setTag(null);
		this.layoutDynamicLegendExtraLegroomTv.setTag(null);
		this.layoutDynamicLegendMoreFl.setTag(null);
		this.layoutDynamicLegendNonEconomyClassLl.setTag(null);
		this.layoutDynamicLegendRegularPriceTv.setTag(null);
		this.layoutDynamicLegendRegularTv.setTag(null);
		this.layoutDynamicLegendViewLegendTv.setTag(null);
		this.mHideLayout = (FrameLayout)bindings[0];
		this.mHideLayout.setTag(null);
		this.mEconomyLayout = (LinearLayout)bindings[7];
		this.mEconomyLayout.setTag(null);
		this.setRootTag(root);
		// The integer is the source id handed back to _internalCallbackOnClick: 2 for the
		// view-legend text and 1 for the more frame, as attached under bit 5 in executeBindings.
		this.mViewLegendClickCallback = new ClickCallbackListener(this, 2);
		this.mMoreClickCallback = new ClickCallbackListener(this, 1);
		this.invalidateAll();
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		boolean viewModelNotNull = false;
		// Both sources do the same thing, and a click that arrives before a view model is set is
		// ignored.
		switch(sourceId) {
			case 2:
				SeatLegendViewModel viewModel = this.mViewModel;
				viewModelNotNull = viewModel != null;
				if (viewModelNotNull) {
					viewModel.displayStaticSeatLegend();
				}
				break;
			case 1:
				SeatLegendViewModel viewModel1 = this.mViewModel;
				viewModelNotNull = viewModel1 != null;
				if (viewModelNotNull) {
					viewModel1.displayStaticSeatLegend();
				}
				break;
			default:
				break;
		}

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this)
		{
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 5 alone is enough to mark everything dirty, because every mask tested in
			// executeBindings includes 32.
			mDirtyFlags = 32L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
		// The local field ids match the registrations in executeBindings: 0 is the economy flag, 1
		// the regular price, 2 the extra-legroom price and 3 the hide flag.
		switch(mLocalFieldId) {
			case 0:
				return this.onNonEconomyVisibilityChanged((LiveData<Boolean>)object, fieldId);
			case 1:
				return this.onRegularPriceChanged((LiveData<String>)object, fieldId);
			case 2:
				return this.onExtraPriceChanged((LiveData<String>)object, fieldId);
			case 3:
				return this.onDynamicVisibilityChanged((LiveData<Boolean>)object, fieldId);
			default:
				return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.setViewModel((SeatLegendViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
	}

	@Override
	public void setViewModel(@Nullable SeatLegendViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized(this)
		{
			// Bit 4 is part of every recompute mask, so a new view model refetches and
			// re-registers all four LiveData.
			this.mDirtyFlags |= 16L;
		}

		this.notifyPropertyChanged(2);
		super.requestRebind();
	}

	private boolean onDynamicVisibilityChanged(LiveData<Boolean> liveVisibility, int fieldId) {
		// Only field id 0, the whole-value change a LiveData reports, sets the bit, and returning
		// true makes the base class schedule a rebind; the other three handlers follow the same
		// pattern with bits 2, 1 and 0.
		if (fieldId != 0) {
			return false;
		} else {
			synchronized(this)
			{
				this.mDirtyFlags |= 8L;
			}

			return true;
		}
	}

	private boolean onExtraPriceChanged(LiveData<String> liveDataPrice, int fieldId) {
		if (fieldId != 0) {
			return false;
		} else {
			synchronized(this)
			{
				this.mDirtyFlags |= 4L;
			}

			return true;
		}
	}

	private boolean onRegularPriceChanged(LiveData<String> liveDataPrice, int fieldId) {
		if (fieldId != 0) {
			return false;
		} else {
			synchronized(this)
			{
				this.mDirtyFlags |= 2L;
			}

			return true;
		}
	}

	private boolean onNonEconomyVisibilityChanged(LiveData<Boolean> liveVisibility, int fieldId) {
		if (fieldId != 0) {
			return false;
		} else {
			synchronized(this)
			{
				this.mDirtyFlags |= 1L;
			}

			return true;
		}
	}

	@Override
	protected void executeBindings() {
		// These defaults remain when a value isn't recomputed, but each value reaches a view only
		// under the same mask that computes it, so a default never overwrites a view on its own.
		int nonEconomyClassVisibility = 0;
		int economyClassVisibility = 0;
		int dynamicLegendRootVisibility = 0;
		String legendRegularSeatPrice = null;
		String legendExtraLegSeatPrice = null;
		long dirtyFlags;
		synchronized(this)
		{
			dirtyFlags = this.mDirtyFlags;
			// Reading and clearing under the lock lets a change made during the bind queue a fresh
			// pass.
			this.mDirtyFlags = 0L;
		}

		SeatLegendViewModel viewModel = this.mViewModel;
		// 63 covers bits 0 to 5, that is, any change at all.
		if ((dirtyFlags & 63) != 0L) {
			// 49 is bits 0, 4 and 5: the economy flag changed, the view model is new, or
			// everything was invalidated.
			long isEconomyClassVisibility = dirtyFlags & 49L;

			if (isEconomyClassVisibility != 0L) {
				LiveData<Boolean> isEconomyClass;
				if (viewModel != null) {
					isEconomyClass = viewModel.isEconomyClass();
				} else {
					isEconomyClass = null;
				}

				// Re-registering on each recompute moves the observer to the current view model's
				// LiveData, or drops it when the view model is null.
				this.updateLiveDataRegistration(0, isEconomyClass);
				Boolean isEconomyClassValue1 = isEconomyClass != null ? isEconomyClass.getValue() : null;
				boolean isEeconomyClassValue = ViewDataBinding.safeUnbox(isEconomyClassValue1);

				if (isEconomyClassVisibility != 0L) {
					if (isEeconomyClassValue) {
						dirtyFlags |= 128L;
						dirtyFlags |= 2048L;
					} else {
						dirtyFlags |= 64L;
						dirtyFlags |= 1024L;
					}
				}

				// Example: a true value makes the non-economy layout VISIBLE and the economy
				// layout GONE, while false or null (safeUnbox turns null into false) gives GONE
				// and VISIBLE (0).
				if (isEeconomyClassValue) {
					nonEconomyClassVisibility = View.VISIBLE;
				} else {
					nonEconomyClassVisibility = View.GONE;
				}

				if (isEeconomyClassValue) {
					economyClassVisibility = View.GONE;
				}
			}

			// 50 is bits 1, 4 and 5; the extra-legroom price (52) and the hide flag (56) follow
			// the same pattern, so a change in one LiveData refetches only that one.
			if ((dirtyFlags & 50L) != 0L) {
				LiveData<String> regularSeatPrice;
				if (viewModel != null) {
					regularSeatPrice = viewModel.getRegularSeatDisplayPrice();
				} else {
					regularSeatPrice = null;
				}

				this.updateLiveDataRegistration(1, regularSeatPrice);
				// A missing view model, LiveData or value leaves the price null, and setHtmlText
				// then receives null.
				if (regularSeatPrice != null) {
					legendRegularSeatPrice = regularSeatPrice.getValue();
				}
			}

			if ((dirtyFlags & 52L) != 0L) {
				LiveData<String> extraLegSeatPrice;
				if (viewModel != null) {
					extraLegSeatPrice = viewModel.getExtLegRoomSeatDisplayPrice();
				} else {
					extraLegSeatPrice = null;
				}

				this.updateLiveDataRegistration(2, extraLegSeatPrice);
				if (extraLegSeatPrice != null) {
					legendExtraLegSeatPrice = extraLegSeatPrice.getValue();
				}
			}

			if ((dirtyFlags & 56L) != 0L) {
				LiveData<Boolean> dynamicLegendVisibility;
				if (viewModel != null) {
					dynamicLegendVisibility = viewModel.getHideDynamicLegendLayout();
				} else {
					dynamicLegendVisibility = null;
				}

				this.updateLiveDataRegistration(3, dynamicLegendVisibility);
				Boolean tempBoolean = null;
				Boolean isDynamicLegendVisibleObject = dynamicLegendVisibility != null ? dynamicLegendVisibility.getValue() : tempBoolean;

				boolean isDynamicLegendVisible = ViewDataBinding.safeUnbox(isDynamicLegendVisibleObject);
				if ((dirtyFlags & 56L) != 0L) {
					dirtyFlags |= isDynamicLegendVisible ? 512L : 256L;
				}

				// True hides the whole legend (GONE). False or null leaves it visible (0).
				if (isDynamicLegendVisible) {
					dynamicLegendRootVisibility = View.GONE;
				}
			}
		}

		if ((dirtyFlags & 52L) != 0L) {
			HtmlBindingAdapters.setHtmlText(this.layoutDynamicLegendExtraLegroomPriceTv, legendExtraLegSeatPrice);
		}

		// The labels and click listeners depend on nothing observable, so only a full invalidation
		// sets them, not a new view model.
		if ((dirtyFlags & 32L) != 0L) {
			CustomTextView labelExtraSeat = this.layoutDynamicLegendExtraLegroomTv;
			String lableNonEconomyLegendText = LocalizationLookup.getLocalizedLabel("mmb.seatmap.dynamicLegendExlSeat");
			labelExtraSeat.setText(lableNonEconomyLegendText);
			this.layoutDynamicLegendMoreFl.setOnClickListener(this.mMoreClickCallback);
			CustomTextView labelRegularSeat = this.layoutDynamicLegendRegularTv;
			String labelRegularSeatText = LocalizationLookup.getLocalizedLabel("mmb.seatmap.dynamicLegendRegularSeat");
			labelRegularSeat.setText(labelRegularSeatText);
			this.layoutDynamicLegendViewLegendTv.setOnClickListener(this.mViewLegendClickCallback);
			CustomTextView labelViewLegend = this.layoutDynamicLegendViewLegendTv;
			String labeViewLegendText = LocalizationLookup.getLocalizedLabel("mmb.seatmap.dynamicLegendViewLegend");
			labelViewLegend.setText(labeViewLegendText);
		}

		// Each write is guarded by the mask that computed its value. For example, a change to the
		// regular price alone (bit 1) leaves both class layouts untouched, even though their
		// locals still hold defaults.
		if ((dirtyFlags & 49L) != 0L) {

			this.layoutDynamicLegendNonEconomyClassLl.setVisibility(nonEconomyClassVisibility);
            this.mEconomyLayout.setVisibility(economyClassVisibility);
		}

		if ((dirtyFlags & 50L) != 0L) {
			HtmlBindingAdapters.setHtmlText(this.layoutDynamicLegendRegularPriceTv, legendRegularSeatPrice);
		}

		if ((dirtyFlags & 56L) != 0L) {
			this.mHideLayout.setVisibility(dynamicLegendRootVisibility);
		}

	}
}
