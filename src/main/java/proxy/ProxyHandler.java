package proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Hands calls made across the WebView support-library boundary to [delegate]: each call runs the
 * delegate's method of the same name and parameter types (looked up by name in the delegate's
 * class loader); getDelegate returns the delegate itself.
 */
public final class ProxyHandler implements InvocationHandler {
    public final Object delegate;
    public final int kind;

    public ProxyHandler(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getName().equals("getDelegate")) {
            return delegate;
        }
        ClassLoader loader = delegate.getClass().getClassLoader();
        Class<?>[] types = method.getParameterTypes();
        Class<?>[] localTypes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++) {
            localTypes[i] = types[i].isPrimitive() ? types[i] : Class.forName(types[i].getName(), false, loader);
        }
        try {
            return delegate.getClass().getMethod(method.getName(), localTypes).invoke(delegate, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
