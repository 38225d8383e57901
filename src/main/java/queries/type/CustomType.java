package queries.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * The custom scalars of the older vendor page's operations: a JSON value (the search filter) and a
 * product object, each mapped to the class that the page reads.
 */
public enum CustomType implements ScalarType {
  JSON {
    @Override
    public String typeName() {
      return "JSON";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },

  PRODUCTJSON {
    @Override
    public String typeName() {
      return "ProductJSON";
    }

    @Override
    public String className() {
      return "ir.bratera.app.common.utils.other.model.Product";
    }
  }
}
