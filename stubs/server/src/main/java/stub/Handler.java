// Stand-in service: one operation of the XML interface or one JSON URL (see Routes).
package stub;

@FunctionalInterface
public interface Handler {
    /** Returns the answer body (Map, List, String, or a Result to pick the result code); may throw Result.Fail. */
    Object handle(Request r) throws Exception;
}
