package com.melbenex.crossbordergo;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

/**
 * Bridge between the web page and the native shell: lets the page read the
 * shell state, report its own state, and return to the home screen.
 */
@CapacitorPlugin(name = "GbaShell")
public class GbaShellPlugin extends Plugin {
  @PluginMethod public void getState(PluginCall call) {
    // The cast throws if the plugin is hosted by any other activity.
    MainActivity activity = (MainActivity) getActivity();
    // Activity shell state is only read and changed on the UI thread, and the call resolves from
    // there.
    activity.runOnUiThread(() -> call.resolve(activity.shellState()));
  }

  @PluginMethod public void setState(PluginCall call) {
    MainActivity activity = (MainActivity) getActivity();
    activity.runOnUiThread(() -> {
      // Missing fields fall back to empty region and page, "zh-CN" and day mode.
      activity.acceptPageState(
          call.getString("region", ""),
          call.getString("page", ""),
          call.getString("language", "zh-CN"),
          call.getBoolean("night", false));
      call.resolve();
    });
  }

  @PluginMethod public void home(PluginCall call) {
    MainActivity activity = (MainActivity) getActivity();
    activity.runOnUiThread(() -> {
      activity.showHome();
      call.resolve();
    });
  }
}
