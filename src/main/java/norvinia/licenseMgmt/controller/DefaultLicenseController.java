/*
 * Reads the installed license for one system from a file under the class path root and validates
 * it through AbstractLicenseController.initialize during construction, so a constructed instance
 * already holds verified license data. The file holds a Base64 signature and Base64 data separated
 * by '|' characters, which loadLicense splits and decodes.
 */
package norvinia.licenseMgmt.controller;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.StringTokenizer;

import norvinia.licenseMgmt.common.Base64;
import norvinia.licenseMgmt.common.Constants;
import norvinia.licenseMgmt.controller.util.CtlCache;

/**
 * Default LicenseController class 
 * it's implement class of LicenseController
 */
public class DefaultLicenseController extends AbstractLicenseController {

  /**
   * Raw file contents, kept until loadLicense decodes them.
   */
  protected byte[] signedLicenseBytes;
  

  
  /**
   * Package-private, so callers obtain an instance through LicenseControllerFactory.
   */
  DefaultLicenseController(int systemCode) throws Exception{
    File licenseFile = null;
    String startPath = null;
    startPath = (DefaultLicenseController.class.getResource("/")).getPath();
    //if startPath doesn't end File.separator's character ,add File.separator's character to the path;
    if(!startPath.endsWith(File.separator)){
      startPath += File.separator;
    }
    //replace "%20" in the path with " ";
    if(startPath.contains("%20"))
    {
      // Only the %20 escape in the class path URL is turned back into a space; for example,
      // "/my%20app/classes/" becomes "/my app/classes/".
      startPath = startPath.replaceAll("%20"," ");
    }
    // Any code other than EMS selects the gateway license file.
    if(systemCode == Constants.SYSTEM_CODE_EMS){
      licenseFile = new File(startPath+CtlCache.getInstance().getLicenseFileDir()+File.separator+"emsLicense.license");
    } else {
      licenseFile = new File(startPath+CtlCache.getInstance().getLicenseFileDir()+File.separator+"gatewayLicense.license");
    }

    System.out.println("license File path:"+licenseFile.getAbsolutePath());
    if(!(licenseFile.exists())){
      throw new ControllerException("License File (" + licenseFile.getAbsolutePath() + ") not found.");
    }
    //Read From file
    try{
      FileInputStream fis = new FileInputStream(licenseFile);
      int length = fis.available();
      this.signedLicenseBytes = new byte[length];
      fis.read(this.signedLicenseBytes);
      fis.close();
      //initialize DefaultLicenseController now
      super.initialize(systemCode);
    } catch (IOException ioex){
      throw new ControllerException(ioex.getMessage());
    }
  }
  
  
 /**
  * load license
  * 
  */
  protected void loadLicense() throws ControllerException 
  {
    String signedLicense = null;
    try{
      signedLicense = new String(this.signedLicenseBytes,Constants.UTF8);
    }catch (UnsupportedEncodingException uoex) {
        throw new ControllerException(uoex.getMessage());
    }
    // Each '|' is a delimiter and runs of delimiters collapse, so "sig||data" yields exactly two
    // tokens: the signature first, then the data.
    StringTokenizer st = new StringTokenizer(signedLicense, Constants.TOKEN_LICENSE_SIGNATURE);
    if(st.countTokens()!=2){
      throw new InvalidLicenseException("Invalid license.");
    }
    if(st.hasMoreTokens()){
      this.licenseSignature = (Base64.decode(st.nextToken()));
    }
    if(st.hasMoreTokens()){
      this.licenseData = (Base64.decode(st.nextToken()));
    }
  }
  

  
}
