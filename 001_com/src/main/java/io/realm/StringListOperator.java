package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * List operator for String elements. Values are cast to String rather than converted, unlike the
 * Float operator, which narrows any Number.
 */
final class StringListOperator extends ManagedListOperator<String> {
    StringListOperator(BaseRealm baseRealm, OsList osList, Class<String> elementClass) {
        super(baseRealm, osList, elementClass);
    }

    // add a value at the end of the list. Only Strings are accepted.
    @Override
    public void b(Object value) {
        //noinspection ConstantConditions
        osList.a((String) value);
    }

    /**
     * Null is allowed through. Any other non-String value, such as an Integer 5, is rejected with
     * both class names in the message.
     */
    @Override
    protected void c(Object value) {
        if (value == null) {
            return;
        }

        if (!(value instanceof String)) {
            throw new IllegalArgumentException(
                    String.format(Locale.ENGLISH, "Unacceptable value type. " +
                                    "Acceptable: %1$s, actual: %2$s .",
                            String.class.getName(),
                            value.getClass().getName()));
        }
    }

    // set a value at the given index
    @Override
    protected void d(int pos, Object value) {
        //noinspection ConstantConditions
        osList.b(pos, (String) value);
    }

    @Override
    public String a(int pos) {
        return (String) osList.d(pos);
    }

    // insert a value at the given index, the value has to be a String.
    @Override
    public void b(int pos, Object value) {
        //noinspection ConstantConditions
        osList.a(pos, (String) value);
    }
}
