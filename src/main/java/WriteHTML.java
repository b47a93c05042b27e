/*
 * Writes two HTML result pages for a year: one for participants whose gender is 'm', the other for
 * everyone else. The constructor drives the whole process. It splits the participants, has each
 * list sorted, then writes the female file and then the male file, advancing a progress bar after
 * each. While a file is written, the shared writer out and the flag tableOpen carry state between
 * createTables, newTable, nextEntry, closeTable and closeFile. Each birth year gets its own table
 * with placement, names, club, total points, results and points per discipline.
 */
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

import javax.swing.JProgressBar;

public class WriteHTML
{
  /**
   * Writer for the file being produced. create_w and create_m each replace it and closeFile closes
   * it, so only one file is open at a time.
   */
  public PrintWriter out;
  
  /**
   * Name prefixes; the constructor appends the year and .html, e.g. w_7.html for jahr 7.
   */
  private String w_file = "w_";
  private String m_file = "m_";
  
  /**
   * Male and female lists filled by the constructor, then replaced by their sorted versions.
   */
  private Teilnehmer tm = new Teilnehmer();
  private Teilnehmer tw = new Teilnehmer();
  /**
   * Scratch reference shared by the constructor loop and createTables.
   */
  private Person p;
  private int jahr;
  
  private String path;
  
  /**
   * True between newTable and closeTable, so createTables knows whether a table must be closed
   * before a new year starts or at the end.
   */
  private boolean tableOpen = false;
  
  /**
   * The files are written in order, female before male, and each is closed before the next is
   * opened. Any I/O exception propagates, so a failure on the first file means the second is never
   * written.
   */
  public WriteHTML (Teilnehmer t, String path, int jahr, JProgressBar pb) throws Exception
  {
    w_file += jahr+".html";
    m_file += jahr+".html";
    this.jahr = jahr;
    // The system's separator joins the folder and the file names.
    this.path = path+File.separator;
    
    for (int i=0; i<t.getSize(); i++) {
      p = t.getTeilnehmer(i);
      // Only lowercase 'm' goes to the male list; every other value, including 'M', goes to the
      // female list.
      if (p.getGeschlecht() == 'm') 
        tm.addTeilnehmer(p);
      else
        tw.addTeilnehmer(p);
    }
    
    tm = tm.sortByJahrgangGeschlechtPlatzierung(pb);
    tw = tw.sortByJahrgangGeschlechtPlatzierung(pb);

    // The bar is reused for the two file steps after the sorts; paint is called directly so each
    // new value is drawn at once.
    pb.setMaximum(2);
    pb.setValue(0); pb.paint(pb.getGraphics());
    create_w();
    pb.setValue(1); pb.paint(pb.getGraphics());
    create_m();
    pb.setValue(2); pb.paint(pb.getGraphics());
  }
  
  public void create_w() throws Exception
  {
    // FileWriter replaces an existing file of the same name.
    out = new PrintWriter(new FileWriter(path + w_file));

    out.println("<html>");
    out.println("<head>");
    out.println("<title>Ergebnisse weiblich "+jahr+"</title>");
    out.println("</head>");
    out.println("<p><b><font size=\"5\">Ergebnisse "+jahr+" - weiblich</font></b></p>");

    createTables(tw);
  }
  
  public void create_m() throws Exception
  {
    out = new PrintWriter(new FileWriter(path + m_file));

    out.println("<html>");
    out.println("<head>");
    out.println("<title>Ergebnisse männlich "+jahr+"</title>");
    out.println("</head>");
    out.println("<p><b><font size=\"5\">Ergebnisse "+jahr+" - männlich</font></b></p>");

    createTables(tm);
  }
   
  /**
   * Relies on t being sorted by Jahrgang, since a new table starts whenever the year differs from
   * the previous entry. Years 10, 10, 11 give a table for 10 with two rows and a table for 11 with
   * one row, while an unsorted 10, 11, 10 would give three tables. The start value -1 makes the
   * first entry open a table, and an empty list writes only the footer. Ends with closeFile, so
   * out is closed on return.
   */
  public void createTables(Teilnehmer t) throws Exception
  {
    int lastJahrgang = -1;
    for (int i=0; i<t.getSize(); i++) {
      p = t.getTeilnehmer(i);
      if (p.getJahrgang() != lastJahrgang) {
        if (tableOpen)
          closeTable();
        newTable(p.getJahrgang());
        nextEntry(p);
      }
      else
        nextEntry(p);
      lastJahrgang = p.getJahrgang();
    }
    if (tableOpen)
      closeTable();
    closeFile();
  }
  
  /**
   * Marks a table as open and writes the year heading and a grey header row; the parameter shadows
   * the field jahr.
   */
  public void newTable (int jahr) throws Exception
  {
    tableOpen = true;
    out.println("<p><b>Jahrgang "+jahr+":<br>");
    out.println("<table border=\"1\" cellpadding=\"0\" cellspacing=\"0\" style=\"border-collapse: collapse\" bordercolor=\"#111111\">");
    // Cell widths here must match those in nextEntry so that the header and data columns line up.
    out.println("  <tr>");
    out.println("    <td width=\"34\"  height=\"19\" bgcolor=\"#C0C0C0\" align=\"center\"><b>"+
                "<font size=\"2\">Platz</font></b></td>"
      );
    out.println("    <td width=\"107\" height=\"19\" bgcolor=\"#C0C0C0\" align=\"center\"><b>"+
                "<font size=\"2\">Name</font></b></td>"
      );
    out.println("    <td width=\"105\" height=\"19\" bgcolor=\"#C0C0C0\" align=\"center\"><b>"+
                "<font size=\"2\">Vorname</font></b></td>"      
      );
    out.println("    <td width=\"130\" height=\"19\" bgcolor=\"#C0C0C0\" align=\"center\"><b>"+
                "<font size=\"2\">Verein</font></b></td>"      
      );
    out.println("    <td width=\"49\"  height=\"19\" bgcolor=\"#C0C0C0\" align=\"center\"><b>"+
                "<font size=\"2\">Punkte</font></b></td>"      
      );
    out.println("    <td width=\"57\"  height=\"19\" bgcolor=\"#C0C0C0\" align=\"center\"><b>"+
                "<font size=\"2\">Lauf</font></b></td>"      
      );    
    out.println("    <td width=\"79\"  height=\"19\" bgcolor=\"#C0C0C0\" align=\"center\"><b>"+
                "<font size=\"2\">Weitsprung</font></b></td>"
      );
    out.println("    <td width=\"69\"  height=\"19\" bgcolor=\"#C0C0C0\" align=\"center\"><b>"+
                "<font size=\"2\">Ballwurf</font></b></td>"      
      );
    out.println("    <td width=\"58\"  height=\"19\" bgcolor=\"#C0C0C0\" align=\"center\"><b>"+
                "<font size=\"2\">Kugel</font></b></td>"      
      );    
    out.println("    <td width=\"80\"  height=\"19\" bgcolor=\"#C0C0C0\" align=\"center\"><b>"+
                "<font size=\"2\">Punkte Lauf</font></b></td>"      
      );
    out.println("    <td width=\"80\"  height=\"19\" bgcolor=\"#C0C0C0\" align=\"center\"><b>"+
                "<font size=\"2\">Punkte Weit</font></b></td>"      
      );
    out.println("    <td width=\"80\"  height=\"19\" bgcolor=\"#C0C0C0\" align=\"center\"><b>"+
                "<font size=\"2\">Punkte Ball</font></b></td>"      
      );    
    out.println("    <td width=\"90\"  height=\"19\" bgcolor=\"#C0C0C0\" align=\"center\"><b>"+
                "<font size=\"2\">Punkte Kugel</font></b></td>"      
      );    
    out.println("  </tr>");  
  }
  
  /**
   * Writes one row in header order, inserting the values as they are, with sek appended to the run
   * time and m to the three distances.
   */
  public void nextEntry(Person p) throws Exception
  {
    out.println("  <tr>");
    out.println("    <td width=\"34\" height=\"19\" align=\"center\"><"+
                "font size=\"2\">"+p.getPlatzierung()+"</font></td>"
      );
    out.println("    <td width=\"107\" height=\"19\"><"+
                "font size=\"2\">"+p.getName()+"</font></td>"      
      );
    out.println("    <td width=\"105\" height=\"19\"><"+
                "font size=\"2\">"+p.getVorname()+"</font></td>"
      );
    out.println("    <td width=\"130\" height=\"19\"><"+
                "font size=\"2\">"+p.getVerein()+"</font></td>"
      );
    out.println("    <td width=\"49\" height=\"19\" align=\"center\"><"+
                "font size=\"2\">"+p.getGesamtpunktzahl()+"</font></td>"
      );
    out.println("    <td width=\"57\" height=\"19\" align=\"center\"><"+
                "font size=\"2\">"+p.getLauf()+" sek</font></td>"
      );
    out.println("    <td width=\"79\" height=\"19\" align=\"center\"><"+
                "font size=\"2\">"+p.getWeitsprung()+" m</font></td>"
      );
    out.println("    <td width=\"69\" height=\"19\" align=\"center\"><"+
                "font size=\"2\">"+p.getBallwurf()+" m</font></td>"
      );
    out.println("    <td width=\"58\" height=\"19\" align=\"center\"><"+
                "font size=\"2\">"+p.getKugel()+" m</font></td>"
      );    
    out.println("    <td width=\"80\" height=\"19\" align=\"center\"><"+
                "font size=\"2\">"+p.getPunkte_lauf()+"</font></td>"
      );
    out.println("    <td width=\"80\" height=\"19\" align=\"center\"><"+
                "font size=\"2\">"+p.getPunkte_weitsprung()+"</font></td>"
      );
    out.println("    <td width=\"80\" height=\"19\" align=\"center\"><"+
                "font size=\"2\">"+p.getPunkte_ballwurf()+"</font></td>"
      );
    out.println("    <td width=\"90\" height=\"19\" align=\"center\"><"+
                "font size=\"2\">"+p.getPunkte_kugel()+"</font></td>"
      );
    out.println("  </tr>");
  }
  
  public void closeTable()
  {
    tableOpen = false;
    out.println("</table>");
  }
  
  /**
   * Appends the footer and closes out, which flushes the buffered output; nothing may be written
   * to out until create_w or create_m opens a new writer.
   */
  public void closeFile() throws Exception
  {
    out.println("<p>&nbsp;</p>");
    out.println("<p><font size=\"2\">Diese Seiten wurden automatisch generiert von"); 
    out.println("<a href=\"http://www.sportfest.example/\">Leichtathletik Dreikampfauswertung</a></font></p>");
    out.println("</html>");
    
    out.close();
  }
}
