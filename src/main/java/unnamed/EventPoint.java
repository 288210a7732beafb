/*
 * Room entity for one logged event: the app, module and function it came from, the operation, the
 * user and device, the log time, a remark and three free parameters, all stored as nullable
 * strings.
 */
package unnamed;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 事件记录（表 EventPoint，列见 EventPointDb_Impl）
 */
@Entity
public class EventPoint {

    /**
     * Left at zero before insert so Room generates the key; two rows never share a uid.
     */
    @PrimaryKey(autoGenerate = true)
    public int uid;

    public String appBizCode;

    public String appName;

    public String appVersion;

    public String dev;

    public String functionBizCode;

    public String functionName;

    public String logTime;

    public String moduleBizCode;

    public String moduleName;

    public String operation;

    public String remark;

    public String sysVersion;

    public String userId;

    public String param1;

    public String param2;

    public String param3;
}
