package ir.bratera.app.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ReportInput is used to report an entity
 */
public final class ReportInput implements InputType {
  @NotNull
  private final ReportEntityType entityType;

  /**
   * A primitive with no check. If the builder never sets it, it is sent as 0.
   */
  private final int entityId;

  private final Input<Integer> reason;

  private final Input<String> message;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public ReportInput(@NotNull ReportEntityType entityType, int entityId, Input<Integer> reason,
      Input<String> message) {
    this.entityType = entityType;
    this.entityId = entityId;
    this.reason = reason;
    this.message = message;
  }

  /**
   * entityType is report target type
   */
  @NotNull
  public ReportEntityType entityType() {
    return this.entityType;
  }

  /**
   * entityId is the id of entity that you want to report
   */
  public int entityId() {
    return this.entityId;
  }

  /**
   * reason is the id of report reason
   */
  @Nullable
  public Integer reason() {
    return this.reason.value;
  }

  /**
   * message is a text that explains the report in detail
   */
  @Nullable
  public String message() {
    return this.message.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        // The enum goes over the wire as its raw string. $UNKNOWN would be sent literally as
        // "$UNKNOWN".
        writer.writeString("entityType", entityType.rawValue());
        writer.writeInt("entityId", entityId);
        // Each optional field is written only when defined. Absent fields are left out, and
        // defined nulls are written as explicit nulls.
        if (reason.defined) {
          writer.writeInt("reason", (Integer) reason.value);
        }
        if (message.defined) {
          writer.writeString("message", (String) message.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReportInput) {
      ReportInput that = (ReportInput) o;
      // reason and message are compared as Input wrappers, so absent and explicit null differ
      // here.
      return this.entityType.equals(that.entityType) && this.entityId == that.entityId
       && this.reason.equals(that.reason) && this.message.equals(that.message)
      ;
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= entityType.hashCode();
      h *= 1000003;
      // The int is XORed in directly, with no hashCode() call. The multiply-XOR order matches the
      // field order used in equals.
      h ^= entityId;
      h *= 1000003;
      h ^= reason.hashCode();
      h *= 1000003;
      h ^= message.hashCode();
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
    private  ReportEntityType entityType;

    /**
     * Only entityType is checked in build(). An unset entityId stays 0.
     */
    private int entityId;

    private Input<Integer> reason = Input.absent();

    private Input<String> message = Input.absent();

    /**
     * entityType is report target type
     */
    public Builder entityType(@NotNull ReportEntityType entityType) {
      this.entityType = entityType;
      return this;
    }

    /**
     * entityId is the id of entity that you want to report
     */
    public Builder entityId(int entityId) {
      this.entityId = entityId;
      return this;
    }

    /**
     * reason is the id of report reason
     */
    public Builder reason(@Nullable Integer reason) {
      // fromNullable(null) still counts as defined, so it sends an explicit null reason.
      this.reason = Input.fromNullable(reason);
      return this;
    }

    /**
     * reason is the id of report reason
     */
    public Builder reasonInput(@NotNull Input<Integer> reason) {
      // Accepts any Input, including absent, to reset the field. Only a null reference is
      // rejected.
      this.reason = Utils.checkNotNull(reason, "reason == null");
      return this;
    }

    /**
     * message is a text that explains the report in detail
     */
    public Builder message(@Nullable String message) {
      this.message = Input.fromNullable(message);
      return this;
    }

    /**
     * message is a text that explains the report in detail
     */
    public Builder messageInput(@NotNull Input<String> message) {
      this.message = Utils.checkNotNull(message, "message == null");
      return this;
    }

    public ReportInput build() {
      // Throws when entityType is unset. This is the only required field that build() verifies.
      Utils.checkNotNull(entityType, "entityType == null");
      return new ReportInput(entityType, entityId, reason, message);
    }
  }
}
