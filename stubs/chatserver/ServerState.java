// Part of the chat server stand-in (stubs/chatserver, not the project's code): everything the
// servers know, in memory. It is seeded from a plain text file (stubs/chatserver-seed.txt, whose
// head describes the format), and the request and message handlers read and change it.
package chatserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ServerState {
    /** Thrown by a handler to answer with a result code (DalbeRio.RESULTID and the codes the UI checks). */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final int ERROR = 100, NO_DATA = 101, AUTH_FAIL = 104, NO_UPDATE = 102, DENIED = 502, BAD_BODY = 4, BAD_PARAM = 5;
    static final int MAX_GANGS_PER_USER = 10;
    static final int DIALOG_MAX_MEMBERS = 20;
    static final int NEW_MEMBER_DAYS = 7;
    static final int SIGN_IN_EXP = 10;
    static final int EXP_PER_LEVEL = 100;
    /** Gang roles: vice owners and managers run the gang with its owner; a silencer's holder is muted. */
    static final int ROLE_OWNER = 1, ROLE_VICE_OWNER = 2, ROLE_MANAGER = 3, ROLE_SILENCER = 5;
    /** The receiver type of a gang's chat (the client sends a chat's type: 0 two friends, 1 a group chat). */
    static final short GANG_CHAT = 2;

    static final class User {
        long uin;
        boolean app = true;
        String nick = "", face = "", mood = "", country = "", province = "", city = "";
        int gender, age, level, constellation;
        /** Friend uin to the alias this user gave that friend ("" for none). */
        final Map<Long, String> friends = new LinkedHashMap<>();
        final List<QQGroup> qqGroups = new ArrayList<>();
        /** QQ friends this user invited to the app. */
        final Set<Long> invited = new HashSet<>();
        /** Dialog id to the highest message seq this user has read there. */
        final Map<String, Long> readSeq = new HashMap<>();
    }

    static final class QQGroup {
        int id, sort;
        String name = "";
        List<Long> members = new ArrayList<>();
    }

    static final class FriendRequest {
        long from, to;
        String msg = "", source = "";
        int time;
        /** EFRIENDCONFIRMSTATUS: 0 waiting, 1 allowed, 2 refused. */
        int status;
    }

    static final class Dialog {
        String id;
        /** EDIALOGTYPE: 0 two friends, 1 group chat. */
        short type;
        String name = "", face = "";
        List<Long> members = new ArrayList<>();
        List<Long> admins = new ArrayList<>();
    }

    static final class Msg {
        long seq, sender;
        short type, receiverType;
        byte[] data;
        String dialogId, clientMsgId = "";
        int time;
    }

    static final class Game {
        long id;
        String pkg, name = "", icon = "";
        /** Game mode to its name; the sub charts of the game's chart. */
        final Map<Integer, String> modes = new LinkedHashMap<>();
    }

    static final class Member {
        long uin;
        int joined;
        String note = "";
        /** Role id to {appoint time, appointer uin}. */
        final Map<Integer, long[]> roles = new LinkedHashMap<>();
    }

    static final class Gang {
        long id, owner;
        String name = "", pkg = "", desc = "", face = "", cover = "";
        int created, exp, maxMembers = 100, malePercent = 50;
        /** EGROUPJOINVEIFYFLAG, ERECOMMENDFLAG, ENEWSFLAG: 1 yes, 2 no. */
        int joinVerify = 2, recommend = 2, news = 2;
        final Map<Long, Member> members = new LinkedHashMap<>();

        String dialogId() {
            return String.valueOf(id);
        }

        int level() {
            return 1 + exp / EXP_PER_LEVEL;
        }
    }

    static final class Role {
        int id;
        String name = "";
        /** The permission bits (EGROUPROLEPERMISSION) of the role's holders. */
        List<Long> permissions = new ArrayList<>();
    }

    static final class SignIn {
        long gang, uin;
        int time;
    }

    static final class Score {
        long uin, value;
        String pkg;
        int mode;
    }

    static final class Chart {
        int id;
        String name = "", sub = "";
        /** What ranks the gangs: "hot" (activity), "all" (all game scores), "exp", "game" (the gang's game). */
        String metric = "hot";
    }

    static final class Gift {
        int id, count;
        String pkg, name = "", desc = "", pic = "";
    }

    static final class Recommend {
        int dimension;
        String title = "";
        List<Long> gangs = new ArrayList<>();
    }

    /** A join application (invite false) or an invitation (invite true) to a gang. */
    static final class Verify {
        long id, gang, uin, from, version;
        boolean invite;
        String msg = "";
        int time;
        /** EJOINGROUPINFOSTATUS: 0 waiting, 1 accepted, 2 omitted, 3 deleted. */
        int status;
    }

    final Map<Long, User> users = new LinkedHashMap<>();
    final List<FriendRequest> requests = new ArrayList<>();
    final Map<String, Dialog> dialogs = new LinkedHashMap<>();
    final List<Msg> messages = new ArrayList<>();
    final Map<String, Game> games = new LinkedHashMap<>();
    final Map<Long, Gang> gangs = new LinkedHashMap<>();
    final Map<Integer, Role> roles = new LinkedHashMap<>();
    /** Permission bit to its name, as the member menu shows it. */
    final Map<Long, String> permissions = new LinkedHashMap<>();
    final List<SignIn> signIns = new ArrayList<>();
    final List<Score> scores = new ArrayList<>();
    final List<Chart> charts = new ArrayList<>();
    final List<Gift> gifts = new ArrayList<>();
    final List<Recommend> recommends = new ArrayList<>();
    final Map<Long, Verify> verifies = new LinkedHashMap<>();
    /** Uploaded files by URL path: pictures under /pic/, voices under their media id. */
    final Map<String, byte[]> files = new HashMap<>();
    final List<byte[]> reports = new ArrayList<>();

    final int startTime = now();
    long lastSeq, lastGangId = 5000, lastDialogId, lastVerifyId, lastVersion, lastFileId;

    static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    static LocalDate day(int time) {
        return Instant.ofEpochSecond(time).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    // ---- queries --------------------------------------------------------------------------

    User user(long uin) {
        User u = users.get(uin);
        return u != null && u.app ? u : null;
    }

    boolean isFriend(long a, long b) {
        User u = users.get(a);
        return u != null && u.friends.containsKey(b);
    }

    /** PersonCenterLayout's relation: 0 stranger, 1 friend, 3 other's request waits for viewer, 4 not in the app, 5 invited. */
    int relation(long viewer, long other) {
        if (isFriend(viewer, other))
            return 1;
        User o = users.get(other);
        if (o != null && !o.app)
            return users.get(viewer) != null && users.get(viewer).invited.contains(other) ? 5 : 4;
        for (FriendRequest r : requests)
            if (r.from == other && r.to == viewer && r.status == 0)
                return 3;
        return 0;
    }

    boolean isAdmin(Gang g, long uin) {
        Member m = g.members.get(uin);
        return g.owner == uin || m != null && (m.roles.containsKey(ROLE_VICE_OWNER) || m.roles.containsKey(ROLE_MANAGER));
    }

    /** Whether a role that the uin holds in the gang (the owner's included) grants the permission bit. */
    boolean may(Gang g, long uin, long bit) {
        Member m = g.members.get(uin);
        for (Role r : roles.values())
            if ((r.id == ROLE_OWNER ? g.owner == uin : m != null && m.roles.containsKey(r.id)) && r.permissions.contains(bit))
                return true;
        return false;
    }

    int gangCount(long uin) {
        int n = 0;
        for (Gang g : gangs.values())
            if (g.members.containsKey(uin))
                n++;
        return n;
    }

    boolean signedToday(long gang, long uin) {
        LocalDate today = day(now());
        for (SignIn s : signIns)
            if (s.gang == gang && s.uin == uin && day(s.time).equals(today))
                return true;
        return false;
    }

    /** A member's activity in a gang: sign-ins plus messages sent in the gang's chat. */
    int activity(Gang g, long uin) {
        int n = 0;
        for (SignIn s : signIns)
            if (s.gang == g.id && s.uin == uin)
                n++;
        for (Msg m : messages)
            if (m.sender == uin && m.dialogId.equals(g.dialogId()))
                n++;
        return n;
    }

    /** A user's score in a game (mode 0: all modes; pkg null: all games). */
    long score(long uin, String pkg, int mode) {
        long n = 0;
        for (Score s : scores)
            if (s.uin == uin && (pkg == null || s.pkg.equals(pkg)) && (mode == 0 || s.mode == mode))
                n += s.value;
        return n;
    }

    /** The members of a dialog: a group chat's members, or a gang's for its dialog id. */
    List<Long> dialogMembers(String dialogId) {
        Dialog d = dialogs.get(dialogId);
        if (d != null)
            return d.members;
        Gang g = gangOfDialog(dialogId);
        return g != null ? new ArrayList<>(g.members.keySet()) : new ArrayList<Long>();
    }

    Gang gangOfDialog(String dialogId) {
        try {
            return gangs.get(Long.parseLong(dialogId));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    String displayName(long uin) {
        User u = users.get(uin);
        return u != null ? u.nick : String.valueOf(uin);
    }

    // ---- changes --------------------------------------------------------------------------

    Msg addMessage(long sender, String dialogId, short receiverType, short type, byte[] data, String clientMsgId) {
        Msg m = new Msg();
        m.seq = ++lastSeq;
        m.sender = sender;
        m.dialogId = dialogId;
        m.receiverType = receiverType;
        m.type = type;
        m.data = data;
        m.clientMsgId = clientMsgId == null ? "" : clientMsgId;
        m.time = now();
        messages.add(m);
        User u = users.get(sender);
        if (u != null)
            u.readSeq.put(dialogId, m.seq);
        return m;
    }

    /** A system line in a chat (msgType 3 to 8 carry a TTxtMsg), sent by the user who caused it. */
    Msg notice(long actor, String dialogId, int type, String text) {
        DalbeRio.TTxtMsg body = new DalbeRio.TTxtMsg();
        body.txt = text;
        // The client keeps messages by their client id: a notice needs one of its own
        return addMessage(actor, dialogId, receiverType(dialogId), (short) type, body.toByteArray(), "notice-" + (lastSeq + 1));
    }

    /** The receiver type of a chat's messages, as the client reads it: the dialog's type, or a gang's. */
    short receiverType(String dialogId) {
        Dialog d = dialogs.get(dialogId);
        return d != null ? d.type : GANG_CHAT;
    }

    /** The two-person dialog of two users, made when they have none. */
    Dialog twoPersonDialog(long a, long b) {
        for (Dialog d : dialogs.values())
            if (d.type == 0 && d.members.size() == 2 && d.members.contains(a) && d.members.contains(b))
                return d;
        Dialog d = newDialog((short) 0);
        d.members.add(a);
        d.members.add(b);
        return d;
    }

    Dialog newDialog(short type) {
        Dialog d = new Dialog();
        do {
            d.id = "d" + (++lastDialogId);
        } while (dialogs.containsKey(d.id));
        d.type = type;
        dialogs.put(d.id, d);
        return d;
    }

    Member join(Gang g, long uin) {
        Member m = new Member();
        m.uin = uin;
        m.joined = now();
        g.members.put(uin, m);
        return m;
    }

    Verify addVerify(long gang, long uin, long from, boolean invite, String msg) {
        Verify v = new Verify();
        v.id = ++lastVerifyId;
        v.gang = gang;
        v.uin = uin;
        v.from = from;
        v.invite = invite;
        v.msg = msg == null ? "" : msg;
        v.time = now();
        v.version = ++lastVersion;
        verifies.put(v.id, v);
        return v;
    }

    void setStatus(Verify v, int status) {
        v.status = status;
        v.version = ++lastVersion;
    }

    String addFile(String kind, byte[] data) {
        String path = "/" + kind + "/" + (++lastFileId);
        files.put(path, data);
        return path;
    }

    // ---- seed file --------------------------------------------------------------------------

    static ServerState load(Path seed) throws IOException {
        ServerState s = new ServerState();
        int lineNo = 0;
        for (String line : Files.readAllLines(seed, StandardCharsets.UTF_8)) {
            lineNo++;
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#"))
                continue;
            int space = line.indexOf(' ');
            String kind = space < 0 ? line : line.substring(0, space);
            Map<String, String> f = new HashMap<>();
            for (String part : (space < 0 ? "" : line.substring(space + 1)).split("\\|")) {
                int eq = part.indexOf('=');
                if (eq > 0)
                    f.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
            }
            try {
                s.seed(kind, f);
            } catch (RuntimeException e) {
                throw new IOException(seed + ":" + lineNo + ": " + e.getMessage(), e);
            }
        }
        return s;
    }

    private void seed(String kind, Map<String, String> f) {
        switch (kind) {
            case "user": {
                User u = new User();
                u.uin = num(f, "uin");
                u.app = !"0".equals(f.get("app"));
                u.nick = str(f, "nick");
                u.face = str(f, "face");
                u.mood = str(f, "mood");
                u.country = str(f, "country");
                u.province = str(f, "province");
                u.city = str(f, "city");
                u.gender = (int) opt(f, "gender", 0);
                u.age = (int) opt(f, "age", 0);
                u.level = (int) opt(f, "level", 0);
                u.constellation = (int) opt(f, "constellation", 0);
                users.put(u.uin, u);
                break;
            }
            case "friend": {
                long a = num(f, "uin"), b = num(f, "friend");
                known(a).friends.put(b, str(f, "alias"));
                known(b).friends.putIfAbsent(a, "");
                break;
            }
            case "request": {
                FriendRequest r = new FriendRequest();
                r.from = known(num(f, "from")).uin;
                r.to = known(num(f, "to")).uin;
                r.msg = str(f, "msg");
                r.source = str(f, "source");
                r.time = time(f, "time");
                r.status = (int) opt(f, "status", 0);
                requests.add(r);
                if (r.status == 1) {
                    users.get(r.from).friends.putIfAbsent(r.to, "");
                    users.get(r.to).friends.putIfAbsent(r.from, "");
                }
                break;
            }
            case "qqgroup": {
                QQGroup q = new QQGroup();
                q.id = (int) num(f, "id");
                q.sort = (int) opt(f, "sort", q.id);
                q.name = str(f, "name");
                q.members = list(f, "members");
                known(num(f, "owner")).qqGroups.add(q);
                break;
            }
            case "dialog": {
                Dialog d = new Dialog();
                d.id = str(f, "id");
                d.type = (short) opt(f, "type", 1);
                d.name = str(f, "name");
                d.face = str(f, "face");
                d.members = list(f, "members");
                d.admins = list(f, "admins");
                dialogs.put(d.id, d);
                break;
            }
            case "message": {
                String dialogId = str(f, "dialog");
                short receiverType = receiverType(dialogId);
                if (receiverType == GANG_CHAT && gangOfDialog(dialogId) == null)
                    throw new IllegalArgumentException("no dialog or gang " + dialogId);
                DalbeRio.TTxtMsg text = new DalbeRio.TTxtMsg();
                text.txt = str(f, "text");
                Msg m = addMessage(known(num(f, "from")).uin, dialogId, receiverType,
                        (short) opt(f, "type", 0), text.toByteArray(), "seed-" + (lastSeq + 1));
                m.time = time(f, "time");
                break;
            }
            case "read": {
                known(num(f, "uin")).readSeq.put(str(f, "dialog"), num(f, "seq"));
                break;
            }
            case "game": {
                Game g = new Game();
                g.id = num(f, "id");
                g.pkg = str(f, "pkg");
                g.name = str(f, "name");
                g.icon = str(f, "icon");
                for (String mode : str(f, "modes").split(",")) {
                    int colon = mode.indexOf(':');
                    if (colon > 0)
                        g.modes.put(Integer.parseInt(mode.substring(0, colon).trim()), mode.substring(colon + 1).trim());
                }
                games.put(g.pkg, g);
                break;
            }
            case "gang": {
                Gang g = new Gang();
                g.id = num(f, "id");
                g.owner = known(num(f, "owner")).uin;
                g.name = str(f, "name");
                g.pkg = str(f, "game");
                g.desc = str(f, "desc");
                g.face = str(f, "face");
                g.cover = str(f, "cover");
                g.created = time(f, "created");
                g.exp = (int) opt(f, "exp", 0);
                g.maxMembers = (int) opt(f, "max", 100);
                g.malePercent = (int) opt(f, "male", 50);
                g.joinVerify = (int) opt(f, "verify", 2);
                g.recommend = (int) opt(f, "recommend", 2);
                g.news = (int) opt(f, "news", 2);
                join(g, g.owner).joined = g.created;
                gangs.put(g.id, g);
                lastGangId = Math.max(lastGangId, g.id);
                break;
            }
            case "member": {
                Gang g = gang(f);
                Member m = join(g, known(num(f, "uin")).uin);
                m.joined = time(f, "joined");
                m.note = str(f, "nick");
                for (long role : list(f, "roles"))
                    m.roles.put((int) role, new long[] {m.joined, g.owner});
                break;
            }
            case "role": {
                Role r = new Role();
                r.id = (int) num(f, "id");
                r.name = str(f, "name");
                r.permissions = list(f, "permissions");
                roles.put(r.id, r);
                break;
            }
            case "permission": {
                permissions.put(num(f, "bit"), str(f, "name"));
                break;
            }
            case "signin": {
                SignIn si = new SignIn();
                si.gang = gang(f).id;
                si.uin = known(num(f, "uin")).uin;
                si.time = time(f, "time");
                signIns.add(si);
                break;
            }
            case "score": {
                Score sc = new Score();
                sc.uin = known(num(f, "uin")).uin;
                sc.pkg = str(f, "game");
                sc.mode = (int) opt(f, "mode", 1);
                sc.value = num(f, "value");
                scores.add(sc);
                break;
            }
            case "chart": {
                Chart c = new Chart();
                c.id = (int) num(f, "id");
                c.name = str(f, "name");
                c.sub = str(f, "sub");
                c.metric = f.getOrDefault("metric", "hot");
                charts.add(c);
                break;
            }
            case "gift": {
                Gift g = new Gift();
                g.id = (int) num(f, "id");
                g.pkg = str(f, "game");
                g.name = str(f, "name");
                g.desc = str(f, "desc");
                g.pic = str(f, "pic");
                g.count = (int) opt(f, "count", 0);
                gifts.add(g);
                break;
            }
            case "recommend": {
                Recommend r = new Recommend();
                r.dimension = (int) num(f, "dimension");
                r.title = str(f, "title");
                r.gangs = list(f, "gangs");
                recommends.add(r);
                break;
            }
            case "apply":
            case "invite": {
                boolean invite = kind.equals("invite");
                Verify v = addVerify(gang(f).id, known(num(f, invite ? "to" : "uin")).uin,
                        invite ? known(num(f, "from")).uin : 0, invite, str(f, "msg"));
                v.time = time(f, "time");
                v.status = (int) opt(f, "status", 0);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown record kind " + kind);
        }
    }

    private User known(long uin) {
        User u = users.get(uin);
        if (u == null)
            throw new IllegalArgumentException("unknown user " + uin + " (users come first)");
        return u;
    }

    private Gang gang(Map<String, String> f) {
        Gang g = gangs.get(num(f, "gang"));
        if (g == null)
            throw new IllegalArgumentException("unknown gang " + f.get("gang"));
        return g;
    }

    private static String str(Map<String, String> f, String key) {
        return f.getOrDefault(key, "");
    }

    private static long num(Map<String, String> f, String key) {
        String v = f.get(key);
        if (v == null)
            throw new IllegalArgumentException("missing " + key);
        return Long.parseLong(v);
    }

    private static long opt(Map<String, String> f, String key, long dflt) {
        return f.containsKey(key) ? num(f, key) : dflt;
    }

    /** "Nd" is N days before the server started, "Nh" N hours before; otherwise seconds since 1970. */
    private int time(Map<String, String> f, String key) {
        String v = f.getOrDefault(key, "0d");
        if (v.endsWith("d"))
            return startTime - Integer.parseInt(v.substring(0, v.length() - 1)) * 86400;
        if (v.endsWith("h"))
            return startTime - Integer.parseInt(v.substring(0, v.length() - 1)) * 3600;
        return Integer.parseInt(v);
    }

    private static List<Long> list(Map<String, String> f, String key) {
        List<Long> out = new ArrayList<>();
        for (String v : str(f, key).split(","))
            if (!v.trim().isEmpty())
                out.add(Long.parseLong(v.trim()));
        return out;
    }
}
