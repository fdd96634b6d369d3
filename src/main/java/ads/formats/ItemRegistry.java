package ads.formats;

import ads.adapter.AdServiceLocator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Maintains a list of {@link Registration}s with associated {@link AdWebView3}. */
@Keep
public final class ItemRegistry implements Iterable<Registration> {
  public final List<Registration> items = new ArrayList<Registration>();

  public final int size() {
    return items.size();
  }

  /** Adds a new {@link Registration} to this list. */
  public final void add(Registration registration) {
    items.add(registration);
  }

  /**
   * Finds the {@link Registration} for {@code requestInfo} and disconnects it.
   *
   * @return {@code true} if a {@link Registration} was found.
   */
  public static boolean unregister(AdWebView3 requestInfo) {
    // Searches the shared registry from the service locator, not this instance, so no ItemRegistry
    // is needed.
    Registration registration = find(requestInfo);
    if (registration != null) {
      registration.connectionHelper.disconnect();
      return true;
    }
    return false;
  }

  /** Removes a {@link Registration} from this list. */
  public final void remove(Registration registration) {
    // Removes only the first equal entry; removing an absent entry changes nothing.
    items.remove(registration);
  }

  /** Iterates over this {@link ItemRegistry}. */
  @Override
  public final Iterator<Registration> iterator() {
    return items.iterator();
  }

  /** Returns the shared registration for {@code requestInfo}, or {@code null} if there is none. */
  public static Registration find(AdWebView3 requestInfo) {
    // Matches by identity, not equals; if a request appears twice, the first match wins.
    for (Registration registration : AdServiceLocator.getSessionFactory()) {
      if (registration.requestInfo == requestInfo) {
        return registration;
      }
    }
    return null;
  }
}
