import javax.swing.JProgressBar;

/**
 * <p>Title: hlL_vergleichsgrenzen</p>
 * <p>Description: Hauptrechenklasse</p>
 */

public class Auswertung {
  /**
   * The current person, age, class and formula are kept in fields. calcLauf, calcWeitsprung,
   * calcBallwurf and calcKugel read these fields, so they only work after calcPoints has set them,
   * and one instance must not score two persons at once.
   */
  Altersklassen altersklassen;   // Referenz auf Altersklassen
  Formeln formeln;               // Referenz auf Formeln
  Teilnehmer teilnehmer;         // Referenz auf Teilnehmerliste
  Person person;                 // Referenz auf ausgewählte Person
  public final int jahr;         // Jahr des Wettkampfes

  // Zuschlag in Sekunden auf die Laufzeit bei Handzeitnahme
  public final double zuschlag_handzeitmessung = 0.24;

  public boolean sonderwertung_für_kinder = true;
  public boolean handzeitnahme = true;

  // Hilfsvariablen
  private int alter;                 // Hilfsvariable für momentanes Alter
  private char geschlecht;           // Hilfsvariable für momentanes Geschlecht
  private double lauf;
  private double weitsprung;
  private double ballwurf;
  private double kugel;
  private int punkte;

  private Altersklasse altersklasse = new Altersklasse();        // Die jeweils zutreffende Altersklasse
  private Formel formel = new Formel();                          // Die jeweils zutreffende Formel
  private int distanz;                                           // Distanz des jeweiligen Laufes

  public Auswertung(Altersklassen a, Formeln f, int jahr, boolean handzeitnahme, boolean sonderwertung) {
    altersklassen = a;
    formeln = f;
    this.jahr = jahr;
    this.handzeitnahme = handzeitnahme;
    sonderwertung_für_kinder = sonderwertung;
  }

  public void calcPoints(Teilnehmer t){
    for(int i = 0; i < t.getSize(); i++){
      Person p = t.getTeilnehmer(i);
      calcPoints(p);
    }
  }

  public int calcPoints(Person p){
    person = p;

    altersklasse = sucheAltersklasse(person);
    // Keine Altersklasse gefunden, z. B. bei zu alten Teilnehmern
    if (altersklasse == null) {
      person.setPunkte_lauf(0);
      person.setPunkte_weitsprung(0);
      person.setPunkte_ballwurf(0);
      person.setPunkte_kugel(0);
      person.setGesamtpunktzahl(0);
      person.setPlatzierung(0);
      System.err.println(p);
      System.err.println("Keine passende Altersklasse gefunden. Teilnehmer zu alt");
      return -1;
    }
    person.setBallgewicht(altersklasse.getBallwurf());
    person.setLaufstrecke(altersklasse.getLauf());
    person.setKugelgewicht(altersklasse.getKugel());

    // A discipline whose formula is missing keeps its previous points, and those still enter the
    // total below.
    if(calcLauf()== -1){System.out.println("Fehler, Lauf " + person);}
    if(calcWeitsprung()== -1){System.out.println("Fehler, Weitsprung " + person);}
    if(calcBallwurf()== -1){System.out.println("Fehler, Ballwurf " + person);}
    // Shot put is scored only where the class lists a weight. Otherwise punkte_kugel is left as it
    // is.
    if(!altersklasse.getKugel().equals("-")){
      if(calcKugel()== -1){System.out.println("Fehler, Kugelstossen " + person);}
    }

    // Falls der Teilnehmer nicht aktiv ist, das Ergebnis auf 0 setzen
    if(person.isAktiv() == false){
      person.setGesamtpunktzahl(0);
      return 0;
    }
    // Gesamtpunktzahl als Summe der Einzelwertungen
    person.setGesamtpunktzahl(person.getPunkte_ballwurf()+person.getPunkte_lauf()+person.getPunkte_weitsprung() + person.getPunkte_kugel());
    return 0;
  }

  /**
   * Sucht die Altersklasse der Person und setzt dabei ihr Alter.
   *
   * @return die Altersklasse, oder null, falls keine passt.
   */
  private Altersklasse sucheAltersklasse(Person p){
    // Age counts by year only, as competition year minus birth year, whatever the birthday.
    alter = jahr - p.getJahrgang();
    // Without special scoring, under-7s are raised to 7. They then get the 7-year-old class, and
    // because later checks read the raised age, also the school formulas and the hand-timing
    // surcharge.
    if (sonderwertung_für_kinder == false){
      if (alter < 7){
        alter = 7;
      }
    }

    return altersklassen.getAltersklasse(alter,p.getGeschlecht());
  }

  /**
   * Vergibt die Platzierungen innerhalb jedes Jahrgangs und Geschlechts nach der Gesamtpunktzahl:
   * die meisten Punkte sind Platz 1, gleiche Punkte teilen sich einen Platz, und der nächste Platz
   * wird übersprungen (1, 1, 3). Nicht aktive Teilnehmer und solche ohne Altersklasse erhalten
   * Platz 0.
   */
  public void calcPlatzierung(Teilnehmer t, JProgressBar fb){
    for(int i = 0; i < t.getSize(); i++){
      t.getTeilnehmer(i).setPlatzierung(0);
    }
    for(int i = 0; i < t.getSize(); i++){
      Person p = t.getTeilnehmer(i);
      // Schon mit seiner Gruppe platziert, nicht aktiv oder ohne Altersklasse
      if (p.getPlatzierung() != 0 || !p.isAktiv() || sucheAltersklasse(p) == null){
        continue;
      }
      // Die aktiven Teilnehmer dieses Jahrgangs und Geschlechts, die meisten Punkte zuerst
      Teilnehmer gruppe = t.getTeilnehmer(p.getJahrgang(), p.getGeschlecht()).sortByPunkte(fb);
      for(int j = 0; j < gruppe.getSize(); j++){
        Person q = gruppe.getTeilnehmer(j);
        if (j > 0 && q.getGesamtpunktzahl() == gruppe.getTeilnehmer(j-1).getGesamtpunktzahl()){
          q.setPlatzierung(gruppe.getTeilnehmer(j-1).getPlatzierung());
        }
        else {
          q.setPlatzierung(j + 1);
        }
      }
    }
  }

  /**
   * Rechenformel für Laufzeiten
   *
   * @return 0, falls kein Fehler aufgetreten war. -1, falls ein Fehler aufgetreten war.
   */
  public int calcLauf(){
    formel = formeln.getFormel(altersklasse.getLauf(),person.getGeschlecht());
    if (formel == null){return -1;}

    if      ("200m".equals(formel.getDisziplin())) {distanz = 200;}
    else if ("100m".equals(formel.getDisziplin())) {distanz = 100;}
    else if ("75m".equals(formel.getDisziplin())) {distanz = 75;}
    else if ("50m".equals(formel.getDisziplin())) {distanz = 50;}
    else if ("25m".equals(formel.getDisziplin())) {distanz = 25;}

    lauf = person.getLauf();
    // A time of 0 means no result, and returning here also avoids dividing by zero.
    if(lauf == 0){
      person.setPunkte_lauf(0);
      return 0;
    }

    // Hand times get 0.24 s added and their points are truncated, while electronic times are
    // rounded. For example, 100 m in 12.76 s becomes 100/13.00 ≈ 7.69 before A and C are applied.
    if (handzeitnahme && alter >=7){
      person.setPunkte_lauf((int) (((distanz / (lauf + zuschlag_handzeitmessung ))-formel.getA())/formel.getC()));
    }
    else {
      person.setPunkte_lauf((int) Math.round(((distanz / lauf)-formel.getA())/formel.getC()));
    }
    if (person.getPunkte_lauf() < 0) {
      person.setPunkte_lauf(0);
    }
    return 0;
  }

  /**
   * Rechenformel für Weitsprung
   *
   * @return 0, falls kein Fehler aufgetreten war. -1, falls ein Fehler aufgetreten war.
   */
  public int calcWeitsprung(){
    // Für Jüngere gilt eine andere Formel
    if (alter < 7){
      formel = formeln.getFormel("Weitsprung Kinder", person.getGeschlecht());
    }
    else {
      formel = formeln.getFormel("Weitsprung", person.getGeschlecht());
    }
    if (formel == null){return -1;}

    // Subtracting 0.499 before rounding acts as a floor: 12.7 gives round(12.201) = 12, and only a
    // fraction of 0.999 or more rounds up.
    person.setPunkte_weitsprung((int)Math.round((Math.sqrt(person.getWeitsprung())-formel.getA())/formel.getC() - 0.499 ));
    if (person.getPunkte_weitsprung() < 0){
      person.setPunkte_weitsprung(0);
    }
    return 0;
  }

  /**
   * Rechenformel für Ballwurf
   *
   * @return 0, falls kein Fehler aufgetreten war. -1, falls ein Fehler aufgetreten war.
   */
  public int calcBallwurf(){
    // Für Jüngere gilt eine andere Formel
    if (alter < 7){
      formel = formeln.getFormel("Ballwurf Kinder", person.getGeschlecht());
    }
    else {
      // Die Formel richtet sich nach dem Ballgewicht der Altersklasse
      formel = formeln.getFormel(altersklasse.getBallwurf(), person.getGeschlecht());
    }
    if (formel == null){return -1;}

    if (alter >= 7){
      person.setPunkte_ballwurf((int)Math.round((Math.sqrt(person.getBallwurf())-formel.getA()) / formel.getC() - 0.499 ));
    }
    else {
      // The children's ball throw rounds normally, without the 0.499 shift.
      person.setPunkte_ballwurf((int)Math.round((Math.sqrt(person.getBallwurf())-formel.getA()) / formel.getC()));
    }
    if (person.getPunkte_ballwurf() < 0){person.setPunkte_ballwurf(0);}

    return 0;
  }

  /**
   * Rechenformel für Kugelstoß
   *
   * @return 0, falls kein Fehler aufgetreten war. -1, falls ein Fehler aufgetreten war.
   */
  public int calcKugel(){
    formel = formeln.getFormel("Kugelstoss", person.getGeschlecht());
    if (formel == null){return -1;}

    person.setPunkte_kugel((int)Math.round((Math.sqrt(person.getKugel())-formel.getA())/formel.getC() - 0.499 ));
    if (person.getPunkte_kugel() < 0){
      person.setPunkte_kugel(0);
    }
    return 0;
  }

  /**
   * Gibt an, ob Sonderwertung für Kinder gilt.
   *
   * @return true, falls Sonderwertung gesetzt ist. false, falls Sonderwertung nicht gesetzt ist.
   */
  public boolean isSonderwertung_für_kinder() {
    return sonderwertung_für_kinder;
  }

  /**
   * @param sonderwertung_für_kinder true, falls Sonderwertung für Kinder gelten soll. false, sonst.
   */
  public void setSonderwertung_für_kinder(boolean sonderwertung_für_kinder) {
    this.sonderwertung_für_kinder = sonderwertung_für_kinder;
  }

  /**
   * Gibt an, ob Handzeitnahme aktuell gilt.
   * Falls ja, so wird ab 7 Jahren zum Laufergebnis ein Zeitzuschlag hinzugerechnet.
   *
   * @return true, falls Handzeitmessung gesetzt ist. false, falls Handzeitmessung nicht gesetzt ist.
   */
  public boolean isHandzeitnahme() {
    return handzeitnahme;
  }

  /**
   * @param handzeitnahme true, falls mit Zeitzuschlag gewertet werden soll. false, sonst.
   */
  public void setHandzeitnahme(boolean handzeitnahme) {
    this.handzeitnahme = handzeitnahme;
  }
}
