/*
 * Holds the import_contact_rank value from the reply's meta. getCount and getRank both return it,
 * and it is 0 when the key is absent.
 */
package ir.bratera.app.feed.oldclasses.model.followsuggestion;

import com.google.gson.annotations.SerializedName;

public class Meta {
    @SerializedName("import_contact_rank")
    public int rank;

    /** The older post screen's name of rank. */
    public int getCount() {
        return rank;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
