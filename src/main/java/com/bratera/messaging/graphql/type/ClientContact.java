/*
 * Holds a GraphQL input object made of a mobile, a name and an optional extra, and turns it into
 * request fields through marshaller(). Instances are normally made through Builder, which rejects
 * a missing mobile or name, so equals() and hashCode() dereference both without checks. The fields
 * never change after construction, which lets hashCode() compute its value once and reuse it.
 */
package com.bratera.messaging.graphql.type;

import java.io.IOException;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

public final class ClientContact implements InputType {
  public final String mobile;

  public final String name;

  public final Input<String> extra;

  public volatile transient int cachedHash;

  public volatile transient boolean hashComputed;

  public ClientContact(String mobile, String name, Input<String> extra) {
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
    return extra.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // mobile and name are always written. extra is written only when extra.defined is true, so a
        // left-out extra is omitted rather than sent as a value.
        writer.writeString("mobile", mobile);
        writer.writeString("name", name);
        if (extra.defined) {
          writer.writeString("extra", extra.value);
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
    // cachedHash is written before the volatile hashComputed flag, so a thread that sees the flag
    // true also sees the stored hash. Two threads racing here just compute the same value twice.
    if (!hashComputed) {
      int h = 1;
      // Starting from 1, each field is folded in as h = h * 1000003 ^ hash, giving ((1000003 ^ m)
      // * 1000003 ^ n) * 1000003 ^ e for the mobile, name and extra hashes m, n and e.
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

    /**
     * Starts absent, so a builder that never sets extra yields a contact whose marshaller skips
     * that field.
     */
    public Input<String> extra = Input.absent();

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
      this.extra = Input.optional(extra);
      return this;
    }

    public Builder extraInput(Input<String> extra) {
      this.extra = Utils.checkNotNull(extra, "extra == null");
      return this;
    }

    public ClientContact build() {
      // build() rejects a mobile or name left unset, since equals() and hashCode() call methods on
      // both.
      Utils.checkNotNull(mobile, "mobile == null");
      Utils.checkNotNull(name, "name == null");
      return new ClientContact(mobile, name, extra);
    }
  }
}
