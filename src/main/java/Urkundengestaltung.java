/*
 * Edits one Urkundenparameter in a modal dialog: the constructor takes the six entry objects of
 * that parameter set once, and the table model reads from and writes into exactly these objects.
 * After every edit the same parameter set is handed to the preview again and the preview is
 * repainted, so the preview beside the table follows each change. Because the dialog is modal, the
 * main window's setVisible call returns only after it closes, and the main window then writes the
 * settings file with the edited entries.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.AbstractTableModel;

/**
 * Dialog, in dem die sechs Einträge einer Urkunde gestaltet werden: Lage in Prozent der Seite,
 * Schrift, Größe, Fettdruck, Sichtbarkeit und der Text der optionalen Einträge. Daneben zeigt ein
 * Urkundendruck die Urkunde nach jeder Änderung.
 */
public class Urkundengestaltung extends JDialog {

	private final Urkundenparameter urkunde;
	/**
	 * Row order of the table: rows 0 to 2 are the fixed entries Platzierung, Name and Jahrgang,
	 * and rows 3 to 5 are the optional ones; namen and the row rule in isCellEditable depend on
	 * this order.
	 */
	private final Urkundenparameter.Eintrag[] eintraege;
	/**
	 * The preview has its own Urkundendruck, so a background picture chosen here is set only on
	 * the preview and not in the parameters.
	 */
	private final Urkundendruck vorschau = new Urkundendruck("");

	public Urkundengestaltung(JFrame fenster, String titel, Urkundenparameter urkunde) {
		// The true argument makes the dialog modal and blocks the caller until it is closed.
		super(fenster, titel, true);
		this.urkunde = urkunde;
		eintraege = new Urkundenparameter.Eintrag[] {urkunde.getPlatzierung(), urkunde.getName(),
				urkunde.getJahrgang(), urkunde.getOpt1(), urkunde.getOpt2(), urkunde.getOpt3()};
		// Without this first call the preview would show nothing of the current layout until the
		// first edit.
		vorschau.setParameter(urkunde);
		// 251 by 355 is about the side ratio of a portrait A4 page (251 / 355 ≈ 0.707, like 595 /
		// 842).
		vorschau.setPreferredSize(new Dimension(251, 355));

		// Using the main window's table means that typing into a cell replaces its value instead
		// of appending to it.
		Hauptfenster.Tabelle tabelle = new Hauptfenster.Tabelle(new EintragModell());
		tabelle.setPreferredScrollableViewportSize(new Dimension(560, 110));
		getContentPane().add(new JScrollPane(tabelle), BorderLayout.CENTER);
		getContentPane().add(vorschau, BorderLayout.EAST);

		JPanel knoepfe = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JButton bild = new JButton("Hintergrundbild…");
		bild.addActionListener(e -> hintergrund());
		knoepfe.add(bild);
		JButton schliessen = new JButton("Schließen");
		schliessen.addActionListener(e -> dispose());
		knoepfe.add(schliessen);
		getContentPane().add(knoepfe, BorderLayout.SOUTH);

		// Closing the window frame has the same effect as the Schließen button.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// pack sizes the dialog from the preferred sizes of the table viewport and the preview set
		// above.
		pack();
		setLocationRelativeTo(fenster);
	}

	/** Das Hintergrundbild gilt nur für die Vorschau.*/
	private void hintergrund() {
		JFileChooser auswahl = new JFileChooser(".");
		if (auswahl.showOpenDialog(this) != JFileChooser.APPROVE_OPTION)
			return;
		// If the chosen file is not a readable image, painting the preview switches the background
		// off again, as the test with an unreadable picture checks.
		vorschau.setPicture(auswahl.getSelectedFile().getPath());
		vorschau.setBildVisible(true);
		vorschau.repaint();
	}

	/** Eine Zeile je Eintrag; der Text ist nur bei den optionalen Einträgen frei.*/
	private class EintragModell extends AbstractTableModel {

		private final String[] namen = {"Platzierung", "Name", "Jahrgang", "Optional 1", "Optional 2", "Optional 3"};
		/**
		 * Column 0 only labels the row and is never editable.
		 */
		private final String[] spalten = {"Eintrag", "X", "Y", "Schrift", "Größe", "Fett", "Sichtbar", "Text"};
		private final Class<?>[] typen = {String.class, Integer.class, Integer.class, String.class, Integer.class,
				Boolean.class, Boolean.class, String.class};

		public int getRowCount() {
			return eintraege.length;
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
			// Column 0 is never editable, columns 1 to 6 are editable in every row, and column 7
			// (Text) only in rows 3 to 5; for row 1, column 7 gives 7 < 7 false and 1 >= 3 false,
			// so it is locked.
			return spalte > 0 && (spalte < 7 || zeile >= 3);
		}

		public Object getValueAt(int zeile, int spalte) {
			Urkundenparameter.Eintrag e = eintraege[zeile];
			switch (spalte) {
			// The row label comes from namen by row index, not from the entry object.
			case 0: return namen[zeile];
			case 1: return e.getX();
			case 2: return e.getY();
			case 3: return e.getFont();
			case 4: return e.getFontSize();
			case 5: return e.isBold();
			case 6: return e.isVisible();
			default: return e.getText();
			}
		}

		public void setValueAt(Object wert, int zeile, int spalte) {
			Urkundenparameter.Eintrag e = eintraege[zeile];
			switch (spalte) {
			// zahl turns an emptied number cell (null) into 0, and the cast cuts off any fraction.
			case 1: e.setX((int) Hauptfenster.zahl(wert)); break;
			case 2: e.setY((int) Hauptfenster.zahl(wert)); break;
			case 3: e.setFont((String) wert); break;
			case 4: e.setFontSize((int) Hauptfenster.zahl(wert)); break;
			case 5: e.setBold((Boolean) wert); break;
			case 6: e.setVisible((Boolean) wert); break;
			// The default branch only handles column 7, because column 0 is never editable and so
			// never reaches setValueAt.
			default: e.setText((String) wert);
			}
			// The same parameter object is handed to the preview again before repainting, so the
			// preview shows the edit at once.
			vorschau.setParameter(urkunde);
			vorschau.repaint();
		}
	}
}
