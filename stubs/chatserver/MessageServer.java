// Part of the chat server stand-in (stubs/chatserver, not the project's code): the message server.
// It speaks the client's TCP framing (a 4-byte big-endian length, then one JCE-encoded
// DalbeRio.TPackage) and answers the TPackage commands 1-15 of core/packet from the ServerState,
// with the request's pkgId and sequence. A stored message is pushed to the members' connections
// as a PUSH_NOTICE (pkgId 5, noticeType 0), after which their clients fetch it with GET_MSG.
package chatserver;

import DalbeRio.*;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceStruct;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import chatserver.ServerState.Dialog;
import chatserver.ServerState.Fail;
import chatserver.ServerState.Gang;
import chatserver.ServerState.Msg;
import chatserver.ServerState.User;

final class MessageServer {
    static final int HELLO_INTERVAL = 60;

    /** One client connection; its uin is known from its first packet, its game once it has sent START. */
    static final class Conn {
        final Socket socket;
        final DataOutputStream out;
        long uin;
        String game = "";

        Conn(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        }
    }

    private final ServerState s;
    /** Connections of known users; guarded by the state's lock. */
    private final List<Conn> online = new ArrayList<>();
    private final Set<Conn> all = new HashSet<>();
    private ServerSocket server;

    MessageServer(ServerState state) {
        this.s = state;
    }

    void start(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread t = new Thread(() -> serve(socket), "chatserver-message");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }, "chatserver-accept");
        accept.setDaemon(true);
        accept.start();
    }

    void stop() {
        try {
            if (server != null)
                server.close();
        } catch (IOException ignored) {
        }
        synchronized (s) {
            for (Conn c : all)
                close(c);
        }
    }

    private void serve(Socket socket) {
        Conn c;
        try {
            c = new Conn(socket);
        } catch (IOException e) {
            return;
        }
        synchronized (s) {
            all.add(c);
        }
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            while (true) {
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                TPackage pkg = new TPackage();
                pkg.readFrom(new JceInputStream(data));
                synchronized (s) {
                    handle(c, pkg);
                }
            }
        } catch (IOException | RuntimeException e) {
            // the client went away or sent something unreadable: drop the connection
        } finally {
            synchronized (s) {
                online.remove(c);
                all.remove(c);
            }
            close(c);
        }
    }

    private void handle(Conn c, TPackage pkg) {
        if (pkg.pkgId == PKGID._PKGID_SPEED)
            return; // the client's answer to our speed test; nothing more to say
        TPackage reply = packet(pkg.uid, pkg.pkgId, PKGTYPE._PKGTYPE_RESPONSE, pkg.sequence);
        List<String> changed = new ArrayList<>();
        try {
            if (s.user(pkg.uid) == null)
                throw new Fail(ServerState.AUTH_FAIL, "unknown user " + pkg.uid);
            // Every packet carries its user's uid: a connection is that user's from its first
            // packet, START or not (after a network change the client reconnects without one)
            c.uin = pkg.uid;
            if (!online.contains(c))
                online.add(c);
            JceStruct body = answer(c, pkg, changed);
            if (body != null)
                reply.pkgBody = body.toByteArray();
        } catch (Fail f) {
            reply.resultID = f.code;
            reply.resultDesc = f.getMessage();
        } catch (RuntimeException e) {
            reply.resultID = ServerState.ERROR;
            reply.resultDesc = String.valueOf(e);
        }
        send(c, reply);
        if (pkg.pkgId == PKGID._PKGID_START && reply.resultID == 0) {
            long now = System.currentTimeMillis();
            TPackage test = packet(pkg.uid, PKGID._PKGID_SPEED, PKGTYPE._PKGTYPE_PUSH, 0);
            test.pkgBody = new TBodySpeedTest((int) (now / 1000), (int) (now % 1000) * 1000).toByteArray();
            send(c, test);
        }
        // The sender holds the message it sent, but not the notice that a dialog change writes
        for (String dialogId : changed)
            notifyDialog(dialogId, pkg.pkgId == PKGID._PKGID_SEND_MSG ? c : null);
    }

    private JceStruct answer(Conn c, TPackage pkg, List<String> changed) {
        long me = pkg.uid;
        switch (pkg.pkgId) {
            case PKGID._PKGID_START: {
                TBodyStart req = in(TBodyStart.class, pkg);
                c.game = req.runPkgName == null ? "" : req.runPkgName;
                return new TBodyStartAck(ServerState.DIALOG_MAX_MEMBERS, 20);
            }
            case PKGID._PKGID_HELLO:
                in(TBodyHello.class, pkg);
                return new TBodyHelloAck(ServerState.now(), HELLO_INTERVAL);
            case PKGID._PKGID_SEND_MSG: {
                TBodySendMsg req = in(TBodySendMsg.class, pkg);
                // The client sends its chat's type: 0 a two-person chat, 1 a group chat, 2 a gang
                boolean gangChat = req.receiver != null && req.receiver.type == ServerState.GANG_CHAT;
                if (req.receiver == null || req.receiver.type < 0 || req.receiver.type > ServerState.GANG_CHAT)
                    throw new Fail(ServerState.BAD_PARAM, "messages go to a chat or a gang");
                if (req.msgType != MSGTYPE._MSGTYPE_TXT && req.msgType != MSGTYPE._MSGTYPE_VOICE
                        && req.msgType != MSGTYPE._MSGTYPE_PICTURE)
                    throw new Fail(ServerState.BAD_PARAM, "users send text, voice or pictures");
                String dialogId = req.receiver.dialogId;
                if (gangChat == s.dialogs.containsKey(dialogId))
                    throw new Fail(ServerState.NO_DATA, "no " + (gangChat ? "gang " : "chat ") + dialogId);
                checkMember(dialogId, me);
                if (gangChat && s.gangOfDialog(dialogId).members.get(me).roles.containsKey(ServerState.ROLE_SILENCER))
                    throw new Fail(RESULTID._CMD_RET_MSG_REFUSE, "你已被禁言");
                Msg m = s.addMessage(me, dialogId, s.receiverType(dialogId), req.msgType, req.msgData, req.clientMsgId);
                changed.add(dialogId);
                return new TBodySendMsgAck(m.seq);
            }
            case PKGID._PKGID_GET_MSG: {
                long after = in(TBodyGetMsg.class, pkg).clientMaxSeq;
                Set<String> mine = dialogsOf(me);
                ArrayList<TMsg> list = new ArrayList<>();
                boolean more = false;
                for (Msg m : s.messages)
                    if (m.seq > after && mine.contains(m.dialogId)) {
                        if (list.size() == 20) {
                            more = true;
                            break;
                        }
                        list.add(msg(m, me));
                    }
                return new TBodyGetMsgAck(list, more);
            }
            case PKGID._PKGID_GET_HISTORY_MSG: {
                TBodyGetHistoryMsg req = in(TBodyGetHistoryMsg.class, pkg);
                checkMember(req.dialogId, me);
                List<TMsg> found = new ArrayList<>();
                for (Msg m : s.messages)
                    if (m.dialogId.equals(req.dialogId) && m.seq > req.startSeq)
                        found.add(msg(m, me));
                found.sort((a, b) -> Long.compare(a.msgSeq, b.msgSeq));
                int num = req.num > 0 ? req.num : 30;
                return new TBodyGetHistoryMsgAck(new ArrayList<>(found.subList(Math.max(0, found.size() - num), found.size())));
            }
            case PKGID._PKGID_ONLINE_USER: {
                TBodyGetOnlineUser req = in(TBodyGetOnlineUser.class, pkg);
                Set<Long> uins = new LinkedHashSet<>();
                for (Conn o : online)
                    if (o.uin != me && (req.runPkgName == null || req.runPkgName.isEmpty() || req.runPkgName.equals(o.game)))
                        uins.add(o.uin);
                List<Long> ordered = new ArrayList<>(uins);
                int size = req.pageSize > 0 ? req.pageSize : 20;
                ArrayList<TOnlineUserInfo> page = new ArrayList<>();
                for (int i = Math.max(0, req.pageNo) * size; i < ordered.size() && page.size() < size; i++) {
                    User u = s.users.get(ordered.get(i));
                    page.add(new TOnlineUserInfo(u.uin, u.face, u.nick, u.gender, u.age, u.constellation, u.country,
                            u.province, u.city, u.mood, s.isFriend(me, u.uin) ? 1 : 0));
                }
                return new TBodyGetOnlineUserAck(ordered.size(), page);
            }
            case PKGID._PKGID_CREATE_DIALOG: {
                List<Long> invited = users(in(TBodyCreateDialog.class, pkg).invitedId, me);
                if (invited.isEmpty())
                    throw new Fail(ServerState.BAD_PARAM, "nobody to talk to");
                Dialog d;
                if (invited.size() == 1) {
                    if (!s.isFriend(me, invited.get(0)))
                        throw new Fail(ServerState.DENIED, "two-person chats are between friends");
                    d = s.twoPersonDialog(me, invited.get(0));
                } else {
                    if (invited.size() + 1 > ServerState.DIALOG_MAX_MEMBERS)
                        throw new Fail(ServerState.BAD_PARAM, "at most " + ServerState.DIALOG_MAX_MEMBERS + " members");
                    d = s.newDialog((short) EDIALOGTYPE._EDIALOGTYPE_PVNP);
                    d.members.add(me);
                    d.members.addAll(invited);
                    d.admins.add(me);
                    d.name = names(d.members);
                    s.notice(me, d.id, MSGTYPE._MSGTYPE_ADDMEMBER_NOTICE, s.displayName(me) + " 邀请 " + names(invited) + " 加入了群聊");
                    changed.add(d.id);
                }
                return new TBodyCreateDialogAck(dialogInfo(d.id));
            }
            case PKGID._PKGID_ADD_MEMBER: {
                TBodyAddMember req = in(TBodyAddMember.class, pkg);
                Dialog d = groupChat(req.dialogId, me);
                List<Long> invited = users(req.invitedId, me);
                invited.removeAll(d.members);
                if (invited.isEmpty())
                    throw new Fail(ServerState.NO_UPDATE, "they are all in the chat");
                if (d.members.size() + invited.size() > ServerState.DIALOG_MAX_MEMBERS)
                    throw new Fail(ServerState.BAD_PARAM, "at most " + ServerState.DIALOG_MAX_MEMBERS + " members");
                d.members.addAll(invited);
                s.notice(me, d.id, MSGTYPE._MSGTYPE_ADDMEMBER_NOTICE, s.displayName(me) + " 邀请 " + names(invited) + " 加入了群聊");
                changed.add(d.id);
                return null;
            }
            case PKGID._PKGID_DEL_MEMBER: {
                TBodyDelMember req = in(TBodyDelMember.class, pkg);
                Dialog d = groupChat(req.dialogId, me);
                List<Long> removed = new ArrayList<>();
                for (Object o : req.invitedId) {
                    long uin = RequestHandler.toLong(o);
                    if (uin != me && !d.admins.contains(me))
                        throw new Fail(ServerState.DENIED, "only the chat's admins remove others");
                    if (d.members.contains(uin))
                        removed.add(uin);
                }
                if (removed.isEmpty())
                    throw new Fail(ServerState.NO_UPDATE, "nobody to remove");
                s.notice(me, d.id, MSGTYPE._MSGTYPE_DELMEMBER_NOTICE, removed.equals(List.of(me))
                        ? s.displayName(me) + " 退出了群聊" : s.displayName(me) + " 将 " + names(removed) + " 移出了群聊");
                changed.add(d.id);
                d.members.removeAll(removed);
                d.admins.removeAll(removed);
                if (d.admins.isEmpty() && !d.members.isEmpty())
                    d.admins.add(d.members.get(0));
                return null;
            }
            case PKGID._PKGID_SET_DIALOG_NAME: {
                TBodySetDialogName req = in(TBodySetDialogName.class, pkg);
                Dialog d = groupChat(req.dialogId, me);
                if (req.dialogName == null || req.dialogName.trim().isEmpty())
                    throw new Fail(ServerState.BAD_PARAM, "a name is needed");
                d.name = req.dialogName.trim();
                s.notice(me, d.id, MSGTYPE._MSGTYPE_SETDIALOGNAME_NOTICE, s.displayName(me) + " 将群聊名称改为 " + d.name);
                changed.add(d.id);
                return null;
            }
            case PKGID._PKGID_GET_DIALOG_INFO:
                return new TBodyGetDialogInfoAck(dialogInfo(in(TBodyGetDialogInfo.class, pkg).dialogId));
            case PKGID._PKGID_REPORT_DIALOG: {
                TBodyReportDialog req = in(TBodyReportDialog.class, pkg);
                checkMember(req.dialogId, me);
                s.users.get(me).readSeq.put(req.dialogId, s.lastSeq);
                TPackage clear = packet(me, PKGID._PKGID_PUSH_NOTICE, PKGTYPE._PKGTYPE_PUSH, 0);
                clear.pkgBody = new TBodyPushNotice((short) NOTICETYPE._NOTICETYPE_CLEAR_NOT_READ, "", req.dialogId).toByteArray();
                for (Conn o : online)
                    if (o.uin == me && o != c)
                        send(o, clear);
                return null;
            }
            case PKGID._PKGID_SYNC_READ: {
                in(TBodySyncRead.class, pkg);
                User u = s.users.get(me);
                ArrayList<TDialogNotRead> list = new ArrayList<>();
                for (String dialogId : dialogsOf(me)) {
                    int n = 0;
                    for (Msg m : s.messages)
                        if (m.dialogId.equals(dialogId) && m.sender != me && m.seq > u.readSeq.getOrDefault(dialogId, 0L))
                            n++;
                    if (n > 0)
                        list.add(new TDialogNotRead(dialogId, n));
                }
                return new TBodySyncReadAck(list);
            }
            default:
                throw new Fail(RESULTID._HALL_RET_INVALIDCMD, "command " + pkg.pkgId + " is not served");
        }
    }

    /** Tells every connection of the dialog's members, but the one that caused it, that it has news. */
    void notifyDialog(String dialogId, Conn except) {
        synchronized (s) {
            List<Long> members = s.dialogMembers(dialogId);
            for (Conn o : online)
                if (o != except && members.contains(o.uin)) {
                    TPackage push = packet(o.uin, PKGID._PKGID_PUSH_NOTICE, PKGTYPE._PKGTYPE_PUSH, 0);
                    push.pkgBody = new TBodyPushNotice((short) NOTICETYPE._NOTICETYPE_CHATMSG, "", dialogId).toByteArray();
                    send(o, push);
                }
        }
    }

    // ---- helpers ----

    private static <T extends JceStruct> T in(Class<T> type, TPackage pkg) {
        try {
            T t = type.getDeclaredConstructor().newInstance();
            t.readFrom(new JceInputStream(pkg.pkgBody));
            return t;
        } catch (Exception e) {
            throw new Fail(RESULTID._HALL_RET_CMDDECERR, "cannot read " + type.getSimpleName() + ": " + e.getMessage());
        }
    }

    private static TPackage packet(long uid, int pkgId, int pkgType, int sequence) {
        TPackage p = new TPackage();
        p.uid = uid;
        p.pkgId = (short) pkgId;
        p.pkgType = (short) pkgType;
        p.sequence = sequence;
        p.extHead = new ArrayList<>();
        p.pkgBody = new byte[0];
        p.resultDesc = "";
        return p;
    }

    private void send(Conn c, TPackage p) {
        byte[] data = p.toByteArray();
        try {
            c.out.writeInt(data.length);
            c.out.write(data);
            c.out.flush();
        } catch (IOException e) {
            close(c);
        }
    }

    private static void close(Conn c) {
        try {
            c.socket.close();
        } catch (IOException ignored) {
        }
    }

    /** The ids of the group chats and gang chats the user is in. */
    private Set<String> dialogsOf(long uin) {
        Set<String> ids = new HashSet<>();
        for (Dialog d : s.dialogs.values())
            if (d.members.contains(uin))
                ids.add(d.id);
        for (Gang g : s.gangs.values())
            if (g.members.containsKey(uin))
                ids.add(g.dialogId());
        return ids;
    }

    private void checkMember(String dialogId, long uin) {
        if (!s.dialogs.containsKey(dialogId) && s.gangOfDialog(dialogId) == null)
            throw new Fail(ServerState.NO_DATA, "no chat " + dialogId);
        if (!s.dialogMembers(dialogId).contains(uin))
            throw new Fail(ServerState.DENIED, "not in chat " + dialogId);
    }

    private Dialog groupChat(String dialogId, long uin) {
        checkMember(dialogId, uin);
        Dialog d = s.dialogs.get(dialogId);
        if (d == null || d.type != EDIALOGTYPE._EDIALOGTYPE_PVNP)
            throw new Fail(ServerState.BAD_PARAM, dialogId + " is not a group chat");
        return d;
    }

    /** The known users in a list of ids (the packets send them as text), without the sender. */
    private List<Long> users(List<?> ids, long me) {
        List<Long> out = new ArrayList<>();
        for (Object o : ids == null ? List.of() : ids) {
            long uin = RequestHandler.toLong(o);
            if (s.user(uin) == null)
                throw new Fail(ServerState.NO_DATA, "unknown user " + uin);
            if (uin != me && !out.contains(uin))
                out.add(uin);
        }
        return out;
    }

    private String names(List<Long> uins) {
        StringBuilder b = new StringBuilder();
        for (long uin : uins)
            b.append(b.length() == 0 ? "" : "、").append(s.displayName(uin));
        return b.toString();
    }

    private TDialogBaseInfo dialogInfo(String dialogId) {
        TDialogBaseInfo t = new TDialogBaseInfo();
        t.dialogId = dialogId;
        t.AdminIdList = new ArrayList<>();
        t.memberList = new ArrayList<>();
        Dialog d = s.dialogs.get(dialogId);
        Gang g = d == null ? s.gangOfDialog(dialogId) : null;
        if (d == null && g == null)
            throw new Fail(ServerState.NO_DATA, "no chat " + dialogId);
        for (long uin : s.dialogMembers(dialogId)) {
            User u = s.users.get(uin);
            t.memberList.add(new TDialogUserInfo(uin, u.nick, u.face));
            if (d != null ? d.admins.contains(uin) : s.isAdmin(g, uin))
                t.AdminIdList.add(uin);
        }
        t.dialogName = d != null ? d.name : g.name;
        t.dialogFace = d != null ? d.face : g.face;
        t.maxMemberNum = d != null ? ServerState.DIALOG_MAX_MEMBERS : g.maxMembers;
        t.dialogType = (short) (d != null ? d.type : EDIALOGTYPE._EDIALOGTYPE_GP);
        return t;
    }

    private TMsg msg(Msg m, long viewer) {
        User sender = s.users.get(m.sender);
        TMsg t = new TMsg();
        t.msgSeq = m.seq;
        t.msgType = m.type;
        t.msgData = m.data;
        t.senderUid = m.sender;
        t.receiver = new TRecevier(m.receiverType, m.dialogId);
        t.createTime = m.time;
        t.readFlag = (short) (m.sender != viewer && m.seq > s.users.get(viewer).readSeq.getOrDefault(m.dialogId, 0L)
                ? READFLAG._READFLAG_NOTREAD : READFLAG._READFLAG_READ);
        t.clientMsgId = m.clientMsgId;
        t.senderNick = sender.nick;
        t.senderFace = sender.face;
        Gang g = s.dialogs.containsKey(m.dialogId) ? null : s.gangOfDialog(m.dialogId);
        t.senderDialogNick = g != null && g.members.containsKey(m.sender) ? g.members.get(m.sender).note : "";
        return t;
    }
}
