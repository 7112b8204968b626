// Stand-in service: an XML interface answer with its result code (0 = ok) and description.
package stub;

public record Result(String code, String desc, Object body) {
    public static Result ok(Object body) { return new Result("0", "ok", body); }

    public static Result fail(String code, String desc) { return new Result(code, desc, null); }

    /** Thrown by a handler to answer with this result code. */
    public static final class Fail extends RuntimeException {
        public final String code;

        public Fail(String code, String desc) { super(desc); this.code = code; }
    }
}
