/*
 * Holds one age class as a plain record: a class name, the single age and sex character (such as
 * 'm' or 'w') it covers, and strings for run distance, ball weight and shot weight. Auswertung
 * uses lauf and ballwurf as formula keys, copies all three onto the participant, and skips shot
 * put when kugel is "-".
 */
import java.io.Serializable;

/**
 * <p>Title: hlL_vergleichsgrenzen</p>
 * <p>Description: Daten einer Altersklasse nach Alter und Geschlecht</p>
 */

public class Altersklasse implements Serializable
{
  /**
   * Fixed value, so serialization does not derive its own identifier from the class shape.
   */
  public static final long serialVersionUID = -1779015273128760921L;
  public String klasse;
  public int alter;
  public char geschlecht;
  public String lauf;
  public String ballwurf;
  /**
   * Either a weight text or exactly "-"; Auswertung compares with equals, so only "-" skips shot
   * put.
   */
  public String kugel;

  public Altersklasse() {
  }

  public Altersklasse(String klasse, int alter, char geschlecht, String lauf,
                      String ballwurf, String kugel) {
    this.klasse = klasse;
    this.alter = alter;
    this.geschlecht = geschlecht;
    this.lauf = lauf;
    this.ballwurf = ballwurf;
    this.kugel = kugel;
  }

  public String getKlasse() {
    return klasse;
  }

  public void setKlasse(String klasse) {
    this.klasse = klasse;
  }

  public int getAlter() {
    return alter;
  }

  public void setAlter(int alter) {
    this.alter = alter;
  }

  public char getGeschlecht() {
    return geschlecht;
  }

  public void setGeschlecht(char geschlecht) {
    this.geschlecht = geschlecht;
  }

  public String getLauf() {
    return lauf;
  }

  public void setLauf(String lauf) {
    this.lauf = lauf;
  }

  public String getBallwurf() {
    return ballwurf;
  }

  public void setBallwurf(String ballwurf) {
    this.ballwurf = ballwurf;
  }

  public String getKugel() {
    return kugel;
  }

  public void setKugel(String kugel) {
    this.kugel = kugel;
  }

  public String toString() {
    return klasse + " " + alter + " " + geschlecht + " " +
        lauf + " " + ballwurf + " " + kugel;
  }
}
