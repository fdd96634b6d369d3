package ads.adapter;

/**
 * A search-ad request being put together: the search ad it is for, and the query it carries.
 * SearchRequestRunnable copies the search ad's query into it when it runs, so the request takes
 * the query as it is at that moment.
 */
public final class SearchRequestData {
    public final SearchQuery searchAd;
    public String query;

    public SearchRequestData(SearchQuery searchAd) {
        this.searchAd = searchAd;
    }

    public final void applyQuery(String query) {
        this.query = query;
    }

    /** The search ad's side: the query the user searched for, which may change until applied. */
    public static final class SearchQuery {
        public String query;
    }
}
