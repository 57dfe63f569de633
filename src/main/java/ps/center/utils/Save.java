package ps.center.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

/**
 * Key/value storage in SharedPreferences. Parcelable objects are kept as Base64 of their Parcel
 * bytes. Number getters accept any stored number or numeric text (a value written as int can be
 * read as long and back).
 */
public class Save {

    public static final Save instance = new Save();

    /** The system keeps one thread-safe instance per name, so this is looked up on each use. */
    private SharedPreferences prefs() {
        return Super.getContext().getSharedPreferences("save", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public void put(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public void put(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, 0);
            put(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
        } finally {
            parcel.recycle();
        }
    }

    public String getString(String key, String def) {
        Object value = prefs().getAll().get(key);
        return value == null ? def : String.valueOf(value);
    }

    public boolean getBoolean(String key, boolean def) {
        Object value = prefs().getAll().get(key);
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof String) return Boolean.parseBoolean((String) value);
        return def;
    }

    public int getInt(String key, int def) {
        return (int) getLong(key, def);
    }

    public long getLong(String key, long def) {
        Object value = prefs().getAll().get(key);
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof String) {
            try {
                return Long.parseLong(((String) value).trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return def;
    }

    /** The object saved under key, or null when nothing (or something unreadable) was saved. */
    public <T> T getParcelable(String key, Class<T> clazz) {
        String text = prefs().getString(key, null);
        if (text == null) return null;
        Parcel parcel = Parcel.obtain();
        try {
            byte[] bytes = Base64.decode(text, Base64.NO_WRAP);
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Object value = parcel.readParcelable(clazz.getClassLoader());
            return clazz.isInstance(value) ? clazz.cast(value) : null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }
}
