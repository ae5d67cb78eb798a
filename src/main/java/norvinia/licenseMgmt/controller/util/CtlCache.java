/*
 * Holds one lazily created instance that reads a properties file from the classpath when
 * constructed and then serves localized strings, the configured license directory and the class
 * loader. getInstance must be called before any instance method. The public key lives in a static
 * field and is loaded on first request.
 */
package norvinia.licenseMgmt.controller.util;

import java.io.IOException;
import java.io.InputStream;
import java.security.PublicKey;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

import norvinia.licenseMgmt.controller.ControllerException;

public class CtlCache implements CtlConstants {

    // private static singleton instance of CtlCache object
    private static CtlCache cache = null;
    private static PublicKey publicKey;

    private ClassLoader resourceLoader;
    /**
     * The bundle is loaded at field initialisation, which runs before the constructor body reads
     * the configuration.
     */
    private ResourceBundle bundle = CtlUtility.getBundle("LMI", Locale.getDefault());

    // properties configuration, e.g. the license directory
    private Properties confProperties;

    private CtlCache() {
        try {
            loadConfigProperties();
        } catch (ControllerException e) {
            System.out.println("Can not load configuration properties:");
            e.printStackTrace();
            // A configuration load failure prints the trace and ends the JVM with exit status 0,
            // so no instance is returned without its properties.
            System.exit(0);
        }
    }

    private void loadConfigProperties()
        throws ControllerException {

        // Called for its side effect: it makes resourceLoader non-null, defaulting to this class's
        // own loader.
        getResourceLoader();
        confProperties = new Properties();
        InputStream in = resourceLoader.getResourceAsStream(CONF_FILE);
        try {
            confProperties.load(in);
        } catch (IOException exp) {
            throw new ControllerException(exp.getMessage());
        }
    }

    public static CtlCache getInstance() {
        if (cache == null) {
            cache = new CtlCache();
        }
        return cache;
    }

    public String getResourceString(String stringName) {
        String value = null;

        if (bundle != null) {
            try {
                // A missing key, or a null bundle, falls back to the key itself, so looking up
                // "buttons.submit" with no entry returns "buttons.submit"; found values are
                // trimmed.
                value = bundle.getString(stringName).trim();
            } catch (MissingResourceException e) {}
        }

        if (value == null) {
            value = stringName;
        }

        return value;
    }

    public String getLicenseFileDir()
        throws ControllerException {
        String dir = confProperties.getProperty("license.dir");
        // An absent or empty license.dir entry is an error rather than falling back to a default.
        if (dir == null || dir.equals("")) {
            throw new ControllerException("Invalid license dir property.");
        }
        return dir;
    }

    // resource loader
    public void setResourceLoader(ClassLoader cl) {
        // The configuration is read during construction, so a loader set here does not change
        // properties already loaded.
        resourceLoader = cl;
    }

    public ClassLoader getResourceLoader() {
        if (resourceLoader == null) {
            resourceLoader = this.getClass().getClassLoader();
        }
        return (resourceLoader);
    }

    public static PublicKey getPublicKey() throws InvalidPublicKeyException {
        // Only a successful load is cached; after a failure the next call tries again, and the
        // rethrown exception carries no message.
        if (publicKey == null) {
            try {
                publicKey = CtlUtility.loadPublicKey();
            } catch (InvalidPublicKeyException e) {
                throw new InvalidPublicKeyException();
            }
        }

        return publicKey;
    }
}
