/*
 * Saves and loads any serializable object through Java object streams, and exports or imports a
 * participant list as semicolon-separated text. WriteTeilnehmer writes one header row plus one row
 * per Person, and Import accepts that same header or an older one without the Geschlecht column,
 * shifting every later column index by one. Import reads only the names, club, birth year, gender
 * and the four raw performances; points, weights, totals and ranking in the file are skipped. The
 * two write methods log to stderr and rethrow, while Import shows a Swing dialog and returns null.
 */
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class FileManager
{
	/**Diese Methode schreibt ein SerialObjekt in eine Datei.
	 * @param o das zu speichernde Objekt.
	 * @param filename der Name der Datei in die das Objekt gespeichert werden soll.
	 */
	public void WriteObject(Object o, String filename) throws Exception
	{
		// The stream is opened before the try block, so if the file cannot be created the
		// exception leaves the method without the stderr message.
		ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(filename));
		try 
		{
			// The object and everything it references must be Serializable, otherwise the
			// exception is logged and rethrown.
			oos.writeObject(o);
		} 
		catch (Exception e) 
		{
			System.err.println("Datei "+filename+" konnte nicht geschrieben werden.");
			System.err.println(e.getMessage());
			throw e;
		}
		finally 
		{
			// Runs on success and on failure, so the file handle is released either way.
			oos.close();
		}
	}
	/**Diese Methode liest ein SerialObjekt aus einer Datei.
	 * @param filename der Name der Datei aus der das Objekt gelesen werden soll.
	 */
	public Object ReadObject(String filename) throws Exception
	{
		Object o;
		// Deserialize from a file
		FileInputStream fis = new FileInputStream(filename);
		try
		{
			// If the stream header is invalid, this constructor throws and the finally block still
			// closes the file.
			ObjectInputStream ois = new ObjectInputStream(fis);
			// Deserialize the Object
			o = ois.readObject();
			ois.close();
		}
		finally
		{
			fis.close();
		}
		// Callers must cast the result; ClassNotFoundException from readObject reaches the caller
		// unchanged.
		return o;
	}
	/**
	 * Mit dieser Methode ist es möglich Tabellendaten in eine .txt- Datei mit Semikolon- Formatierung zu exportieren.
	 * Als Übergabeparameter dient ein Objekt der Klasse Teilnehmer, dessen Inhalt in die benötigte Datei geschrieben wird.
	 * 
	 */
	public void WriteTeilnehmer(Teilnehmer teilnehmer, String filename) throws Exception
	{
		PrintWriter out = null;
		try 
		{
			// FileWriter replaces any existing file of that name.
			out = new PrintWriter(new FileWriter(filename));
			// These 18 column names match, character for character, the second header that Import
			// accepts, so an exported file can be imported again.
			out.println("Name;Vorname;Verein;Jahrgang;Geschlecht;Lauf_Strecke;Lauf_Lstg;Lauf_Pkt;Ballwurf_Gewicht;Ballwurf_Lstg;Ballwurf_Pkt;Weitsprung_Lstg;Weitsprung_Pkt;Kugel_Gewicht;Kugel_Lstg;Kugel_Pkt;Gesamt_Pkt;Platzierung");
			for(int i=0; i<teilnehmer.getSize(); i++)
			{
				Person person = teilnehmer.getTeilnehmer(i);	
				// Numbers go through string concatenation, so decimals use '.', which Import's
				// comma replacement leaves as it is.
				out.println(person.getName()+";"+person.getVorname()+";"+person.getVerein()+";"+person.getJahrgang()+";"+person.getGeschlecht()+";"+
						person.getLaufstrecke()+";"+person.getLauf()+";"+person.getPunkte_lauf()+";"+	
						person.getBallgewicht()+";"+person.getBallwurf()+";"+person.getPunkte_ballwurf()+";"+	
						person.getWeitsprung()+";"+person.getPunkte_weitsprung()+";"+
						person.getKugelgewicht()+";"+person.getKugel()+";"+person.getPunkte_kugel()+";"+
						person.getGesamtpunktzahl()+";"+person.getPlatzierung());
			}		
		} 
		catch (Exception e) 
		{
			System.err.println("Datei "+filename+" konnte nicht geschrieben werden.");
			System.err.println(e.getMessage());
			throw e;
		}
		finally
		{
			// out stays null when the FileWriter could not be created.
			if (out != null)
				out.close();
		}
	}
	
	/**Diese Methode liest eine Datei und parst deren Inhalt in ein Teilnehmer Objekt.
	 * @param filename der Name der Datei die importiert werden soll.
	 */
	public Teilnehmer Import(String filename) throws Exception
	{
		// Set to null further down for an unknown header or any exception, so callers must check
		// for null.
		Teilnehmer t = new Teilnehmer();
		// A single Person is filled per row and replaced after it is added, so each row yields its
		// own object.
		Person p = new Person();
		BufferedReader br = null;
		
		try
		{
         
			br = new BufferedReader(new FileReader(filename));
			// For an empty file readLine returns null and equals throws a NullPointerException,
			// which the catch block turns into the error dialog and a null result.
			String zeile= br.readLine();
			// diese Importiert Dateien mit dieser Spaltenkopfzeile
			if (zeile.equals("Name;Vorname;Verein;Jahrgang;Lauf_Strecke;Lauf_Lstg;Lauf_Pkt;Ballwurf_Gewicht;Ballwurf_Lstg;Ballwurf_Pkt;Weitsprung_Lstg;Weitsprung_Pkt;Kugel_Gewicht;Kugel_Lstg;Kugel_Pkt;Gesamt_Pkt;Platzierung"))
			{
				// Older layout: 17 columns, no Geschlecht, so the gender of the imported persons
				// is left unset.
				JOptionPane.showMessageDialog(new JPanel(),"Diese Datei wurde mit einer älteren Programmversion erstellt\nund enthält keine Angaben über das Geschlecht der Teilnehmer.\nBitte ergänzen Sie diese Daten nach dem Import.","Alte Exportdatei",JOptionPane.WARNING_MESSAGE);
				while ((zeile = br.readLine()) != null) 
				{   
					// Turns decimal commas into points so Double.parseDouble accepts them; commas
					// inside names or club names are changed too.
					zeile =  zeile.replace(',', '.');
					// start is the index where the current field begins, ende the index of its
					// closing ';', and count how many semicolons have been seen so far.
					int start=0;
					int ende=0;
					int count=0;
					for(int i=0; i<zeile.length();i++)
					{
						// A field is handled only when a ';' ends it, so the last column
						// (Platzierung) is never read.
						if (zeile.charAt(i)==';')
						{	
							count++;
							ende = i;
							
							// count k means field k (counting from 1) just ended; for
							// "A;B;C;1990;..." the first ';' at index 1 gives substring(0,1) =
							// "A".
							if(count==1)
							{
								p.setName(zeile.substring(start,ende));
								start=i+1;
							}
							else if(count==2)
							{										
								p.setVorname(zeile.substring(start,ende));
								start=i+1;
							}
							else if (count==3)
							{										
								p.setVerein(zeile.substring(start,ende));
								start=i+1;
							}
							else if (count==4)
							{										
								// A non-numeric year throws NumberFormatException and makes the
								// whole import fail.
								p.setJahrgang(Integer.parseInt(zeile.substring(start,ende)));
								start=i+1;
							}
							else if (count==6)
							{									
								// Field 6 is Lauf_Lstg; field 5 (Lauf_Strecke) falls through to
								// the else branch.
								p.setLauf(Double.parseDouble(zeile.substring(start,ende)));
								start=i+1;
							}
							// Punkte und Gewichte werden übersprungen
							else if (count==9)
							{										
								p.setBallwurf(Double.parseDouble(zeile.substring(start,ende)));
								start=i+1;
							}
							else if (count==11)
							{											
								p.setWeitsprung(Double.parseDouble(zeile.substring(start,ende)));
								start=i+1;
							}
							else if (count==14)
							{										
								p.setKugel(Double.parseDouble(zeile.substring(start,ende)));
								start=i+1;
							}
							else
							{
								// Skipped fields still move start past their semicolon, so later
								// substrings stay aligned.
								start=i+1;
							}
						}
					}
					// Every imported person is marked active.
					p.setAktiv(true);
					t.addTeilnehmer(p);
					p = new Person();
				}
			}
			// diese Importriert Dateien mit dieser Spaltenkopfzeile
			else if (zeile.equals("Name;Vorname;Verein;Jahrgang;Geschlecht;Lauf_Strecke;Lauf_Lstg;Lauf_Pkt;Ballwurf_Gewicht;Ballwurf_Lstg;Ballwurf_Pkt;Weitsprung_Lstg;Weitsprung_Pkt;Kugel_Gewicht;Kugel_Lstg;Kugel_Pkt;Gesamt_Pkt;Platzierung"))
			{
				// Current layout: Geschlecht is field 5, so each later field index is one higher
				// than in the older branch.
				while ((zeile = br.readLine()) != null) 
				{   
					zeile =  zeile.replace(',', '.');
					int start=0;
					int ende=0;
					int count=0;
					for(int i=0; i<zeile.length();i++)
					{
						if (zeile.charAt(i)==';')
						{	
							count++;
							ende = i;
							
							if(count==1)
							{
								p.setName(zeile.substring(start,ende));
								start=i+1;
							}
							else if(count==2)
							{										
								p.setVorname(zeile.substring(start,ende));
								start=i+1;
							}
							else if (count==3)
							{										
								p.setVerein(zeile.substring(start,ende));
								start=i+1;
							}
							else if (count==4)
							{										
								p.setJahrgang(Integer.parseInt(zeile.substring(start,ende)));
								start=i+1;
							}
							else if (count==5)
							{									
								// Only the first character is kept; for an empty field start
								// equals ende and the ';' itself is stored.
								p.setGeschlecht(zeile.charAt(start));
								start=i+1;
							}
							else if (count==7)
							{									
								p.setLauf(Double.parseDouble(zeile.substring(start,ende)));
								start=i+1;
							}
							// Punkte und Gewichte werden übersprungen
							else if (count==10)
							{										
								p.setBallwurf(Double.parseDouble(zeile.substring(start,ende)));
								start=i+1;
							}
							else if (count==12)
							{											
								p.setWeitsprung(Double.parseDouble(zeile.substring(start,ende)));
								start=i+1;
							}
							else if (count==15)
							{										
								p.setKugel(Double.parseDouble(zeile.substring(start,ende)));
								start=i+1;
							}
							else
							{
								start=i+1;
							}
						}
					}
					p.setAktiv(true);
					t.addTeilnehmer(p);
					p = new Person();
				}
			}
			else
			{
				// Any other header is rejected without reading further rows.
				JOptionPane.showMessageDialog(new JPanel(),"Diese Datei kann nicht importiert werden","Unbekanntes Format",JOptionPane.WARNING_MESSAGE);
				t = null;
			}
		}
		catch(Exception e)
		{
			System.err.println("Fehler beim parsen");
			System.err.println(e);
			JOptionPane.showMessageDialog(new JPanel(),"Datei konnte nicht importiert werden","Fehler beim Einlesen",JOptionPane.WARNING_MESSAGE);
			// Rows already parsed are dropped as well, so a single bad row yields null for the
			// whole file.
			t = null;
		}		
		finally
		{
			// br is null when the file could not be opened.
			if (br != null)
				br.close();
		}
		return t;
	}
}
