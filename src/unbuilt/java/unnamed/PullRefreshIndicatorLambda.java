/*
 * Holds a measured indicator Placeable with the pull-to-refresh state, refreshing flag, offset,
 * elevation and shape. When invoked with a Placeable.PlacementScope, it passes all of them to
 * PullToRefreshDefaults.d and returns the result. Only the scope varies between calls.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PullRefreshIndicatorLambda implements Function1 {
    public final Placeable placeable;
    public final PullToRefreshState state;
    public final boolean isRefreshing;
    public final float indicatorOffset;
    public final float indicatorElevation;
    public final Shape shape;

    public PullRefreshIndicatorLambda(Placeable placeable, PullToRefreshState state, boolean isRefreshing, float indicatorOffset, float indicatorElevation, Shape shape) {
        this.placeable = placeable;
        this.state = state;
        this.isRefreshing = isRefreshing;
        this.indicatorOffset = indicatorOffset;
        this.indicatorElevation = indicatorElevation;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object value) {
        Shape shape = this.shape;
        // An argument that is not a PlacementScope throws ClassCastException before the call.
        Placeable.PlacementScope scope = (Placeable.PlacementScope) value;
        return PullToRefreshDefaults.d(this.placeable, this.state, this.isRefreshing, this.indicatorOffset, this.indicatorElevation, shape, scope);
    }
}
