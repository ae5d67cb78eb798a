/*
 * Opens LicenseImportFrame through its main method and picks it out of the open frames. Checks
 * that importing a path of only spaces clears the field and opens no dialog.
 */
package norvinia.licenseMgmt.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class LicenseImportFrameTest {

  /**
   * Searches depth-first and returns the first match, or null. A non-null text is compared as a
   * JButton label, so it suits only buttons.
   */
  static <T extends Component> T find(Container root, Class<T> type, String text) {
    for (Component c : root.getComponents()) {
      if (type.isInstance(c) && (text == null || text.equals(((JButton) c).getText()))) {
        return type.cast(c);
      }
      if (c instanceof Container) {
        T found = find((Container) c, type, text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Test
  void blankPathImportsNothing() throws Exception {
    LicenseImportFrame.main(new String[] {"1"});
    LicenseImportFrame frame = null;
    // If several such frames are open, the last one listed is used.
    for (Frame f : Frame.getFrames()) {
      if (f instanceof LicenseImportFrame) {
        frame = (LicenseImportFrame) f;
      }
    }
    ResourceBundle bundle = ResourceBundle.getBundle("LMI");
    assertTrue(frame.isVisible());
    assertEquals(bundle.getString("titles.import.license"), frame.getTitle());

    JTextField path = find(frame.getContentPane(), JTextField.class, null);
    JButton importButton = find(frame.getContentPane(), JButton.class, bundle.getString("buttons.import"));
    // Clicked later, so that an error dialog's modal loop would not block this thread.
    SwingUtilities.invokeLater(() -> {
      path.setText("   ");
      importButton.doClick();
    });
    // The empty task runs after the queued click. Returning from this wait means the click has
    // finished, or that a modal dialog it opened is pumping events and can be seen below.
    SwingUtilities.invokeAndWait(() -> { });

    assertEquals("", path.getText());
    for (Window w : Window.getWindows()) {
      assertFalse(w instanceof JDialog && w.isVisible(), "a dialog opened");
    }
    frame.dispose();
  }
}
