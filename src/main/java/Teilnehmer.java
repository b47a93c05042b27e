/*
 * Holds the Person entries of a competition and builds new, filtered or reordered Teilnehmer
 * objects from them. Filtering by year and gender makes a fresh container that shares the same
 * Person objects. Each sortBy method is a selection sort: it scans the remaining entries for the
 * smallest or largest key, moves that entry into a new Teilnehmer and advances a Swing progress
 * bar. The sorts take entries out of this object's own list, so the original is left empty and
 * callers must continue with the returned object.
 */
import java.io.Serializable;
import java.util.LinkedList;

import javax.swing.JProgressBar;

public class Teilnehmer implements Serializable {
    /**
     * Raw list whose elements are cast to Person on every read, so any other element type added
     * through getList or setList fails with ClassCastException.
     */
    public LinkedList teilnehmer = new LinkedList();
    /**
     * Fixed value so serialized instances stay readable by this class while its fields remain
     * compatible.
     */
    public static final long serialVersionUID = -4522531176140606984L;

    public void addTeilnehmer(Person p) {
        teilnehmer.add(p);
    }

    public int getSize() {
        return teilnehmer.size();
    }

    /**
     * Returns null for any index at or past the end instead of throwing; a negative index still
     * reaches LinkedList.get and throws IndexOutOfBoundsException.
     */
    public Person getTeilnehmer(int i) {
        if (teilnehmer.size() <= i)
            return null;
        return (Person) teilnehmer.get(i);
    }

    /**
     * Keeps only active persons whose year and gender both match, in their current order. The
     * result references the same Person objects, so edits made through it change this list's
     * entries too. With no match the result is an empty Teilnehmer, not null.
     */
    public Teilnehmer getTeilnehmer(int jahrgang, char geschlecht) {
        Teilnehmer t = new Teilnehmer();
        int i;
        for (i = 0; i < teilnehmer.size(); i++) {
            Person p = (Person) teilnehmer.get(i);
            if (p.isAktiv() == true && p.getJahrgang() == jahrgang && p.getGeschlecht() == geschlecht)
                t.addTeilnehmer(p);
        }
        return t;
    }

    /**
     * Later entries shift down by one, so an index taken before the call may point to a different
     * person afterwards.
     */
    public void delTeilnehmer(int i) {
        teilnehmer.remove(i);
    }

    public void delAll() {
        teilnehmer.clear();
    }

    /**
     * Orders by surname followed by first name, ignoring case. A tab between them sorts below every
     * letter, so "Meier" comes before "Meierle" whatever the first names. Each pass scans the whole
     * remaining list, so the cost grows with the square of the size.
     */
    public Teilnehmer sortByName(JProgressBar fb) {
        Teilnehmer neueTeilnehmer = new Teilnehmer();
        // This aliases the field rather than copying it, so every remove below empties this
        // object's own list and the returned object ends up as the only holder of the entries.
        LinkedList alteListe = teilnehmer;
        int fb_counter = 0;
        // The bar runs up to the original count and advances once per pick, so it reaches its
        // maximum exactly when the list becomes empty.
        fb.setMaximum(teilnehmer.size());
        while (alteListe.size() > 0) {
            fb_counter++;
            fb.setValue(fb_counter); //Fortschrittsbalken
            // paint draws the bar at once rather than waiting for a queued repaint, and doing this
            // only on every tenth pick limits the drawing cost.
            if (fb_counter % 10 == 0)
                fb.paint(fb.getGraphics());
            int i;
            Person min = (Person) alteListe.get(0);
            int position = 0;
            for (i = 1; i < alteListe.size(); i++) {
                Person neu = (Person) alteListe.get(i);
                String minStr = min.getName() + "\t" + min.getVorname();
                String neuStr = neu.getName() + "\t" + neu.getVorname();
                // Strict greater-than keeps the earlier of two equal keys, so persons with
                // identical names stay in their original order.
                if (minStr.compareToIgnoreCase(neuStr) > 0) {
                    min = neu;
                    position = i;
                }
            }
            neueTeilnehmer.addTeilnehmer((Person) alteListe.get(position));
            alteListe.remove(position);
        }
        return neueTeilnehmer;
    }

    public Teilnehmer sortByJahrgang(JProgressBar fb) {
        Teilnehmer neueTeilnehmer = new Teilnehmer();
        LinkedList alteListe = teilnehmer;
        int fb_counter = 0;
        fb.setMaximum(teilnehmer.size());
        while (alteListe.size() > 0) {
            fb_counter++;
            fb.setValue(fb_counter); //Fortschrittsbalken
            if (fb_counter % 10 == 0)
                fb.paint(fb.getGraphics());
            int i;
            Person min = (Person) alteListe.get(0);
            int position = 0;
            for (i = 1; i < alteListe.size(); i++) {
                Person neu = (Person) alteListe.get(i);
                // The key is year, gender letter, then surname: 2010, 'w' and "Meier" give
                // "2010wMeier". Text order matches numeric year order only while the years have
                // the same digit count.
                String minStr = Integer.toString(min.getJahrgang()) + min.getGeschlecht() + min.getName();
                String neuStr = Integer.toString(neu.getJahrgang()) + neu.getGeschlecht() + neu.getName();
                // Because case is ignored, 'M' and 'm' count as the same gender, and the surname
                // then decides. Equal keys keep the earlier entry.
                if (minStr.compareToIgnoreCase(neuStr) > 0) {
                    min = neu;
                    position = i;
                }
            }
            neueTeilnehmer.addTeilnehmer((Person) alteListe.get(position));
            alteListe.remove(position);
        }
        return neueTeilnehmer;
    }

    public Teilnehmer sortByJahrgangGeschlechtPlatzierung(JProgressBar fb) {
        Teilnehmer neueTeilnehmer = new Teilnehmer();
        LinkedList alteListe = teilnehmer;
        int fb_counter = 0;
        fb.setMaximum(teilnehmer.size());
        while (alteListe.size() > 0) {
            fb_counter++;
            fb.setValue(fb_counter); //Fortschrittsbalken
            if (fb_counter % 10 == 0)
                fb.paint(fb.getGraphics());
            int i;
            Person min = (Person) alteListe.get(0);
            int position = 0;
            for (i = 1; i < alteListe.size(); i++) {
                Person neu = (Person) alteListe.get(i);
                String temp;
                temp = Integer.toString(min.getPlatzierung());
                while (temp.length() < 3) temp = "0" + temp;
                // Subtracting from 9000 reverses the year order: 2012 gives "6988" and 2010 gives
                // "6990", so the later year comes first. Gender comes next, then placement in
                // ascending order.
                String minStr = Integer.toString(9000 - min.getJahrgang()) + min.getGeschlecht() + temp;
                temp = Integer.toString(neu.getPlatzierung());
                while (temp.length() < 3) temp = "0" + temp;
                String neuStr = Integer.toString(9000 - neu.getJahrgang()) + neu.getGeschlecht() + temp;
                if (minStr.compareToIgnoreCase(neuStr) > 0) {
                    min = neu;
                    position = i;
                }
            }
            neueTeilnehmer.addTeilnehmer((Person) alteListe.get(position));
            alteListe.remove(position);
        }
        return neueTeilnehmer;
    }

    public Teilnehmer sortByGeschlechtJahrgangPlatzierung(JProgressBar fb) {
        Teilnehmer neueTeilnehmer = new Teilnehmer();
        LinkedList alteListe = teilnehmer;
        int fb_counter = 0;
        fb.setMaximum(teilnehmer.size());
        while (alteListe.size() > 0) {
            fb_counter++;
            fb.setValue(fb_counter); //Fortschrittsbalken
            if (fb_counter % 10 == 0)
                fb.paint(fb.getGraphics());
            int i;
            Person min = (Person) alteListe.get(0);
            int position = 0;
            for (i = 1; i < alteListe.size(); i++) {
                Person neu = (Person) alteListe.get(i);
                String temp;
                temp = Integer.toString(min.getPlatzierung());
                while (temp.length() < 3) temp = "0" + temp;
                // Gender leads the key, so each gender letter forms one block, followed by later
                // years first and then ascending placement. For example, 'm', 2011 and placement 3
                // give "m6989m003".
                String minStr = min.getGeschlecht() + Integer.toString(9000 - min.getJahrgang()) + min.getGeschlecht() + temp;
                temp = Integer.toString(neu.getPlatzierung());
                while (temp.length() < 3) temp = "0" + temp;
                String neuStr = neu.getGeschlecht() + Integer.toString(9000 - neu.getJahrgang()) + neu.getGeschlecht() + temp;
                if (minStr.compareToIgnoreCase(neuStr) > 0) {
                    min = neu;
                    position = i;
                }
            }
            neueTeilnehmer.addTeilnehmer((Person) alteListe.get(position));
            alteListe.remove(position);
        }
        return neueTeilnehmer;
    }

    public Teilnehmer sortByPunkte(JProgressBar fb) {
        Teilnehmer neueTeilnehmer = new Teilnehmer();
        LinkedList alteListe = teilnehmer;
        int fb_counter = 0;
        fb.setMaximum(teilnehmer.size());
        while (alteListe.size() > 0) {
            fb_counter++;
            fb.setValue(fb_counter); //Fortschrittsbalken
            // Unlike the other sorts, this one redraws the bar on every second pick.
            if (fb_counter % 2 == 0)
                fb.paint(fb.getGraphics());
            int i;
            Person max = (Person) alteListe.get(0);
            int position = 0;
            for (i = 1; i < alteListe.size(); i++) {
                Person neu = (Person) alteListe.get(i);
                int maxInt = max.getGesamtpunktzahl();
                int neuInt = neu.getGesamtpunktzahl();
                // Picks the highest total on each pass, so the result is in descending order, and
                // ties keep the earlier entry.
                if (neuInt > maxInt) {
                    max = neu;
                    position = i;
                }
            }
            neueTeilnehmer.addTeilnehmer((Person) alteListe.get(position));
            alteListe.remove(position);
        }
        return neueTeilnehmer;
    }

    public Teilnehmer sortByLauf(JProgressBar fb) {
        Teilnehmer neueTeilnehmer = new Teilnehmer();
        LinkedList alteListe = teilnehmer;
        int fb_counter = 0;
        fb.setMaximum(teilnehmer.size());
        while (alteListe.size() > 0) {
            fb_counter++;
            fb.setValue(fb_counter); //Fortschrittsbalken
            if (fb_counter % 10 == 0)
                fb.paint(fb.getGraphics());
            int i;
            Person min = (Person) alteListe.get(0);
            int position = 0;
            for (i = 1; i < alteListe.size(); i++) {
                Person neu = (Person) alteListe.get(i);
                // Both times are read again on each step because min may have changed in the step
                // before.
                double minLauf = min.getLauf();
                double neuLauf = neu.getLauf();
                // A time of zero counts as 999, so persons without a recorded run go to the end:
                // 0, 12.5 and 11.8 come out as 11.8, 12.5, 0.
                if (neuLauf == 0) neuLauf = 999;
                if (minLauf == 0) minLauf = 999;
                // Sorts in ascending order, because a smaller time is better.
                if (neuLauf < minLauf) {
                    min = neu;
                    position = i;
                }
            }
            neueTeilnehmer.addTeilnehmer((Person) alteListe.get(position));
            alteListe.remove(position);
        }
        return neueTeilnehmer;
    }

    public Teilnehmer sortByWeitsprung(JProgressBar fb) {
        Teilnehmer neueTeilnehmer = new Teilnehmer();
        LinkedList alteListe = teilnehmer;
        int fb_counter = 0;
        fb.setMaximum(teilnehmer.size());
        while (alteListe.size() > 0) {
            fb_counter++;
            fb.setValue(fb_counter); //Fortschrittsbalken
            if (fb_counter % 10 == 0)
                fb.paint(fb.getGraphics());
            int i;
            Person max = (Person) alteListe.get(0);
            int position = 0;
            for (i = 1; i < alteListe.size(); i++) {
                Person neu = (Person) alteListe.get(i);
                double maxWeit = max.getWeitsprung();
                double neuWeit = neu.getWeitsprung();
                // Sorts in descending order, so the longest jump is picked first and ties keep the
                // earlier entry. A zero distance has no special case and simply sorts last.
                if (neuWeit > maxWeit) {
                    max = neu;
                    position = i;
                }
            }
            neueTeilnehmer.addTeilnehmer((Person) alteListe.get(position));
            alteListe.remove(position);
        }
        return neueTeilnehmer;
    }

    public Teilnehmer sortByBallwurf(JProgressBar fb) {
        Teilnehmer neueTeilnehmer = new Teilnehmer();
        LinkedList alteListe = teilnehmer;
        int fb_counter = 0;
        fb.setMaximum(teilnehmer.size());
        while (alteListe.size() > 0) {
            fb_counter++;
            fb.setValue(fb_counter); //Fortschrittsbalken
            if (fb_counter % 10 == 0)
                fb.paint(fb.getGraphics());
            int i;
            Person max = (Person) alteListe.get(0);
            int position = 0;
            for (i = 1; i < alteListe.size(); i++) {
                Person neu = (Person) alteListe.get(i);
                double maxWeit = max.getBallwurf();
                double neuWeit = neu.getBallwurf();
                // Uses the same descending selection as the long jump, applied to the throw value.
                if (neuWeit > maxWeit) {
                    max = neu;
                    position = i;
                }
            }
            neueTeilnehmer.addTeilnehmer((Person) alteListe.get(position));
            alteListe.remove(position);
        }
        return neueTeilnehmer;
    }

    public Teilnehmer sortByKugel(JProgressBar fb) {
        Teilnehmer neueTeilnehmer = new Teilnehmer();
        LinkedList alteListe = teilnehmer;
        int fb_counter = 0;
        fb.setMaximum(teilnehmer.size());
        while (alteListe.size() > 0) {
            fb_counter++;
            fb.setValue(fb_counter); //Fortschrittsbalken
            if (fb_counter % 10 == 0)
                fb.paint(fb.getGraphics());
            int i;
            Person max = (Person) alteListe.get(0);
            int position = 0;
            for (i = 1; i < alteListe.size(); i++) {
                Person neu = (Person) alteListe.get(i);
                double maxWeit = max.getKugel();
                double neuWeit = neu.getKugel();
                // Uses the same descending selection on the shot value, with the largest first.
                if (neuWeit > maxWeit) {
                    max = neu;
                    position = i;
                }
            }
            neueTeilnehmer.addTeilnehmer((Person) alteListe.get(position));
            alteListe.remove(position);
        }
        return neueTeilnehmer;
    }

    /**
     * Returns the live list, so changes made through it affect this object directly, and a later
     * sort empties it.
     */
    public LinkedList getList() {
        return teilnehmer;
    }

    /**
     * Replaces the reference without copying, so the caller's list and this object share every
     * later change, including the removals done by a sort.
     */
    public void setList(LinkedList t) {
        this.teilnehmer = t;
    }

}
