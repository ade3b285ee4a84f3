/*
 * Stand-in for Realm's io.realm.internal.OsObjectSchemaInfo: the properties of one model class, in
 * the order of their column keys.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OsObjectSchemaInfo {
    private final String className;
    private final List<Property> properties;

    OsObjectSchemaInfo(String className, List<Property> properties) {
        this.className = className;
        this.properties = properties;
        // Column keys here are simply list positions from zero upward, unlike Realm, where the
        // storage engine assigns opaque column keys.
        for (int i = 0; i < properties.size(); i++) properties.get(i).columnKey = i;
    }

    public String getClassName() { return className; }

    public List<Property> properties() { return Collections.unmodifiableList(properties); }

    public Property getProperty(String name) {
        for (Property p : properties) {
            if (p.getName().equals(name)) return p;
        }
        throw new IllegalStateException("Property '" + name + "' cannot be found in class '" + className + "'");
    }

    public Property a(String name) { return getProperty(name); }

    /** The highest column key plus one. */
    public long getMaxColumnIndex() { return properties.size(); }

    public long a() { return getMaxColumnIndex(); }

    public static class Builder {
        private final String className;
        private final List<Property> properties = new ArrayList<>();

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
        }

        /** The form that names an alias (public name) first; aliases are not kept here. */
        public Builder(String publicName, String className, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            // The embedded flag is dropped as well, unlike Realm, whose builder records it for the
            // class.
            this(className, persistedPropertyCapacity, computedPropertyCapacity);
        }

        public Builder addPersistedProperty(String publicName, String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            // The public name is discarded, so only the internal name can find the property,
            // unlike Realm, whose builder keeps both names.
            return addPersistedProperty(name, type, isPrimaryKey, isIndexed, isRequired);
        }

        public Builder addPersistedLinkProperty(String publicName, String name, RealmFieldType type, String linkedClassName) {
            return addPersistedLinkProperty(name, type, linkedClassName);
        }

        public Builder addPersistedValueListProperty(String publicName, String name, RealmFieldType type, boolean isRequired) {
            return addPersistedValueListProperty(name, type, isRequired);
        }

        Builder add(Property p) {
            properties.add(p);
            return this;
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return add(new Property(name, type, isPrimaryKey, isIndexed, isRequired, ""));
        }

        public Builder a(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return addPersistedProperty(name, type, isPrimaryKey, isIndexed, isRequired);
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            return add(new Property(name, type, false, false, false, linkedClassName));
        }

        public Builder a(String name, RealmFieldType type, String linkedClassName) {
            return addPersistedLinkProperty(name, type, linkedClassName);
        }

        public Builder addPersistedValueListProperty(String name, RealmFieldType type, boolean isRequired) {
            return add(new Property(name, type, false, false, isRequired, ""));
        }

        public Builder a(String name, RealmFieldType type, boolean isRequired) {
            return addPersistedValueListProperty(name, type, isRequired);
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, properties);
        }

        public OsObjectSchemaInfo a() {
            return build();
        }
    }
}
