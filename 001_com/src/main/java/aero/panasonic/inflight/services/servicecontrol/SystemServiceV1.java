package aero.panasonic.inflight.services.servicecontrol;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Information of VE System Service services.
 * </p>
 * 
 * Provides information on available VE services and their current states. The class
 * also provides a controller (i.e. {@link SystemServiceInfoController}) for
 * controlling the services, such as querying for service information and
 * registering call backs for listening to their events. Available services are provided in a list that contains both downloaded Ped services and other types of services such as seat services.
 * 
 */
public class SystemServiceV1 {
	
	/**
	 * Represents the service state of an application.
	 */
	public static enum ServiceState {
		/**
		 * The service is enabled.
		 */
		ENABLED,

		/**
		 * The service is temporarily disabled.
		 */
		TEMPORARY_DISABLED,

		/**
		 * The service is permanently disabled.
		 */
		PERMANENTLY_DISABLED
	}
	
	/**
	 * Pre-defined error codes for {@link SystemServiceInfoError}
	 */
	public static enum SystemServiceInfoError {
		/**
		 * Each error id is the constant's ordinal (UNKNOWN is 0 and SERVICE_NOT_FOUND is 4).
		 * Reordering or inserting constants changes the ids callers receive.
		 */
		SYSTEM_SERVICE_INFO_ERROR_UNKNOWN,
		SYSTEM_SERVICE_INFO_ERROR_BAD_REQUEST,
		SYSTEM_SERVICE_INFO_ERROR_CONNECTION_ERROR,
		SYSTEM_SERVICE_INFO_ERROR_BAD_RESPONSE,
		SYSTEM_SERVICE_INFO_ERROR_SERVICE_NOT_FOUND;

	    /**
	     * Definition of error id
	     */
	    public final int getErrorId() {
	        return ordinal();
	    }
		
		public static SystemServiceInfoError getErrorById(int id) {
			// Any id outside 0..values().length-1 throws ArrayIndexOutOfBoundsException.
			return SystemServiceInfoError.values()[id];
		}

		public static SystemServiceInfoError getSystemServiceInfoErrorById(int id) {
			return SystemServiceInfoError.values()[id];
		}

		/**
		 * Returns a corresponding error message for the given error.
		 * 
		 * @param pError
		 *            a value from the pre-defined error codes
		 * @return a corresponding error message for the given error
		 */
		public static String getErrorMessage(SystemServiceInfoError pError) {
			// The switch throws NullPointerException on a null pError. This default text is
			// returned only for a constant that has no case below.
			String errorMessage = "Error code not found.";
			switch (pError) {
			case SYSTEM_SERVICE_INFO_ERROR_UNKNOWN:
				errorMessage = "Unknown error.";
				break;
			case SYSTEM_SERVICE_INFO_ERROR_BAD_REQUEST:
				errorMessage = "Bad request error.";
				break;
			case SYSTEM_SERVICE_INFO_ERROR_CONNECTION_ERROR:
				errorMessage = "Connection error.";
				break;
			case SYSTEM_SERVICE_INFO_ERROR_BAD_RESPONSE:
				errorMessage = "Bad response from server.";
				break;

			case SYSTEM_SERVICE_INFO_ERROR_SERVICE_NOT_FOUND:
				errorMessage = "Service not found.";
				break;
			default:
				break;
			}
			return errorMessage;
		}
	}

	/**
	 * Represents the available service list change listener.
	 */
	public interface AvailableServicesListChangedListener {

		/**
		 * Called when the available service list is changed.
		 * 
		 * @param pAvailableServicesList
		 *            a list of the available services.
		 */
		public void onAvailableServicesListChanged(
				final List<SystemServiceInfo> pAvailableServicesList);

		/**
		 * Called when an error occurs regarding system service info.
		 * 
		 * @param pError
		 *            a value from the pre-defined error codes
		 */
		public void onSystemServiceInfoError(final SystemServiceInfoError pError);
	}
	
	public interface AvailableServicesListReadyListener {
		/**
		 * Called if retrieving the available services list failed
		 */
		public void onAvailableServicesListError();
		
		/**
		 * Called when the available service list is ready as a response of requesting the list.
		 */
		public void onAvailableServicesListReady();

		/**
		 * Called when the seat service list is ready as a response of requesting the list.
		 */
		void onSeatServicesListReady();
	}

	/**
	 * Represents the service state change listener.
	 */
	public interface ServiceStateChangedListener {

		/**
		 * Called when a service state is changed.
		 *
		 * @param pServiceInfo
		 *            the service info of the state changed service
		 */
		public void onServiceStateChanged(
				final SystemServiceInfo pServiceInfo);
	}

	/**
	 * Represents a service info.
	 */
	public static class SystemServiceInfo {
		
		/**
		 * Public service code constants for the known Ped media services.
		 */
		public static final String AOD = "svcPedAOD";
		public static final String AVOD = "svcPedAVOD";
		public static final String VOD = "svcPedVOD";
		public static final String PPV = "svcPedPPV";
		
		private static final String TAG = SystemServiceInfo.class.getSimpleName();
	
		private String serviceCode;
		private String serviceDisplayName;
		private ServiceState serviceState;
		/**
		 * Starts as "ped". The request classes overwrite it after parsing anyway, by calling
		 * setServiceTypeToPed or setServiceTypeToSeat.
		 */
		private String serviceType = "ped";
		
		public SystemServiceInfo() {
		}
		
		/**
		 * The presence of "param1" picks the seat-list format; otherwise the Ped format is read. A
		 * missing or empty code becomes "INVALID". A JSONException is only logged, so fields read
		 * before it keep their values and the rest stay at their defaults, which can include a
		 * null code or state.
		 */
		SystemServiceInfo(JSONObject pServiceInJSONFormat) {
			try {
				//handle seat services list response
				if (pServiceInJSONFormat.has("param1")) {
					//handle service code
					if (!pServiceInJSONFormat.has("param1") || pServiceInJSONFormat.isNull("param1")
							|| pServiceInJSONFormat.getString("param1").equals("")) {
						serviceCode = "INVALID";
					} else {
						serviceCode = pServiceInJSONFormat.getString("param1");
					}

					//handle service blocked state
					if (pServiceInJSONFormat.has("param3") && !pServiceInJSONFormat
							.isNull("param3")
							&& !pServiceInJSONFormat.getString("param3")
							.equals("")) {
						// Only the exact text "1" (case aside) counts as blocked. Any other value
						// leaves the state untouched.
						if (pServiceInJSONFormat.getString("param3").equalsIgnoreCase("1")) {
							setServiceState(ServiceState.PERMANENTLY_DISABLED);
						}
					}

					//handle service enabled state
					if (serviceState != ServiceState.PERMANENTLY_DISABLED && pServiceInJSONFormat.has("param2") && !pServiceInJSONFormat
							.isNull("param2")
							&& !pServiceInJSONFormat.getString("param2")
							.equals("")) {
						if (pServiceInJSONFormat.getString("param2").equalsIgnoreCase("1")) {
							setServiceState(ServiceState.ENABLED);
						} else {
							setServiceState(ServiceState.TEMPORARY_DISABLED);
						}
					}

					//handle service type
					if (pServiceInJSONFormat.has("param4") && !pServiceInJSONFormat
							.isNull("param4")
							&& !pServiceInJSONFormat.getString("param4")
							.equals("")) {
						// The match is case-sensitive: only the exact text "seat" changes the
						// type.
						if (pServiceInJSONFormat.getString("param4").equals("seat")) {
							setServiceType("seat");
						}
					}
				} else {	//handle Ped Services list response
					//handle service code
					if (!pServiceInJSONFormat.has("media_uri") || pServiceInJSONFormat.isNull("media_uri")
							|| pServiceInJSONFormat.getString("media_uri").equals("")) {
						serviceCode = "INVALID";
					} else {
						serviceCode = pServiceInJSONFormat.getString("media_uri");
					}
					//handle servicve display name
					if (!pServiceInJSONFormat.has("display_name") || pServiceInJSONFormat.isNull("display_name")
							|| pServiceInJSONFormat.getString("display_name").equals("")) {
						serviceDisplayName = "INVALID";
					} else {
						setServiceDisplayName(pServiceInJSONFormat.getString("display_name"));
					}

					//handle service permanently disabled
					if (pServiceInJSONFormat.has("blocked") && !pServiceInJSONFormat.isNull("blocked") && pServiceInJSONFormat.getBoolean("blocked")) {
						setServiceState(ServiceState.PERMANENTLY_DISABLED);
					} else {
						//handle service temporarily enabled and disabled
						if (pServiceInJSONFormat.has("enabled") && !pServiceInJSONFormat.isNull("enabled") && pServiceInJSONFormat.getBoolean("enabled")) {
							setServiceState(ServiceState.ENABLED);
						} else {
							setServiceState(ServiceState.TEMPORARY_DISABLED);
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
				Log.e(TAG, "paring json error: " + pServiceInJSONFormat.toString());
			}
		}
		
		/**
		 * Gets the service code of this service info.
		 * 
		 * Note: service code is case sensitive!
		 *
		 * @return the service code of the service info.
		 */
		public String getServiceCode() {
			return serviceCode;
		}
		
		/**
		 * Gets the service friendly name of this service info.
		 * 
		 * @return the service friendly name of the service info.
		 */
		public String getServiceDisplayName() {
			return serviceDisplayName;
		}

		/**
		 * Gets the current service state of this service info.
		 * 
		 * @return a value representing the current service state.
		 */
		public ServiceState getServiceState() {
			return serviceState;
		}
		
		/**
		 * Identity is the service code only. A seat entry and a Ped entry with the same code are
		 * equal. Both this and hashCode throw NullPointerException if serviceCode is null, for
		 * example after the no-argument constructor.
		 */
		@Override
		public boolean equals(Object o) { //Override the equals method to compare the serviceCode of the SystemServiceInfo objects.
			if (o instanceof SystemServiceInfo) {
				return serviceCode.equals(((SystemServiceInfo) o).serviceCode);
			}
			return false;
		}

		public String getServiceType() {
			return serviceType;
		}

		@Override
		public int hashCode() {
			return serviceCode.hashCode();
		}
		
		protected void setServiceCode(String pSatCode) {
			serviceCode = pSatCode;
		}
		
		protected void setServiceDisplayName(String pServiceDisplayName) {
			serviceDisplayName = pServiceDisplayName;
		}

		protected void setServiceState(ServiceState pSatState) {
			serviceState = pSatState;
		}
		
		protected void setServiceType(String pType) {
			serviceType = pType;
		}
		
		protected void setServiceTypeToPed() {
			serviceType = "ped";
		}
		
		protected void setServiceTypeToSeat() {
			serviceType = "seat";
		}
		
		@Override
		public String toString() {
			// Requires serviceState to be non-null, or the toString call below throws.
			StringBuilder sb = new StringBuilder();
			sb.append("SystemServiceInfo{");
			sb.append("serviceId=");
			sb.append(serviceCode);
			sb.append(", ");
			sb.append("serviceCode=");
			sb.append(serviceDisplayName);
			sb.append(", ");
			sb.append("serviceState=");
			sb.append(serviceState.toString());
			sb.append(", ");
			sb.append("serviceType=");
			sb.append(serviceType);
			sb.append("}");
			return sb.toString();
		}
	}

	/**
	 * Sent to checkCompatibility during initService.
	 */
	public static final String SDK_VERSION = "03.97.00.1";

	private static final String TAG =  SystemServiceV1.class.getSimpleName();

	/**
	 * Holds the new object only until both lists have arrived or an error is reported. After that
	 * it is reset to null, so it cannot be used as a lasting singleton.
	 */
	static SystemServiceV1 instance = null;

	private SystemServiceInfoController controller;

	private SystemServiceV1(Context pContext,AvailableServicesListReadyListener listener) {
		controller = new SystemServiceInfoController(pContext, listener);
	}
	
	/**
	 * Initializes an instance of the VE System Service info. 
	 * Async method to create a service instance.
	 * 
	 * @param pContext
	 *            the running context
	 * @param  callback
	 *            It returns the {@link SystemServiceV1} when invocation was successful or error ID if there was any Error on retriving the Services List.
	 */
	public static void initService(final Context pContext, final IInFlightCallback callback, InFlight inflightService) {
		// Initialisation stops here when checkCompatibility returns false, and no controller is
		// created.
		final String serviceName = InFlightServices.SYSTEM_SERVICE_INFO_V1_SERVICE.getServiceName();
		if (inflightService == null) {
			inflightService = new InFlight();
		}
        if (!inflightService.checkCompatibility(pContext, serviceName, SDK_VERSION, callback)) {
			return;
		}
        
		// The controller gets the application context rather than the caller's context. Completion
		// needs both ready callbacks, in either order. The methods are synchronized so the two
		// flags are read and set together.
		final SystemServiceV1[] created = new SystemServiceV1[1];
		instance = created[0] = new SystemServiceV1(pContext.getApplicationContext(), new AvailableServicesListReadyListener() {
			private boolean availableServicesListReady = false;
			private boolean seatServicesListReady = false;

			private void release() {
				if (SystemServiceV1.instance == created[0]) {
					SystemServiceV1.instance = null;
				}
				created[0] = null;
			}

			@Override
			public synchronized void onAvailableServicesListError() {
                if (callback != null) {
                    callback.onInitServiceFailed(serviceName, InFlight.Error.ERROR_SERVICE_UNAVAILABLE);
                }
                // Clearing the instance here means a later ready callback finds it null and does
                // not report completion.
                release();
			}

			@Override
			public synchronized void onAvailableServicesListReady() {
				Log.v(TAG, "onAvailableServicesListReady() received, isSeatServicesListReady: " + seatServicesListReady);
				availableServicesListReady = true;
				if (seatServicesListReady) {
					// The instance check skips completion if the error path has already cleared
					// the instance. Either way the instance is cleared afterwards, so completion
					// is reported at most once.
					if (callback != null && created[0] != null) {
						callback.onInitServiceComplete(created[0], serviceName);
					}
					release();
				}
			}

			@Override
			public synchronized void onSeatServicesListReady() {
				Log.v(TAG, "onSeatServicesListReady() received, isAvailableServicesListReady: " + availableServicesListReady);
				seatServicesListReady = true;
				if (availableServicesListReady) {
					if (callback != null && created[0] != null) {
						callback.onInitServiceComplete(created[0], serviceName);
					}
					release();
				}
			}
		});
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#finalize()
	 */
	@Override
	protected void finalize() throws Throwable {
		// Cleanup depends on garbage collection. Java does not guarantee when a finalizer runs, or
		// that it runs at all.
		super.finalize();
		if(controller != null) {
			controller.cleanUp();
		}
	}

	/**
	 * Gets the currently available VE systems services.
	 * 
	 * @return the current available services.
	 */
	public List<SystemServiceInfo> getAvailableServicesList() {
		return controller.getAvailableServicesList();
	}

	/**
	 * Gets the currently available seat services.
	 *
	 * @return the current available seat services.
	 */
	public List<SystemServiceInfo> getSeatServicesList() {
		return controller.getSeatServicesList();
	}
	
	/**
	 * Gets the current service state for the given service code.
	 *
	 * @param pServiceCode
	 *            the service code of the desired service info
	 * @return the current service state for the requested service
	 */
	public ServiceState getServiceState(String pServiceCode)
			throws SystemServiceInvalidServiceCodeException {
		return controller.getServiceState(pServiceCode);
	}
	
	/**
	 * Sets the available services list changed listener.
	 * 
	 * @param pAvailableServicesListChangedListener
	 *            the callback listener for the VE communication Available Services
	 *            list changed events.
	 */
	public void setAvailableServicesListChangedListener(
			AvailableServicesListChangedListener pAvailableServicesListChangedListener) {
		controller.setAvailableServicesListChangedListener(pAvailableServicesListChangedListener);
	}
	
	/**
	 * Sets the service state changed listener.
	 * 
	 * @param pServiceStateChangedListener
	 *            the service state changed listener to be set for the current
	 *            VE communication interface.
	 */
	public void setServiceStateChangedListener(
			final ServiceStateChangedListener pServiceStateChangedListener) {
		
		controller.setServiceStateChangedListener(pServiceStateChangedListener);

	}

}
