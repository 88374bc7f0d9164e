// Stand-in for the maker's store of saved drawings: an SQLite table of DrawRecord rows (the drawing data as Gson
// JSON), newest first.
package com.vilyever.drawingview.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.vilyever.drawingview.model.DrawingData;

import java.util.ArrayList;
import java.util.List;

public final class DrawRecordDbUtil {

    private static final String TABLE = "draw_record";
    private static final Gson GSON = new Gson();
    private static Helper helper;
    private static Context helperContext;

    private DrawRecordDbUtil() {
    }

    private static synchronized SQLiteDatabase db() {
        Context app = Utils.getApp();
        if (helper == null || helperContext != app) {
            helper = new Helper(app);
            helperContext = app;
        }
        return helper.getWritableDatabase();
    }

    private static ContentValues values(DrawRecord record) {
        ContentValues values = new ContentValues();
        values.put("name", record.name);
        values.put("img_file_path", record.getImgFilePath());
        values.put("drawing_data", record.getDrawingData() == null ? null : GSON.toJson(record.getDrawingData()));
        return values;
    }

    /** Adds the record and gives it its row id. */
    public static void insert(DrawRecord record) {
        long id = db().insert(TABLE, null, values(record));
        if (id != -1) {
            record.id = id;
        }
    }

    public static void update(DrawRecord record) {
        db().update(TABLE, values(record), "id = ?", new String[]{String.valueOf(record.id)});
    }

    public static void delete(DrawRecord record) {
        if (record == null) {
            return;
        }
        db().delete(TABLE, "id = ?", new String[]{String.valueOf(record.id)});
    }

    public static int getDrawRecordsCount() {
        return (int) DatabaseUtils.queryNumEntries(db(), TABLE);
    }

    /** Up to count records, newest first, skipping the first offset. */
    public static List<DrawRecord> getDrawRecords(int offset, int count) {
        List<DrawRecord> list = new ArrayList<>();
        try (Cursor c = db().rawQuery("SELECT id, name, img_file_path, drawing_data FROM " + TABLE
                + " ORDER BY id DESC LIMIT ? OFFSET ?", new String[]{String.valueOf(count), String.valueOf(offset)})) {
            while (c.moveToNext()) {
                DrawRecord record = new DrawRecord();
                record.id = c.getLong(0);
                record.name = c.getString(1);
                record.setImgFilePath(c.getString(2));
                String json = c.getString(3);
                record.setDrawingData(json == null ? null : GSON.fromJson(json, DrawingData.class));
                list.add(record);
            }
        }
        return list;
    }

    private static final class Helper extends SQLiteOpenHelper {

        Helper(Context context) {
            super(context, "draw_record.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT,"
                    + " img_file_path TEXT, drawing_data TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
