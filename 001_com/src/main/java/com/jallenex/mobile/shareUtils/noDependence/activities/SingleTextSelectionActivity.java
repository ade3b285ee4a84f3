/*
 * Presents a searchable list of strings passed in the intent and returns the chosen one to the
 * caller. onCreate lays out the screen and wires the cancel controls and the text watcher.
 * initData then reads the title, hint, list and tag extras and attaches a SelectionAdapter. Each
 * text change filters the adapter, and the adapter reports a pick through onAction with action 1.
 * onAction finds the picked text's index in the unfiltered list and finishes with RESULT_OK, the
 * value and the position, while the cancel text finishes with RESULT_CANCELED.
 */
package com.jallenex.mobile.shareUtils.noDependence.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.activities.OLSSBaseActivity;
import com.jallenex.mobile.shareUtils.noDependence.adapters.SelectionAdapter;
import com.jallenex.mobile.uicomponent.CustomEditText;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.StatusBar;

import java.util.ArrayList;

import listener.ActionCallback;

import tracking.PageTrackingInfo;

import localization.StringResources;

public class SingleTextSelectionActivity extends OLSSBaseActivity implements ActionCallback {
    private StatusBar mStatusBar;
    private ArrayList<String> dataList;
    private CustomEditText cetInputBox;
    private CustomTextView ctvCancel;
    private ImageView ivCancel;
    private SelectionAdapter adapter;
    private RecyclerView rv;
    private String title, inputHint;
    private InputMethodManager mInputManager;
    /**
     * Read from the olci_travle_doc_tag extra; value 2 makes onAction return only a code cut from
     * the end of the picked text.
     */
    private int tag = 0;

    @SuppressLint("LayoutFileNameMatchesClass")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base class sees the value already switched off while it
        // runs.
        genericTaggingToggle = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_selection);
        initView();
        initData();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The clear icon is shown only while the box holds text.
            if (TextUtils.isEmpty(s)) {
                ivCancel.setVisibility(View.GONE);
            } else {
                ivCancel.setVisibility(View.VISIBLE);
            }
            // Every change re-filters with the whole current text, so clearing the box passes an
            // empty string.
            adapter.filter(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void initView() {
        cetInputBox = (CustomEditText) findViewById(R.id.etAirports);
        ctvCancel = (CustomTextView) findViewById(R.id.tvCancel);
        ivCancel = (ImageView) findViewById(R.id.ivCancelSearch);
        rv = (RecyclerView) findViewById(R.id.rvAirports);
        ctvCancel.setText(StringResources.getString("common.cancel"));
        setupStatusBar();
        bindListeners();
    }

    private void bindListeners() {
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher, which hides this icon and re-filters with
                // an empty string.
                cetInputBox.setText("");
            }
        });
        ctvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Cancelling returns no data intent, only RESULT_CANCELED.
                SingleTextSelectionActivity.this.setResult(RESULT_CANCELED);
                SingleTextSelectionActivity.this.finish();
            }
        });
        cetInputBox.addTextChangedListener(textWatcher);
    }

    private void setupStatusBar() {
        View empty = findViewById(R.id.header);
        if (null != empty)
            mStatusBar = new StatusBar(empty);
        mStatusBar.setBackVisible(false);
        mStatusBar.setRlNotificationVisible(false);
    }

    private void initData() {
        Intent extra = getIntent();
        if (null != extra) {
            title = extra.getStringExtra("title");
            mStatusBar.setTitle(title);
            inputHint = extra.getStringExtra("hint");
            cetInputBox.setHint(inputHint);
            // dataList stays the unfiltered list, which onAction searches to work out the returned
            // position.
            dataList = extra.getStringArrayListExtra("data_list");
            tag = extra.getIntExtra("olci_travle_doc_tag", 0);
        }

        // This activity is passed as the ActionCallback, so a tapped row reaches onAction.
        adapter = new SelectionAdapter(this, dataList, this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    @Override
    public PageTrackingInfo getPageTrackingInfo() {
        return null;
    }

    @Override
    public void onAction(int v, Object payload, String message, int position, boolean isSuccess) {
        switch (v) {
            case 1:
                hideKeyboard();
                Intent data = new Intent();
                int index = -1;// position of the selected value in dataList, -1 if absent
                // Linear search by equality; the first match wins, so duplicate entries report the
                // earliest position.
                for (int i = 0; i < dataList.size(); i++) {
                    if (message.equals(dataList.get(i))) {
                        index = i;
                        break;
                    }
                }
                // Example: with tag 2 and message "London (LHR)", the last five trimmed characters
                // "(LHR)" lose their brackets and give "LHR"; a trimmed message of five characters
                // or fewer sets no selection_value extra.
                if (tag == 2) {
                    if (!TextUtils.isEmpty(message) && message.trim().length() > 5) {
                        data.putExtra("selection_value", message.trim().substring(message.trim().length() - 5).replace("(", "").replace(")", ""));
                    }
                } else {
                    data.putExtra("selection_value", message);
                }
                // Stays -1 when the message is not found in dataList, for example when no entry
                // equals it exactly.
                data.putExtra("selection_position", index);
                setResult(RESULT_OK, data);
                SingleTextSelectionActivity.this.finish();
                break;
        }
    }
}
