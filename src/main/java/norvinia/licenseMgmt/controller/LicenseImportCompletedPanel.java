/*
 * The last screen of the import flow, shown by LicenseImportFrame.doImportCompleted after the
 * license file is saved: a success message above a complete button. Clicking the button calls the
 * frame's doClose, which posts a window-closing event; the listener registered in
 * LicenseImportFrame.main turns that event into a JVM exit.
 */
package norvinia.licenseMgmt.controller;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import norvinia.licenseMgmt.controller.util.CtlCache;

/**
  panel shown after a license has been imported
*/
public class LicenseImportCompletedPanel extends JPanel  implements ActionListener 
{
    
  /**
	 * Generated serial version UID
	 */
	private static final long serialVersionUID = -2686678246918945749L;
  private JButton completedButton;
  private LicenseImportFrame frame;
  private CtlCache cache;
  
  /**
   * Default constructor 
   *   
   * @param   frame
   * @throws  Exception
   */
  public LicenseImportCompletedPanel(LicenseImportFrame frame) throws Exception {
    this.frame = frame;
    // Must be available before initPanel, which takes both captions from it.
    cache = CtlCache.getInstance();
    initPanel();
  }
  
  /**
   * initialize the panel's message and button
   */
  public void initPanel() {
    // Places the message row above the button row; both rows are non-opaque, so the parent's
    // background shows through.
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

    JPanel messagePanel = new JPanel();
    messagePanel.setOpaque(false);
    messagePanel.add(new JLabel(cache.getResourceString("info.success.import")));

    JPanel buttonPanel = new JPanel();
    buttonPanel.setLayout(new FlowLayout());
    buttonPanel.setOpaque(false);

    completedButton = new JButton(cache.getResourceString("buttons.complete"));
    completedButton.addActionListener(this);
    buttonPanel.add(completedButton);
    
    this.add(messagePanel);
    this.add(buttonPanel);
  }
  
  /**
   * satisfy ActionListener
   * 
   * @param      ActionEvent
   */
  public void actionPerformed(ActionEvent evt) {
    // An identity check, so only this panel's own button triggers the close.
    if(evt.getSource()==completedButton){
      this.frame.doClose();      
    }
  }
  
}
