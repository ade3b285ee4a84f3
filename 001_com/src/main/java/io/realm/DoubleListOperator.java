/*
 * Adapts a managed list of Double values: c lets null or any Number through, so an Integer or a
 * Long is accepted. Each write converts the value with doubleValue before passing it to osList,
 * and a reads the element back and casts it to Double.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class DoubleListOperator extends ManagedListOperator<Double> {
    DoubleListOperator(BaseRealm realm, OsList osList, Class<Double> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    protected void c(Object value) {
        if (value == null) {
            return;
        }
        if (!(value instanceof Number)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.lang.Number",
                    value.getClass().getName()));
        }
    }

    @Override
    protected void d(int location, Object object) {
        // Example: an Integer 3 is stored as 3.0.
        osList.b(location, ((Number) object).doubleValue());
    }

    @Override
    public void b(Object value) {
        osList.a(((Number) value).doubleValue());
    }

    @Override
    public void b(int location, Object value) {
        osList.a(location, ((Number) value).doubleValue());
    }

    @Override
    public Double a(int location) {
        return (Double) osList.d(location);
    }
}
