package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The cast messages for the log: each type ignores the argument and returns a fixed message.
 */
public final class LogErrorAction implements Function1 {
    public final int type;

    public LogErrorAction(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                return "Cast executor task failed";
            case 1:
                return "publish threw";
            default:
                return "Session disconnected before media load";
        }
    }
}
