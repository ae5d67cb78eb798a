/*
 * Holds the shared logic for a signed license: a subclass's loadLicense fills licenseData and
 * licenseSignature, verifyLicense checks the signature with the CtlCache public key, and
 * getLicenseInfo parses the data into a LicenseInfo. initialize runs these steps in that order and
 * then rejects a license issued for a different system code.
 */
package norvinia.licenseMgmt.controller;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

import norvinia.licenseMgmt.common.Constants;
import norvinia.licenseMgmt.common.LicenseInfo;
import norvinia.licenseMgmt.controller.util.CtlCache;
import norvinia.licenseMgmt.controller.util.InvalidPublicKeyException;

/**
 * Abstract LicenseController class 
 * This class has some shared method and need implemented by implement class
 */
public abstract class AbstractLicenseController 
  implements LicenseController {
  
  /**
   * Filled by the subclass's loadLicense; verifyLicense and getLicenseInfo read them.
   */
  protected byte[] licenseData;
  protected byte[] licenseSignature;
  private CtlCache cache;

  
  protected void initialize(int systemCode) throws ControllerException 
  {
    cache = CtlCache.getInstance();
    loadLicense();
    // Verification comes before parsing, so data that does not match its signature fails here
    // instead of being read into fields.
    verifyLicense();
    if(this.getLicenseInfo().getSystemCode()!=systemCode)
    {
      throw new ControllerException(cache.getResourceString("error.license.doesnt.match"));
    }
        
    java.sql.Date systemDate = new java.sql.Date(System.currentTimeMillis());
  }
  
 /**
  * load license from source 
  * LicenseController use this method to load license from file
  * LicenseImporter use this method to load license from import file
  */
  protected abstract void loadLicense() throws ControllerException;
  
 /**
  * verify license
  * 
  */
  protected void verifyLicense() throws InvalidLicenseException, InvalidPublicKeyException 
  {
    CtlCache cache =  CtlCache.getInstance();
    PublicKey publicKey = cache.getPublicKey();
    try {
      Signature sig = Signature.getInstance(Constants.SIGNATURE_ALGORITHM);
      sig.initVerify(publicKey);
      sig.update(this.licenseData);
      if (!sig.verify(this.licenseSignature)) {
        throw new InvalidLicenseException(cache.getResourceString("error.invalid.license"));
      }
    } 
		catch (NoSuchAlgorithmException nsaex) {
      throw new InvalidPublicKeyException(nsaex.getMessage());
		} 
    catch (InvalidKeyException ikex) {
      throw new InvalidPublicKeyException(ikex.getMessage());
		} 
    catch (SignatureException sigex) {
      throw new InvalidLicenseException(sigex.getMessage());
	  }
  }
  
  /**
   * obtain license information
   * 
   */
  public LicenseInfo getLicenseInfo() throws ControllerException {
    LicenseInfo licenseInfo = new LicenseInfo();
    String licenseInfoStr = new String(this.licenseData);
    // Expects exactly eight tab-separated fields: company name, introduction, system code, NE
    // count, client count, MAC flag, MAC, expiry. For example, "A\tB\t0\t100\t5\t0\tx\t-1" gives
    // an EMS license with 100 NE and 5 client connections, no MAC binding and no expiry date.
    String[] parameters = licenseInfoStr.split(Constants.TOKEN_LICENSE_MESSAGE);
    if(parameters.length!=8)
    {
      throw new ControllerException(cache.getResourceString("error.invalid.license"));
    }
    
    licenseInfo.setCompanyName(parameters[0]);
    licenseInfo.setCompanyIntroduction(parameters[1]);
    licenseInfo.setSystemCode(Integer.parseInt(parameters[2]));
    // Fields 3 to 6 are read only for EMS; a gateway license keeps the LicenseInfo defaults.
    if(licenseInfo.getSystemCode() == Constants.SYSTEM_CODE_EMS){

      licenseInfo.setNeConnectionNum(Integer.parseInt(parameters[3]));
      licenseInfo.setClientConnectionNum(Integer.parseInt(parameters[4]));
      if(Integer.parseInt(parameters[5]) == 0){
        licenseInfo.setMacBind(false);
      } else {
        licenseInfo.setMacBind(true);
        licenseInfo.setBindedMac(parameters[6]);
      }
    }

    if(parameters[7] != null && !parameters[7].equals("-1")) {
      licenseInfo.setExpireDate(java.sql.Date.valueOf(parameters[7]));
    }
    return licenseInfo;
  }
  
}
