/*
 * Checks export, import and HTML output for a scored participant list. bewertet builds four
 * people, scores and ranks them, and both tests start from that state. One test writes the list
 * with FileManager and imports it back, comparing every person field by field. The other writes
 * per-sex HTML pages and checks table counts and order.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JProgressBar;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Exportieren, Importieren und HTML-Ergebnisse. */
class ExportTest {

	/**
	 * JUnit injects a new empty directory for each test, so files written by one test never reach
	 * another.
	 */
	@TempDir
	File ordner;

	static Teilnehmer bewertet() {
		Teilnehmer t = new Teilnehmer();
		t.addTeilnehmer(AuswertungTest.person("Meier", 12, 'w', 11.5, 3.8, 30, 6.5));
		t.addTeilnehmer(AuswertungTest.person("Klein", 12, 'w', 12.5, 3.0, 20, 5));
		t.addTeilnehmer(AuswertungTest.person("Wolf", 10, 'w', 9, 3, 20, 0));
		t.addTeilnehmer(AuswertungTest.person("Braun", 12, 'm', 11, 4, 30, 7));
		Auswertung a = AuswertungTest.auswertung(true, false);
		a.calcPoints(t);
		a.calcPlatzierung(t, new JProgressBar());
		return t;
	}

	@Test
	void exportLiestSichDurchImportZurueck() throws Exception {
		Teilnehmer t = bewertet();
		String datei = new File(ordner, "export.txt").getPath();

		new FileManager().WriteTeilnehmer(t, datei);
		Teilnehmer gelesen = new FileManager().Import(datei);

		assertEquals(t.getSize(), gelesen.getSize());
		for (int i = 0; i < t.getSize(); i++) {
			Person p = t.getTeilnehmer(i), q = gelesen.getTeilnehmer(i);
			assertEquals(p.toString(), q.toString());
			assertEquals(p.getGeschlecht(), q.getGeschlecht());
			assertEquals(p.getLauf(), q.getLauf());
			assertEquals(p.getWeitsprung(), q.getWeitsprung());
			assertEquals(p.getBallwurf(), q.getBallwurf());
			assertEquals(p.getKugel(), q.getKugel());
			assertTrue(q.isAktiv());
		}
	}

	@Test
	void htmlSeitenLiegenImOrdnerMitEinerTabelleJeJahrgang() throws Exception {
		int jahr = AuswertungTest.JAHR;

		new WriteHTML(bewertet(), ordner.getPath(), jahr, new JProgressBar());

		String w = Files.readString(new File(ordner, "w_" + jahr + ".html").toPath());
		String m = Files.readString(new File(ordner, "m_" + jahr + ".html").toPath());
		// Splitting on the tag gives one more piece than there are tags, so "x<table a<table b"
		// yields three pieces and two tables.
		assertEquals(2, w.split("<table").length - 1);
		assertTrue(w.indexOf("Jahrgang " + (jahr - 10)) < w.indexOf("Jahrgang " + (jahr - 12)));
		assertTrue(w.indexOf("Meier") < w.indexOf("Klein"));
		// Braun is the only male participant, so the men's page holds a single table.
		assertEquals(1, m.split("<table").length - 1);
		assertTrue(m.contains("Braun"));
	}
}
