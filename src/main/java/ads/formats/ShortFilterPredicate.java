/*
 * Matches only listeners wrapped in a DelegatingListener2 whose delegate equals the stored target;
 * the unwrapped target itself does not match.
 */
package ads.formats;

import ads.adapter.gmsg.AdResultListener;
import com.google.android.gms.common.util.Predicate;

public final class ShortFilterPredicate implements Predicate {
   public final AdResultListener target;

   public ShortFilterPredicate(AdResultListener adResultListener) {
      this.target = adResultListener;
   }

   @Override
   public final boolean apply(Object obj) {
      AdResultListener frl = this.target;
      // Null gives false; a non-null object that is not an AdResultListener throws
      // ClassCastException.
      AdResultListener candidate = (AdResultListener) obj;
      return candidate instanceof DelegatingListener2
            && DelegatingListener2.getDelegate((DelegatingListener2) candidate).equals(frl);
   }
}
