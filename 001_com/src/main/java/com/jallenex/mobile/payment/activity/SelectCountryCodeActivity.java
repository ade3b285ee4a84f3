/*
 * Shows a searchable list of country codes loaded from localized strings and returns the one the
 * user picks to the caller as an activity result. onCreate sets the status bar colour and the
 * layout, then initView finds the views and wires the listeners, and initData fills the title, the
 * hint and the adapter. Typing in the search box filters the adapter and shows or hides the clear
 * icon. A selection reported through onItemSelected with trace id 1 puts the value and its index
 * in the full list into the result and finishes the screen; the cancel text finishes with
 * RESULT_CANCELED.
 */
package com.jallenex.mobile.payment.activity;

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

import com.jallenex.mobile.basePresentation.BaseActivity;
import com.jallenex.mobile.payment.R;
import com.jallenex.mobile.payment.adapter.CountryCodeAdapter;
import com.jallenex.mobile.uicomponent.CustomEditText;
import com.jallenex.mobile.uicomponent.CustomTextView;

import java.util.ArrayList;

import com.jallenex.mobile.handlers.LocalizedStrings;

public class SelectCountryCodeActivity extends BaseActivity implements PaymentActionListener {
  private final int tag = 0;

  private CustomEditText cetInputBox;
  private CustomTextView ctvCancel;
  private ImageView ivCancel;
  private RecyclerView rv;

  private CustomTextView tvTitle;

  private ArrayList<String> dataList;

  private CountryCodeAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    getWindow().setStatusBarColor(getResources().getColor(com.jallenex.mobile.uicomponent.R.color.maskColor,null));
    super.onCreate(savedInstanceState);
    setContentView(R.layout.payment_activity_city_selection);
    // initView must run first because initData writes into the views it looks up.
    initView();
    initData();
  }

  private void setupListeners() {
    ivCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Clearing the text fires textWatcher, which hides this icon again and re-filters the
        // adapter with an empty string.
        cetInputBox.setText("");
      }
    });
    ctvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // No intent is attached, so the caller gets RESULT_CANCELED with no data.
        SelectCountryCodeActivity.this.setResult(RESULT_CANCELED);
        SelectCountryCodeActivity.this.finish();
      }
    });

    // The watcher calls adapter.filter, but adapter is only assigned in initData. onCreate calls
    // initData right after this, before the user can type.
    cetInputBox.addTextChangedListener(textWatcher);
  }


  private void initData() {
    String countryCodeDefault = LocalizedStrings.getString("ibe.frmIbePassengerDetails.countryCodeDefault");
    tvTitle.setText(countryCodeDefault);

    String searchCountryCode = LocalizedStrings.getString("ibe.frmIbePassengerDetails.searchCountryCode");
    cetInputBox.setHint(searchCountryCode);

    // dataList stays as the full list. onItemSelected searches it to map the chosen value back to
    // a position, and the same reference is handed to the adapter.
    dataList = LocalizedStrings.getStringList("ibe.frmIbePassengerDetails.countryCode");
    adapter = new CountryCodeAdapter(this, dataList, this);
    rv.setLayoutManager(new LinearLayoutManager(this));
    rv.setAdapter(adapter);
  }

  private void initView() {
    cetInputBox = findViewById(R.id.etAirports);
    ctvCancel = findViewById(R.id.tvCancel);
    ivCancel = findViewById(R.id.ivCancelSearch);
    rv = findViewById(R.id.rvAirports);
    tvTitle = findViewById(R.id.tvTitle);
    ctvCancel.setText(LocalizedStrings.getString("common.cancel"));
    setupListeners();
  }

  /**
   * The decor view's window token is used so the keyboard is hidden whichever view has focus.
   */
  public void hideKeyboard() {
    InputMethodManager service = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
    //获取到输入法并让其隐藏
    View decorView = this.getWindow().getDecorView();
    service.hideSoftInputFromWindow(decorView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
  }



  @Override
  public void trackPage() {

  }

  @Override
  public void onItemSelected(int traceId, Object sender, String value, int position, boolean selected) {
    // Only trace id 1 is handled; any other id leaves the screen open with no result set.
    if (traceId == 1) {
      hideKeyboard();
      Intent intent = new Intent();
      // The index is looked up in dataList instead of using position. It stays -1 if value is not
      // in the list, and with duplicates the first match wins. For example, with "A", "B", "C" and
      // value "C", the loop stops at i = 2.
      int index = -1;
      for (int i = 0; i<dataList.size(); i++) {
        if (value.equals(dataList.get(i))) {
          index = i;
          break;
        }
      }
      intent.putExtra("selection_value", value);
      intent.putExtra("selection_position", index);
      setResult(RESULT_OK, intent);
      finish();
    }
  }

  /**
   * Only onTextChanged acts. Non-empty text shows the clear icon and empty text hides it, and
   * every change re-filters the adapter with the whole current text.
   */
  private final TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      if (!TextUtils.isEmpty(s)) {
        ivCancel.setVisibility(View.VISIBLE);
      } else {
        ivCancel.setVisibility(View.GONE);
      }
      adapter.filter(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  };
}
