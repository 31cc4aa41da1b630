// Stand-in for Forge's ObfuscationReflectionHelper: finds a declared method and makes it callable.
package net.minecraftforge.fml.util;

import java.lang.reflect.Method;

public class ObfuscationReflectionHelper {
    public static Method findMethod(Class<?> cls, String name, Class<?>... parameterTypes) {
        try {
            Method m = cls.getDeclaredMethod(name, parameterTypes);
            m.setAccessible(true);
            return m;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("No method " + name + " in " + cls.getName(), e);
        }
    }
}
