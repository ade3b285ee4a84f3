/*
 * Shows a spinner with a message taken from the "loadingMessage" argument.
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

public class LoadingScreenFragment extends Fragment {

    TextView loadingMessage;
    /**
     * Built from the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();

    public LoadingScreenFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.t(TAG).d("onCreateView");
        View view = inflater.inflate(R.layout.fragment_loading_screen, container, false);
        SpinKitView spinKitView = (SpinKitView) view.findViewById(R.id.spinner);
        loadingMessage = (TextView) view.findViewById(R.id.loading_message);
        // getArguments must not be null here. A missing key makes getString return null, and the
        // TextView then shows no text.
        String msg = getArguments().getString("loadingMessage");
        loadingMessage.setText(msg);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
