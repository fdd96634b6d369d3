/*
 * Abstract type parameterized by a Result that declares no members.
 */
package api.internal.pending;

public abstract class HashWrapper<R extends Result> {
}
