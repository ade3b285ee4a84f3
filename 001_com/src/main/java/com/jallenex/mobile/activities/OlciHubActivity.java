/*
 * Shows the online check-in hub for a serialized OlciPassengerModel taken from the intent. It
 * sorts the passengers, lists them with seat and document actions, shows a responsibility summary
 * and decides whether Continue is enabled. An intent flag picks the staff or normal flow; the two
 * differ in the header and in how seat clicks are handled. Passenger rows lead to the travel
 * document, seat preference or seat map screens with request codes 1, 2, 31 and 32. Their results
 * are written back into passengerModel, which refreshes the adapters and recomputes Continue.
 * Continue lists any blocked passengers in a confirm dialog, then shows a notice dialog that opens
 * the next check-in screens.
 */
package com.jallenex.mobile.activities;

import com.jallenex.mobile.utils.ApiUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.data.binding.ActivityOlciHubBinding;
import com.jallenex.mobile.adapters.PassengerListAdapter;
import com.jallenex.mobile.adapters.ResponsibilityAdapter;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.common.SelectSeatTransportModel;
import com.jallenex.mobile.core.data.MetadataContactNumberModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubPassengerSeatModel;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubSeatListModel;
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapModel;
import com.jallenex.mobile.dataModel.olci.passenger.Flight;
import com.jallenex.mobile.dataModel.olci.passenger.FlightDidModel;
import com.jallenex.cxmobile.service.booking.dataModel.olci.HubPassenger;
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel;
import com.jallenex.mobile.dataModel.olci.seatPreference.OlciSeatPrefModel;
import android.support.v7.widget.DividerItemDecoration;
import com.jallenex.mobile.helpers.AlertDialogBuilder;
import com.jallenex.mobile.helpers.DialogCallbacks;
import com.jallenex.mobile.helpers.LocaleStrings;
import com.jallenex.mobile.helpers.PassengerStatusUtils;
import com.jallenex.mobile.listeners.ApiCallback;
import com.jallenex.mobile.listeners.ButtonListener;
import com.jallenex.mobile.listeners.ErrorRetryListener;
import com.jallenex.mobile.listeners.ItemClickListener;
import com.jallenex.mobile.listeners.SeatSelectListener;
import com.jallenex.mobile.services.SeatService;
import com.jallenex.mobile.ui.uiModel.HeaderViewModel;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.utils.StaticValues;
import com.jallenex.mobile.viewmodel.CancelButtonViewModel;
import com.jallenex.mobile.viewmodel.PassengerItem;
import com.jallenex.mobile.viewmodel.PassengerSummaryItem;
import com.ixtafen.cxmobile.R;

import e.l;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OlciHubActivity extends BaseActivity implements ErrorRetryListener {

    private static final String TAG = OlciHubActivity.class.getName();
    /**
     * View model of the Continue button. Its buttonEnabled flag is written by updateContinueState
     * and by the base listener.
     */
    CancelButtonViewModel continueModel;
    private ActivityOlciHubBinding binding;
    private HeaderViewModel header;
    private RecyclerView recyclerView;
    private PassengerListAdapter passengerAdapter;
    private ResponsibilityAdapter summaryAdapter;

    /**
     * State shared by every handler here. Results 1 and 2 change it in place, and results 31 and
     * 32 replace it with the model returned from the child screen.
     */
    private OlciPassengerModel passengerModel;
    /**
     * The activity itself, stored before loadPassengers so that dialogs, adapters and callbacks
     * can start activities from it.
     */
    private Context context;
    /**
     * Passed on to TravelDocumentActivity in onRetry.
     */
    private boolean staffCheckIn = false;

    @Override
    protected PageViewTrackingModel getTrackingModel() {
        return new PageViewTrackingModel("Check in", "frmOlciRequireInfo", "Hub page");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_olci_hub);
        setupBaseViews();
        context = this;

        // The flow setup must run before loadPassengers. loadPassengers attaches its adapter to
        // the recyclerView and writes continueModel, and both are created in setupNormalFlow or
        // setupStaffFlow.
        if (getIntent().getBooleanExtra("olciStaffCheckIn", false)) {
            setupStaffFlow();
            loadPassengers(true);
            staffCheckIn = true;
        } else {
            setupNormalFlow();
            loadPassengers(false);
            staffCheckIn = false;
        }

        // A true result recomputes the state instead of enabling the button outright, so the
        // passenger rules still apply. A false result always disables it.
        setBaseListener(new BaseListener() {
            @Override
            public void onResult(boolean isEnable) {
                if (isEnable) {
                    updateContinueState();
                } else {
                    continueModel.buttonEnabled.set(false);
                }
            }
        });

    }

    /**
     * Event bus handler run on the main thread, since it changes adapter items. The map carries
     * the event type under "eventType" and a HubPassenger under "eventData". Only
     * UPDATE_UNLOCK_DATA events act: each list item whose customer id matches the passenger's id
     * gets that passenger.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDataByUnlockAction(Map<String, Object> content) {
        final StaticValues.EVENT_TRAVEL_DOC type = (StaticValues.EVENT_TRAVEL_DOC) content.get("eventType");
        final HubPassenger passenger = (HubPassenger) content.get("eventData");
        if (StaticValues.EVENT_TRAVEL_DOC.UPDATE_UNLOCK_DATA == type) {
            ArrayList<PassengerItem> passengers = passengerAdapter.getItems();
            for (int i = 0; i < passengers.size(); i++) {
                final String uniqueCustomerId = passengers.get(i).getPassenger().getUniqueCustomerId();
                // Items with a null id are skipped. The event passenger's id is the receiver of
                // equals.
                if (uniqueCustomerId != null && passenger.getUniqueCustomerId().equals(uniqueCustomerId)) {
                    passengers.get(i).setPassenger(passenger);
                }
            }
        }
    }

    // Continue is enabled once every passenger is unlocked and not every passenger is blocked
    final void updateContinueState() {
        // If any item is still locked, or no model is loaded yet, the button is left as it is
        // rather than turned off.
        if (allUnlocked(passengerAdapter.getItems()) && passengerModel != null) {
            // num counts blocked entries: an adult or its first infant is counted once each if its
            // status is RED or it has a warning. total counts each adult and its first infant. So
            // 1 adult with a blocked infant gives 2 > 1, which is true, and Continue is on. 3
            // adults with one blocked give 3 > 1, and Continue is on.
            int num = 0;
            List<HubPassenger> pax = passengerModel.getPassengers();
            int total = pax.size();
            for (HubPassenger p : pax) {
                List<HubPassenger> inf = p.getInfant();
                // An adult with two infants still adds only one to total, because only the first
                // infant is looked at.
                if (inf.size() > 0) {
                    total++;
                }
                if (inf.size() > 0 && (PassengerStatusUtils.getStatus(inf.get(0)).equals(PassengerStatusUtils.Status.RED) || PassengerStatusUtils.getWarning(inf.get(0)) != null)) {
                    num++;
                }
                if (PassengerStatusUtils.getStatus(p).equals(PassengerStatusUtils.Status.RED) || PassengerStatusUtils.getWarning(p) != null) {
                    num++;
                }
            }
            // True only if at least one entry is not blocked. Two adults that are both RED give
            // total 2 and num 2, so Continue is off; an empty passenger list gives 0 > 0, which is
            // false.
            continueModel.buttonEnabled.set(total > num);
        }
    }

    /**
     * Normal flow: the header shows back and home, and back closes this screen.
     */
    private void setupNormalFlow() {
        View headerView = findViewById(R.id.olciHubHeader);
        if (headerView != null) {
            header = new HeaderViewModel(headerView);
        }
        header.setBackVisible(true);
        header.setCloseVisible(false);
        header.setHomeVisible(true);

        header.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        header.setHomeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goHome();
            }
        });
        header.setTitle(LocaleStrings.get("olci.frmOlciRequireInfo.formHeader"));

        // The click collects the names of blocked entries, each infant before its adult. With no
        // names it goes straight to the notice dialog. Otherwise it shows a confirm dialog listing
        // them; confirm leads to the notice dialog and go back does nothing.
        continueModel = new CancelButtonViewModel(new ItemClickListener() {
            @Override
            public void onPositiveClick(View v, int position) {
                List<HubPassenger> p = passengerModel.getPassengers();
                String paxName = "";

                for (HubPassenger h : p) {
                    List<HubPassenger> inf = h.getInfant();
                    if (inf.size() > 0 && (PassengerStatusUtils.getStatus(inf.get(0)).equals(PassengerStatusUtils.Status.RED) || PassengerStatusUtils.getWarning(inf.get(0)) != null)) {
                        paxName += inf.get(0).getPassengerName() + "<br/>";
                    }
                    if (PassengerStatusUtils.getStatus(h).equals(PassengerStatusUtils.Status.RED) || PassengerStatusUtils.getWarning(h) != null) {
                        paxName += h.getPassengerName() + "<br/>";
                    }
                }

                // An empty name string means no adult or first infant is RED or has a warning.
                if (paxName.length() == 0) {
                    showNoticeDialog();
                } else {
                    // The placeholder gets a leading break and then each name followed by a break.
                    // Names A and B give "<br/>A<br/>B<br/>".
                    String content = LocaleStrings.get("olci.frmOlciRequireInfo.adcAqqPopupContent")
                            .replace("{{paxname}}", "<br/>" + paxName);
                    new AlertDialogBuilder(context)
                            .init()
                            .setTitle(LocaleStrings.get("olci.frmOlciRequireInfo.adcAqqPopupTitle"))
                            .setPositiveText(LocaleStrings.get("olci.frmOlciTravelDoc.adcPopupConfirm"))
                            .setNegativeText(LocaleStrings.get("olci.frmOlciTravelDoc.adcPopupGoBack"))
                            .setButtonListener(new ButtonListener() {
                                @Override
                                public void onNegativeClick(View v) {

                                }

                                @Override
                                public void onPositiveClick(View v) {
                                    showNoticeDialog();
                                }
                            })
                            .setMessage(content)
                            .show();
                }
            }

            @Override
            public void onNegativeClick(View v, int position) {

            }
        }, LocaleStrings.get("olci.frmOlciBaggageSummary.continue"));
        // Starts disabled until loadPassengers calls updateContinueState.
        continueModel.buttonEnabled.set(false);
        binding.setViewModel(continueModel);

        recyclerView = binding.passengerList;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Staff flow: the same as the normal flow except that the home button is hidden and has no
     * listener.
     */
    private void setupStaffFlow() {
        View headerView = findViewById(R.id.olciHubHeader);
        if (headerView != null) {
            header = new HeaderViewModel(headerView);
        }
        header.setBackVisible(true);
        header.setCloseVisible(false);
        header.setHomeVisible(false);

        header.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        header.setTitle(LocaleStrings.get("olci.frmOlciRequireInfo.formHeader"));

        // Same Continue handling as in the normal flow.
        continueModel = new CancelButtonViewModel(new ItemClickListener() {
            @Override
            public void onPositiveClick(View v, int position) {
                List<HubPassenger> p = passengerModel.getPassengers();
                String paxName = "";

                for (HubPassenger h : p) {
                    List<HubPassenger> inf = h.getInfant();
                    if (inf.size() > 0 && (PassengerStatusUtils.getStatus(inf.get(0)).equals(PassengerStatusUtils.Status.RED) || PassengerStatusUtils.getWarning(inf.get(0)) != null)) {
                        paxName += inf.get(0).getPassengerName() + "<br/>";
                    }
                    if (PassengerStatusUtils.getStatus(h).equals(PassengerStatusUtils.Status.RED) || PassengerStatusUtils.getWarning(h) != null) {
                        paxName += h.getPassengerName() + "<br/>";
                    }
                }

                if (paxName.length() == 0) {
                    showNoticeDialog();
                } else {
                    String content = LocaleStrings.get("olci.frmOlciRequireInfo.adcAqqPopupContent")
                            .replace("{{paxname}}", "<br/>" + paxName);
                    new AlertDialogBuilder(context)
                            .init()
                            .setTitle(LocaleStrings.get("olci.frmOlciRequireInfo.adcAqqPopupTitle"))
                            .setPositiveText(LocaleStrings.get("olci.frmOlciTravelDoc.adcPopupConfirm"))
                            .setNegativeText(LocaleStrings.get("olci.frmOlciTravelDoc.adcPopupGoBack"))
                            .setButtonListener(new ButtonListener() {
                                @Override
                                public void onNegativeClick(View v) {

                                }

                                @Override
                                public void onPositiveClick(View v) {
                                    showNoticeDialog();
                                }
                            })
                            .setMessage(content)
                            .show();
                }
            }

            @Override
            public void onNegativeClick(View v, int position) {

            }
        }, LocaleStrings.get("olci.frmOlciBaggageSummary.continue"));
        continueModel.buttonEnabled.set(false);
        binding.setViewModel(continueModel);

        recyclerView = binding.passengerList;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Registers two callbacks. The result callback opens OlciPassengerResponsibilityActivity and
     * the positive button opens OlciBaggageNoticeActivity; both carry the current passengerModel.
     */
    private void showNoticeDialog() {
        new AlertDialogBuilder(context)
                .init()
                .setResultCallback(new DialogCallbacks.ResultCallback() {
                    @Override
                    public void onResult(String extra1, String extra2, String on) {
                        Intent intent = new Intent(context, OlciPassengerResponsibilityActivity.class);
                        intent.putExtra("olciPassengerModel", passengerModel);
                        startActivity(intent);
                    }
                })
                .setMessage(LocaleStrings.get("olci.frmOlciRequireInfo.noticeMessage"))
                .setPositiveText(LocaleStrings.get("olci.frmOlciSelectPassengers.confirm"))
                .setNegativeText(LocaleStrings.get("olci.frmOlciRequireInfo.cancel"))
                .setCancelable(true)
                .setButtonListener(new ButtonListener() {
                    @Override
                    public void onNegativeClick(View v) {

                    }

                    @Override
                    public void onPositiveClick(View v) {
                        Intent i = new Intent(context, OlciBaggageNoticeActivity.class);
                        i.putExtra("olciPassengerModel", passengerModel);
                        context.startActivity(i);
                    }
                })
                .show();
    }

    /**
     * Reads the model from the intent, gives each passenger a sort index from PassengerStatusUtils
     * keyed by customer id, and sorts with HubPassenger's own ordering. It then builds both lists
     * and sets the first Continue state.
     */
    private void loadPassengers(boolean isStaff) {
        passengerModel = (OlciPassengerModel) getIntent().getSerializableExtra("olciPassengerModel");
        for (HubPassenger passenger : passengerModel.getPassengers()) {
            passenger.setSortIndex(PassengerStatusUtils.getSortIndex(this, passenger.getUniqueCustomerId()));
        }
        // Sorts the model's own list in place, so the positions later used by seat clicks, onRetry
        // and onActivityResult all refer to this sorted order.
        Collections.sort(passengerModel.getPassengers());

        if (passengerModel != null) {
            passengerAdapter = new PassengerListAdapter(context, passengerModel, isStaff, new SeatSelectListener() {
                @Override
                public void onSeatClick(boolean staff, final int passengerPosition, final int flightPosition) {

                    // The row and flight positions from the adapter index straight into
                    // passengerModel.
                    Flight flight = passengerModel.getPassengers().get(passengerPosition).getFlights().get(flightPosition);

                    // A paid or already assigned seat only shows a validation message
                    if (flight.isCxKa() && flight.getHasPaidSeat() || !flight.isCxKa() && flight.getSeat() != null && !CxUtils.isEmpty((CharSequence) flight.getSeat().getSeatNum())) {
                        // Because && binds before ||, this branch runs for a CxKa flight with a
                        // paid seat, or for a non-CxKa flight whose seat number is not empty.
                        new AlertDialogBuilder(context)
                                .init()
                                .setMessage(LocaleStrings.get("olci.frmOlciRequireInfo.seatClientSideValidationMsg"))
                                .setPositiveText(LocaleStrings.get("olci.frmOlciRequireInfo.ok"))
                                .setCancelable(true)
                                .show();
                    } else if (staff) {
                        // Staff go straight to the seat map.
                        selectSeat(passengerPosition, flightPosition);
                    } else if (CxUtils.isEmpty((CharSequence) flight.getSeatPreference())) {
                        // Non-staff passengers get the preference screen only while the flight has
                        // no preference. If one is already set, the click does nothing.
                        openSeatPreference(passengerPosition, flightPosition);
                    }
                }
            }, getSeatListener());

            // recyclerView was created by the flow setup that ran first.
            recyclerView.setAdapter(passengerAdapter);

            // Built from the same model, and rebuilt after results 1 and 2.
            ArrayList<PassengerSummaryItem> items = PassengerStatusUtils.buildSummaryItems(this, passengerModel);
            summaryAdapter = new ResponsibilityAdapter(this, items);

            // Orientation 1 is the vertical list orientation.
            DividerItemDecoration itemDecoration = new DividerItemDecoration(this, 1) {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // No divider below the last item
                    if (parent.f(view) == parent.getAdapter().getItemCount() - 1) {
                        // Zero offsets, so the drawable is not laid out under the last row.
                        outRect.setEmpty();
                    } else {
                        super.getItemOffsets(outRect, view, parent, state);
                    }
                }
            };
            itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.gray_divider));
            binding.summaryList.addItemDecoration(itemDecoration);
            binding.summaryList.setLayoutManager(new LinearLayoutManager(this));
            binding.summaryList.setAdapter(summaryAdapter);

            // Gives the first Continue state once the adapter items exist.
            updateContinueState();
        }
    }

    /**
     * The activity itself receives retry calls from the passenger adapter; see onRetry.
     */
    private ErrorRetryListener getSeatListener() {
        return this;
    }

    @Override
    public void onRetry(int type, Object params, String param, int position, boolean isInfant) {
        if (params == null) {
            return;
        }
        switch (type) {
            case 1:
                if (params instanceof ArrayList) {
                    ArrayList<PassengerItem> items = (ArrayList<PassengerItem>) params;
                    Intent i = new Intent(context, TravelDocumentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("olciStaffCheckIn", staffCheckIn);
                    i.putExtras(bundle);
                    i.putExtra("position", position);
                    // The first-passenger flag is true only for position 0.
                    if (position == 0) {
                        i.putExtra("olci_is_first_passenger", true);
                    } else {
                        i.putExtra("olci_is_first_passenger", false);
                    }
                    // An infant request sends the first infant of the adult at position under
                    // request code 2. An adult request also sends the first passenger in the list
                    // and uses code 1. The position extra lets the result find the row again.
                    if (isInfant) {
                        i.putExtra("olciPassengerModel", (Serializable) items.get(position).getPassenger().getInfant().get(0));
                        i.putExtra("olci_is_infant", true);
                        startActivityForResult(i, 2);
                    } else {
                        i.putExtra("travel_document_first_passenger", items.get(0).getPassenger());
                        i.putExtra("olciPassengerModel", items.get(position).getPassenger());
                        i.putExtra("olci_is_infant", false);
                        startActivityForResult(i, 1);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("olciPassengerModel")) {
                    HubPassenger p = (HubPassenger) data.getSerializableExtra("olciPassengerModel");
                    // Position read back from the result intent, so the update lands on the row
                    // that started the request.
                    int pos = data.getIntExtra("position", -1);

                    // Keep the infant attached to the updated adult
                    List<HubPassenger> inf = passengerModel.getPassengers().get(pos).getInfant();
                    // The infant list is read before set, since set replaces the adult object at
                    // pos and the new object may carry a different infant list.
                    passengerModel.getPassengers().set(pos, p);
                    if (inf != null && inf.size() > 0) {
                        passengerModel.getPassengers().get(pos).setInfant(inf);
                    }

                    passengerAdapter.setData(passengerModel);
                    passengerAdapter.notifyDataSetChanged();
                    summaryAdapter.setItems(PassengerStatusUtils.buildSummaryItems(this, passengerModel));
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("olciPassengerModel")) {
                    HubPassenger p = (HubPassenger) data.getSerializableExtra("olciPassengerModel");
                    int pos = data.getIntExtra("position", -1);

                    // Only the first infant of that adult is replaced.
                    passengerModel.getPassengers().get(pos).getInfant().set(0, p);

                    passengerAdapter.setData(passengerModel);
                    passengerAdapter.notifyDataSetChanged();
                    summaryAdapter.setItems(PassengerStatusUtils.buildSummaryItems(this, passengerModel));

                }
                break;
            // Seat preference (31) and seat map (32) results replace the whole model and update
            // the passenger adapter. The summary list is not rebuilt here.
            case 31:
            case 32:
                if (resultCode == Activity.RESULT_OK) {
                    OlciPassengerModel model = (OlciPassengerModel) data.getSerializableExtra("olciPassengerModel");
                    passengerModel = model;
                    passengerAdapter.updateData(model);
                }
                break;
            default:
                break;
        }

        // Runs for every request code, including cancelled results.
        updateContinueState();
    }

    /**
     * True for an empty list. The loop stops at the first locked item.
     */
    private boolean allUnlocked(ArrayList<PassengerItem> pItem) {
        boolean check = true;
        for (PassengerItem p : pItem) {
            if (!p.isUnlocked()) {
                check = false;
                break;
            }
        }
        return check;
    }

    /**
     * Sends the preference of every passenger on the given flight index, not only the clicked one,
     * so each passenger must have a flight at that index. The result arrives as request code 31.
     */
    public void openSeatPreference(int passengerIndex, int flightIndex) {
        ArrayList<OlciSeatPrefModel> list = new ArrayList<>();
        for (HubPassenger p : passengerModel.getPassengers()) {
            Flight f = p.getFlights().get(flightIndex);
            OlciSeatPrefModel pModel = new OlciSeatPrefModel(p.getUniqueCustomerId(), f.getSeatPreference());
            list.add(pModel);
        }

        Intent i = new Intent(context, OlciSeatPreferenceActivity.class);
        i.putExtra("passenger_index", passengerIndex);
        i.putExtra("olciPassengerModel", passengerModel);
        i.putExtra("seat_list_model", list);
        i.putExtra("flightPosition", flightIndex);
        i.putExtra("flightDid", buildFlightDids(flightIndex));

        ((Activity) context).startActivityForResult(i, 31);
    }

    /**
     * Staff seat clicks reach the seat map through this method.
     */
    public void selectSeat(int passengerIndex, int flightIndex) {
        openSeatMap(passengerIndex, flightIndex);
    }

    /**
     * Shows the loading state, then requests the seat map for this flight, built from all
     * passengers. Loading is hidden on any response or failure. Only onRequestSuccess opens
     * SelectSeatActivity, with request code 32.
     */
    private void openSeatMap(final int passengerIndex, final int flightIndex) {
        showLoading();
        // The transport model carries the flight's JID, carrier, booking reference and the contact
        // entry stored under the flight's origin port, which is null if the port has no entry.
        final Flight flight = passengerModel.getPassengers().get(passengerIndex).getFlights().get(flightIndex);
        HubPassenger passenger = passengerModel.getPassengers().get(passengerIndex);
        String rloc = passenger.getRloc();
        final SelectSeatTransportModel transportModel = new SelectSeatTransportModel(flight.getProductIdentifierJID(), flight.getCarrierCode(), rloc,
                (MetadataContactNumberModel) CXMobileApplication.contactNumberInfoMap.get(flight.getOriginPort()));
        ApiCallback<SeatMapModel> callback = new ApiCallback<SeatMapModel>(context) {
            @Override
            public void onRequestSuccess(l<SeatMapModel> response) {
                SeatMapModel model = response.e();
                Intent i = new Intent(context, SelectSeatActivity.class);
                i.putExtra("seat_map_model", model);
                i.putExtra("selectSeatTransportModel", transportModel);
                i.putExtra("passenger_index", passengerIndex);
                // The seat list and flight ids are built when the response arrives, from the
                // passengerModel held at that moment.
                i.putExtra("seat_list_model", buildSeatListModel(passengerIndex, flightIndex));
                i.putExtra("seatMapEntryPoint", 1);
                i.putExtra("olciPassengerModel", passengerModel);
                i.putExtra("flightPosition", flightIndex);
                i.putExtra("flightDid", buildFlightDids(flightIndex));

                ((Activity) context).startActivityForResult(i, 32);
            }

            @Override
            public void onResponseReceived(l<SeatMapModel> response) {
                hideLoading();
            }

            @Override
            public void onRequestFail(Throwable t) {
                hideLoading();
            }
        };

        RetrofitFactory.getOlciApi().a(SeatService.class)
                .getSeatMap("v1", "", PassengerStatusUtils.getRequestHeader(context), ApiUtils.createJsonRequestBody(PassengerStatusUtils.buildSeatMapRequest(context, passengerModel.getPassengers(), flight)))
                .a(callback);
    }

    /**
     * Builds one entry per passenger for the given flight. Seat selection is allowed unless the
     * passenger cannot change seats, and then only if the flight allows a change or has no seat
     * yet. A passenger holding seat 12A on a flight where the seat cannot change gets false; one
     * with no seat gets true unless inhibited.
     */
    private MmbHubSeatListModel buildSeatListModel(int passengerIndex, int flightIndex) {
        boolean isAllowed;
        String seatLocation;

        List<HubPassenger> passengerList = passengerModel.getPassengers();
        List<MmbHubPassengerSeatModel> strippedPassengers = new ArrayList<>();
        for (HubPassenger p : passengerList) {
            Flight f = p.getFlights().get(flightIndex);
            MmbHubPassengerSeatModel pax = new MmbHubPassengerSeatModel();
            pax.setPassengerID(p.getUniqueCustomerId());
            isAllowed = !p.isInhibitChangeSeat() && (f.getCanChangeSeat() || f.getSeat() == null);
            pax.setSeatMapSelectionAllowed(isAllowed);
            // A missing seat becomes an empty location string.
            seatLocation = f.getSeat() == null ? "" : f.getSeat().getSeatNum();
            pax.setSeatLocation(seatLocation);
            pax.setMessage("");
            strippedPassengers.add(pax);
        }

        MmbHubSeatListModel model = new MmbHubSeatListModel();
        model.setPassengers(strippedPassengers);

        return model;
    }

    /**
     * Pairs each passenger's customer id with the DID of the flight at flightIndex, in the sorted
     * passenger order.
     */
    private ArrayList<FlightDidModel> buildFlightDids(int flightIndex) {
        ArrayList<FlightDidModel> list = new ArrayList<>();
        for (HubPassenger passenger : passengerModel.getPassengers()) {
            Flight flight = passenger.getFlights().get(flightIndex);
            list.add(new FlightDidModel(passenger.getUniqueCustomerId(), flight.getProductIdentifierDID()));
        }
        return list;
    }
}
