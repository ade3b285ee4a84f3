/*
 * Builds a trust manager factory that trusts a fixed set of bundled X.509 certificates, plus an
 * optional PEM file named by a system property. The static initializer runs first. It fills the
 * key name list and two per-name maps of byte arrays, all taken from one shared character table.
 * The only instance is created by getInstance. Its constructor runs loadCertificates, which
 * unpacks each name's bytes, checks their size against a stored length and parses a certificate
 * into a static map. The constructor then copies chosen map entries into an empty in-memory
 * KeyStore and initializes the factory from it.
 */
package aero.panasonic.inflight.services.security;

import aero.panasonic.inflight.services.utils.FileUtil;
import aero.panasonic.inflight.services.utils.HostNameManager;
import aero.panasonic.inflight.services.utils.Log;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.TrustManagerFactory;

import app.crypto.RealmObjectContext;

/**
 * The Class CertificateKeyManager.
 */
class CertificateKeyManager2 {
    /**
     * Multiplier used by decodeString; set by initKeys before any string is decoded.
     */
    private static long decodeKey;
    /**
     * Created at most once, by getInstance, under the class lock.
     */
    private static CertificateKeyManager2 instance;
    /**
     * Characters of the shared table that decodeString reads; decoding before initKeys runs would
     * fail on a null array.
     */
    private static char[] charTable;

    /**
     * The Constant TAG.
     */
    private final static String TAG = CertificateKeyManager2.class.getSimpleName();

    /**
     * The key names.
     */
    private final static List<String> keyNames = new ArrayList<String>();

    /**
     * The certificates.
     */
    private final static Map<String, Certificate> certificates = new HashMap<String, Certificate>();

    /**
     * The certificate data.
     */
    private final static Map<String, byte[]> certificateData = new HashMap<String, byte[]>();

    /**
     * The certificate length data.
     */
    private final static Map<String, byte[]> certificateLengthData = new HashMap<String, byte[]>();

    /**
     * Data for the key whose name is written in plain text; its length entry is the empty array
     * below.
     */
    private final static byte[] groundAmazonData;
    private final static byte[] groundAmazonEmptyData = new byte[] {};

    /**
     * Each numbered data array is filled in the static block with its own fixed byte count, and is
     * paired with the length array of the same number.
     */
    private final static byte[] certificateData1;
    private final static byte[] certificateLengthData1 = new byte[] {};

    private final static byte[] certificateData2;
    private final static byte[] certificateLengthData2 = new byte[] {};

    private final static byte[] certificateData3;
    private final static byte[] certificateLengthData3 = new byte[] {};

    private final static byte[] certificateData4;
    private final static byte[] certificateLengthData4 = new byte[] {};

    private final static byte[] certificateData5;
    private final static byte[] certificateLengthData5 = new byte[] {};

    /**
     * Stays null if no factory exists for the default algorithm.
     */
    private TrustManagerFactory trustManagerFactory;

    /**
     * Gets the single instance of CertificateKeyManager.
     *
     * @return single instance of CertificateKeyManager
     */
    public synchronized static CertificateKeyManager2 getInstance() {
        // Because the method is synchronized, concurrent first callers still build only one
        // instance, so certificate loading and key store setup happen once.
        if (instance == null) {
            instance = new CertificateKeyManager2();
        }
        return instance;
    }

    /**
     * Instantiates a new certificate key manager.
     */
    private CertificateKeyManager2() {

        Log.v(TAG, "creating CertificateKeyManager: ");
        // Must come before the key store is filled, because every entry below is read from the
        // certificates map that this call fills.
        loadCertificates();

        // Stays null if creating the store throws; the null is still passed to the factory below.
        KeyStore keyStore = null;

        try {
            String keyStoreType = KeyStore.getDefaultType();
            keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with no stream creates an empty store, which must happen before
            // setCertificateEntry can be called.
            keyStore.load(null, null);

            // Each block adds an entry only if that certificate parsed, under an alias that
            // differs from its lookup name; of the six loaded names, the one decoded at offset 287
            // is not copied here.
            if (certificates.get(decodeString((char)0, 0, 20).intern()) != null) {
                Log.v(TAG, decodeString((char)0, 20, 28).intern());
                keyStore.setCertificateEntry(decodeString((char)55209, 48, 24).intern(), certificates.get(decodeString((char)0, 0, 20).intern()));
            }
            if (certificates.get(decodeString((char)21593, 72, 20).intern()) != null) {
                Log.v(TAG, decodeString((char)0, 92, 28).intern());
                keyStore.setCertificateEntry(decodeString((char)0, 120, 24).intern(), certificates.get(decodeString((char)21593, 72, 20).intern()));
            }
            if (certificates.get(decodeString((char)36438, 144, 15).intern()) != null) {
                Log.v(TAG, decodeString((char)0, 159, 23).intern());
                keyStore.setCertificateEntry(decodeString((char)0, 182, 19).intern(), certificates.get(decodeString((char)36438, 144, 15).intern()));
            }
            if (certificates.get(decodeString((char)0, 201, 22).intern()) != null) {
                Log.v(TAG, decodeString((char)0, 223, 30).intern());
                keyStore.setCertificateEntry(decodeString((char)0, 253, 26).intern(), certificates.get(decodeString((char)0, 201, 22).intern()));
            }
            if (certificates.get("ground_amazon") != null) { //loading the ground key
                Log.v(TAG, "set ground_amazon");
                keyStore.setCertificateEntry("ground_amazon", certificates.get("ground_amazon"));
            }
            // Where the air server host setting points the SDK at another server, that server's certificate
            // (a PEM file named by the setting's ".certificate") is trusted as well.
            String airServerCertificate = System.getProperty(HostNameManager.AIR_SERVER_HOST_SETTING + ".certificate");
            // With the property unset nothing is added; try-with-resources closes the file even
            // when parsing throws, and parse or read errors land in the catches below.
            if (airServerCertificate != null) {
                try (InputStream in = new FileInputStream(airServerCertificate)) {
                    keyStore.setCertificateEntry("air_server", CertificateFactory.getInstance("X.509").generateCertificate(in));
                }
            }


        } catch (KeyStoreException e1) {
            // Each failure is only printed, so construction finishes with whatever entries were
            // set before it.
            e1.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String algorithm = TrustManagerFactory.getDefaultAlgorithm();
        try {
            trustManagerFactory = TrustManagerFactory.getInstance(algorithm);
            // Hands over the store built above; if init throws, the factory is still assigned but
            // uninitialized, and asking it for trust managers fails.
            trustManagerFactory.init(keyStore);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }

    /**
     * Load certificates.
     */
    private static void loadCertificates(){
        // Makes loading run once: the map is static, so later calls reuse what was parsed.
        if (!certificates.isEmpty()) {
            return;
        }
        CertificateFactory certFactory = null;
        try {
            // Stays null if no factory for the decoded type exists.
            certFactory = CertificateFactory.getInstance(decodeString((char)0, 279, 5).intern());
        } catch (CertificateException e) {
            e.printStackTrace();
        }

        // Keys load in the order the static block added them.
        for (String keyName : keyNames) {

            byte[] key = FileUtil.unzip(certificateData.get(keyName));
            // The data array is unzipped, while its length entry is decrypted to text.
            byte[] keyLength = KeyDecryptor.decrypt(certificateLengthData.get(keyName));
            // Both give null for material that does not unpack; that key is skipped like one of the wrong length.
            if (key == null || keyLength == null) {
                Log.w(TAG, keyName + " key store does not unpack");
                continue;
            }
            InputStream keyInputStream = new ByteArrayInputStream(key);

            InputStream lengthInputStream =  new ByteArrayInputStream(keyLength);
            // The length arrives as text and is parsed as a decimal count of bytes.
            String lengthString = FileUtil.inputStreamToString(lengthInputStream, false);

            // A parse failure leaves 0, so only an empty unzipped array would then pass the size
            // check.
            int length = 0;
            try {
                length = Integer.parseInt(lengthString);
            } catch (NumberFormatException e){
                e.printStackTrace();
            }

            try {
                // Nothing has been read yet, so available() is the whole unzipped size. For
                // example, 1200 unzipped bytes pass only if the length text is "1200"; otherwise
                // the key is skipped.
                if (keyInputStream.available() != length) {
                    Log.w(TAG, keyName + " key store length is incorrect");
                    continue;
                }

                Log.v(TAG, "loading " + keyName);
                try {
                    // If parsing fails, the name stays out of the map, and the constructor then
                    // skips it.
                    certificates.put(keyName, certFactory.generateCertificate(keyInputStream));
                } catch (CertificateException e) {
                    e.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gets the trust manager factory.
     *
     * @return the trust manager factory
     */
    public TrustManagerFactory getTrustManagerFactory() {
        return trustManagerFactory;
    }

    /**
     * Rebuilds len characters from charTable starting at keyOffset. Character i is the table
     * character XOR (decodeKey * i) XOR offset, cut to 16 bits. At i = 0 the product is 0, so with
     * offset 0 the first character is the table character unchanged. keyOffset + len must not pass
     * the table's end.
     */
    private static String decodeString(char offset, int keyOffset, int len) {
        char[] decodedString = new char[len];
        for (int i = 0; i < len;) {
            // The product is computed in long arithmetic and may wrap; the cast to char keeps only
            // the low 16 bits.
            decodedString[i] = (char) (charTable[keyOffset+i] ^ decodeKey*i ^ offset);
            i++;
        }

        return new String(decodedString);
    }

    /**
     * Called first in the static block, since the key names built there depend on charTable.
     */
    static void initKeys() {
        decodeKey = 9204276430098941306L;
        charTable = RealmObjectContext.tableHolder.pathTable.toCharArray();
    }
    static {
        try {
            initKeys();
            // ISO-8859-1 gives one byte per character, so each array copies the table's first N
            // characters; a table shorter than 1551 characters makes arraycopy throw during class
            // setup.
            groundAmazonData = new byte[909];
            System.arraycopy(RealmObjectContext.tableHolder.pathTable.getBytes("ISO-8859-1"),
                    0,
                    groundAmazonData,
                    0,
                    909);
            certificateData1 = new byte[1485];
            System.arraycopy(RealmObjectContext.tableHolder.pathTable.getBytes("ISO-8859-1"),
                    0,
                    certificateData1,
                    0,
                    1485);
            certificateData2 =
                    new byte[1551];
            System.arraycopy(RealmObjectContext.tableHolder.pathTable.getBytes("ISO-8859-1"),
                    0,
                    certificateData2,
                    0,
                    1551);
            certificateData3 =
                    new byte[962];
            System.arraycopy(RealmObjectContext.tableHolder.pathTable.getBytes("ISO-8859-1"),
                    0,
                    certificateData3,
                    0,
                    962);
            certificateData4 =
                    new byte[1307];
            System.arraycopy(RealmObjectContext.tableHolder.pathTable.getBytes("ISO-8859-1"),
                    0,
                    certificateData4,
                    0,
                    1307);
            certificateData5 =
                    new byte[1305];
            System.arraycopy(RealmObjectContext.tableHolder.pathTable.getBytes("ISO-8859-1"),
                    0,
                    certificateData5,
                    0,
                    1305);

            // The same decode calls used by the constructor's lookups give equal strings, so map
            // keys match.
            keyNames.add(decodeString((char)0, 0, 20).intern());
            keyNames.add(decodeString((char)21593, 72, 20).intern());
            keyNames.add(decodeString((char)0, 201, 22).intern());
            keyNames.add(decodeString((char)55104, 287, 20).intern());
            keyNames.add(decodeString((char)36438, 144, 15).intern());
            keyNames.add("ground_amazon");

            // Each name is paired with its data array and its length array.
            certificateData.put(decodeString((char)0, 0, 20).intern(), certificateData1);
            certificateLengthData.put(decodeString((char)0, 0, 20).intern(), certificateLengthData1);

            certificateData.put(decodeString((char)21593, 72, 20).intern(), certificateData2);
            certificateLengthData.put(decodeString((char)21593, 72, 20).intern(), certificateLengthData2);

            certificateData.put(decodeString((char)0, 201, 22).intern(), certificateData3);
            certificateLengthData.put(decodeString((char)0, 201, 22).intern(), certificateLengthData3);

            certificateData.put(decodeString((char)55104, 287, 20).intern(), certificateData4);
            certificateLengthData.put(decodeString((char)55104, 287, 20).intern(), certificateLengthData4);

            certificateData.put(decodeString((char)36438, 144, 15).intern(), certificateData5);
            certificateLengthData.put(decodeString((char)36438, 144, 15).intern(), certificateLengthData5);

            certificateData.put("ground_amazon", groundAmazonData);
            // The plain-text key gets the empty length array.
            certificateLengthData.put("ground_amazon", groundAmazonEmptyData);
        } catch (UnsupportedEncodingException e) {
            // The checked encoding exception is rethrown as an initializer error, so the class
            // fails to load.
            throw new ExceptionInInitializerError(e);
        }
    }
}
