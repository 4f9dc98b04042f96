/*
 * Opens a prepackaged SQLite file of azkar, copying it from the assets into the app's databases
 * folder on first use, and serves the rows of its general_azkar table to the rest of the app. The
 * constructor must run the copy before any get*Database call, since onCreate and onUpgrade build
 * nothing. Reads return Zekr objects, a single text, or display strings built from each row's text
 * and repeat value. The display form follows the lang string resource and the app_setts
 * preferences that the overlay service also reads.
 */
package com.jallero.islamic.azkar.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.jallero.islamic.azkar.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AzkarDbHelper extends SQLiteOpenHelper {

    private Context context;

    public AzkarDbHelper(Context context) {
        super(context, "azkar_db", null, 1);
        this.context = context;
        // The file is checked directly, because opening it through the helper first would create
        // an empty database at that path and the copy would then never run.
        if (databaseExists())
            Log.d("", "looooooooooooooooooooooooooooooool>>Database exist");
        else {
            Log.d("", "looooooooooooooooooooooooooooooool>>Database doesn't exist");
            // A missing file is filled from the bundled asset; an existing file, including any
            // rows changed since, is left as is.
            copyDatabase();
        }

    }


    /**
     * Empty, as is onUpgrade below: schema and rows come only from the asset copy, so if the
     * copied file's stored version differs from 1 the helper calls one of these and nothing
     * changes.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Names the three general_azkar columns; the cursor code below reads SELECT * rows by index in
     * this same order, 0 id, 1 zekrTxt, 2 repeat.
     */
    public static final String[] COLUMNS = {
            "id",
            "zekrTxt",
            "repeat"
    };

    /**
     * Removes every occurrence of each listed mark, the Arabic diacritic code points U+064B to
     * U+0652 and the tilde. For example, a letter followed by U+064E comes back as the letter
     * alone, and base letters, digits and spaces pass through.
     */
    private static String removeTashkeel(String text) {
        String[] strArr = new String[]{"\u0651", "\u064e", "\u0650", "~", "\u064b", "\u064d", "\u0652", "\u064f", "\u064c"};
        int length = strArr.length;
        for (int i = 0; i < length; i++) {
            String str = strArr[i];
            for (int j = 0; j < text.length(); j++) {
                text = text.replace(str, "");
            }
        }
        return text;
    }

    /**
     * Builds the path SQLiteOpenHelper uses for the name azkar_db, the databases folder beside the
     * app's files folder, and reports only whether a file is there, not whether it is a valid
     * database.
     */
    private boolean databaseExists() {
        File dbFile;
        boolean exists = false;
        try {
            String myPath = context.getFilesDir().getParentFile().getPath() + "/databases/" + "azkar_db";
            dbFile = new File(myPath);
            exists = dbFile.exists();

        } catch (SQLiteException e) {
            System.out.println("Database doesn't exist");
        }

        return exists;
    }

    /**
     * Streams db/azkar_db from the assets over the target path, creating the databases folder
     * first when absent, and FileOutputStream truncates any file already there. An IOException is
     * rethrown as an unchecked Error, which ordinary catch (Exception) blocks do not catch.
     */
    public void copyDatabase() {
        try {

            InputStream inputStream = context.getAssets().open("db/" + "azkar_db");
            File fileCheck;
            fileCheck = new File(context.getFilesDir().getParentFile().getPath() + "/databases/");

            // mkdir makes only this last folder, relying on the app's data folder above it.
            if (!fileCheck.exists()) {
                fileCheck.mkdir();
            }

            String outFileName = context.getFilesDir().getParentFile().getPath() + "/databases/" + "azkar_db";
            OutputStream fileOutputStream = new FileOutputStream(outFileName);
            byte[] buffer = new byte[1024];
            int length;

            // read returns -1 at end of stream, which ends the loop, and each pass writes only the
            // bytes actually read into the 1024-byte buffer.
            while ((length = inputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, length);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            inputStream.close();

        } catch (IOException e) {
            throw new Error("Error copying database");
        }


    }

    /**
     * Deletes the row whose id equals the given number; the int is joined straight into the where
     * clause, and an id with no row deletes nothing.
     */
    public void deleteZekr(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("general_azkar", "id" + "=" + id, null);
        db.close();
    }

    /**
     * Writes text and repeat only, so the id held by the Zekr is ignored and the row's id is left
     * to the table's own definition.
     */
    public void insertZekr(Zekr zekr) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("zekrTxt", zekr.getText()); // zekr txt
        values.put("repeat", zekr.getRepeat()); // zekr repeat
        db.insert("general_azkar", null, values); // zekr table
        db.close(); // Closing database connection
    }

    /**
     * Matches the row by id through a bound argument and returns how many rows changed, so 0 means
     * no row had that id.
     */
    public int updateZekr(Zekr zekr) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("zekrTxt", zekr.getText());
        values.put("repeat", zekr.getRepeat());
        return db.update("general_azkar", values,
                "id" + " = ?",
                new String[]{String.valueOf(zekr.getId())});
    }

    /**
     * Returns the zekrTxt of one row chosen at random, or the literal "nothing" when the table has
     * no rows.
     */
    public String getRandomZekr() {

        String zekrRand = "nothing";

        SQLiteDatabase database = this.getWritableDatabase();

        // The table argument goes after FROM in the built statement, so with every other clause
        // null the query becomes SELECT zekrTxt FROM general_azkar ORDER BY RANDOM() LIMIT 1.
        Cursor cursor = database.query("general_azkar ORDER BY RANDOM() LIMIT 1",
                new String[]{"zekrTxt"},
                null,
                null,
                null,
                null,
                null);

        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex("zekrTxt");
            zekrRand = cursor.getString(columnIndex);

        }
        cursor.close();

        return zekrRand;
    }

    /**
     * Builds one display string per row: the text, then " :" and the repeat value, whose Western
     * digits become Arabic-Indic ones when the lang resource is "ar". Unless the enableTshkel
     * preference is true (default false), marks are stripped from the whole string. Example: text
     * T with repeat 33 under lang ar gives "T :٣٣", and an empty repeat gives just "T".
     */
    public List getAllZekrTexts() {

        List zekrList = new ArrayList();


        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery = "SELECT  * FROM general_azkar";

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {

                //start convert numbers to arabic
                char[] nums = new char[]{'\u0660', '\u0661', '\u0662', '\u0663', '\u0664', '\u0665', '\u0666', '\u0667', '\u0668', '\u0669'};

                // Column 2 is the repeat value and column 1, used below, is the text.
                CharSequence numText = String.valueOf(cursor.getString(2));
                StringBuilder numConverted = new StringBuilder();

                for (int i = 0; i < numText.length(); i++) {
                    if (numText.charAt(i) >= '0' && numText.charAt(i) <= '9') {
                        // Subtracting 48 maps '0'..'9' to 0..9. For example, '3' (51) picks
                        // nums[3]. Other digits, such as Arabic-Indic ones, are kept as they are.
                        numConverted.append(nums[numText.charAt(i) - 48]);
                    } else {
                        numConverted.append(numText.charAt(i));
                    }
                }
                //end convert numbers to arabic


                if (context.getString(R.string.lang).equals("ar"))
                    numText = numConverted.toString();

                // The separator is dropped when the repeat value is empty, so no " :" trails the
                // text.
                String debaChar = " :";
                if (numText.length() < 1)
                    debaChar = "";

                // Same preferences file and key that AzkarService reads, so lists and overlay
                // agree on whether marks are shown.
                SharedPreferences setts = context.getSharedPreferences("app_setts", Context.MODE_PRIVATE);
                boolean isTashkelEnabled = setts.getBoolean("enableTshkel", false);

                if (!isTashkelEnabled) {
                    //remove tashkeel only if the user setting is disabled
                    zekrList.add(removeTashkeel(cursor.getString(1) + debaChar + numText));
                } else {
                    zekrList.add(cursor.getString(1) + debaChar + numText);
                }

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        // return zekr list
        return zekrList;
    }

    /**
     * Maps each row to a Zekr with raw text and repeat, without digit conversion or mark removal.
     * The id column is parsed from its string form, so a non-numeric id throws
     * NumberFormatException.
     */
    public List getAllAzkar() {

        List zekrList = new ArrayList();


        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM general_azkar";

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {

                Zekr zekr = new Zekr();
                zekr.setId(Integer.parseInt(cursor.getString(0)));
                zekr.setText(cursor.getString(1));
                zekr.setRepeat(cursor.getString(2));

                zekrList.add(zekr);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return zekrList;
    }

    /**
     * Counts rows by running the full select and taking the cursor's row count.
     */
    public int getZekrCount() {
        String countQuery = "SELECT  * FROM general_azkar";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();

        return count;
    }

}
