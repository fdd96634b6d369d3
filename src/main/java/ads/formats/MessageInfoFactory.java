/*
 * Shared singleton resolver that accepts only EnumHolder subclasses: isSupported tests
 * assignability, and resolve builds message info from the class's default instance.
 */
package ads.formats;

public final class MessageInfoFactory implements ClassResolver {
    public static final MessageInfoFactory INSTANCE;
    
    public static MessageInfoFactory getInstance() {
        return MessageInfoFactory.INSTANCE;
    }
    
    @Override
    public final boolean isSupported(final Class<?> clazz) {
        return EnumHolder.class.isAssignableFrom(clazz);
    }
    
    @Override
    public final WebViewDelegate resolve(final Class<?> clazz) {
        // Any other class gets an IllegalArgumentException naming it.
        if (!EnumHolder.class.isAssignableFrom(clazz)) {
            final String name = clazz.getName();
            throw new IllegalArgumentException((name.length() != 0) ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: "));
        }
        // A failure in the lookup, in newMessageInfo or in the cast to WebViewDelegate is rethrown
        // as a RuntimeException that names the class and keeps the cause.
        try {
            return (WebViewDelegate)EnumHolder.getDefaultInstance(clazz.asSubclass(EnumHolder.class)).newMessageInfo(EnumHolder.Simple.syntax, null, null);
        }
        catch (Exception ex) {
            final String name2 = clazz.getName();
            throw new RuntimeException((name2.length() != 0) ? "Unable to get message info for ".concat(name2) : new String("Unable to get message info for "), ex);
        }
    }
    
    static {
        INSTANCE = new MessageInfoFactory();
    }
}
