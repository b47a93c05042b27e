/*
 * Serializable record of one formula: a discipline name, a gender character and two double
 * coefficients a and c. Formeln looks formulas up by matching disziplin and geschlecht, so both
 * must be set before a lookup.
 */
import java.io.Serializable;

/**
 * Modelliert eine gespeicherte Formel. 
 */
public class Formel implements Serializable
{
	public String disziplin;
	public char geschlecht;
	public double a;
	public double c;
	
	public Formel()
	{
	}
	public Formel(String disziplin, char geschlecht, double a, double c)
	{
		this.disziplin=disziplin;
		this.geschlecht=geschlecht;
		this.a=a;
		this.c=c;
	}
	public String getDisziplin()
	{
		return disziplin;
	}
	public void setDisziplin(String disziplin)
	{
		this.disziplin = disziplin;
	}
	public char getGeschlecht()
	{
		return geschlecht;
	}
	public void setGeschlecht(char geschlecht)
	{
		this.geschlecht = geschlecht;
	}
	public double getA()
	{
		return a;
	}
	public void setA(double a)
	{
		this.a = a;
	}
	public double getC()
	{
		return c;
	}
	public void setC(double c)
	{
		this.c = c;
	}
	public String toString()
	{
		// The four values are joined with single spaces.
		return(disziplin+" "+geschlecht+" "+a+" "+c);
	}
}
