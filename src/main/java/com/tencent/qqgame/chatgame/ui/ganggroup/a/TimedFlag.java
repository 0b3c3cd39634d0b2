/*
 * A mutable holder for a pinned flag, a timestamp and a level, all set together by the
 * constructor.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup.a;

public class TimedFlag {
    public boolean pinned;
    public long timestamp;
    public int level;

    public TimedFlag(boolean pinned, long timestamp, int level) {
        this.pinned = pinned;
        this.timestamp = timestamp;
        this.level = level;
        
    }
}
