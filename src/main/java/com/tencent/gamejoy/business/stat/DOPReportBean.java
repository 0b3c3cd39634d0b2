/*
 * Builds one report record whose fields are set only through the static factories, which also
 * stamp the creation time; packageData flattens the nine reported fields into one pipe-joined
 * line, and isTimeout says whether the record is older than five minutes.
 */
package com.tencent.gamejoy.business.stat;

class DOPReportBean {
    private static final int DEFAULT_INT = -1;
    private static final String DEFAULT_STRING = "";
    /**
     * Age limit in milliseconds: 300000 ms is five minutes.
     */
    private static final long QMI_TIMEOUT = 300000;
    private String action;
    private String game;
    private String lastPage;
    private int order;
    private String page;
    private String plugin;
    private String res;
    private String slot;
    private long time;
    private String type;

    public static DOPReportBean makeDopBean(String lastPage, String page, String slot, String res,
            int order, String action, String game, String plugin, String type) {
        DOPReportBean stat = new DOPReportBean();
        stat.lastPage = lastPage;
        stat.page = page;
        stat.slot = slot;
        stat.res = res;
        stat.order = order;
        stat.action = action;
        // Only game, plugin and type are turned from null into the text null here; the other
        // strings keep null, which StringBuilder also prints as null.
        stat.game = saveString(game);
        stat.plugin = saveString(plugin);
        stat.type = saveString(type);
        stat.time = System.currentTimeMillis();
        return stat;
    }

    private static String saveString(String input) {
        return input == null ? "null" : input;
    }

    /**
     * Page fields become empty and order -1, so packageData yields ||||-1|action|game|plugin|type.
     */
    public static DOPReportBean makeActionDopBean(String action, String game, String plugin,
            String type) {
        DOPReportBean stat = makeDopBean(DEFAULT_STRING, DEFAULT_STRING, DEFAULT_STRING,
                DEFAULT_STRING, DEFAULT_INT, action, game, plugin, type);
        return stat;
    }

    public String packageData() {
        StringBuilder sb = new StringBuilder();
        sb.append(lastPage).append("|").append(page).append("|").append(slot).append("|")
                .append(res).append("|").append(order).append("|").append(action).append("|")
                .append(game).append("|").append(plugin).append("|").append(type);

        return sb.toString();
    }

    public boolean isTimeout() {
        // Strictly greater, so a record exactly 300000 ms old is not yet timed out.
        return System.currentTimeMillis() - time > QMI_TIMEOUT;
    }
}
