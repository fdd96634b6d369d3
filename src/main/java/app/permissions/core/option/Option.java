package app.permissions.core.option;

/**
 * The bridge's request options; PermissionSupport.defaultConfig is the only one.
 */
public interface Option {}
