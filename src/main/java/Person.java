/*
 * Holds one participant's data: name, club, year, sex, an active flag, the raw result in each of
 * four disciplines, the points for each, a total, a placement and an export flag. Nothing here
 * computes a value; each setter stores what it is given, so callers must fill in the points, total
 * and placement. It is Serializable so participant lists can be saved to files and read back.
 */
import java.io.Serializable;

public class Person implements Serializable {
	
	/**
	 * The value the class has carried by default so far, so participant files saved before stay
	 * readable.
	 */
	public static final long serialVersionUID = 4431042257208626399L;
	
	/**
	 * After the no-argument constructor these stay null, and toString then prints the text null in
	 * their place.
	 */
	private String name;
	private String vorname;
	private String verein;
	private int jahrgang;
	/**
	 * Any char is accepted, with no check on which letters are allowed.
	 */
	private char geschlecht;
	/**
	 * Only the five-argument constructor sets this to true, so a Person built with the no-argument
	 * constructor starts inactive.
	 */
	private boolean aktiv;
	private String Laufstrecke;
	private String Ballgewicht;
	private String Kugelgewicht;
	
	private double weitsprung,
				   ballwurf,
				   lauf,
				   kugel;
	
	/**
	 * gesamtpunktzahl is never summed from the four discipline points here; it keeps whatever was
	 * last set, even 0 when the points add up to 1200.
	 */
	private int punkte_weitsprung,
				punkte_ballwurf,
				punkte_lauf,
				punkte_kugel,
				gesamtpunktzahl,
				platzierung;
	
	/**
	 * Field initializers do not run when Java serialization reads an object back, so this value
	 * then comes from the stream.
	 */
	private boolean exportiert = false;
	

	public Person(){}
	
	public Person(String Name, String Vorname, String Verein, int Jahrgang, char Geschlecht){
		this.name = Name;
		this.vorname = Vorname;
		this.verein = Verein;
		this.jahrgang = Jahrgang;
		this.geschlecht = Geschlecht;
		this.aktiv = true;
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVorname() {
		return vorname;
	}

	public void setVorname(String vorname) {
		this.vorname = vorname;
	}

	public String getVerein() {
		return verein;
	}

	public void setVerein(String verein) {
		this.verein = verein;
	}

	public int getJahrgang() {
		return jahrgang;
	}

	public void setJahrgang(int jahrgang) {
		this.jahrgang = jahrgang;
	}

	public char getGeschlecht() {
		return geschlecht;
	}

	public void setGeschlecht(char geschlecht) {
		this.geschlecht = geschlecht;
	}

	public boolean isAktiv() {
		return aktiv;
	}

	public void setAktiv(boolean aktiv) {
		this.aktiv = aktiv;
	}

	public double getWeitsprung() {
		return weitsprung;
	}

	public void setWeitsprung(double weitsprung) {
		this.weitsprung = weitsprung;
	}

	public double getBallwurf() {
		return ballwurf;
	}

	public void setBallwurf(double ballwurf) {
		this.ballwurf = ballwurf;
	}

	public double getLauf() {
		return lauf;
	}

	public void setLauf(double lauf) {
		this.lauf = lauf;
	}

	public double getKugel() {
		return kugel;
	}

	public void setKugel(double kugel) {
		this.kugel = kugel;
	}

	public int getPunkte_weitsprung() {
		return punkte_weitsprung;
	}

	public void setPunkte_weitsprung(int punkte_weitsprung) {
		this.punkte_weitsprung = punkte_weitsprung;
	}

	public int getPunkte_ballwurf() {
		return punkte_ballwurf;
	}

	public void setPunkte_ballwurf(int punkte_ballwurf) {
		this.punkte_ballwurf = punkte_ballwurf;
	}

	public int getPunkte_lauf() {
		return punkte_lauf;
	}

	public void setPunkte_lauf(int punkte_lauf) {
		this.punkte_lauf = punkte_lauf;
	}

	public int getPunkte_kugel() {
		return punkte_kugel;
	}

	public void setPunkte_kugel(int punkte_kugel) {
		this.punkte_kugel = punkte_kugel;
	}

	/**
	 * For name A, vorname B, jahrgang J and verein C this gives "A B, J, C".
	 */
	public String toString(){
		return new StringBuffer().append(this.name).append(" ").append(this.vorname).append(", ").
			   append(this.jahrgang).append(", ").append(this.verein).toString();
	}

	public int getGesamtpunktzahl() {
		return gesamtpunktzahl;
	}

	public void setGesamtpunktzahl(int gesamtpunktzahl) {
		this.gesamtpunktzahl = gesamtpunktzahl;
	}

	public int getPlatzierung() {
		return platzierung;
	}

	public void setPlatzierung(int platzierung) {
		this.platzierung = platzierung;
	}

	public boolean isExportiert() {
		return exportiert;
	}

	public void setExportiert(boolean exportiert) {
		this.exportiert = exportiert;
	}

	public String getLaufstrecke() {
		return Laufstrecke;
	}

	public void setLaufstrecke(String laufstrecke) {
		Laufstrecke = laufstrecke;
	}

	public String getBallgewicht() {
		return Ballgewicht;
	}

	public void setBallgewicht(String ballgewicht) {
		Ballgewicht = ballgewicht;
	}

	public String getKugelgewicht() {
		return Kugelgewicht;
	}

	public void setKugelgewicht(String kugelgewicht) {
		Kugelgewicht = kugelgewicht;
	}

	
	
	
	
}
