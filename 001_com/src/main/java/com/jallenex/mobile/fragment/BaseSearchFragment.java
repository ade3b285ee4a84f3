/*
 * Common parent for the search pages. refresh does nothing here, and subclasses override it
 * because the pager calls it when a page is selected and when connectivity changes.
 */
package com.jallenex.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public class BaseSearchFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void refresh() {

    }
}
