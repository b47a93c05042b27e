/*
 * Bundles the program-wide settings: switches for children's special scoring, hand timing versus
 * light barrier, autosave, automatic checking and point calculation, and calculating points before
 * export, plus a text added to the winner's name and three Urkundenparameter objects. The
 * constructor creates the three Urkundenparameter and turns calcPointsBeforeExport on; the other
 * switches get their defaults from field initializers. The getters return the stored references
 * themselves, so changes made through them alter this object. The nested Druckerparameter holds
 * default positions, sizes and fonts for three printed elements.
 */
import java.io.Serializable;

public class Programmparameter implements Serializable {
	
	/**
	 * Java serialization rejects saved data whose value differs, so changing this makes older
	 * settings files unreadable.
	 */
	public static final long serialVersionUID = 5871125009982619445L;
	
	/** Sonderwertung für Kinder*/
	private boolean sonderwertung_für_kinder = false;
	/** false -> Lichtschranke*/
	private boolean handzeitnahme = true;
	/** Automatisches Speichern*/
	private boolean autosave = true;
	/** Vor dem Exportieren werden die Punkte berechnet*/
	private boolean calcPointsBeforeExport;
	private boolean autocheck = true;//Automatisch die eingegebenen Werte prüfen
	private boolean autocalc = true; //Automatisch die Punkte berechnen
	/** Zeichenfolge, die dem Namen des Platz 1 angefügt wird*/
	private String ortsmeister;
	/**
	 * The setters accept null, after which the matching getter returns null.
	 */
	private Urkundenparameter Urkunde1, Urkunde2, Urkunde3;
	
	/**
	 * Because the only superclass is Object, neither this constructor nor the field initializers
	 * run when settings are deserialized; every value then comes from the stream, and a field
	 * absent from an older file reads as false or null.
	 */
	public Programmparameter(){
		this.calcPointsBeforeExport = true;
		Urkunde1 = new Urkundenparameter();
		Urkunde2 = new Urkundenparameter();
		Urkunde3 = new Urkundenparameter();
	}
	
	public boolean isSonderwertung_für_kinder() {
		return sonderwertung_für_kinder;
	}
	public void setSonderwertung_für_kinder(boolean sonderwertung_für_kinder) {
		this.sonderwertung_für_kinder = sonderwertung_für_kinder;
	}
	public boolean isHandzeitnahme() {
		return handzeitnahme;
	}
	public void setHandzeitnahme(boolean handzeitnahme) {
		this.handzeitnahme = handzeitnahme;
	}
	public String getOrtsmeister() {
		return ortsmeister;
	}
	/**
	 * ortsmeister has no initializer, so it is null until set.
	 */
	public void setOrtsmeister(String ortsmeister) {
		this.ortsmeister = ortsmeister;
	}
	public boolean isAutosave() {
		return autosave;
	}
	public void setAutosave(boolean autosave) {
		this.autosave = autosave;
	}

	public boolean isCalcPointsBeforeExport() {
		return calcPointsBeforeExport;
	}

	public void setCalcPointsBeforeExport(boolean calcPointsBeforeExport) {
		this.calcPointsBeforeExport = calcPointsBeforeExport;
	}

	public Urkundenparameter getUrkunde1() {
		return Urkunde1;
	}

	/**
	 * Stores the reference without copying it, so later changes to that object show through
	 * getUrkunde1.
	 */
	public void setUrkunde1(Urkundenparameter Urkunde) {
		this.Urkunde1 = Urkunde;
	}

	public Urkundenparameter getUrkunde2() {
		return Urkunde2;
	}

	public void setUrkunde2(Urkundenparameter Urkunde) {
		this.Urkunde2 = Urkunde;
	}

	/**
	 * Being a non-static inner class, each instance keeps a reference to the Programmparameter it
	 * was created from, and serializing it also writes that enclosing object.
	 */
	public class Druckerparameter implements Serializable {
		
		/**
		 * Default placement, name and year layout values; no unit is fixed here and nothing checks
		 * that they fit on a page.
		 */
		int xPlatzierung = 50,  /**Die X Koordinate der Platzierungszahl*/
			yPlatzierung = 50, /**Die Y Koordinate der Platzierungszahl*/
			xName = 30, /**Die X Koordinate des Namens*/
			yName = 60, /**Die Y Koordinate des Namens*/
			xJahrgang = 65, /**Die X Koordinate des Jahrgangs*/
			yJahrgang = 70, /**Die Y Koordinate des Jahrgangs*/
			fontSizePlatzierung = 36,
			fontSizeName = 24,
			fontSizeJahrgang = 24;
		
		/**
		 * Font family names kept as plain text; nothing here checks that such a font exists.
		 */
		String fontPlatzierung = "Arial",
			   fontName = "Arial",
			   fontJahrgang = "Arial";
		
		/**
		 * All six flags start true; the last three share the names of the three printed elements,
		 * and this class only stores them.
		 */
		boolean boldPlatzierung = true,
				boldName = true,
				boldJahrgang = true,
				platzierung = true,
				name = true,
				jahrgang = true;
		
		public int getXPlatzierung() {
			return xPlatzierung;
		}
		
		/**
		 * Like every setter here, it accepts any value, negatives included.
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
		
		public void setXName(int x) {
			xName = x;
		}
		
		public int getYName() {
			return yName;
		}
		
		public void setYName(int y) {
			yName = y;
		}
		
		public int getXJahrgang() {
			return xJahrgang;
		}
		
		public void setXJahrgang(int x) {
			xJahrgang = x;
		}
		
		public int getYJahrgang() {
			return yJahrgang;
		}
		
		public void setYJahrgang(int y) {
			yJahrgang = y;
		}
		
		public String getFontPlatzierung() {
			return fontPlatzierung;
		}
		
		public void setFontPlatzierung(String fontPlatzierung) {
			this.fontPlatzierung = fontPlatzierung;
		}
		
		public String getFontName() {
			return fontName;
		}
		public void setFontName(String fontName) {
			this.fontName = fontName;
		}
		public String getFontJahrgang() {
			return fontJahrgang;
		}
		public void setFontJahrgang(String fontJahrgang) {
			this.fontJahrgang = fontJahrgang;
		}
		
		public int getFontSizePlatzierung() {
			return fontSizePlatzierung;
		}
		public void setFontSizePlatzierung(int fontSizePlatzierung) {
			this.fontSizePlatzierung = fontSizePlatzierung;
		}
		public int getFontSizeName() {
			return fontSizeName;
		}
		public void setFontSizeName(int fontSizeName) {
			this.fontSizeName = fontSizeName;
		}
		public int getFontSizeJahrgang() {
			return fontSizeJahrgang;
		}
		public void setFontSizeJahrgang(int fontSizeJahrgang) {
			this.fontSizeJahrgang = fontSizeJahrgang;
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
		public boolean isBoldJahrgang() {
			return boldJahrgang;
		}
		public void setBoldJahrgang(boolean boldJahrgang) {
			this.boldJahrgang = boldJahrgang;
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
		
		
	}

	public boolean isAutocheck() {
		return autocheck;
	}

	public void setAutocheck(boolean autocheck) {
		this.autocheck = autocheck;
	}

	public boolean isAutocalc() {
		return autocalc;
	}

	public void setAutocalc(boolean autocalc) {
		this.autocalc = autocalc;
	}

	public Urkundenparameter getUrkunde3() {
		return Urkunde3;
	}

	public void setUrkunde3(Urkundenparameter Urkunde) {
		this.Urkunde3 = Urkunde;
	}
	
	

}
