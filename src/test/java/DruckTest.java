/*
 * Draws each printable of the print menu into a white A4-sized image, calling print page by page
 * as a print job would, and counts the non-white pixels as ink. seiten counts the pages until
 * print reports no more and demands ink on each one; tinte measures ink in a band of rows, which
 * lets the tests check where on the page an entry lands. The participants come from
 * ExportTest.bewertet, repeated as often as a test needs.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Die fünf Druckstücke des Menüs Drucken, Seite für Seite gezeichnet wie von einem Druckauftrag. */
class DruckTest {

	/**
	 * 595 by 842 points is A4 at 72 points per inch; the printable area leaves a 36-point margin
	 * on every side, so 595 − 72 = 523 and 842 − 72 = 770.
	 */
	static PageFormat a4() {
		Paper papier = new Paper();
		papier.setSize(595, 842);
		papier.setImageableArea(36, 36, 523, 770);
		PageFormat pf = new PageFormat();
		pf.setPaper(papier);
		return pf;
	}

	/** Zeichnet Seite um Seite, bis es keine mehr gibt; jede Seite muss Tinte tragen. */
	static int seiten(Printable stueck) throws Exception {
		// Pages are requested as 0, 1, 2 and so on; the first index without a page ends the loop
		// and is also the page count.
		int seite = 0;
		for (BufferedImage bild; (bild = seite(stueck, seite)) != null; seite++)
			assertTrue(tinte(bild, 0, 842) > 100, "Seite " + seite + " ist leer");
		return seite;
	}

	/** Die gezeichnete Seite, oder null, wenn es sie nicht gibt. */
	static BufferedImage seite(Printable stueck, int seite) throws Exception {
		// A TYPE_INT_RGB image starts black, so it is filled white first and only pixels drawn by
		// print count as ink.
		BufferedImage bild = new BufferedImage(595, 842, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = bild.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 595, 842);
		// ein Drucker beginnt mit schwarzer Farbe
		g.setColor(Color.BLACK);
		// Any answer other than PAGE_EXISTS counts as no page.
		return stueck.print(g, a4(), seite) == Printable.PAGE_EXISTS ? bild : null;
	}

	/** Die nicht weißen Punkte zwischen den Zeilen von und bis. */
	static int tinte(BufferedImage bild, int von, int bis) {
		// Counts over the full width, from row von inclusive to row bis exclusive.
		int n = 0;
		for (int x = 0; x < bild.getWidth(); x++)
			for (int y = von; y < bis; y++)
				if (bild.getRGB(x, y) != Color.WHITE.getRGB())
					n++;
		return n;
	}

	/**
	 * The index wraps with i % size, so more persons can be asked for than the list holds, and
	 * persons then repeat.
	 */
	static List<Person> personen(int anzahl) {
		Teilnehmer t = ExportTest.bewertet();
		List<Person> liste = new ArrayList<>();
		for (int i = 0; i < anzahl; i++)
			liste.add(t.getTeilnehmer(i % t.getSize()));
		return liste;
	}

	@Test
	void jedesDruckstueckZeichnetSeineSeiten() throws Exception {
		Teilnehmer t = ExportTest.bewertet();
		// The year only appears in the headline, so a fixed one is enough.
		assertEquals(1, seiten(Hauptfenster.ergebnisliste(t, 2026)));
		assertEquals(1, seiten(Hauptfenster.teilnehmerliste(t, 2026)));
		List<Printable> urkunden = Hauptfenster.urkunden(personen(2), new Urkundenparameter(), "");
		assertEquals(2, urkunden.size());
		assertEquals(1, seiten(urkunden.get(0)));
		List<Printable> karten = Hauptfenster.karten(personen(3), "TSV Nord", "Sportfest", false);
		assertEquals(3, karten.size());
		assertEquals(1, seiten(karten.get(2)));
		// Ten persons on sheets of at most eight give two sheets, the second holding persons 8 and
		// 9.
		List<Printable> abschnitte = Hauptfenster.karten(personen(10), "TSV Nord", "Sportfest", true);
		assertEquals(2, abschnitte.size());
		assertEquals(1, seiten(abschnitte.get(0)));
		assertEquals(1, seiten(abschnitte.get(1)));
	}

	@Test
	void ortsmeisterTextNurBeiPlatzEins() {
		List<Person> personen = personen(2);
		// The placings are set explicitly so the test does not depend on the placings that
		// bewertet computed.
		personen.get(1).setPlatzierung(2);
		personen.get(0).setPlatzierung(1);

		List<Printable> urkunden = Hauptfenster.urkunden(personen, new Urkundenparameter(), "Ortsmeisterin");

		Urkundendruck erste = (Urkundendruck) urkunden.get(0);
		// The name is first name, a space, then last name, and the Ortsmeister text is added only
		// because this person has place 1.
		assertEquals("V Meier Ortsmeisterin", erste.getName());
		assertEquals("1. Platz", erste.getPlatzierung());
		assertEquals("Jahrgang " + (AuswertungTest.JAHR - 12), erste.getJahrgang());
		// Place 2 gets the plain name without the Ortsmeister text.
		assertEquals("V Klein", ((Urkundendruck) urkunden.get(1)).getName());
	}

	@Test
	void geaenderteUrkundengestaltungZeigtSichImDruck() throws Exception {
		Urkundenparameter u = new Urkundenparameter();
		// unten bei 90 % der Seitenhöhe steht zunächst nichts
		BufferedImage vorher = seite(Hauptfenster.urkunden(personen(1), u, "").get(0), 0);
		assertEquals(0, tinte(vorher, 700, 800));
		// With the default layout rows 140 to 180 carry ink; moving the name away empties them
		// below, so it is the name that is drawn there.
		assertTrue(tinte(vorher, 140, 180) > 0);

		// The coordinates are percentages, so Y 90 lands near 758 pixels, inside the band from 700
		// to 800.
		u.getName().setCoordinates(50, 90);
		u.getOpt1().setVisible(true);
		u.getOpt1().setText("Sportfest");
		// Y 10 is about 84 pixels, inside the band from 60 to 90 checked below.
		u.getOpt1().setY(10);
		Urkundendruck urkunde = (Urkundendruck) Hauptfenster.urkunden(personen(1), u, "").get(0);
		BufferedImage nachher = seite(urkunde, 0);

		assertTrue(tinte(nachher, 700, 800) > 0, "Name nicht unten");
		assertEquals(0, tinte(nachher, 140, 180));
		assertTrue(tinte(nachher, 60, 90) > 0, "Optional 1 fehlt");
		assertEquals("Sportfest", urkunde.getOpt1Text());
	}

	@Test
	void unlesbaresHintergrundbildSchaltetDenHintergrundAb(@TempDir File ordner) throws Exception {
		File bild = new File(ordner, "bild.png");
		// A real 10 by 10 PNG is set first, so the background is switched on with a readable
		// picture.
		ImageIO.write(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB), "png", bild);
		File text = new File(ordner, "text.png");
		// A text file with a png name cannot be read as an image.
		Files.writeString(text.toPath(), "kein Bild");
		Urkundendruck vorschau = new Urkundendruck("");
		vorschau.setPicture(bild.getPath());
		vorschau.setBildVisible(true);

		vorschau.setPicture(text.getPath());
		// paintComponent is called directly on the graphics of an image, so no window is needed.
		vorschau.paintComponent(new BufferedImage(251, 355, BufferedImage.TYPE_INT_RGB).createGraphics());

		assertFalse(vorschau.isBildVisible());
	}

	@Test
	void langeListenDruckenJedeZeileGenauEinmal() throws Exception {
		List<String> tabelle = new ArrayList<>();
		// A two-column table whose subclass records every field text drawn.
		TablePrint ergebnisse = new TablePrint(2) {
			public void drawField(Graphics2D g2, String text, int breite, int hoehe) {
				tabelle.add(text);
				super.drawField(g2, text, breite, hoehe);
			}
		};
		List<String> zeilen = new ArrayList<>();
		LetterPrint teilnehmer = new LetterPrint() {
			public void drawLine(Graphics2D g2, String text, int hoehe) {
				zeilen.add(text);
				super.drawLine(g2, text, hoehe);
			}
		};
		teilnehmer.setHeadline("Teilnehmerliste");
		// The header and the second cell of every row read "Kopf", so removing these texts leaves
		// only the first column.
		ergebnisse.append(new String[] {"Kopf", "Kopf"});
		List<String> erwartet = new ArrayList<>();
		// 200 rows force both lists onto more than two pages.
		for (int i = 1; i <= 200; i++) {
			erwartet.add("Zeile " + i);
			ergebnisse.append(new String[] {"Zeile " + i, "Kopf"});
			teilnehmer.append("Zeile " + i);
		}

		// seiten also fails if any of these pages carries no ink.
		assertTrue(seiten(ergebnisse) > 2);
		assertTrue(seiten(teilnehmer) > 2);

		// Every "Kopf" cell is removed, however often the header is drawn; the remaining texts
		// must equal erwartet, so each row appears exactly once and in order across the page
		// breaks.
		tabelle.removeIf("Kopf"::equals);
		assertEquals(erwartet, tabelle);
		assertEquals(erwartet, zeilen);
	}
}
