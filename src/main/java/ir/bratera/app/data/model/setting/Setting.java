/*
 * A named setting in one of three groups that holds either text or a number. The String
 * constructor leaves intValue 0 and the int constructor leaves stringValue null, so a reader must
 * know which constructor was used.
 */
package ir.bratera.app.data.model.setting;

public class Setting {

  public Type getType() {
    return type;
  }

  public Type type;

  public String getName() {
    return name;
  }

  public String name;

  public String getStringValue() {
    return stringValue;
  }

  public String stringValue;

  public int intValue;


  public Setting(Type type, String name, String stringValue) {
    this.type = type;
    this.name = name;
    this.stringValue = stringValue;
  }

  public Setting(Type type, String name, int intValue) {
    this.type = type;
    this.name = name;
    this.intValue = intValue;
  }

  public int getIntValue() {
    return intValue;
  }


  public enum Type {
    PROFILE,
    NOTIFICATION,
    OTHER
  }
}
