package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceType;

import java.util.HashMap;
import java.util.Map;

/**
 * Component Registry Class
 * <p/>
 * This class will add specific request managers.
 * By this the other modules can get these request managers to make the respective requests.
 */
class ComponentRegistry {
	private static String TAG = "e";
	private static ComponentRegistry instance = null;
	/**
	 * Only instance creation takes this lock; the components map is read and written without it.
	 */
	private static volatile Object lock = new Object();

	private Map<ServiceType, Object> components = new HashMap<>();

	protected ComponentRegistry() {
	}

	public static ComponentRegistry getInstance() {
		synchronized (lock) {
			if (ComponentRegistry.instance == null) {
				ComponentRegistry.instance = new ComponentRegistry();
			}
		}
		return ComponentRegistry.instance;
	}

	public final void removeComponent(ServiceType type) {
		// Every registration takes a RequestQueueManager, so the cast holds. Removing an
		// unregistered type does nothing.
		RequestQueueManager component = (RequestQueueManager) components.remove(type);
		if (component != null) {
			component.release();
		}

	}

	public final Object getComponent(final ServiceType type) {
		return components.get(type);
	}

	public final void registerComponent2(final ServiceType type, final RequestQueueManager componentObject) {
		Log.v(TAG, "registerComponent() " + type.name());
		// A second registration for the same type replaces the first without releasing it.
		components.put(type, componentObject);
	}
}
