package flexlayout;

/**
 * The host's handler for a container's events. The container only keeps it for the host.
 */
public interface EventHandler {
}
