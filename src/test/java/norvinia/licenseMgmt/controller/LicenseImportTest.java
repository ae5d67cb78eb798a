/*
 * Each test obtains a fresh importer for the EMS system code and feeds it a file written into a
 * JUnit temporary directory. Each test checks which exception its kind of input ends in.
 */
package norvinia.licenseMgmt.controller;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import norvinia.licenseMgmt.common.Constants;
import norvinia.licenseMgmt.controller.util.InvalidPublicKeyException;

/**
 * Imports and installed-license reads through LicenseControllerFactory. No license here is signed,
 * so a well-formed one stops at the public key and signature check.
 */
class LicenseImportTest {

  @TempDir
  Path dir;

  private LicenseImporter importer() throws Exception {
    return LicenseControllerFactory.getInstance().initialLicenseImporter(Constants.SYSTEM_CODE_EMS);
  }

  /**
   * Every call writes the same file name, so a later write replaces the earlier content.
   */
  private File write(String content) throws IOException {
    return Files.write(dir.resolve("import.license"), content.getBytes(StandardCharsets.UTF_8)).toFile();
  }

  private static String base64(String text) {
    return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
  }

  @Test
  void malformedLicenseIsInvalid() throws Exception {
    File file = write("no signature token here");
    InvalidLicenseException e = assertThrows(InvalidLicenseException.class, () -> importer().loadLicense(file));
    assertEquals(ResourceBundle.getBundle("LMI").getString("error.invalid.license"), e.getMessage());
    // An empty file must also be refused with InvalidLicenseException, like text without the
    // signature token.
    File empty = write("");
    assertThrows(InvalidLicenseException.class, () -> importer().loadLicense(empty));
  }

  @Test
  void wellFormedLicenseIsRefusedAtTheKeyCheck() throws Exception {
    // Builds the layout the importer expects: a Base64 signature token, the separator ||, a Base64
    // payload of tab-separated fields and a trailing newline, which the MIME decoder skips.
    File file = write(base64("signature") + "||" + base64("Acme\tIntro\t0\t10\t5\t0\t-\t-1") + "\n");
    assertThrows(InvalidPublicKeyException.class, () -> importer().loadLicense(file));
  }

  @Test
  void missingImportFileFails() throws Exception {
    File file = dir.resolve("absent.license").toFile();
    assertThrows(ControllerException.class, () -> importer().loadLicense(file));
  }

  @Test
  void missingInstalledLicenseNamesTheFile() {
    // No installed license file exists here, so creating the controller fails. Its message must
    // name the path built with the platform separator.
    ControllerException e = assertThrows(ControllerException.class,
        () -> LicenseControllerFactory.getInstance().initialLicenseController(Constants.SYSTEM_CODE_EMS));
    assertTrue(e.getMessage().contains("license" + File.separator + "emsLicense.license"), e.getMessage());
    // Running LicenseControllerTest's main method must complete without throwing.
    assertDoesNotThrow(() -> LicenseControllerTest.main(new String[0]));
  }
}
