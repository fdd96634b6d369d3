/*
 * Declares a predicate that decides whether a given RequestInfo is accepted.
 */
package ads.formats;

public interface RequestFilter {
    boolean accept(RequestInfo requestInfo);
}
