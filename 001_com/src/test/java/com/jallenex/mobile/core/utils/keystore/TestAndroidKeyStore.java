/*
 * Registers two JCA providers under the names the app asks for. The store provider maps the
 * "AndroidKeyStore" key store type to Store and RSA key-pair generation to Generator. The cipher
 * provider maps two RSA/PKCS1 transformations to a BouncyCastle cipher class. Generator makes an
 * ordinary JDK RSA pair under the alias given at initialization and puts it in the static KEYS
 * map, and Store answers every read from that same map. A caller must therefore initialize the
 * generator with a spec before generating, or there is no alias: ConcurrentHashMap refuses a null
 * key.
 */
package com.jallenex.mobile.core.utils.keystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Test helper: Robolectric has no Android keystore, so KeystoreManager (which keeps the key of the
 * encrypted preferences) gets an in-memory one under the same names: the "AndroidKeyStore" key
 * store and RSA key-pair generator, and the "AndroidKeyStoreBCWorkaround" RSA cipher.
 */
public final class TestAndroidKeyStore {
  /**
   * Alias to key pair. It is static, so keys outlive uninstall() and every later install.
   */
  private static final Map<String, KeyPair> KEYS = new ConcurrentHashMap<>();
  /**
   * Index 0 is the store and generator provider and index 1 the cipher provider; uninstall()
   * removes both by these names.
   */
  private static final String[] NAMES = {"AndroidKeyStore", "AndroidKeyStoreBCWorkaround"};

  private TestAndroidKeyStore() {}

  public static void install() {
    // Security.addProvider does nothing when a provider of that name is already installed, so
    // earlier providers are removed first.
    uninstall();
    // An anonymous subclass is needed because this Provider constructor is protected.
    Provider keyStore = new Provider(NAMES[0], "1", "test key store") {};
    // JCA creates these classes by name through their public no-argument constructors, which is
    // why Generator and Store are public.
    keyStore.put("KeyStore.AndroidKeyStore", Store.class.getName());
    keyStore.put("KeyPairGenerator.RSA", Generator.class.getName());
    Provider ciphers = new Provider(NAMES[1], "1", "test key store ciphers") {};
    // Both transformation names map to the same BouncyCastle class, which is loaded only when such
    // a cipher is requested.
    ciphers.put("Cipher.RSA/None/PKCS1Padding", "org.bouncycastle.jcajce.provider.asymmetric.rsa.CipherSpi$PKCS1v1_5Padding");
    ciphers.put("Cipher.RSA/ECB/PKCS1Padding", "org.bouncycastle.jcajce.provider.asymmetric.rsa.CipherSpi$PKCS1v1_5Padding");
    Security.addProvider(keyStore);
    Security.addProvider(ciphers);
  }

  public static void uninstall() {
    // the keys stay: KeystoreManager keeps one instance (and its key) for the whole process
    for (String name : NAMES) Security.removeProvider(name);
  }

  /** The certificate of a key pair: only its public key is read. */
  private static final class KeyCertificate extends Certificate {
    private final PublicKey key;
    KeyCertificate(PublicKey key) { super("X.509"); this.key = key; }
    @Override public byte[] getEncoded() { return key.getEncoded(); }
    @Override public void verify(PublicKey k) {}
    @Override public void verify(PublicKey k, String p) {}
    @Override public String toString() { return "key certificate"; }
    @Override public PublicKey getPublicKey() { return key; }
  }

  public static final class Generator extends KeyPairGeneratorSpi {
    private String alias;
    /**
     * Initializing by key size leaves the alias unchanged.
     */
    @Override public void initialize(int keySize, SecureRandom random) {}
    /**
     * Any spec of another type fails here with a ClassCastException.
     */
    @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
      // SecureKeyManager (the Realm key) still asks with the older KeyPairGeneratorSpec
      alias = params instanceof KeyGenParameterSpec ? ((KeyGenParameterSpec) params).getKeystoreAlias()
          : ((android.security.KeyPairGeneratorSpec) params).getKeystoreAlias();
    }
    @Override public KeyPair generateKeyPair() {
      try {
        // The JDK's own provider is named, so the lookup cannot land back on this Generator, which
        // is registered under the same algorithm.
        KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
        rsa.initialize(2048);
        KeyPair pair = rsa.generateKeyPair();
        // Generating again under the same alias replaces the earlier pair.
        KEYS.put(alias, pair);
        return pair;
      } catch (java.security.GeneralSecurityException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  public static final class Store extends KeyStoreSpi {
    /**
     * Returns the private half, or null for an unknown alias.
     */
    @Override public Key engineGetKey(String alias, char[] password) { return KEYS.containsKey(alias) ? KEYS.get(alias).getPrivate() : null; }
    /**
     * A chain of one; for an unknown alias it holds a single null.
     */
    @Override public Certificate[] engineGetCertificateChain(String alias) { return new Certificate[] {engineGetCertificate(alias)}; }
    @Override public Certificate engineGetCertificate(String alias) { return KEYS.containsKey(alias) ? new KeyCertificate(KEYS.get(alias).getPublic()) : null; }
    // SecureKeyManager reads its key pair as an entry with no password
    @Override public java.security.KeyStore.Entry engineGetEntry(String alias, java.security.KeyStore.ProtectionParameter p) {
      return KEYS.containsKey(alias) ? new java.security.KeyStore.PrivateKeyEntry(KEYS.get(alias).getPrivate(), engineGetCertificateChain(alias)) : null;
    }
    /**
     * Every call reports the current time, not the time the key was made.
     */
    @Override public Date engineGetCreationDate(String alias) { return new Date(); }
    /**
     * Keys enter only through Generator; writes from outside are refused.
     */
    @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { throw new UnsupportedOperationException(); }
    @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
    @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
    /**
     * Removing the pair lets the next generation under that alias start fresh.
     */
    @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
    /**
     * Enumerates a live view of the map's keys.
     */
    @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
    @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
    @Override public int engineSize() { return KEYS.size(); }
    @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
    @Override public boolean engineIsCertificateEntry(String alias) { return false; }
    @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
    /**
     * load() and store() do nothing, because all state lives in KEYS. KeyStore.load(null) still
     * has to be called and succeed before the store can be read.
     */
    @Override public void engineStore(OutputStream stream, char[] password) {}
    @Override public void engineLoad(InputStream stream, char[] password) {}
  }
}
