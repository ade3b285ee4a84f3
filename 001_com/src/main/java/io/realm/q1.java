package io.realm;

/**
 * A single String accessor pair for ticketInfo.
 */
public interface q1 {

    public String realmGet$ticketInfo();
    public void realmSet$ticketInfo(String ticketInfo);
}
