/*
 * Holds a contact's mobile, name and an optional extra string as an immutable GraphQL input value
 * that is built through the nested Builder and sent by marshaller(). The Builder requires mobile
 * and name at build(), while extra starts absent and is set only through extra() or extraInput().
 * The marshaller always writes mobile and name but writes extra only when its Input is defined, so
 * an unset extra is left out of the request entirely. equals and hashCode use all three fields,
 * and the hash is cached after its first computation.
 */
package ir.bratera.app.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Information about contact info (eg. For a user)
 */
public final class ClientContact implements InputType {
  @NotNull
  private final String mobile;

  @NotNull
  private final String name;

  private final Input<String> extra;

  /**
   * Cached hash; since every field is final the cached value never goes stale, and a race between
   * threads only recomputes the same number.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public ClientContact(@NotNull String mobile, @NotNull String name, Input<String> extra) {
    this.mobile = mobile;
    this.name = name;
    this.extra = extra;
  }

  /**
   * mobile is user's mobile
   */
  @NotNull
  public String mobile() {
    return this.mobile;
  }

  /**
   * name is user's name
   */
  @NotNull
  public String name() {
    return this.name;
  }

  /**
   * extra includes any particular information about contact user that can identify him/her
   */
  @Nullable
  public String extra() {
    // Returns null both when extra was never set and when it was set to null; only the Input's
    // defined flag, used by the marshaller, tells the two apart.
    return this.extra.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        writer.writeString("mobile", mobile);
        writer.writeString("name", name);
        // An absent extra is skipped, but one set to null is defined and still reaches the writer
        // with a null value.
        if (extra.defined) {
          writer.writeString("extra", (String) extra.value);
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
      return this.mobile.equals(that.mobile) && this.name.equals(that.name) && this.extra.equals(that.extra)
      ;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash, letting int overflow
    // wrap, so field order matters: swapping the mobile and name values changes the result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= mobile.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= extra.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    @NotNull
    private  String mobile;

    @NotNull
    private  String name;

    /**
     * Defaults to absent so a contact built without extra omits the field when marshalled.
     */
    private Input<String> extra = Input.absent();

    /**
     * mobile is user's mobile
     */
    public Builder mobile(@NotNull String mobile) {
      this.mobile = mobile;
      return this;
    }

    /**
     * name is user's name
     */
    public Builder name(@NotNull String name) {
      this.name = name;
      return this;
    }

    /**
     * extra includes any particular information about contact user that can identify him/her
     */
    public Builder extra(@Nullable String extra) {
      // Wraps the value as defined even when it is null.
      this.extra = Input.fromNullable(extra);
      return this;
    }

    /**
     * extra includes any particular information about contact user that can identify him/her
     */
    public Builder extraInput(@NotNull Input<String> extra) {
      // Rejects only a null wrapper; an absent or null-valued Input is accepted as given.
      this.extra = Utils.checkNotNull(extra, "extra == null");
      return this;
    }

    public ClientContact build() {
      // Throws when mobile or name was never set; extra needs no check because it always has a
      // default.
      Utils.checkNotNull(mobile, "mobile == null");
      Utils.checkNotNull(name, "name == null");
      return new ClientContact(mobile, name, extra);
    }
  }
}
