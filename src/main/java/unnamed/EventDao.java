/*
 * Room DAO for event rows; insert takes any number of EventPoint objects in one call.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;

/**
 * 事件记录的读写
 */
@Dao
public interface EventDao {

    @Insert
    void insert(EventPoint... eventPoints);
}
