/*
 * Gson wrapper for a single string id. @Expose keeps the field included when Gson is built with
 * excludeFieldsWithoutExposeAnnotation, both for serialization and deserialization.
 */
package ir.bratera.app.common.baseold.model.other;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocationDeployment implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    /**
     *
     * @return
     * The id
     */
    public String getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(String id) {
        this.id = id;
    }



}
