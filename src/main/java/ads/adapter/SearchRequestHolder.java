/*
 * Holds one SearchRequestData in a final field set by the constructor.
 */
package ads.adapter;

public final class SearchRequestHolder {
    public final SearchRequestData request;

    public SearchRequestHolder(SearchRequestData searchAdRequestParcel) {
        this.request = searchAdRequestParcel;
    }
}
