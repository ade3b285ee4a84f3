/*
 * Shows a spinner layout with the text from the "loadingMessage" argument under it; onCreateView
 * reads that bundle without a null check, so the fragment must be given arguments before it is
 * shown.
 */
package com.jallenex.mobile.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.ybq.android.spinkit.SpinKitView;
import com.orhanobut.logger.Logger;
import com.ixtafen.cxmobile.R;

public class LoadingFragment extends Fragment {
    private final String TAG = LoadingFragment.class.getSimpleName();
    TextView loadingMessage;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.t(TAG).d("onCreateView");
        View v = inflater.inflate(R.layout.fragment_loading, container, false);
        SpinKitView spinKitView = v.findViewById(R.id.spin_kit1);
        loadingMessage = v.findViewById(R.id.tv_loading);
        Bundle bundle = getArguments();
        // A missing "loadingMessage" key gives null, which leaves the text view empty.
        loadingMessage.setText(bundle.getString("loadingMessage"));
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
