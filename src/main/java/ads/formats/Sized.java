package ads.formats;

/**
 * An object that has size (number of internal items).
 */
public interface Sized {

    /**
     * Returns the number of existing elements inside this structure.
     * @return Amount of items.
     */
    int size();
}
