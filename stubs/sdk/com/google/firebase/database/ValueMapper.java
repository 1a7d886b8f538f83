// Part of the Firebase Realtime Database stand-in: turns written values into the tree's form
// (String, Boolean, Long, Double, or a sorted map of children) and reads them back into the
// requested class, the way Firebase maps objects: public getters and fields out, setters or
// fields of the same name in.
package com.google.firebase.database;

import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

final class ValueMapper {
    private ValueMapper() {
    }

    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        Map<String, Object> node = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                put(node, entry.getKey().toString(), toTree(entry.getValue()));
            }
        } else {
            try {
                for (Field field : value.getClass().getFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        put(node, field.getName(), toTree(field.get(value)));
                    }
                }
                for (Method method : value.getClass().getMethods()) {
                    String name = method.getName();
                    int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
                    if (prefix > 0 && name.length() > prefix && method.getParameterTypes().length == 0
                            && !Modifier.isStatic(method.getModifiers()) && !name.equals("getClass")) {
                        String property = Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1);
                        put(node, property, toTree(method.invoke(value)));
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not serialize " + value.getClass(), e);
            }
        }
        return node.isEmpty() ? null : node;
    }

    private static void put(Map<String, Object> node, String key, Object value) {
        if (value != null) {
            node.put(key, value);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T fromTree(Object node, Class<T> type) {
        if (node == null) {
            return null;
        }
        if (type == String.class || type == Boolean.class || type == boolean.class || type == Object.class
                || type.isInstance(node)) {
            return (T) node;
        }
        if (type == Long.class || type == long.class) {
            return (T) Long.valueOf(((Number) node).longValue());
        }
        if (type == Integer.class || type == int.class) {
            return (T) Integer.valueOf(((Number) node).intValue());
        }
        if (type == Double.class || type == double.class) {
            return (T) Double.valueOf(((Number) node).doubleValue());
        }
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) node).entrySet()) {
                setProperty(object, entry.getKey(), entry.getValue());
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not deserialize to " + type, e);
        }
    }

    private static void setProperty(Object object, String property, Object value) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
        for (Method method : object.getClass().getMethods()) {
            if (method.getName().equals(setter) && method.getParameterTypes().length == 1) {
                method.invoke(object, fromTree(value, method.getParameterTypes()[0]));
                return;
            }
        }
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(property);
                field.setAccessible(true);
                field.set(object, fromTree(value, field.getType()));
                return;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        if (!object.getClass().isAnnotationPresent(IgnoreExtraProperties.class)) {
            Log.w("ClassMapper", "No setter/field for " + property + " found on class " + object.getClass().getName());
        }
    }
}
