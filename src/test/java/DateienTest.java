/*
 * Writes a participant list and the program settings with FileManager.WriteObject into a fresh
 * temporary folder, reads them back with ReadObject, and compares each stored value; a further
 * test expects writing an unwritable object to end in an exception.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Speichern und Öffnen der Teilnehmerliste und der Einstellungen über den FileManager. */
class DateienTest {

	/**
	 * JUnit creates a new folder for each test and deletes it afterwards, so the settings file in
	 * the working directory is never touched.
	 */
	@TempDir
	File ordner;

	@Test
	void teilnehmerUeberlebenSpeichernUndOeffnen() throws Exception {
		Teilnehmer t = new Teilnehmer();
		Person anna = new Person("Meier", "Anna", "TSV", 2014, 'w');
		anna.setLauf(8.4);
		anna.setWeitsprung(3.85);
		// Points are set directly without a calculation to show that stored points come back
		// unchanged.
		anna.setPunkte_lauf(512);
		t.addTeilnehmer(anna);
		Person ben = new Person("Schulz", "Ben", "SC", 2012, 'm');
		ben.setAktiv(false);
		ben.setKugel(7.1);
		t.addTeilnehmer(ben);
		String datei = new File(ordner, "teilnehmer.dat").getPath();

		new FileManager().WriteObject(t, datei);
		Teilnehmer gelesen = (Teilnehmer) new FileManager().ReadObject(datei);

		assertEquals(2, gelesen.getSize());
		Person a = gelesen.getTeilnehmer(0);
		// toString gives "Name Vorname, Jahrgang, Verein".
		assertEquals("Meier Anna, 2014, TSV", a.toString());
		assertEquals('w', a.getGeschlecht());
		assertEquals(8.4, a.getLauf());
		assertEquals(3.85, a.getWeitsprung());
		assertEquals(512, a.getPunkte_lauf());
		Person b = gelesen.getTeilnehmer(1);
		assertEquals("Schulz Ben, 2012, SC", b.toString());
		assertFalse(b.isAktiv());
		assertEquals(7.1, b.getKugel());
		// gespeicherte Personen bleiben lesbar, auch wenn sich die Klasse ändert
		assertEquals(4431042257208626399L, Person.class.getDeclaredField("serialVersionUID").getLong(null));
	}

	@Test
	void scheiterndesSchreibenMeldetEinenFehler() {
		String datei = new File(ordner, "teilnehmer.dat").getPath();
		// A plain Object cannot be written, and WriteObject must pass this on as an exception; the
		// main window depends on that to show its error dialog.
		assertThrows(Exception.class, () -> new FileManager().WriteObject(new Object(), datei));
	}

	@Test
	void einstellungenUeberlebenSchreibenUndLesen() throws Exception {
		Programmparameter p = new Programmparameter();
		p.setAutosave(false);
		p.setSonderwertung_für_kinder(true);
		p.setOrtsmeister("Ortsmeisterin");
		// The entries of a certificate are changed in place through the getters, as the
		// certificate dialog does.
		p.getUrkunde2().getName().setCoordinates(30, 45);
		p.getUrkunde2().getOpt1().setText("Sportfest");
		// Same file name as the main window uses, but inside the temporary folder.
		String datei = new File(ordner, Hauptfenster.PARAMETERDATEI).getPath();

		new FileManager().WriteObject(p, datei);
		Programmparameter gelesen = (Programmparameter) new FileManager().ReadObject(datei);

		assertFalse(gelesen.isAutosave());
		assertTrue(gelesen.isSonderwertung_für_kinder());
		// Hand timing is never set here, so true comes from the Programmparameter default
		// surviving the round trip.
		assertTrue(gelesen.isHandzeitnahme());
		assertEquals("Ortsmeisterin", gelesen.getOrtsmeister());
		assertEquals(30, gelesen.getUrkunde2().getName().getX());
		assertEquals(45, gelesen.getUrkunde2().getName().getY());
		assertEquals("Sportfest", gelesen.getUrkunde2().getOpt1().getText());
		// Certificate 1 keeps its default X of 50, so the changes to certificate 2 did not reach
		// it.
		assertEquals(50, gelesen.getUrkunde1().getName().getX());
	}
}
