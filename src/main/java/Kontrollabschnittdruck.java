/*
 * Printable that draws control slips for participants in cells of a quarter page width by half
 * page height. print sizes the cells and the base font from the imageable area and moves the
 * origin; draw then walks through every participant in t and moves the origin from cell to cell,
 * and abschnitt draws one slip at the current origin. The graphics context, the current font and
 * the last measured text width are shared through fields, and every helper draws at y = 0 relative
 * to an origin that nextLine keeps moving down.
 */
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

public class Kontrollabschnittdruck implements Printable
{
	private int imageableWidth;
	private int imageableHeight;
	private int width;
	private int height;
	/**
	 * Cell width and height: a quarter of the imageable width and half of the imageable height.
	 */
	private int a_width;
	private int a_height;
	private int seitenzahl;
	private Font font;
	private int textbreite;
	private Graphics2D g2;
	private int distance = 4;
	private Teilnehmer t;
	private Person p;
	private String verein = "";
	private String secondLine = "";
	private boolean complete=false;
	
	
		
	public Kontrollabschnittdruck(Teilnehmer t, String verein, String secondLine, int seitenzahl)
	{
		this.verein=verein;
		this.secondLine=secondLine;
		this.t = t;
		this.seitenzahl=seitenzahl;
	}
	
	
	public int print(Graphics g, PageFormat pf, int page) throws PrinterException
	{
		// The page count comes from the caller; it is not derived from the number of participants.
		if(page>=seitenzahl)
		{
			return Printable.NO_SUCH_PAGE;
		}
		
	    
		// The 2 subtracted here, together with the +1 translate below, keeps frames drawn at the
		// cell edges inside the printable area.
		imageableWidth =(int) (pf.getImageableWidth()-2);
        imageableHeight = (int)(pf.getImageableHeight()-2);
        a_width = imageableWidth/4;
        a_height = imageableHeight/2;
        width = (int) pf.getWidth();
        height =(int) pf.getHeight();
        // For an imageable height of 700 the cell height is 349 and the base font size is 349/42 =
        // 8; all later font changes are relative to it.
        font = new Font("Arial", Font.BOLD,a_height/42);
        g2 = (Graphics2D)g;
        g2.translate(pf.getImageableX()+1,pf.getImageableY()+1);
       
         
        draw();
            return(Printable.PAGE_EXISTS);
	}
	
	public void draw()
	{
		for(int i=0; i<t.getSize(); i++)
		{
			if(i>0)
			{
				// Moving by a_width-1 makes neighbouring frames share one border line.
				g2.translate(a_width-1,0);
			}
			if(i==4)
			{
				// After four moves of a_width-1 the x offset is 4*a_width-4, so this puts the
				// fifth slip one row lower at x = -4; no further row break follows.
				g2.translate(-4*a_width,a_height);		
			}
			p = t.getTeilnehmer(i);
			abschnitt(p);
		}
	}
	
	private void abschnitt(Person p)
	{
		// Rahmen Zeichnen
		g2.draw(new Rectangle2D.Double(0,0,a_width,a_height));					
		
		//Überschrift
		setFont(3,Font.BOLD);
		// drawString puts the baseline at y = 0, so the origin is moved down first to keep the
		// text inside the frame.
		nextLine();
		nextLine();
		center(verein);
		nextLine();
		nextLine();
		// Sizes are relative: +3, then -2 gives base+1, and -1 returns to the base size.
		setFont(-2,Font.BOLD);
		center(secondLine);
		nextLine();
		setFont(-1,Font.PLAIN);
		center("Kontrollabschnitt");
		nextLine();
		nextLine();
		g2.translate(1,0);
		// Name Ausgeben
		plain(bold(0,"Name: "),p.getName());
		nextLine();
		// Vorname Ausgeben
		plain(bold(0,"Vorname: "),p.getVorname());
		nextLine();
		// Verein Ausgeben
		plain(bold(0,"Verein: "),p.getVerein());
		nextLine();
		// Jahrgang ausgeben
		plain(bold(0,"Jahrgang: "),Integer.toString(p.getJahrgang()));
		nextLine();
		nextLine();
		// Disziplinen Ausgeben
		
		//Spaltenüberschriften
		int pos1 = (a_width*1/3);
		int pos2 = (a_width*2/3);
		bold(0,"Disziplin");
		bold(pos1,"Leistung");
		bold(pos2,"Punkte");
		nextLine();
		// Lauf
		plain(0,"Lauf:");
		nextLine();
		plain(0,p.getLaufstrecke());
		plain(pos1,Double.toString(p.getLauf()));
		plain(pos2,Integer.toString(p.getPunkte_lauf()));
		nextLine();
		// Weitsprung
		plain(0,"Weitspr.:");
		plain(pos1,Double.toString(p.getWeitsprung()));
		plain(pos2,Integer.toString(p.getPunkte_weitsprung()));
		nextLine();
		// Ballwurf
		plain(0,"Ballwurf:");
		nextLine();
		plain(0,p.getBallgewicht());
		plain(pos1,Double.toString(p.getBallwurf()));
		plain(pos2,Integer.toString(p.getPunkte_ballwurf()));
		nextLine();
		// Kugel
		plain(0,"Kugel:");
		nextLine();
		plain(0,p.getKugelgewicht());
		plain(pos1,Double.toString(p.getKugel()));
		plain(pos2,Integer.toString(p.getPunkte_kugel()));
		nextLine();
		nextLine();
		// Punkte Gesamt
		plain(0,"Gesamtpunkte");
		bold(pos2,Integer.toString(p.getGesamtpunktzahl()));
		nextLine();
		// Platz

		nextLine();
		nextLine();
		setFont(3,Font.BOLD);
		plain(bold(0,"Platz: "),Integer.toString(p.getPlatzierung()));
		// Restores the base size; the next slip applies +3 again, and the height calculation below
		// relies on the base size.
		setFont(-3,Font.BOLD);
		

		// zurück an den oberen Rand des Abschnitts: 4 Zeilen in Größe +3, die zweite Zeile in +1, 19 in der Grundgröße
		int hoehe = 1*(font.getSize()+1+distance)+4*((font.getSize()+3+distance))+ 19*(font.getSize()+distance);
		g2.translate(0,-hoehe);
	}


	private void nextLine()
	{
		// One line is the current font size plus distance, so lines at larger sizes take more
		// height.
		g2.translate(0,font.getSize()+distance);
	}
	private void distLine()
	{
		g2.translate(0,2*distance);
	}
	private void setFont(int aenderung, int style)
	{
		// Keeps the font name and changes only style and size, and sets the font on g2 for all
		// following text.
		font = new Font(font.getFontName(),style,font.getSize()+aenderung);
		g2.setFont(font);
	}
	private void center(String text)
	{
		// Half the text width, so the text is centred in the cell.
		textbreite = g2.getFontMetrics().stringWidth(text)/2;
		g2.drawString(text,a_width/2-textbreite,0);	
	}

	private int bold(int x, String text)
	{
		// The bold style stays on the font field after this call, so later text without a style
		// change is bold too.
		font = new Font(font.getFontName(),Font.BOLD,font.getSize());
		g2.setFont(font);
		g2.drawString(text,x,0);
		textbreite = g2.getFontMetrics().stringWidth(text);
		return textbreite;
	}

	private int plain(int x, String text)
	{
		// Same as bold but sets the plain style, which then stays in effect.
		font = new Font(font.getFontName(),Font.PLAIN,font.getSize());
		g2.setFont(font);
		g2.drawString(text,x,0);
		textbreite = g2.getFontMetrics().stringWidth(text);
		return textbreite;
	}
	
	public void drawField(Graphics2D g2, String text, int breite, int hoehe)
	{
		// Draws the box 1 point in from the origin and the text 4 points in, with its baseline 3
		// points above the bottom edge.
		g2.draw(new Rectangle2D.Double(1,0,breite,hoehe));
		g2.drawString(text,4,hoehe-3);
	}
	/**
	 * @return Die Seitenzahl des erzeugten Dokuments
	 */
	public int getSeitenzahl()
	{
		return seitenzahl;
	}
	/**
	 * @param seitenzahl Die Anzahl der zu druckenen Seiten
	 */
	public void setSeitenzahl(int seitenzahl)
	{
		this.seitenzahl = seitenzahl;
	}
}
