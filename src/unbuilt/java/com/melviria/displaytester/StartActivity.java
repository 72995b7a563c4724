/*
 * Runs the app's main screen. onCreate either hands off to Start2Activity when the stored device
 * profile lacks screen dimensions, or builds a five-page pager, registers a SessionManager and
 * starts an HTTP server on a free port, publishing both through MyApplication's shared state. The
 * session manager's ready callback and onResume both start the monoscope AsyncTask, replacing any
 * unfinished one. onPause and onDestroy pause the session, stop the server and clear those
 * shared-state entries. Ads are set up only when the pro license is not unlocked.
 */
package com.melviria.displaytester;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.i;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;

import com.melviria.displaytester.b.MonoscopeTask;
import com.melviria.displaytester.b.SessionManager;
import com.melviria.displaytester.c.BaseHttpServer;
import com.melviria.displaytester.c.BaseHttpServer$1;
import com.melviria.displaytester.c.HttpServer;
import com.melviria.displaytester.d.DeviceProfile;
import com.melviria.displaytester.d.LicenseManager;
import com.melviria.displaytester.e.Logger;
import com.melviria.displaytester.e.PortUtils;
import com.melviria.library.moreapps.Dialog_MoreApps;
import com.google.b.a.a.l;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.viewpagerindicator.TitlePageIndicator;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

public class StartActivity extends ActionBarActivity {

  private static final String TAG = StartActivity.class.getSimpleName();

  private ViewPager viewPager;
  private Dialog splashDialog = null;
  private boolean splashFinished = false;
  private MainPagerAdapter pagerAdapter;
  private StartAppAd startAppAd = null;
  private final Handler handler = new Handler();
  
  /**
   * Seconds left on the splash close button. Each updateSplashCountdown call shows the current
   * value and then decrements it, so 8 gives labels 8 down to 1 before the start label appears.
   */
  private int splashCountdown = 8;
  /**
   * Colour restored on the close button when the countdown ends; while null, the button keeps the
   * blue it had during the countdown.
   */
  private ColorStateList buttonTextColor = null;
  private HttpServer server;
  private int port;
  private SessionManager sessionManager;
  /**
   * Held weakly so this activity does not keep an old task reachable. If the reference has been
   * cleared, startMonoscopeTask cannot cancel the previous task.
   */
  private WeakReference<MonoscopeTask> monoscopeTask;

  /**
   * Posted on handler, which is created with this activity and so runs on the thread that
   * constructed it. Each run drives one countdown step.
   */
  private final Runnable countdownRunnable = new Runnable() {
    @Override
    public void run() {
      updateSplashCountdown();
    }
  };

  public void updateSplashCountdown() {
    // Pushes the label update to the UI thread. When already on that thread it runs immediately,
    // before the decrement below, so the label shows the value before this step.
    StartActivity.this.runOnUiThread(new Runnable() {
      @Override
      public void run() {
          if (splashDialog != null) {
              Button but = (Button) splashDialog.findViewById(R.id.splashscreen_closebutton);
              if (splashCountdown>0) {
                  but.setText(splashCountdown + " 秒后开始");
                  but.setTextColor(0xFF33B5E5);
              } else {
                  but.setText("开始");
                  but.setEnabled(true);
                  if (buttonTextColor!=null) {
                    but.setTextColor(buttonTextColor);
                  }
                  splashDialog.setCancelable(true);
              }
          }
      }
      });
    // Removing pending callbacks first keeps at most one tick queued, even if this method is also
    // called from elsewhere.
    handler.removeCallbacks(countdownRunnable);
    if (splashCountdown>0) {
        handler.postDelayed(countdownRunnable,1000); //next update in 1000ms
        splashCountdown --;
    } else {
        // At count 0 no further tick is scheduled; the flag is kept across recreation by
        // onSaveInstanceState.
        splashFinished = true;
    }
  }
  
  /**
   * Redirects when any screen or physical width or height, or the diagonal, is not positive, but
   * only while the detection cycle count is below 3. For example, physicalWidth 0 at cycle 1
   * redirects, while the same profile at cycle 3 stays here. Returns true after finish so callers
   * stop their own setup.
   */
  private boolean redirectToStart2() {
      boolean res = false;
      final DeviceProfile prof = MyApplication.getDeviceProfile(this);
      Logger.log(TAG, "DetectCycleNr=" + Preferences.getDetectCycleNr(this));
      if (!(prof.screenHeight > 0 && prof.screenWidth > 0 && prof.physicalHeight > 0 && prof.physicalWidth > 0 && !(prof.diagonal <= 0.0F)) && 
              (Preferences.getDetectCycleNr(this) < 3)) {
          final Intent i2 = new Intent();
          i2.setClass(this, Start2Activity.class);
          i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          i2.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
          startActivity(i2);
          finish();
          res = true;
      }
      return res;
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      if (Preferences.isKeepScreenOnEnabled(this)) {
          getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      }
      
      if (!LicenseManager.isProUnlocked(getApplicationContext())) {
        StartAppSDK.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID");
        startAppAd = new StartAppAd(this);
      }
      setContentView(R.layout.activity_start);

      setTitle(LicenseManager.getAppTitle(getApplicationContext(), false));
      
      // Redirect to Start2Activity, if there is a problem with detection
      if (redirectToStart2()) {
          // The early return skips pager, session and server setup, so those fields stay null for
          // this instance.
          return;
      }

      // Pager + Indicator init.
      viewPager = (ViewPager) findViewById(R.id.startactivity_pager);
      viewPager.setOffscreenPageLimit(3); // 3 cached pages
      pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
      viewPager.setAdapter(pagerAdapter);
      TitlePageIndicator indicator = (TitlePageIndicator)findViewById(R.id.startactivity_indicator);
      indicator.setViewPager(viewPager);

      if (savedInstanceState != null) {
          // Only the splash flag is restored; the countdown value starts again from its field
          // default.
          splashFinished = savedInstanceState.getBoolean("splashFinished", false);
      }
      
      LicenseManager.isProUnlocked(getApplicationContext());
      // Stored in shared state so onResume can fetch it again and onDestroy can clear it.
      sessionManager = new SessionManager(StartActivity.this);
      MyApplication.getSharedState(this).sessionManager = sessionManager;

      sessionManager.setReadyListener(new SessionManager.ReadyListener() {
          @Override
          public void onReady() {
              startMonoscopeTask();
          }
      });

      // The port is chosen before the server is built, so the bind below uses it.
      port = PortUtils.findFreePort();

      Logger.log(TAG, "port = " + port);

      try {
          server = new HttpServer(getApplicationContext(), port);
          // Bind the server socket and start the listener thread
          BaseHttpServer baseServer = server;
          baseServer.serverSocket = new ServerSocket();
          // Binds to the configured hostname when one is set, otherwise to the port on all local
          // addresses.
          baseServer.serverSocket.bind(baseServer.hostname != null ? new InetSocketAddress(baseServer.hostname, baseServer.port) : new InetSocketAddress(baseServer.port));
          baseServer.listenerThread = new Thread(new BaseHttpServer$1(baseServer));
          // A daemon thread, so the listener alone does not keep the JVM alive.
          baseServer.listenerThread.setDaemon(true);
          baseServer.listenerThread.setName("NanoHttpd Main Listener");
          baseServer.listenerThread.start();
          MyApplication.getSharedState(this).server = server;
      } catch (IOException e) {
          System.err.println("Couldn't start server:n" + e);
          // Any bind or socket failure ends the whole process.
          System.exit(-1);
      }
      
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The dialog is dismissed so it is not left attached to a window being torn down; onCreate
    // reads this flag back.
    outState.putBoolean("splashFinished", splashFinished);
    if (splashDialog!=null) {
        splashDialog.dismiss();
        splashDialog = null;
    }
  }
  
  @Override
  protected void onResume() {
    super.onResume();
    // Redirect to Start2Activity, if there is a problem with detection
    if (redirectToStart2()) {
        return;
    }
    // Reads the manager back from shared state rather than relying on the field. The monoscope
    // task is restarted only if the session reports ready.
    sessionManager = MyApplication.getSharedState(this).sessionManager;
    if (sessionManager != null) {
      sessionManager.resume();
      if (sessionManager.isReady()) {
        startMonoscopeTask();
      }
    }
    if (startAppAd != null) {
      startAppAd.onResume();
    }
  }

  @Override
  protected void onPause() {
    if (sessionManager != null) {
      // isFinishing tells the manager whether this pause is final. The server is stopped only in
      // that case, so it keeps running across ordinary pauses.
      sessionManager.pause(isFinishing());
    }
    if (isFinishing() && server != null) {
      server.stop();
      server = null;
      MyApplication.getSharedState(this).server = null;
    }
    super.onPause();
    if (startAppAd != null)
    startAppAd.onPause();
  }

  @Override
  protected void onDestroy() {
    // Covers destruction that did not pass through a finishing onPause, such as recreation; here
    // the session is always paused as final.
    if (sessionManager != null) {
      sessionManager.pause(true);
      sessionManager = null;
      MyApplication.getSharedState(this).sessionManager = null;
    }
    if (server != null) {
      server.stop();
      server = null;
      MyApplication.getSharedState(this).server = null;
    }
    super.onDestroy();
  }
  
  @Override
  protected void onStart() {
      super.onStart();
      l.a((Context) this).a(this);
  }
  @Override
  public void onStop() {
    super.onStop();
    l.a((Context) this).a();
  }
  
  @Override
  public void onBackPressed() {
    if (startAppAd != null) {
      startAppAd.onBackPressed();
    }
    super.onBackPressed();  
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
      super.onCreateOptionsMenu(menu);
      getMenuInflater().inflate(R.menu.mainmenu, menu);
      // Hides the purchase entry once pro is unlocked; the session manager may then add its own
      // items.
      if (LicenseManager.isProUnlocked(this)) {
          menu.findItem(R.id.action_by_pro_key).setVisible(false);
      }
      if (sessionManager != null) {
        sessionManager.addMenuItems(menu);
      }
      return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
      switch (item.getItemId()) {
          case R.id.action_preferences: {
              startActivity(new Intent(this, Preferences.class));
              return true;
          }
          case R.id.action_moreapps: {
              int[] appIds = {5, 3, 6, 1, 4, 7, 0};
              Dialog_MoreApps.show(this, appIds);
              return true;
          }
          case R.id.action_by_pro_key: {
              ProKeyPurchase.launch(this);
              return true;
          }
          default:
              // Returning false leaves other ids to the framework's default handling.
              return false;
      }
  }
  
  /**
   * Helper class to provide the sections of the UI.
   */
  private final class MainPagerAdapter extends i {
      
    public MainPagerAdapter(FragmentManager fm) {
          super(fm);
    }

    /**
     * Page count, matching positions 0 to 4 handled by a and b(int).
     */
    @Override
    public int b() {
          return 5;
    }

    @Override
    public Fragment a(int position) {
          // Positions 1 to 3 share TestFragment and differ only by the argument 0, 1 or 2. Any
          // position outside 0 to 4 yields null.
          Fragment fragment = null;
          
          switch (position) {
          case 0:
              fragment = new InformationFragment();
              break;
          case 1:
              fragment = TestFragment.newInstance(0);
              break;
          case 2:
              fragment = TestFragment.newInstance(1);
              break;
          case 3:
              fragment = TestFragment.newInstance(2);
              break;
          case 4:
              fragment = new AboutFragment();
              break;
          }
          return fragment;
    }

    @Override
    public CharSequence b(int position) {
          // Titles follow the same order as a(int): Information, Colors, Burn-in repair, Measure,
          // About. Out-of-range positions give null.
          String text = null;
          switch (position) {
          case 0:
              text = getString(R.string.st_Information_title);
              break;
          case 1:
              text = getString(R.string.st_Colors_title);
              break;
          case 2:
              text = getString(R.string.st_BurnInRepair_title);
              break;
          case 3:
              text = getString(R.string.st_Measure_title);
              break;
          case 4:
              text = getString(R.string.st_About_title);
              break;
          }
          return text;
    }
  }
  
  private void startMonoscopeTask() {
      // Cancels an unfinished previous task so a restart from onResume or the ready callback does
      // not leave it running, provided its weak reference is still set.
      MonoscopeTask oldTask = monoscopeTask != null ? monoscopeTask.get() : null;
      if (oldTask != null && !oldTask.getStatus().equals(AsyncTask.Status.FINISHED)) {
          oldTask.cancel(true);
      }
      MonoscopeTask task = new MonoscopeTask(StartActivity.this);
      monoscopeTask = new WeakReference<MonoscopeTask>(task);
      // The drawable resource id is the task's single argument.
      task.execute(R.drawable.img_cast_monoscope);
  }
  
}
