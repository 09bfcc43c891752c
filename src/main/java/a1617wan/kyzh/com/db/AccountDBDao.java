/*
 * Stores saved login accounts in the SQLite table user_info, with an autoincrement id and the
 * user_name, password and uid columns. A caller must call openDataBase before any read or write
 * and closeDataBase afterwards, because every method uses mDatabase directly. insertData writes
 * without checks, while insertOneData and saveData first look up the uid so that a uid is not
 * stored twice. The query methods turn cursor rows into AccountNumber lists and return null, not
 * an empty list, when nothing matches. The nested helper creates the table and, whenever the
 * version rises, drops and recreates it, losing all stored rows.
 */
package a1617wan.kyzh.com.db;

import a1617wan.kyzh.com.bean.AccountNumber;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AccountDBDao {

    private AccountDBOpenHelper mDbOpenHelper;
    private SQLiteDatabase mDatabase;
    private static final String DB_NAME = "account.db";// 数据库名称.
    /**
     * Raising this value makes onUpgrade run on existing installs, which deletes all saved
     * accounts.
     */
    private static final int DB_VERSION = 6;// 数据库版本.
    private static final String TABLE_NAME = "user_info";// 表名.
    private static String KEY_ID = "id";// 字段一:id.
    private static String KEY_USERNAME = "user_name";// 字段二:用户名
    private static String KEY_PASSWORD = "password";// 字段三:密码
    private static String KEY_USER_ID = "uid";// 字段四:用户id
    private Context mContext = null;



    /**
     * 构造器
     */
    public AccountDBDao(Context context) {
        mContext = context;
    }

    /**
     * 打开数据库.
     *
     */
    public void openDataBase() {
        // A new helper is built on each open; the schema is created on the first open only.
        mDbOpenHelper = new AccountDBOpenHelper(mContext, DB_NAME, null, DB_VERSION);//通过这个方法来获取帮助类的对象
        try {
            mDatabase = mDbOpenHelper.getWritableDatabase();
        } catch (SQLException e) {
            // If the writable open fails, the fallback gives a read-only handle, and later
            // inserts, updates or deletes through it will fail.
            mDatabase = mDbOpenHelper.getReadableDatabase();
        }
    }

    /**
     * 关闭数据库.
     *
     */
    public void closeDataBase() {
        if (mDatabase != null){
            mDatabase.close();
        }
    }

    /**
     * 插入数据.
     */
    public long insertData(AccountNumber account) {
        ContentValues args = new ContentValues();
        args.put(KEY_USERNAME, account.getUser_name());
        args.put(KEY_PASSWORD, account.getPassword());
        args.put(KEY_USER_ID, account.getUid());
        // There is no duplicate check; the call returns the new row id, or -1 if the insert fails.
        return mDatabase.insert(TABLE_NAME, null, args);
    }

    /**
     * 插入一条数据.
     */
    public long insertOneData(AccountNumber account) {
        ContentValues args = new ContentValues();
        args.put(KEY_USERNAME, account.getUser_name());
        args.put(KEY_PASSWORD, account.getPassword());
        args.put(KEY_USER_ID, account.getUid());
        // This first query only tests whether the table has any row at all.
        Cursor cursor = mDatabase.query(TABLE_NAME,
                new String[] { KEY_ID, KEY_USER_ID, KEY_USERNAME, KEY_PASSWORD,KEY_USER_ID },
                null, null, null, null, null);
        if (cursor!=null&&cursor.moveToNext()) {
            cursor.close();
            // For a non-empty table, the account is inserted only if no row already has its uid;
            // for example, with uid "5" stored, adding "5" returns -1 and adding "6" inserts.
            Cursor uidCursor = mDatabase.query(TABLE_NAME,
                    new String[] { KEY_ID, KEY_USERNAME, KEY_PASSWORD, KEY_USER_ID },
                    KEY_USER_ID + " = ?", new String[] { account.getUid() }, null,
                    null, null);

            if (cursor!=null&&uidCursor.moveToNext()) {
                uidCursor.close();
            } else {
               uidCursor.close();
               return mDatabase.insert(TABLE_NAME, null, args);
            }
        } else {
            if (cursor != null) {
                cursor.close();
            }
            // An empty table needs no uid lookup, so the account is inserted directly.
            return mDatabase.insert(TABLE_NAME, null, args);
        }
        return -1;
    }

    //删除最后一条数据
    public long deleteLastOneData(String key_user_name) {
        Cursor cursor = mDatabase.rawQuery("select * from " + TABLE_NAME, null);
        // moveToLast only confirms that the table is not empty; the delete then removes every row
        // with that user name. The call returns -1 for an empty table, otherwise the deleted
        // count.
        if (cursor.moveToLast()) {
            cursor.close();
            return mDatabase.delete(TABLE_NAME, KEY_USERNAME + " = ?", new String[]{key_user_name});
        }
        cursor.close();
        return -1;
    }

    //删除一条数据
    public long deleteOneData(String key_user_name) {
        // Returns the number of rows removed, or 0 when no row has that name.
        return mDatabase.delete(TABLE_NAME, KEY_USERNAME + " = ?", new String[]{key_user_name});

    }

    /**
     * 删除一条数据.
     */
    public long deleteData(long rowId) {
        // rowId is a long, so the concatenated clause can only contain a number.
        return mDatabase.delete(TABLE_NAME, KEY_ID + "=" + rowId, null);
    }

    /**
     * 删除所有数据.
     */
    public long deleteAllData() {
        // A null where clause removes every row and returns how many were deleted.
        return mDatabase.delete(TABLE_NAME, null, null);
    }

    /**
     * 只查询一条数据
     */
    public List<AccountNumber> queryData(long rowId) {
        // Because id is the primary key, the list holds at most one account, or the result is
        // null.
        Cursor cursor = mDatabase.query(TABLE_NAME, new String[] { KEY_ID,
                        KEY_USERNAME, KEY_PASSWORD, KEY_USER_ID }, KEY_ID + "=" + rowId, null,
                null, null, null);
        return convertToAccounts(cursor);
    }

    /**
     * 查询多条数据.
     */
    public List<AccountNumber> queryDataList() {
        Cursor cursor = mDatabase
                .query(TABLE_NAME,
                        new String[] { KEY_ID, KEY_USERNAME, KEY_PASSWORD, KEY_USER_ID },
                        null, null, null, null, null);
        return convertToAccounts(cursor);
    }

    private List<AccountNumber> convertToAccounts(Cursor cursor) {
        int rowCount = cursor.getCount();
        List<AccountNumber> accounts = null;
        // No rows give null, so callers must check for null before iterating; the cursor is closed
        // on both paths.
        if (rowCount == 0 || !cursor.moveToFirst()) {
            cursor.close();
            return null;
        } else {
            accounts = new ArrayList<AccountNumber>();
            for (int i = 0; i < rowCount; i++) {
                AccountNumber account = new AccountNumber();
                // Index 0 is id because every caller lists KEY_ID first in its projection.
                account.setId(cursor.getInt(0));
                account.setUser_name(cursor.getString(cursor
                        .getColumnIndex(KEY_USERNAME)));
                account.setPassword(cursor.getString(cursor
                        .getColumnIndex(KEY_PASSWORD)));
                account.setUid(cursor.getString(cursor
                        .getColumnIndex(KEY_USER_ID)));
                accounts.add(account);
                cursor.moveToNext();
            }
        }
        cursor.close();
        return accounts;
    }

    /**
     * 更新一条数据
     */
    public long updateData(String uid ,AccountNumber account) {
        ContentValues args = new ContentValues();
        args.put(KEY_USERNAME, account.getUser_name());
        args.put(KEY_PASSWORD, account.getPassword());
        args.put(KEY_USER_ID, account.getUid());
        // Rows are matched on the old uid argument while the new uid is taken from the account, so
        // this can change a row's uid.
        return mDatabase.update(TABLE_NAME, args, KEY_USER_ID +"= ?",new String[]{uid});
    }

    /**
     * Works as an upsert keyed by uid: an existing match is updated, otherwise a row is inserted.
     * Exceptions are swallowed, so a failure leaves the table unchanged with no error reported.
     */
    public void saveData(String uid, AccountNumber account){
        Cursor cursor = null;
        try {
            cursor = mDatabase.query(TABLE_NAME, new String[]{KEY_ID,KEY_USERNAME,KEY_PASSWORD,KEY_USER_ID}, KEY_USER_ID+ " = ? ",
                    new String[] {uid}, null, null, null);
            //cursor.getCount()存在一条数据,调用update方法,
            if(cursor.getCount()>0){
                ContentValues cv = new ContentValues();
                cv.put(KEY_USERNAME, account.getUser_name());
                cv.put(KEY_PASSWORD, account.getPassword());
                cv.put(KEY_USER_ID, account.getUid());
                mDatabase.update(TABLE_NAME, cv,KEY_USER_ID +  "= ?", new String[] {uid});
                Log.e("数据库更新成功",account.getUid()+" "+account.getUser_name());
            }else if(cursor.getCount() == 0){
                //cursor.getCount()没数据,调用insert方法,
                ContentValues cv = new ContentValues();
                cv.put(KEY_USERNAME, account.getUser_name());
                cv.put(KEY_PASSWORD, account.getPassword());
                cv.put(KEY_USER_ID, account.getUid());
                mDatabase.insert(TABLE_NAME, null, cv);
                Log.e("数据库插入成功",account.getUid()+" "+account.getUser_name());
            }
        }catch (Exception e){

        }finally {
            cursor.close();
        }
    }
    private static class AccountDBOpenHelper extends SQLiteOpenHelper {

        public AccountDBOpenHelper(Context context, String name,
                                SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // All three text columns are not null, so an account with a null field makes insert
            // return -1.
            String sql = "create table if not exists user_info ("
                    + KEY_ID + " integer primary key autoincrement, "
                    + KEY_USERNAME + " text not null, " + KEY_PASSWORD
                    + "  text not null, "
                    + KEY_USER_ID + " text not null  "
                    + ");";
            db.execSQL(sql);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Recreating the table instead of migrating it discards every stored account on
            // upgrade.
            String sql = "DROP TABLE IF EXISTS user_info";
            db.execSQL(sql);
            onCreate(db);
        }
    }

}
