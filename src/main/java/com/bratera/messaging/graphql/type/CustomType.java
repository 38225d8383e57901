package com.bratera.messaging.graphql.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * The custom scalars of the messaging GraphQL schema that the operations use, each read and
 * written as a string.
 */
public enum CustomType implements ScalarType {
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  },

  DATETIMESCALAR {
    @Override
    public String typeName() {
      return "DateTimeScalar";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  }
}
