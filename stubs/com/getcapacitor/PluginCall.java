// Stand-in for Capacitor's PluginCall: one call from the page, answered through the web view.
package com.getcapacitor;

import android.webkit.WebView;
import org.json.JSONObject;

public class PluginCall {
  private final WebView webView;
  private final String callbackId;
  private final JSONObject options;

  PluginCall(WebView webView, String callbackId, JSONObject options) {
    this.webView = webView;
    this.callbackId = callbackId;
    this.options = options;
  }

  public String getString(String name, String defaultValue) {
    Object value = options.opt(name);
    return value instanceof String ? (String) value : defaultValue;
  }

  public Boolean getBoolean(String name, Boolean defaultValue) {
    Object value = options.opt(name);
    return value instanceof Boolean ? (Boolean) value : defaultValue;
  }

  public void resolve() {
    resolve(new JSObject());
  }

  public void resolve(JSObject data) {
    JSObject answer = new JSObject().put("callbackId", callbackId).put("success", true).put("data", data);
    webView.evaluateJavascript("window.Capacitor.fromNative(" + answer + ")", null);
  }
}
