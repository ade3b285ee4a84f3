/*
 * Chooses and installs the app's Realm configuration, moving an unencrypted database into an
 * encrypted file when a key is available. It also runs transactions and converts
 * recent-destination records. setDefaultConfig sends the stored key, or a freshly reset one, into
 * openRealm, which reads the encrypted file's schema version to decide whether to copy the plain
 * file across first. With no key at all it falls back to the unencrypted default config.
 * migrateIfNeeded repeats that choice only when the current default differs from the encrypted
 * config for the stored key.
 */
package com.jallenex.mobile.utils;

import android.content.Context;

import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingRealmModule;
import com.jallenex.mobile.base.ResultCallback;
import com.jallenex.mobile.dataModel.bookingPanel.BookingPanelAirportModel;
import com.jallenex.mobile.dataModel.common.PortSelectionModel;
import com.jallenex.mobile.dataModel.database.DbRecentDestinationListModel;
import com.jallenex.mobile.dataModel.database.DbRecentDestinationModel;
import com.orhanobut.logger.Logger;

import app.network.util.BookingRealmMigration;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.exceptions.RealmFileException;
import io.realm.internal.IOException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RealmManager {

    public static final String ENCRYPTION_FILE_PREFIX = "encrypted_";
    public static final String REALM_FILE_NAME = "default.realm";
    /**
     * Returned by deleteEncryptedRealm on failure, while success is reported as -1, so callers
     * should compare against this constant.
     */
    public static final int ERROR_DELETE_ENCRYPTED = 0;
    /**
     * Every config that sets a schema version uses this value, so the plain and the encrypted
     * files are opened at the same version.
     */
    private static final int TARGET_SCHEMA_VERSION = 7;

    /**
     * Opens a default instance and closes it in both the success and the error callback, so the
     * instance stays open until the async transaction finishes; callback may be null.
     */
    public static void executeTransactionAsync(Realm.Transaction transaction, ResultCallback callback) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(transaction, () -> {
            if (callback != null) {
                callback.onSuccess();
            }
            realm.close();
        }, (error) -> {
            if (callback != null) {
                callback.onError(error);
            }
            realm.close();
        });
    }

    public static void executeTransaction(Realm.Transaction transaction) {
        Realm realm = Realm.getDefaultInstance();
        realm.a(transaction);
        realm.close();
    }

    /**
     * Returns null for a null list. Codes with no entry in airportMap are dropped and the rest
     * keep their stored order, so [A, B, C] with no entry for B gives two selections.
     */
    public static List<PortSelectionModel> toPortSelections(DbRecentDestinationListModel dbRecentDestinationListModel,
                                                            Map<String, BookingPanelAirportModel> airportMap) {
        if(dbRecentDestinationListModel == null) {
            return null;
        }
        List<PortSelectionModel> portSelectionList = new ArrayList<>();
        for(DbRecentDestinationModel dbRecentDestinationModel : dbRecentDestinationListModel.getList()) {
            BookingPanelAirportModel airport =  airportMap.get(
                    dbRecentDestinationModel.getAirportCode());
            if(airport != null) {
                portSelectionList.add(
                        airport.convertAirportToPortSelection(
                                dbRecentDestinationModel.getAirportCode()));
            }
        }
        return portSelectionList;
    }

    /**
     * Keeps only the airport code of each selection; an empty list gives an empty model and null
     * gives null.
     */
    public static DbRecentDestinationListModel toRecentDestinations(List<PortSelectionModel> portSelectionModelList) {
        if (portSelectionModelList == null) {
            return null;
        }
        RealmList<DbRecentDestinationModel> dbRecentDestinationList = new RealmList<>();
        for (PortSelectionModel portSelectionModel : portSelectionModelList) {
            dbRecentDestinationList.add(new DbRecentDestinationModel(portSelectionModel.getAirportCode()));
        }
        return new DbRecentDestinationListModel(dbRecentDestinationList);
    }

    /**
     * Unencrypted and without a migration; within this class only getRealmConfig uses it, when no
     * encryption key can be obtained.
     */
    public static RealmConfiguration buildDefaultConfig() {
        return new RealmConfiguration.Builder()
                .modules(Realm.getDefaultModule(), new BookingRealmModule())
                .schemaVersion(TARGET_SCHEMA_VERSION)
                .b()
                .build();
    }

    /**
     * Has no schema version or migration, and only openRealm uses it, to read the version of the
     * existing encrypted file.
     */
    private static RealmConfiguration buildEncryptedConfig(byte[] encryptionKey) {
        return new RealmConfiguration.Builder()
                .a(ENCRYPTION_FILE_PREFIX + REALM_FILE_NAME)
                .modules(Realm.getDefaultModule(), new BookingRealmModule())
                .encryptionKey(encryptionKey)
                .build();
    }

    private static RealmConfiguration buildVersionedEncryptedConfig(byte[] encryptionKey) {
        return new RealmConfiguration.Builder()
                .a(ENCRYPTION_FILE_PREFIX + REALM_FILE_NAME)
                .modules(Realm.getDefaultModule(), new BookingRealmModule())
                .schemaVersion(TARGET_SCHEMA_VERSION)
                .migration(new BookingRealmMigration())
                .encryptionKey(encryptionKey)
                .b()
                .build();
    }

    /**
     * Example: a missing or unreadable encrypted file reports -1 and a file at version 4 reports
     * 4, and both count as old, so the plain database is copied into the encrypted file first;
     * version 5 or higher returns the versioned encrypted config directly.
     */
    public static RealmConfiguration openRealm(byte[] encryptionKey) {
        long schemaVersion = getSchemaVersion(
                buildEncryptedConfig(encryptionKey));
        if (isOldSchemaVersion(schemaVersion)) {
            return openMigratedRealm(encryptionKey);
        } else {
            return buildVersionedEncryptedConfig(encryptionKey);
        }
    }

    private static boolean isOldSchemaVersion(long schemaVersion) {
        return schemaVersion <= 4L;
    }

    private static RealmConfiguration openMigratedRealm(byte[] encryptionKey) {
        RealmConfiguration defaultConfig = new RealmConfiguration.Builder()
                .a(REALM_FILE_NAME)
                .modules(Realm.getDefaultModule(), new BookingRealmModule())
                .schemaVersion(TARGET_SCHEMA_VERSION)
                .migration(new BookingRealmMigration())
                .b()
                .build();
        RealmConfiguration encryptedConfig = buildVersionedEncryptedConfig(encryptionKey);
        migrateRealm(defaultConfig, encryptedConfig);
        return encryptedConfig;
    }

    /**
     * An absent file counts as success and returns -1; ERROR_DELETE_ENCRYPTED comes back only when
     * the file exists and delete fails.
     */
    public static int deleteEncryptedRealm() {
        RealmConfiguration encryptedConfig = new RealmConfiguration.Builder()
                .a(ENCRYPTION_FILE_PREFIX + REALM_FILE_NAME)
                .modules(Realm.getDefaultModule(), new BookingRealmModule())
                .build();
        File encryptedRealmFile = new File(encryptedConfig.g());
        if (encryptedRealmFile.exists() && !encryptedRealmFile.delete()) {
            return ERROR_DELETE_ENCRYPTED;
        }
        return -1;
    }

    /**
     * Copies data only when the encrypted file is absent and the plain file exists. The plain file
     * is kept when the copy fails, and is deleted on every other path through this method.
     */
    private static void migrateRealm(RealmConfiguration defaultConfig, RealmConfiguration encryptedConfig) {
        File defaultFile = new File(defaultConfig.g());
        File encryptedFile = new File(encryptedConfig.g());
        // An existing encrypted file takes precedence: its contents are kept and nothing from the
        // plain file is merged into it.
        if (!encryptedFile.exists() && defaultFile.exists()) {
            Realm oldRealm = null;
            boolean copied = false;
            try {
                oldRealm = Realm.getInstance(defaultConfig);
                // The copy uses the encrypted config's own key, so the new file opens with the
                // same config that openMigratedRealm returns.
                oldRealm.writeEncryptedCopyTo(encryptedFile, encryptedConfig.getEncryptionKey());
                copied = true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (oldRealm != null) {
                    oldRealm.close();
                }
                if (copied) {
                    defaultFile.delete();
                }
            }
        } else {
            if (defaultFile.exists()) {
                defaultFile.delete();
            }
            Logger.t("migration").d("no need");
        }
    }

    /**
     * Returns -1 when the file cannot be opened with this config, because either caught exception
     * maps to -1. fileExist is read before opening, so a file that was absent beforehand and
     * reports a negative version is removed again.
     */
    private static long getSchemaVersion(RealmConfiguration encryptedConfig) {
        long schemaVersion = -1;
        try {
            File realmFile = new File(encryptedConfig.g());
            boolean fileExist = realmFile.exists();
            DynamicRealm schema = DynamicRealm.getInstance(encryptedConfig);
            schemaVersion = schema.getVersion();
            schema.close();
            if (schemaVersion < 0 && !fileExist) {
                realmFile.delete();
            }
        } catch (IllegalArgumentException | RealmFileException e) {
            schemaVersion = -1;
        }
        return schemaVersion;
    }

    public static void setDefaultConfig(Context context, SecureKeyManager secureKeyManager) {
        byte[] aesKey = secureKeyManager.getAesKey();
        // An empty stored key is treated like a missing one and sends the choice through
        // resetEncryption.
        RealmConfiguration config = aesKey != null && aesKey.length > 0 ? openRealm(aesKey) : getRealmConfig(secureKeyManager);
        Realm.c(config);
    }

    /**
     * Falls back to the unencrypted default config, and logs a crash message, only when
     * resetEncryption yields no usable key.
     */
    private static RealmConfiguration getRealmConfig(SecureKeyManager secureKeyManager) {
        RealmConfiguration realmConfig;
        byte[] newAesKey = secureKeyManager.resetEncryption();
        if (newAesKey != null && newAesKey.length != 0) {
            realmConfig = RealmManager.openRealm(newAesKey);
        } else {
            realmConfig = buildDefaultConfig();
            CxUtils.logCrashMessage("Encrypted database usage fails, users will use unencrypted database " );
        }
        return realmConfig;
    }

    public static void migrateIfNeeded(Context context) {
        RealmConfiguration currentConfig = Realm.getDefaultConfiguration();
        SecureKeyManager secureKeyManager = new SecureKeyManager(context);
        byte[] aesKey = secureKeyManager.getAesKey();
        // Nothing changes when there is no stored key, or when the current default already equals
        // the versioned encrypted config for that key. RealmConfiguration.equals makes that
        // decision, so a default built with any other setting counts as different and is replaced.
        if (aesKey != null && aesKey.length > 0 && !currentConfig.equals(RealmManager.buildVersionedEncryptedConfig(aesKey))) {
            RealmManager.setDefaultConfig(context, secureKeyManager);
        }
    }
}
