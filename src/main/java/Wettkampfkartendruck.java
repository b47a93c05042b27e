/*
 * Prints a competition card for one Person as a Printable page: a centred title and subtitle, the
 * person's name, first name, year and club, a hint line, then a ruled table with rows for the run,
 * the attempts, three disciplines and the total points. print sets the page metrics and the
 * origin, then draw lays out everything from top to bottom. It does this by repeatedly translating
 * the shared Graphics2D downward and drawing each string at baseline y=0, so every step depends on
 * the translations before it.
 */
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;


public class Wettkampfkartendruck implements Printable {
  private int    imageableWidth;
  private int    imageableHeight;
  private int    width;
  private int    height;

  /**
   * Current font. setFont, bold and plain replace it, and nextLine reads its size, so line spacing
   * follows the latest size change.
   */
  private Font   font;
  private int    textbreite;
  private Graphics2D g2;
  /**
   * Padding in device units: a line step is the font size plus distance, and distLine adds two
   * more, so a table row advances font size plus 3*distance.
   */
  private int    distance = 3;
  
  /**
   * Number of pages print reports; every page index below it draws the same card.
   */
  private int seitenzahl;
  
  private Person p;
  private String verein = "";
  private String secondLine = "";
  private boolean complete = false;
  
  public Wettkampfkartendruck(Person p, String verein, String secondLine, int Seitenzahl) {
    this.p = p;
    this.verein = verein;
    this.secondLine = secondLine;    
    seitenzahl = Seitenzahl;
  } 
  
  public int print(Graphics g, PageFormat pf, int page)
      throws PrinterException {
    if (page >= seitenzahl)
      return NO_SUCH_PAGE;

    // Two units narrower, plus the one-unit shift below, keeps the rule at x=0 and the rule at
    // x=imageableWidth one unit inside the printable area.
    imageableWidth = (int)(pf.getImageableWidth()-2);
    imageableHeight = (int)pf.getImageableHeight();
    
    width = (int)pf.getWidth();
    height = (int)pf.getHeight();

    // The base size is a fiftieth of the page height, e.g. 842 / 50 = 16 in integer division; draw
    // only changes it relative to this.
    font = new Font("Arial", Font.BOLD, height/50);
    g2 = (Graphics2D) g;
    g2.translate(pf.getImageableX()+1, pf.getImageableY());

    draw();
    return Printable.PAGE_EXISTS;
  }

  public void draw() {
    // Size steps are cumulative from a base of 16: title 26, subtitle 22, personal data 16, hint
    // 13, table 16.
    setFont(10, Font.BOLD);    
    nextLine();
    distLine();
    center(verein);
    setFont(-4, Font.BOLD);
    nextLine();
    center(secondLine);      
    setFont(-6, Font.BOLD);    
    
    nextLine();
    nextLine();
    // bold returns only the label's width, so the value starts right after the label; in the right
    // column the half-width offset has to be added back, because the width alone is not an x
    // position.
    plain(bold(0, "Name: "), p.getName());
    plain(bold(imageableWidth/2, "Vorname: ")+imageableWidth/2, p.getVorname());
    nextLine();    
    plain(bold(0, "Jahrgang: "), Integer.toString(p.getJahrgang()));
    plain(bold(imageableWidth/2, "Verein: ")+imageableWidth/2, p.getVerein());
    setFont(-3, Font.PLAIN);
    nextLine();
    nextLine();
    plain(0, "(Bitte die persönlichen Angaben überprüfen und ggf. berichtigen)");
    setFont(3, Font.BOLD);
    nextLine();
    nextLine();
    
    // Each row is nextLine, text, distLine and a rule, which moves the origin by size+3*distance,
    // so the rules sit one row apart and the vertical lines below can be measured back from the
    // last rule.
    g2.drawLine(0, 0, imageableWidth, 0);
    nextLine();
    bold(distance, "Disziplin");
    bold(imageableWidth*4/6+distance, "Lstg.");
    bold(imageableWidth*5/6+distance, "Punkte");
    distLine();
    g2.drawLine(0, 0, imageableWidth, 0);
    
    g2.drawLine(0, 0, imageableWidth, 0);
    nextLine();
    plain(bold(distance, "Lauf: "), p.getLaufstrecke());    
    distLine();
    g2.drawLine(0, 0, imageableWidth, 0);
    g2.drawLine(0, 0, imageableWidth, 0);
    nextLine();
    plain(distance, "Versuche");
    // The attempt labels sit one twenty-fourth right of the dividers drawn at 7/24, 10/24 and
    // 13/24, so each label falls inside its attempt cell.
    plain(imageableWidth*8/24+distance, "1.");
    plain(imageableWidth*11/24+distance, "2.");
    plain(imageableWidth*14/24+distance, "3.");
    distLine();
    g2.drawLine(0, 0, imageableWidth, 0);
    g2.drawLine(0, 0, imageableWidth, 0);
    
    nextLine();
    bold(distance, "Weitsprung");
    distLine();
    g2.drawLine(0, 0, imageableWidth, 0);
    g2.drawLine(0, 0, imageableWidth, 0);
    
    nextLine();
    bold(distance, "Ballwurf");
    distLine();
    g2.drawLine(0, 0, imageableWidth, 0);
    g2.drawLine(0, 0, imageableWidth, 0);
    
    nextLine();
    bold(distance, "Kugelstoßen");
    distLine();
    g2.drawLine(0, 0, imageableWidth, 0);
    g2.drawLine(0, 0, imageableWidth, 0);
    
    nextLine();
    bold(distance, "Gesamtpunkte");
    distLine();
    g2.drawLine(0, 0, imageableWidth, 0);
    
    
    // Height of the seven rows from the header to the total, measured upward from the origin on
    // the bottom rule. With size 16 and distance 3 this is 174, one unit short of the 175 between
    // the top and bottom rules.
    int hoehe = 7*font.getSize()+7*distance*2 + 7*distance-1;
    g2.drawLine(0, 0, 0, -hoehe);
    // Starts one row up, so the total row has no divider before the Lstg. column.
    g2.drawLine(imageableWidth*4/6, -font.getSize()-3*distance, imageableWidth*4/6, -hoehe);
    g2.drawLine(imageableWidth*5/6, 0, imageableWidth*5/6, -hoehe);
    g2.drawLine(imageableWidth, 0, imageableWidth, -hoehe);
    
    // Five rows, 125 with size 16: the attempt dividers start one row up and run from the bottom
    // of the Kugelstoßen row to the top of the Versuche row.
    hoehe = 5*font.getSize()+5*distance*2 + 5*distance;
    
    g2.drawLine(imageableWidth*7/24, -font.getSize()-3*distance, imageableWidth*7/24, -hoehe);
    g2.drawLine(imageableWidth*10/24, -font.getSize()-3*distance, imageableWidth*10/24, -hoehe);
    g2.drawLine(imageableWidth*13/24, -font.getSize()-3*distance, imageableWidth*13/24, -hoehe);
  }   

  private void nextLine() {
    g2.translate(0, font.getSize() + distance);
  }

  private void distLine() {
    g2.translate(0, 2*distance);
  }

  /**
   * aenderung is added to the current size, so the calls are cumulative and their order matters.
   */
  private void setFont(int aenderung, int style) {
    font = new Font(font.getFontName(), style, font.getSize()+aenderung);
    g2.setFont(font);
  }

  /**
   * Centres the text on the imageable width using the current font's metrics; x goes negative when
   * the text is wider than that width.
   */
  private void center(String s) {
    textbreite = g2.getFontMetrics().stringWidth(s)/2;
    g2.drawString(s, imageableWidth/2 - textbreite, 0);
  } 

  /**
   * Switches the shared font to bold at the current size, and later draws keep that font; returns
   * the string width, not the end position.
   */
  private int bold(int x, String s) {
    font = new Font(font.getFontName(), Font.BOLD, font.getSize());
    g2.setFont(font);
    g2.drawString(s, x, 0);
    textbreite = g2.getFontMetrics().stringWidth(s);
    return textbreite;
  }

  private int plain(int x, String s) {
    font = new Font(font.getFontName(), Font.PLAIN, font.getSize());
    g2.setFont(font);
    g2.drawString(s, x, 0);
    textbreite = g2.getFontMetrics().stringWidth(s);
    return textbreite;
  }
  
  /**
   * Independent of the card layout: outlines a Breite by Hoehe box shifted one unit right and
   * writes name 3 units above its bottom edge, using the passed Graphics2D rather than the field.
   */
  public void drawField (Graphics2D g2, String name, int Breite, int Hoehe)
  {
    g2.draw(new Rectangle2D.Double(1, 0, Breite, Hoehe));
    g2.drawString(name, 4, Hoehe-3);
  }

}
