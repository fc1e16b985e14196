/*
 * Keeps a table of facts in a SQLite database that ships as an app asset, and turns its rows into
 * Facts objects whose text is decrypted on the way out. The query methods call
 * getWritableDatabase, select the six columns in a fixed order, map each row through cursorToFact,
 * then close the database. updateTableFacts sets one row's favourite flag and timestamp, and
 * deleteFavList clears the flag on every row. Each call stores the opened database in one static
 * field shared by all instances. A version rise makes onUpgrade run statements from an asset
 * script.
 */
package com.pririlin.ssyguruvani;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MySQLiteHelper extends SQLiteAssetHelper {

    public static final String TABLE_FACTS = "tblFacts";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_FACTS = "facts";
    public static final String COLUMN_ISFAV = "isfav";
    public static final String COLUMN_IMAGENAME = "imageName";
    public static final String COLUMN_COLOR = "color";
    public static final String COLUMN_TIMESTAMP = "timestamp";

    /**
     * Kept so that onUpgrade can reach the asset manager, which the upgrade callback's parameters
     * do not supply.
     */
    private Context mCtx = null;

    private static final String DATABASE_NAME = "cff";
    /**
     * When this is higher than the version of the installed database, the helper calls onUpgrade.
     */
    private static final int DATABASE_VERSION = 2;

    /**
     * Static, so every helper instance shares it, and each method overwrites it with the database
     * it just opened.
     */
    private static SQLiteDatabase sqliteDatabase = null;

    public MySQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mCtx = context;
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqliteDatabase, int oldVersion, int newVersion){

        BufferedReader br = null;

        try{
            AssetManager assetManager = mCtx.getAssets();
            InputStream ins = assetManager.open("databases" + "/" + "database_upgrade.txt");
            br = new BufferedReader(new InputStreamReader(ins, "UTF-8"));
            String s = null;

            // each line of the upgrade script is one SQL statement
            while((s = br.readLine())!=null){
                sqliteDatabase.execSQL(s);
            }
        }catch(IOException e){

        }finally{
            // Closing the reader also closes the asset stream that it wraps.
            if (br != null) {
                try{
                    br.close();
                }catch(IOException ex){

                }
            }

        }
    }
    /**
     * The text is inserted unchanged, and cursorToFact decrypts column 1 of every row, so callers
     * must pass text that is already encrypted. The database is not closed here.
     */
    public void createFacts(String fact) {
        sqliteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_FACTS , fact);
        sqliteDatabase.insert(TABLE_FACTS, null , values);
    }

    public ArrayList<Facts> getAllFacts() throws Exception{
        ArrayList<Facts> facts = new ArrayList<Facts>();
        sqliteDatabase = this.getWritableDatabase();
        // The column order must match the indexes 0 to 5 that cursorToFact reads.
        Cursor cursor = sqliteDatabase.rawQuery("select " +
                COLUMN_ID + ", " +
                COLUMN_FACTS + ", " +
                COLUMN_ISFAV + ", " +
                COLUMN_IMAGENAME  + ", " +
                COLUMN_COLOR  + ", " +
                COLUMN_TIMESTAMP + " " +
                " from " + TABLE_FACTS + " order by id asc", null);

        // For an empty result, moveToFirst finds no row and isAfterLast is true, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while(!cursor.isAfterLast()){
            facts.add(cursorToFact(cursor));
            cursor.moveToNext();
        }
        cursor.close();
        // Closing here means the next call reopens the database through getWritableDatabase.
        if (sqliteDatabase != null) {
            sqliteDatabase.close();
        }
        return facts;
    }

    public long getFavCount() throws Exception {
        sqliteDatabase = this.getWritableDatabase();
        // count(*) returns exactly one row, so getInt(0) reads 0 when no row is a favourite. The
        // int is widened to long on return.
        Cursor cursor = sqliteDatabase.rawQuery("select count(*) from " + "'" + TABLE_FACTS + "'" + " where " + COLUMN_ISFAV  +" = " + 1 + " ", null);
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        if (sqliteDatabase != null) {
            sqliteDatabase.close();
        }
        return count;
    }

    public ArrayList<Facts> getAllFavFacts() throws Exception {
        ArrayList<Facts> facts = new ArrayList<Facts>();
        sqliteDatabase = this.getWritableDatabase();
        Cursor cursor = sqliteDatabase.rawQuery("select " +
                COLUMN_ID + ", " +
                COLUMN_FACTS + ", " +
                COLUMN_ISFAV + ", " +
                COLUMN_IMAGENAME  + ", " +
                COLUMN_COLOR  + ", " +
                COLUMN_TIMESTAMP + " " +
                " from " + TABLE_FACTS + " where " + COLUMN_ISFAV  +" = " + 1 +" order by id asc", null);

        cursor.moveToFirst();
        while(!cursor.isAfterLast()){
            facts.add(cursorToFact(cursor));
            cursor.moveToNext();
        }
        cursor.close();
        if (sqliteDatabase != null) {
            sqliteDatabase.close();
        }
        return facts;
    }

    public Facts getFact(int id) throws Exception {
        Facts facts = new Facts();
        sqliteDatabase = this.getWritableDatabase();
        Cursor cursor = sqliteDatabase.rawQuery("select " +
                COLUMN_ID + ", " +
                COLUMN_FACTS + ", " +
                COLUMN_ISFAV + ", " +
                COLUMN_IMAGENAME  + ", " +
                COLUMN_COLOR  + ", " +
                COLUMN_TIMESTAMP + " " +
                " from " + TABLE_FACTS + " where id = " + id +" order by id asc", null);

        // Ids are unique per row here in practice, and the loop keeps the last matching row. With
        // no match, the empty Facts from the line above is returned.
        cursor.moveToFirst();
        while(!cursor.isAfterLast()){
            facts = cursorToFact(cursor);
            cursor.moveToNext();
        }
        cursor.close();
        if (sqliteDatabase != null) {
            sqliteDatabase.close();
        }
        return facts;
    }


    private Facts cursorToFact(Cursor cursor) throws Exception{
        SimpleCrypto simpleCrypto  = new SimpleCrypto();
        Facts facts = new Facts();
        facts.setId(cursor.getInt(0));
        // fact text is stored encrypted
        facts.setFact(simpleCrypto.decrypt("R75kTRkk+nGXSKuNH/hDHw==", cursor.getString(1)));
        // Any non-zero value counts as a favourite, for example 1 gives true and 0 gives false.
        if(cursor.getInt(2) == 0){
            facts.setIsFav(false);
        }else{
            facts.setIsFav(true);
        }
        facts.setimageName(cursor.getString(3));
        facts.setcolor(cursor.getString(4));

        facts.setTimeStamp(cursor.getString(5));
        return facts;
    }

    public void updateTableFacts(int id, Boolean isFav, Date date) throws Exception {
        sqliteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        DateFormat df = SimpleDateFormat.getDateTimeInstance();

        // Android binds a Boolean as 1 or 0, which is what the isfav = 1 filters elsewhere match.
        values.put(COLUMN_ISFAV,isFav);
        // The date is stored as text in the default locale's date-time format, and cursorToFact
        // reads that same string back.
        values.put(COLUMN_TIMESTAMP,df.format(date));

        // updating row
        sqliteDatabase.update(TABLE_FACTS, values, COLUMN_ID + "=" + id, null);

        if (sqliteDatabase != null) {
            sqliteDatabase.close();
        }

    }
    /**
     * The new text is stored without encryption, and unlike the other update this method leaves
     * the database open.
     */
    public void updateTableFacts2(int id, String fact) throws Exception {
        sqliteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_FACTS,fact);

        // updating row
        sqliteDatabase.update(TABLE_FACTS, values, COLUMN_ID + "=" + id, null);

    }

    public void deleteFavList() {
        sqliteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_ISFAV,false);
        // updating row
        sqliteDatabase.update(TABLE_FACTS, values, null, null);

        if (sqliteDatabase != null) {
            sqliteDatabase.close();
        }
    }
}
