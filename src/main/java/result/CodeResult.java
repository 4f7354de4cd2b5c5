package result;

/**
 * A failure named by a code (34 parallel run, 61/63/65 H.264, 62/64/66 AAC, 69 audio feed, 71 AudioRecord)
 * with a detail number or the exception that caused it.
 */
public class CodeResult extends ResultInfo {
    public final int code;
    public final int detail;

    public CodeResult(int code, int detail) {
        super("error " + code + "." + detail);
        this.code = code;
        this.detail = detail;
    }

    public CodeResult(int code, Exception exception) {
        super("error " + code + (exception == null ? "" : ": " + exception.getMessage()), exception);
        this.code = code;
        this.detail = 0;
    }
}
