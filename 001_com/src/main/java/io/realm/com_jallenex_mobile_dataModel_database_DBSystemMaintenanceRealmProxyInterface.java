/*
 * Realm accessors for a system maintenance notice. It holds string id, title, msg, locale and
 * timeZone columns, a Date lastUpdatedTimestamp next to a separate preformatted time string, and
 * two primitive boolean flags, newMessage and read.
 */
package io.realm;

import java.util.Date;

public interface com_jallenex_mobile_dataModel_database_DBSystemMaintenanceRealmProxyInterface {
    String realmGet$id();
    void   realmSet$id(String value);
    String realmGet$title();
    void   realmSet$title(String value);
    String realmGet$msg();
    void   realmSet$msg(String value);
    String realmGet$locale();
    void   realmSet$locale(String value);
    Date   realmGet$lastUpdatedTimestamp();
    void   realmSet$lastUpdatedTimestamp(Date value);
    String realmGet$formattedLastUpdatedTime();
    void   realmSet$formattedLastUpdatedTime(String value);
    String realmGet$timeZone();
    void   realmSet$timeZone(String value);
    boolean realmGet$newMessage();
    void    realmSet$newMessage(boolean value);
    boolean realmGet$read();
    void    realmSet$read(boolean value);
}
