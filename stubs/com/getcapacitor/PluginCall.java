// Stand-in for Capacitor's PluginCall.
package com.getcapacitor;

import android.webkit.WebView;
import org.json.JSONObject;

public class PluginCall {
  private final WebView webView;
  private final JSONObject message;

  PluginCall(WebView webView, JSONObject message) {
    this.webView = webView;
    this.message = message;
  }

  public String getString(String name, String defaultValue) {
    // A non-string option comes back as its text here, whereas Capacitor's PluginCall returns the
    // default.
    return message.optJSONObject("options").optString(name, defaultValue);
  }

  public Boolean getBoolean(String name, Boolean defaultValue) {
    return message.optJSONObject("options").optBoolean(name, defaultValue);
  }

  public void resolve() {
    resolve(new JSObject());
  }

  public void resolve(JSObject data) {
    JSObject answer = new JSObject().put("callbackId", message.opt("callbackId")).put("success", Boolean.TRUE);
    webView.evaluateJavascript("window.Capacitor.fromNative(" + answer.put("data", data) + ")", null);
  }
}
