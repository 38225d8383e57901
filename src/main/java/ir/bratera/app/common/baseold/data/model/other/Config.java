/*
 * Holds a string key-value configuration pair. It also declares SearchTab, which lists the kinds
 * of search tabs.
 */
package ir.bratera.app.common.baseold.data.model.other;

public class Config {

    public enum SearchTab {
        ALL,
        PRODUCT,
        VENDOR,
        POST,
        USER
    }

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

    public Config(String key,int val, String value) {
        this.key = key;
        this.value = value;
    }

}
