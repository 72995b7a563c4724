/*
 * Runs one of five coroutine bodies, chosen by the stage byte, on a receiver: calling fu4.a,
 * making a solid bitmap from a BurnInDetectionTestActivity's background colour, starting an
 * ImageHttpServer when none is running, logging a constraint change for an id5, or detaching a
 * t75's s75 tracker from its session. create copies the stage and receiver into a fresh instance
 * bound to a new continuation. invoke builds that instance and runs invokeSuspend, which first
 * passes the incoming result to df5.C and then does the stage's work.
 */
package unnamed;

import android.content.Context;
import android.net.TrafficStats;
import android.util.Log;

import com.melviria.displaytester.MyApplication;
import com.melviria.displaytester.tests.tabs.basics.burnindetection.BurnInDetectionTestActivity;

import java.io.IOException;
import java.net.ServerSocket;

public final class SuspendLambda extends cn4 implements bi1 {

    /**
     * Picks the body that create, invoke and invokeSuspend run; every value above 3 takes the
     * default t75 branch.
     */
    public final byte stage;
    /**
     * Its expected type depends on stage, so a mismatched pair fails with ClassCastException in
     * create.
     */
    public final Object receiver;

    public SuspendLambda(Object receiver, ch0 continuation, byte stage) {
        super(2, continuation);
        this.stage = stage;
        this.receiver = receiver;
    }

    @Override
    public final ch0 create(ch0 continuation, Object obj) {
        byte stage = this.stage;
        Object receiver = this.receiver;

        // Each branch casts the receiver to the type its stage expects and keeps the stage, so the
        // copy runs the same body.
        switch (stage) {
            case 0: return new SuspendLambda((fu4) receiver, continuation, (byte) 0);
            case 1: return new SuspendLambda((BurnInDetectionTestActivity) receiver, continuation, (byte) 1);
            case 2: return new SuspendLambda((HttpServerStarter) receiver, continuation, (byte) 2);
            case 3: return new SuspendLambda((id5) receiver, continuation, (byte) 3);
            default: return new SuspendLambda((t75) receiver, continuation, (byte) 4);
        }
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        byte stage = this.stage;
        b15 unit = b15.a;

        // Every stage builds a fresh instance with obj2 as its continuation; obj1 is cast (tf0 for
        // stage 3, fi0 otherwise) but create ignores it. Only stage 1 returns the body's value,
        // the bitmap; the others discard it and return b15.a.
        switch (stage) {
            case 0: {
                SuspendLambda lambda = (SuspendLambda) create((ch0) obj2, (fi0) obj1);
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SuspendLambda lambda = (SuspendLambda) create((ch0) obj2, (fi0) obj1);
                return lambda.invokeSuspend(unit);
            }
            case 2: {
                SuspendLambda lambda = (SuspendLambda) create((ch0) obj2, (fi0) obj1);
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                SuspendLambda lambda = (SuspendLambda) create((ch0) obj2, (tf0) obj1);
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                SuspendLambda lambda = (SuspendLambda) create((ch0) obj2, (fi0) obj1);
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any throwable from a body, checked or not, is thrown on unchanged through rethrow.
        try {
            byte stage = this.stage;

            switch (stage) {
                case 0: {
                    df5.C(result);
                    ((fu4)receiver).a();
                    return b15.a;
                }
                case 1: {
                    df5.C(result);
                    BurnInDetectionTestActivity activity = (BurnInDetectionTestActivity) receiver;
                    int zero = BurnInDetectionTestActivity.ZERO;
                    int value = activity.getBackgroundColor();
                    // Returns the bitmap built from the activity's background colour instead of
                    // b15.a.
                    return ConfigHolder.createSolidBitmap(value);
                }
                case 2: {
                    df5.C(result);
                    HttpServerHolder directoryHandler = ((HttpServerStarter)receiver).serverHolder;
                    ImageHttpServer httpServer = (ImageHttpServer)directoryHandler.server;

                    ServerSocket serverSocket;

                    // The server counts as running only if it exists, its socket is open and its
                    // listener thread is alive; in that case nothing is done and b15.a is
                    // returned.
                    if ((httpServer != null)
                            && ((serverSocket = httpServer.serverSocket) != null)
                            && (httpServer.listenerThread != null)
                            && (!serverSocket.isClosed())
                            && (httpServer.listenerThread.isAlive())) {
                    } else {
                        // Ask the system for a free port; any failure ends up as a failed result.
                        Object intPort_Result$Failure;
                        ServerSocket temporarySocket;
                        // Leaving the labeled block early lets each failure go straight to the
                        // check below, carrying a y04 that wraps the throwable.
                        failureHandler: {
                            try {
                                // Port 0 makes the system pick any free port.
                                temporarySocket = new ServerSocket(0);
                            } catch (Throwable failure) {
                                intPort_Result$Failure = new y04(failure);
                                break failureHandler;
                            }

                            int localPort;
                            try {
                                temporarySocket.setReuseAddress(true);
                                localPort = temporarySocket.getLocalPort();
                            } catch (Throwable failure) {
                                // If setup fails after the socket opened, the socket and the
                                // failure go to xs2.o and the failure is rethrown; the outer catch
                                // stores whichever throwable escapes, either that failure or one
                                // thrown by xs2.o.
                                try {
                                    try {
                                        throw failure;
                                    } catch (Throwable e) {
                                        xs2.o(temporarySocket, failure);
                                        throw e;
                                    }
                                } catch (Throwable closeFailure) {
                                    intPort_Result$Failure = new y04(closeFailure);
                                    break failureHandler;
                                }
                            }

                            try {
                                // The probe socket is closed so the server can bind that port; on
                                // success the result holds the port as an Integer.
                                temporarySocket.close();
                                intPort_Result$Failure = localPort;
                                break failureHandler;
                            } catch (Throwable failure) {
                                intPort_Result$Failure = new y04(failure);
                            }
                        }
                        // Any failure becomes null, which sends control to the random-port
                        // fallback.
                        if (intPort_Result$Failure instanceof y04) {
                            intPort_Result$Failure = null;
                        }
                        Integer inPort = (Integer)intPort_Result$Failure;

                        Context context = (MyApplication) directoryHandler.application;

                        int port;
                        // Tags this thread's socket traffic with 12345 for TrafficStats
                        // accounting.
                        TrafficStats.setThreadStatsTag(12345);

                        if (inPort != null) {
                            port = inPort;
                        } else {
                            // Fall back to probing random ports in 20000..60000.
                            zr3 random = kl5.g(System.nanoTime());

                            port = -1;
                            // Tries at most 1000 candidates; each is bound and closed at once, and
                            // if every attempt fails, port stays -1 and no server is started.
                            for(int i = 0; i < 1000; i++) {
                                mx1 randomIntList = new mx1(20000, 60000, 1);
                                int into;

                                try {
                                    if (randomIntList.isEmpty()) {
                                        throw new IllegalArgumentException("Cannot get random in empty range: " + randomIntList);
                                    }

                                    // b is the range's upper end, so 20000..60000 calls e(20000,
                                    // 60001); the else branch shifts both bounds down by one and
                                    // adds 1 back, avoiding overflow of b + 1 at
                                    // Integer.MAX_VALUE.
                                    int lastElement = randomIntList.b;
                                    if (lastElement < Integer.MAX_VALUE) {
                                        into = random.e(20000, lastElement + 1);
                                    } else {
                                        into = random.e(20000 - 1, lastElement) + 1;
                                    }
                                } catch (IllegalArgumentException exception) {
                                    // An empty range is reported through w44.k and the body
                                    // returns null instead of b15.a.
                                    w44.k(exception.getMessage());
                                    return null;
                                }

                                ServerSocket tmpServerSocket;
                                try {
                                    // An IOException, such as the port already being bound, moves
                                    // on to the next candidate; any other throwable propagates.
                                    tmpServerSocket = new ServerSocket(into);
                                } catch (IOException catched) {
                                    continue;
                                } catch (Throwable t) {
                                    throw t;
                                }
                                tmpServerSocket.close();
                                port = into;
                                break;
                            }
                        }

                        // The port is logged only when FLAG_MAPPER returns true for 4, under tag
                        // "???" if zk4.s0 is true for "hr1" and "hr1" otherwise.
                        String message = ng5.o(port, "port = ");
                        qh1 mapper = ViewFinder.FLAG_MAPPER;
                        if ((Boolean) mapper.invoke(4)) {
                            boolean hidden = zk4.s0("hr1");
                            String tag;
                            if (hidden) {
                                tag = "???";
                            } else {
                                if (hidden) {
                                    ve5.l();
                                    return null;
                                }
                                tag = "hr1";
                            }
                            Log.i(tag, message);
                        }

                        ImageHttpServer _init_httpServer = null;
                        // A negative port means none was found, so the stored server becomes null.
                        if (port >= 0) {
                            try {
                                // Uses the application context; an IOException from construction
                                // or start is logged and leaves the result null.
                                ImageHttpServer srv = new ImageHttpServer(context.getApplicationContext(), port);
                                srv.start();
                                Log.e("hr1", "Httpd server has been started");
                                _init_httpServer = srv;
                            } catch (IOException e) {
                                Log.e("hr1", "Httpd server couldn't be started! \n" + e.toString());
                                _init_httpServer = null;
                            }
                        }

                        // The new server, or null, replaces the stored one, so the next run tries
                        // again whenever it is null.
                        directoryHandler.server = _init_httpServer;
                    }

                    return b15.a;
                }
                case 3: {
                    df5.C(result);
                    // Only logs, through yp2.e().a with tag hf0.a and the id5's string form; no
                    // state changes.
                    String tag = hf0.a;
                    id5 trackerParam = (id5) receiver;
                    yp2.e().a(tag, "Constraints changed for " + trackerParam);
                    return b15.a;
                }
                default: {
                    df5.C(result);

                    // If a tracker exists, null is passed to tracker.e.a, and the callback and
                    // then the tracker itself are passed to session.b when the session is present.
                    t75 trackerThis = (t75) receiver;
                    s75 tracker = trackerThis.c;

                    if (tracker != null) {
                        al2 session = tracker.d;
                        tracker.e.a(null);

                        yk1 callback = tracker.c;
                        if (callback != null && session != null) {
                            session.b(callback);
                        }

                        if (session != null) {
                            session.b(tracker);
                        }
                    }
                    // Clearing c makes a repeat run skip the block and only return b15.a.
                    trackerThis.c = null;
                    return b15.a;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time and the original throwable is
        // thrown as-is; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
