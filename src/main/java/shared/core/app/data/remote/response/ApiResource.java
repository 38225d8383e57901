package shared.core.app.data.remote.response;

/**
 * The result of one call of the older view layer: its data, or the error that stopped it.
 */
public class ApiResource<T> {
    private final T data;
    private final Throwable error;

    protected ApiResource(T data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    public static <T> ApiResource<T> success(T data) {
        return new ApiResource<>(data, null);
    }

    public static <T> ApiResource<T> failure(Throwable error) {
        return new ApiResource<>(null, error);
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }

    /** A resource holds a finished call (its data or its error), never one still loading. */
    public boolean isLoading() {
        return false;
    }

    public boolean hasError() {
        return error != null;
    }

    public boolean isError() {
        return hasError();
    }

    /** The older rows' name of !hasError(). */
    public boolean isSuccessful() {
        return !hasError();
    }

    public boolean isFailed() {
        return hasError();
    }

    /** The error's message, null on success. */
    public String getMessage() {
        return error == null ? null : error.getMessage();
    }
}
