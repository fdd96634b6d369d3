package d.a.b.b.a.e;

/**
 * Network extras handed to a mediation adapter with a request; the legacy extras (d.a.a.a.they)
 * take this name.
 */
public interface can {
}
