package norvinia.licenseMgmt.controller;

import norvinia.licenseMgmt.common.LicenseInfo;

/**
 * LicenseController interface 
 * gives access to the license information
 */

public interface LicenseController {
  

  
 /**
  * obtain license information
  * 
  */
  public LicenseInfo getLicenseInfo() throws ControllerException;
  

}
