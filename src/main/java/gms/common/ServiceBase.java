package gms.common;

/**
 * This class adds no members; all its behavior comes from ServicesBase.
 */
public class ServiceBase extends ServicesBase {}
