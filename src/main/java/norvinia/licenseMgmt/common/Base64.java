package norvinia.licenseMgmt.common;

/**
 * Decodes the two Base64 tokens of a license file. The MIME decoder skips line breaks, such as a
 * trailing newline at the end of the file.
 */
public class Base64 {

  public static byte[] decode(String data) {
    return java.util.Base64.getMimeDecoder().decode(data);
  }

}
