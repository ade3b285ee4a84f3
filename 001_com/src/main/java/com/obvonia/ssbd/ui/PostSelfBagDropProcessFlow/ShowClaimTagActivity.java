/*
 * Shows a claim tag for every bag confirmed in the shared SelfBagDropCore session, one ViewPager
 * page per bag, beside the passenger and flight summary. onCreate reads
 * selfBagDropCore.confirmBagList, builds a JSON list of claim-tag items from it, and passes the
 * same list to ClaimTagPagerAdapter, which also drives the dot indicator. A ViewModel turns its
 * errors into dialogs. Back is disabled, so the buttons are the only way out: one asks whether to
 * quit, the other reports whether the adapter saved the tags to the album.
 */
package com.obvonia.ssbd.ui.PostSelfBagDropProcessFlow;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.obvonia.ssbd.R;
import com.obvonia.ssbd.SelfBagDropCore;
import com.obvonia.ssbd.common.model.ClaimTagItem;
import com.obvonia.ssbd.common.model.ConfirmedBag;
import com.obvonia.ssbd.common.model.ErrorInfo;
import com.obvonia.ssbd.ui.SelfBagJobBaseActivity;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import com.obvonia.ssbd.util.ViewControllerType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ShowClaimTagActivity extends SelfBagJobBaseActivity {

    private ShowClaimTagActivity self;

    private ClaimTagViewModel showClaimTagViewModel;

    private String claimTagListJson = "";

    private ViewPager viewPager;
    private ClaimTagPagerAdapter viewAdapter;

    private SpringDotsIndicator dots;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        setCurrentActivity(this);
        updateLocale();
        setContentView(R.layout.activity_show_claim_tag);

        // UI
        findViewById(R.id.img_return).setVisibility(View.GONE);
        findViewById(R.id.img_close).setVisibility(View.GONE);

        // In demo mode, on first creation only, the current bag fields are packed into one
        // ConfirmedBag, and that same object is appended twice. The pager then shows two pages
        // and the dots become visible.
        if (selfBagDropCore.demoMode && savedInstanceState == null) {
            ConfirmedBag newConfirmedBags = new ConfirmedBag(
                    selfBagDropCore.lpn,
                    selfBagDropCore.lpn,
                    selfBagDropCore.confirmedWeight,
                    selfBagDropCore.currentParsedBcbp,
                    selfBagDropCore.flightInfo,
                    selfBagDropCore.pax,
                    selfBagDropCore.bagTagPrintTime,
                    selfBagDropCore.bagSequence
            );
            selfBagDropCore.confirmBagList.add(newConfirmedBags);
            selfBagDropCore.confirmBagList.add(newConfirmedBags);
        }

        try {
            Gson gson = new Gson();

            List<ClaimTagItem> claimTagsResponsesList = new ArrayList<>();
            ClaimTagItem tmpClaimTagItems;

            // Each ConfirmedBag becomes a ClaimTagItem with its own tag, print time, weight,
            // sequence and LPN. The counter is the session-wide selfBagDropCore.counter, shared by
            // every item.
            for(int i = 0; i < selfBagDropCore.confirmBagList.size(); i++){
                tmpClaimTagItems = new ClaimTagItem();
                tmpClaimTagItems.setTagNumber(selfBagDropCore.confirmBagList.get(i).getTagNumber());
                tmpClaimTagItems.setPrintTime(selfBagDropCore.confirmBagList.get(i).getPrintTime());
                tmpClaimTagItems.setWeight(selfBagDropCore.confirmBagList.get(i).getWeight());
                tmpClaimTagItems.setSequence(selfBagDropCore.confirmBagList.get(i).getSequence());
                tmpClaimTagItems.setLpn(selfBagDropCore.confirmBagList.get(i).getLpn());
                tmpClaimTagItems.setCounter(selfBagDropCore.counter);
                claimTagsResponsesList.add(tmpClaimTagItems);
            }

            // If anything above throws, the catch below leaves claimTagListJson at its empty
            // default and the screen carries on building.
            claimTagListJson = gson.toJson(claimTagsResponsesList);
        } catch(Exception e) {
        }

        viewPager = findViewById(R.id.claim_tag_pager);
        dots = findViewById(R.id.claim_tag_pager_dot);

        viewAdapter = new ClaimTagPagerAdapter(this, selfBagDropCore.confirmBagList);
        viewPager.setAdapter(viewAdapter);
        // Keeps every page instantiated instead of recreating pages on swipe. For example, three
        // bags give a limit of 2, so all pages stay alive wherever the user is.
        viewPager.setOffscreenPageLimit(selfBagDropCore.confirmBagList.size() - 1);

        // A single bag needs no page indicator, so the dots are bound to the pager only when there
        // are two or more pages.
        if (selfBagDropCore.confirmBagList.size() > 1) {
            dots.setVisibility(View.VISIBLE);
            dots.setViewPager(viewPager);
        } else {
            dots.setVisibility(View.GONE);
        }

        // ViewModel
        ClaimTagViewModelFactory factory = new ClaimTagViewModelFactory(this);
        showClaimTagViewModel = new ViewModelProvider(this, factory).get(ClaimTagViewModel.class);

        // Each ErrorInfo posted by the ViewModel becomes an error dialog showing its message,
        // description and code.
        showClaimTagViewModel.getErrorLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(@Nullable ErrorInfo errorInfo) {
                showErrorDialog(errorInfo.getErrorMessage(), errorInfo.getErrorDescription(), errorInfo.getErrorCode());
            }
        });

        LinearLayout btnBackToMain = (LinearLayout) findViewById(R.id.backToMain);
        LinearLayout btnShareToSave = (LinearLayout) findViewById(R.id.saveAlbum);

        btnBackToMain.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showQuitConfirmDialog();
            }
        });

        btnShareToSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The adapter's saved state is read at click time. Success shows a dialog with an
                // OK action; failure shows a plain message.
                if(viewAdapter.isAlbumSaved()) {
                    showMessageDialogWithAction(currentActivity.getBaseContext().getString(R.string.lbl_sc_save_album_successfully), currentActivity.getBaseContext().getString(R.string.btn_cm_confirm_ok));
                } else {
                    showMessageDialog(currentActivity.getBaseContext().getString(R.string.lbl_sc_save_album_failed));
                }
            }
        });

        // Passenger and flight details are filled only outside demo mode. Any exception while
        // reading pax or flightInfo is caught and only printed, so the layout's default texts
        // stay.
        if (!selfBagDropCore.demoMode) {
        // Update flight information
            try {
                String passengerName = selfBagDropCore.pax.getFirstName()+" ";
                // A null or empty middle name adds nothing, so first and last names are joined by
                // a single space. Otherwise the middle name sits between them. The whole name is
                // upper-cased before display.
                passengerName += (selfBagDropCore.pax.getMiddleName() != null && !selfBagDropCore.pax.getMiddleName().equals(""))? selfBagDropCore.pax.getMiddleName()+" ":"";
                passengerName += selfBagDropCore.pax.getLastName();
                ((TextView) findViewById(R.id.txtPassengerName)).setText(passengerName.toUpperCase());
                ((TextView) findViewById(R.id.txtFlightID)).setText(selfBagDropCore.flightInfo.getFlightId());
                ((TextView) findViewById(R.id.txtAirportCodeFrom)).setText(selfBagDropCore.flightInfo.getAirportCodeFrom());
                ((TextView) findViewById(R.id.txtAirportCodeTo)).setText(selfBagDropCore.flightInfo.getAirportCodeTo());
                String formattedDate = "";
                try {
                    // Turns the yyyy-MM-dd departure date into day, abbreviated month and year in
                    // the default locale. If parsing fails, formattedDate stays empty and the
                    // field is blanked.
                    SimpleDateFormat fromDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    Date date = fromDateFormat.parse(selfBagDropCore.flightInfo.getDepartureDate());
                    SimpleDateFormat toDateFormat = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());
                    formattedDate = toDateFormat.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                ((TextView) findViewById(R.id.txtDepTime)).setText(formattedDate);
            } catch (Exception e){
                System.out.println("Error in update flight information");
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Marks this screen as current in the static SelfBagDropCore field each time it becomes
        // visible, including when it returns from another activity.
        SelfBagDropCore.currentViewController = ViewControllerType.SHOW_CLAIM_TAG_VIEW;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Does not call super, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
