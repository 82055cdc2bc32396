/*
 * Shows a native home menu over the bridge's web page: a row tap writes its page key into a shared
 * state object and hides the menu, while package-private methods let other classes read or replace
 * that state and show the menu again.
 */
package com.melbenex.crossbordergo;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.getcapacitor.BridgeActivity;
import com.getcapacitor.JSObject;

public class MainActivity extends BridgeActivity {
  private JSObject state;
  private LinearLayout home;

  @Override protected void onCreate(Bundle savedInstanceState) {
    // The bridge loads plugins in onCreate.
    registerPlugin(GbaShellPlugin.class);
    super.onCreate(savedInstanceState);
    // Seeds the default state before any row can be tapped, so the click handler's state.put never
    // meets null.
    acceptPageState("", "", "zh-CN", false);
    home = new LinearLayout(this);
    home.setOrientation(LinearLayout.VERTICAL);
    // Opaque: the page shows once opened.
    home.setBackgroundColor(Color.WHITE);
    home.addView(new GbaIcon(this, "brand", 0xff0a7e6e), 96, 96);
    for (String[] entry : new String[][] {{"guide", "Guide"}, {"lines", "Lines"}}) {
      LinearLayout row = new LinearLayout(this);
      row.addView(new GbaIcon(this, entry[0], 0xff0a7e6e), 96, 96);
      TextView label = new TextView(this);
      label.setText(entry[1]);
      row.addView(label);
      row.setOnClickListener(v -> {
        state.put("page", entry[0]);
        home.setVisibility(View.GONE);
      });
      home.addView(row);
    }
    // Added after super.onCreate has set the page, so the menu covers it until hidden.
    addContentView(home, new LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
  }

  JSObject shellState() {
    return state;
  }

  void acceptPageState(String region, String page, String language, Boolean night) {
    // Replaces the whole object rather than merging, so a page picked earlier is lost; a null
    // night leaves that key out, since JSONObject.put removes a name on null.
    state = new JSObject().put("region", region).put("page", page).put("language", language).put("night", night);
  }

  void showHome() {
    home.setVisibility(View.VISIBLE);
  }
}
