package ads.mediation;

/** A mediation adapter class; TargetingBuilder keys the network extras bundles by its name. */
public interface NetworkAdapter {
}
