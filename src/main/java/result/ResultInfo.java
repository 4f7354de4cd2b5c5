package result;

/**
 * The outcome a recording step reports: a message, and the exception that caused it when there is one.
 */
public class ResultInfo {
    public final String message;
    public final Exception exception;

    public ResultInfo(String message) {
        this(message, null);
    }

    public ResultInfo(String message, Exception exception) {
        this.message = message;
        this.exception = exception;
    }

    public ResultInfo(ResultInfo copy) {
        this(copy == null ? null : copy.message, copy == null ? null : copy.exception);
    }

    @Override
    public String toString() {
        return exception == null ? "result                    : " + message
                : "result                    : " + message + " (" + exception + ")";
    }
}
