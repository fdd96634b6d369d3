package ads.formats;

import java.util.Comparator;

/**
 * Reading order of the text boxes ShingleHasher signs: top to bottom, then left to right.
 */
public final class BoundsComparator implements Comparator<Bounds> {
    public BoundsComparator(ShingleHasher hasher) {
    }

    @Override
    public final int compare(Bounds first, Bounds second) {
        int byTop = Float.compare(first.getTop(), second.getTop());
        return byTop != 0 ? byTop : Float.compare(first.getLeft(), second.getLeft());
    }
}
