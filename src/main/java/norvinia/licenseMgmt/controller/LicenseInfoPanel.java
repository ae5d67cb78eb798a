/*
 * Shows a read-only summary of an imported license and lets the user accept or drop it. The
 * constructor stores the frame and license, then initPanel lays out caption/value rows in a grid,
 * adding the connection and MAC rows only for EMS licenses, with submit and cancel buttons
 * underneath. Submit calls the frame's saveLicense; cancel asks the frame to close by queuing a
 * window-closing event for it.
 */
package norvinia.licenseMgmt.controller;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import norvinia.licenseMgmt.common.Constants;
import norvinia.licenseMgmt.common.LicenseInfo;
import norvinia.licenseMgmt.controller.util.CtlCache;
import norvinia.licenseMgmt.controller.util.CtlConstants;

/**
 *
 * The panel to show the information after the license is imported
 * successfully. It lets the user submit the license or
 * cancel it.
 * 
 */
public class LicenseInfoPanel extends JPanel implements ActionListener {

  private static final long serialVersionUID = 875307054977651136L;
  private int systemCode;

  private LicenseImportFrame frame;
  private LicenseInfo licenseInfo;
  private JButton submitButton;
  private JButton cancelButton;
  private CtlCache guiCache;

  public LicenseInfoPanel(LicenseImportFrame frame, LicenseInfo licenseInfo) {
    super();

    this.frame = frame;
    this.licenseInfo = licenseInfo;

    // The cache is fetched before initPanel runs because every caption and button text comes from
    // its resource strings.
    guiCache = CtlCache.getInstance();
    initPanel();
  }

  public void initPanel() {
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

    JPanel infoPanel = new JPanel();
    infoPanel.setOpaque(false);
    infoPanel.setLayout(new GridBagLayout());

    GridBagConstraints gbc = new GridBagConstraints();

    JLabel companyName_t, companyIntroduction_t, expireDate_t;
    JLabel neConnectionNum_t, clientConnectionNum_t, macBind_t;

    // Each caption is the localized text plus a colon; when a key has no bundle entry the key
    // itself is shown, e.g. "labels.company.name:  ".
    companyName_t = new JLabel(guiCache.getResourceString(CtlConstants.LABELS_COMPANY_NAME)+":  ");

    companyIntroduction_t = new JLabel(guiCache.getResourceString(CtlConstants.LABELS_COMPANY_INTRODUCTION) + ":  ");

    neConnectionNum_t = new JLabel(guiCache.getResourceString(CtlConstants.LABELS_NE_CONNECTION_NUM) + ":  ");

    clientConnectionNum_t = new JLabel(guiCache.getResourceString(CtlConstants.LABELS_CLIENT_CONNECTION_NUM) + ":  ");

    macBind_t = new JLabel(guiCache.getResourceString(CtlConstants.LABELS_MAC_BIND) + ": ");

    expireDate_t = new JLabel(guiCache.getResourceString(CtlConstants.LABELS_EXPIRE_DATE) + ":  ");

    JLabel companyName = new JLabel(licenseInfo.getCompanyName());
    // The introduction may be long, so it goes in a wrapping, non-editable text area with a gray
    // border instead of a label; word wrapping breaks lines only between words.
    JTextArea introArea = new JTextArea(4, 20);
    introArea.setLineWrap(true);
    introArea.setWrapStyleWord(true);
    introArea.setAutoscrolls(true);
    introArea.setBorder(CtlConstants.LINE_GRAY);
    introArea.setPreferredSize(new Dimension(20,40));
    introArea.setEditable(false);
    introArea.setText(licenseInfo.getCompanyIntroduction());


    JLabel systemName;
    systemName = new JLabel(licenseInfo.getSystemName());

    // These value labels start empty; for a non-EMS license they are never filled and never added
    // to the grid.
    JLabel neConnectionNum = new JLabel();
    JLabel clientConnectionNum = new JLabel();
    JLabel macBind = new JLabel();

    JLabel expireDate = new JLabel();

    // system code 0 is ems: show neConnectionNumbers and clientConnectionNumbers
    if (licenseInfo.getSystemCode() == Constants.SYSTEM_CODE_EMS) {
      neConnectionNum.setText(licenseInfo.getNeConnectionNum()+"");
      clientConnectionNum.setText(licenseInfo.getClientConnectionNum()+"");
      // With MAC binding on, the bound address is shown; otherwise the fixed text No appears,
      // which is not taken from the resource bundle.
      if (licenseInfo.isMacBind()) {
        macBind.setText(licenseInfo.getBindedMac());
      } else {
        macBind.setText("No");
      }
    }

    // A null expire date is shown as Forever; any other date is shown through its toString.
    if (licenseInfo.getExpireDate() != null) {
      expireDate.setText(licenseInfo.getExpireDate().toString());
    } else {
      expireDate.setText("Forever");
    }

    // show the setting information
    gbc.anchor = GridBagConstraints.NORTHEAST;
    // One shared constraints object is reused for every cell, so anchor and gridwidth are reset
    // before each add: a width of 1 places the caption, and REMAINDER ends the row after the
    // value, giving one caption/value pair per row. NORTHEAST keeps each caption right-aligned
    // against the top of its value, which matters for the taller introduction area.
    gbc.gridwidth = 1;
    infoPanel.add(companyName_t, gbc);
    gbc.anchor = GridBagConstraints.WEST;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    infoPanel.add(companyName, gbc);


    gbc.anchor = GridBagConstraints.NORTHEAST;
    gbc.gridwidth = 1;
    infoPanel.add(companyIntroduction_t, gbc);
    gbc.anchor = GridBagConstraints.WEST;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    infoPanel.add(introArea, gbc);


    // extra rows for ems license
    if (licenseInfo.getSystemCode() == Constants.SYSTEM_CODE_EMS) {
      // Same check as when the values were filled, so the three EMS rows appear exactly when their
      // labels hold text.
      gbc.anchor = GridBagConstraints.NORTHEAST;
      gbc.gridwidth = 1;
      infoPanel.add(neConnectionNum_t, gbc);
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      infoPanel.add(neConnectionNum, gbc);

      gbc.anchor = GridBagConstraints.NORTHEAST;
      gbc.gridwidth = 1;
      infoPanel.add(clientConnectionNum_t, gbc);
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      infoPanel.add(clientConnectionNum, gbc);

      gbc.anchor = GridBagConstraints.NORTHEAST;
      gbc.gridwidth = 1;
      infoPanel.add(macBind_t, gbc);
      gbc.anchor = GridBagConstraints.WEST;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      infoPanel.add(macBind, gbc);
    }

    gbc.anchor = GridBagConstraints.NORTHEAST;
    gbc.gridwidth = 1;
    infoPanel.add(expireDate_t, gbc);
    gbc.anchor = GridBagConstraints.WEST;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    infoPanel.add(expireDate, gbc);

    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new FlowLayout());
    buttonPanel.setOpaque(false);
    submitButton = new JButton(guiCache.getResourceString(CtlConstants.BUTTONS_SUBMIT));
    cancelButton = new JButton(guiCache.getResourceString(CtlConstants.BUTTONS_CANCEL));
    submitButton.addActionListener(this);
    cancelButton.addActionListener(this);

    buttonPanel.add(submitButton);
    buttonPanel.add(cancelButton);

    // The grid sits above the button row because the box layout stacks children in the order they
    // are added.
    add(infoPanel);
    add(buttonPanel);
  }

  public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();
    // Sources are compared by identity; events from any other component are ignored.
    if (source == submitButton) {
      doImport();
    } else if (source == cancelButton) {
      doCancel();
    }
  }

  public void doImport() {
    frame.saveLicense();
  }

  public void doCancel() {
    EventQueue eventQueue = Toolkit.getDefaultToolkit().getSystemEventQueue();
    // Posting WINDOW_CLOSING rather than disposing the frame lets the frame's own window listeners
    // and close operation decide what happens; the event is queued and handled after the current
    // click finishes.
    eventQueue.postEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
  }
}
