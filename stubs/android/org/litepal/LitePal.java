// Small working replacement of LitePal (org.litepal.LitePal), written from this project's callers: only
// the members they call. Stores models over Android's SQLite ("litepal.db"): one table per model class
// (its simple name), one column per instance field (plain values as INTEGER/REAL/TEXT, any other field
// as Gson JSON text), rows found by SQLite's rowid. Conditions are "sql with ?" followed by the values.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LitePal {
    private static final Gson GSON = new Gson();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    private static Context context;
    private static Context helperContext;
    private static SQLiteOpenHelper helper;
    private static final Set<String> tables = new HashSet<>();

    public static synchronized void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** Deletes the rows of modelClass matching conditions (all rows without conditions). */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = table(modelClass);
        return db.delete(quote(modelClass.getSimpleName()), clause(conditions), args(conditions));
    }

    /** Saves every model: a saved one (from an earlier save or find) is updated, the others inserted. */
    public static synchronized <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        if (collection.isEmpty()) return true;
        Class<?> cls = collection.iterator().next().getClass();
        SQLiteDatabase db = table(cls);
        List<Field> fields = fields(cls);
        StringBuilder cols = new StringBuilder(), marks = new StringBuilder(), sets = new StringBuilder();
        for (Field f : fields) {
            String sep = cols.length() == 0 ? "" : ",";
            cols.append(sep).append(quote(f.getName()));
            marks.append(sep).append('?');
            sets.append(sep).append(quote(f.getName())).append("=?");
        }
        String name = quote(cls.getSimpleName());
        SQLiteStatement insert = db.compileStatement("INSERT INTO " + name + " (" + cols + ") VALUES (" + marks + ")");
        SQLiteStatement update = db.compileStatement("UPDATE " + name + " SET " + sets + " WHERE rowid=?");
        db.beginTransaction();
        try {
            for (T model : collection) {
                long id = baseObjId(model);
                if (id > 0) {
                    bind(update, fields, model);
                    update.bindLong(fields.size() + 1, id);
                    if (update.executeUpdateDelete() > 0) continue;
                }
                bind(insert, fields, model);
                setBaseObjId(model, insert.executeInsert());
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
            insert.close();
            update.close();
        }
    }

    static synchronized <T> List<T> query(Class<T> cls, String[] conditions, boolean isEager, String limit) {
        SQLiteDatabase db = table(cls);
        String sql = "SELECT rowid AS litepal_rowid, * FROM " + quote(cls.getSimpleName())
                + (conditions.length > 0 ? " WHERE " + conditions[0] : "") + " ORDER BY rowid"
                + (limit != null ? " LIMIT " + limit : "");
        List<T> result = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql, args(conditions))) {
            while (c.moveToNext()) {
                T model = newInstance(cls);
                for (Field f : fields(cls)) {
                    int i = c.getColumnIndex(f.getName());
                    if (i < 0 || c.isNull(i) || (!isEager && column(f.getType()).equals("JSON"))) continue;
                    f.set(model, read(c, i, f));
                }
                if (model instanceof LitePalSupport) setBaseObjId(model, c.getLong(0));
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    // ---- tables and columns ----

    private static SQLiteDatabase table(Class<?> cls) {
        Context ctx = context != null ? context : Utils.getApp();
        if (helper == null || helperContext != ctx) {
            helperContext = ctx;
            helper = new SQLiteOpenHelper(ctx, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
            tables.clear();
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (tables.add(cls.getName())) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(cls.getSimpleName())).append(" (");
            List<Field> fields = fields(cls);
            for (int i = 0; i < fields.size(); i++) {
                String type = column(fields.get(i).getType());
                sql.append(i == 0 ? "" : ", ").append(quote(fields.get(i).getName())).append(' ')
                        .append(type.equals("JSON") ? "TEXT" : type);
            }
            if (fields.isEmpty()) sql.append("litepal_empty INTEGER");
            db.execSQL(sql.append(')').toString());
        }
        return db;
    }

    /** Instance fields of cls and its superclasses below LitePalSupport, in declaration order. */
    private static List<Field> fields(Class<?> cls) {
        List<Field> list = FIELDS.get(cls);
        if (list != null) return list;
        list = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != Object.class && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.getName().contains("$")) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        FIELDS.put(cls, list);
        return list;
    }

    private static String column(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == String.class || t == char.class || t == Character.class) return "TEXT";
        return "JSON";
    }

    private static void bind(SQLiteStatement st, List<Field> fields, Object model) {
        st.clearBindings();
        for (int i = 0; i < fields.size(); i++) {
            Field f = fields.get(i);
            Object v;
            try {
                v = f.get(model);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            int n = i + 1;
            String type = column(f.getType());
            if (v == null) st.bindNull(n);
            else if (v instanceof Boolean) st.bindLong(n, (Boolean) v ? 1 : 0);
            else if (type.equals("INTEGER")) st.bindLong(n, ((Number) v).longValue());
            else if (type.equals("REAL")) st.bindDouble(n, ((Number) v).doubleValue());
            else if (type.equals("TEXT")) st.bindString(n, v.toString());
            else st.bindString(n, GSON.toJson(v, f.getGenericType()));
        }
    }

    private static Object read(Cursor c, int i, Field f) {
        Class<?> t = f.getType();
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        if (t == String.class) return c.getString(i);
        if (t == char.class || t == Character.class) return c.getString(i).isEmpty() ? null : c.getString(i).charAt(0);
        return GSON.fromJson(c.getString(i), f.getGenericType());
    }

    @SuppressWarnings("unchecked")
    private static <T> T newInstance(Class<T> cls) throws ReflectiveOperationException {
        try {
            Constructor<T> ctor = cls.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (NoSuchMethodException e) {
            return GSON.fromJson("{}", cls); // no no-arg constructor (Kotlin data class): Gson allocates one
        }
    }

    private static String clause(String[] conditions) {
        return conditions.length > 0 ? conditions[0] : null;
    }

    private static String[] args(String[] conditions) {
        return conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    private static String quote(String name) {
        return '"' + name + '"';
    }

    // ---- LitePalSupport.baseObjId ----

    private static Field baseObjIdField;

    private static long baseObjId(Object model) {
        try {
            return baseObjIdField().getLong(model);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setBaseObjId(Object model, long id) {
        try {
            baseObjIdField().setLong(model, id);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field baseObjIdField() throws NoSuchFieldException {
        if (baseObjIdField == null) {
            baseObjIdField = LitePalSupport.class.getDeclaredField("baseObjId");
            baseObjIdField.setAccessible(true);
        }
        return baseObjIdField;
    }
}
