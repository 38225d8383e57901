package com.bratera.messaging.graphql.type;

import o5.i_2;
import o5.j_2;

import q5.e_2;
import q5.f_2;
import q5.q_2;

/**
 * Input type in which every field may be left out. Each is written only when its b flag is true.
 */
public final class Filters implements j_2 {
  public final i_2<String> op;

  public final i_2<String> field;

  public final i_2<String> value;

  public volatile transient int cachedHash;

  public volatile transient boolean hashComputed;

  /**
   * Fields must not be null. equals and hashCode call methods on all three, and the marshaller
   * reads their b flags.
   */
  public Filters(i_2<String> op, i_2<String> field, i_2<String> value) {
    this.op = op;
    this.field = field;
    this.value = value;
  }

  public String op() {
    return op.a;
  }

  public String field() {
    return field.a;
  }

  public String value() {
    return value.a;
  }

  @Override
  public e_2 marshaller() {
    return new e_2() {
      @Override
      public void marshal(f_2 writer) {
        if (op.b) {
          writer.f("op", op.a);
        }
        if (field.b) {
          writer.f("field", field.a);
        }
        if (value.b) {
          writer.f("value", value.a);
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
    // Same lazy caching as the other input types. Volatile ordering makes a visible flag imply a
    // visible hash, and racing first calls compute the same value.
    if (!hashComputed) {
      // h = ((1*1000003 ^ op)*1000003 ^ field)*1000003 ^ value, wrapping on overflow.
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
     * op is the only field with a preset value. field and value start from i_2.a().
     */
    public i_2<String> op = i_2.b("\"=\"");

    public i_2<String> field = i_2.a();

    public i_2<String> value = i_2.a();

    public Builder() {
    }

    public Builder op(String op) {
      this.op = i_2.b(op);
      return this;
    }

    /**
     * The *Input setters take the wrapper itself and reject a null wrapper. The plain setters wrap
     * a raw string.
     */
    public Builder opInput(i_2<String> op) {
      this.op = q_2.b(op, "op == null");
      return this;
    }

    public Builder field(String field) {
      this.field = i_2.b(field);
      return this;
    }

    public Builder fieldInput(i_2<String> field) {
      this.field = q_2.b(field, "field == null");
      return this;
    }

    public Builder value(String value) {
      this.value = i_2.b(value);
      return this;
    }

    public Builder valueInput(i_2<String> value) {
      this.value = q_2.b(value, "value == null");
      return this;
    }

    public Filters build() {
      return new Filters(op, field, value);
    }
  }
}
