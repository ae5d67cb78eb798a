package norvinia.licenseMgmt.common;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import norvinia.licenseMgmt.controller.util.CtlCache;

public class AboutPanel extends JPanel implements ActionListener {

  private String componentName;
  private CtlCache guiCache;
  private JDialog dialog;
  private JButton confirmButton;

  public AboutPanel(JDialog dialog, String componentName) {
    this.componentName = componentName;
    // CtlCache must be ready before initPanel runs, because every caption except the title comes
    // from it.
    this.guiCache = CtlCache.getInstance();
    this.dialog = dialog;
    initPanel();
  }

  private void initPanel() {
    // Stacks two rows vertically: the text panel built next, with the button row beneath it.
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    setOpaque(false);
    setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
    setBackground(Color.WHITE);
    JPanel componentPanel = new JPanel(new BorderLayout());
    JLabel titleLabel = new JLabel(componentName);
    // The version and build date come from Constants. Their captions are looked up through
    // CtlCache resource keys.
    JLabel versionLabel = new JLabel(guiCache.getResourceString("about.version") + " " + Constants.version + " " + guiCache.getResourceString("about.build.date") + " " + Constants.buildDate);
    JLabel copyRightLabel = new JLabel(guiCache.getResourceString("about.copy.right"));
    confirmButton = new JButton(guiCache.getResourceString("buttons.close"));
    confirmButton.addActionListener(this);
    componentPanel.add(titleLabel, BorderLayout.NORTH);
    componentPanel.add(versionLabel, BorderLayout.CENTER);
    componentPanel.add(copyRightLabel, BorderLayout.SOUTH);
    JPanel buttonPanel = new JPanel(new FlowLayout());
    buttonPanel.add(confirmButton, BorderLayout.SOUTH);
    this.add(componentPanel);
    this.add(buttonPanel);
  }

    //handle button click event
  public void actionPerformed(ActionEvent evt) {
    // The close button hides the dialog without disposing of it, so the caller can show the same
    // dialog again.
    if (evt.getSource().equals(confirmButton)) {
      dialog.setVisible(false);
    }
  }

}
