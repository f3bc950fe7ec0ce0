/*
 * Room database base type that exposes the GameOrder DAO and holds a static volatile slot for one
 * shared database object.
 */
package com.evlanor.massuserpayment.services.local;

import androidx.room.RoomDatabase;

import com.evlanor.massuserpayment.GameOrderDao;

public abstract class GameOrderDatabase extends RoomDatabase {
    public static volatile GameOrderDatabase instance;
    
    public GameOrderDatabase(){
    }

    public abstract GameOrderDao getGameOrderDao();
}
