/*
 * Starts a critically damped spring (damping ratio 1, stiffness 200) from lastUpdateTime, with a
 * start velocity estimated from a 20-slot ring buffer of timestamped position samples. startSpring
 * builds the spring only while springAnimation is null. It registers this object as an update
 * listener and adds an end callback, and bounds the spring between -1 and the host's total
 * duration plus one. settleOrUpdate either sets state to 1 and drops pendingCallback, or starts
 * the spring and animates it to that upper bound. A transition cancel only sets the cancelled
 * flag.
 */
package unnamed;

import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final class FlingAnimator extends TransitionCallbacks {

    public boolean hasPendingStart;
    /**
     * first holds the sample times in milliseconds, second the positions, and index the slot of
     * the newest sample.
     */
    public final ValueHolder velocitySamples;
    public final TransitionHost host;
    public byte state;
    public boolean cancelled;
    /**
     * Starts at -1, and serves both as the recorded position sample and as the spring's start
     * value.
     */
    public long lastUpdateTime;

    public RunnableDispatcher pendingCallback;
    public SpringMotion springAnimation;

    public FlingAnimator(TransitionHost host) {
        this.host = host;
        this.lastUpdateTime = -1L;
        this.state = (byte) 0;
        ValueHolder samples = new ValueHolder((byte) 9);
        long[] times = new long[20];
        samples.first = times;
        samples.second = new float[20];
        samples.index = 0;
        // Long.MIN_VALUE marks slots that have never been written; the velocity walk stops when it
        // reaches one.
        Arrays.fill(times, Long.MIN_VALUE);
        this.velocitySamples = samples;
    }

    public final void settleOrUpdate() {
        if (!this.hasPendingStart) {
            this.state = (byte) 1;
            this.pendingCallback = null;
        } else {
            this.startSpring();
            // The target equals the maxValue that startSpring sets, so the spring runs to its
            // upper bound.
            this.springAnimation.animateTo(this.host.totalDurationMillis + 1L);
        }

    }

    public final void startSpring() {
        ValueHolder samples = this.velocitySamples;
        float[] positions = (float[]) samples.second;
        long[] times = (long[]) samples.first;
        // Later calls do nothing once a spring exists, so the sample below is recorded only on the
        // first call.
        if (this.springAnimation == null) {
            long now = AnimationUtils.currentAnimationTimeMillis();
            float position = this.lastUpdateTime;
            // The index is advanced before writing so that it always points at the newest sample,
            // wrapping from 19 to 0.
            int index = (samples.index + 1) % 20;
            samples.index = index;
            times[index] = now;
            positions[index] = position;
            FloatHolder holder = new FloatHolder();
            float velocity = 0.0F;
            holder.value = 0.0F;
            SpringMotion motion = new SpringMotion(holder);
            motion.spring = null;
            motion.pendingPosition = Float.MAX_VALUE;
            int sampleCount = 0;
            motion.endRequested = false;
            this.springAnimation = motion;
            SpringSettings spring = new SpringSettings();
            spring.setDampingRatio(1.0F);
            spring.setStiffness(200.0F);
            SpringMotion animation = this.springAnimation;
            animation.spring = spring;
            animation.value = this.lastUpdateTime;
            animation.valueSet = true;
            ArrayList updateListeners = animation.updateListeners;
            // Update listeners cannot be added while the animation runs, so this fails and returns
            // early.
            if (animation.running) {
                ErrorUtils.fail("Error: Update listeners must be added beforethe animation.");
                return;
            }
            // The contains check keeps this object from being registered twice.
            if (!updateListeners.contains(this)) {
                updateListeners.add(this);
            }
            MotionBase velocityTarget = this.springAnimation;
            int newest = samples.index;
            // The sample ring buffer is empty while its first slot is still unset
            if (newest != 0 || times[newest] != Long.MIN_VALUE) {
                long previousTime;
                long newestTime = previousTime = times[newest];
                // Walk back over samples that are recent and close together
                while (true) {
                    long sampleTime = times[newest];
                    if (sampleTime == Long.MIN_VALUE) {
                        break;
                    }
                    float gap = Math.abs(sampleTime - previousTime);
                    // Walks back only while samples are within 100 ms of the newest and at most 40
                    // ms apart. For example, with the newest at 1000 ms, a sample at 960 is kept,
                    // and one at 890 stops the walk because the gap is 70.
                    if (newestTime - sampleTime > 100.0F || gap > 40.0F) {
                        break;
                    }
                    // Steps back one slot, wrapping from 0 to 19.
                    newest = (newest == 0 ? 20 : newest) - 1;
                    // The cap of 20 stops the walk once the whole buffer has been used.
                    if (++sampleCount >= 20) {
                        break;
                    }
                    previousTime = sampleTime;
                }
                if (sampleCount >= 2) {
                    int last = samples.index;
                    if (sampleCount != 2) {
                        // start is the oldest accepted slot and end is one past the newest. For
                        // example, index 5 with 3 samples gives start 3 and end 6, so the loop
                        // visits slots 4 and 5.
                        int start = (last - sampleCount + 21) % 20;
                        last += 21;
                        int end = last % 20;
                        long prevTime = times[start];
                        float prevPosition = positions[start];
                        int firstIndex = start + 1;
                        int i = firstIndex % 20;
                        float work = 0.0F;
                        for (; i != end; i++, i %= 20) {
                            long time = times[i];
                            float dt = time - prevTime;
                            // Samples with equal timestamps are skipped, which avoids a division
                            // by zero.
                            if (dt != 0.0F) {
                                float samplePosition = positions[i];
                                float signum = Math.signum(work);
                                // work is treated like kinetic energy, so the current velocity is
                                // sign × sqrt(2·|work|).
                                float currentVelocity = (float) (Math.sqrt(Math.abs(work) * 2.0F) * signum);
                                float sampleVelocity = (samplePosition - prevPosition) / dt;
                                // Adds |v| × (v − current). When i equals firstIndex the total is
                                // halved, so a first slope of 0.5 px/ms gives 0.25 halved to
                                // 0.125, which maps back to exactly 0.5.
                                work = Math.abs(sampleVelocity) * (sampleVelocity - currentVelocity) + work;
                                if (i == firstIndex) {
                                    work *= 0.5F;
                                }
                                prevPosition = samplePosition;
                                prevTime = time;
                            }
                        }
                        double sign = Math.signum(work);
                        // Multiplying by 1000 converts the velocity from units per millisecond to
                        // units per second.
                        velocity = (float) (Math.sqrt(Math.abs(work) * 2.0F) * sign) * 1000.0F;
                    } else {
                        int previous;
                        // The previous slot wraps from 0 to 19.
                        if (last == 0) {
                            previous = 19;
                        } else {
                            previous = last - 1;
                        }
                        float dt = times[last] - times[previous];
                        if (dt != 0.0F) {
                            // A plain slope between the two samples: positions 50 and 66 at 1000
                            // ms and 1016 ms give 16 / 16 × 1000 = 1000 per second.
                            velocity = (positions[last] - positions[previous]) / dt * 1000.0F;
                        } else {
                            velocity = 0.0F;
                        }
                    }
                } else {
                    // Fewer than two usable samples leave the spring starting with zero velocity.
                    velocity = 0.0F;
                }
            }
            velocityTarget.velocity = velocity;
            MotionBase bounds = this.springAnimation;
            // The spring is bounded from -1 to the host's total duration plus one, and its minimum
            // visible change is 4.
            bounds.maxValue = this.host.totalDurationMillis + 1L;
            bounds.minValue = -1.0F;
            bounds.setMinimumVisibleChange(4.0F);
            MotionBase endTarget = this.springAnimation;
            CallbackLambda endListener = new CallbackLambda(this, (byte) 1);
            ArrayList endListeners = endTarget.endListeners;
            // The contains check relies on CallbackLambda equality, because a new instance is
            // built on each call.
            if (!endListeners.contains(endListener)) {
                endListeners.add(endListener);
            }
        }

    }

    @Override
    public final void onTransitionCancel(TransitionBase transition) {
        // Only records the cancellation; no spring or state is changed.
        this.cancelled = true;
    }
}
