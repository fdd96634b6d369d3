package app.permissions.core.option;

/**
 * Options with nothing changed; shared as PermissionSupport.defaultConfig.
 */
public class DefaultOption implements Option {}
