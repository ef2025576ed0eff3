// Stand-in for LitePal (org.litepal.guolindev:core), which is not served here, written on
// android.database.sqlite. initialize(Context) opens (creating it when new) the app's database as
// assets/litepal.xml describes it: <dbname value=".."/>, <version value=".."/> and
// <list><mapping class=".."/></list>; without that file the database is "litepal.db", version 1,
// with no mapped tables. Each mapped class gets a table named after the class (lower case) with
// an "id" key and one column per field of a simple type (numbers, boolean, String, Date); a
// higher version adds the tables and columns that are missing. getDatabase() hands the database
// to the app's own data code.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class LitePal {
    private static Context context;
    private static SQLiteOpenHelper helper;

    private LitePal() {
    }

    /**
     * LitePal itself only stores the context here and opens the database on first use; this stub
     * opens or creates it at once.
     */
    public static void initialize(Context appContext) {
        synchronized (LitePal.class) {
            context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        }
        getDatabase();
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            if (context == null) {
                throw new IllegalStateException("LitePal.initialize(Context) has not been called");
            }
            String name = "litepal";
            int version = 1;
            final List<String> mappings = new ArrayList<>();
            try (InputStream in = context.getAssets().open("litepal.xml")) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, "UTF-8");
                for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                    if (e != XmlPullParser.START_TAG) {
                        continue;
                    }
                    if ("dbname".equals(parser.getName())) {
                        name = parser.getAttributeValue(null, "value");
                    } else if ("version".equals(parser.getName())) {
                        version = Integer.parseInt(parser.getAttributeValue(null, "value").trim());
                    } else if ("mapping".equals(parser.getName())) {
                        mappings.add(parser.getAttributeValue(null, "class"));
                    }
                }
            } catch (java.io.FileNotFoundException absent) {
                // no litepal.xml: defaults
            } catch (Exception e) {
                throw new IllegalStateException("litepal.xml cannot be read", e);
            }
            helper = new SQLiteOpenHelper(context, name.endsWith(".db") ? name : name + ".db", null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    createTables(db, mappings);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // An upgrade here only adds missing tables and columns, while LitePal also
                    // drops columns whose fields were removed from the mapped classes.
                    createTables(db, mappings);
                }
            };
        }
        return helper.getWritableDatabase();
    }

    private static void createTables(SQLiteDatabase db, List<String> mappings) {
        for (String className : mappings) {
            Class<?> type;
            try {
                type = Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("litepal.xml maps a missing class " + className, e);
            }
            String table = type.getSimpleName().toLowerCase(Locale.ROOT);
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> present = new HashSet<>();
            try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                while (c.moveToNext()) {
                    present.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
                }
            }
            for (Class<?> t = type; t != null && t != Object.class; t = t.getSuperclass()) {
                for (Field f : t.getDeclaredFields()) {
                    String column = f.getName().toLowerCase(Locale.ROOT);
                    String sqlType = columnType(f.getType());
                    int mod = f.getModifiers();
                    if (sqlType != null && !Modifier.isStatic(mod) && !Modifier.isTransient(mod) && present.add(column)) {
                        db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column + " " + sqlType);
                    }
                }
            }
        }
    }

    private static String columnType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == byte.class || t == Byte.class || t == boolean.class
                || t == Boolean.class || t == Date.class) {
            return "INTEGER";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "REAL";
        }
        return t == String.class || t == char.class || t == Character.class ? "TEXT" : null;
    }
}
