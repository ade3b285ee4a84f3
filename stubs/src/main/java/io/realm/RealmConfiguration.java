/*
 * Stand-in for Realm's io.realm.RealmConfiguration: which file a Realm opens, its schema version,
 * migration, key and modules. A module's mediator is the class io.realm.<Module>Mediator.
 */
package io.realm;

import io.realm.internal.RealmProxyMediator;
import io.realm.internal.modules.CompositeMediator;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";
    static File defaultDirectory;

    private final File realmDirectory;
    private final String realmFileName;
    private final String canonicalPath;
    private final byte[] key;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final boolean deleteRealmIfMigrationNeeded;
    private final Set<Object> modules;
    private RealmProxyMediator schemaMediator;

    RealmConfiguration(Builder b) {
        // The missing-init check runs only when build() calls this constructor, whereas Realm's
        // own Builder() constructor already throws it when Realm.init has not run.
        this.realmDirectory = b.directory != null ? b.directory : defaultDirectory;
        if (realmDirectory == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        this.realmFileName = b.fileName;
        // getAbsolutePath does not resolve '..' or symbolic links, unlike the canonical path Realm
        // keeps, so two spellings of one file give unequal paths and unequal configurations in
        // this stub.
        this.canonicalPath = new File(realmDirectory, realmFileName).getAbsolutePath();
        this.key = b.key;
        this.schemaVersion = b.schemaVersion;
        this.migration = b.migration;
        this.deleteRealmIfMigrationNeeded = b.deleteRealmIfMigrationNeeded;
        this.modules = new LinkedHashSet<>(b.modules);
    }

    public File getRealmDirectory() { return realmDirectory; }
    public String getRealmFileName() { return realmFileName; }
    public String getPath() { return canonicalPath; }
    public String g() { return getPath(); }
    public byte[] getEncryptionKey() { return key == null ? null : Arrays.copyOf(key, key.length); }
    public long getSchemaVersion() { return schemaVersion; }
    public RealmMigration getMigration() { return migration; }
    public boolean shouldDeleteRealmIfMigrationNeeded() { return deleteRealmIfMigrationNeeded; }
    public Set<Object> getModules() { return modules; }

    /** The mediator of the configured modules (one, or a composite of several). */
    public synchronized RealmProxyMediator getSchemaMediator() {
        if (schemaMediator == null) {
            List<RealmProxyMediator> mediators = new ArrayList<>();
            for (Object module : modules) {
                mediators.add(mediatorOf(module.getClass().getSimpleName()));
            }
            // With no modules given, getModules() stays empty and only the mediator falls back to
            // DefaultRealmModule, while Realm's Builder puts the default module into the set
            // itself, so getModules() is not empty there.
            if (mediators.isEmpty()) {
                mediators.add(mediatorOf("DefaultRealmModule"));
            }
            schemaMediator = mediators.size() == 1 ? mediators.get(0) : new CompositeMediator(mediators);
        }
        return schemaMediator;
    }

    private static RealmProxyMediator mediatorOf(String moduleSimpleName) {
        String name = "io.realm." + moduleSimpleName + "Mediator";
        try {
            Constructor<?> c = Class.forName(name).getDeclaredConstructor();
            c.setAccessible(true);
            return (RealmProxyMediator) c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException("Could not find " + name, e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RealmConfiguration)) return false;
        RealmConfiguration that = (RealmConfiguration) o;
        return schemaVersion == that.schemaVersion && deleteRealmIfMigrationNeeded == that.deleteRealmIfMigrationNeeded
                && canonicalPath.equals(that.canonicalPath) && Arrays.equals(key, that.key)
                && (migration == null ? that.migration == null : migration.equals(that.migration))
                && modulesKey().equals(that.modulesKey());
    }

    private List<Class<?>> modulesKey() {
        List<Class<?>> classes = new ArrayList<>();
        for (Object m : modules) classes.add(m.getClass());
        return classes;
    }

    @Override
    public int hashCode() {
        return canonicalPath.hashCode() * 31 + (int) schemaVersion;
    }

    public static class Builder {
        private File directory;
        private String fileName = DEFAULT_REALM_NAME;
        private byte[] key;
        private long schemaVersion;
        private RealmMigration migration;
        private boolean deleteRealmIfMigrationNeeded;
        private final List<Object> modules = new ArrayList<>();

        public Builder() {
        }

        public Builder directory(File directory) {
            this.directory = directory;
            return this;
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        public Builder a(String filename) {
            return name(filename);
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null || key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes.");
            }
            this.key = Arrays.copyOf(key, key.length);
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher.");
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder b() {
            return deleteRealmIfMigrationNeeded();
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            addModule(baseModule);
            if (additionalModules != null) {
                for (Object m : additionalModules) addModule(m);
            }
            return this;
        }

        private void addModule(Object module) {
            if (module != null) {
                if (!module.getClass().isAnnotationPresent(io.realm.annotations.RealmModule.class)) {
                    throw new IllegalArgumentException(module.getClass().getCanonicalName() + " is not a RealmModule. Add @RealmModule to the class definition.");
                }
                modules.add(module);
            }
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
