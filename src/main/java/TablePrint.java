import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.LinkedList;

/**
 * Erzeugt eine Tabelle, die mithilfe von PrinterJob gedruckt werden kann.
 * 
 * Mit append(String[]) wird eine neue Zeile hinzugefügt; die erste Zeile enthält
 * die Spaltenüberschriften. Die Schriftgröße wird automatisch verkleinert,
 * sodass die Tabelle in die Breite der Seite passt.
 *
 */
public class TablePrint implements Printable {
	
	/** einzelne Zeile*/
	private String[] row;
	
	/** Liste aller Zeilen*/
	private LinkedList table;
	
	/** Anzahl der Spalten*/
	private int columns;
	
	/** Zeichenfolge wird über der Tabelle gezeichnet*/
	private String headline = "";
	
	/** Enthält das jeweils längste Wort der Spalte*/
	private String [] longestWord;
	
	/** Beinhaltet die Breite jeder Spalte*/
	private int[] columnWidth;
	
	/** Höhe jeder Zeile*/
	private int rowHeight;
	
	/** nutzbare Breite der Seite*/
	private int imageableWidth;
	
	/** nutzbare Höhe der Seite*/
	private int imageableHeight;
	
	/** Nutzte Schriftart*/
	private Font font;
	
	/**
	 * maxFontSize is the size at which everything is first measured. Shrinking to fit the width
	 * stops at minFontSize.
	 */
	private int maxFontSize = 9,
				minFontSize = 2;
	
	/** Innenabstand der Felder*/
	private final int space = 6;
	
	/** Abstand unter der Überschrift für Spaltenköpfe*/
	private final int headlineSpace = 6;
	
	/** Anzahl an Zeilen die pro Seite ausgegeben werden*/
	private int rowsPerPage = 0;
	
	/** Anzahl der gedruckten Seiten*/
	private int seitenzahl = 1;
	
	/** Falls die gesamte Tabelle ausgedruckt werden konnte*/
	private boolean complete = false;
	
	/**
	 * Initialisiert die Tabelle mit der jeweils benötigten Spaltenanzahl.
	 * @param columnCount Spaltenanzahl.
	 */
	public TablePrint(int columnCount) {
		this.table = new LinkedList();
		this.columns = columnCount;
		this.row = new String[columnCount];
		this.columnWidth = new int[columnCount];
		this.longestWord = new String[columnCount];
	}

	/**
	 * Methode, die sich um das drucken kümmert.
	 * print() wird von PrinterJob aufgrufen und übergibt den Seitenindex.
	 * Beinhaltet wie diese Seite auszudrucken ist.
	 */
	@Override
	public int print(Graphics g, PageFormat pf, int page) throws PrinterException {
		
		// An empty table has no header row, and getFirst would throw NoSuchElementException.
		if(table.size() == 0)
			return NO_SUCH_PAGE;
		
		
		
		// Layout is measured only when page 0 is requested, so every later page depends on page 0
		// having been printed first in the same job.
		if(page == 0){
			this.imageableWidth = (int)(pf.getImageableWidth() - 1);
			this.imageableHeight = (int)pf.getImageableHeight();
			findLongestWordPerColumn(g);
			getColumnWidth(g);
			getRowsPerPageCount();
			getNumberOfPages();
		}
		
		// Each page holds rowsPerPage - 1 data rows.
		if(page >= seitenzahl)
			return NO_SUCH_PAGE;
		
		// Example: with rowsPerPage 10 and 20 rows (header plus 19 data rows), three pages are
		// needed.
		if((page) * (rowsPerPage - 1) > (this.table.size() - 1 ))
			return NO_SUCH_PAGE;
		
		if(complete) //Falls die gesamte Tabelle auf eine Seite ausgedruckt werden konnte, terminiere
			return NO_SUCH_PAGE;

		Graphics2D g2 = (Graphics2D) g;
		// After this shift, all drawing uses 0,0 as the top-left of the printable area.
		g2.translate(pf.getImageableX(), pf.getImageableY());                // Versatz des Bedruckbaren Bereichs
		draw(g2, page);
		
		return PAGE_EXISTS;
	}
	
	public void draw(Graphics2D g2, int page){ //Grafik
		int i,j;
		int tabellenbreite = 0;
		int tabellenhoehe = 0;
		
		for(i = 0; i < columns;i++) 
			tabellenbreite += columnWidth[i];
			
		g2.setColor(Color.BLACK);
		g2.setStroke(new BasicStroke(1f));
		
		//Draw Headlines
		if(!this.headline.equals("")){
			// The headline is drawn 2 points larger than the table font and shrunk until it fits
			// the width. Afterwards 2 points are subtracted, so a shrink also makes the table font
			// smaller.
			font = new Font(font.getFontName(), Font.BOLD, font.getSize() +2);
			g2.setFont(font);
			while(g2.getFontMetrics().stringWidth(headline) > imageableWidth){ //Es kann sein das die Headline jetzt breiter ist als die Seite -> Font minimieren
				font = new Font(font.getFontName(), Font.BOLD, font.getSize() - 1);
				g2.setFont(font);
			}
			g2.drawString(headline, 0, font.getSize()); //Zu oberst die Headline
			g2.translate(0, font.getSize()+ headlineSpace); //font.getsize = headlinehöhe
			tabellenhoehe += (font.getSize() + headlineSpace);
			
			//Zurückschalten
			font = new Font(font.getFontName(), Font.BOLD, font.getSize() -2);
		}
		
		font = new Font(font.getFontName(), Font.BOLD, font.getSize());
		g2.setFont(font);
		
		//Zuerst die Spaltenüberschriften
		row = (String[]) table.getFirst();
		// The header row is repeated at the top of every page.
		for(j = 0; j < columns;j++){
			drawField(g2, row[j], columnWidth[j], this.rowHeight);
			g2.translate(columnWidth[j], 0);
		}
		
		// Return to the left edge and move down one row, so drawField always draws at the origin.
		g2.translate(-tabellenbreite , this.rowHeight);
		
		tabellenhoehe += this.rowHeight; //Beachtung der Tabellenschriftzeile
		
		
		font = new Font(font.getFontName(), Font.PLAIN, font.getSize());
		g2.setFont(font);
		
		int startzeile; //Seite startet mit dem Element
		if(page == 0)
			startzeile = 1; //ab der 2. reihe
		else
			startzeile = (page * rowsPerPage) - page + 1; //jede Seite enthält rowsPerPage - 1 Datenzeilen
			
		for(i = startzeile; i < table.size() && i < startzeile + rowsPerPage - 1;i++){ //ab der 2. Reihe (Tabellenspaltenüberschrift)
			row = (String[]) table.get(i);
			for(j = 0; j < columns;j++){ //Für ein Element
				drawField(g2, row[j], columnWidth[j], this.rowHeight);
				g2.translate(columnWidth[j], 0);
			}
			g2.translate(-tabellenbreite , this.rowHeight);
			tabellenhoehe += this.rowHeight;
			// Stop while one spare row height still remains above the bottom edge.
			if(tabellenhoehe + this.rowHeight >= imageableHeight) //Es wird teilweise exakt auf bzw überzeichnet -> deshalb lieber rowHeight extra dazu addiert
				break;
		}
	}
	
	
	/**
	 * Eine Spalte wird gezeichnet
	 * x,y wird nicht übergeben, da es nicht verstellt wird. Es befindet sich immer links oben
	 * @param g2 Graphics2D
	 * @param text Zeichenfolge, die gezeichnet werden soll
	 * @param breite Spaltenbreite
	 * @param hoehe Zeilenhöhe
	 */
	public void drawField(Graphics2D g2, String text, int breite, int hoehe){
		g2.draw(new Rectangle2D.Double(1,0, breite, hoehe));
		// The text starts 4 units from the left border, and its baseline is 3 units above the
		// bottom border.
		g2.drawString(text, space - 2, hoehe - 3); //Text links mit Abstand
	}
	
	/**
	 * Ermittelt das jeweils längste Wort einer Spalte
	 * mit Graphics g, wird die breite berechnet. Außerdem werden die breite der column Direkt gesetzt
	 * mit maxFontSize
	 * @param gr Graphics2D
	 */
	public void findLongestWordPerColumn(Graphics gr){
		Graphics2D g = (Graphics2D)gr;
		font = new Font("Arial", Font.BOLD, maxFontSize);
		g.setFont(font);
		int i,j;
		
		for(i = 0; i < columns; i++){//zuerst die Spaltenüberschrift
			row = (String[]) table.getFirst();
			// Headers are measured in bold because draw prints them in bold.
			this.columnWidth[i] = g.getFontMetrics().stringWidth(row[i]) + space;
			longestWord[i] = row[i];
		}
		
		font = new Font(font.getFontName(), Font.PLAIN, font.getSize()); //Bold ist weg
		g.setFont(font);
		
		for(i = 1;i < table.size();i++){ //ab der 2. Reihe (Tabellenspaltenüberschrift)
			row = (String[]) table.get(i);
			for(j = 0; j < columns; j++){
				int breite = g.getFontMetrics().stringWidth(row[j]) + space;
				if(breite > this.columnWidth[j]){ //Wenn die Breite dieses Wortes größer als die Breite ist, dann ersetze es
					this.longestWord[j] = row[j];
					this.columnWidth[j] = breite;
				}
			}
		}
	}
	
	/**
	 * Es wird überprüft, ob die Tabelle den Bereich übersteigt. Damit es in die
	 * Seite passt, wird die Schriftart verkleinert.
	 * @param gr Graphics
	 */
	public void getColumnWidth(Graphics gr){
		int i,j;
		int tabellenbreite = 0;
		
		Graphics2D g = (Graphics2D) gr;
		
		for(i = 0; i < columns;i++)
			tabellenbreite += columnWidth[i];
		

		// This reuses longestWord from the maxFontSize pass, assuming the widest string stays
		// widest at smaller sizes. At minFontSize the loop stops even if the table is still too
		// wide.
		while(tabellenbreite > imageableWidth && font.getSize() != minFontSize){ //größe noch nicht passend//Spätestens bei minFontSize ist schluß
			font = new Font(font.getFontName(), Font.PLAIN, font.getSize() - 1);
			g.setFont(font);
			
			for(j = 0; j < columns;j++)
				this.columnWidth[j] = g.getFontMetrics().stringWidth(longestWord[j]) + space;
			
			// Header widths are rechecked in bold at the new size, because a header can be wider
			// than the longest cell.
			font = new Font(font.getFontName(), Font.BOLD, font.getSize());
			g.setFont(font);
			for(j = 0; j < columns;j++){
				row = (String[]) table.getFirst();
				int breite = g.getFontMetrics().stringWidth(row[j]) + space;
				if(breite > this.columnWidth[j]){ //Wenn die Breite dieses Wortes größer als die Breite ist, dann ersetze es
					this.columnWidth[j] = breite;
				}
			}
			
			tabellenbreite = 0;
			for(i = 0; i < columns;i++)
				tabellenbreite += columnWidth[i];
		}
		
		// Example: at font size 9 the row height is 15.
		this.rowHeight = font.getSize() + space; //Zeilenhöhe
	}
	
	/**
	 * Die Anzahl der Zeilen pro Seite werden berechnet.
	 * - rowHeight des Headline wird nicht beachtet.
	 */
	public void getRowsPerPageCount(){
		 // Example: with imageableHeight 700 and rowHeight 15, (700 - 15 - 6) / 15 = 45 rows.
		 int zahl = imageableHeight - rowHeight - headlineSpace; //Höhe ohne eine Zeile und den Abstand unter der Überschrift
		 rowsPerPage = zahl / rowHeight;
	}
	
	/**
	 * Berechnet die Seitenanzahl
	 */
	public void getNumberOfPages(){
		if(rowsPerPage == -1)
			return;
		while((seitenzahl * (rowsPerPage - 1)) < (this.table.size() -1))
			seitenzahl++;
	}
	
	public static void main(String[] args) {

	}

	/**
	 * The array is stored as given. The first appended row is the header. Every row needs at least
	 * columns entries and no nulls, because measuring a null string throws.
	 */
	public void append(String[] row){
		this.table.add(row);
	}
	
	public String getHeadline() {
		return headline;
	}

	public void setHeadline(String headline) {
		this.headline = headline;
	}

	public int getMaxFontSize() {
		return maxFontSize;
	}

	public void setMaxFontSize(int maxFontSize) {
		this.maxFontSize = maxFontSize;
	}
	
}
