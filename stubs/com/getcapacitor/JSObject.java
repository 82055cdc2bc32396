// Stand-in for Capacitor's JSObject.
package com.getcapacitor;

import org.json.JSONObject;

public class JSObject extends JSONObject {
  @Override public JSObject put(String name, Object value) {
    try {
      super.put(name, value);
    } catch (Exception e) {
      // Unlike Capacitor's JSObject, which silently ignores a failed put, this stub throws.
      throw new RuntimeException(e);
    }
    return this;
  }
}
