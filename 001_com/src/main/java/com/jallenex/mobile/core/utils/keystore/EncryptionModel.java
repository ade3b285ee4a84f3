/*
 * Serializable holder that pairs an encrypted AES key string with an encrypted content string
 * through plain getters and setters. toString prints both values in full, so logging the model
 * writes out the whole encrypted key and content.
 */
package com.jallenex.mobile.core.utils.keystore;

import java.io.Serializable;

public class EncryptionModel implements Serializable {

    private String encryptedAESKey;
    private String encryptedContent;

    public String getEncryptedAESKey() {
        return encryptedAESKey;
    }

    public String getEncryptedContent() {
        return encryptedContent;
    }

    public void setEncryptedAESKey(String encryptedAESKey) {
        this.encryptedAESKey = encryptedAESKey;
    }

    public void setEncryptedContent(String encryptedContent) {
        this.encryptedContent = encryptedContent;
    }

    @Override
    public String toString() {
        return "EncryptionModel{" +
                "encryptedAESKey='" + encryptedAESKey + '\'' +
                ", encryptedContent='" + encryptedContent + '\'' +
                '}';
    }
}
