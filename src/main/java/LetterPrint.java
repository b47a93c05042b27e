import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.LinkedList;

/**
 * In diesem vielseitig einsetzbaren Objekt kann beliebiger Text nach Bedarf zeilenweise gedruckt werden.
 * der Text muss dazu mit der "append"-Methode in eine Liste gefüllt werden. Bei einer Ausgabe wird der 
 * Text mit maximaler Schriftgrüße dem verfübaren Platz angepasst.
 */
 
public class LetterPrint implements Printable
{
	private String row;
	private LinkedList table;
	private String headline="";
	private int LineHeight;
	private int imageableWidth;
	private int imageableHeight;
	private int longestRow;
	private Font font;
	private int maxFontSize = 9;
	private int minFontSize = 2;
	private String fontName = "Arial";
	private int rowsPerPage=0;
	private int seitenzahl=1;

	/**
	 * Mit der "append"-Methode kann dem Objekt Text hinzugefügt werden.
	 */
	public LetterPrint()
	{
		table = new LinkedList();
	}	
	
	/**
	 * Ermittelt die längste der gespeicherten Inhaltszeilen und verkleinert
	 * die Schriftgröße, bis diese Zeile in die zur Verfügung stehende Breite passt.
	 * @param gr die Grafik- Oberfläche der Seite die gedruckt wird.
	 */
	public void getRowWidth(Graphics gr)
	{
		int zeilenbreite=0;
		Graphics2D g = (Graphics2D)gr;
		font = new Font(fontName,Font.BOLD,maxFontSize);
		g.setFont(font);
		zeilenbreite = g.getFontMetrics().stringWidth(headline);
	
		longestRow = -1;		
		
		font = new Font(fontName,Font.PLAIN,maxFontSize);
		g.setFont(font);
		for(int i=0; i<table.size(); i++)
		{
			row = (String)table.get(i);
			if(g.getFontMetrics().stringWidth(row) > zeilenbreite)
			{
				zeilenbreite = g.getFontMetrics().stringWidth(row);
				longestRow = i;
			}
		}

		while(zeilenbreite>imageableWidth | font.getSize()>maxFontSize)
		{
			font = new Font(font.getFontName(),Font.PLAIN,font.getSize()-1); 
			g.setFont(font);
			if(longestRow==-1)
			{
				font = new Font(font.getFontName(),Font.BOLD,font.getSize()); 
				g.setFont(font);
				zeilenbreite=g.getFontMetrics().stringWidth(headline);
			}
			else
			{
				zeilenbreite=g.getFontMetrics().stringWidth((String)table.get(longestRow));
			}
		}	
		LineHeight = font.getSize()+2;
	}
	
	/**
	 * Die Print Methode welche von anderen Objekten zum drucken aufgerufen wird.
	 * @param g der Grafikkontext.
	 * @param pf ein PageFormat Objekt welches weitere Angaben über das zu bedruckende Papier enthält.
	 * @param page die Seitennummer, beginnend bei 0.
	 */
	public int print(Graphics g, PageFormat pf, int page) throws PrinterException 
	{
		if(headline.equals("") && table.size()==0)
		{
			return (Printable.NO_SUCH_PAGE);
		}
		
		// Werden nur beim ersten Seitenaufruf ausgeführt
		if(page==0)
		{
			imageableWidth = (int) pf.getImageableWidth();
			imageableHeight = (int) pf.getImageableHeight();
			// Beugt einer leeren Tabelle vor
			if (table.size()==0)
				table.add("");
			//Einschränken der Schriftarten je nach breitester Zeile
			getRowWidth(g);
		}
		
		if(page>=seitenzahl)
		{
			return Printable.NO_SUCH_PAGE;	
		}
		
		if(page*(rowsPerPage+1)>=table.size())
		{
			return Printable.NO_SUCH_PAGE;	
		}
		
		Graphics2D g2 = (Graphics2D)g;
		g2.translate(pf.getImageableX(),pf.getImageableY());
			
		//Zeichnen der Inhalte
		draw(g2,page);

		return Printable.PAGE_EXISTS;
	}
	
	/**
	 * Diese method zeichnet die Spaltenköpfe und Reihen des Textes in den Grafikkontext hinein.	mit dem Ursprungspunkt an der linken, oberen Seitenposition.
	 * @param g2 der Grafikkontext 
	 */
	
	public void draw(Graphics2D g2,int page)
	{
		int seitenhoehe=0;
		g2.setColor(Color.BLACK);
		g2.setStroke(new BasicStroke(1));
		
		//sofern eingestellt, wird die Überschriftzeile der Tabelle gedruckt
		if(!headline.equals(""))
		{
			font = new Font(font.getFontName(),Font.BOLD,font.getSize()+2);
			g2.setFont(font);
			
			//die überschrift wird solange verkleinert, bis sie in die Seitenbreite passt
			while(g2.getFontMetrics().stringWidth(headline) > imageableWidth)
			{
				font = new Font(font.getFontName(),Font.BOLD,font.getSize()-1);
				g2.setFont(font);
			}
			
			g2.drawString(headline,0,font.getSize());
			g2.translate(0,font.getSize()+6);
			seitenhoehe = font.getSize()+6;
			font = new Font(font.getFontName(),Font.PLAIN,font.getSize()-2);
			g2.setFont(font);
		}
		
		int startzeile;
		if(page==0)
		{
			startzeile=0;
		}
		else
		{
			startzeile=page*(rowsPerPage+1);
		}
		
		//Zeichnen der Inhalte
		for (int i=startzeile; i<table.size(); i++)
		{
			row = (String)table.get(i);
			
			
			drawLine(g2,row,LineHeight);			
			g2.translate(0,LineHeight);
			seitenhoehe = seitenhoehe + LineHeight;
			if(seitenhoehe+LineHeight<imageableHeight)
			{
				continue;
			}
			else
			{
				if(rowsPerPage==0 && page==0)
				{
					rowsPerPage = i;
				}
				seitenzahl ++;
				break;
			}
		}
	}
	/**
	 * Defaultmethode um eine einzelne Zeile zu drucken.
	 */
	public void drawLine(Graphics2D g2, String text, int hoehe)
	{
		g2.drawString(text,1,hoehe-1);
	}
	
	public static void main(String args)
	{
		
	}
	
	/**
	 * Durch diese Methode werden Zeichenketten zu diesem Druckobjekt hinzugefügt.
	 * @param row Type String -> Zu druckende Zeichenkette
	 */
	public void append(String row)
	{
		table.add(row);
	}
	/**
	 * Gibt die aktuelle Anzahl der gespeicherten Inhaltszeilen zurück
	 */
	public int getSize()
	{
		return table.size();
	}
	/**
	 * Gibt die aktuell gesetzte Überschriftenzeile zurück.
	 */
	public String getHeadline()
	{
		return headline;
	}
	/**
	 * Erlaubt es eine Überschrift für den zu druckenen Text zu setzen.
	 * Die Überschrift wird ggf. verkleinert und fett gedruckt.
	 */
	public void setHeadline(String headline)
	{
		this.headline = headline;
	}
	/**
	 * Gibt die aktuell maximal zulässige Schriftgröße zurück.
	 */
	public int getMaxFontSize()
	{
		return maxFontSize;	
	}
	/**
	 * Mit dieser Methode kann die maximal zulässige Schriftgröße des zu druckenden Textes gesetzt werden.
	 */
	public void setMaxFontSize(int maxFontSize)
	{
		this.maxFontSize=maxFontSize;
	}
}
