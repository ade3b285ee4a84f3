/*
 * Pairs an integer code, taken from the constructor's callbackPort argument, with an EventType;
 * the no-argument constructor leaves the code 0 and the type null.
 */
package aero.panasonic.inflight.services.ifeservice;

final class EventSubscription
{
    public EventSubscription(int callbackPort, EventType type)
    {
        this.code = callbackPort;
        this.type = type;
    }

    public EventSubscription()
    {

    }

    private int code;
    private EventType type;

    public final EventType getType()
    {
        return type;
    }

    public final int getCode()
    {
        return this.code;
    }

}
