package norvinia.licenseMgmt.controller;

/**
  when license is not valid,InvalidLicenseException is thrown.
*/

public class InvalidLicenseException extends ControllerException {

  private static final long serialVersionUID = 210468731757536288L;
  /**
   * Default constructor for InvalidLicenseException.
   */
  public InvalidLicenseException(){
    super();
  }

  /**
   * Constructor for InvalidLicenseException.
   * @param message        A textual description of the error.
   */
  public InvalidLicenseException(String message){
    // Thrown when the signature check fails or the license text lacks the expected two-token
    // layout.
    super(message);
  }

}
