package com.melbenex.crossbordergo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private MainActivity activity;
  private ViewGroup content;
  private ViewGroup home;

  @Before public void start() {
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    content = activity.findViewById(android.R.id.content);
    home = (ViewGroup) content.getChildAt(1);
  }

  // Calls the plugin as the page does, JSON quoted with ', and returns the answer's data.
  private String call(String method, String options) {
    activity.postMessage(("{'callbackId':'7','pluginId':'GbaShell','methodName':'" + method
        + "','options':" + options + "}").replace('\'', '"'));
    String answer = shadowOf((WebView) content.getChildAt(0)).getLastEvaluatedJavascript();
    return answer.replace("window.Capacitor.fromNative({\"callbackId\":\"7\",\"success\":true,\"data\":", "")
        .replace('"', '\'');
  }

  @Test public void startShowsHomeEntries() {
    assertEquals(View.VISIBLE, home.getVisibility());
    assertEquals("Guide", ((TextView) ((ViewGroup) home.getChildAt(1)).getChildAt(1)).getText());
    assertEquals("Lines", ((TextView) ((ViewGroup) home.getChildAt(2)).getChildAt(1)).getText());
  }

  @Test public void getStateAnswersShellStateAndOpenedPage() {
    assertEquals("{'region':'','page':'','language':'zh-CN','night':false}})", call("getState", "{}"));
    home.getChildAt(1).performClick();
    assertEquals(View.GONE, home.getVisibility());
    assertEquals("{'region':'','page':'guide','language':'zh-CN','night':false}})", call("getState", "{}"));
  }

  @Test public void setStateIsReadBackWithFallbacks() {
    assertEquals("{}})", call("setState", "{'region':'hk','page':'lines','language':'en','night':true}"));
    assertEquals("{'region':'hk','page':'lines','language':'en','night':true}})", call("getState", "{}"));
    call("setState", "{'region':'mo'}");
    assertEquals("{'region':'mo','page':'','language':'zh-CN','night':false}})", call("getState", "{}"));
  }

  @Test public void homeShowsHomeAgain() {
    home.getChildAt(2).performClick();
    call("home", "{}");
    assertEquals(View.VISIBLE, home.getVisibility());
  }

  @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) public void brandFillsWhereStrokeKindsLeaveClear() {
    assertEquals(Color.RED, pixel("brand"));
    assertEquals(Color.TRANSPARENT, pixel("back"));
  }

  private int pixel(String kind) {
    Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
    GbaIcon icon = new GbaIcon(activity, kind, Color.RED);
    icon.layout(0, 0, 48, 48);
    icon.draw(new Canvas(bitmap));
    return bitmap.getPixel(24, 24);
  }
}
