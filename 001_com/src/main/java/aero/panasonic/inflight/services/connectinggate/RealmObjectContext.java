/*
 * Handles a connecting-gate info reply: it parses the JSON in a Bundle into a CurrentFlight and a
 * list of ConnectingFlight objects, then posts an InfoAvailableNotifier so the listener receives
 * them. The reply carries either an error object, whose numeric code goes to handleError, or a
 * data object, which parsingJson turns into the two fields through parseCurrentFlight and
 * parseConnectingFlights. Parsing failures are logged and swallowed, so the listener may receive
 * partly filled or previously held results. The listener lives in listener3, which onStop clears;
 * the notifier checks it only when it runs, so stopping first suppresses delivery.
 */
package aero.panasonic.inflight.services.connectinggate;

import aero.panasonic.inflight.services.ifedataservice.aidl.ConnectingGateRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RealmObjectContext extends RequestBase {
	private static final String TAG = "a";
	
	private static final String CURRENT_FLIGHT_KEY="CURRENT_FLIGHT".toLowerCase(Locale.ROOT);
	private static final String FLIGHT_NUMBER="FLIGHT_NUMBER".toLowerCase(Locale.ROOT);
	private static final String CARRIER_CODE ="CARRIER_CODE".toLowerCase(Locale.ROOT);
	private static final String ARRIVAL_GATE_KEY="ARRIVAL_GATE".toLowerCase(Locale.ROOT);
	private static final String BAGGAGE_CLAIM_KEY="BAGGAGE_CLAIM".toLowerCase(Locale.ROOT);
	private static final String ARRIVAL_TERMINAL_KEY="ARRIVAL_TERMINAL".toLowerCase(Locale.ROOT);
	private static final String DEPARTURE_AIRPORT ="DEPARTURE_AIRPORT".toLowerCase(Locale.ROOT);
	private static final String IATA_CODE_KEY="IATA_CODE".toLowerCase(Locale.ROOT);
	private static final String CITY="CITY".toLowerCase(Locale.ROOT);
	private static final String ARRIVAL_AIRPORT ="ARRIVAL_AIRPORT".toLowerCase(Locale.ROOT);
	private static final String ARRIVAL_TIME_SCHEDULED_KEY="ARRIVAL_TIME_SCHEDULED".toLowerCase(Locale.ROOT);
	private static final String ARRIVAL_TIME_ESTIMATED_KEY="ARRIVAL_TIME_ESTIMATED".toLowerCase(Locale.ROOT);
	private static final String ARRIVAL_TIME_SCHEDULED_TEXT_KEY="ARRIVAL_TIME_SCHEDULED_TEXT".toLowerCase(Locale.ROOT);
	private static final String ARRIVAL_TIME_ESTIMATED_TEXT_KEY="ARRIVAL_TIME_ESTIMATED_TEXT".toLowerCase(Locale.ROOT);
	private static final String ARRIVAL_STATUS_KEY="ARRIVAL_STATUS".toLowerCase(Locale.ROOT);
	private static final String CONNECTING_FLIGHTS_KEY="CONNECTING_FLIGHTS".toLowerCase(Locale.ROOT);
	private static final String DEPARTURE_TERMINAL="DEPARTURE_TERMINAL".toLowerCase(Locale.ROOT);
	private static final String DEPARTURE_GATE_KEY ="DEPARTURE_GATE".toLowerCase(Locale.ROOT);
	private static final String DEPARTURE_TIME_ESTIMATED_KEY="DEPARTURE_TIME_ESTIMATED".toLowerCase(Locale.ROOT);
	private static final String DEPARTURE_TIME_SCHEDULED_KEY="DEPARTURE_TIME_SCHEDULED".toLowerCase(Locale.ROOT);
	private static final String DEPARTURE_TIME_ESTIMATED_TEXT_KEY="DEPARTURE_TIME_ESTIMATED_TEXT".toLowerCase(Locale.ROOT);
	private static final String DEPARTURE_TIME_SCHEDULED_TEXT_KEY="DEPARTURE_TIME_SCHEDULED_TEXT".toLowerCase(Locale.ROOT);
	private static final String DEPARTURE_STATUS="DEPARTURE_STATUS".toLowerCase(Locale.ROOT);
	
	private static final String OPERATOR = "OPERATOR".toLowerCase(Locale.ROOT);
	
	/**
	 * These hold the latest parse result. Both start empty, so if a first reply's data lacks
	 * current_flight, the notifier delivers an empty CurrentFlight and an empty list rather than
	 * nulls.
	 */
	private CurrentFlight currentFlight;
	private List<ConnectingFlight> connectingFlights;
	private String requestId2;
	/**
	 * Package-private so InfoAvailableNotifier can read it at run time; it is null once onStop has
	 * run.
	 */
	ConnectingGateV1.ConnectingGateInfoListener listener3;
	private String sortKey;
	private ConnectingGateV1.SortOrder sortOrder;

	
	/**
	 * The listener goes both to the superclass and to listener3; the field is what the notifier
	 * reads and what onStop clears.
	 */
	public RealmObjectContext (ConnectingGateController connectingGateController, ConnectingGateV1.ConnectingGateInfoListener connectingGateInfoListener) {
		super(connectingGateController, RequestType.REQUEST_CONNECTING_GATE_INFO, connectingGateInfoListener);
		

		listener3 = connectingGateInfoListener;

		currentFlight = new CurrentFlight();
		connectingFlights = new ArrayList<ConnectingFlight>();
	}
	
	protected final void setRequestId2(final String requestId2) { 

		this.requestId2 = requestId2; 

	} 



	/**
	 * The reply JSON must arrive as a string under data_response; a bundle without it is ignored.
	 * An error object takes precedence over data: only its code, if present, reaches handleError,
	 * and nothing is posted.
	 */
	@Override
	public void onConnectingGateInfoReceived(Bundle bundle) {
		Log.v(TAG,"onConnectingGateInfoReceived: " + bundle);
		JSONObject dataJson = null;
		try {
			if (bundle.containsKey("data_response")) {
				dataJson = new JSONObject(bundle.getString("data_response"));
				
				if (dataJson.has("error")) {
					dataJson = dataJson.getJSONObject("error");
					if (dataJson != null) {
						if (dataJson.has("code")) {
							handleError(dataJson.getInt("code"));
						}
					}
				} else {
					if (dataJson.has("data")) {
						parsingJson(dataJson.getJSONObject ("data"));
						
						// The notifier captures the field references as they are now. A later
						// reply assigns new objects rather than changing these, so a notifier
						// still pending keeps its own result.
						this.post(new InfoAvailableNotifier(this,currentFlight, connectingFlights));
					}
				}	
			}
		} catch (JSONException e) {
			// Reached for unparsable data_response text, or when error, code or data has the wrong
			// JSON type. Nothing is posted then.
			e.printStackTrace();
			Log.e(TAG,"parsing json error, which is not with a legal json object format");
			Log.e(TAG,"json string: " + bundle.getString("data_response"));
		}
	}

	/**
	 * Clearing the listener makes any notifier still queued do nothing when it runs.
	 */
	@Override
	protected void onStop() {
		this.listener3 = null;
	}

	/**
	 * Replaces the stored results only when current_flight is present and not JSON null; otherwise
	 * both fields keep their previous values. In that case connectingFlights is first reset to an
	 * empty list, so a reply without connecting_flights clears an earlier list. A current_flight
	 * that is not an object throws before either field changes. Results go into the fields, and
	 * the return value is always null.
	 */
	@Override
	protected Object parsingJson(JSONObject dataJson) {

		try  {
			if (dataJson != null && dataJson.has(CURRENT_FLIGHT_KEY) && !dataJson.isNull(CURRENT_FLIGHT_KEY)) {
				JSONObject currentFlightInfo = dataJson.getJSONObject(CURRENT_FLIGHT_KEY);
				if (currentFlightInfo != null) {
					currentFlight = parseCurrentFlight(currentFlightInfo);
				}
				
				connectingFlights = new ArrayList<ConnectingFlight>();
				if (dataJson.has(CONNECTING_FLIGHTS_KEY) && !dataJson.isNull(CONNECTING_FLIGHTS_KEY)) {
					JSONArray connectingFlightsInfoArray = dataJson.getJSONArray(CONNECTING_FLIGHTS_KEY);
					// A missing, null or empty array leaves an empty list.
					if (connectingFlightsInfoArray != null && connectingFlightsInfoArray.length() > 0) {
						connectingFlights = parseConnectingFlights(connectingFlightsInfoArray);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG,"parsing json error, which is not with a legal json object format");
			Log.e(TAG,"json string: " + dataJson);
		}
		
		return null;
	}

	@Override
	public void post(Runnable r) {
		super.post(r);
	}

	/**
	 * The parcelable carries only the request type.
	 */
	@Override 
	protected ConnectingGateRequestParcelable toParcelable() { 
		return new ConnectingGateRequestParcelable(RequestType.REQUEST_CONNECTING_GATE_INFO); 

	}



	protected final void setSortOrder(ConnectingGateV1.SortOrder sortOrder) {

		this.sortOrder = sortOrder;
	}



	protected final void setSortKey(String sortKey) {

		this.sortKey = sortKey;
	}


	/**
	 * Builds one ConnectingFlight per array element, calling a setter only when its key is
	 * present. The catch sits outside the loop, so the first element that fails ends parsing and
	 * the flights built before it are returned. For example, if a non-object entry sits at index 2
	 * of 5, the list holds entries 0 and 1.
	 */
	private List<ConnectingFlight> parseConnectingFlights(JSONArray connectingFlightsInfoArray) {
		List<ConnectingFlight> connectingFlights = new ArrayList<ConnectingFlight>();
		
		try {
			for (int i = 0; i < connectingFlightsInfoArray.length(); i++) {
				JSONObject jsonObject = connectingFlightsInfoArray.getJSONObject(i);
				ConnectingFlight sourceConnectingFlight = new ConnectingFlight();
				
				if (jsonObject.has(FLIGHT_NUMBER)) {
					sourceConnectingFlight.setFlightNumber(jsonObject.getString(FLIGHT_NUMBER));
				}
				
				if (jsonObject.has(OPERATOR)) {
					sourceConnectingFlight.setOperator(jsonObject.getString(OPERATOR));
				}
				
				if (jsonObject.has(CARRIER_CODE)) {
					sourceConnectingFlight.setCarrierCode(jsonObject.getString(CARRIER_CODE));
				}
				
				if (jsonObject.has(ARRIVAL_AIRPORT)) {
					JSONObject arrivalAirportJson = jsonObject.getJSONObject(ARRIVAL_AIRPORT);
					ConnectingGateV1.Airport arrivalAirport = new ConnectingGateV1.Airport();
					// Airport sub-fields are optional: a missing iata_code or city becomes an
					// empty string.
					arrivalAirport.setIataCode(arrivalAirportJson.optString(IATA_CODE_KEY, ""));
					arrivalAirport.setCity(arrivalAirportJson.optString(CITY, ""));
					sourceConnectingFlight.setArrivalAirport(arrivalAirport);
				}
				
				if (jsonObject.has(DEPARTURE_AIRPORT)) {
					JSONObject departureAirportJson = jsonObject.getJSONObject(DEPARTURE_AIRPORT);
					ConnectingGateV1.Airport departureAirport = new ConnectingGateV1.Airport();
					departureAirport.setIataCode(departureAirportJson.optString(IATA_CODE_KEY, ""));
					departureAirport.setCity(departureAirportJson.optString(CITY, ""));
					sourceConnectingFlight.setDepartureAirport(departureAirport);
				}

				if (jsonObject.has(DEPARTURE_TERMINAL)) {
					sourceConnectingFlight.setDepartureTerminal(jsonObject.getString(DEPARTURE_TERMINAL));
				}
				
				if (jsonObject.has(DEPARTURE_GATE_KEY)) {
					sourceConnectingFlight.setDepartureGate(jsonObject.getString(DEPARTURE_GATE_KEY));
				}

				if (jsonObject.has(DEPARTURE_TIME_SCHEDULED_KEY)) {
					// The timestamp string goes through getDateFromISO, while the matching _text
					// value is stored unchanged.
					sourceConnectingFlight.setScheduledDepartureTime(getDateFromISO(jsonObject.getString(DEPARTURE_TIME_SCHEDULED_KEY)));
				}

				if (jsonObject.has(DEPARTURE_TIME_SCHEDULED_TEXT_KEY)) {
					sourceConnectingFlight.setScheduledDepartureTimeText(jsonObject.getString(DEPARTURE_TIME_SCHEDULED_TEXT_KEY));
				}

				if (jsonObject.has(DEPARTURE_TIME_ESTIMATED_KEY)) {
					sourceConnectingFlight.setEstimatedDepartureTime(getDateFromISO(jsonObject.getString(DEPARTURE_TIME_ESTIMATED_KEY)));
				}

				if (jsonObject.has(DEPARTURE_TIME_ESTIMATED_TEXT_KEY)) {
					sourceConnectingFlight.setEstimatedDepartureTimeText(jsonObject.getString(DEPARTURE_TIME_ESTIMATED_TEXT_KEY));
				}
				
				if (jsonObject.has(DEPARTURE_STATUS)) {
					sourceConnectingFlight.setDepartureStatus(jsonObject.getString(DEPARTURE_STATUS));
				}
				Log.e(TAG,"Connecting Flight: " + sourceConnectingFlight.toString());
				// Added only after every field of this element has parsed, so a failing element
				// never appears in the result.
				connectingFlights.add(sourceConnectingFlight);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG,"parsing json error, which is not with a legal json object format");
			Log.e(TAG,"json string: " + connectingFlightsInfoArray.toString());
		}
		return connectingFlights;
	}
	
	/**
	 * The catch returns the object with whatever fields were set before the failure. For example,
	 * a departure_airport that is not an object leaves flight number, carrier, arrival gate,
	 * baggage claim and terminal set, but no airports, times or status.
	 */
	private CurrentFlight parseCurrentFlight(JSONObject currentFlightInfo) {
		CurrentFlight sourceCurrentFlight = new CurrentFlight();
		try {
			if (currentFlightInfo.has(FLIGHT_NUMBER)) {
				sourceCurrentFlight.setFlightNumber(currentFlightInfo.getString(FLIGHT_NUMBER));
			}
			
			if (currentFlightInfo.has(CARRIER_CODE)) {
				sourceCurrentFlight.setCarrierCode(currentFlightInfo.getString(CARRIER_CODE));
			}
			
			if (currentFlightInfo.has(ARRIVAL_GATE_KEY)) {
				sourceCurrentFlight.setArrivalGate(currentFlightInfo.getString(ARRIVAL_GATE_KEY));
			}
			
			if (currentFlightInfo.has(BAGGAGE_CLAIM_KEY)) {
				sourceCurrentFlight.setBaggageClaim(currentFlightInfo.getString(BAGGAGE_CLAIM_KEY));
			}
			
			if (currentFlightInfo.has(ARRIVAL_TERMINAL_KEY)) {
				sourceCurrentFlight.setArrivalTerminal(currentFlightInfo.getString(ARRIVAL_TERMINAL_KEY));
			}
			
			if (currentFlightInfo.has(DEPARTURE_AIRPORT)) {
				JSONObject departureAirportInfo = currentFlightInfo.getJSONObject(DEPARTURE_AIRPORT);
				ConnectingGateV1.Airport departureAirport = new ConnectingGateV1.Airport();
				departureAirport.setIataCode(departureAirportInfo.optString(IATA_CODE_KEY, ""));
				departureAirport.setCity(departureAirportInfo.optString(CITY, ""));
				sourceCurrentFlight.setDepartureAirport(departureAirport);
			}
			
			if (currentFlightInfo.has(ARRIVAL_AIRPORT)) {
				JSONObject arrivalAirportInfo = currentFlightInfo.getJSONObject(ARRIVAL_AIRPORT);
				ConnectingGateV1.Airport arrivalAirport = new ConnectingGateV1.Airport();
				arrivalAirport.setIataCode(arrivalAirportInfo.optString(IATA_CODE_KEY, ""));
				arrivalAirport.setCity(arrivalAirportInfo.optString(CITY, ""));
				sourceCurrentFlight.setArrivalAirport(arrivalAirport);
			}
			
			if (currentFlightInfo.has(ARRIVAL_TIME_SCHEDULED_KEY)) {
				sourceCurrentFlight.setScheduledArrivalTime(getDateFromISO(currentFlightInfo.getString(ARRIVAL_TIME_SCHEDULED_KEY)));
			}
			
			if (currentFlightInfo.has(ARRIVAL_TIME_SCHEDULED_TEXT_KEY)) {
				sourceCurrentFlight.setScheduledArrivalTimeText(currentFlightInfo.getString(ARRIVAL_TIME_SCHEDULED_TEXT_KEY));
			}
			
			if (currentFlightInfo.has(ARRIVAL_TIME_ESTIMATED_KEY)) {
				sourceCurrentFlight.setEstimatedArrivalTime(getDateFromISO(currentFlightInfo.getString(ARRIVAL_TIME_ESTIMATED_KEY)));
			}
			
			if (currentFlightInfo.has(ARRIVAL_TIME_ESTIMATED_TEXT_KEY)) {
				sourceCurrentFlight.setEstimatedArrivalTimeText(currentFlightInfo.getString(ARRIVAL_TIME_ESTIMATED_TEXT_KEY));
			}
			
			if (currentFlightInfo.has(ARRIVAL_STATUS_KEY)) {
				sourceCurrentFlight.setArrivalStatus(currentFlightInfo.getString(ARRIVAL_STATUS_KEY));
			}
			Log.e(TAG,"Current Flight: " + sourceCurrentFlight.toString()); 
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG,"parsing json error, which is not with a legal json object format");
			Log.e(TAG,"json string: " + currentFlightInfo);
		}
		return sourceCurrentFlight;
	}
}
