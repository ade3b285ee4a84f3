/*
 * Stand-in for Realm's io.realm.RealmQuery: conditions on the fields of one class, evaluated over
 * its table.
 */
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final String className;
    private final List<Predicate<Row>> conditions = new ArrayList<>();
    private Comparator<Row> order;
    private boolean negateNext;

    RealmQuery(BaseRealm realm, Class<E> clazz, String className) {
        this.realm = realm;
        this.clazz = clazz;
        this.className = className;
    }

    @SuppressWarnings("unchecked")
    Table table() {
        return className != null ? realm.getSchema().getTable(className) : realm.getSchema().getTable((Class<? extends RealmModel>) clazz);
    }

    private long column(String fieldName) {
        long c = table().getColumnKey(fieldName);
        if (c == Table.NO_MATCH) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + table().getClassName() + "'.");
        }
        return c;
    }

    private static Object normalize(Object value) {
        return value instanceof Integer || value instanceof Short || value instanceof Byte ? (Object) ((Number) value).longValue() : value;
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        long c = column(fieldName);
        Predicate<Object> t = negateNext ? test.negate() : test;
        negateNext = false;
        conditions.add(row -> t.test(row.getTable().getRaw(c, row.getIndex())));
        return this;
    }

    /** Negates the condition that follows. */
    public RealmQuery<E> not() {
        negateNext = !negateNext;
        return this;
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        List<String> list = values == null ? new ArrayList<>() : java.util.Arrays.asList(values);
        return where(fieldName, list::contains);
    }

    public RealmQuery<E> equalTo(String fieldName, java.util.Date value) { return where(fieldName, v -> Objects.equals(v, value)); }

    public RealmQuery<E> equalTo(String fieldName, String value) { return where(fieldName, v -> Objects.equals(v, value)); }
    public RealmQuery<E> equalTo(String fieldName, Integer value) { return where(fieldName, v -> Objects.equals(v, normalize(value))); }
    public RealmQuery<E> equalTo(String fieldName, Long value) { return where(fieldName, v -> Objects.equals(v, value)); }
    public RealmQuery<E> equalTo(String fieldName, Boolean value) { return where(fieldName, v -> Objects.equals(v, value)); }
    public RealmQuery<E> a(String fieldName, String value) { return equalTo(fieldName, value); }
    public RealmQuery<E> a(String fieldName, Integer value) { return equalTo(fieldName, value); }
    public RealmQuery<E> a(String fieldName, Long value) { return equalTo(fieldName, value); }
    public RealmQuery<E> a(String fieldName, Boolean value) { return equalTo(fieldName, value); }
    public RealmQuery<E> notEqualTo(String fieldName, String value) { return where(fieldName, v -> !Objects.equals(v, value)); }
    public RealmQuery<E> isNull(String fieldName) { return where(fieldName, Objects::isNull); }
    public RealmQuery<E> isNotNull(String fieldName) { return where(fieldName, Objects::nonNull); }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        long c = column(fieldName);
        Comparator<Row> cmp = Comparator.comparing(row -> (Comparable<Object>) row.getTable().getRaw(c, row.getIndex()),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sortOrder == Sort.DESCENDING ? cmp.reversed() : cmp;
        return this;
    }

    public RealmQuery<E> a(String fieldName, Sort sortOrder) {
        return sort(fieldName, sortOrder);
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** The keys of the matching rows, in table order or sorted. */
    List<Long> keys() {
        realm.checkIfValid();
        Table t = table();
        List<Row> rows = new ArrayList<>();
        for (Long key : t.rowKeys()) {
            Row row = t.getUncheckedRow(key);
            boolean match = true;
            for (Predicate<Row> p : conditions) {
                if (!p.test(row)) {
                    match = false;
                    break;
                }
            }
            if (match) rows.add(row);
        }
        if (order != null) rows.sort(order);
        List<Long> keys = new ArrayList<>();
        for (Row r : rows) keys.add(r.getIndex());
        return keys;
    }

    public long count() {
        return keys().size();
    }

    public long b() {
        return count();
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this, clazz, className);
    }

    public RealmResults<E> c() {
        return findAll();
    }

    /**
     * Runs the query at once on the calling thread, so the results come back already loaded,
     * unlike Realm, whose findAllAsync runs the query in the background and returns results that
     * are not loaded yet.
     */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        List<Long> keys = keys();
        if (keys.isEmpty()) return null;
        return (E) realm.get((Class<? extends RealmModel>) clazz, className, keys.get(0));
    }

    public E d() {
        return findFirst();
    }
}
