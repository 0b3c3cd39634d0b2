/*
 * Persists opaque request byte payloads with a timestamp in a local table, through one entity
 * manager that every instance shares. An instance calls save to store itself, while loadAll,
 * remove and clearAll are static and act on the whole table.
 */
package com.tencent.qqgame.chatgame.core.data.bean;

import com.tencent.component.db.EntityManager;
import com.tencent.component.db.annotation.Column;
import com.tencent.component.db.annotation.Id;
import com.tencent.component.db.annotation.Table;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.ChatEntityManagerFactory;

import java.util.List;

@Table(name = "CachedRequest", version = 3)
public class CachedRequest {
    @Id(strategy = 3)
    public int rowId;

    @Column
    public byte[] data;

    @Column
    public long timestamp;

    public CachedRequest() {

    }

    public CachedRequest(byte[] data, long timestamp) {
        this.data = data;
        this.timestamp = timestamp;
    }
    
    /**
     * Built once, when the class is first loaded, from whatever PluginConstants.appContext holds
     * at that moment. Every save, load and delete call then goes through it.
     */
    private static EntityManager manager = ChatEntityManagerFactory
            .getInstance(PluginConstants.appContext).getEntityManager(CachedRequest.class, "");

    public void save() {
        manager.save(this);
    }
    
    public static List<CachedRequest> loadAll() {
        List<CachedRequest> list = manager.findAll();
        return list;
    }
    
    public static void remove(CachedRequest request) {
        // A null request is ignored, so no delete is issued.
        if (request != null) {
            manager.delete(request);
        }
    }
    
    public static void clearAll() {
        manager.deleteAll();
    }

}
