package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * List operator for Float elements. Any Number is accepted and narrowed with floatValue, so a
 * Double 0.1 is stored as the nearest float and 1e40 becomes Infinity.
 */
final class FloatListOperator extends ManagedListOperator<Float> {
    FloatListOperator(BaseRealm baseRealm, OsList osList, Class<Float> elementClass) {
        super(baseRealm, osList, elementClass);
    }

    // add a value at the end of the list. The value has to be a number.
    @Override
    public void b(Object value) {
        //noinspection ConstantConditions
        osList.a(((Number) value).floatValue());
    }

    /**
     * Null passes this check. Any other value that is not a Number is rejected before it reaches
     * the list.
     */
    @Override
    protected void c(Object value) {
        if (value == null) {
            return;
        }

        if (!(value instanceof Number)) {
            throw new IllegalArgumentException(
                    String.format(Locale.ENGLISH, "Unacceptable value type. " +
                                    "Acceptable: %1$s, actual: %2$s .",
                            Number.class.getName(),
                            value.getClass().getName()));
        }
    }

    // set a value at the given index
    @Override
    protected void d(int pos, Object value) {
        //noinspection ConstantConditions
        osList.b(pos, ((Number) value).floatValue());
    }

    @Override
    public Float a(int pos) {
        return (Float) osList.d(pos);
    }

    // insert a value at the given index, the value has to be a number.
    @Override
    public void b(int pos, Object value) {
        //noinspection ConstantConditions
        osList.a(pos, ((Number) value).floatValue());
    }
}
