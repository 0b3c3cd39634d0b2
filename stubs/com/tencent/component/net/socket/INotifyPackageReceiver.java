// Stand-in for the host's shared socket library (com.tencent.component.net.socket): receives each
// whole packet from the server.
package com.tencent.component.net.socket;

import com.tencent.component.network.tcp.PackageListener;

public interface INotifyPackageReceiver extends PackageListener {
}
