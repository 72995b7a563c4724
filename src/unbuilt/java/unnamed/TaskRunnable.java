package unnamed;

import android.util.Log;

import com.norlebex.bannerads2.view.AdTimeoutRelativeLayout;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

/**
 * kind selects the job. 0 is a repeating ad timeout tick, 1 is a server accept loop, and any other
 * value runs target as a Runnable.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AdTimeoutRelativeLayout adTimeoutRelativeLayout = (AdTimeoutRelativeLayout) this.target;
                // Reposts itself with the current interval while timerScheduled is set; clearing
                // the flag ends the chain.
                if (adTimeoutRelativeLayout.timerScheduled) {
                    adTimeoutRelativeLayout.postDelayed(this, adTimeoutRelativeLayout.getTimeoutIntervalMillis());
                    adTimeoutRelativeLayout.getOnTimeoutListener();
                    return;
                }
                return;
            case 1:
                do {
                    try {
                        Socket socket = ((WatermarkImageServer) this.target).serverSocket.accept();
                        WatermarkImageServer watermarkImageServer = (WatermarkImageServer) this.target;
                        // Sockets are recorded under the server's lock, so other code synchronized
                        // on it sees a consistent set.
                        synchronized (watermarkImageServer) {
                            watermarkImageServer.openSockets.add(socket);
                        }
                        // Reads on a client block for at most 5000 ms.
                        socket.setSoTimeout(5000);
                        InputStream inputStream = socket.getInputStream();
                        WatermarkImageServer watermarkImageServer2 = (WatermarkImageServer) this.target;
                        watermarkImageServer2.helper.execute(new ClientSocketTask(this, socket, inputStream));
                    } catch (IOException unused) {
                    }
                } while (!((WatermarkImageServer) this.target).serverSocket.isClosed());
                return;
            default:
                try {
                    ((Runnable) this.target).run();
                    return;
                } catch (Exception e) {
                    Log.e("TransportRuntime.".concat("Executor"), "Background execution failure.", e);
                    return;
                }
        }
    }
}
