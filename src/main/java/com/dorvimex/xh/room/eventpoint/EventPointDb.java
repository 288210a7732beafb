/*
 * Room database holding the event records, shared as one lazily built instance per process.
 * destroyInstance closes it and clears the reference, so the next getInstance opens a fresh one.
 */
package com.dorvimex.xh.room.eventpoint;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.AppContext;
import unnamed.EventDao;

/**
 * 事件记录数据库
 */
public abstract class EventPointDb extends RoomDatabase {

    /** 单例对象 */
    private volatile static EventPointDb instance;

    /**
     * 销毁数据库
     */
    public static void destroyInstance() {
        if (instance != null && instance.isOpen()) {
            instance.close();
        }
        instance = null;
    }

    /**
     * 获取单例实例
     *
     * @return EventPointDb
     */
    public static EventPointDb getInstance() {
        // Double-checked locking on the volatile field builds the database once, even when two
        // threads race here.
        if (instance == null) {
            synchronized (EventPointDb.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(AppContext.getContext(),
                            EventPointDb.class, "YiFanEventPoint.db").build();
                }
            }
        }
        return instance;
    }

    public abstract EventDao eventDao();
}
