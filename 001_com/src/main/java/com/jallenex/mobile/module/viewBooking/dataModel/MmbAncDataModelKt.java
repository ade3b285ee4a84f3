package com.jallenex.mobile.module.viewBooking.dataModel;

import java.util.List;

import kotlin.Metadata;
import kotlin.text.StringsKt;

@Metadata(d1 = "\0\u0010\n\0\n\u0002\u0010\u0006\n\u0002\u0010!\n\u0002\u0018\u0002\n\0\u001a\u0012\u0010\0\u001a\u00020\u0001*\n\u0012\u0004\u0012\u00020\u0003\u0018\u00010\u0002\u00a8\u0006\u0004", d2 = {"getTotalPrice", "", "", "Lcom/jallenex/mobile/module/viewBooking/dataModel/MmbAncJourney;", "app_prodRelease"}, mv = {1, 1, 15})
public final class MmbAncDataModelKt {
    public static final double getTotalPrice(List<MmbAncJourney> journeys) {
        double total = 0.0d;
        if (journeys != null) {
            for (MmbAncJourney mmbAncJourney : journeys) {
                for (MmbAncPassenger passenger : mmbAncJourney.getPassengers()) {
                    MmbAncProduct productItem = passenger.getProductItem();
                    if (productItem != null) {
                        // amounts that cannot be parsed count as zero
                        Double amount = StringsKt.toDoubleOrNull(productItem.getAmount());
                        total += amount != null ? amount.doubleValue() : 0.0d;
                    }
                }
            }
        }
        return total;
    }
}
