/*
 * Records a mentioned name together with the start and end indices of its span in a text. Either
 * non-empty constructor sets all three values. getName and getUserHashId both read the same name
 * field, so they always agree.
 */
package ir.bratera.app.data.model;

import java.io.Serializable;

public class Mention implements Serializable {

    public Mention() {
    }

    public Mention(int type,String name,int startIndex,int endIndex) {
        this.name  = name;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public String getName() {
        return name;
    }

    /** The mentioned user's handle, which opens their profile (the name). */
    public String getUserHashId() {
        return name;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public String name;
    public int startIndex;
    public int endIndex ;

    public Mention(String name, int startIndex, int endIndex) {
        this.name = name;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
