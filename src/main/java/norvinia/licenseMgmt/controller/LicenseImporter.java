package norvinia.licenseMgmt.controller;

import java.io.File;

import norvinia.licenseMgmt.common.LicenseInfo;

/**
 *
 * A license file importer. This shall be used to import the
 * rawLicense file and give out the licenseInfo object or to
 * save the license.
 * 
 */
public interface LicenseImporter {
    
    /**
     * Load the specified rawLicense file.
     */
    public void loadLicense(File licenseFile)
        throws ControllerException;

    /**
     * Save the license information to a license file.
     */
    public void saveLicense(File licenseFile)
        throws ControllerException;
  
    /**
     * Get the licenseInfo object, containing the information.
     */
    public LicenseInfo getLicenseInfo()
        throws ControllerException;

}
