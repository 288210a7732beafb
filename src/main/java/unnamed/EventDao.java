package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * 事件记录的读写
 */
@Dao
public interface EventDao {

    @Insert
    void insert(EventPoint... eventPoints);

    @Query("SELECT * FROM EventPoint ORDER BY uid")
    List<EventPoint> getAll();
}
