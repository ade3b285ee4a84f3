/*
 * Shows the details of an upsell cabin class named by the "cabinClassCode" intent extra. The view
 * model built from that code supplies the title, the benefit strings, header content and a
 * disclaimer. The benefit list is wrapped in a GenericListAdapter with a header holding the
 * description, added benefits and images, and a footer holding the disclaimer.
 */
package com.jallenex.mobile.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.adapters.GenericListAdapter;
import com.jallenex.mobile.adapters.StringListRecyclerAdapter;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.viewModel.IbeUpsellDetailViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.CabinClassBinding;
import com.ixtafen.cxmobile.databinding.DisclaimerBinding;
import com.ixtafen.cxmobile.databinding.UpsellDetailBinding;

public class IbeUpsellDetailActivity extends BaseActivity {

  private UpsellDetailBinding mBinding;

  private IbeUpsellDetailViewModel viewModel;

  private GenericListAdapter<StringListRecyclerAdapter> mAdapter;

  private StatusBar statusBar;

  private void addDisclaimerView(IbeUpsellDetailViewModel vModel, GenericListAdapter mAdapter) {

    // Inflated with no parent because the adapter places the view as its footer.
    DisclaimerBinding disclaimerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_ibe_upsell_detail_footer, null, false);
    disclaimerBinding.setDisclaimer(vModel.disclaimer);
    mAdapter.addFooterView(disclaimerBinding.getRoot());
  }

  private void addBenefitsView(IbeUpsellDetailViewModel vModel, GenericListAdapter mAdapter) {
    CabinClassBinding cabinBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_ibe_upsell_detail_header, null, false);
    // The description is rendered through HtmlHyperlinkHandler into the view rather than set by
    // data binding, so its markup and links are handled there.
    new HtmlHyperlinkHandler(cabinBinding.cabinClassDescription, vModel.cabinClassDescription).render();
    cabinBinding.setAddedBenefits(vModel.addedBenefits);
    cabinBinding.setLeftImage(vModel.leftImage);
    cabinBinding.setRightImage(vModel.rightImage);
    mAdapter.addHeaderView(cabinBinding.getRoot());
  }

  private void setupStatusBar(String title){
    View mStatusView = findViewById(R.id.status_bar);
    if (mStatusView != null) {
      statusBar = new StatusBar(mStatusView);
    }
    statusBar.setBackVisible(true);
    // Navigation, sign-in and notification controls are hidden; only back and the title are shown.
    statusBar.setNavPanelVisible(false);
    statusBar.setSigninVisible(false);
    statusBar.setRlNotificationVisible(false);
    statusBar.setTitle(title);
    statusBar.setOnBackListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Back simply finishes this screen, returning to the one beneath.
        finish();
      }
    });

    statusBar.setOnMenuListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        openNavigationMenu();
      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ibe_upsell_detail);
    initBaseViews();
    // The code is passed on to the view model as read, including null when the extra is absent.
    String cabinClassId = getIntent().getStringExtra("cabinClassCode");
    viewModel = new IbeUpsellDetailViewModel(this, cabinClassId);
    setupStatusBar(viewModel.formHeader);

    StringListRecyclerAdapter adapter = new StringListRecyclerAdapter(this, viewModel.benefits);
    mAdapter = new GenericListAdapter<>(adapter);
    // Header and footer are added before the adapter is attached to the list.
    addBenefitsView(viewModel, mAdapter);
    addDisclaimerView(viewModel, mAdapter);

    mBinding.setViewModel(viewModel);
    mBinding.rvIbeUpsellDetail.setLayoutManager(new LinearLayoutManager(this));
    mBinding.rvIbeUpsellDetail.setAdapter(mAdapter);
  }

  @Override
  public PageViewTrackingModel getPageViewTrackingModel() {
    return new PageViewTrackingModel("Booking", "frmIbeUpsellDetails", "Flight Upsell Details");
  }

}
