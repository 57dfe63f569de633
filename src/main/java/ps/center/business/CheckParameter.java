/*
 * Checks a bean parsed from a reply: walks its public fields, gives each missing String "" and
 * each missing nested bean or list a new one (walked in turn), so that callers can read every
 * path, and reports the paths of what was missing.
 */
package ps.center.business;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class CheckParameter {

    private static final CheckParameter instance = new CheckParameter();

    protected CheckParameter() {
    }

    public static CheckParameter getInstance() {
        return instance;
    }

    /**
     * Returns "" when nothing was missing, else "缺少字段: " and the missing paths, such as
     * Ability.ability.used.func.content.
     */
    public String fullReException(Object bean) {
        List<String> missing = new ArrayList<>();
        if (bean == null) missing.add("null");
        else fill(bean, bean.getClass().getSimpleName(), missing);
        return missing.isEmpty() ? "" : "缺少字段: " + String.join(", ", missing);
    }

    private void fill(Object bean, String path, List<String> missing) {
        for (Field field : bean.getClass().getFields()) {
            Class<?> type = field.getType();
            if (Modifier.isStatic(field.getModifiers()) || type.isPrimitive() || type.isEnum()) continue;
            try {
                Object value = field.get(bean);
                if (value == null) {
                    missing.add(path + "." + field.getName());
                    if (type == String.class) value = "";
                    else if (type.isAssignableFrom(ArrayList.class)) value = new ArrayList<>();
                    else if (!type.getName().startsWith("java.")) value = type.getDeclaredConstructor().newInstance();
                    else continue;
                    field.set(bean, value);
                }
                if (!type.getName().startsWith("java.")) fill(value, path + "." + field.getName(), missing);
            } catch (ReflectiveOperationException e) {
                // a final field or a bean without a no-arg constructor stays as it is
            }
        }
    }
}
