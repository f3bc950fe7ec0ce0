/*
 * Room data access for the orders table of UnconsumedItem rows: read every row, insert with
 * REPLACE so a repeated itemId overwrites its row, and delete one row by itemId.
 */
package com.evlanor.massuserpayment;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface GameOrderDao {

    @Query("select * from orders")
    UnconsumedItem[] getAllOrders();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertOrders(UnconsumedItem... items);

    @Query("delete from orders where itemId = :itemId")
    void deleteOrder(long itemId);
}
