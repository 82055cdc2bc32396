// Stand-in for Capacitor's BridgeActivity.
package com.getcapacitor;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import com.getcapacitor.annotation.CapacitorPlugin;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public class BridgeActivity extends Activity {
  private final Map<String, Class<? extends Plugin>> plugins = new HashMap<>();
  private WebView webView;

  public void registerPlugin(Class<? extends Plugin> type) {
    plugins.put(type.getAnnotation(CapacitorPlugin.class).name(), type);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    webView = new WebView(this);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.addJavascriptInterface(this, "androidBridge");
    setContentView(webView);
  }

  @JavascriptInterface public void postMessage(String message) {
    try {
      JSONObject json = new JSONObject(message);
      // Each message builds a fresh plugin instance here, unlike Capacitor, which keeps one
      // instance per registered plugin.
      Plugin plugin = plugins.get(json.getString("pluginId")).getConstructor().newInstance();
      plugin.activity = this;
      plugin.getClass().getMethod(json.getString("methodName"), PluginCall.class).invoke(plugin, new PluginCall(webView, json));
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
}
