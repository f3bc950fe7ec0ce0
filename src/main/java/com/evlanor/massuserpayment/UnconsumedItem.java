/*
 * Room row of the orders table: one pending order per itemId, with its quantity.
 */
package com.evlanor.massuserpayment;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "orders")
public class UnconsumedItem {

    /**
     * As the primary key, itemId makes a repeated insert replace the existing row under the DAO's
     * REPLACE strategy.
     */
    @PrimaryKey
    public long itemId;

    @ColumnInfo
    public int quantity;

    public UnconsumedItem(long itemId, int quantity) {
        this.itemId = itemId;
        this.quantity = quantity;
    }

}
