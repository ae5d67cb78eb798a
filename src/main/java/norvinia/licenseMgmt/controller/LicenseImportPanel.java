/*
 * Builds a two-row form: a file path field with a browse button above an import button. Browsing
 * fills the field from a file chooser. Importing reads whatever text the field holds, turns it
 * into a File and hands it to the owning frame's loadLicense. So the field's text, not the last
 * chooser pick, decides what is loaded, and the user may type or edit a path by hand.
 */
package norvinia.licenseMgmt.controller;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import norvinia.licenseMgmt.controller.util.CtlCache;
import norvinia.licenseMgmt.controller.util.CtlConstants;

public class LicenseImportPanel extends JPanel implements ActionListener, SwingConstants {

  private static final long serialVersionUID = -4315626609853123023L;
  private JLabel fileNameLabel;
  private JTextField fileNameField;
  private JButton exploreButton;
  private JFileChooser fileChooser;
  private JButton importButton;
  private File file;
  private LicenseImportFrame frame;

  /**
   * Taken from the shared singleton at field initialisation, which runs before the constructor
   * body, so the build methods can already look up label texts.
   */
  private CtlCache cache = CtlCache.getInstance();

	public LicenseImportPanel(LicenseImportFrame frame) {
    super();
    this.frame = frame;
    // The vertical box layout must be set before the two rows are added so the path row stacks
    // above the button row.
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    buildFileOpenPanel();
    buildButtonPanel();
	}

  private void buildFileOpenPanel() {
        JPanel fileOpenPanel = new JPanel();
        fileOpenPanel.setLayout(new FlowLayout());
        fileOpenPanel.setOpaque(false);

        fileNameLabel = new JLabel(cache.getResourceString(CtlConstants.LABELS_FILE_PATH));
        fileNameField = new JTextField();
        // Twenty columns set the field's preferred width, which FlowLayout honours when sizing the
        // row.
        fileNameField.setColumns(20);
        exploreButton = new JButton(cache.getResourceString(CtlConstants.BUTTONS_BROWSER));
        exploreButton.addActionListener(this);
        fileOpenPanel.add(fileNameLabel);
        fileOpenPanel.add(fileNameField);
        fileOpenPanel.add(exploreButton);


        add(fileOpenPanel);
  }


  private void buildButtonPanel()
  {
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout());
        buttonPanel.setOpaque(false);

        importButton = new JButton(cache.getResourceString(CtlConstants.BUTTONS_IMPORT_LICENSE));
        importButton.addActionListener(this);
        buttonPanel.add(importButton);

        add(buttonPanel);
  }

    public void actionPerformed(ActionEvent e) {
      if (e.getSource() == exploreButton) {
          // A new chooser is made on each click, so it opens in the default directory rather than
          // where the last pick was made.
          fileChooser = new JFileChooser();
          int result = fileChooser.showOpenDialog(this);
          if (result == JFileChooser.APPROVE_OPTION) {
            file = fileChooser.getSelectedFile();
            fileNameField.setText(file.getPath());
          }
      } else if (e.getSource() == importButton) {
        String filePath = fileNameField.getText();
        // A blank or whitespace-only path clears both the field and the file, and nothing is
        // passed to the frame; any other text is passed on as a File without checking here that it
        // exists.
        if (!filePath.trim().equals("")) {
          file = new File(filePath);
        } else {
          fileNameField.setText("");
          file = null;
        }
        if (file != null) {
            frame.loadLicense(file);
        }
      }

    }


}
