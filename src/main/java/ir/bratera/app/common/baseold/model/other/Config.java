/*
 * Key/value string pair. The three-argument constructor ignores valueType and stores only key and
 * value. It also carries the SearchTab enum of five search tabs.
 */
package ir.bratera.app.common.baseold.model.other;

public class Config  {
    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public Config() {
    }

    public Config(String key,int valueType,String value) {
        this.key = key;
        this.value = value;
    }

    public enum SearchTab {
        ALL,PRODUCT,VENDOR,POST,USER
    }
}
