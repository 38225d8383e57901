package ir.bratera.app.common.data.oldapi.webservice.model;

import java.util.LinkedHashMap;

/**
 * The "messages" object of an API error, kept as Gson reads it (field name to its messages), so ApiErrorHandler can
 * turn it back into JSON.
 */
public class Messages extends LinkedHashMap<String, Object> {
}
