/*
 * Standalone Swing tool that imports a license for EMS or gateway. main picks the system code from
 * the first argument, builds the single frame and shows the import panel. Loading a chosen file
 * validates it with DefaultLicenseImporter and swaps in a panel showing its fields; saving copies
 * the file to the installed license location and swaps in the completion panel; closing exits the
 * JVM. Each screen clears the content pane, adds its own panel in the center and the shared
 * version panel at the bottom, then packs and centers the window.
 */
package norvinia.licenseMgmt.controller;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

import norvinia.licenseMgmt.common.Constants;
import norvinia.licenseMgmt.common.LicenseInfo;
import norvinia.licenseMgmt.controller.util.CtlCache;

public class LicenseImportFrame extends JFrame implements Constants {
  
  /**
	 * Generated serial version UID
	 */
	private static final long serialVersionUID = -5908558366847774731L;

	//Cache
  private static CtlCache guiCache;
  
  /**
   * Preferred size of the import panel, also used to center the window.
   */
  private static final int PANEL_WIDTH  = 440;
  private static final int PANEL_HEIGHT = 200;
  
  /**
   * Assigned only in main. The screen-building methods work through this static reference rather
   * than through this, so they work only after main has assigned it.
   */
  private static LicenseImportFrame frame;
  
  private int systemCode;
    
  //LicenseImporter 
  private LicenseImporter importer;
  
  /**
   * Built once and re-added to each screen; removeAll detaches it first, so it can be added again.
   */
  private JPanel versionPanel;
  
  /**
   *   
   * @param   title
   * @param   systemCode
   * @throws  Exception
   */
  public LicenseImportFrame(String title, int systemCode) throws Exception {
    super(title);
    this.systemCode = systemCode;
    // Creating the importer reads nothing; guiCache must already be set by main, because the
    // labels below use it.
    importer = new DefaultLicenseImporter(systemCode);
    versionPanel = new JPanel();
    versionPanel.setLayout(new BoxLayout(versionPanel, BoxLayout.Y_AXIS));
    versionPanel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
    JLabel versionLabel = new JLabel(guiCache.getResourceString("about.version") + " " + Constants.version + " " +  guiCache.getResourceString("about.build.date") + " " + Constants.buildDate);
    versionLabel.setHorizontalAlignment(JLabel.CENTER);
    JLabel copyRightLabel = new JLabel(guiCache.getResourceString("about.copy.right"));
    copyRightLabel.setHorizontalAlignment(JLabel.CENTER);
    versionPanel.add(versionLabel);
    versionPanel.add(copyRightLabel);
  }
  
  /**
   * Takes the file to import; any validation error is shown in an error dialog, and the current
   * screen stays as it is.
   */
  public void loadLicense(File file)  {
    try {
      this.importer.loadLicense(file);
      this.showLicenseInfoPanel(this.importer.getLicenseInfo());
    } catch (ControllerException ce) {
       JOptionPane.showMessageDialog(null, ce.getMessage(), guiCache.getResourceString("titles.errors"), JOptionPane.ERROR_MESSAGE);
    }
  }
  
  public void saveLicense()  {
    try {
      File licenseFile = null;

      // Any code other than EMS writes the gateway file name, matching the names
      // DefaultLicenseController reads; the directory is used as given, so a relative one resolves
      // against the working directory.
      if(systemCode == Constants.SYSTEM_CODE_EMS){
        licenseFile = new File(guiCache.getLicenseFileDir()+File.separator+"emsLicense.license");
      } else {
        licenseFile = new File(guiCache.getLicenseFileDir()+File.separator+"gatewayLicense.license");
      }

      this.importer.saveLicense(licenseFile);
      // The completion screen appears only if the write succeeded; a failure goes to the error
      // dialog.
      this.doImportCompleted();
    } catch (Exception ce) {
       JOptionPane.showMessageDialog(null, ce.getMessage(), guiCache.getResourceString("titles.errors"), JOptionPane.ERROR_MESSAGE);
    }
  }
  
  /**
   * draw LicenseImportPanel
   */
  public void buildLicenseImportPanel() {
    frame.getContentPane().removeAll();
    LicenseImportPanel importPanel = new LicenseImportPanel(frame);
    importPanel.setPreferredSize(new Dimension(PANEL_WIDTH, PANEL_HEIGHT));
    importPanel.setBorder(new EmptyBorder(40, 10, 10, 10));
    frame.getContentPane().add(importPanel, BorderLayout.CENTER);
    frame.getContentPane().add(versionPanel,BorderLayout.SOUTH);
    frame.getContentPane().setBackground(Color.WHITE);
    Dimension windowsSize = Toolkit.getDefaultToolkit().getScreenSize();
    // Centers the window using the fixed preferred size; for example, on a 1920x1080 screen the
    // top-left corner lands at (740, 440).
    frame.setLocation((windowsSize.width - PANEL_WIDTH)/2,(windowsSize.height - PANEL_HEIGHT)/2);
    frame.pack();
    frame.setVisible(true);
  }
  
  /**
   * draw LicenseInfoPanel
   * 
   * @param   LicenseInfo
   */
  public void showLicenseInfoPanel(LicenseInfo licenseInfo) {
    // Replaces the current screen with the license fields at a fixed 480x240 size.
    frame.getContentPane().removeAll();

    LicenseInfoPanel infoPanel = new LicenseInfoPanel(frame, licenseInfo);
    infoPanel.setOpaque(false);
    infoPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
    infoPanel.setPreferredSize(new Dimension(480, 240));
    frame.getContentPane().add(infoPanel, BorderLayout.CENTER);
    frame.getContentPane().add(versionPanel,BorderLayout.SOUTH);
    frame.getContentPane().setBackground(Color.WHITE);
    Dimension windowsSize = Toolkit.getDefaultToolkit().getScreenSize();
    frame.setLocation((windowsSize.width - 480)/2,(windowsSize.height - 240)/2);
    frame.pack();
    frame.setVisible(true);
  }
  
  // show imported complete Panel
  public void doImportCompleted() throws Exception {
    frame.getContentPane().removeAll();
    LicenseImportCompletedPanel completedPanel = new LicenseImportCompletedPanel(frame);
    completedPanel.setOpaque(false);
    completedPanel.setBorder(new EmptyBorder(30, 10, 10, 10));
    completedPanel.setPreferredSize(new Dimension(340, 200));
    frame.getContentPane().add(completedPanel, BorderLayout.CENTER);
    frame.getContentPane().add(versionPanel,BorderLayout.SOUTH);
    frame.getContentPane().setBackground(Color.WHITE);
    Dimension windowsSize = Toolkit.getDefaultToolkit().getScreenSize();
    frame.setLocation((windowsSize.width - 340)/2,(windowsSize.height - 200)/2);
    frame.pack();
    frame.setVisible(true);
  }

  
  /**
   * Posts WINDOW_CLOSING on the event queue, so closing runs through the listener added in main,
   * which exits.
   */
  public void doClose(){
    //doClose to exit JVM
    Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
  }

  /**
   * main method
   * 
   * @param     String[]
   */  
  public static void main(String[] args) {
    //initialize guiCache ahead
    try {
      // guiCache is assigned before the frame exists, because the constructor builds its labels
      // from it.
      guiCache = CtlCache.getInstance();
      UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
    } catch (Exception ex) {
      ex.printStackTrace();
      return;
    }
    // Without an argument the EMS code is used; a non-numeric argument throws
    // NumberFormatException.
    int systemCode = (args.length > 0) ? Integer.parseInt(args[0]) : Constants.SYSTEM_CODE_EMS;
		if(systemCode != Constants.SYSTEM_CODE_EMS && systemCode != Constants.SYSTEM_CODE_GATEWAY){
      System.out.println("The systemCode parameter must be "+Constants.SYSTEM_CODE_EMS+" or "+Constants.SYSTEM_CODE_GATEWAY);
      System.exit(0);
    }
    try{
      frame = new LicenseImportFrame(guiCache.getResourceString("titles.import.license"),systemCode);
    }catch(Exception ex){
      ex.printStackTrace();
    }
    
    // add window listener to frame
    frame.addWindowListener(new WindowAdapter() {
        // Both the window's close control and doClose end up here.
        public void windowClosing(WindowEvent evt) {
            System.exit(0);
        }
    });

		frame.buildLicenseImportPanel();
  } 
}
