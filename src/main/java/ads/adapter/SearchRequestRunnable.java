/*
 * When run, applies the owner's search ad query to the owner, reading the query at run time.
 */
package ads.adapter;

public final class SearchRequestRunnable implements Runnable {
    public final SearchRequestData owner;

    public SearchRequestRunnable(SearchRequestData searchRequestData) {
        this.owner = searchRequestData;
    }

    @Override
    public final void run() {
        this.owner.applyQuery(this.owner.searchAd.query);
    }
}
