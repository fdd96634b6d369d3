package ads.formats;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveLongTask2 extends ReflectiveMethodCall {
    public long longValue = -1L;

    public ReflectiveLongTask2(ClassRef classRef, String methodName, String className, MethodSpec spec, int offset, int length) {
        super(classRef, methodName, className, spec, offset, 12);
    }

    @Override // ads.formats.ReflectiveMethodCall
    public final void invokeMethod() throws IllegalAccessException, InvocationTargetException {
        context.updateTime = -1L;
        context.updateTime = (Long) method.invoke(null, registry.getArguments());
    }
}
