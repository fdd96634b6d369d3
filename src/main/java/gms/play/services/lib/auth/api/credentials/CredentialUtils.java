/*
 * Declares an empty final class with no fields or methods.
 */
package gms.play.services.lib.auth.api.credentials;

public final class CredentialUtils {}
