// Stand-in for the host's shared socket library (com.tencent.component.net.socket): send progress
// of one packet.
package com.tencent.component.net.socket;

import com.tencent.component.network.tcp.FileListener;

public interface ISocketSenderListener extends FileListener {
}
