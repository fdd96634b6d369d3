package ads.formats;

/**
 * Finds the app class that asked for an ad request (zzjj's caller class) on a thread's stack.
 */
public final class StackTraceUtil {
    private StackTraceUtil() {
    }

    /**
     * The class name of the first frame, from the top of the stack, that lies in the app's
     * package; null when no frame does or the package is unknown.
     */
    public static String findCallerClass(StackTraceElement[] stackTrace, String packageName) {
        if (stackTrace == null || packageName == null || packageName.isEmpty()) {
            return null;
        }
        String prefix = packageName + ".";
        for (StackTraceElement element : stackTrace) {
            String className = element.getClassName();
            if (className != null && className.startsWith(prefix)) {
                return className;
            }
        }
        return null;
    }
}
