package norvinia.licenseMgmt.controller;

/**
  ControllerException is top Level exception class in Controller package.
*/

public class ControllerException extends Exception {

  private static final long serialVersionUID = -4528335362661119978L;

	/**
	 * The no-message form, used by InvalidLicenseException's default constructor.
	 */
	public  ControllerException() {
	}

  public ControllerException(String errorMessage) {
    super(errorMessage);
  }

}
