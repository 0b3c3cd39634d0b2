/*
 * Table row for a sync request: a string payload, an integer state and a timestamp, with rowId as
 * its id column. The no-arg constructor leaves every field zero or null.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;

@Table(name = "SyncRequest", version = 2)
public class SyncRequest {
    @Id(strategy = 3)
    public int rowId;

    @Column
    public String payload;

    @Column
    public int state;
    
    @Column
    public long timestamp;

    public SyncRequest() {

    }

    public SyncRequest(String payload, int state, long timestamp) {
        this.payload = payload;
        this.state = state;
        this.timestamp = timestamp;
    }

}
