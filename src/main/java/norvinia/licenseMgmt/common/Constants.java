/*
 * Shared constants for system names and codes, signing, version text, license separators and
 * character encodings.
 */
package norvinia.licenseMgmt.common;

public interface Constants {

  public static final String SYSTEM_NAME_EMS = "EMS";
  public static final String SYSTEM_NAME_GATEWAY = "GATEWAY";

  public static final int SYSTEM_CODE_EMS = 0;
  public static final int SYSTEM_CODE_GATEWAY = 1;
  
  public static final String KEY_STORE_TYPE = "jks";
  public static final String SIGNATURE_ALGORITHM = "SHA1withDSA";
  
  public static final String version = "R1.0.55";
  public static final String buildDate = "July 27 2012";

  /**
   * StringTokenizer treats each character as a separate delimiter, so any run of '|' characters
   * splits tokens.
   */
  public static final String TOKEN_LICENSE_SIGNATURE = "||";
  public static final String TOKEN_LICENSE_MESSAGE = "\t";
  
  public static final String UTF8 = "UTF8";
  public static final String ISO_8859_1 = "8859_1";

}
