package ads.formats;

// ClassResolver that resolves no class.
public final class NullClassResolver implements ClassResolver {

    @Override
    public final boolean isSupported(Class<?> type) {
        return false;
    }

    /**
     * Callers must check isSupported first; because it always returns false, this method always
     * throws.
     */
    @Override
    public final WebViewDelegate resolve(Class<?> type) {
        throw new IllegalStateException("This should never be called.");
    }
}
