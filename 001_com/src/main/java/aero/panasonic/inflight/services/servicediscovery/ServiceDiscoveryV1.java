package aero.panasonic.inflight.services.servicediscovery;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Service Discovery API for applications to retrieve available services in the current environment.
 */
public class ServiceDiscoveryV1
{
	public static final String SDK_VERSION = "";

	private static final String TAG = ServiceDiscoveryV1.class.getSimpleName();
	
	private ServiceDiscoveryClient client;
	
	private static ServiceDiscoveryV1 instance;
	
	/**
	 * Callback receiving the server availability.
	 */
	public interface ServerStatusCallback
	{
		void isServerAvailable(boolean isAvailable);
	}

	/**
	 * Callback client will receive when the initialization is done
	 *
	 */
	public interface ServiceDiscoveryListReadyListener
	{
		void onServiceDiscovered();
		void onServiceDiscoveryError();
	}
	
	/**
	 * Listener used to monitor server status
	 *
	 */
	public interface ServerStatusChangedListener
	{
		void onServerStatusChangedListener(boolean isAvailable);
	}
	
	/**
	 * Listener used to monitor when there is a change in the service list.
	 *
	 */
	public interface ServiceDiscoveryListChangedListener
	{
		void onServiceDiscoveryListChanged(List<ServiceInfo> serviceList);
	}
	
	/**
	 * Listener used to monitor Service state changes for a given service
	 *
	 */
	public interface ServiceStateChangedListener
	{
		void onServiceStateChanged(ServiceInfo serviceInfo);
	}
	
	/**
	 * Enum defining available service states.
	 *
	 */
	public enum ServiceState
	{
		/**
		 * Service state is unknown.
		 */
		UNKNOWN,
		/**
		 * Service is enabled.
		 */
		ENABLED,
		/**
		 * Service is disabled.
		 */
		DISABLED, 
		/**
		 * Service is not available.
		 */
		NOT_AVAILABLE
	}
	
	/**
	 * Enum defining the service capabilities.
	 *
	 */
	public enum ServiceCapability
	{
		/**
		 * The capability of the service is unknown.
		 */
		UNKNOWN,
		/**
		 * The service is initiated from the PED.
		 */
		WIFI_PAIRING_PED_INITIATED,
		/**
		 * The service is initiated from the Seat.
		 */
		WIFI_PAIRING_SEAT_INITIATED,
	}
	
	public static class ServiceInfo
	{
		private String serviceName;
		private ServiceState serviceState;
		private List<ServiceCapability> capabilities = new ArrayList<>();
		
		public ServiceInfo()
		{}
		
		protected void setServiceName(String serviceName)
		{
			this.serviceName = serviceName;
		}

		protected void setServiceState(ServiceState serviceState)
		{
			this.serviceState = serviceState;
		}
		
		public String getServiceName()
		{
			return serviceName;
		}
		
		public ServiceState getServiceState()
		{
			return serviceState;
		}
		
		public List<ServiceCapability> getServiceCapability()
		{
			return capabilities;
		}
		
		/**
		 * Create a ServiceInfo object out of a JSONObject
		 * 
		 * @param serviceJson object to parse
		 */
		public ServiceInfo(JSONObject serviceJson)
		{
			try
			{
				/* Check for the serviceName */
				if (serviceJson.has("name") && !serviceJson.isNull("name") && !serviceJson.getString("name").equals(""))
					serviceName = serviceJson.getString("name");
				else
					serviceName = "data_error";
				
				/* Check for the service state */
				if (serviceJson.has("state") && !serviceJson.isNull("state") && !serviceJson.getString("state").equals(""))
				{
					String serviceStateStr = serviceJson.getString("state");
					if (serviceStateStr.equalsIgnoreCase("UNKNOWN"))
						serviceState = ServiceState.UNKNOWN;
					else if (serviceStateStr.equalsIgnoreCase("ENABLED"))
						serviceState = ServiceState.ENABLED;
					else if (serviceStateStr.equalsIgnoreCase("DISABLED"))
						serviceState = ServiceState.DISABLED;
					else if (serviceStateStr.equalsIgnoreCase("NOT_AVAILABLE"))
						serviceState = ServiceState.NOT_AVAILABLE;
					else
						serviceState = null;
				}
				
				/* Check for the service capability */
				if (serviceJson.has("capability") && !serviceJson.isNull("capability") && serviceJson.getJSONArray("capability").length() > 0)
				{
					JSONArray arr = serviceJson.getJSONArray("capability");
					for (int i = 0; i < arr.length(); i++) 
					{
						String capability = arr.getString(i);
						if (capability.equalsIgnoreCase("fromped"))
							capabilities.add(ServiceCapability.WIFI_PAIRING_PED_INITIATED);
						else if (capability.equalsIgnoreCase("fromseat"))
							capabilities.add(ServiceCapability.WIFI_PAIRING_SEAT_INITIATED);
					}
				}
			}
			catch (JSONException e)
			{
				e.printStackTrace();
				Log.e(TAG, "ServiceInfo() error: " + e.toString());
			}
		}

		@Override
		public String toString()
		{
			return "ServiceInfo{"
					+ "serviceName=" + this.serviceName + " , "
					+ "serviceState=" + this.serviceState.toString()
					+ "}";
		}

		@Override
		public boolean equals(Object o)
		{
			if (o instanceof ServiceInfo)
			{
				ServiceInfo info = (ServiceInfo)o;
				return this.serviceName.equals(info.serviceName);
			}
			return false;
		}

		@Override
		public int hashCode()
		{
			return this.serviceName.hashCode();
		}
		
	}

	private ServiceDiscoveryV1(final Context connectContext, final ServiceDiscoveryListReadyListener serviceDiscoveryListReadyListener) 
	{
		Log.v(TAG, "create ServiceDiscoveryV1");
		client = new ServiceDiscoveryClient(connectContext, serviceDiscoveryListReadyListener);
	}
		
	/**
	 * This method will try to initialize the Service Discovery Service.
	 *
	 * @param connectContext Application's context
	 * @param cb Callback that's used by the initService function. See {@link IInFlightCallback}
	 * @param inFlight InFlight instance used for the compatibility check; a new one is created if null
	 */
	public static void initService(final Context connectContext, final IInFlightCallback cb, InFlight inFlight)
	{
		final String serviceName = InFlightServices.SERVICE_DISCOVERY_V1_SERVICE.getServiceName();
		
		if (inFlight == null)
			inFlight =  new InFlight();
		
		if (!inFlight.checkCompatibility(connectContext, serviceName, ServiceDiscoveryV1.SDK_VERSION, cb)) 
			return;
		
			instance = new ServiceDiscoveryV1(connectContext.getApplicationContext(), new ServiceDiscoveryListReadyListener()
			{
	
				@Override
				public void onServiceDiscovered()
				{
					if (cb != null)
						cb.onInitServiceComplete(instance, serviceName);
					instance = null;
				}
				
				@Override
				public void onServiceDiscoveryError()
				{
					if (cb != null)
						cb.onInitServiceFailed(serviceName, InFlight.Error.ERROR_SERVICE_UNAVAILABLE);
					instance = null;
				}
			});
	}
	
	@Override
	protected void finalize() throws Throwable
	{
		super.finalize();
		
		Log.v(TAG, "finalize()");
		
		if (client != null)
			client.release();
	}

	/**
	 * Method used to get the list of available services.<br>
	 * A service can be in one of four different states:
	 * <li>{@link ServiceState#UNKNOWN UNKNOWN}</li>
	 * <li>{@link ServiceState#ENABLED ENABLED}</li>
	 * <li>{@link ServiceState#DISABLED DISABLED}</li>
	 * <li>{@link ServiceState#NOT_AVAILABLE NOT_AVAILABLE}</li>
	 *
	 * @return Returns a list of available services
	 */
	public List<ServiceInfo> getAvailableServices()
	{
		return client.getAvailableServices();
	}
	
	/**
	 * Method used to get the state of a particular service, using the service name
	 * @param serviceName Name of the service to retrieve
	 * 
	 * @return Returns the service state
	 * @throws ServiceDiscoveryInvalidServiceNameException if the service name is invalid
	 */
	public ServiceState getServiceState(String serviceName) throws ServiceDiscoveryInvalidServiceNameException
	{
		return client.getServiceState(serviceName);
	}

	/**
	 * Method used to determine if the server is available, or not.
	 * 
	 * @return Returns the server status
	 */
	public boolean isServerAvailable()
	{
		return client.isServerAvailable();
	}
	
	/**
	 * Adds a callback when a service state changes.
	 *
	 * @param serviceStateChangedListener Listener used to monitor Service state changes
	 */
	public void setServiceStateChangedListener(ServiceStateChangedListener serviceStateChangedListener)
	{		
		client.setServiceStateChangedListener(serviceStateChangedListener);
	}
	
	/**
	 * Adds a callback when a service discovery list changes.
	 *
	 * @param serviceDiscoveryListChangedListener Listener used to monitor when there is a change in the service list.
	 */
	public void setServiceDiscoveryListChangedListener(ServiceDiscoveryListChangedListener serviceDiscoveryListChangedListener)
	{
		client.setServiceDiscoveryListChangedListener(serviceDiscoveryListChangedListener);
	}
	
	/**
	 * Adds a callback when the server status changes.
	 *
	 * @param serverStatusChangedListener Listener used to monitor server status
	 */
	public void setServerStatusChangedListener(ServerStatusChangedListener serverStatusChangedListener)
	{
		client.setServerStatusChangedListener(serverStatusChangedListener);
	}
	
	/**
	 * Method used to determine whether the server is available, or not.
	 *
	 * @param cb Used to receive the server status through the cb
	 */
	public static void getServerStatus(ServerStatusCallback cb)
	{
		ServiceDiscoveryClient.getServerStatus(cb);
	}
}
