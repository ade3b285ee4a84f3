package io.realm;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMandatoryContactEmail;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMandatoryContactPhone;

/** Accessors of the persisted fields of DbBookingPassengerContactInfo, implemented by the model class and its proxy. */
public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbBookingPassengerContactInfoRealmProxyInterface {
    DbMandatoryContactEmail realmGet$email();
    void realmSet$email(DbMandatoryContactEmail value);
    DbMandatoryContactPhone realmGet$phone();
    void realmSet$phone(DbMandatoryContactPhone value);
}
