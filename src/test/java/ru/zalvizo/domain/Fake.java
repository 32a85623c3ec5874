package ru.zalvizo.domain;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

// Test implementation of a data-provider interface: each call goes to the handler's method of the same name and
// parameter types; a call the handler does not declare fails the test.
public final class Fake {

    private Fake() {
    }

    public static <T> T of(Class<T> type, Object handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            // Only methods declared on the handler's own class count, not inherited ones. equals,
            // hashCode and toString on the proxy land here too. A missing method surfaces as an
            // UndeclaredThrowableException.
            Method target = handler.getClass().getDeclaredMethod(method.getName(), method.getParameterTypes());
            // Handler methods in an anonymous class are not public; this lets invoke reach them.
            target.setAccessible(true);
            try {
                return target.invoke(handler, args);
            } catch (InvocationTargetException e) {
                // Rethrows the handler's own exception rather than the reflective wrapper.
                throw e.getCause();
            }
        }));
    }
}
