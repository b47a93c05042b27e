/*
 * Keeps an ordered list of Altersklasse records and finds the one matching an age and sex by
 * scanning from the front. Auswertung computes age as competition year minus birth year and asks
 * this list for a class; a null answer means the participant gets zero points. getDefault builds a
 * fresh table of 36 entries: each age from 7 to 19 for both 'm' and 'w', plus ages 2 to 6 for both
 * sexes.
 */
import java.io.Serializable;
import java.util.LinkedList;

/**
 * <p>Title: hlL_vergleichsgrenzen</p>
 * <p>Description: Hält alle Klassendaten und
 * sucht die Klasse nach Geschlecht und Alter</p>
 */

public class Altersklassen implements Serializable
{
  public static final long serialVersionUID = 5722734156126625149L;
  /**
   * Raw list whose elements both getters cast to Altersklasse, so any other object put in directly
   * fails with ClassCastException on read.
   */
  public LinkedList altersklassen = new LinkedList();

  public Altersklassen() {
  }

  public void addAltersklasse(Altersklasse a) {
    altersklassen.add(a);
  }

  /**
   * Index follows insertion order; an index outside 0 to getSize()-1 makes the list throw
   * IndexOutOfBoundsException.
   */
  public Altersklasse getAltersklasse(int i){
    return (Altersklasse) altersklassen.get(i);
  }


  /**
   * Returns the first entry whose age and sex both match, or null; with the default table age 20
   * or age 1 gives null. When two entries share age and sex, only the earlier is ever returned.
   */
  public Altersklasse getAltersklasse(int alter, char geschlecht) {
    Altersklasse a;
    for (int i = 0; i < this.getSize(); i++) {
      a = (Altersklasse) altersklassen.get(i);
      if (a.getAlter() == alter && a.getGeschlecht() == geschlecht) {
        return (a);
      }
    }
    return null;
  }

  public int getSize(){
    return altersklassen.size();
  }

  /**
   * Returns a new object and leaves this one unchanged, so callers must use the result. Entries go
   * in oldest to youngest, boys, then girls, then children.
   */
  public Altersklassen getDefault(){
    Altersklassen as = new Altersklassen();
    // Each class spans two ages (three for Schüler D) as separate entries, because lookup compares
    // one exact age.
    Altersklasse a = new Altersklasse("Jugend A männlich",19,'m',"100m","200g","6,00 kg");
    as.addAltersklasse(a);
    a = new Altersklasse("Jugend A männlich",18,'m',"100m","200g","6,00 kg");
    as.addAltersklasse(a);
    a = new Altersklasse("Jugend B männlich",17,'m',"100m","200g","5,0 kg");
    as.addAltersklasse(a);
    a = new Altersklasse("Jugend B männlich",16,'m',"100m","200g","5,0 kg");
    as.addAltersklasse(a);
    a = new Altersklasse("Schüler A männlich",15,'m',"100m","200g","4,0 kg");
    as.addAltersklasse(a);
    a = new Altersklasse("Schüler A männlich",14,'m',"100m","200g","4,0 kg");
    as.addAltersklasse(a);
    a = new Altersklasse("Schüler B männlich",13,'m',"75m","200g","3,0 kg");
    as.addAltersklasse(a);
    a = new Altersklasse("Schüler B männlich",12,'m',"75m","200g","3,0 kg");
    as.addAltersklasse(a);
    a = new Altersklasse("Schüler C männlich",11,'m',"50m","80g","-");
    as.addAltersklasse(a);
    a = new Altersklasse("Schüler C männlich",10,'m',"50m","80g","-");
    as.addAltersklasse(a);
    a = new Altersklasse("Schüler D männlich",9,'m',"50m","80g","-");
    as.addAltersklasse(a);
    a = new Altersklasse("Schüler D männlich",8,'m',"50m","80g","-");
    as.addAltersklasse(a);
    a = new Altersklasse("Schüler D männlich",7,'m',"50m","80g","-");
    as.addAltersklasse(a);

    // Girls use the same ages; only equipment differs, e.g. Jugend A "4,0 kg" against "6,00 kg"
    // for boys.
    a = new Altersklasse("Jugend A weiblich",19,'w',"100m","200g","4,0 kg");
    as.addAltersklasse(a);
    a = new Altersklasse("Jugend A weiblich",18,'w',"100m","200g","4,0 kg");
    as.addAltersklasse(a);
    a = new Altersklasse("Jugend B weiblich",17,'w',"100m","200g","4,0 kg");
    as.addAltersklasse(a);
    a = new Altersklasse("Jugend B weiblich",16,'w',"100m","200g","4,0 kg");
    as.addAltersklasse(a);
    a = new Altersklasse("Schüler A weiblich",15,'w',"100m","200g","4,0 kg");
    as.addAltersklasse(a);
    a = new Altersklasse("Schüler A weiblich",14,'w',"100m","200g","4,0 kg");
    as.addAltersklasse(a);
    a = new Altersklasse("Schüler B weiblich",13,'w',"75m","80g","3,0 kg");
    as.addAltersklasse(a);
    a = new Altersklasse("Schüler B weiblich",12,'w',"75m","80g","3,0 kg");
    as.addAltersklasse(a);
    a = new Altersklasse("Schüler C weiblich",11,'w',"50m","80g","-");
    as.addAltersklasse(a);
    a = new Altersklasse("Schüler C weiblich",10,'w',"50m","80g","-");
    as.addAltersklasse(a);
    a = new Altersklasse("Schüler D weiblich",9,'w',"50m","80g","-");
    as.addAltersklasse(a);
    a = new Altersklasse("Schüler D weiblich",8,'w',"50m","80g","-");
    as.addAltersklasse(a);
    a = new Altersklasse("Schüler D weiblich",7,'w',"50m","80g","-");
    as.addAltersklasse(a);

// Kinder unter 7 Jahren; ohne Sonderwertung werden sie in der Auswertung als 7-Jährige gewertet.
    a = new Altersklasse("Kinder m 6",6,'m',"25m","80g","-");
    // Example: a 5-year-old with special scoring off is looked up as 7 and lands on Schüler D
    // instead of this entry.
    as.addAltersklasse(a);
    a = new Altersklasse("Kinder m 5",5,'m',"25m","80g","-");
    as.addAltersklasse(a);
    a = new Altersklasse("Kinder m 4",4,'m',"25m","80g","-");
    as.addAltersklasse(a);
    a = new Altersklasse("Kinder m 3",3,'m',"25m","80g","-");
    as.addAltersklasse(a);
    a = new Altersklasse("Kinder m 2",2,'m',"25m","80g","-");
    as.addAltersklasse(a);
    a = new Altersklasse("Kinder w 6",6,'w',"25m","80g","-");
    as.addAltersklasse(a);
    a = new Altersklasse("Kinder w 5",5,'w',"25m","80g","-");
    as.addAltersklasse(a);
    a = new Altersklasse("Kinder w 4",4,'w',"25m","80g","-");
    as.addAltersklasse(a);
    a = new Altersklasse("Kinder w 3",3,'w',"25m","80g","-");
    as.addAltersklasse(a);
    a = new Altersklasse("Kinder w 2",2,'w',"25m","80g","-");
    as.addAltersklasse(a);

    return as;
  }

}
