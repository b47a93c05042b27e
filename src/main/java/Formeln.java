/*
 * Serializable, ordered collection of Formel objects in a raw LinkedList, read by position or by
 * discipline name and gender character. getDefault returns a new collection of preset formulas and
 * leaves the receiving instance unchanged.
 */
import java.io.Serializable;
import java.util.LinkedList;

public class Formeln implements Serializable
{
	/**
	 * Holds only Formel objects; the getters cast every element to Formel.
	 */
	LinkedList formeln;
	
	public Formeln()
	{
		formeln = new LinkedList();
	}
	public void addFormel(Formel f)
	{
		formeln.add(f);
	}
	public Formel getFormel(int i)
	{
		// Throws IndexOutOfBoundsException for an index outside 0 to getSize()-1.
		return ((Formel)formeln.get(i));
	}
	public Formel getFormel(String disziplin, char geschlecht)
	{
		Formel f; 
		// Linear search in insertion order; the first match wins, so a later duplicate of the same
		// discipline and gender is never returned.
		for(int i=0; i<this.getSize(); i++)  
		{
			f=(Formel)formeln.get(i);
			// Discipline names are compared with equals, so spelling and case must match exactly,
			// e.g. "Kugelstoss" and 'w'.
			if(f.getDisziplin().equals(disziplin) && f.getGeschlecht()==geschlecht)
			{
				return f; // bricht den Algorithmus ab
			}
		}
		// No match gives null, which callers must handle.
		return null;	
	}
	/**
	 * Gibt die Anzahl der enthaltenen Formeln zurück.
	 */
	public int getSize()
	{
		return formeln.size();
	}
	/**
	 * Gibt die im Programm vorgesehenen Standardformeln zurück.
	 */
	public Formeln getDefault()
	{
		// This local variable hides the field, so the new collection is filled and the current one
		// stays untouched.
		Formeln formeln = new Formeln();
		Formel f = new Formel("50m",'m',3.79,0.0069);
		formeln.addFormel(f);
		
		f = new Formel("60m",'m',4.20312,0.00639);		
		formeln.addFormel(f);
		
		f = new Formel("75m",'m',4.1,0.00664);		
		formeln.addFormel(f);
		
		f = new Formel("100m",'m',4.341,0.00676);
		formeln.addFormel(f);
		
		f = new Formel("200m",'m',3.604,0.0076);
		formeln.addFormel(f);
		
		f = new Formel("80g",'m',2.8,0.011);
		formeln.addFormel(f);
		
		f = new Formel("200g",'m',1.936,0.0124);
		formeln.addFormel(f);
		
		f = new Formel("Weitsprung",'m',1.15028,0.00219);
		formeln.addFormel(f);
		
		f = new Formel("Kugelstoss",'m',1.425,0.0037);
		formeln.addFormel(f);
			
		f = new Formel("50m",'w',3.648,0.0066);
		formeln.addFormel(f);
		
		f = new Formel("60m",'w',3.65071,0.00673);
		formeln.addFormel(f);
		
		f = new Formel("75m",'w',3.998,0.0066);
		formeln.addFormel(f);
		
		f = new Formel("100m",'w',4.0062,0.00656);
		formeln.addFormel(f);
		
		f = new Formel("200m",'w',3.789,0.00734);
		formeln.addFormel(f);
		
		f = new Formel("80g",'w',2.0232,0.00874);
		formeln.addFormel(f);
		
		f = new Formel("200g",'w',1.4149,0.01039);
		formeln.addFormel(f);
		
		f = new Formel("Weitsprung",'w',1.0935,0.00208);
		formeln.addFormel(f);
		
		f = new Formel("Kugelstoss",'w',1.279,0.00398);
		formeln.addFormel(f);
		
		// 24 entries in all: 12 discipline names, each with one 'm' and one 'w' formula.
		f = new Formel("25m",'m',2.50866,0.00830);
		formeln.addFormel(f);
		
		f = new Formel("25m",'w',2.38817,0.00783);
		formeln.addFormel(f);
		
		f = new Formel("Weitsprung Kinder",'m',0.60361,0.00301);
		formeln.addFormel(f);
		
		f = new Formel("Weitsprung Kinder",'w',0.50815,0.00289);
		formeln.addFormel(f);
		
		f = new Formel("Ballwurf Kinder",'m',0.47215,0.00880);
		formeln.addFormel(f);
		
		f = new Formel("Ballwurf Kinder",'w',0.30598,0.00868);
		formeln.addFormel(f);
		
		return formeln;
	}
	
}
