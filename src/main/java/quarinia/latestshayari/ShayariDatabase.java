/*
 * Wraps the app's SQLite database, which ships prebuilt in the assets and is copied into the app's
 * databases directory when missing. The constructor works out that directory, then either opens
 * the existing file into the database field or copies it from the assets. Each query and update
 * method gets a handle from SQLiteOpenHelper. The online-message methods first close and reopen
 * the database field and call onCreate so their tables exist. Favorites live in favorite_dtls, and
 * shayari_details and online_dtls carry matching is_fav flags. onCreate never creates the
 * favorites or shayari tables, so they must already exist in the copied file.
 */
package quarinia.latestshayari;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ShayariDatabase extends SQLiteOpenHelper {

    //The Android's default system path of your application database.
    private static final String DB_NAME = "ShayariDB3.sqlite";
    /**
     * Fallback value; the constructor always reassigns it before any file access.
     */
    private  String DB_PATH = "/data/data/quarinia.latestshayari/databases/";
    public SQLiteDatabase database;
    private Context context;
    public ShayariDatabase(Context context){
        // Schema version 1 with no cursor factory. Because onUpgrade is empty, raising the version
        // would run no migration.
        super(context, DB_NAME, null, 1);
        this.context = context;
        if (Build.VERSION.SDK_INT >= 4.2) {
            // The app's data directory plus /databases/ is where SQLiteOpenHelper keeps DB_NAME,
            // so the copied file is the one the helper later opens.
            DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
        } else {
            DB_PATH = "/data/data/quarinia.latestshayari/databases/";
        }

        // If the file exists, the open handle goes into the database field. Otherwise
        // copyDatabaseIfMissing writes the file, and the field stays null until a method opens it.
        if(databaseExists()){
            openDatabase();
        }else {
            System.out.println("Database doesn't exist");
            copyDatabaseIfMissing();
        }
    }


    /**
     * Checks only that a file exists at DB_PATH + DB_NAME. Its contents are never opened or
     * validated.
     */
    private boolean databaseExists() {
        try {
            String myPath = DB_PATH + DB_NAME;
            File dbFile = new File(myPath);
            return dbFile.exists();
        } catch (SQLiteException e) {
        }
        return false;

    }
    /**
     * Streams the asset of the same name over the target file in 1024-byte chunks.
     * FileOutputStream truncates any file already there.
     */
    private void copyDatabaseFromAssets() throws IOException {


        InputStream mInput = context.getAssets().open(DB_NAME);
        String outFileName = DB_PATH + DB_NAME;

        OutputStream mOutput = new FileOutputStream(outFileName);
        byte[] mBuffer = new byte[1024];
        int mLength;
        // read returns -1 at the end of the stream, which ends the loop.
        while ((mLength = mInput.read(mBuffer)) > 0) {
            mOutput.write(mBuffer, 0, mLength);
        }
        mOutput.flush();

        mOutput.close();
        mInput.close();

    }

    /**
     * Runs when the helper creates a new database, and the online-message methods also call it
     * directly. IF NOT EXISTS makes those repeated calls leave existing tables and rows untouched.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS online_dtls(msgId INTEGER PRIMARY KEY,category INTEGER,message TEXT, is_fav INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS image_dtls(id INTEGER PRIMARY KEY,sub_id INTEGER,img_url VARCHAR(100),tmstmp VARCHAR(30),is_fav INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Returns one category's online messages, highest msgId first. Columns are read by index: 0 is
     * the id, 1 the category (stored as the Message position), 2 the text and 3 the favorite flag.
     */
    public ArrayList getOnlineMessages(Integer category)
    {
        ArrayList<Message> messages= new ArrayList();

        String selectQuery = "SELECT * FROM online_dtls WHERE category = "+category+" ORDER BY msgId DESC";
        // Closing and reopening the field gives this query a fresh writable handle. The finally
        // block closes it again, so afterwards the field refers to a closed database.
        if(database != null) database.close();
        database = this.getWritableDatabase();
        onCreate(database);
        Cursor cursor = database.rawQuery(selectQuery, null);
        try {
        if (cursor.moveToFirst()) {
            do {
                Message messageTemp = new Message();
                // Each value is read as a string and parsed, so a NULL in these columns makes
                // Integer.parseInt throw NumberFormatException.
                messageTemp.setId(Integer.parseInt(cursor.getString(0)));
                messageTemp.setPosition(Integer.parseInt(cursor.getString(1)));
                messageTemp.setText(cursor.getString(2));
                messageTemp.setFavorite(Integer.parseInt(cursor.getString(3)));
                messages.add(messageTemp);
            } while (cursor.moveToNext());
        }
        }finally {
            cursor.close();
            database.close();
        }
        return messages;
    }

    /**
     * Reads every shayari_details row for one id and sub_id. Values come by column index (0 id, 1
     * category, 2 position, 3 text, 4 favorite flag), so the asset's column order must match.
     */
    public ArrayList getShayariMessages(Integer id,Integer sub_id)
    {
        ArrayList<Message> messages = new ArrayList();

        String selectQuery = "SELECT * FROM shayari_details WHERE id=" + id + " AND sub_id=" + sub_id;
        SQLiteDatabase dbTemp = this.getWritableDatabase();
        Cursor cursor = dbTemp.rawQuery(selectQuery, null);
        if (cursor.moveToFirst())
        {
            do {
                Message messageTemp = new Message();
                messageTemp.setCategory(Integer.parseInt(cursor.getString(1)));
                messageTemp.setPosition(Integer.parseInt(cursor.getString(2)));
                messageTemp.setId(Integer.parseInt(cursor.getString(0)));
                messageTemp.setText(cursor.getString(3));
                messageTemp.setFavorite(Integer.parseInt(cursor.getString(4)));
                messages.add(messageTemp);
            } while (cursor.moveToNext());
        }
        // The cursor is closed here, but the helper's handle stays open.
        cursor.close();


            return messages;
    }

    /**
     * Fills a single Message from the row that matches all three keys. With no match it returns an
     * empty Message, not null; with several matches, the last row's values win because the same
     * object is overwritten.
     */
    public Message getShayariMessage(int cat_id,int position,int id)
    {
        Message messageTemp = new Message();
        String selectQuery = "SELECT * FROM shayari_details WHERE id = " + cat_id + " AND sub_id=" + position + " AND msgId=" + id;

        SQLiteDatabase dbTemp = this.getWritableDatabase();
        Cursor cursor = dbTemp.rawQuery(selectQuery, null);
        try{
        if (cursor.moveToFirst()) {
            do {

                messageTemp.setCategory(Integer.parseInt(cursor.getString(1)));
                messageTemp.setPosition(Integer.parseInt(cursor.getString(2)));
                messageTemp.setId(Integer.parseInt(cursor.getString(0)));
                messageTemp.setText(cursor.getString(3));
                messageTemp.setFavorite(Integer.parseInt(cursor.getString(4)));

            } while (cursor.moveToNext());
        }
        }finally {
            cursor.close();
            dbTemp.close();
        }
        return messageTemp;
    }

    /**
     * getReadableDatabase first makes the helper create the databases directory and an empty file,
     * giving the copy a destination. The helper's handle to it is closed before the copy
     * overwrites it. An IOException is rethrown as Error,
     * which ends the app rather than running on an empty database.
     */
    public void copyDatabaseIfMissing(){

        // Checked again so that a direct call does nothing when the file is already present.
        boolean dbExist = databaseExists();

        if(!dbExist){
            this.getReadableDatabase();
            this.close();

            try{
                copyDatabaseFromAssets();
            }catch (IOException e){
                throw new Error("Error copying database");
            }
        }
    }


    /**
     * Sets is_fav for the online message matching both category and msgId. If no row matches, the
     * table is left unchanged. Closing the handle afterwards means the next getWritableDatabase
     * opens a new one.
     */
    public void updateOnlineFavorite(Integer msgId,Integer category, Integer isFav)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        String strSQL = "UPDATE online_dtls SET is_fav=" + isFav + " WHERE category = "+category+"  AND msgId=" + msgId;
        db.execSQL(strSQL);

        db.close();
    }

    /**
     * A flag of 0 clears the favorite, which is what DeleteClickListener passes. The handle is
     * left open.
     */
    public void updateShayariFavorite(Integer category, Integer position, Integer msgId, Integer isFav){
        SQLiteDatabase db = this.getWritableDatabase();
        String strSQL = "UPDATE shayari_details SET is_fav="+ isFav +" WHERE id="+category+" AND sub_id="+position+" AND msgId=" + msgId;
        db.execSQL(strSQL);
    }

    /**
     * Adds a favorites row keyed by category, position and msgId. fav_id, the sort key in
     * getFavorites, is not supplied here. SQLiteDatabase.insert returns -1 on failure, and that
     * result is not checked.
     */
    public void insertFavorite(Integer category, Integer position, Integer msgId,String message)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();

        cv.put("id",category);
        cv.put("sub_id",position);
        cv.put("msgId",msgId);
        cv.put("message",message);
        db.insert("favorite_dtls", null, cv);
        db.close();
    }

    /**
     * Stores one downloaded message after making sure the tables exist. A msgId already present
     * breaks the primary key, so insert returns -1 and the stored row is kept.
     */
    public void insertOnlineMessage(Integer msgId, Integer category, String message, Integer isFav)
    {
        if(database != null) database.close();
        database = this.getWritableDatabase();
        onCreate(database);
        ContentValues cv = new ContentValues();
        cv.put("msgId",msgId);
        cv.put("category",category);
        cv.put("message",message);
        cv.put("is_fav",isFav);
        database.insert("online_dtls",null, cv);
        SQLiteStatement statement = database.compileStatement("SELECT * FROM sqlite_master WHERE type='table'");
        long count = statement.simpleQueryForLong();
        System.out.print(count);
        database.close();
    }

    /**
     * Returns 0 when no favorites row has this msgId. Otherwise it returns the parsed value of
     * column 3 of the last matching row.
     */
    public int getFavoriteStatus(Integer msgId)
    {
        int isFav =0;
        String selectQuery = "SELECT * FROM favorite_dtls WHERE msgId = " + msgId;
        if(database != null) database.close();
        database = this.getWritableDatabase();
        onCreate(database);
        Cursor cursor = database.rawQuery(selectQuery, null);
        try{
        if (cursor.moveToFirst()) {
            do {
                isFav = Integer.parseInt(cursor.getString(3));
            } while (cursor.moveToNext());
        }
        }finally {
            cursor.close();
            database.close();
        }


            return isFav;
    }

    /**
     * Opens the file directly and read-write, outside SQLiteOpenHelper. openDatabase throws if the
     * file cannot be opened.
     */
    public void openDatabase(){
        //Open the database
        String myPath = DB_PATH + DB_NAME;
        database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);

    }
    /**
     * Closes the handle opened outside the helper as well as the helper's own, since both can be
     * open at once.
     */
    @Override
    public synchronized void close() {
        if(database != null)
            database.close();
        super.close();
    }

    /**
     * Deletes the favorites rows matching all three keys. The helper's handle stays open until
     * close is called.
     */
    public void deleteFavorite(Integer category, Integer position, Integer msgId){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("favorite_dtls", "id=" + category + " AND sub_id=" + position + " AND msgId=" + msgId, null);

    }

    /**
     * Returns every favorite, highest fav_id first. Column 0 is skipped; 1 and 2 become category
     * and position, 3 the id and 4 the text. The favorite flag is not set.
     */
    public ArrayList getFavorites()
    {
        ArrayList<Message> messages = new ArrayList<Message>();

        String selectQuery = "SELECT * FROM favorite_dtls ORDER BY fav_id DESC";
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Message messageTemp = new Message();
                messageTemp.setCategory(Integer.parseInt(cursor.getString(1)));
                messageTemp.setPosition(Integer.parseInt(cursor.getString(2)));
                messageTemp.setId(Integer.parseInt(cursor.getString(3)));
                messageTemp.setText(cursor.getString(4));
                messages.add(messageTemp);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return messages;



    }

    /**
     * Removes every online message in one category. The helper's handle stays open.
     */
    public void deleteOnlineMessages(Integer category)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        String strSQL = "delete from online_dtls where category = " + category;
        db.execSQL(strSQL);


    }

}
