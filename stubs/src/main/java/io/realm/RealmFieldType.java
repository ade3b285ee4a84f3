/*
 * Stand-in for Realm's io.realm.RealmFieldType: the types a Realm column can hold.
 */
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, BINARY, DATE, FLOAT, DOUBLE, OBJECT, LIST, LINKING_OBJECTS,
    INTEGER_LIST, BOOLEAN_LIST, STRING_LIST, BINARY_LIST, DATE_LIST, FLOAT_LIST, DOUBLE_LIST;

    /** The list type that holds values of the given element type. */
    static RealmFieldType listOf(RealmFieldType element) {
        switch (element) {
            case INTEGER: return INTEGER_LIST;
            case BOOLEAN: return BOOLEAN_LIST;
            case STRING: return STRING_LIST;
            case BINARY: return BINARY_LIST;
            case DATE: return DATE_LIST;
            case FLOAT: return FLOAT_LIST;
            case DOUBLE: return DOUBLE_LIST;
            default: return LIST;
        }
    }
}
