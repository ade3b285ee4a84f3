/*
 * A minimal fragment. onCreateView inflates its layout and stores the TextView with id text in the
 * package-visible field tx. The other lifecycle overrides only call through to super, and the id
 * comes from the R class imported here.
 */
package com.jallenex.mobile.module.messagecenter.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belnevio.R;

public class NotificationFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private OnFragmentInteractionListener mListener;
    /**
     * This is null until onCreateView runs, and nothing in this class ever reassigns or clears it
     * afterwards.
     */
    TextView tx;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_booking_confirmation_header, container, false);

        // The cast assumes the view with that id is a TextView, otherwise it throws
        // ClassCastException. If no such view exists, tx stays null.
        tx = (TextView) view.findViewById(R.id.text);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public interface OnFragmentInteractionListener {
    }
}
