import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

/**
 * Das Hauptfenster: zeigt die Teilnehmerliste in einer Tabelle, darunter einen Fortschrittsbalken,
 * und führt die Menüs zu Dateien, Teilnehmern, Auswertung, Sortierung, Druck und Einstellungen.
 */
public class Hauptfenster extends JFrame {

	/** Die Einstellungen liegen immer im Arbeitsverzeichnis.*/
	static final String PARAMETERDATEI = "programmparameter.dat";

	private FileManager fileManager = new FileManager();
	private Programmparameter parameter;
	private Teilnehmer teilnehmer;
	private Altersklassen altersklassen = new Altersklassen().getDefault();
	private Formeln formeln = new Formeln().getDefault();
	/** Das Jahr des Wettkampfes ist das laufende Jahr.*/
	private int jahr = Calendar.getInstance().get(Calendar.YEAR);
	/** Die aktuelle Teilnehmerdatei, in die Speichern schreibt.*/
	private String datei = "teilnehmer.dat";
	private JFileChooser auswahl = new JFileChooser(".");
	private JProgressBar fortschritt = new JProgressBar();
	private TeilnehmerModell modell = new TeilnehmerModell();
	private JTable tabelle = new Tabelle(modell);

	/** Eine Tabelle, in der man den Inhalt einer Zelle ersetzt, wenn man in sie tippt, statt an ihn anzuhängen.*/
	static class Tabelle extends JTable {
		Tabelle(TableModel modell) {
			super(modell);
		}

		public Component prepareEditor(TableCellEditor editor, int zeile, int spalte) {
			Component feld = super.prepareEditor(editor, zeile, spalte);
			if (feld instanceof JTextField)
				((JTextField) feld).selectAll();
			return feld;
		}
	}

	public Hauptfenster() {
		parameter = laden(PARAMETERDATEI, Programmparameter.class, new Programmparameter());
		teilnehmer = laden(datei, Teilnehmer.class, new Teilnehmer());

		setTitle("Wettkampfauswertung " + jahr);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		getContentPane().add(new JScrollPane(tabelle), BorderLayout.CENTER);
		fortschritt.setStringPainted(true);
		getContentPane().add(fortschritt, BorderLayout.SOUTH);

		JMenuBar leiste = new JMenuBar();
		JMenu menu = new JMenu("Datei");
		eintrag(menu, "Öffnen…", e -> oeffnen());
		eintrag(menu, "Speichern", e -> schreiben(teilnehmer, datei));
		eintrag(menu, "Speichern unter…", e -> speichernUnter());
		menu.addSeparator();
		eintrag(menu, "Importieren…", e -> importieren());
		eintrag(menu, "Exportieren…", e -> exportieren());
		eintrag(menu, "HTML-Ergebnisse…", e -> htmlErgebnisse());
		menu.addSeparator();
		eintrag(menu, "Beenden", e -> System.exit(0));
		leiste.add(menu);

		menu = new JMenu("Teilnehmer");
		eintrag(menu, "Neu", e -> neu());
		eintrag(menu, "Löschen", e -> loeschen());
		eintrag(menu, "Alle löschen", e -> alleLoeschen());
		leiste.add(menu);

		menu = new JMenu("Auswertung");
		eintrag(menu, "Punkte berechnen", e -> berechnen());
		leiste.add(menu);

		menu = new JMenu("Sortieren");
		sortierung(menu, "Name", () -> teilnehmer.sortByName(fortschritt));
		sortierung(menu, "Jahrgang", () -> teilnehmer.sortByJahrgang(fortschritt));
		sortierung(menu, "Jahrgang, Geschlecht, Platzierung", () -> teilnehmer.sortByJahrgangGeschlechtPlatzierung(fortschritt));
		sortierung(menu, "Geschlecht, Jahrgang, Platzierung", () -> teilnehmer.sortByGeschlechtJahrgangPlatzierung(fortschritt));
		sortierung(menu, "Punkte", () -> teilnehmer.sortByPunkte(fortschritt));
		sortierung(menu, "Lauf", () -> teilnehmer.sortByLauf(fortschritt));
		sortierung(menu, "Weitsprung", () -> teilnehmer.sortByWeitsprung(fortschritt));
		sortierung(menu, "Ballwurf", () -> teilnehmer.sortByBallwurf(fortschritt));
		sortierung(menu, "Kugel", () -> teilnehmer.sortByKugel(fortschritt));
		leiste.add(menu);

		menu = new JMenu("Drucken");
		eintrag(menu, "Ergebnisliste", e -> drucken(List.of(ergebnisliste(teilnehmer, jahr))));
		eintrag(menu, "Teilnehmerliste", e -> drucken(List.of(teilnehmerliste(teilnehmer, jahr))));
		eintrag(menu, "Urkunden…", e -> urkunden());
		eintrag(menu, "Wettkampfkarten…", e -> karten("Wettkampfkarten", false));
		eintrag(menu, "Kontrollabschnitte…", e -> karten("Kontrollabschnitte", true));
		leiste.add(menu);

		menu = new JMenu("Einstellungen");
		eintrag(menu, "Programmeinstellungen…", e -> einstellungen());
		for (int i = 1; i <= 3; i++) {
			int nummer = i;
			eintrag(menu, "Urkunde " + i + " gestalten…", e -> {
				new Urkundengestaltung(this, "Urkunde " + nummer + " gestalten", urkunde(nummer)).setVisible(true);
				schreiben(parameter, PARAMETERDATEI);
			});
		}
		leiste.add(menu);
		setJMenuBar(leiste);

		setSize(1100, 600);
		setLocationRelativeTo(null);
	}

	public static void main(String[] args) {
		// Knöpfe und Dateiauswahl von Swing auf Deutsch
		JComponent.setDefaultLocale(Locale.GERMAN);
		SwingUtilities.invokeLater(() -> new Hauptfenster().setVisible(true));
	}

	/**
	 * Fügt dem Menü einen Eintrag hinzu. Eine Eingabe, die noch in einer Zelle steht, wird vor der
	 * Aktion übernommen.
	 */
	private void eintrag(JMenu menu, String text, ActionListener aktion) {
		JMenuItem item = new JMenuItem(text);
		item.addActionListener(e -> {
			if (tabelle.isEditing())
				tabelle.getCellEditor().stopCellEditing();
			aktion.actionPerformed(e);
		});
		menu.add(item);
	}

	/**
	 * Liest ein gespeichertes Objekt. Fehlt die Datei oder kann sie nicht gelesen werden, gilt der
	 * Standardwert.
	 */
	private <T> T laden(String dateiname, Class<T> typ, T standard) {
		if (!new File(dateiname).exists())
			return standard;
		try {
			return typ.cast(fileManager.ReadObject(dateiname));
		} catch (Exception e) {
			fehler("Die Datei " + dateiname + " konnte nicht gelesen werden.", e);
			return standard;
		}
	}

	private void schreiben(Object o, String dateiname) {
		versuchen("Die Datei " + dateiname + " konnte nicht geschrieben werden.",
				() -> fileManager.WriteObject(o, dateiname));
	}

	/** Eine Arbeit, die scheitern kann.*/
	private interface Arbeit {
		void tun() throws Exception;
	}

	/** Führt die Arbeit aus; scheitert sie, sagt ein Dialog, was nicht ging.*/
	private void versuchen(String fehlertext, Arbeit arbeit) {
		try {
			arbeit.tun();
		} catch (Exception e) {
			fehler(fehlertext, e);
		}
	}

	private void fehler(String text, Exception e) {
		JOptionPane.showMessageDialog(this, text + "\n" + e, "Fehler", JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Zeigt die Dateiauswahl zum Öffnen oder Speichern.
	 * @return der gewählte Pfad, oder null bei Abbruch.
	 */
	private String waehlen(boolean speichern, int modus) {
		auswahl.setFileSelectionMode(modus);
		int antwort = speichern ? auswahl.showSaveDialog(this) : auswahl.showOpenDialog(this);
		return antwort == JFileChooser.APPROVE_OPTION ? auswahl.getSelectedFile().getPath() : null;
	}

	private void oeffnen() {
		String pfad = waehlen(false, JFileChooser.FILES_ONLY);
		Teilnehmer t = pfad == null ? null : laden(pfad, Teilnehmer.class, null);
		if (t == null)
			return;
		teilnehmer = t;
		datei = pfad;
		modell.fireTableDataChanged();
	}

	private void speichernUnter() {
		String pfad = waehlen(true, JFileChooser.FILES_ONLY);
		if (pfad == null)
			return;
		datei = pfad;
		schreiben(teilnehmer, datei);
	}

	/** Die Personen der importierten Datei kommen zur Liste hinzu.*/
	private void importieren() {
		String pfad = waehlen(false, JFileChooser.FILES_ONLY);
		if (pfad == null)
			return;
		versuchen("Die Datei " + pfad + " konnte nicht importiert werden.", () -> {
			Teilnehmer t = fileManager.Import(pfad);
			if (t == null)
				return;
			for (int i = 0; i < t.getSize(); i++)
				teilnehmer.addTeilnehmer(t.getTeilnehmer(i));
			modell.fireTableDataChanged();
			geaendert(null);
		});
	}

	private void exportieren() {
		String pfad = waehlen(true, JFileChooser.FILES_ONLY);
		if (pfad == null)
			return;
		if (parameter.isCalcPointsBeforeExport())
			berechnen();
		versuchen("Die Datei " + pfad + " konnte nicht geschrieben werden.",
				() -> fileManager.WriteTeilnehmer(teilnehmer, pfad));
	}

	/** Schreibt w_<jahr>.html und m_<jahr>.html in den gewählten Ordner.*/
	private void htmlErgebnisse() {
		String ordner = waehlen(false, JFileChooser.DIRECTORIES_ONLY);
		if (ordner == null)
			return;
		if (parameter.isCalcPointsBeforeExport())
			berechnen();
		versuchen("Die HTML-Ergebnisse konnten nicht geschrieben werden.",
				() -> new WriteHTML(teilnehmer, ordner, jahr, fortschritt));
	}

	/** Zeigt den Druckdialog einmal und druckt dann jedes Stück mit dem dort gewählten Drucker.*/
	private void drucken(List<Printable> stuecke) {
		PrinterJob job = PrinterJob.getPrinterJob();
		if (!job.printDialog())
			return;
		versuchen("Der Druck ist fehlgeschlagen.", () -> {
			for (Printable stueck : stuecke) {
				job.setPrintable(stueck);
				job.print();
			}
		});
	}

	/** Die markierten Personen, oder alle, wenn keine Zeile markiert ist.*/
	private List<Person> markierte() {
		boolean alle = tabelle.getSelectedRowCount() == 0;
		List<Person> personen = new ArrayList<>();
		for (int i = 0; i < teilnehmer.getSize(); i++)
			if (alle || tabelle.isRowSelected(i))
				personen.add(teilnehmer.getTeilnehmer(i));
		return personen;
	}

	/** Die Urkundengestaltung 1, 2 oder 3 aus den Einstellungen.*/
	private Urkundenparameter urkunde(int nummer) {
		return nummer == 1 ? parameter.getUrkunde1() : nummer == 2 ? parameter.getUrkunde2() : parameter.getUrkunde3();
	}

	private void urkunden() {
		int wahl = JOptionPane.showOptionDialog(this, "Welche Urkunde soll gedruckt werden?", "Urkunden",
				JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null,
				new String[] {"Urkunde 1", "Urkunde 2", "Urkunde 3"}, null);
		if (wahl >= 0)
			drucken(urkunden(markierte(), urkunde(wahl + 1), parameter.getOrtsmeister()));
	}

	/**
	 * Fragt nach der Vereinszeile und der zweiten Zeile und druckt Wettkampfkarten oder Kontrollabschnitte.
	 * Beide zeigen Laufstrecke, Ball- und Kugelgewicht der Altersklasse, die Abschnitte auch Punkte und
	 * Platz; darum wird vorher berechnet.
	 */
	private void karten(String titel, boolean abschnitte) {
		String verein = JOptionPane.showInputDialog(this, "Vereinszeile:", titel, JOptionPane.QUESTION_MESSAGE);
		String zweite = verein == null ? null
				: JOptionPane.showInputDialog(this, "Zweite Zeile:", titel, JOptionPane.QUESTION_MESSAGE);
		if (zweite == null)
			return;
		berechnen();
		drucken(karten(markierte(), verein, zweite, abschnitte));
	}

	/** Die Ergebnisliste: eine Zeile je Person in der Reihenfolge der Liste.*/
	static TablePrint ergebnisliste(Teilnehmer t, int jahr) {
		TablePrint liste = new TablePrint(15);
		liste.setHeadline("Ergebnisliste " + jahr);
		liste.append(new String[] {"Platz", "Name", "Vorname", "Verein", "Jahrgang", "Geschlecht", "Lauf", "Pkt.",
				"Weitsprung", "Pkt.", "Ballwurf", "Pkt.", "Kugel", "Pkt.", "Gesamt"});
		for (int i = 0; i < t.getSize(); i++) {
			Person p = t.getTeilnehmer(i);
			liste.append(new String[] {"" + p.getPlatzierung(), "" + p.getName(), "" + p.getVorname(),
					"" + p.getVerein(), "" + p.getJahrgang(), "" + p.getGeschlecht(), "" + p.getLauf(),
					"" + p.getPunkte_lauf(), "" + p.getWeitsprung(), "" + p.getPunkte_weitsprung(),
					"" + p.getBallwurf(), "" + p.getPunkte_ballwurf(), "" + p.getKugel(), "" + p.getPunkte_kugel(),
					"" + p.getGesamtpunktzahl()});
		}
		return liste;
	}

	/** Die Teilnehmerliste: eine Zeile je Person.*/
	static LetterPrint teilnehmerliste(Teilnehmer t, int jahr) {
		LetterPrint liste = new LetterPrint();
		liste.setHeadline("Teilnehmerliste " + jahr);
		for (int i = 0; i < t.getSize(); i++)
			liste.append(t.getTeilnehmer(i).toString());
		return liste;
	}

	/**
	 * Eine Urkunde je Person nach der Gestaltung u; dem Namen von Platz 1 wird der Ortsmeister-Text
	 * angefügt, falls er gesetzt ist.
	 */
	static List<Printable> urkunden(List<Person> personen, Urkundenparameter u, String ortsmeister) {
		Urkundendruck vorlage = new Urkundendruck("");
		vorlage.setParameter(u);
		List<Printable> urkunden = new ArrayList<>();
		for (Person p : personen) {
			Urkundendruck urkunde = new Urkundendruck(vorlage);
			urkunde.setPlatzierung(p.getPlatzierung() + ". Platz");
			String name = p.getVorname() + " " + p.getName();
			if (p.getPlatzierung() == 1 && ortsmeister != null && !ortsmeister.isEmpty())
				name += " " + ortsmeister;
			urkunde.setName(name);
			urkunde.setJahrgang("Jahrgang " + p.getJahrgang());
			urkunden.add(urkunde);
		}
		return urkunden;
	}

	/** Eine Wettkampfkarte je Person, oder ein Blatt Kontrollabschnitte je bis zu acht Personen.*/
	static List<Printable> karten(List<Person> personen, String verein, String zweite, boolean abschnitte) {
		List<Printable> blaetter = new ArrayList<>();
		for (int i = 0; i < personen.size(); i += abschnitte ? 8 : 1) {
			if (abschnitte) {
				Teilnehmer acht = new Teilnehmer();
				acht.setList(new LinkedList<>(personen.subList(i, Math.min(i + 8, personen.size()))));
				blaetter.add(new Kontrollabschnittdruck(acht, verein, zweite, 1));
			} else
				blaetter.add(new Wettkampfkartendruck(personen.get(i), verein, zweite, 1));
		}
		return blaetter;
	}

	/**
	 * Nach jeder Änderung der Liste wird, wie eingestellt, die geänderte Person geprüft, die Punkte
	 * und Platzierungen berechnet und die aktuelle Datei geschrieben.
	 * @param p die geänderte Person, oder null, wenn sich die Liste als Ganzes geändert hat.
	 */
	private void geaendert(Person p) {
		// Erst wenn Jahrgang und Geschlecht eingetragen sind, wird nach der Altersklasse gefragt.
		if (p != null && parameter.isAutocheck() && p.getJahrgang() != 0 && p.getGeschlecht() != ' '
				&& altersklassen.getAltersklasse(jahr - p.getJahrgang(), p.getGeschlecht()) == null)
			JOptionPane.showMessageDialog(this, "Für " + p + " gibt es keine Altersklasse\n(Alter "
					+ (jahr - p.getJahrgang()) + ", Geschlecht " + p.getGeschlecht() + ").", "Eingabe prüfen",
					JOptionPane.WARNING_MESSAGE);
		if (parameter.isAutocalc())
			berechnen();
		if (parameter.isAutosave())
			schreiben(teilnehmer, datei);
	}

	/** Punkte und Platzierungen aller Teilnehmer nach den Einstellungen.*/
	private void berechnen() {
		Auswertung auswertung = new Auswertung(altersklassen, formeln, jahr, parameter.isHandzeitnahme(),
				parameter.isSonderwertung_für_kinder());
		auswertung.calcPoints(teilnehmer);
		auswertung.calcPlatzierung(teilnehmer, fortschritt);
		tabelle.repaint();
	}

	/** Ein Eintrag im Menü Sortieren; die sortierte Liste ersetzt die alte, die dabei leer wird.*/
	private void sortierung(JMenu menu, String text, Supplier<Teilnehmer> sortieren) {
		eintrag(menu, text, e -> {
			teilnehmer = sortieren.get();
			modell.fireTableDataChanged();
		});
	}

	private void neu() {
		teilnehmer.addTeilnehmer(new Person("", "", "", 0, ' '));
		modell.fireTableRowsInserted(teilnehmer.getSize() - 1, teilnehmer.getSize() - 1);
		geaendert(null);
	}

	private void loeschen() {
		int[] zeilen = tabelle.getSelectedRows();
		if (zeilen.length == 0)
			return;
		// von hinten, damit die übrigen Zeilennummern gültig bleiben
		for (int i = zeilen.length - 1; i >= 0; i--)
			teilnehmer.delTeilnehmer(zeilen[i]);
		modell.fireTableDataChanged();
		geaendert(null);
	}

	private void alleLoeschen() {
		if (JOptionPane.showConfirmDialog(this, "Alle Teilnehmer löschen?", "Alle löschen",
				JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
			return;
		teilnehmer.delAll();
		modell.fireTableDataChanged();
		geaendert(null);
	}

	private void einstellungen() {
		JCheckBox sonderwertung = new JCheckBox("Sonderwertung für Kinder", parameter.isSonderwertung_für_kinder());
		JCheckBox handzeitnahme = new JCheckBox("Handzeitnahme", parameter.isHandzeitnahme());
		JCheckBox autosave = new JCheckBox("Automatisch speichern", parameter.isAutosave());
		JCheckBox export = new JCheckBox("Punkte vor dem Export berechnen", parameter.isCalcPointsBeforeExport());
		JCheckBox autocheck = new JCheckBox("Eingaben automatisch prüfen", parameter.isAutocheck());
		JCheckBox autocalc = new JCheckBox("Punkte automatisch berechnen", parameter.isAutocalc());
		JTextField ortsmeister = new JTextField(parameter.getOrtsmeister(), 20);
		Object[] inhalt = {sonderwertung, handzeitnahme, autosave, export, autocheck, autocalc,
				"Zusatz zum Namen von Platz 1 (Ortsmeister):", ortsmeister};
		if (JOptionPane.showConfirmDialog(this, inhalt, "Programmeinstellungen", JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
			return;
		parameter.setSonderwertung_für_kinder(sonderwertung.isSelected());
		parameter.setHandzeitnahme(handzeitnahme.isSelected());
		parameter.setAutosave(autosave.isSelected());
		parameter.setCalcPointsBeforeExport(export.isSelected());
		parameter.setAutocheck(autocheck.isSelected());
		parameter.setAutocalc(autocalc.isSelected());
		parameter.setOrtsmeister(ortsmeister.getText());
		schreiben(parameter, PARAMETERDATEI);
	}

	/** Eine leere Zahl gilt als 0, also als kein Ergebnis.*/
	static double zahl(Object wert) {
		return wert == null ? 0 : ((Number) wert).doubleValue();
	}

	/**
	 * Liest und schreibt die Personen der Teilnehmerliste. Die ersten zehn Spalten sind
	 * editierbar, die Punkte und die Platzierung werden nur angezeigt.
	 */
	private class TeilnehmerModell extends AbstractTableModel {

		private final String[] spalten = {"Name", "Vorname", "Verein", "Jahrgang", "Geschlecht", "Aktiv",
				"Lauf", "Weitsprung", "Ballwurf", "Kugel", "Pkt. Lauf", "Pkt. Weitsprung", "Pkt. Ballwurf",
				"Pkt. Kugel", "Gesamt", "Platz"};
		private final Class<?>[] typen = {String.class, String.class, String.class, Integer.class, String.class,
				Boolean.class, Double.class, Double.class, Double.class, Double.class, Integer.class,
				Integer.class, Integer.class, Integer.class, Integer.class, Integer.class};

		public int getRowCount() {
			return teilnehmer.getSize();
		}

		public int getColumnCount() {
			return spalten.length;
		}

		public String getColumnName(int spalte) {
			return spalten[spalte];
		}

		public Class<?> getColumnClass(int spalte) {
			return typen[spalte];
		}

		public boolean isCellEditable(int zeile, int spalte) {
			return spalte < 10;
		}

		public Object getValueAt(int zeile, int spalte) {
			Person p = teilnehmer.getTeilnehmer(zeile);
			switch (spalte) {
			case 0: return p.getName();
			case 1: return p.getVorname();
			case 2: return p.getVerein();
			case 3: return p.getJahrgang();
			case 4: return String.valueOf(p.getGeschlecht());
			case 5: return p.isAktiv();
			case 6: return p.getLauf();
			case 7: return p.getWeitsprung();
			case 8: return p.getBallwurf();
			case 9: return p.getKugel();
			case 10: return p.getPunkte_lauf();
			case 11: return p.getPunkte_weitsprung();
			case 12: return p.getPunkte_ballwurf();
			case 13: return p.getPunkte_kugel();
			case 14: return p.getGesamtpunktzahl();
			default: return p.getPlatzierung();
			}
		}

		public void setValueAt(Object wert, int zeile, int spalte) {
			Person p = teilnehmer.getTeilnehmer(zeile);
			switch (spalte) {
			case 0: p.setName((String) wert); break;
			case 1: p.setVorname((String) wert); break;
			case 2: p.setVerein((String) wert); break;
			case 3: p.setJahrgang((int) zahl(wert)); break;
			case 4:
				String g = ((String) wert).trim();
				p.setGeschlecht(g.isEmpty() ? ' ' : g.charAt(0));
				break;
			case 5: p.setAktiv((Boolean) wert); break;
			case 6: p.setLauf(zahl(wert)); break;
			case 7: p.setWeitsprung(zahl(wert)); break;
			case 8: p.setBallwurf(zahl(wert)); break;
			default: p.setKugel(zahl(wert));
			}
			geaendert(p);
		}
	}
}
