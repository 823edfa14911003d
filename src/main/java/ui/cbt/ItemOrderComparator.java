/*
 * Sorts Exercise objects by where each id first appears in order. Ids missing from it rank at
 * Integer.MAX_VALUE, after all listed ones, and tie with each other.
 */
package ui.cbt;

import java.util.Comparator;
import java.util.List;

import app.breathing.Exercise;

public final class ItemOrderComparator implements Comparator {
    public final List order;

    public ItemOrderComparator(List order) {
        this.order = order;
    }

    @Override
    public final int compare(Object first, Object second) {
        String firstId = ((Exercise)first).id;
        List order = this.order;
        int firstIndex = order.indexOf(firstId);
        Integer firstRank;
        if (firstIndex >= 0) {
            firstRank = firstIndex;
        } else {
            firstRank = Integer.MAX_VALUE;
        }

        int secondIndex = order.indexOf(((Exercise)second).id);
        Integer secondRank;
        if (secondIndex >= 0) {
            secondRank = secondIndex;
        } else {
            secondRank = Integer.MAX_VALUE;
        }

        // Example: order [b, a] gives a rank 1 and an unlisted c rank MAX_VALUE, so a sorts before
        // c.
        return kotlin.comparisons.ComparisonsKt.compareValues(firstRank, secondRank);
    }
}
