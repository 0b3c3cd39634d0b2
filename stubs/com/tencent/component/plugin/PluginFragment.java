// Stand-in for the host's plugin fragment base (com.tencent.component.plugin): a plain framework
// Fragment, which the host shows in an activity of its own.
package com.tencent.component.plugin;

import android.app.Fragment;

public class PluginFragment extends Fragment {
}
