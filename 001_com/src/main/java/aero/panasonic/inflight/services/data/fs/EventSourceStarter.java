/*
 * Creates a fresh EventSource on the manager, makes the manager its listener, and runs its
 * runnable on the manager's executor, both for the first start and for each restart.
 */
package aero.panasonic.inflight.services.data.fs;

import aero.panasonic.inflight.services.data.fs.event.EventSource;

final class EventSourceStarter implements Runnable {

    private FileServerEventManager manager;

    EventSourceStarter(FileServerEventManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        manager.eventSource = new EventSource();
        manager.eventSource.setListener(manager);
        manager.executor.execute(manager.eventSource.getRunnable());
    }
}
