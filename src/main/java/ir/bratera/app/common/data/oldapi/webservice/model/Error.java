package ir.bratera.app.common.data.oldapi.webservice.model;

/**
 * Body of a failed API call: {"errors": [{"category": ..., "messages": {...}}]}.
 */
public class Error {
    private Errors[] errors;

    public Errors[] getErrors() {
        return errors;
    }

    public void setErrors(Errors[] errors) {
        this.errors = errors;
    }
}
