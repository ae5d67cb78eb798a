package norvinia.licenseMgmt.controller.util;

import norvinia.licenseMgmt.controller.ControllerException;

/**
 *
 * Exception is thrown when the public key of the system is invalid.
 * 
 */
public class InvalidPublicKeyException extends ControllerException {

  private static final long serialVersionUID = 1277107794668036173L;

  /**
   * The message is left null. CtlCache.getPublicKey throws this form.
   */
  public InvalidPublicKeyException() {
        super();
    }
    public InvalidPublicKeyException(String msg) {
        super(msg);
    }
}
