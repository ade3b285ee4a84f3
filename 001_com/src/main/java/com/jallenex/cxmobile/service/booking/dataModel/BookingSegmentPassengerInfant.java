/*
 * Holds the data for one infant on a booking segment: identity strings, a parentId link, meal and
 * baggage data, and a nested set of three display flags. Every member is a plain getter or setter
 * with no checks, so any field may be null until it is set, and each setter stores the reference
 * it is given. The class and its nested type are Serializable, and Java serialization of a whole
 * instance succeeds only if every non-null object field's type is serializable too.
 */
package com.jallenex.cxmobile.service.booking.dataModel;

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentBaggageAllowance;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.SeatMealBaggage;
import java.io.Serializable;
import java.util.List;

public class BookingSegmentPassengerInfant implements Serializable {
    private String passengerId;
    private String givenName;
    private String familyName;
    private String displayName;
    /**
     * Holds another passenger's id as a plain string rather than an object reference, so the
     * caller has to look up the parent.
     */
    private String parentId;
    private List<BookingSegmentMealSelection> mealSelections;
    private BookingSegmentBaggageAllowance baggageAllowance;

    public BookingSegmentMeal getMeal() {
        return meal;
    }

    public void setMeal(BookingSegmentMeal meal) {
        this.meal = meal;
    }

    /**
     * Declared after its accessors, which Java allows anywhere in the class body, so its position
     * has no effect.
     */
    private BookingSegmentMeal meal;

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public List<BookingSegmentMealSelection> getMealSelections() {
        return mealSelections;
    }

    public void setMealSelections(List<BookingSegmentMealSelection> mealSelections) {
        this.mealSelections = mealSelections;
    }

    public BookingSegmentBaggageAllowance getBaggageAllowance() {
        return baggageAllowance;
    }

    public void setBaggageAllowance(BookingSegmentBaggageAllowance baggageAllowance) {
        this.baggageAllowance = baggageAllowance;
    }

    /**
     * The type name here resolves to the nested SeatMealBaggage class below, because a member
     * class shadows a single-type import with the same simple name.
     */
    private SeatMealBaggage seatMealBaggage;

    public SeatMealBaggage getSeatMealBaggage() {
        return seatMealBaggage;
    }

    public void setSeatMealBaggage(SeatMealBaggage seatMealBaggage) {
        this.seatMealBaggage = seatMealBaggage;
    }

    /**
     * Static, so an instance holds no reference to an enclosing infant and can be serialized or
     * passed around on its own. All three flags start false until their setters run.
     */
    public static class SeatMealBaggage implements Serializable {
        private boolean isDisplaySeat;
        private boolean isDisplayMeal;
        private boolean isDisplayBaggage;

        public boolean isDisplaySeat() {
            return isDisplaySeat;
        }

        public void setDisplaySeat (boolean displaySeat) {
            isDisplaySeat = displaySeat;
        }

        public boolean isDisplayMeal() {
            return isDisplayMeal;
        }

        public void setDisplayMeal (boolean displayMeal) {
            isDisplayMeal = displayMeal;
        }

        public boolean isDisplayBaggage() {
            return isDisplayBaggage;
        }

        public void setDisplayBaggage (boolean displayBaggage) {
            isDisplayBaggage = displayBaggage;
        }
    }
}
