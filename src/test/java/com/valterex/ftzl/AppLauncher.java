package com.valterex.ftzl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.bratetix.app.activity.ForceTiaoKuanWebActivity;
import com.bratetix.app.activity.LoginActivity;
import com.bratetix.app.activity.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import stubserver.StubServer;

/**
 * "Start the app": the host's part. Boots the App, starts the LAUNCHER activity of the merged
 * manifest, runs the main looper and the clock, starts each activity the app asks for, and taps
 * what a first-time user taps (agree to the terms, the four tabs). Each screen's view tree is
 * printed and drawn to build-dir/app-<screen>.png. Not a *Test class, so `mvn test` skips it;
 * `mvn test-compile exec:exec@start-app` runs main() below.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTest {
  public static void main(String[] args) {
    Result r = JUnitCore.runClasses(AppLauncher.class);
    r.getFailures().forEach(f -> System.err.println(f.getTrace()));
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void start() throws Exception {
    System.out.println("stand-in server: " + StubServer.start());
    Context app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    @SuppressWarnings("unchecked")
    Activity launcher = launch((Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch);
    advance(Duration.ofSeconds(2)); // the start image, then the server's banners
    show("launcher", launcher);
    advance(Duration.ofSeconds(5)); // the banner time is over
    MainActivity main = follow(MainActivity.class);
    Activity terms = follow(ForceTiaoKuanWebActivity.class); // first run
    show("terms", terms);
    click(terms, R.id.tvOk);
    show("home", main);
    main.findViewById(R.id.nestedScrollView).scrollBy(0, 1100); // the rest of the home page
    png("home-more", main);
    click(main, R.id.vNav2);
    show("notes", main);
    click(main, R.id.vNav3);
    show("member", main);
    click(main, R.id.vNav4); // a visitor: the login page
    show("login", follow(LoginActivity.class));
  }

  /** Writes the screen's PNG and prints its view tree. */
  private static void show(String screen, Activity activity) throws Exception {
    System.out.println("== " + screen + ": " + activity.getClass().getName());
    View root = activity.getWindow().getDecorView();
    png(screen, activity);
    dump(root, "", root.getWidth());
  }

  /** Lets pictures arrive, then draws the screen to <build dir>/app-<screen>.png. */
  private static void png(String screen, Activity activity) throws Exception {
    for (int i = 0; i < 20; i++) {
      Thread.sleep(50);
      settle();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
    View root = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File config = new File(AppLauncher.class.getResource("/com/android/tools/test_config.properties").toURI());
    File out = new File(config.getParentFile().getParentFile().getParentFile().getParentFile().getParentFile(),
        "app-" + screen + ".png");
    try (OutputStream os = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
    }
    System.out.println("screenshot: " + out);
  }

  /** Prints the views shown: visible, and not on a pager page beside the one shown. */
  private static void dump(View v, String indent, int screenWidth) {
    int[] at = new int[2];
    v.getLocationOnScreen(at);
    if (v.getVisibility() != View.VISIBLE || at[0] >= screenWidth || at[0] + Math.max(v.getWidth(), 1) <= 0) {
      return;
    }
    String id = v.getId() > 0xffffff ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
    String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\""
        : v instanceof WebView ? " " + ((WebView) v).getUrl() : "";
    System.out.println(indent + v.getClass().getSimpleName() + id + text
        + " [" + v.getWidth() + "x" + v.getHeight() + "]");
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ", screenWidth);
    }
  }
}
