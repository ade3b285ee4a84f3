package com.jallenex.mobile.activities;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.uicomponent.CXNavigationBar;
import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.WebViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened by the baggage page's web view (WebViewFragment's linkOnClick) with the link in the "url"
 * extra: activity_baggage_notice shows that page under a navigation bar with a back item.
 */
public class BaggageNoticeActivity extends BaseActivity {

    private WebViewBinding mBinding;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_baggage_notice);

        CXNavigationBar navigationBar = mBinding.header;
        List<CXNavigationBarItem> navigationBarItemList = new ArrayList<>();
        final CXNavigationBarItem backButton = new CXNavigationBarItem(this, false,
                R.drawable.ic_back_button_android, null);
        backButton.setOnClickListener(navigationBarItem -> onBackPressed());
        navigationBarItemList.add(backButton);
        navigationBar.setLeftItemsGroup(navigationBarItemList);

        mBinding.webview.setWebViewClient(new WebViewClient());
        mBinding.webview.loadUrl(getIntent().getStringExtra("url"));
    }
}
