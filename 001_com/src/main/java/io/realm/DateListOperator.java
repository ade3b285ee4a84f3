/*
 * Adapts a managed list of Date values: c lets null or a Date through and rejects anything else
 * with an IllegalArgumentException naming both types. The writes cast the value to Date and pass
 * it to osList, either at a position or with no position, and a reads the element at a position
 * back as a Date.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

final class DateListOperator extends ManagedListOperator<Date> {
    DateListOperator(BaseRealm realm, OsList osList, Class<Date> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    protected void c(Object value) {
        if (value == null) {
            return;
        }
        if (!(value instanceof Date)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.util.Date",
                    value.getClass().getName()));
        }
    }

    @Override
    protected void d(int location, Object object) {
        osList.b(location, (Date) object);
    }

    @Override
    public void b(Object value) {
        osList.a((Date) value);
    }

    @Override
    public void b(int location, Object value) {
        osList.a(location, (Date) value);
    }

    @Override
    public Date a(int location) {
        return (Date) osList.d(location);
    }
}
