package com.bratera.messaging.graphql.type;

import o5.i_2;
import o5.j_2;

import q5.e_2;
import q5.f_2;
import q5.q_2;

/**
 * Input type for a client contact. mobile and name must be set through build(); only extra may be
 * left out.
 */
public final class ClientContact implements j_2 {
  public final String mobile;

  public final String name;

  public final i_2<String> extra;

  public volatile transient int cachedHash;

  public volatile transient boolean hashComputed;

  /**
   * The constructor does not check its arguments, but equals and hashCode call methods on all
   * three fields, so none may be null.
   */
  public ClientContact(String mobile, String name, i_2<String> extra) {
    this.mobile = mobile;
    this.name = name;
    this.extra = extra;
  }

  public String mobile() {
    return mobile;
  }

  public String name() {
    return name;
  }

  public String extra() {
    return extra.a;
  }

  @Override
  public e_2 marshaller() {
    return new e_2() {
      @Override
      public void marshal(f_2 writer) {
        // mobile and name are always written. extra is written only when extra.b is true, so a
        // left-out extra is omitted rather than sent as a value.
        writer.f("mobile", mobile);
        writer.f("name", name);
        if (extra.b) {
          writer.f("extra", extra.a);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ClientContact) {
      ClientContact that = (ClientContact) o;
      return this.mobile.equals(that.mobile)
       && this.name.equals(that.name)
       && this.extra.equals(that.extra);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is cached. cachedHash is written before hashComputed, and both are volatile, so a
    // thread that sees the flag also sees the hash. Two threads computing it at once get the same
    // result, because the fields are final.
    if (!hashComputed) {
      // h = ((1*1000003 ^ mobile)*1000003 ^ name)*1000003 ^ extra, overflowing int arithmetic.
      // Reordering the fields changes the hash.
      int h = 1;
      h *= 1000003;
      h ^= mobile.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= extra.hashCode();
      cachedHash = h;
      hashComputed = true;
    }
    return cachedHash;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public String mobile;

    public String name;

    public i_2<String> extra = i_2.a();

    public Builder() {
    }

    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder extra(String extra) {
      this.extra = i_2.b(extra);
      return this;
    }

    public Builder extraInput(i_2<String> extra) {
      this.extra = q_2.b(extra, "extra == null");
      return this;
    }

    public ClientContact build() {
      // A missing mobile or name is rejected here, before construction.
      q_2.b(mobile, "mobile == null");
      q_2.b(name, "name == null");
      return new ClientContact(mobile, name, extra);
    }
  }
}
