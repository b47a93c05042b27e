/*
 * Holds the layout of a printed sheet with up to four text items: placement, name, birth year and
 * a free optional text. Each item has its own position pair, font family, font size, bold flag and
 * a flag deciding whether it is printed. The no-argument constructor sets a stacked default
 * layout, the long constructor sets every value at once, and getters and setters read or change
 * single values afterwards.
 */
import java.io.Serializable;

/**
 * <p>Title: IrrsinnsProgramm</p>
 * <p>Description: Speichert Einstellungen der Druckseite</p>
 */
public class Druckerparameter implements Serializable {
  /**
   * Fixed value, so serialization does not derive its own identifier from the class shape.
   */
  public static final long serialVersionUID = -371991244207186677L;

  // Parameter für den Druck
  private int xPlatzierung;               // Platzierung der Platzierungs im Seitenverhältnis
  /**
   * Each y field pairs with the x field above it; per the existing comments, positions are
   * relative to the page.
   */
  private int yPlatzierung;
  private int xName;                      // Platzierung des Textes im Seitenverhältnis
  private int yName;
  private int xJahrgang;                  // Platzierung des Jahrgangs im Seitenverhältnis
  private int yJahrgang;
  private int xOptional;                  // Platzierung des Optionalen im Seitenverhältnis
  private int yOptional;
  private String fontPlatzierung;         // Schriftart für die Platzierung
  private String fontName;                // Schriftart für den Namen
  private String fontJahrgang;            // Schriftart für den Jahrgang
  private String fontOptional;            // Schriftart für das Optionale
  /**
   * Size value for each item's font; by default placement gets 36 and the other three 24, so the
   * place prints largest.
   */
  private int fontSizePlatzierung;
  private int fontSizeName;
  private int fontSizeJahrgang;
  private int fontSizeOptional;
  private boolean boldPlatzierung;        // Fett für die Platzierung
  private boolean boldName;               // Fett für den Namen
  private boolean boldJahrgang;           // Fett für den Jahrgang
  private boolean boldOptional;           // Fett für das Optionale
  /**
   * These four flags choose which items appear; turning one off leaves its position and font
   * values untouched.
   */
  private boolean platzierung;            // Drucke Platzierung
  private boolean name;                   // Drucke Namen
  private boolean jahrgang;               // Drucke Jahrgang
  private boolean optional;               // Drucke das Optionale
  /**
   * Free text for the optional item; neither constructor sets it, so it stays null until
   * setOptionalText is called, even when optional is true.
   */
  private String OptionalText;            // Kann gefüllt werden für eigene Eingabe


  /**
   * All items share x = 50 and are stacked in y steps of 20 (20, 40, 60, 80), in the order
   * placement, name, birth year, optional.
   */
  public Druckerparameter() {
    xPlatzierung = 50;
    yPlatzierung = 20;
    xName = 50;
    yName = 40;
    xJahrgang = 50;
    yJahrgang = 60;
    xOptional = 50;
    yOptional = 80;
    // Stored as a plain family name; nothing here checks that a font of that name exists.
    fontPlatzierung = "Arial";
    fontName = "Arial";
    fontJahrgang = "Arial";
    fontOptional = "Arial";
    fontSizePlatzierung = 36;
    fontSizeName = 24;
    fontSizeJahrgang = 24;
    fontSizeOptional = 24;
    boldPlatzierung = true;
    boldName = true;
    boldJahrgang = true;
    boldOptional = true;
    platzierung = true;
    name = true;
    jahrgang = true;
    // Only the optional item starts disabled; the other three start enabled.
    optional = false;
  }

  /**
   * Parameters follow the field groups: positions as x/y pairs, then fonts, sizes, bold flags and
   * print flags, each group ordered placement, name, birth year, optional. Swapping two arguments
   * of the same type still compiles, so callers must keep this order.
   */
  public Druckerparameter(int xPlatzierung, int yPlatzierung,
                          int xName, int yName,
                          int xJahrgang, int yJahrgang,
                          int xOptional, int yOptional,
                          String fontPlatzierung, String fontName, String fontJahrgang, String fontOptional,
                          int fontSizePlatzierung, int fontSizeName, int fontSizeJahrgang, int fontSizeOptional,
                          boolean boldPlatzierung, boolean boldName, boolean boldJahrgang, boolean boldOptional,
                          boolean platzierung, boolean name, boolean jahrgang, boolean optional) {
    this.xPlatzierung = xPlatzierung;
    this.yPlatzierung = yPlatzierung;
    this.xName = xName;
    this.yName = yName;
    this.xJahrgang = xJahrgang;
    this.yJahrgang = yJahrgang;
    this.xOptional = xOptional;
    this.yOptional = yOptional;
    this.fontPlatzierung = fontPlatzierung;
    this.fontName = fontName;
    this.fontJahrgang = fontJahrgang;
    this.fontOptional = fontOptional;
    this.fontSizePlatzierung = fontSizePlatzierung;
    this.fontSizeName = fontSizeName;
    this.fontSizeJahrgang = fontSizeJahrgang;
    this.fontSizeOptional = fontSizeOptional;
    this.boldPlatzierung = boldPlatzierung;
    this.boldName = boldName;
    this.boldJahrgang = boldJahrgang;
    this.boldOptional = boldOptional;
    this.platzierung = platzierung;
    this.name = name;
    this.jahrgang = jahrgang;
    this.optional = optional;
  }

  /**
   * Accessors only store and return values; no range or null checks are made, so negative
   * positions or sizes are kept as given.
   */
  public int getXPlatzierung() {
    return xPlatzierung;
  }

  public void setXPlatzierung(int xPlatzierung) {
    this.xPlatzierung = xPlatzierung;
  }

  public int getYPlatzierung() {
    return yPlatzierung;
  }

  public void setYPlatzierung(int yPlatzierung) {
    this.yPlatzierung = yPlatzierung;
  }

  public int getXName() {
    return xName;
  }

  public void setXName(int xName) {
    this.xName = xName;
  }

  public int getYName() {
    return yName;
  }

  public void setYName(int yName) {
    this.yName = yName;
  }

  public int getXJahrgang() {
    return xJahrgang;
  }

  public void setXJahrgang(int xJahrgang) {
    this.xJahrgang = xJahrgang;
  }

  public int getYJahrgang() {
    return yJahrgang;
  }

  public void setYJahrgang(int yJahrgang) {
    this.yJahrgang = yJahrgang;
  }

  public String getFontPlatzierung() {
    return fontPlatzierung;
  }

  public void setFontPlatzierung(String fontPlatzierung) {
    this.fontPlatzierung = fontPlatzierung;
  }

  public String getFontName() {
    return fontName;
  }

  public void setFontName(String fontName) {
    this.fontName = fontName;
  }

  public String getFontJahrgang() {
    return fontJahrgang;
  }

  public void setFontJahrgang(String fontJahrgang) {
    this.fontJahrgang = fontJahrgang;
  }

  public int getFontSizePlatzierung() {
    return fontSizePlatzierung;
  }

  public void setFontSizePlatzierung(int fontSizePlatzierung) {
    this.fontSizePlatzierung = fontSizePlatzierung;
  }

  public int getFontSizeName() {
    return fontSizeName;
  }

  public void setFontSizeName(int fontSizeName) {
    this.fontSizeName = fontSizeName;
  }

  public int getFontSizeJahrgang() {
    return fontSizeJahrgang;
  }

  public void setFontSizeJahrgang(int fontSizeJahrgang) {
    this.fontSizeJahrgang = fontSizeJahrgang;
  }

  public boolean isBoldPlatzierung() {
    return boldPlatzierung;
  }

  public void setBoldPlatzierung(boolean boldPlatzierung) {
    this.boldPlatzierung = boldPlatzierung;
  }

  public boolean isBoldName() {
    return boldName;
  }

  public void setBoldName(boolean boldName) {
    this.boldName = boldName;
  }

  public boolean isBoldJahrgang() {
    return boldJahrgang;
  }

  public void setBoldJahrgang(boolean boldJahrgang) {
    this.boldJahrgang = boldJahrgang;
  }

  /**
   * Reports the print flag for the placement, not its position; the setter of the same name
   * likewise takes a boolean.
   */
  public boolean isPlatzierung() {
    return platzierung;
  }

  public void setPlatzierung(boolean platzierung) {
    this.platzierung = platzierung;
  }

  public boolean isName() {
    return name;
  }

  public void setName(boolean name) {
    this.name = name;
  }

  public boolean isJahrgang() {
    return jahrgang;
  }

  public void setJahrgang(boolean jahrgang) {
    this.jahrgang = jahrgang;
  }

  public int getXOptional() {
    return xOptional;
  }

  public void setXOptional(int xOptional) {
    this.xOptional = xOptional;
  }

  public int getYOptional() {
    return yOptional;
  }

  public void setYOptional(int yOptional) {
    this.yOptional = yOptional;
  }

  public String getFontOptional() {
    return fontOptional;
  }

  public void setFontOptional(String fontOptional) {
    this.fontOptional = fontOptional;
  }

  public int getFontSizeOptional() {
    return fontSizeOptional;
  }

  public void setFontSizeOptional(int fontSizeOptional) {
    this.fontSizeOptional = fontSizeOptional;
  }

  public boolean isBoldOptional() {
    return boldOptional;
  }

  public void setBoldOptional(boolean boldOptional) {
    this.boldOptional = boldOptional;
  }

  public boolean isOptional() {
    return optional;
  }

  public void setOptional(boolean optional) {
    this.optional = optional;
  }

  /**
   * May return null, since this text is only set through setOptionalText.
   */
  public String getOptionalText() {
    return OptionalText;
  }

  public void setOptionalText(String OptionalText) {
    this.OptionalText = OptionalText;
  }
}
