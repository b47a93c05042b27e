/*
 * Renders a certificate layout of six text entries, Platzierung, Name, Jahrgang and three optional
 * ones, both as a Swing preview and as a printed page. Each entry has its own text, position, font
 * family, size, bold flag and visibility flag. setParameter loads these from an Urkundenparameter,
 * and the copy constructor takes them from another instance. Positions are percentages of the
 * page. paintComponent calls drawVorschau, which maps the entries onto a fixed 250 by 354 pixel
 * area over an optional background image. print first stores the paper size and font scale, then
 * calls drawAusdruck, which maps the same entries onto the paper.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.TexturePaint;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

class Urkundendruck extends JPanel implements Printable {

	/**
	 * These are the texts that get drawn. The three optional texts start empty, and only
	 * setParameter or their setters fill them.
	 */
	private String	Platzierung	=	"Platz",
					Name		=	"Vorname Name",
					Jahrgang	=	"Jahrgang",
					Opt1Text	=	"",
					Opt2Text	=	"",
					Opt3Text	=	"";
	/**
	 * seitenbreite and seitenhoehe stay 0 until print sets them. Every x and y is a percentage of
	 * page width or height. x is where the text is centred horizontally and y is where its
	 * baseline sits; for example, y = 60 becomes (int)(3.54 * 60) = 212 pixels in the preview.
	 */
	private int		seitenbreite, seitenhoehe,
					xPlatzierung = 1,
					yPlatzierung = 1;
	String			fontPlatzierung = "Arial";
	private int		fontSizePlatzierung = 36;
	private boolean	boldPlatzierung = true;
	private int		xName = 1,
					yName = 1;
	private String	fontName = "Arial";
	private int		fontSizeName = 24;
	private boolean	boldName = true;
	private int		xJahrgang = 1,
					yJahrgang = 1;
	private String	fontJahrgang = "Arial";
	private int		fontSizeJahrgang = 24;
	private boolean	boldJahrgang = true;
	private int		xOpt1 = 1,
					yOpt1 = 1;
	private String	fontOpt1 = "Arial";
	private int		fontSizeOpt1 = 24;
	private boolean	boldOpt1 = true;
	private int		xOpt2 = 1,
					yOpt2 = 1;
	private String	fontOpt2 = "Arial";
	private int		fontSizeOpt2 = 24;
	private boolean	boldOpt2 = true;
	private int		xOpt3 = 1,
					yOpt3 = 1;
	private String	fontOpt3 = "Arial";
	private int		fontSizeOpt3 = 24;
	private boolean	boldOpt3 = true;
	/**
	 * Only entries whose flag is true are drawn, in both preview and print. The three optional
	 * entries start hidden.
	 */
	private boolean	platzierung = true,
					name = true,
					jahrgang = true,
					opt1 = false,
					opt2 = false,
					opt3 = false;
	/**
	 * Both draw methods rebuild each font from family, size and bold flag on every pass, so these
	 * fields only hold whichever font was last built.
	 */
	private Font	fPlatzierung,
					fName,
					fJahrgang,
					fOpt1,
					fOpt2,
					fOpt3;
	private int		halbeBreite;
	/**
	 * Stays 1 until the first print call, which replaces it with the page-width ratio. The preview
	 * never reads it.
	 */
	private double	fontScalierung = 1.d;
	/**
	 * Starts as a blank image the same size as the preview area. setPicture replaces it with the
	 * loaded file or with null.
	 */
	private BufferedImage bufferedImage = new BufferedImage(250, 354, BufferedImage.TYPE_INT_ARGB);
	private Paint	paint;
	private Image	image;
	/**
	 * print reports page indexes 0 to seitenzahl - 1, each with the same content. A value of 0 or
	 * less prints nothing.
	 */
	private int		seitenzahl = 1;
	// divisor from printed font size to preview font size
	private final double teiler = 2.36;
	/**
	 * Scratch value for the rounded preview font size, overwritten by each visible entry in
	 * drawVorschau.
	 */
	private int		nearestFontSize;
	/**
	 * visibleChanged makes drawVorschau request one extra repaint after the image or its
	 * visibility changes. That second pass is needed because the texture built in one pass is only
	 * applied in the next.
	 */
	private boolean bildVisible = false,
					visibleChanged = false;

	/**
	 * bildVisible still starts false after loading, so the background only appears once
	 * setBildVisible(true) is called.
	 */
	public Urkundendruck(String filename) {
		super();
		this.setPicture(filename);
	}

	/**
	 * Copies every text, position, font, size, bold flag and visibility flag, plus the page count.
	 * The background is not loaded here, so this instance keeps the blank buffer from the field
	 * initializer and bildVisible stays false.
	 */
	public Urkundendruck(Urkundendruck old) {
		super();
		this.setPlatzierung(old.getPlatzierung());
		this.setName(old.getName());
		this.setJahrgang(old.getJahrgang());
		this.setOpt1Text(old.getOpt1Text());
		this.setOpt2Text(old.getOpt2Text());
		this.setOpt3Text(old.getOpt3Text());
		this.setXPlatzierung(old.getXPlatzierung());
		this.setYPlatzierung(old.getYPlatzierung());
		this.setXName(old.getXName());
		this.setYName(old.getYName());
		this.setXJahrgang(old.getXJahrgang());
		this.setYJahrgang(old.getYJahrgang());
		this.setXOpt1(old.getXOpt1());
		this.setYOpt1(old.getYOpt1());
		this.setXOpt2(old.getXOpt2());
		this.setYOpt2(old.getYOpt2());
		this.setXOpt3(old.getXOpt3());
		this.setYOpt3(old.getYOpt3());
		this.setFontPlatzierung(old.getFontPlatzierung());
		this.setFontSizePlatzierung(old.getFontSizePlatzierung());
		this.setBoldPlatzierung(old.isBoldPlatzierung());
		this.setFontName(old.getFontName());
		this.setFontSizeName(old.getFontSizeName());
		this.setBoldName(old.isBoldName());
		this.setFontJahrgang(old.getFontJahrgang());
		this.setFontSizeJahrgang(old.getFontSizeJahrgang());
		this.setBoldJahrgang(old.isBoldJahrgang());
		this.setFontOpt1(old.getFontOpt1());
		this.setFontOpt2(old.getFontOpt2());
		this.setFontOpt3(old.getFontOpt3());
		this.setFontSizeOpt1(old.getFontSizeOpt1());
		this.setFontSizeOpt2(old.getFontSizeOpt2());
		this.setFontSizeOpt3(old.getFontSizeOpt3());
		this.setBoldOpt1(old.isBoldOpt1());
		this.setBoldOpt2(old.isBoldOpt2());
		this.setBoldOpt3(old.isBoldOpt3());
		// These overloads take booleans and copy the visibility flags. The earlier calls with the
		// same names took Strings and copied the texts.
		this.setPlatzierung(old.isPlatzierung());
		this.setName(old.isName());
		this.setJahrgang(old.isJahrgang());
		this.setOpt1(old.isOpt1());
		this.setOpt2(old.isOpt2());
		this.setOpt3(old.isOpt3());
		this.setSeitenzahl(old.getSeitenzahl());
	}

	/**
	 * Übernimmt aus einer Urkundengestaltung für jeden der sechs Einträge Lage, Schrift, Größe,
	 * Fettdruck und Sichtbarkeit, dazu die Texte der drei optionalen Einträge.
	 */
	public void setParameter(Urkundenparameter u) {
		// Each Eintrag value is copied into primitive or String fields, so later changes to u do
		// not reach this component until setParameter is called again.
		Urkundenparameter.Eintrag e = u.getPlatzierung();
		this.setXPlatzierung(e.getX());
		this.setYPlatzierung(e.getY());
		this.setFontPlatzierung(e.getFont());
		this.setFontSizePlatzierung(e.getFontSize());
		this.setBoldPlatzierung(e.isBold());
		this.setPlatzierung(e.isVisible());
		e = u.getName();
		this.setXName(e.getX());
		this.setYName(e.getY());
		this.setFontName(e.getFont());
		this.setFontSizeName(e.getFontSize());
		this.setBoldName(e.isBold());
		this.setName(e.isVisible());
		e = u.getJahrgang();
		this.setXJahrgang(e.getX());
		this.setYJahrgang(e.getY());
		this.setFontJahrgang(e.getFont());
		this.setFontSizeJahrgang(e.getFontSize());
		this.setBoldJahrgang(e.isBold());
		this.setJahrgang(e.isVisible());
		e = u.getOpt1();
		this.setXOpt1(e.getX());
		this.setYOpt1(e.getY());
		this.setFontOpt1(e.getFont());
		this.setFontSizeOpt1(e.getFontSize());
		this.setBoldOpt1(e.isBold());
		this.setOpt1(e.isVisible());
		this.setOpt1Text(e.getText());
		e = u.getOpt2();
		this.setXOpt2(e.getX());
		this.setYOpt2(e.getY());
		this.setFontOpt2(e.getFont());
		this.setFontSizeOpt2(e.getFontSize());
		this.setBoldOpt2(e.isBold());
		this.setOpt2(e.isVisible());
		this.setOpt2Text(e.getText());
		e = u.getOpt3();
		this.setXOpt3(e.getX());
		this.setYOpt3(e.getY());
		this.setFontOpt3(e.getFont());
		this.setFontSizeOpt3(e.getFontSize());
		this.setBoldOpt3(e.isBold());
		this.setOpt3(e.isVisible());
		this.setOpt3Text(e.getText());
	}

	/**
	 * When the background is visible, the texture from the previous drawVorschau pass is installed
	 * first. The outline and fill then use the image, and the text is still drawn in black
	 * afterwards.
	 */
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		if (bildVisible) g2.setPaint(paint);
		this.drawVorschau(g2);
	}

	public int print(Graphics g, PageFormat pf, int page) throws PrinterException {
		// The printing system stops requesting pages once NO_SUCH_PAGE is returned, so every index
		// below seitenzahl gets the same layout.
		if (page >= seitenzahl) return Printable.NO_SUCH_PAGE;
		Graphics2D g2 = (Graphics2D) g;
		// font sizes are given relative to an A4 page width of 595 points
		fontScalierung = pf.getWidth() / 595.d;
		// drawAusdruck takes the page size from seitenbreite and seitenhoehe, which only this method
		// sets, so it must run after them.
		seitenbreite = (int)pf.getWidth();
		// These are the full paper dimensions, not the imageable area, so percentages are measured
		// from the paper edge. On A4 portrait, about 595 by 842 points, x = 50 lands near 297
		// points.
		seitenhoehe = (int)pf.getHeight();
		System.out.println(fontScalierung);
		this.drawAusdruck(g2);
		return Printable.PAGE_EXISTS;
	}

	/**
	 * Always draws into the 250 by 354 pixel rectangle at the component origin, whatever the
	 * panel's actual size.
	 */
	public void drawVorschau(Graphics2D g2) {
		Rectangle2D anchor = new Rectangle2D.Double(0, 0, 250, 354);
		// The outline uses the current paint, which is the texture whenever paintComponent
		// installed it.
		g2.draw(anchor);
		if (bildVisible) {
			// The fill still uses the paint installed by paintComponent, which is the texture from
			// an earlier pass, or whatever paint was current if none has been built yet.
			g2.fill(anchor);
			// TexturePaint stretches bufferedImage onto the anchor rectangle. The result only
			// takes effect on the next paintComponent call.
			paint = new TexturePaint(bufferedImage, anchor);
		}
		// repaint only queues another paint. Clearing the flag right after limits each change to
		// one extra pass instead of a repaint loop.
		if (visibleChanged) {
			repaint();
			visibleChanged = false;
		}

		g2.setColor(Color.BLACK);
		g2.setStroke(new BasicStroke(1));
		if (platzierung) {
			// For example, 36 / 2.36 ≈ 15.25 rounds to 15, and the default size 24 gives 10.17,
			// which rounds to 10.
			nearestFontSize = (int)Math.round(fontSizePlatzierung / teiler);
			if (boldPlatzierung)
				fPlatzierung = new Font(fontPlatzierung, Font.BOLD, nearestFontSize);
			else
				fPlatzierung = new Font(fontPlatzierung, Font.PLAIN, nearestFontSize);
			g2.setFont(fPlatzierung);
			// halbeBreite holds half the rendered string width in the current font, and every field
			// below reuses it.
			halbeBreite = g2.getFontMetrics().stringWidth(Platzierung)/2;
			// 2.5 times the x percentage gives the centre in pixels, and subtracting half the text
			// width centres the string there. For example, x = 50 with a 100 pixel wide text
			// starts at 125 - 50 = 75.
			g2.drawString(Platzierung, (int)((2.5d*xPlatzierung)-halbeBreite), (int)(3.54d*yPlatzierung));
		}
		// The remaining entries repeat these steps with their own fields in this fixed order, so
		// later entries are painted over earlier ones where they overlap.
		if (name) {
			nearestFontSize = (int)Math.round(fontSizeName / teiler);
			if (boldName)
				fName = new Font(fontName, Font.BOLD, nearestFontSize);
			else
				fName = new Font(fontName, Font.PLAIN, nearestFontSize);
			g2.setFont(fName);
			halbeBreite = g2.getFontMetrics().stringWidth(Name)/2;
			g2.drawString(Name, (int)((2.5d*xName)-halbeBreite), (int)(3.54d*yName));
		}
		if (jahrgang) {
			nearestFontSize = (int)Math.round(fontSizeJahrgang / teiler);
			if (boldJahrgang)
				fJahrgang = new Font(fontJahrgang, Font.BOLD, nearestFontSize);
			else
				fJahrgang = new Font(fontJahrgang, Font.PLAIN, nearestFontSize);
			g2.setFont(fJahrgang);
			halbeBreite = g2.getFontMetrics().stringWidth(Jahrgang)/2;
			g2.drawString(Jahrgang, (int)((2.5d*xJahrgang)-halbeBreite), (int)(3.54d*yJahrgang));
		}
		if (opt1) {
			nearestFontSize = (int)Math.round(fontSizeOpt1 / teiler);
			if (boldOpt1)
				fOpt1 = new Font(fontOpt1, Font.BOLD, nearestFontSize);
			else
				fOpt1 = new Font(fontOpt1, Font.PLAIN, nearestFontSize);
			g2.setFont(fOpt1);
			// Opt1Text must not be null here, because drawString throws NullPointerException on
			// null. An empty text has width 0 and draws nothing even when opt1 is true.
			halbeBreite = g2.getFontMetrics().stringWidth(Opt1Text)/2;
			g2.drawString(Opt1Text, (int)((2.5d*xOpt1)-halbeBreite), (int)(3.54d*yOpt1));
		}
		if (opt2) {
			nearestFontSize = (int)Math.round(fontSizeOpt2 / teiler);
			if (boldOpt2)
				fOpt2 = new Font(fontOpt2, Font.BOLD, nearestFontSize);
			else
				fOpt2 = new Font(fontOpt2, Font.PLAIN, nearestFontSize);
			g2.setFont(fOpt2);
			halbeBreite = g2.getFontMetrics().stringWidth(Opt2Text)/2;
			g2.drawString(Opt2Text, (int)((2.5d*xOpt2)-halbeBreite), (int)(3.54d*yOpt2));
		}
		if (opt3) {
			nearestFontSize = (int)Math.round(fontSizeOpt3 / teiler);
			if (boldOpt3)
				fOpt3 = new Font(fontOpt3, Font.BOLD, nearestFontSize);
			else
				fOpt3 = new Font(fontOpt3, Font.PLAIN, nearestFontSize);
			g2.setFont(fOpt3);
			halbeBreite = g2.getFontMetrics().stringWidth(Opt3Text)/2;
			g2.drawString(Opt3Text, (int)((2.5d*xOpt3)-halbeBreite), (int)(3.54d*yOpt3));
		}
	}

	/**
	 * Reads seitenbreite, seitenhoehe and fontScalierung as left by the last print call. Before
	 * any print call they are 0, 0 and 1, which draws every visible entry around the origin.
	 */
	public void drawAusdruck(Graphics2D g2) {
		g2.setColor(Color.BLACK);
		g2.setStroke(new BasicStroke(1));
		if (platzierung) {
			if (boldPlatzierung) {
				// Unlike the preview, the size is truncated rather than rounded. A page 612 points
				// wide gives a scale of about 1.029, so size 24 becomes (int)24.69 = 24.
				fPlatzierung = new Font(fontPlatzierung, Font.BOLD, (int)(fontSizePlatzierung*fontScalierung));
			} else {
				fPlatzierung = new Font(fontPlatzierung, Font.PLAIN, (int)(fontSizePlatzierung*fontScalierung));
			}
			g2.setFont(fPlatzierung);
			halbeBreite = g2.getFontMetrics().stringWidth(Platzierung)/2;
			// Same centring as the preview but in page units. On an A4 width of 595, x = 50 gives
			// 297.5, half the text width is subtracted, and then the result is cast to int.
			g2.drawString(Platzierung, (int)((seitenbreite*0.01d*xPlatzierung) - halbeBreite), (int)(seitenhoehe*0.01d*yPlatzierung));
		}
		if (name) {
			if (boldName) {
				fName = new Font(fontName, Font.BOLD, (int)(fontSizeName*fontScalierung));
			} else {
				fName = new Font(fontName, Font.PLAIN, (int)(fontSizeName*fontScalierung));
			}
			g2.setFont(fName);
			halbeBreite = g2.getFontMetrics().stringWidth(Name)/2;
			g2.drawString(Name, (int)((seitenbreite*0.01d*xName) - halbeBreite), (int)(seitenhoehe*0.01d*yName));
		}
		if (jahrgang) {
			if (boldJahrgang) {
				fJahrgang = new Font(fontJahrgang, Font.BOLD, (int)(fontSizeJahrgang*fontScalierung));
			} else {
				fJahrgang = new Font(fontJahrgang, Font.PLAIN, (int)(fontSizeJahrgang*fontScalierung));
			}
			g2.setFont(fJahrgang);
			halbeBreite = g2.getFontMetrics().stringWidth(Jahrgang)/2;
			g2.drawString(Jahrgang, (int)((seitenbreite*0.01d*xJahrgang)-halbeBreite), (int)(seitenhoehe*0.01d*yJahrgang));
		}
		if (opt1) {
			if (boldOpt1) {
				fOpt1 = new Font(fontOpt1, Font.BOLD, (int)(fontSizeOpt1*fontScalierung));
			} else {
				fOpt1 = new Font(fontOpt1, Font.PLAIN, (int)(fontSizeOpt1*fontScalierung));
			}
			g2.setFont(fOpt1);
			halbeBreite = g2.getFontMetrics().stringWidth(Opt1Text)/2;
			g2.drawString(Opt1Text, (int)((seitenbreite*0.01d*xOpt1)-halbeBreite), (int)(seitenhoehe*0.01d*yOpt1));
		}
		if (opt2) {
			if (boldOpt2) {
				fOpt2 = new Font(fontOpt2, Font.BOLD, (int)(fontSizeOpt2*fontScalierung));
			} else {
				fOpt2 = new Font(fontOpt2, Font.PLAIN, (int)(fontSizeOpt2*fontScalierung));
			}
			g2.setFont(fOpt2);
			halbeBreite = g2.getFontMetrics().stringWidth(Opt2Text)/2;
			g2.drawString(Opt2Text, (int)((seitenbreite*0.01d*xOpt2)-halbeBreite), (int)(seitenhoehe*0.01d*yOpt2));
		}
		if (opt3) {
			if (boldOpt3) {
				fOpt3 = new Font(fontOpt3, Font.BOLD, (int)(fontSizeOpt3*fontScalierung));
			} else {
				fOpt3 = new Font(fontOpt3, Font.PLAIN, (int)(fontSizeOpt3*fontScalierung));
			}
			g2.setFont(fOpt3);
			halbeBreite = g2.getFontMetrics().stringWidth(Opt3Text)/2;
			g2.drawString(Opt3Text, (int)((seitenbreite*0.01d*xOpt3)-halbeBreite), (int)(seitenhoehe*0.01d*yOpt3));
		}
	}

	public int getXPlatzierung() {
		return xPlatzierung;
	}

	/**
	 * No range check is made, and positions outside 0 to 100 place the entry beyond the page or
	 * preview edge.
	 */
	public void setXPlatzierung(int x) {
		xPlatzierung = x;
	}

	public int getYPlatzierung() {
		return yPlatzierung;
	}

	public void setYPlatzierung(int y) {
		yPlatzierung = y;
	}

	public int getXName() {
		return xName;
	}

	public void setXName(int xName) {
		this.xName = xName;
	}

	public int getYName() {
		return yName;
	}

	public void setYName(int yName) {
		this.yName = yName;
	}

	public int getFontSizeName() {
		return fontSizeName;
	}

	public void setFontSizeName(int fontSizeName) {
		this.fontSizeName = fontSizeName;
	}

	public String getFontName() {
		return fontName;
	}

	public void setFontName(String fontName) {
		this.fontName = fontName;
	}

	public int getFontSizePlatzierung() {
		return fontSizePlatzierung;
	}

	public void setFontSizePlatzierung(int fontSizePlatzierung) {
		this.fontSizePlatzierung = fontSizePlatzierung;
	}

	public String getFontPlatzierung() {
		return fontPlatzierung;
	}

	public void setFontPlatzierung(String fontPlatzierung) {
		this.fontPlatzierung = fontPlatzierung;
	}

	public boolean isBoldPlatzierung() {
		return boldPlatzierung;
	}

	public void setBoldPlatzierung(boolean boldPlatzierung) {
		this.boldPlatzierung = boldPlatzierung;
	}

	public boolean isBoldName() {
		return boldName;
	}

	public void setBoldName(boolean boldName) {
		this.boldName = boldName;
	}

	public String getPlatzierung() {
		return Platzierung;
	}

	/**
	 * Sets the drawn text. The boolean overload of the same name sets visibility instead.
	 */
	public void setPlatzierung(String Platzierung) {
		this.Platzierung = Platzierung;
	}

	public String getName() {
		return Name;
	}

	public void setName(String Name) {
		this.Name = Name;
	}

	public int getXJahrgang() {
		return xJahrgang;
	}

	public void setXJahrgang(int xJahrgang) {
		this.xJahrgang = xJahrgang;
	}

	public int getYJahrgang() {
		return yJahrgang;
	}

	public void setYJahrgang(int yJahrgang) {
		this.yJahrgang = yJahrgang;
	}

	public String getFontJahrgang() {
		return fontJahrgang;
	}

	public void setFontJahrgang(String fontJahrgang) {
		this.fontJahrgang = fontJahrgang;
	}

	public int getFontSizeJahrgang() {
		return fontSizeJahrgang;
	}

	public void setFontSizeJahrgang(int fontSizeJahrgang) {
		this.fontSizeJahrgang = fontSizeJahrgang;
	}

	public boolean isBoldJahrgang() {
		return boldJahrgang;
	}

	public void setBoldJahrgang(boolean boldJahrgang) {
		this.boldJahrgang = boldJahrgang;
	}

	public String getJahrgang() {
		return Jahrgang;
	}

	public void setJahrgang(String Jahrgang) {
		this.Jahrgang = Jahrgang;
	}

	public boolean isPlatzierung() {
		return platzierung;
	}

	public void setPlatzierung(boolean platzierung) {
		this.platzierung = platzierung;
	}

	public boolean isName() {
		return name;
	}

	public void setName(boolean name) {
		this.name = name;
	}

	public boolean isJahrgang() {
		return jahrgang;
	}

	public void setJahrgang(boolean jahrgang) {
		this.jahrgang = jahrgang;
	}

	public int getSeitenzahl() {
		return seitenzahl;
	}

	/**
	 * print reads this on every page request, and no lower or upper bound is enforced.
	 */
	public void setSeitenzahl(int seitenzahl) {
		this.seitenzahl = seitenzahl;
	}

	/**
	 * ImageIO.read returns null instead of throwing when no reader accepts the file, so
	 * bufferedImage can end up null on either path; then the background is switched off, and
	 * setBildVisible keeps it off.
	 */
	public void setPicture(String filename) {
		try {
			bufferedImage = ImageIO.read(new File(filename));
		} catch (IOException exception) {
			exception.printStackTrace();
			System.err.println(exception.getMessage());
			bufferedImage = null;
			bildVisible = false;
			return;
		}
		if (bufferedImage == null) bildVisible = false;

		// A null result from ImageIO also reaches this line, so the next preview pass still
		// requests a repaint. A successful load keeps the current bildVisible value, so an already
		// visible background switches to the new image.
		visibleChanged = true;
	}

	public boolean isBildVisible() {
		return bildVisible;
	}

	public void setBildVisible(boolean bildVisible) {
		// Without an image, any request is turned into false and no repaint is requested.
		if (bufferedImage == null) {
			this.bildVisible = false;
			return;
		}
		this.bildVisible = bildVisible;
		visibleChanged = true;
	}

	public int getXOpt1() {
		return xOpt1;
	}

	public void setXOpt1(int xOpt1) {
		this.xOpt1 = xOpt1;
	}

	public int getYOpt1() {
		return yOpt1;
	}

	public void setYOpt1(int yOpt1) {
		this.yOpt1 = yOpt1;
	}

	public String getFontOpt1() {
		return fontOpt1;
	}

	public void setFontOpt1(String fontOpt1) {
		this.fontOpt1 = fontOpt1;
	}

	public int getFontSizeOpt1() {
		return fontSizeOpt1;
	}

	public void setFontSizeOpt1(int fontSizeOpt1) {
		this.fontSizeOpt1 = fontSizeOpt1;
	}

	public boolean isBoldOpt1() {
		return boldOpt1;
	}

	public void setBoldOpt1(boolean boldOpt1) {
		this.boldOpt1 = boldOpt1;
	}

	public boolean isOpt1() {
		return opt1;
	}

	/**
	 * Optional entries are only drawn while this flag is true, even if their text is set.
	 */
	public void setOpt1(boolean opt1) {
		this.opt1 = opt1;
	}

	public String getOpt1Text() {
		return Opt1Text;
	}

	public void setOpt1Text(String Opt1Text) {
		this.Opt1Text = Opt1Text;
	}

	public String getOpt2Text() {
		return Opt2Text;
	}

	public void setOpt2Text(String Opt2Text) {
		this.Opt2Text = Opt2Text;
	}

	public String getOpt3Text() {
		return Opt3Text;
	}

	public void setOpt3Text(String Opt3Text) {
		this.Opt3Text = Opt3Text;
	}

	public int getXOpt2() {
		return xOpt2;
	}

	public void setXOpt2(int xOpt2) {
		this.xOpt2 = xOpt2;
	}

	public int getYOpt2() {
		return yOpt2;
	}

	public void setYOpt2(int yOpt2) {
		this.yOpt2 = yOpt2;
	}

	public String getFontOpt2() {
		return fontOpt2;
	}

	public void setFontOpt2(String fontOpt2) {
		this.fontOpt2 = fontOpt2;
	}

	public int getFontSizeOpt2() {
		return fontSizeOpt2;
	}

	public void setFontSizeOpt2(int fontSizeOpt2) {
		this.fontSizeOpt2 = fontSizeOpt2;
	}

	public boolean isBoldOpt2() {
		return boldOpt2;
	}

	public void setBoldOpt2(boolean boldOpt2) {
		this.boldOpt2 = boldOpt2;
	}

	public int getXOpt3() {
		return xOpt3;
	}

	public void setXOpt3(int xOpt3) {
		this.xOpt3 = xOpt3;
	}

	public int getYOpt3() {
		return yOpt3;
	}

	public void setYOpt3(int yOpt3) {
		this.yOpt3 = yOpt3;
	}

	public String getFontOpt3() {
		return fontOpt3;
	}

	public void setFontOpt3(String fontOpt3) {
		this.fontOpt3 = fontOpt3;
	}

	public int getFontSizeOpt3() {
		return fontSizeOpt3;
	}

	public void setFontSizeOpt3(int fontSizeOpt3) {
		this.fontSizeOpt3 = fontSizeOpt3;
	}

	public boolean isBoldOpt3() {
		return boldOpt3;
	}

	public void setBoldOpt3(boolean boldOpt3) {
		this.boldOpt3 = boldOpt3;
	}

	public boolean isOpt2() {
		return opt2;
	}

	public void setOpt2(boolean opt2) {
		this.opt2 = opt2;
	}

	public boolean isOpt3() {
		return opt3;
	}

	public void setOpt3(boolean opt3) {
		this.opt3 = opt3;
	}
}
