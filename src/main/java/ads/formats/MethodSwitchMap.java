package ads.formats;

// Maps each message operation code to its case index
public final class MethodSwitchMap
{
    public static final int[] caseIndex = new int[LiteMessage.Method.values().length];
    
    static
    {
        try
        {
            caseIndex[LiteMessage.Method.NEW_INSTANCE - 1] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            caseIndex[LiteMessage.Method.IS_INITIALIZED - 1] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            caseIndex[LiteMessage.Method.MAKE_IMMUTABLE - 1] = 3;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            caseIndex[LiteMessage.Method.NEW_BUILDER - 1] = 4;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            caseIndex[LiteMessage.Method.VISIT - 1] = 5;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            caseIndex[LiteMessage.Method.MERGE - 1] = 6;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            caseIndex[LiteMessage.Method.GET_DEFAULT - 1] = 7;
        }
        catch (NoSuchFieldError e) {}
    }
}
