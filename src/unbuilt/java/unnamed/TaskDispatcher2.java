/*
 * One dispatcher class implements many single-method callback interfaces: each instance wraps one
 * target object and a byte kind, and each callback casts the target to the type it needs. The
 * methods that serve two behaviours (execute, construct, postResult, perform and run) switch on
 * kind to choose a branch, and the rest ignore kind. Callers must pair each kind and interface
 * with a target of the matching type, because a mismatch fails with ClassCastException on first
 * use. The second constructor fixes kind at 17.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.StaticLayout;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.melviria.displaytester.R;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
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
import com.google.android.play.core.review.ReviewInfo;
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
import java.util.Iterator;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class TaskDispatcher2 implements OnCompleteListener, OnSuccessListener, ActivityResultHandler,
        CastStateListener, GuardedWork, RequestSender, InstanceFactory, TabLayoutMediator.TabConfigurationStrategy,
        ViewCommand, CanvasCompat.CanvasOperation, MaterialShapeDrawable.OnCornerSizeChangeListener,
        AnimatableView.Listener, ViewUtils.OnApplyWindowInsetsListener, SplitStrategy,
        StaticLayoutBuilderConfigurer, NavigationBarView.OnItemSelectedListener, ContentCommitListener,
        OpenHelperFactory {
    /**
     * Selects the branch in the methods that switch on it; it is set once in a constructor and
     * never changed.
     */
    public final byte kind;
    /**
     * The object every callback casts; its required type depends on which interface method is
     * invoked and, for switching methods, on kind.
     */
    public final Object target;

    public TaskDispatcher2(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * The token argument is not stored; only the owner is kept.
     */
    public TaskDispatcher2(DispatchOwner owner, DispatchToken token) {
        this.kind = (byte) 17;
        this.target = owner;
    }

    /**
     * Reads one string extra from the result intent and records the current time on the tracker
     * for one value only. It then calls finish in every case, including when the intent, its
     * extras or the extra are null.
     */
    @Override
    public final void onResult(Object obj) {
        ResultTracker dispatchResult = (ResultTracker) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        // Fails fast with NullPointerException on a null result, before any field is read.
        activityResult.getClass();
        Intent intent = activityResult.b;
        BaseBundle extras;
        String extra;
        if (intent != null && (extras = intent.getExtras()) != null) {
            extra = extras.getString("QQNbe_3RoK8YXRsB7OV4Jom4");
        } else {
            extra = null;
        }
        if (extra != null) {
            // Only one result records a timestamp; every result ends in finish() below.
            switch (extra.hashCode()) {
                case -2007591053:
                    extra.equals("ohgC8CbtQd8LWpmMBtXAgCwA");
                    break;
                case -1730265329:
                    extra.equals("REa4PxMwJ7bBFyyc6htHp_Og");
                    break;
                case 59814550:
                    extra.equals("t6gUTyRS6yaImslo5lPmo3aU");
                    break;
                case 188932534:
                    // Matching uses the hash first and equals second, so a different string with
                    // the same hash never triggers the timestamp.
                    if (extra.equals("YaJCM_mqKl1CD0gOTZJMA4FB")) {
                        dispatchResult.recordTime(System.currentTimeMillis());
                    }
                    break;
                case 326890316:
                    extra.equals("2jeKgXa1vmpGd7NBLftOOKi0");
                    break;
                case 817589736:
                    extra.equals("ou6ssrFMeHozOXmAmUB56gH0");
                    break;
                case 967657016:
                    extra.equals("urtEDG1AbKadf3uSHYJA4ndb");
                    break;
                case 1731665232:
                    extra.equals("Cn59t3lqDCwR_n178Lmn5dcM");
                    break;
                case 1958820587:
                    extra.equals("efpreS9vY5j6zbZF2tsWpqkE");
                    break;
                case 1962909214:
                    extra.equals("kyQ_BhXPy2GOcO7I4CkAehTQ");
                    break;
                default:
                    break;
            }
        }
        dispatchResult.finish();
    }

    /**
     * Runs one unit of guarded work chosen by kind; both branches return null.
     */
    @Override
    public final Object execute() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 24:
                // Kind 24 clears the dropped-event table and stamps the metrics upload time from
                // the store's clock.
                EventStore store = (EventStore) ((UploadCoordinator) obj).eventStore;
                SQLiteDatabase database = store.getDatabase();
                // Both statements commit together: if either throws, setTransactionSuccessful is
                // skipped and endTransaction in the finally block rolls them back.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            default:
                // Any other kind treats the target as an UploadWorker and passes every event
                // context returned by the store query to schedule, with the arguments 1 and false.
                UploadWorker worker = (UploadWorker) obj;
                Iterator it = ((Iterable) ((EventStore) worker.store).query(new StoreQuery((byte) 1))).iterator();
                while (it.hasNext()) {
                    ((TransportRequest) worker.scheduler).schedule((EventContext) it.next(), 1, false);
                }
                return null;
        }
    }

    /**
     * Builds an open helper for the Context target; a null or empty database name is logged and
     * yields null instead of a helper.
     */
    @Override
    public final OpenHelper create(HelperConfiguration configuration) {
        Context context = (Context) this.target;
        String str = configuration.name;
        OpenCallback callback = configuration.callback;
        // A missing callback throws NullPointerException here, before the name is checked.
        callback.getClass();
        if (str == null || str.length() == 0) {
            Logger.error("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
        return new FrameworkOpenHelper(context, str, callback, true, true);
    }

    @Override
    public final void configure(StaticLayout.Builder builder) {
        int i = TextInputLayout.D0;
        // Copies the break strategy from the layout's inner view, so text built with this builder
        // wraps the same way.
        builder.setBreakStrategy(((TextInputLayout) this.target).u.getBreakStrategy());
    }

    /**
     * POSTs the request body as gzip-compressed JSON and maps the outcome to a SendResponse. A
     * connect or unknown-host failure while writing gives status 500, and an encoding or other
     * write failure gives 400. A 301, 302 or 307 response gives its Location URL, a 200 gives the
     * parsed next-request delay, and any other status is returned bare.
     */
    public final SendResponse send(TransportRequest request) throws IOException {
        try {
            TransportBackend backend = (TransportBackend) this.target;
            URL url = (URL) request.url;
            String str = "Status Code: ";
            AppContext.logDebug("CctTransportBackend", "Making request to: %s", url);
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            // Allows 30 s to connect and 40 s to read. Redirects are not followed automatically;
            // they are handed back to the caller in the response instead.
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(40000);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.3 android/");
            httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
            String str2 = (String) request.apiKey;
            // The API key header is only sent when the request carries a key.
            if (str2 != null) {
                httpURLConnection.setRequestProperty("X-Goog-Api-Key", str2);
            }
            // The resources close in reverse order, so the gzip trailer is written before the
            // connection stream closes. The flush inside the block pushes buffered JSON into the
            // gzip stream before that happens.
            try (OutputStream outputStream = httpURLConnection.getOutputStream();
                 OutputStream outputStream2 = new GZIPOutputStream(outputStream)) {
                TypedHolder holder = backend.encoder;
                RequestBody body = (RequestBody) request.body;
                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream2));
                EncoderConfig config = (EncoderConfig) holder.value;
                // The encoders and the null-handling flag come from the backend's shared encoder
                // config.
                JsonWriterContext writerContext = new JsonWriterContext(bufferedWriter, config.objectEncoders,
                        config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
                writerContext.encode(body);
                writerContext.finish();
                writerContext.writer.flush();
            } catch (ConnectException | UnknownHostException e) {
                Log.e("TransportRuntime.CctTransportBackend", "Couldn't open connection, returning with 500", e);
                return new SendResponse(500, null, 0);
            } catch (EncodingException | IOException e2) {
                Log.e("TransportRuntime.CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                return new SendResponse(400, null, 0);
            }
            int responseCode = httpURLConnection.getResponseCode();
            Log.i("TransportRuntime.CctTransportBackend", str + responseCode);
            Log.i("TransportRuntime.CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
            Log.i("TransportRuntime.CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
            // Example: 307 skips this block and returns its Location with delay 0; 404 returns at
            // once with no URL; 200 reads and parses the body.
            if (!(responseCode == 302 || responseCode == 301 || responseCode == 307)) {
                if (responseCode != 200) {
                    return new SendResponse(responseCode, null, 0);
                }
                try (InputStream inputStream = httpURLConnection.getInputStream();
                     InputStream inputStream2 = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                    return new SendResponse(responseCode, null, LogResponseParser.parse(new BufferedReader(new InputStreamReader(inputStream2))).nextRequestMillis);
                }
            }
            return new SendResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0);
        } catch (Throwable th) {
            // Exceptions not caught above, such as those from getResponseCode or the body parse,
            // leave unchanged through rethrow without being wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Unregisters the target by reassigning the shared list to the result of minus. The registry
     * lock is held so that concurrent changes to the list are not lost.
     */
    public final void dispose() {
        RegisteredListener listener = (RegisteredListener) this.target;
        synchronized (ListenerRegistry.LOCK) {
            ListenerRegistry.listeners = CollectionUtilsKt.minus((Iterable) ListenerRegistry.listeners, listener);
        }
    }

    /**
     * Turns an input-method content commit into a receiveContent call on the edit text. It returns
     * true only when the view consumes all of the content.
     */
    public final boolean commitContent(TypedHolder holder, int i, Bundle bundle) {
        ContentEditText editText = (ContentEditText) this.target;
        int i2 = Build.VERSION.SDK_INT;
        // On API 25 and above with flag bit 1 set, read permission for the content is requested
        // first; a failure aborts the commit and returns false.
        if (i2 >= 25 && (i & 1) != 0) {
            try {
                ((ContentInfo) holder.value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((ContentInfo) holder.value).unwrap();
            // The caller's bundle is copied rather than modified before the content info is stored
            // in it; a null bundle is replaced by a fresh one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ContentInfo contentInfo = (ContentInfo) holder.value;
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentPayloadBuilder builder;
        // API 31 and above use the platform builder, while older versions fill the compat
        // builder's fields directly. Both branches pass source 2.
        if (i2 >= 31) {
            builder = new PlatformPayloadBuilder(clipData, 2);
        } else {
            CompatPayloadBuilder compatBuilder = new CompatPayloadBuilder();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(bundle);
        // A null remainder means the view took all the content.
        return ViewCompatHelper.receiveContent(editText, builder.build()) == null;
    }

    @Override
    public final Iterator split(TextSplitter splitter, CharSequence charSequence) {
        // Each call returns a fresh iterator over the sequence, using the target as the character
        // filter.
        return new SplitIterator(splitter, charSequence, (CharFilter) this.target);
    }

    @Override
    public final Object construct() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            // Kind 6 invokes the target's no-argument constructor; a null argument array counts as
            // zero arguments.
            case 6:
                Constructor constructor = (Constructor) obj;
                try {
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    // An InstantiationException is wrapped in a RuntimeException. The other two
                    // failures go to Failures.fail, one with the constructor's underlying cause
                    // and one with the access exception, and null is returned only if fail returns
                    // normally.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describe(constructor) + "' with no args", e);
                } catch (InvocationTargetException e2) {
                    Failures.fail("Failed to invoke constructor '" + ReflectionUtils.describe(constructor) + "' with no args", e2.getCause());
                    return null;
                } catch (IllegalAccessException e3) {
                    RefreshRateUtils refreshRateUtils = ReflectionUtils.helper;
                    Failures.fail("Unexpected IllegalAccessException occurred (Gson 2.15.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
                    return null;
                }
            default:
                // Any other kind treats the target as a Class and creates it through
                // InstanceAllocator; any exception becomes a RuntimeException naming the class.
                Class cls = (Class) obj;
                try {
                    return InstanceAllocator.INSTANCE.allocate(cls);
                } catch (Exception e4) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e4);
                }
        }
    }

    /**
     * Posts the result to the main looper through a new Handler, so the follow-up runs on the UI
     * thread whatever thread calls this. Kind 25 builds a dispatcher of kind 26, and any other
     * kind builds one of kind 27.
     */
    public final void postResult(AdResult result) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 25:
                ads_mobile_sdk.ra adSource = (ads_mobile_sdk.ra) obj;
                new Handler(Looper.getMainLooper()).post(new RunnableDispatcher(adSource, result, (byte) 26));
                return;
            default:
                TaskDispatcher2 taskDispatcher2 = (TaskDispatcher2) obj;
                new Handler(Looper.getMainLooper()).post(new RunnableDispatcher(taskDispatcher2, result, (byte) 27));
                return;
        }
    }

    @Override
    public final void onAnimationEnd() {
        ((AnimatorSet) this.target).start();
    }

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot windowInsets, ViewUtils.RelativePadding relativePadding) {
        int i = SearchView.G;
        View g = ((SearchView) this.target).g;
        boolean d = ViewUtils.isLayoutRtl(g);
        int i2 = relativePadding.start;
        if (d) {
            i2 = relativePadding.end;
        }
        int i3 = relativePadding.end;
        if (d) {
            i3 = relativePadding.start;
        }
        InsetValues h = windowInsets.impl.getInsets(647);
        g.setPadding(i2 + h.left, relativePadding.top, i3 + h.right, relativePadding.bottom);
        // The insets are returned unconsumed, so later listeners still see them.
        return windowInsets;
    }

    @Override
    public final void onCastStateChanged(int i) {
        CastController controller = (CastController) this.target;
        // Only state 1 is handled, and it sets NO_DEVICES; all other states are ignored.
        if (i == 1) {
            controller.setState(CastAvailability.NO_DEVICES);
        }
    }

    /**
     * On success, stores the ReviewInfo. Then, on either path, logs success or failure at debug
     * level when the log filter accepts level 3. The tag is the class's simple name, or "???" when
     * that name is blank.
     */
    @Override
    public final void onComplete(Task task) {
        AppRating appRating = (AppRating) this.target;
        Integer level = 3;
        // A null task throws NullPointerException here.
        task.getClass();
        String str = "???";
        if (task.isSuccessful()) {
            appRating.reviewInfo = (ReviewInfo) task.getResult();
            String simpleName = AppRating.class.getSimpleName();
            if (((Boolean) ViewFinder.logFilter.invoke(level)).booleanValue()) {
                boolean blank = StringSlicer.isBlank(simpleName);
                if (!blank) {
                    if (blank) {
                        Failures.unexpected();
                        return;
                    }
                    str = simpleName;
                }
                Log.d(str, "appratingInit - init requestReviewFlow succesfull");
                return;
            }
            return;
        }
        String simpleName = AppRating.class.getSimpleName();
        if (((Boolean) ViewFinder.logFilter.invoke(level)).booleanValue()) {
            boolean blank = StringSlicer.isBlank(simpleName);
            if (!blank) {
                if (blank) {
                    Failures.unexpected();
                    return;
                }
                str = simpleName;
            }
            Log.d(str, "appratingInit - init requestReviewFlow failed");
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        androidx.fragment.app.b fragment = (GhostTouchFragment) this.target;
        tab.getClass();
        // Position 0 gets the how-to title, and every other position gets the pattern title.
        tab.setText(i == 0 ? fragment.getString(R.string.test_ghosttouch_tab_howto) : fragment.getString(R.string.test_ghosttouch_tab_pattern));
    }

    @Override
    public final void onCornerSizeChange(float f) {
        MaterialButton materialButton = (MaterialButton) this.target;
        int[] iArr = MaterialButton.O;
        int size = (int) (f * 0.11f);
        if (materialButton.F != size) {
            materialButton.F = size;
            materialButton.v();
            materialButton.invalidate();
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        ScreenBinding binding = ((MainScreen) this.target).binding;
        menuItem.getClass();
        int itemId = menuItem.getItemId();
        int i = 0;
        if (itemId != R.id.action_info) {
            if (itemId == R.id.action_basics) {
                i = 1;
            } else if (itemId == R.id.action_burnin) {
                i = 2;
            } else if (itemId == R.id.action_tools) {
                i = 3;
            } else if (itemId == R.id.action_about) {
                i = 4;
            }
        }
        // The page is set only when it differs, which avoids re-selecting the current page.
        if (((ViewPager2) binding.viewPager).getCurrentItem() != i) {
            ((ViewPager2) binding.viewPager).setCurrentItem(i);
        }
        return true;
    }

    @Override
    public final void onSuccess(Object obj) {
        ((SuccessCallback) this.target).invoke(obj);
    }

    @Override
    public final boolean perform(View view, AccessibilityCommandArgs arguments) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            // Kind 2 returns whatever the drag handle view's c returns.
            case 2:
                int i2 = BottomSheetDragHandleView.n;
                return ((BottomSheetDragHandleView) obj).c();
            default:
                View view2 = view;
                DrawerLayout drawerLayout = (DrawerLayout) obj;
                // Any other kind acts only when the static m check accepts the view and i(view) is
                // not 2; in that case it calls c(view, true) and reports the command as handled.
                if (!DrawerLayout.m(view2) || drawerLayout.i(view2) == 2) {
                    return false;
                }
                drawerLayout.c(view2, true);
                return true;
        }
    }

    @Override
    public final void run(Canvas canvas) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            // Kind 13 draws through the layout's a, and any other kind draws through the
            // navigation view's d.
            case 13:
                int i = MaskableFrameLayout.j;
                ((MaskableFrameLayout) obj).a(canvas);
                return;
            default:
                int[] iArr = NavigationView.B;
                ((NavigationView) obj).d(canvas);
                return;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable escapes as-is. The RuntimeException
        // return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
