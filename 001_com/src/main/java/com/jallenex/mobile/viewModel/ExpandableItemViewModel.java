/*
 * Models one collapsible row with observable title, content, expanded and last flags for data
 * binding. onToggleClick flips the expanded flag and then notifies an optional OnExpandListener.
 * The nested ExclusiveExpandListener reacts to that notification by collapsing every other item in
 * its list, which gives accordion behaviour when each item in the list is given the same instance.
 */
package com.jallenex.mobile.viewModel;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.List;

public class ExpandableItemViewModel {

    private ObservableField<String> title = new ObservableField<>();
    private ObservableField<String> content = new ObservableField<>();
    private ObservableBoolean expanded = new ObservableBoolean(false);
    private ObservableBoolean last = new ObservableBoolean(false);

    public void setTitle(String title) {
        this.title.set(title);
    }

    public ObservableBoolean getExpanded() {
        return expanded;
    }

    public ObservableBoolean getLast() {
        return last;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<String> getContent() {
        return content;
    }

    public void setExpanded(boolean expanded) {
        this.expanded.set(expanded);
    }

    /**
     * Reads the current state, inverts it, stores it and reports the new value; with no listener
     * set, the toggle still happens.
     */
    public void onToggleClick(View view) {
        boolean newExpand = !getExpanded().get();
        setExpanded(newExpand);
        if (onSelectListener != null) {
            onSelectListener.onExpandedChanged(this, newExpand);
        }
    }

    public void setOnExpandListener(OnExpandListener listener) {
        onSelectListener = listener;
    }

    public interface OnExpandListener {
        void onExpandedChanged(ExpandableItemViewModel itemViewModel, boolean expand);
    }

    private ExpandableItemViewModel.OnExpandListener onSelectListener;

    public static class ExclusiveExpandListener implements ExpandableItemViewModel.OnExpandListener {

        private List<ExpandableItemViewModel> sources;

        public ExclusiveExpandListener(List<ExpandableItemViewModel> sources) {
            this.sources = sources;
        }

        @Override
        public void onExpandedChanged(ExpandableItemViewModel itemViewModel, boolean expand) {
            // Collapsing is ignored, so other rows keep their state; expanding sets true on the
            // tapped item, matched by reference, and false on all others, so tapping item 2 of
            // items 0 to 2 leaves only item 2 open.
            if (expand) {
                for (ExpandableItemViewModel source : sources) {
                    source.setExpanded(source == itemViewModel);
                }
            }
        }
    }

    public void setContent(String content, boolean isOneWay) {
        this.content.set(content);
    }
}
