/*
 * Holds the fields decoded from one license: company name and introduction, system code,
 * connection limits, MAC binding and dates. AbstractLicenseController.getLicenseInfo fills it
 * through the setters, and LicenseImportFrame hands it to its info panel. The -1 and null defaults
 * stand for values the license did not supply.
 */
package norvinia.licenseMgmt.common;

import java.sql.Date;

/** 
 * the license info container
 */
public class LicenseInfo {

  private String companyName;
  private String companyIntroduction;
  private int systemCode;
  /**
   * Left null when the license's expiry field is "-1".
   */
  private java.sql.Date expireDate;
  private java.sql.Date generateDate;
  /**
   * Both limits stay -1 unless the license is for EMS, because getLicenseInfo reads fields 3 and 4
   * only for that system code.
   */
  private int neConnectionNum = -1;
  private int clientConnectionNum = -1;
  private boolean isMacBind;
  /**
   * Set only when the license's MAC flag field is non-zero; otherwise it stays null.
   */
  private String bindedMac;
  
  public LicenseInfo() {
    // -1 marks a code that has not been set; it matches neither system code.
    this.systemCode = -1;
  }
  
  public int getClientConnectionNum()
  {
    return clientConnectionNum;
  }
  public void setClientConnectionNum(int clientConnectionNum)
  {
    this.clientConnectionNum = clientConnectionNum;
  }
  public boolean isMacBind()
  {
    return isMacBind;
  }
  public void setMacBind(boolean isMacBind)
  {
    this.isMacBind = isMacBind;
  }
  public String getBindedMac()
  {
    return bindedMac;
  }
  public void setBindedMac(String bindedMac)
  {
    this.bindedMac = bindedMac;
  }
  public int getNeConnectionNum()
  {
    return neConnectionNum;
  }
  public void setNeConnectionNum(int neConnectionNum)
  {
    this.neConnectionNum = neConnectionNum;
  }
  public String getCompanyIntroduction()
  {
    return companyIntroduction;
  }
  public void setCompanyIntroduction(String companyIntroduction)
  {
    this.companyIntroduction = companyIntroduction;
  }
  public String getCompanyName()
  {
    return companyName;
  }
  public void setCompanyName(String companyName)
  {
    this.companyName = companyName;
  }
  public java.sql.Date getExpireDate()
  {
    return expireDate;
  }
  public void setExpireDate(java.sql.Date expireDate)
  {
    this.expireDate = expireDate;
  }
  /**
   * Any code other than the gateway code reports the EMS name, including the unset value -1.
   */
  public String getSystemName()
  {
    if (this.systemCode == Constants.SYSTEM_CODE_GATEWAY) {
      return Constants.SYSTEM_NAME_GATEWAY;
    } else {
      return Constants.SYSTEM_NAME_EMS;
    }
  }
  public Date getGenerateDate()
  {
    return generateDate;
  }
  public void setGenerateDate(Date generateDate)
  {
    this.generateDate = generateDate;
  }
  public int getSystemCode()
  {
    return systemCode;
  }
  public void setSystemCode(int systemCode)
  {
    this.systemCode = systemCode;
  }
  
  /**
   * Null fields print as "null"; generateDate and the system name are not included.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("company name:");
    sb.append(this.companyName);
    sb.append("\n");
    sb.append("company introduction:");
    sb.append(this.companyIntroduction);
    sb.append("\n");
    sb.append("expired date:");
    sb.append(this.expireDate);
    sb.append("\n");
    sb.append("NE connection numbers:");
    sb.append(this.neConnectionNum);
    sb.append("\n");
    sb.append("Client connection numbers:");
    sb.append(this.clientConnectionNum);
    sb.append("\n");
    sb.append("MAC Address Bind:");
    sb.append(this.isMacBind);
    sb.append("\n");
    sb.append("MAC Address:");
    sb.append(this.bindedMac);
    sb.append("\n");
    sb.append("System Code:");
    sb.append(this.systemCode);
    sb.append("\n");
    
    return sb.toString();
  }
  
  
}
