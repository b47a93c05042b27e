/*
 * Holds a serializable certificate layout as one Eintrag per text entry, each with a percentage
 * position, font family, size, bold flag, visibility and text. Urkundendruck.setParameter reads
 * these values. The copy constructor starts from the same defaults as the no-argument constructor
 * and takes only the x and y of Name, Jahrgang and Platzierung from the source.
 */
import java.io.Serializable;

public class Urkundenparameter implements Serializable {

	public static final long serialVersionUID = -7207235719211600222L;
	/**
	 * Default positions are percentages. The three fixed entries are centred at x = 50 and placed
	 * 20 apart from y = 20 downward, and the hidden optional entries share y = 80 at x = 20, 50
	 * and 80.
	 */
	private Eintrag Name = new Eintrag(50, 20, 24, true);
	private Eintrag Jahrgang = new Eintrag(50, 40, 24, true);
	private Eintrag Platzierung = new Eintrag(50, 60, 36, true);
	private Eintrag opt1 = new Eintrag(20, 80, 18, false);
	private Eintrag opt2 = new Eintrag(50, 80, 18, false);
	private Eintrag opt3 = new Eintrag(80, 80, 18, false);

	public Urkundenparameter() {
	}

	public Urkundenparameter(Urkundenparameter old) {
		Name.setX(old.getName().getX());
		Name.setY(old.getName().getY());
		Jahrgang.setX(old.getJahrgang().getX());
		Jahrgang.setY(old.getJahrgang().getY());
		Platzierung.setX(old.getPlatzierung().getX());
		Platzierung.setY(old.getPlatzierung().getY());
	}

	/**
	 * The getters return the live Eintrag objects, so a caller that modifies a returned entry
	 * changes this layout directly.
	 */
	public Eintrag getName() {
		return Name;
	}

	public void setName(Eintrag Name) {
		this.Name = Name;
	}

	public Eintrag getJahrgang() {
		return Jahrgang;
	}

	public void setJahrgang(Eintrag Jahrgang) {
		this.Jahrgang = Jahrgang;
	}

	public Eintrag getPlatzierung() {
		return Platzierung;
	}

	public void setPlatzierung(Eintrag Platzierung) {
		this.Platzierung = Platzierung;
	}

	public Eintrag getOpt1() {
		return opt1;
	}

	public void setOpt1(Eintrag opt1) {
		this.opt1 = opt1;
	}

	public Eintrag getOpt2() {
		return opt2;
	}

	public void setOpt2(Eintrag opt2) {
		this.opt2 = opt2;
	}

	public Eintrag getOpt3() {
		return opt3;
	}

	public void setOpt3(Eintrag opt3) {
		this.opt3 = opt3;
	}

	/**
	 * Eintrag is a non-static inner class. Each instance therefore refers to its enclosing
	 * Urkundenparameter, and serializing an Eintrag serializes that object too.
	 */
	public class Eintrag implements Serializable {

		private int x, y;
		private String text;
		private String font;
		private int fontSize;
		private boolean bold;
		private boolean visible;

		/**
		 * Every new entry starts with bold Arial and empty text. Only position, size and
		 * visibility come from the arguments.
		 */
		public Eintrag(int x, int y, int fontSize, boolean visible) {
			this.x = x;
			this.y = y;
			this.font = "Arial";
			this.fontSize = fontSize;
			this.bold = true;
			this.visible = visible;
			this.text = "";
		}

		public int getX() {
			return x;
		}

		public void setX(int x) {
			this.x = x;
		}

		public int getY() {
			return y;
		}

		public void setY(int y) {
			this.y = y;
		}

		public String getFont() {
			return font;
		}

		public void setFont(String font) {
			this.font = font;
		}

		public int getFontSize() {
			return fontSize;
		}

		public void setFontSize(int fontSize) {
			this.fontSize = fontSize;
		}

		public boolean isBold() {
			return bold;
		}

		public void setBold(boolean bold) {
			this.bold = bold;
		}

		public boolean isVisible() {
			return visible;
		}

		public void setVisible(boolean visible) {
			this.visible = visible;
		}

		public String getText() {
			return text;
		}

		public void setText(String text) {
			this.text = text;
		}

		public void setCoordinates(int x, int y) {
			this.x = x;
			this.y = y;
		}
	}
}
