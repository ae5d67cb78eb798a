/*
 * Validates a license file chosen for import and can then copy it unchanged to a file the caller
 * names. The constructor only records the system code. loadLicense(File) reads the bytes and runs
 * AbstractLicenseController.initialize, and saveLicense writes those same bytes back out.
 */
package norvinia.licenseMgmt.controller;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.StringTokenizer;

import norvinia.licenseMgmt.common.Base64;
import norvinia.licenseMgmt.common.Constants;
import norvinia.licenseMgmt.controller.util.CtlCache;

/**
 * Default LicenseImporter class 
 * it's implement class of LicenseImporter
 */
public class DefaultLicenseImporter 
  extends AbstractLicenseController
  implements LicenseImporter {
  
  protected byte[] signedLicenseBytes;
  /**
   * Supplies the error text in loadLicense() and saveLicense(); the superclass keeps its own
   * private reference to the cache.
   */
  public CtlCache cache =  CtlCache.getInstance();
  private int systemCode;

  DefaultLicenseImporter(int systemCode){
    this.systemCode = systemCode;
  }
  
  /**
   * load license from import file
   */ 
  public void loadLicense(File licenseFile) throws ControllerException {
    // A read failure or a validation failure from initialize surfaces as ControllerException; the
    // bytes stay stored even when validation fails.
    try{
      FileInputStream fis = new FileInputStream(licenseFile);
      int length = fis.available();
      this.signedLicenseBytes = new byte[length];
      fis.read(this.signedLicenseBytes);
      fis.close();
      //initialize the importer now
      super.initialize(this.systemCode);
    } catch (IOException ioex){
      throw new ControllerException(ioex.getMessage());
    }
  }

 /**
  * load license
  * 
  */
  protected void loadLicense() throws ControllerException {
    String signedLicense = null;
    try{
      signedLicense = new String(this.signedLicenseBytes,Constants.UTF8);
    }catch (UnsupportedEncodingException uoex) {
        throw new ControllerException(uoex.getMessage());
    }
    StringTokenizer st = new StringTokenizer(signedLicense, Constants.TOKEN_LICENSE_SIGNATURE);
    if(st.countTokens()!=2){
      throw new InvalidLicenseException(cache.getResourceString("error.invalid.license"));
    }
    if(st.hasMoreTokens()){
      this.licenseSignature =(Base64.decode(st.nextToken()));
    }
    if(st.hasMoreTokens()){
      this.licenseData =(Base64.decode(st.nextToken()));
    }
  }
  
  /**
   * save Importer license to file 
   * 
   */
  public void saveLicense(File saveFile) throws ControllerException {
    // Writes the file exactly as it was read, still in signature-and-data form, so it needs an
    // earlier loadLicense(File); an existing file is overwritten.
    try{
      FileOutputStream fos = new FileOutputStream(saveFile);
      fos.write(this.signedLicenseBytes);
      fos.flush();
      fos.close();
    } catch (IOException ioex) {
       throw new ControllerException(cache.getResourceString("error.failed.save.license"));
    }
  }
  

  
}
