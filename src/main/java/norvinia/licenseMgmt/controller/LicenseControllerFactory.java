/*
 * A lazily created singleton that builds license readers: either a controller that loads and
 * verifies the installed license when constructed, or an importer that reads nothing until asked.
 */
package norvinia.licenseMgmt.controller;

public class LicenseControllerFactory {

  private static LicenseControllerFactory licenseControllerFactory;
  
  private LicenseControllerFactory() {
  }
  
  /**
   * Obtain the LicenseControllerFactory Instance
   * 
   */
  public final static LicenseControllerFactory getInstance() {
    if(licenseControllerFactory == null) {
      licenseControllerFactory = new LicenseControllerFactory();
    }
    return licenseControllerFactory;
  }
  
  /**
   * Any failure while reading or validating the license propagates from here.
   */
  public LicenseController initialLicenseController(int systemCode) throws Exception {
    return new DefaultLicenseController(systemCode);
  }
  
  public LicenseImporter initialLicenseImporter(int systemCode) throws Exception {
    return new DefaultLicenseImporter(systemCode);
  }
  
}
