/*
 * Binding for the news section, showing one of three views according to the view model's
 * newsStatus LiveData. executeBindings registers that LiveData as local field 0 on each pass, so a
 * status change arrives through onFieldChange as bit 0x1. A new view model (0x2) or a full
 * invalidation (0x4) also resets the adapters and the retry click. Visibility is recomputed on
 * every pass.
 */
package com.jallenex.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.home.BR;
import com.jallenex.mobile.home.R;
import com.jallenex.mobile.home.viewModel.HomeNewsViewModel;
import com.jallenex.mobile.uicomponent.CxLoadingFailView;
import com.jallenex.mobile.uicomponent.CustomTextView;

/**
 * Binds the news section to a HomeNewsViewModel: the news list shows for STATUS_NEWS_LIST, the
 * placeholder list for STATUS_LOADING and the failure view, whose click retries, for STATUS_FAIL.
 * Dirty bits are 0x1 newsStatus, 0x2 viewModel and 0x4 full invalidation.
 */
public class HomeNewsBinding2 extends HomeNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_news_title_tv, 1);
        sViewsWithIds.put(R.id.home_news_fail, 2);
        sViewsWithIds.put(R.id.rv_home_news_list, 3);
        // Indexes 1 to 4 are the slots in the mapBindings array that the constructor casts to each
        // view.
        sViewsWithIds.put(R.id.rv_home_news_loading, 4);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public HomeNewsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HomeNewsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the slot that the newsStatus LiveData takes in executeBindings.
        super(bindingComponent, root, 1, (CustomTextView) bindings[1], (CxLoadingFailView) bindings[2],
                (RecyclerView) bindings[3], (RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((HomeNewsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HomeNewsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 (newsStatus) is watched, and a LiveData reports through BR._all; any other
        // id returns false and no rebind follows.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final HomeNewsViewModel viewModel = mViewModel;
        LiveData<HomeNewsViewModel.Status> newsStatus = viewModel != null ? viewModel.getNewsStatus() : null;
        // Re-registering on each pass moves the observation to a new view model's LiveData and
        // drops the old one; passing null stops observing.
        updateLiveDataRegistration(0, newsStatus);
        HomeNewsViewModel.Status status = newsStatus != null ? newsStatus.getValue() : null;

        // Mask 0x6 skips the adapter reset on a status-only change: flags 0x1 give 0x1 & 0x6 = 0,
        // so only visibility updates.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rvHomeNewsList.setAdapter(viewModel != null ? viewModel.getNewsListAdapter() : null);
            this.rvHomeNewsLoading.setAdapter(viewModel != null ? viewModel.getNewsLoadingAdapter() : null);
            // The lambda captures this pass's view model, and a null view model removes the retry
            // click.
            this.layFail.setOnClickListener(viewModel != null ? v -> viewModel.onRetry() : null);
        }
        // A null status, from a missing view model or a LiveData with no value yet, hides all
        // three views.
        this.rvHomeNewsList.setVisibility(status == HomeNewsViewModel.Status.STATUS_NEWS_LIST ? View.VISIBLE : View.GONE);
        this.rvHomeNewsLoading.setVisibility(status == HomeNewsViewModel.Status.STATUS_LOADING ? View.VISIBLE : View.GONE);
        this.layFail.setVisibility(status == HomeNewsViewModel.Status.STATUS_FAIL ? View.VISIBLE : View.GONE);
    }
}
