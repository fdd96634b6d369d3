/*
 * Declares an empty interface that has no members for implementers to provide.
 */
package gms.play.services.lib.auth.api.credentials;

public interface CredentialBase {}
