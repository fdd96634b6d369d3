package ads.formats;

/** What a {@link ClickHandler} expands when its view is clicked. */
public interface ClickTarget {
    void setExpanded(boolean expanded);
}
