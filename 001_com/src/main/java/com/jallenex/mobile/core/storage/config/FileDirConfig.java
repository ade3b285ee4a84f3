package com.jallenex.mobile.core.storage.config;

import java.io.File;

/**
 * Class is final and the constructor protected, so only code in this package can construct it.
 */
public final class FileDirConfig extends EncryptionOption {

    private File fileDir;

    public final File getFileDir() {
        return fileDir;
    }

    /**
     * Passes false and an empty search key to EncryptionOption.
     */
    protected FileDirConfig() {
        super(false, "");
    }
}
