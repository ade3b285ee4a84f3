/*
 * The loading state the manage-booking summary shows in its fragment container while its bookings
 * load.
 */
package com.jallenex.mobile.olss.mmb.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jallenex.mobile.olss.R;

public class LoadingFragmentV2 extends Fragment {

    public static LoadingFragmentV2 newInstance() {
        return new LoadingFragmentV2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_loading, container, false);
    }
}
