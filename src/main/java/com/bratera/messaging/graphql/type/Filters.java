/*
 * Holds a GraphQL filter input of an op, a field and a value, each wrapped in an Input so it can
 * be left out of the request. marshaller() writes only the defined entries, and equals() and
 * hashCode() compare the Input wrappers rather than the bare strings. Builder supplies the
 * defaults, and build() checks nothing, so any combination, including all three absent, is
 * accepted.
 */
package com.bratera.messaging.graphql.type;

import java.io.IOException;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

public final class Filters implements InputType {
  public final Input<String> op;

  public final Input<String> field;

  public final Input<String> value;

  public volatile transient int cachedHash;

  public volatile transient boolean hashComputed;

  public Filters(Input<String> op, Input<String> field, Input<String> value) {
    this.op = op;
    this.field = field;
    this.value = value;
  }

  /**
   * Like field() and value(), returns the wrapped value, which is null when the Input is absent.
   */
  public String op() {
    return op.value;
  }

  public String field() {
    return field.value;
  }

  public String value() {
    return value.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each entry is written only when defined, so with a fresh builder that sets nothing, only
        // op reaches the request.
        if (op.defined) {
          writer.writeString("op", op.value);
        }
        if (field.defined) {
          writer.writeString("field", field.value);
        }
        if (value.defined) {
          writer.writeString("value", value.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Filters) {
      Filters that = (Filters) o;
      return this.op.equals(that.op)
       && this.field.equals(that.field)
       && this.value.equals(that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once from the three Input hashes by the multiply-by-1000003-then-xor steps.
    // cachedHash is stored before the volatile flag is set, so a reader that sees hashComputed
    // true sees the stored value.
    if (!hashComputed) {
      int h = 1;
      h *= 1000003;
      h ^= op.hashCode();
      h *= 1000003;
      h ^= field.hashCode();
      h *= 1000003;
      h ^= value.hashCode();
      cachedHash = h;
      hashComputed = true;
    }
    return cachedHash;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * op is the only field with a preset value. field and value start from Input.absent().
     */
    public Input<String> op = Input.optional("\"=\"");

    public Input<String> field = Input.absent();

    public Input<String> value = Input.absent();

    public Builder() {
    }

    public Builder op(String op) {
      this.op = Input.optional(op);
      return this;
    }

    /**
     * Takes a ready Input, which is the way to drop the preset op: opInput(Input.absent()) leaves
     * op out of the marshalled fields. A null Input object is rejected.
     */
    public Builder opInput(Input<String> op) {
      this.op = Utils.checkNotNull(op, "op == null");
      return this;
    }

    public Builder field(String field) {
      this.field = Input.optional(field);
      return this;
    }

    public Builder fieldInput(Input<String> field) {
      this.field = Utils.checkNotNull(field, "field == null");
      return this;
    }

    public Builder value(String value) {
      this.value = Input.optional(value);
      return this;
    }

    public Builder valueInput(Input<String> value) {
      this.value = Utils.checkNotNull(value, "value == null");
      return this;
    }

    /**
     * No entry is required, so build() never fails; field and value stay absent unless set.
     */
    public Filters build() {
      return new Filters(op, field, value);
    }
  }
}
