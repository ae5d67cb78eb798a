/*
 * Supplies CtlCache with a resource bundle and the vendor public key. getBundle turns a missing
 * bundle into null. loadPublicKey reads the keystore at KEYSTORE_FILE_PATH into memory through
 * CtlCache's resource loader and compares a hex digest of those bytes with KEYSTORE_DIGEST. Only
 * on a match does it parse the bytes as a KeyStore and take the key of the certificate under
 * CERTIFICATE_ALIAS. A missing file, a digest mismatch, a missing certificate and I/O or security
 * errors all end as InvalidPublicKeyException.
 */
package norvinia.licenseMgmt.controller.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Loads the resource bundle and the vendor's public key for CtlCache.
 */
public class CtlUtility implements CtlConstants {

    /**
     * Returns null when the bundle can't be found; CtlCache then shows the keys themselves.
     */
    public static ResourceBundle getBundle(String baseName, Locale locale) {
        try {
            return ResourceBundle.getBundle(baseName, locale);
        } catch (MissingResourceException e) {
            return null;
        }
    }

    /**
     * Reads the keystore from the class path, checks its digest against KEYSTORE_DIGEST and returns
     * the public key of the certificate under CERTIFICATE_ALIAS.
     */
    public static PublicKey loadPublicKey() throws InvalidPublicKeyException {
        InputStream in = CtlCache.getInstance().getResourceLoader().getResourceAsStream(KEYSTORE_FILE_PATH);
        if (in == null) {
            throw new InvalidPublicKeyException("Keystore " + KEYSTORE_FILE_PATH + " not found.");
        }
        try {
            // The whole file is buffered so that the bytes loaded into the KeyStore are the same
            // bytes that were digested.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            in.close();
            byte[] keystoreBytes = out.toByteArray();

            byte[] digest = MessageDigest.getInstance(DIGEST_ALGORITHM).digest(keystoreBytes);
            // Signum 1 keeps the number non-negative. The zero padding restores leading zero bytes
            // that BigInteger drops, so a 16-byte digest gives exactly 32 lowercase hex digits to
            // compare.
            if (!String.format("%032x", new BigInteger(1, digest)).equals(KEYSTORE_DIGEST)) {
                throw new InvalidPublicKeyException("Keystore " + KEYSTORE_FILE_PATH + " digest mismatch.");
            }

            KeyStore keyStore = KeyStore.getInstance(KEY_STORE_TYPE);
            keyStore.load(new ByteArrayInputStream(keystoreBytes), KEY_STORE_PASSWORD.toCharArray());
            Certificate certificate = keyStore.getCertificate(CERTIFICATE_ALIAS);
            if (certificate == null) {
                throw new InvalidPublicKeyException("Certificate " + CERTIFICATE_ALIAS + " not found.");
            }
            return certificate.getPublicKey();
        } catch (IOException | GeneralSecurityException e) {
            // Only the message is kept, so callers see one exception type for I/O and security
            // failures alike.
            throw new InvalidPublicKeyException(e.getMessage());
        }
    }
}
