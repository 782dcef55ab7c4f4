/*
 * Stores and reads values in the private "cache_data" SharedPreferences file. putValue picks a
 * typed setter by the value's runtime class, stores anything else as Gson JSON, and writes through
 * EditorCompat, which calls apply when the Editor has it and commit otherwise. serialize and
 * deserialize are a separate pair. They turn a Serializable object into Base64 text with Java
 * serialization and back, so that text can be stored with putValue and read with getString.
 */
package app.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CacheUtils {

    public static SharedPreferences getCachePrefs(Context c) {
        return c.getSharedPreferences("cache_data", Context.MODE_PRIVATE);
    }

    public static String getString(Context c, String key) {
        SharedPreferences sp = getCachePrefs(c);
        // A missing key yields the empty string, not null.
        String str = sp.getString(key, "");
        return str;
    }

    public static String serialize(Object object) {
        // Stays empty if writeObject throws, for example on an object that is not Serializable, so
        // callers get "" rather than an exception.
        String serStr = "";
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(
                    byteArrayOutputStream);
            objectOutputStream.writeObject(object);
            // Base64.DEFAULT inserts line breaks in long output, and deserialize decodes with the
            // same flag.
            serStr = new String(Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
            byteArrayOutputStream.close();
            objectOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return serStr;
    }

    public static void putValue(Context mContext, String key, Object value) {
        // Opens the same file as getCachePrefs, so getString sees what is written here.
        SharedPreferences sp = mContext.getSharedPreferences("cache_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else  if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type, such as a Double or a list, is stored as a JSON string. A null value
            // also lands here, and Gson writes it as "null".
            editor.putString(key, new Gson().toJson(value));
        }
        EditorCompat.apply(editor);
    }

    /**
     * Returns null on any failure, including the empty string getString returns for a missing
     * key.
     */
    public static Object deserialize(String str) {
        Object object = null;
        try {
            byte[] bytes = Base64.decode(str, Base64.DEFAULT);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            object = objectInputStream.readObject();
            byteArrayInputStream.close();
            objectInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }


    public static class EditorCompat {
        /**
         * Looked up once when EditorCompat is initialised. Null means apply always falls back to
         * commit.
         */
        public static final Method applyMethod = findApplyMethod();
        public static void apply(final SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException  | IllegalAccessException | InvocationTargetException unused) {
            }
            // Reached when apply is absent or invoking it threw. commit writes synchronously on
            // the calling thread.
            editor.commit();
        }

        /**
         * 这个方法具体判断对象是否具有需要的apply方法
         *
         * @return Method or Null
         */
        public static Method findApplyMethod() {
            try {
                final Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException unused) {
            }
            return null;
        }
    }

}
