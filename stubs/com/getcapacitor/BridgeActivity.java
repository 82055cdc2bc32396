// Stand-in for Capacitor's BridgeActivity (an Activity here, as AppCompat is not served): shows
// the page in a web view and hands its calls to the registered plugins.
package com.getcapacitor;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import com.getcapacitor.annotation.CapacitorPlugin;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class BridgeActivity extends Activity {
  private final Map<String, Plugin> plugins = new HashMap<>();
  private WebView webView;

  public void registerPlugin(Class<? extends Plugin> type) {
    try {
      Plugin plugin = type.getConstructor().newInstance();
      plugin.activity = this;
      plugins.put(type.getAnnotation(CapacitorPlugin.class).name(), plugin);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(e);
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    webView = new WebView(this);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.addJavascriptInterface(this, "androidBridge");
    setContentView(webView);
    // Capacitor serves the bundled page under this address.
    webView.loadUrl("https://localhost/");
  }

  @JavascriptInterface public void postMessage(String message) {
    try {
      JSONObject json = new JSONObject(message);
      Plugin plugin = plugins.get(json.getString("pluginId"));
      Method method = plugin.getClass().getMethod(json.getString("methodName"), PluginCall.class);
      // Only marked methods are open to the page.
      if (!method.isAnnotationPresent(PluginMethod.class)) throw new NoSuchMethodException(method.getName());
      method.invoke(plugin, new PluginCall(webView, json.getString("callbackId"), json.getJSONObject("options")));
    } catch (JSONException | ReflectiveOperationException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
