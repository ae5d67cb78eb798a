/*
 * Collects shared constants: keystore settings, resource-bundle keys for labels, buttons, titles,
 * errors and about texts, reusable Swing borders, and license and configuration file names.
 * Implementing it, as CtlCache does, brings these names into scope unqualified, and because it
 * extends Constants those names come along too. Every field of an interface is implicitly public,
 * static and final, including those declared without final.
 */
package norvinia.licenseMgmt.controller.util;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

import norvinia.licenseMgmt.common.Constants;

public interface CtlConstants extends Constants {

    // certificates
    public static final String KEYSTORE_FILE_PATH = "keystore/controllercer";
    /**
     * Thirty-two hex characters, the length of a 128-bit digest written in hex, matching the
     * algorithm named below.
     */
    public static final String KEYSTORE_DIGEST    = "94335e6ea02f5063522cdd165f9d8569";
    /**
     * MD5 is a standard algorithm name accepted by java.security.MessageDigest.getInstance.
     */
    public static final String DIGEST_ALGORITHM   = "MD5";
    public static final String KEY_STORE_PASSWORD = "KEYSTORE_PASSWORD_PLACEHOLDER";
    public static final String CERTIFICATE_ALIAS  = "norvinia";

  // Labels
    public final static String LABELS_COMPANY_NAME       = "labels.company.name";
    /**
     * The label, button, title, error, info and about values are bundle keys, not display text;
     * CtlCache.getResourceString turns them into text and shows the key itself when no entry
     * exists.
     */
    public final static String LABELS_COMPANY_INTRODUCTION = "labels.company.introduction";
    public final static String LABELS_SYSTEM_NAME         = "labels.system.name";
    public final static String LABELS_NE_CONNECTION_NUM         = "labels.ne.connection.numbers";
    public final static String LABELS_CLIENT_CONNECTION_NUM         = "labels.client.connection.numbers";
    public final static String LABELS_EXPIRE_DATE         = "labels.expire.date";
    public final static String LABELS_MAC_BIND            = "labels.mac.bind";
    public final static String LABELS_GENERATE_DATE       = "labels.generate.date";
    public final static String LABELS_FILE_PATH = "labels.file.path";

    // Buttons
    public final static String BUTTONS_IMPORT_LICENSE    = "buttons.import";
    public final static String BUTTONS_SUBMIT            = "buttons.submit";
    public final static String BUTTONS_CANCEL            = "buttons.cancel";
    public final static String BUTTONS_CLOSE             = "buttons.close";
    public final static String BUTTONS_BROWSER             = "buttons.browser";
    public final static String BUTTONS_COMPLETE          = "buttons.complete";
    public final static String BUTTONS_CONTINUE_IMPORT   = "buttons.continue.import";


    // Titles
    public final static String TITLES_IMPORT_LICENSE  = "titles.import.license";
    public final static String TITLES_ERROR           = "titles.errors";

    // errors
    public final static String ERROR_FAILED_SAVE_LICENSE = "error.failed.save.license";
    public final static String ERROR_INVALID_LICENSE     = "error.invalid.license";
    public final static String ERROR_LICENSE_DOESNT_MATCH = "error.license.doesnt.match";
    public final static String ERROR_LICENSE_EXPIRE      = "error.license.expire";

    // information
    public final static String INFO_IMPORT_SUCCEED       = "info.success.import";

    /**
     * Each border is created once when the interface is initialised and shared by every component
     * that uses it; EMPTY pads ten pixels on each side.
     */
    public final static Border EMPTY                 = BorderFactory.createEmptyBorder(10,10,10,10);
    public final static Border LINE_WHITE            = BorderFactory.createLineBorder(Color.white, 1);
    public final static Border LINE_BLACK            = BorderFactory.createLineBorder(Color.black, 1);
    /**
     * LicenseInfoPanel draws this one-pixel gray line around its introduction area.
     */
    public final static Border LINE_GRAY             = BorderFactory.createLineBorder(Color.gray, 1);
    public final static Border LINE_BLUE             = BorderFactory.createLineBorder(Color.blue, 1);
    public final static Border LINE_RED              = BorderFactory.createLineBorder(Color.red, 1);
    public final static Border LINE_YELLOW           = BorderFactory.createLineBorder(Color.yellow, 1);

    public final static Border ETCHED                = BorderFactory.createEtchedBorder();
    public final static Border LOWERED               = BorderFactory.createLoweredBevelBorder();
    public final static Border RAISED                = BorderFactory.createRaisedBevelBorder();
    /**
     * createCompoundBorder takes the outside border first, so the raised bevel surrounds the
     * lowered one.
     */
    public final static Border COMPOUND              = BorderFactory.createCompoundBorder(RAISED, LOWERED);
    
    // license and configuration files
    public static String LICENSE_DIR = "./license/";
    /**
     * Though declared without final, these names are implicitly final, and since they are
     * initialised with literals they are compile-time constants copied into the classes that use
     * them.
     */
    public static String GATEWAY_LICENSE_FILE_NAME    = "gatewayLicense.license";
    public static String EMS_LICENSE_FILE_NAME    = "emsLicense.license";
    public static String CONF_DIR = "";
    /**
     * CtlCache opens this name through its class loader when the singleton is created.
     */
    public static String CONF_FILE = "licenseController.properties";

    // about property tags
    public final static String ABOUT_COPY_RIGHT        = "about.copy.right";
    public final static String ABOUT_VERSION           = "about.version";
    public final static String ABOUT_BUILD_DATE        = "about.build.date";
}
