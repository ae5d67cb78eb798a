/*
 * Checks that AboutPanel's close button hides the dialog the panel was given, after confirming
 * that the button's label comes from buttons.close in the LMI bundle.
 */
package norvinia.licenseMgmt.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class AboutPanelTest {

  @Test
  void closeHidesTheDialog() throws Exception {
    JDialog dialog = new JDialog();
    AboutPanel panel = new AboutPanel(dialog, "License Manager");
    dialog.add(panel);
    dialog.pack();
    dialog.setVisible(true);
    assertTrue(dialog.isVisible());

    // The button is found by position: it is the first child of the panel's second component.
    JButton close = (JButton) ((JPanel) panel.getComponent(1)).getComponent(0);
    assertEquals(ResourceBundle.getBundle("LMI").getString("buttons.close"), close.getText());
    // The click runs on the event dispatch thread and this call waits for it, so the hide has
    // happened before the next assertion.
    SwingUtilities.invokeAndWait(close::doClick);

    assertFalse(dialog.isVisible());
    dialog.dispose();
  }
}
