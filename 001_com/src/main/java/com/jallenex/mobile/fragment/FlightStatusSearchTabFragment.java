/*
 * Base for the search tabs: it turns off genericTaggingToggle before the base onCreate runs and
 * gives refreshTab an empty default that the tabs override.
 */
package com.jallenex.mobile.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jallenex.mobile.tl.uicomponent.ui.fragments.TLBaseFragment;

public class FlightStatusSearchTabFragment extends TLBaseFragment
{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the value is already in place while the base class's
		// onCreate runs.
		genericTaggingToggle = false;
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	public void refreshTab() {

	}
}
