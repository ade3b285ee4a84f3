/*
 * A TimerTask whose every run calls heartbeatCheck on the SeatContextHolder passed to its
 * constructor.
 */
package aero.panasonic.inflight.services.ifeservice;

import java.util.TimerTask;

final class PeriodicTimerTask extends TimerTask
{
    private SeatContextHolder owner;

    PeriodicTimerTask(SeatContextHolder proxy)
    {
        this.owner = proxy;
    }

    @Override
    public final void run()
    {
        owner.heartbeatCheck();
    }
}
