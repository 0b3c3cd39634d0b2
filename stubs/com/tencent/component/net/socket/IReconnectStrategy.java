// Stand-in for the host's shared socket library (com.tencent.component.net.socket): a reconnect
// policy. The code only passes it along, so it has no members here.
package com.tencent.component.net.socket;

public interface IReconnectStrategy {
}
