/*
 * Loads a RequestResponseTransport implementation by class name through this class's loader,
 * creates it with its no-arg constructor and wraps it in an AdLoader2.
 */
package ads.formats;

import android.os.RemoteException;

@Keep
public class ReflectiveLoader2 {

  public static RemoteAdServiceInterface createInstance(String remoteRequest) {
    try {
      RequestResponseTransport requestResponseTransport = (RequestResponseTransport) Class.forName(remoteRequest, false, ReflectiveLoader2.class.getClassLoader()).getDeclaredConstructor().newInstance();
      return new AdLoader2(requestResponseTransport);
    } catch (Throwable unused) {
      // Every failure, errors included, is rethrown as a RemoteException that escapes unchecked
      // even though it is not declared.
      throw sneakyThrow(new RemoteException());
    }
  }

  /** Throws a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
