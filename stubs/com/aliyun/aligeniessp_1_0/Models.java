// Part of the stand-in for the AliGenie open API client: copies a body map of GenieCloud into
// the typed response models, by their public field names (nested maps and lists of maps become
// the field's model classes).
package com.aliyun.aligeniessp_1_0;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Models {
    private Models() {}

    static <T> T fill(T model, Map<String, Object> values) {
        try {
            for (Field field : model.getClass().getFields()) {
                Object value = values.get(field.getName());
                if (value != null) field.set(model, convert(value, field.getType(), field.getGenericType()));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Object convert(Object value, Class<?> type, Type generic) throws ReflectiveOperationException {
        if (type.isInstance(value) && !(value instanceof List)) return value;
        if (value instanceof Map) return fill(type.getConstructor().newInstance(), (Map<String, Object>) value);
        if (value instanceof List) {
            Type element = ((ParameterizedType) generic).getActualTypeArguments()[0];
            List<Object> list = new ArrayList<>();
            for (Object item : (List<Object>) value) list.add(convert(item, (Class<?>) element, element));
            return list;
        }
        if (type == String.class) return String.valueOf(value);
        if (type == Long.class) return ((Number) value).longValue();
        if (type == Integer.class) return ((Number) value).intValue();
        return value;
    }
}
