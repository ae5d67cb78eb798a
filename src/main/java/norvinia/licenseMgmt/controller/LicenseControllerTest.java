/*
 * Command-line check that loads the installed EMS license through the factory and prints its
 * parsed fields and system code.
 */
package norvinia.licenseMgmt.controller;

import norvinia.licenseMgmt.common.Constants;
import norvinia.licenseMgmt.common.LicenseInfo;

public class LicenseControllerTest {

  LicenseControllerFactory lcf;
  LicenseController lc;
  LicenseInfo li;
    
  public LicenseControllerTest() {
    try {
      lcf = LicenseControllerFactory.getInstance();
      lc = lcf.initialLicenseController(Constants.SYSTEM_CODE_EMS);
    } catch(Exception ex) {
      ex.printStackTrace();
    }
  }
  
  public LicenseInfo getLicenseInfo() {
    try {
      // li keeps its previous value (null on the first call) when parsing throws.
      li = (lc == null) ? null : lc.getLicenseInfo();
    } catch(ControllerException ce) {
      ce.printStackTrace();
    }
    return li;

  }
    
  public static void main(String[] args) {
     LicenseInfo li = new LicenseControllerTest().getLicenseInfo();
     System.out.println("LicenseInfo = " + li);
     System.out.println("systemCode = " + ((li == null) ? null : li.getSystemCode()));
  }
  
  

}
