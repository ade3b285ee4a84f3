package com.jallenex.mobile.module.viewBooking.dataModel;

import java.io.Serializable;
import java.util.List;

/**
 * The manage-booking ancillary cart (the cart service's answer read into the booking's own
 * model): the baggage, seat and lounge parts, the currency and the total prices.
 */
public class MmbAncCartModel implements Serializable {
    private MmbAncBaggage baggage;
    private MmbAncSeat seat;
    private MmbAncLounge lounge;
    private String currency;
    private String totalPrice;
    private Double seatTotalPrice;

    public MmbAncBaggage getBaggage() {
        return baggage;
    }

    public void setBaggage(MmbAncBaggage baggage) {
        this.baggage = baggage;
    }

    public MmbAncSeat getSeat() {
        return seat;
    }

    public void setSeat(MmbAncSeat seat) {
        this.seat = seat;
    }

    public MmbAncLounge getLounge() {
        return lounge;
    }

    public void setLounge(MmbAncLounge lounge) {
        this.lounge = lounge;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Double getSeatTotalPrice() {
        return seatTotalPrice;
    }

    public void setSeatTotalPrice(Double seatTotalPrice) {
        this.seatTotalPrice = seatTotalPrice;
    }

    /**
     * The seat total is the sum of the seats chosen in the cart, and the cart total adds the
     * baggage chosen to it; an amount that cannot be read counts as zero.
     */
    public void updateCartTotalPrice() {
        double seatTotal = seat != null ? sumOf(seat.getJourneys()) : 0.0d;
        double baggageTotal = baggage != null ? sumOf(baggage.getJourneys()) : 0.0d;
        seatTotalPrice = seatTotal;
        totalPrice = String.valueOf(seatTotal + baggageTotal);
    }

    private static double sumOf(List<MmbAncJourney> journeys) {
        double total = 0.0d;
        if (journeys != null) {
            for (MmbAncJourney journey : journeys) {
                for (MmbAncPassenger passenger : journey.getPassengers()) {
                    MmbAncProduct productItem = passenger.getProductItem();
                    if (productItem != null && productItem.getAmount() != null) {
                        try {
                            total += Double.parseDouble(productItem.getAmount());
                        } catch (NumberFormatException e) {
                            // not a number: adds nothing
                        }
                    }
                }
            }
        }
        return total;
    }
}
