/*
 * Shows a searchable list of strings passed in the launching intent and returns the chosen one as
 * an activity result. onCreate finds the views and wires the listeners, then initData reads the
 * title, hint, list and tag extras and installs a FilterableListAdapter whose taps come back
 * through onCommonAction. Typing in the input box filters the adapter. A tap looks up the item's
 * index in the unfiltered list and finishes with RESULT_OK, while the cancel text finishes with
 * RESULT_CANCELED.
 */
package com.jallenex.mobile.activities;

import android.content.Context;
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

import com.jallenex.mobile.adapters.FilterableListAdapter;
import com.jallenex.mobile.base.CommonActionCallback;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.uicomponent.R;

import java.util.ArrayList;

public class SingleTextSelectionActivity extends BaseActivity implements CommonActionCallback {
    private StatusBar mStatusBar;

    private CustomEditText cetInputBox;
    private CustomTextView ctvCancel;
    private ImageView ivCancel;
    private RecyclerView rv;

    private String title;
    private String inputHint;
    private int tag = 0;
    private ArrayList<String> dataList;
    private FilterableListAdapter adapter;
    private InputMethodManager mInputManager;

    /**
     * Runs on every edit. The clear icon is shown only while the box holds text, and the adapter
     * is refiltered with the full current text, so clearing the box passes an empty string to
     * filter.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            if (TextUtils.isEmpty(s)) {
                ivCancel.setVisibility(View.GONE);
            } else {
                ivCancel.setVisibility(View.VISIBLE);
            }
            adapter.filter(s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * The input manager is fetched on first use and cached in mInputManager. Hiding uses the input
     * box's window token, so this must run after initViews has found cetInputBox.
     */
    private void hideKeyboard() {
        if (mInputManager == null) {
            mInputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        mInputManager.hideSoftInputFromWindow(cetInputBox.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            mStatusBar.setTitle(title);
            inputHint = intent.getStringExtra("hint");
            cetInputBox.setHint(inputHint);
            dataList = intent.getStringArrayListExtra("data_list");
            // Tag defaults to 0 when the extra is absent; only the value 2 changes how
            // onCommonAction builds the result.
            tag = intent.getIntExtra("olci_travle_doc_tag", 0);
        }
        // Passing this as the callback routes item taps to onCommonAction.
        adapter = new FilterableListAdapter(this, dataList, this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }
    
    private void setListeners() {
        ivCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher, which hides this icon again and resets the
                // filter.
                cetInputBox.setText("");
            }
        });

        ctvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hideKeyboard();
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        cetInputBox.addTextChangedListener(textWatcher);
    }

    private void initStatusBar() {
        View bannerView = findViewById(R.id.status_bar);
        if (bannerView != null) {
            mStatusBar = new StatusBar(bannerView);
        }
        mStatusBar.setBackVisible(false);
        mStatusBar.setRlNotificationVisible(false);
        mStatusBar.setNavPanelVisible(false);
    }

    private void initViews() {
        cetInputBox = (CustomEditText) findViewById(R.id.cet_inputbox);
        ctvCancel = (CustomTextView) findViewById(R.id.ctv_cancel);
        ivCancel = (ImageView) findViewById(R.id.iv_cancel);
        rv = (RecyclerView) findViewById(R.id.list);

        ctvCancel.setText(LocalizationLookup.getLocalizedLabel("common.cancel"));

        // The status bar and listeners are set up only after every view is looked up, since both
        // use the fields assigned above.
        initStatusBar();
        setListeners();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_single_text_selection);
        // initViews must come first, because initData writes the title into mStatusBar and the
        // hint into cetInputBox, which initViews sets.
        initViews();
        initData();
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return null;
    }

    @Override
    public void onCommonAction(int action, Object sender, String text, int position, boolean onTop) {
        // Only action 1 is handled; for any other action the screen stays open.
        if (action == 1) {
            hideKeyboard();
            Intent intent = new Intent();
            int p = -1;
            // The position argument is not used. The index is searched in the unfiltered dataList,
            // so the caller gets the first entry equal to the text whatever the current filter, or
            // -1 when none matches.
            for(int i=0;i<dataList.size();i++){
                if (text.equals(dataList.get(i))){
                    p = i;
                    break;
                }
            }

            // Tag 2: keep only the code in brackets at the end of the selected text
            if (tag == 2) {
                // Example: "Name (XYZ)" trims to 10 characters, its last 5 are "(XYZ)", and
                // removing the brackets gives "XYZ". When the trimmed text has 5 characters or
                // fewer, no selection_value extra is added, though selection_position still is.
                if (!TextUtils.isEmpty(text) && text.trim().length() > 5) {
                    text = text.trim().substring(text.trim().length() - 5);
                    text = text.replace("(", "").replace(")", "");
                    intent.putExtra("selection_value", text);
                }
            } else
                intent.putExtra("selection_value", text);

            intent.putExtra("selection_position", p);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
