/*
 * Static helpers that build a few platform objects and shut down executors. Five shutdown methods
 * share one loop for different executor types: they return at once for the common ForkJoinPool on
 * API levels above 23; otherwise they call shutdown and then wait in one-day waits until
 * termination. On the first interrupt they switch to shutdownNow, and they restore the thread's
 * interrupt flag once the executor has finished.
 */
package unnamed;

import android.app.job.JobInfo;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.text.style.LocaleSpan;

import com.google.android.gms.internal.ads.zzhas;
import com.google.android.gms.internal.cast.zzwd;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class JavaCompat {
    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    /**
     * Builds an encryption pattern with zero encrypted and zero skipped blocks.
     */
    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static void warmup() {
    }

    public static void preload() {
    }

    /**
     * Blocks the caller until the executor has terminated; the only early return is for the common
     * pool.
     */
    public static void shutdownAndAwaitExecutor(ExecutorService executorService) {
        // Callers cannot shut down the common ForkJoinPool, so on API levels above 23 it is left
        // running.
        if (Build.VERSION.SDK_INT > 23 && executorService == ForkJoinPool.commonPool()) {
            return;
        }

        // Checked first, so an executor that has already terminated returns at once without
        // another shutdown call.
        while (!executorService.isTerminated()) {
            executorService.shutdown();
            boolean interrupted = false;
            while (true) {
                try {
                    // A one-day timeout that runs out just starts another wait, so the method
                    // never gives up on termination.
                    if (!executorService.awaitTermination(1L, TimeUnit.DAYS)) {
                        continue;
                    }
                    break;
                } catch (InterruptedException e) {
                    // Only the first interrupt escalates to shutdownNow; later interrupts are
                    // absorbed and the wait resumes.
                    if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                    }
                }
            }

            // Restores the interrupt status caught above, so callers can still see it after the
            // executor terminates.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Same loop as shutdownAndAwaitExecutor, for the ads executor type; the common pool check
     * compares references.
     */
    public static void shutdownAndAwaitAdsExecutor(zzhas executor) {
        if (Build.VERSION.SDK_INT > 23 && executor == ForkJoinPool.commonPool()) {
            return;
        }

        while (!executor.isTerminated()) {
            executor.shutdown();
            boolean interrupted = false;
            while (true) {
                try {
                    if (!executor.awaitTermination(1L, TimeUnit.DAYS)) {
                        continue;
                    }
                    break;
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }

            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Same loop as shutdownAndAwaitExecutor.
     */
    public static void shutdownAndAwaitService(ExecutorService executorService) {
        if (Build.VERSION.SDK_INT > 23 && executorService == ForkJoinPool.commonPool()) {
            return;
        }

        while (!executorService.isTerminated()) {
            executorService.shutdown();
            boolean interrupted = false;
            while (true) {
                try {
                    if (!executorService.awaitTermination(1L, TimeUnit.DAYS)) {
                        continue;
                    }
                    break;
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                    }
                }
            }

            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Keeps the locales in the given order, with the first one the most preferred.
     */
    public static LocaleList createLocaleList(Locale[] localeArr) {
        return new LocaleList(localeArr);
    }

    public static LocaleSpan createLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    /**
     * Same loop as the other shutdown methods, but shutdown and shutdownNow go through a
     * ScheduledThreadPoolExecutor cast. Any other executor type throws ClassCastException unless
     * it has already terminated.
     */
    public static void shutdownThreadPool(ExecutorService executorService) {
        if (Build.VERSION.SDK_INT > 23 && executorService == ForkJoinPool.commonPool()) {
            return;
        }

        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) executorService;
        while (!threadPoolExecutor.isTerminated()) {
            ((ScheduledThreadPoolExecutor) executorService).shutdown();
            boolean interrupted = false;
            while (true) {
                try {
                    if (!threadPoolExecutor.awaitTermination(1L, TimeUnit.DAYS)) {
                        continue;
                    }
                    break;
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        ((ScheduledThreadPoolExecutor) executorService).shutdownNow();
                        interrupted = true;
                    }
                }
            }

            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Same loop again, for the cast executor type.
     */
    public static void shutdownAndAwaitCastExecutor(zzwd executor) {
        if (Build.VERSION.SDK_INT > 23 && executor == ForkJoinPool.commonPool()) {
            return;
        }

        while (!executor.isTerminated()) {
            executor.shutdown();
            boolean interrupted = false;
            while (true) {
                try {
                    if (!executor.awaitTermination(1L, TimeUnit.DAYS)) {
                        continue;
                    }
                    break;
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }

            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
