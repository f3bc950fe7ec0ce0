/*
 * Stores purchase orders in the GameOrder table, mapping UnconsumedItem.itemId to gameOrderId and
 * quantity to status. Orders can be inserted with replacement, deleted one at a time by id, or
 * read back all at once. Each write runs inside a database transaction and is committed only if
 * the statement completes. The insert adapter and the delete statement are built once in the
 * constructor and reused on every call.
 */
package com.evlanor.massuserpayment;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class GameOrderDao_Impl implements GameOrderDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<UnconsumedItem> __insertionAdapterOfGameOrder;

    public final SharedSQLiteStatement __preparedStmtOfDeleteOrder;

    public GameOrderDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Bind positions follow the column list in the query: itemId goes to 1 and quantity to 2.
        // Because of OR REPLACE, a row that conflicts on a unique key is overwritten rather than
        // making the insert fail.
        this.__insertionAdapterOfGameOrder = new EntityInsertionAdapter<UnconsumedItem>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `GameOrder` (`gameOrderId`,`status`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UnconsumedItem value) {
                stmt.bindLong(1, value.itemId);
                stmt.bindLong(2, value.quantity);
            }
        };
        this.__preparedStmtOfDeleteOrder = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from GameOrder where gameOrderId=?";
                return _query;
            }
        };
    }

    @Override
    public long[] insertOrders(UnconsumedItem... gameOrders) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Row ids come back in argument order. If any insert throws, setTransactionSuccessful
            // is skipped and the whole batch rolls back.
            long[] _result = __insertionAdapterOfGameOrder.insertAndReturnIdsArray(gameOrders);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteOrder(long orderId) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is released in finally so it stays reusable even if the delete
        // throws. An id with no row simply deletes nothing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrder.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, orderId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOrder.release(_stmt);
        }
    }

    @Override
    public UnconsumedItem[] getAllOrders() {
        final String _sql = "select * from GameOrder";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // No cancellation signal is passed, so the query runs to completion on the calling thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfGameOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gameOrderId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // The array is sized from the row count, so the loop fills it exactly; an empty table
            // gives a zero-length array.
            final UnconsumedItem[] _result = new UnconsumedItem[_cursor.getCount()];
            int _index = 0;
            while(_cursor.moveToNext()) {
                final UnconsumedItem _item;
                final long _tmpGameOrderId;
                _tmpGameOrderId = _cursor.getLong(_cursorIndexOfGameOrderId);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                // Reverses the insert mapping: gameOrderId becomes the first constructor argument
                // and status the second.
                _item = new UnconsumedItem(_tmpGameOrderId,_tmpStatus);
                _result[_index] = _item;
                _index ++;
            }
            return _result;
        } finally {
            // The cursor and the pooled query object are both freed even when a column lookup
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
