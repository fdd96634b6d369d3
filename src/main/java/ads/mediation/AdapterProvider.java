package ads.mediation;

/** Extras for one ad network; TargetingBuilder keeps one per extras class. */
public interface AdapterProvider {
}
