/*
 * Builds an Auswertung with the default age classes and formulas for the current year and checks
 * the points, placings and sorting it produces for persons of known age and results. Each person
 * gets the Jahrgang current year minus age, so the age the Auswertung derives matches the age
 * named in the test. The expected point values are given with their formulas in the comments
 * beside the assertions.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Calendar;

import javax.swing.JProgressBar;

import org.junit.jupiter.api.Test;

/** Punkte, Platzierungen und Sortierung, wie Menü Auswertung und Menü Sortieren sie ausführen. */
class AuswertungTest {

	/**
	 * Both the persons' Jahrgang and the Auswertung use this year, so an age of 12 is computed
	 * back as exactly 12.
	 */
	static final int JAHR = Calendar.getInstance().get(Calendar.YEAR);

	static Auswertung auswertung(boolean handzeitnahme, boolean sonderwertung) {
		return new Auswertung(new Altersklassen().getDefault(), new Formeln().getDefault(), JAHR, handzeitnahme,
				sonderwertung);
	}

	/**
	 * Every person gets the first name "V" and the club "Verein"; only name, age, sex and the four
	 * results vary.
	 */
	static Person person(String name, int alter, char geschlecht, double lauf, double weit, double ball, double kugel) {
		Person p = new Person(name, "V", "Verein", JAHR - alter, geschlecht);
		p.setLauf(lauf);
		p.setWeitsprung(weit);
		p.setBallwurf(ball);
		p.setKugel(kugel);
		return p;
	}

	@Test
	void punkteMitUndOhneHandzeitnahme() {
		// 12 Jahre, weiblich: 75m, 80g und Kugel 3,0 kg
		Person p = person("Meier", 12, 'w', 11.5, 3.8, 30, 6.5);
		Teilnehmer t = new Teilnehmer();
		t.addTeilnehmer(p);

		// Hand timing on and no special scoring for children; the run formula then adds 0.24 s to
		// the time.
		auswertung(true, false).calcPoints(t);
		// Lauf (int)((75/(11,5+0,24) - 3,998)/0,0066) = 362
		assertEquals(362, p.getPunkte_lauf());
		// Weitsprung round((sqrt(3,8) - 1,0935)/0,00208 - 0,499) = 411
		assertEquals(411, p.getPunkte_weitsprung());
		// Ballwurf round((sqrt(30) - 2,0232)/0,00874 - 0,499) = 395
		assertEquals(395, p.getPunkte_ballwurf());
		// Kugel round((sqrt(6,5) - 1,279)/0,00398 - 0,499) = 319
		assertEquals(319, p.getPunkte_kugel());
		// The total is the plain sum of the four discipline points, here 1487.
		assertEquals(362 + 411 + 395 + 319, p.getGesamtpunktzahl());
		// calcPoints also sets the run distance from the age class, 75m for a 12-year-old girl.
		assertEquals("75m", p.getLaufstrecke());

		// Recalculating the same person with electronic timing changes only the run points, 362 to
		// 382, so the total rises by exactly 20.
		auswertung(false, false).calcPoints(t);
		// elektronisch: round((75/11,5 - 3,998)/0,0066) = 382
		assertEquals(382, p.getPunkte_lauf());
		assertEquals(382 + 411 + 395 + 319, p.getGesamtpunktzahl());
	}

	@Test
	void kinderMitUndOhneSonderwertung() {
		Person p = person("Klein", 5, 'm', 5.5, 2.0, 10, 0);

		// calcPoints also accepts a single Person instead of a whole list.
		auswertung(true, true).calcPoints(p);
		// Kinderformeln, 25m ohne Zuschlag: 245 + 269 + 306, keine Kugel
		assertEquals(245, p.getPunkte_lauf());
		assertEquals(269, p.getPunkte_weitsprung());
		assertEquals(306, p.getPunkte_ballwurf());
		// 245 + 269 + 306 = 820; the Kugel adds nothing for this child.
		assertEquals(820, p.getGesamtpunktzahl());

		// Without the special scoring the 5-year-old is rated like a 7-year-old, giving 713 + 120
		// + 32 = 865.
		auswertung(true, false).calcPoints(p);
		// als 7-Jähriger: 50m mit Zuschlag 713, Weitsprung 120, Ballwurf 80g 32
		assertEquals("50m", p.getLaufstrecke());
		assertEquals(713 + 120 + 32, p.getGesamtpunktzahl());
	}

	@Test
	void platzierungenJeJahrgangUndGeschlecht() {
		Teilnehmer t = new Teilnehmer();
		Person dritte = person("C", 12, 'w', 12.5, 3.0, 20, 5);
		Person ersteA = person("A", 12, 'w', 11.5, 3.8, 30, 6.5);
		Person ersteB = person("B", 12, 'w', 11.5, 3.8, 30, 6.5);
		Person inaktiv = person("D", 12, 'w', 10, 5, 50, 10);
		inaktiv.setAktiv(false);
		Person junge = person("E", 12, 'm', 14, 2, 10, 3);
		Person aelter = person("F", 13, 'w', 14, 2, 10, 3);
		Person zuAlt = person("G", 30, 'w', 11, 4, 30, 7);
		for (Person p : new Person[] {dritte, ersteA, ersteB, inaktiv, junge, aelter, zuAlt})
			t.addTeilnehmer(p);
		// The placing is preset to 5 so that the expected 0 below shows that an old placing is
		// overwritten when no age class fits, not just left at a default.
		zuAlt.setPlatzierung(5);

		Auswertung a = auswertung(true, false);
		a.calcPoints(t);
		a.calcPlatzierung(t, new JProgressBar());

		// Equal results share place 1, and the next person in the group gets place 3, not 2.
		assertEquals(1, ersteA.getPlatzierung());
		assertEquals(1, ersteB.getPlatzierung());
		assertEquals(3, dritte.getPlatzierung());
		// An inactive person gets neither a placing nor points, although their results are the
		// best in the group.
		assertEquals(0, inaktiv.getPlatzierung());
		assertEquals(0, inaktiv.getGesamtpunktzahl());
		// The only boy and the only 13-year-old each rank first, so placings are counted per
		// Jahrgang and sex.
		assertEquals(1, junge.getPlatzierung());
		assertEquals(1, aelter.getPlatzierung());
		assertEquals(0, zuAlt.getPlatzierung());
		assertEquals(0, zuAlt.getGesamtpunktzahl());
		// Inactive persons and those without an age class stay in the list.
		assertEquals(7, t.getSize());
	}

	@Test
	void sortierungNachJahrgangGeschlechtPlatzierung() {
		Teilnehmer t = new Teilnehmer();
		Person w12zweite = person("A", 12, 'w', 12.5, 3.0, 20, 5);
		Person m12 = person("B", 12, 'm', 11, 4, 30, 7);
		Person w10 = person("C", 10, 'w', 9, 3, 20, 0);
		Person w12erste = person("D", 12, 'w', 11.5, 3.8, 30, 6.5);
		for (Person p : new Person[] {w12zweite, m12, w10, w12erste})
			t.addTeilnehmer(p);
		JProgressBar fb = new JProgressBar();
		Auswertung a = auswertung(true, false);
		a.calcPoints(t);
		a.calcPlatzierung(t, fb);

		// The sort returns a new Teilnehmer instead of reordering t.
		Teilnehmer sortiert = t.sortByJahrgangGeschlechtPlatzierung(fb);

		// jüngere Jahrgänge zuerst, dann m vor w, dann nach Platz
		assertEquals(w10, sortiert.getTeilnehmer(0));
		assertEquals(m12, sortiert.getTeilnehmer(1));
		assertEquals(w12erste, sortiert.getTeilnehmer(2));
		assertEquals(w12zweite, sortiert.getTeilnehmer(3));
		// Sorting leaves the original list empty, which is why the main window replaces its list
		// with the returned one.
		assertEquals(0, t.getSize());
	}
}
