package common.app.shared.graphql.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One answer of a survey: the question's id, the ids of the options picked and the free text of
 * the other option, if any.
 */
public final class SurveyAnswer implements InputType {
  private final @NotNull String questionId;

  private final @NotNull List<String> options;

  private final Input<String> otherOption;

  SurveyAnswer(@NotNull String questionId, @NotNull List<String> options, Input<String> otherOption) {
    this.questionId = questionId;
    this.options = options;
    this.otherOption = otherOption;
  }

  public @NotNull String questionId() {
    return this.questionId;
  }

  public @NotNull List<String> options() {
    return this.options;
  }

  public @Nullable String otherOption() {
    return this.otherOption.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        writer.writeString("questionId", questionId);
        writer.writeList("options", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws java.io.IOException {
            for (String option : options) {
              listItemWriter.writeString(option);
            }
          }
        });
        if (otherOption.defined) {
          writer.writeString("otherOption", otherOption.value);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String questionId;

    private @NotNull List<String> options;

    private Input<String> otherOption = Input.absent();

    Builder() {
    }

    public Builder questionId(@NotNull String questionId) {
      this.questionId = questionId;
      return this;
    }

    public Builder options(@NotNull List<String> options) {
      this.options = options;
      return this;
    }

    public Builder otherOption(@Nullable String otherOption) {
      this.otherOption = Input.fromNullable(otherOption);
      return this;
    }

    public SurveyAnswer build() {
      Utils.checkNotNull(questionId, "questionId == null");
      Utils.checkNotNull(options, "options == null");
      return new SurveyAnswer(questionId, options, otherOption);
    }
  }
}
