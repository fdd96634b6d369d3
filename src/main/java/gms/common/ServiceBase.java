package gms.common;

/**
 * This class adds no members; all its behavior comes from ServiceCore.
 */
public class ServiceBase extends ServiceCore {}
