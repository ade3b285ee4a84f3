package io.realm;

/** Accessors of the persisted fields of DbMMBMealMMBContents, implemented by the model class and its proxy. */
public interface com_jallenex_cxmobile_service_booking_dataModel_realmObject_DbMMBMealMMBContentsRealmProxyInterface {
    String realmGet$cancelMsg();
    void realmSet$cancelMsg(String value);
    String realmGet$closedWarning();
    void realmSet$closedWarning(String value);
    String realmGet$interlineWarning();
    void realmSet$interlineWarning(String value);
    String realmGet$rejectedWarning();
    void realmSet$rejectedWarning(String value);
    String realmGet$successMsg();
    void realmSet$successMsg(String value);
    String realmGet$technicalErrorDescription();
    void realmSet$technicalErrorDescription(String value);
}
