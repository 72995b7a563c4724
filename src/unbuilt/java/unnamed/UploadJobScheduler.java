/*
 * Packs several unrelated behaviours behind three untyped fields and a kind: encoding dropped-log
 * counts, showing bitmaps in image views, scheduling upload jobs with JobScheduler, supplying a
 * scheduler or runtime from providers, and storing JSON values in SharedPreferences as a property
 * delegate. Each method casts the fields to the types it needs, so only the methods matching how
 * an instance was built work on it. get with kind 4 builds a kind 2 instance holding a Context, a
 * database holder and a schedule config, which scheduleUpload then reads. The delegate methods
 * read preferences, a key function and a target Type.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.PersistableBundle;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.encoders.EncodingException;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.zip.Adler32;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class UploadJobScheduler implements ServiceProvider, ReadWriteProperty, ErrorSink {
    /**
     * first, second and third hold different types per use: for example a Context, an encoder map,
     * an ImageView, preferences or a provider.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Only get reads kind: 4 builds a scheduler, and any other value builds an UploadRuntime.
     */
    public final int kind;

    /**
     * extra is dropped and factory goes to third; kind 7 sends get to its default branch.
     */
    public UploadJobScheduler(ResourceKey key, EncodingName encoding, UploadSetup extra, UploadRuntime factory) {
        kind = 7;
        this.first = key;
        this.second = encoding;
        this.third = factory;
    }

    public UploadJobScheduler(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The two maps in first and second and the object in third are passed into a stream context.
     * The encoder registered in first for DroppedLogCounts then writes data through that context.
     * With no such entry, EncodingException is thrown and nothing is written.
     */
    public void encode(DroppedLogCounts data, ByteArrayOutputStream outStream) throws IOException {
        HashMap objectEncoders = (HashMap) this.first;
        StreamEncoderContext context = new StreamEncoderContext(outStream, objectEncoders, (HashMap) this.second, (ComposeContentMarker) this.third);

        DataEncoder encoder = (ComposeContentMarker) objectEncoders.get(DroppedLogCounts.class);
        if (encoder != null) {
            encoder.encode(data, context);
        } else {
            throw new EncodingException("No encoder for " + String.valueOf(DroppedLogCounts.class));
        }
    }

    /**
     * A null h clears the ImageView in first; otherwise the converted bitmap is shown.
     */
    @Override
    public void showBitmap(ErrorThrowable h) {
        ImageView imageView = (ImageView) this.first;
        Bitmap bitmap = null;
        if (h != null) {
            bitmap = BitmapConverter.toBitmap(h);
        }
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Computes a stable job id for the context, and returns early if an equal or later attempt is
     * already pending. Otherwise it reads the backend's next request time from the database, then
     * schedules a job with the derived delay, network, charging and idle constraints, and extras.
     */
    public void scheduleUpload(TransportContextBase transportContext, int attemptNumber, boolean immediately) {
        UploadScheduleConfig backend = (UploadScheduleConfig) this.third;
        Context context = (Context) this.first;

        ComponentName serviceComponent = new ComponentName(context, JobInfoSchedulerService.class);
        JobScheduler scheduler = (JobScheduler) context.getSystemService("jobscheduler");

        // job id is a checksum of package, backend, priority and extras
        Adler32 outerHash = new Adler32();
        // Package and backend names are hashed as UTF-8 in a fixed order; changing the order or
        // the encoding changes every job id.
        outerHash.update(context.getPackageName().getBytes(Charset.forName("UTF-8")));
        outerHash.update(((ResourceKey) transportContext).backendName.getBytes(Charset.forName("UTF-8")));

        // The priority code adds its four big-endian int bytes to the hash.
        ByteBuffer buffer = ByteBuffer.allocate(4);

        ResourceKey keyForHash = (ResourceKey) transportContext;
        buffer.putInt(PriorityCodes.toValue(keyForHash.priority));
        byte[] prioritySuffix = buffer.array();
        outerHash.update(prioritySuffix);

        if (keyForHash.extras != null) {
            outerHash.update(keyForHash.extras);
        }

        // The 32-bit checksum is narrowed to int, so values above Integer.MAX_VALUE become
        // negative ids; equal package, backend, priority and extras always give the same id.
        int jobId = (int) outerHash.getValue();

        // Example: if the pending job has attempt 2, a call with attempt 1 or 2 returns, while
        // attempt 3 goes on and reschedules under the same id. With immediately set, this check is
        // skipped.
        if (!immediately) {
            Iterator<JobInfo> iterator = scheduler.getAllPendingJobs().iterator();

            while (iterator.hasNext()) {
                JobInfo jobInfo = iterator.next();
                // A job whose extras lack attemptNumber reads as 0.
                int pendingAttempt = ((BaseBundle) jobInfo.getExtras()).getInt("attemptNumber");

                if (jobInfo.getId() == jobId) {
                    if (pendingAttempt >= attemptNumber) {
                        FlowMerger.logDebug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", transportContext);
                        return;
                    }
                    // The search stops at the first job with a matching id.
                    break;
                }
            }
        }

        Closeable2 closeable = (Closeable2) this.second;

        SQLiteDatabase db = ((ClosableResource) closeable).getDatabase();

        String[] selectionArgs = new String[2];
        ResourceKey key = (ResourceKey) transportContext;
        String backendName = selectionArgs[0] = key.backendName;
        UploadPriority priority = key.priority;
        selectionArgs[1] = String.valueOf(PriorityCodes.toValue(priority));

        // Missing rows give a stored time of 0.
        Cursor cursor = db.rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?", selectionArgs);

        Long nextRuntimeTimestampFromDb;
        try {
            if (cursor.moveToNext()) {
                nextRuntimeTimestampFromDb = cursor.getLong(0);
            } else {
                nextRuntimeTimestampFromDb = 0L;
            }
        } finally {
            cursor.close();
        }

        long nextRuntimeTimestamp = nextRuntimeTimestampFromDb;

        JobInfo.Builder builder = new JobInfo.Builder(jobId, serviceComponent);
        // The delay depends on priority, the stored next request time and the attempt number.
        builder.setMinimumLatency(backend.getScheduleDelay(priority, nextRuntimeTimestamp, attemptNumber));

        // configs needs an entry for every priority used; a missing one makes this line throw
        // NullPointerException.
        Set requirements = ((ConfigValue) backend.configs.get(priority)).flags;

        // Network type 2 means unmetered and 1 means any connection.
        if (requirements.contains(UploadRequirement.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2);
        } else {
            builder.setRequiredNetworkType(1);
        }

        if (requirements.contains(UploadRequirement.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }

        if (requirements.contains(UploadRequirement.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }

        // The attemptNumber stored here is what the pending-job check above reads back on later
        // calls.
        PersistableBundle extras = new PersistableBundle();
        ((BaseBundle) extras).putInt("attemptNumber", attemptNumber);
        ((BaseBundle) extras).putString("backendName", backendName);
        ((BaseBundle) extras).putInt("priority", PriorityCodes.toValue(priority));

        if (keyForHash.extras != null) {
            ((BaseBundle) extras).putString("extras", Base64.encodeToString(keyForHash.extras, 0));
        }

        builder.setExtras(extras);

        // The delay is computed again for the log with the same arguments as the builder used.
        Object[] dlogArgs = {transportContext, jobId, backend.getScheduleDelay(priority, nextRuntimeTimestamp, attemptNumber), nextRuntimeTimestampFromDb, attemptNumber};
        Log.d("TransportRuntime." + "JobInfoScheduler", String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d", dlogArgs));

        scheduler.schedule(builder.build());
    }

    /**
     * Unlike the other bitmap methods, this one always converts h and targets the view in third.
     */
    @Override
    public void showBitmapInView(ErrorThrowable h) {
        ((ImageView) this.third).setImageBitmap(BitmapConverter.toBitmap(h));
    }

    /**
     * Same as showBitmap, but targets the ImageView in second.
     */
    @Override
    public void showOptionalBitmap(ErrorThrowable h) {
        ImageView imageView = (ImageView) this.second;
        Bitmap bitmap = null;
        if (h != null) {
            bitmap = BitmapConverter.toBitmap(h);
        }
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public Object get() {
        switch (this.kind) {
            // Resolves the three providers and wraps the results in a kind 2 instance for
            // scheduleUpload.
            case 4: {
                Context context = (Context) ((LazyProvider) this.first).get();
                Closeable2 closeable = (Closeable2) ((LazyProvider) this.second).get();
                UploadScheduleConfig config = (UploadScheduleConfig) ((SchedulerConfigProvider) this.third).get();
                return new UploadJobScheduler(context, closeable, config, 2);
            }
            // Every other kind, including 7 from the four-argument constructor, builds an
            // UploadRuntime from new config providers of kinds 7 and 6 plus the three provided
            // values.
            default: {
                SchedulerConfigProvider configProvider1 = new SchedulerConfigProvider(7);

                SchedulerConfigProvider configProvider2 = new SchedulerConfigProvider(6);

                return new UploadRuntime(configProvider1, configProvider2, (EventRepository) ((EventRepositoryProvider) this.first).get(), (EventStoreHolder) ((EventStoreHolderProvider) this.second).get(), (AppGraphProvider) ((AppGraphProvider) this.third).get());
            }
        }
    }

    /**
     * Looks up the key derived from the property. A missing, empty or unparseable value returns
     * null, and any other exception is logged and also gives null.
     */
    @Override
    public Object getValue(Object thisRef, KProperty property) {
        // Calling getClass fails fast with NullPointerException on a null property.
        property.getClass();

        try {
            SharedPreferences preferences = (SharedPreferences) this.first;
            String key = (String) ((Function1) this.second).invoke(property);
            Type type = (Type) this.third;

            String value = preferences.getString(key, null);
            if (value == null) {
                return null;
            }

            try {
                // An empty stored string is handled like a missing one, so Gson never sees it.
                if (value.length() == 0) {
                    value = null;
                }
                return value == null ? null : new Gson().fromJson(value, type);
            } catch (Throwable ignored) {
                return null;
            }
        } catch (Exception e) {
            LogUtils.logException(this, e);
            return null;
        }
    }

    /**
     * Serialises value with the stored Type under the same derived key as getValue. apply commits
     * asynchronously, and exceptions are logged, not thrown.
     */
    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        property.getClass();

        try {
            SharedPreferences preferences = (SharedPreferences) this.first;
            String key = (String) ((Function1) this.second).invoke(property);
            String jsonValue = CoroutineUtils.toJson(value, (Type) this.third);
            preferences.edit().putString(key, jsonValue).apply();
        } catch (Exception e) {
            LogUtils.logException(this, e);
        }
    }
}
