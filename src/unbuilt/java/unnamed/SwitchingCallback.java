/*
 * Each instance is meant to be used through one of the many implemented interfaces, and that
 * interface's method casts payload to the type it expects. If payload has any other type, the
 * method throws ClassCastException, so the kind and payload given at construction must match the
 * interface the object is registered as. Methods with two or more behaviours branch on kind and
 * send every unlisted kind to their default branch. The other methods ignore kind. Both fields are
 * final and set once, so an instance has no mutable state of its own.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.StaticLayout;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.MotionMeasurer;
import androidx.constraintlayout.core.state.CorePixelDp;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.app.SharedElementCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;
import androidx.viewpager2.widget.ViewPager2;

import com.melviria.displaytester.R;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.internal.StaticLayoutBuilderConfigurer;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.search.SearchView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.functions.Function2;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

// One callback object for many interfaces; "kind" selects the behaviour and "payload" holds the captured target.
public final class SwitchingCallback implements SharedElementCallback.OnSharedElementsReadyListener, ActivityResultCallback,
        OnSuccessListener, AccessibilityViewCommand, CastStateListener, RequestSender, ValueFactory, InstanceConstructor,
        FragmentResultListener, TabLayoutMediator.TabConfigurationStrategy, InputConnectionCompat.OnCommitContentListener,
        CanvasCompat.CanvasOperation, MaterialShapeDrawable.OnCornerSizeChangeListener, CorePixelDp, ReadOnlyProperty,
        AnimatableView.Listener, ViewUtils.OnApplyWindowInsetsListener, StaticLayoutBuilderConfigurer,
        NavigationBarView.OnItemSelectedListener, Interpolator, CriticalSection {
  /**
   * Read by createInstance, execute, onActivityResult, perform, run and toPixels; the only values
   * tested there are 1, 3, 7, 15, 17, 26 and 27.
   */
  public final int kind;
  /**
   * The captured target; its runtime type must match whatever cast the invoked method performs.
   */
  public final Object payload;

  public SwitchingCallback(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  /**
   * With kind 7 the payload is a Constructor called with no arguments. Any other kind treats the
   * payload as a Class and allocates it through UnsafeAllocator. Failures in either path surface
   * as RuntimeException with the original exception or its cause attached.
   */
  @Override
  public Object createInstance() {
      Object payload = this.payload;
      int i = this.kind;
      switch (i) {
          case 7: {
              Constructor<?> constructor = (Constructor) payload;
              Object instance = null;
              try {
                  // A null argument array counts as no arguments, so the call succeeds only for a
                  // zero-parameter constructor.
                  instance = constructor.newInstance(null);
              } catch (InstantiationException e) {
                  // InstantiationException, for example from an abstract class, is kept as the
                  // cause unchanged.
                  throw new RuntimeException("Failed to invoke constructor '" + GsonReflection.describeConstructor((Constructor) constructor) + "' with no args", e);
              } catch (InvocationTargetException e) {
                  // Rethrows with the exception thrown by the constructor itself as the cause,
                  // unwrapped from the reflective wrapper.
                  throw new RuntimeException("Failed to invoke constructor '" + GsonReflection.describeConstructor((Constructor) constructor) + "' with no args", e.getCause());
              } catch (IllegalAccessException e) {
                  ThemeAndPathUtils reflectionAccess = GsonReflection.helper;
                  // Access failures are wrapped as they are, with a message that points at Java
                  // version limits on reflective access.
                  throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
              }
              return instance;
          }
          default: {
              Class<Object> rawType = (Class<Object>) payload;
              try {
                  UnsafeAllocator constructorConstructor = UnsafeAllocator.instance;
                  return constructorConstructor.newInstance(rawType);
              } catch (Exception e) {
                  // Any exception from allocation, checked or unchecked, is wrapped with a message
                  // naming the raw type.
                  throw new RuntimeException("Unable to create instance of " + rawType + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
              }
          }
      }
  }

  /**
   * Posts the request body as gzip-compressed JSON and turns connection and encoding problems into
   * a BackendResponse instead of throwing. It returns 500 when the host can't be reached, 400 when
   * writing fails, the Location URL for 301, 302 and 307, and the parsed wait time for 200.
   * Failures outside the write block, such as opening the connection or reading the response,
   * still propagate as IOException.
   */
  public BackendResponse sendRequest(TransportRequest transportRequest) throws IOException {
    BackendConfig cctTransportBackend = (BackendConfig) this.payload;
    URL url = (URL) transportRequest.url;
    TransportLogging.debug("CctTransportBackend", "Making request to: %s", url);
    HttpURLConnection openConnection = (HttpURLConnection) url.openConnection();
    // The connect timeout is fixed at 30000 ms, while the read timeout comes from the backend
    // config.
    openConnection.setConnectTimeout(30000);
    openConnection.setReadTimeout(cctTransportBackend.readTimeout);
    openConnection.setDoOutput(true);
    // Redirects are not followed automatically; they come back as a BackendResponse carrying the
    // Location URL.
    openConnection.setInstanceFollowRedirects(false);
    openConnection.setRequestMethod("POST");
    openConnection.setRequestProperty("User-Agent", "datatransport/3.1.3" + " android/");
    // The request declares a gzip body, which the GZIPOutputStream below produces, and it also
    // accepts a gzip reply.
    openConnection.setRequestProperty("Content-Encoding", "gzip");
    openConnection.setRequestProperty("Content-Type", "application/json");
    openConnection.setRequestProperty("Accept-Encoding", "gzip");
    String str = (String) transportRequest.apiKey;
    // The API key header is sent only when the request carries a key.
    if (str != null) {
      openConnection.setRequestProperty("X-Goog-Api-Key", str);
    }
    try (OutputStream outputStream = openConnection.getOutputStream();
         OutputStream outputStream2 = new GZIPOutputStream(outputStream)) {
        ConfigHolder configHolder = cctTransportBackend.configHolder;
        LogRequest logRequest = (LogRequest) transportRequest.body;
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream2));
        EncoderConfig encoderConfig = (EncoderConfig) configHolder.delegate;
        // The encoder is built from the encoder tables held by the backend's config. After encode
        // writes the JSON, finish and flush push it through the BufferedWriter into the gzip
        // stream before that stream closes.
        JsonEncoder jSONObjectEncoder = new JsonEncoder(writer, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
        jSONObjectEncoder.encode(logRequest);
        jSONObjectEncoder.finish();
        jSONObjectEncoder.writer.flush();
    } catch (ConnectException | UnknownHostException e) {
        Log.e("TransportRuntime." + "CctTransportBackend", "Couldn't open connection, returning with 500", e);
        return new BackendResponse(500, null, 0L);
    } catch (EncodingException | IOException e) {
        Log.e("TransportRuntime." + "CctTransportBackend", "Couldn't encode request, returning with 400", e);
        return new BackendResponse(400, null, 0L);
    }
    // The body has been written and closed by this point, and getResponseCode waits for the
    // server's reply; an IOException from here on is not caught.
    int responseCode = openConnection.getResponseCode();
    Log.i("TransportRuntime." + "CctTransportBackend", "Status Code: " + responseCode);
    Log.i("TransportRuntime." + "CctTransportBackend", "Content-Type: " + openConnection.getHeaderField("Content-Type"));
    Log.i("TransportRuntime." + "CctTransportBackend", "Content-Encoding: " + openConnection.getHeaderField("Content-Encoding"));
    // Only these three codes carry a URL; any other non-200 code returns with no URL and a wait of
    // 0.
    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
        String headerField = openConnection.getHeaderField("Location");
        return new BackendResponse(responseCode, new URL(headerField), 0L);
    } else if (responseCode != 200) {
        return new BackendResponse(responseCode, null, 0L);
    } else {
        try (InputStream inputStream = openConnection.getInputStream();
             InputStream gZIPInputStream = "gzip".equals(openConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(gZIPInputStream));
            // Only waitMillis is kept from the parsed body.
            return new BackendResponse(responseCode, null, ResponseReader.parse(bufferedReader).waitMillis);
        }
    }
  }

  /**
   * Copies the break strategy returned by textInputLayout.F onto the builder, so the built layout
   * uses the same line-breaking setting.
   */
  @Override
  public void configure(StaticLayout.Builder builder) {
      TextInputLayout textInputLayout = (TextInputLayout) this.payload;
      int breakStrategy = textInputLayout.F.getBreakStrategy();
      builder.setBreakStrategy(breakStrategy);
  }

  /**
   * Each kind does its database work inside one transaction, which is marked successful only after
   * every step has run. If an exception skips setTransactionSuccessful, endTransaction rolls all
   * of that work back.
   */
  @Override
  public Object execute() {
      Object payload = this.payload;
      switch (this.kind) {
          case 26: {
              EventStore eventStore = (EventStore) payload;
              // getClass throws NullPointerException if the store is null.
              eventStore.getClass();
              int initTrigger = DroppedLogCounts.initTrigger;
              // The builder starts with an empty namespace, an empty source-metrics list and null
              // window and global metrics. It is then handed, with the empty map, to the cursor
              // handler of kind 6, whose result is returned as the DroppedLogCounts.
              LogEventBuilder logEventBuilder = new LogEventBuilder();
              logEventBuilder.window = null;
              logEventBuilder.sourceMetrics = new ArrayList();
              logEventBuilder.globalMetrics = null;
              logEventBuilder.namespace = "";
              HashMap hashMap = new HashMap();
              SQLiteDatabase database = eventStore.getDatabase();
              database.beginTransaction();
              DroppedLogCounts droppedLogCounts;
              try {
                  Cursor cursor = database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]);
                  droppedLogCounts = (DroppedLogCounts) EventStore.withCursor(cursor, new CursorHandler(eventStore, hashMap, logEventBuilder, 6));
                  database.setTransactionSuccessful();
              } finally {
                  database.endTransaction();
              }
              return droppedLogCounts;
          }
          case 27: {
              EventStore eventStore2 = (EventStore) payload;
              // Events older than the configured maximum age expire. With a clock of 10000 ms and
              // a maximum age of 3000 ms the cutoff is 7000, so rows stamped below 7000 are
              // counted and deleted.
              long cutoff = eventStore2.clock.getTime() - eventStore2.config.maxEventAgeMs;
              SQLiteDatabase database = eventStore2.getDatabase();
              database.beginTransaction();
              int delete;
              try {
                  String[] strArr = {String.valueOf(cutoff)};
                  // The count per transport runs before the delete, so each transport's total can
                  // be recorded as dropped with the MESSAGE_TOO_OLD reason. Both statements use
                  // the same cutoff argument inside the same transaction.
                  Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr);
                  try {
                      while (cursor.moveToNext()) {
                          int count = cursor.getInt(0);
                          String string = cursor.getString(1);
                          eventStore2.recordDropped(count, EventReason.MESSAGE_TOO_OLD, string);
                      }
                  } finally {
                      cursor.close();
                  }
                  delete = database.delete("events", "timestamp_ms < ?", strArr);
                  database.setTransactionSuccessful();
              } finally {
                  database.endTransaction();
              }
              // The number of deleted rows is returned boxed as an Integer.
              return delete;
          }
          default: {
              // Clears every recorded drop count and stamps the current clock time as the last
              // metrics upload. Both statements share one transaction, so they commit or roll back
              // together.
              ClearableStore clearableStore2 = (ClearableStore) payload;
              EventStore eventStore3 = (EventStore) clearableStore2.store;
              SQLiteDatabase database = eventStore3.getDatabase();
              database.beginTransaction();
              try {
                  database.compileStatement("DELETE FROM log_event_dropped").execute();
                  database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore3.clock.getTime()).execute();
                  database.setTransactionSuccessful();
              } finally {
                  database.endTransaction();
              }
              return null;
          }
      }
  }

  /**
   * Ignores kind; the payload must be the String passed to Transition.d together with the
   * fraction.
   */
  @Override
  public float getInterpolation(float f) {
    return Transition.d((String) this.payload, f);
  }

  @Override
  public Object getValue(Object obj, KProperty kProperty) {
    return SavedStateHandleSaverKt.d(this.payload, obj, kProperty);
  }

  /**
   * Kind 1 forwards the raw result to ActivityResultRegistryKt.a with a compose State payload.
   * Every other kind expects an ActivityResult and a handler payload.
   */
  @Override
  public void onActivityResult(Object obj) {

      int i = this.kind;
      Object payload = this.payload;
      switch (i) {
          case 1:
              State state = (State) payload;
              ActivityResultRegistryKt.a(state, obj);
              break;
          default:
              ActivityResultHandler cloudTask = (ActivityResultHandler) payload;
              ActivityResult activityResult = (ActivityResult) obj;

              // getClass throws NullPointerException on a null result; a result without data or
              // extras still reaches complete below.
              activityResult.getClass();
              Intent intent = activityResult.getData();
              String string = null;
              Bundle extras = intent != null ? intent.getExtras() : null;
              if (extras != null) {

                  string  = extras.getString("QQNbe_3RoK8YXRsB7OV4Jom4");
              }

              // Only one of the listed values records the current time. The other listed values, a
              // missing value and any unlisted value all pass through without action.
              if (string != null) {
                  switch (string) {
                      case "YaJCM_mqKl1CD0gOTZJMA4FB": {
                          cloudTask.recordTimestamp(System.currentTimeMillis());
                          break;
                      }
                      case "2jeKgXa1vmpGd7NBLftOOKi0":
                          break;
                      case "t6gUTyRS6yaImslo5lPmo3aU":
                          break;
                      case "kyQ_BhXPy2GOcO7I4CkAehTQ":
                          break;
                      case "ou6ssrFMeHozOXmAmUB56gH0":
                          break;
                      case "efpreS9vY5j6zbZF2tsWpqkE":
                          break;
                      case "REa4PxMwJ7bBFyyc6htHp_Og":
                          break;
                      case "urtEDG1AbKadf3uSHYJA4ndb":
                          break;
                      case "ohgC8CbtQd8LWpmMBtXAgCwA":
                          break;
                      case "Cn59t3lqDCwR_n178Lmn5dcM":
                          break;
                  }
              }
              // complete runs on every path through this branch, whatever the extra held.
              cloudTask.complete();
              break;
      }
  }

    @Override
    public void onAnimationEnd() {
        // When the watched animation ends, the captured AnimatorSet starts, so it plays after that
        // animation.
        AnimatorSet animatorSet = (AnimatorSet) this.payload;
        animatorSet.start();
    }

    /**
     * Converts relative start/end padding into physical left/right padding and adds the horizontal
     * system-bar and display-cutout insets. Top and bottom padding stay as given, and the same
     * insets object is returned.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        SearchView searchView = (SearchView) this.payload;

        View rootView = searchView.r;

        boolean isRtl = ViewUtils.isLayoutRtl(rootView);
        int start = relativePadding.start;
        int end = relativePadding.end;
        // In RTL the start padding belongs on the right: start 16 and end 8 give left 8 and right
        // 16 in RTL, but left 16 and right 8 in LTR.
        int left = isRtl ? end : start;


        if (isRtl) {
            end = start;
        }

        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        int insetLeft = insets.left;
        int insetRight = insets.right;

        // A left inset of 24 turns a left padding of 8 into 32; only horizontal insets are added
        // to the padding.
        rootView.setPadding(left + insetLeft, relativePadding.top, end + insetRight, relativePadding.bottom);
        return windowInsetsCompat;
    }

  /**
   * Only cast state 1 maps to CastStatus.NONE; every other state is ignored.
   */
  @Override
  public void onCastStateChanged(int i) {
      AdLoadRequest adLoadRequest = (AdLoadRequest) this.payload;

      if (i == 1) {
          adLoadRequest.applyStatus(CastStatus.NONE);
      }
  }

  @Override
  public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
    return InputConnectionCompat.a((View) this.payload, inputContentInfoCompat, i, bundle);
  }

  @Override
  public void onConfigureTab(TabLayout.Tab tab, int i) {
      boolean isFirstTab = false;
      GhostTouchTabsFragment ghostTouchTabsFragment = (GhostTouchTabsFragment) this.payload;

      tab.getClass();

      if (i == 0) {
          isFirstTab = true;
      }

      // Position 0 gets the how-to title; every other position, not just 1, gets the pattern
      // title.
      if (isFirstTab) {
          tab.setText(ghostTouchTabsFragment.getString(R.string.test_ghosttouch_tab_howto));
      } else {
          tab.setText(ghostTouchTabsFragment.getString(R.string.test_ghosttouch_tab_pattern));
      }
  }

  @Override
  public void onCornerSizeChange(float f) {
      MaterialButton materialButton = (MaterialButton) this.payload;
      // The derived value is 11 percent of the corner size, truncated: a corner size of 40 gives
      // 4.4, stored as 4.
      int i = (int) (0.11f * f);

      // M is written, and u and invalidate are called, only when the truncated value changes, so
      // corner changes that truncate to the same integer cause no redraw.
      if (materialButton.M != i) {
          materialButton.M = i;
          materialButton.u();
          materialButton.invalidate();
      }
  }

  @Override
  public void onFragmentResult(String str, Bundle bundle) {
    Function2 function2 = (Function2) this.payload;
    FragmentKt.a(function2, str, bundle);
  }

  /**
   * Maps menu items to pager pages 0 to 4; action_info and any unrecognised id both land on page
   * 0.
   */
  @Override
  public boolean onNavigationItemSelected(MenuItem menuItem) {
      MainNavigation mainNavigation = (MainNavigation) this.payload;

      DrawerBinding drawerBinding = mainNavigation.binding;
      menuItem.getClass();
      int position = 0;

      int itemId = menuItem.getItemId();
      if (itemId != R.id.action_info) {

          if (itemId == R.id.action_basics) {
              position = 1;
          } else if (itemId == R.id.action_burnin) {
              position = 2;
          } else if (itemId == R.id.action_tools) {
              position = 3;
          } else if (itemId == R.id.action_about) {
              position = 4;
          }
      }

      // The pager moves only when the target page differs from the current one, and the method
      // returns true for every item, including unknown ones.
      if (((ViewPager2) drawerBinding.viewPager).getCurrentItem() != position) {
          ViewPager2 viewPager2 = (ViewPager2) drawerBinding.viewPager;
          viewPager2.setCurrentItem(position);
      }

    return true;
  }

  @Override
  public void onSharedElementsReady() {
    // Bridges the compat callback to the platform listener held as payload.
    android.app.SharedElementCallback.OnSharedElementsReadyListener onSharedElementsReadyListener = (android.app.SharedElementCallback.OnSharedElementsReadyListener) this.payload;
    onSharedElementsReadyListener.onSharedElementsReady();
  }

  @Override
  public void onSuccess(Object obj) {
    // Passes the success value unchanged to the captured function.
    SwitchedFunction switchedFunction = (SwitchedFunction) this.payload;
    switchedFunction.invoke(obj);
  }

  /**
   * Kind 3 returns the drag handle's own result. Any other kind passes the payload drawer, the
   * view and the arguments to DrawerLayout.b.
   */
  @Override
  public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
      Object payload = this.payload;
      switch (this.kind) {
          case 3: {
              BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) payload;
              int initTrigger = BottomSheetDragHandleView.v;
              return bottomSheetDragHandleView.a();
          }
          default: {
              return DrawerLayout.b((DrawerLayout) payload, view, commandArguments);
          }
      }
  }


    @Override
    public void run(Canvas canvas) {
      Object payload = this.payload;
      int i = this.kind;
      // Kind 15 draws through the maskable layout helper; any other kind draws through the
      // navigation view helper.
      switch (i) {
          case 15: {
              MaskableFrameLayout maskableFrameLayout = (MaskableFrameLayout) payload;
              MaskableFrameLayout.a(maskableFrameLayout, canvas);
              break;
          }
          default: {
              NavigationView navigationView = (NavigationView) payload;
              NavigationView.b(navigationView, canvas);
          }
      }
    }

  @Override
  public float toPixels(float dp) {
      Object payload = this.payload;
      // Kind 17 converts with a compose Density; any other kind expects a constraint-layout
      // compose State.
      switch (this.kind) {
          case 17: {
              Density density = (Density) payload;
              return MotionMeasurer.a(density, dp);
          }
          default: {
              androidx.constraintlayout.compose.State state = (androidx.constraintlayout.compose.State) payload;
              return androidx.constraintlayout.compose.State.a(state, dp);
          }
      }
  }
}
