/*
 * Watches car-info updates and steers the player's car and both bot cars when each reaches its
 * next lane-change edge. Each car keeps its own pending edge and lap count in mutable holders, so
 * progress carries over between updates. Passing an edge animates that car's x, then moves its
 * pointer to the next edge in the shared list, wrapping to the first edge and counting a lap.
 */
package app.race.game;

import androidx.lifecycle.Observer;

import app.di2.ViewIds;
import com.orhanobut.logger.Logger;
import app.util.AppUtilsKt;

import java.util.List;

import kotlin.jvm.internal.Ref;

import tech.velvivan.focuscourse.training.game.newrace.BotCarView;
import tech.velvivan.focuscourse.training.game.newrace.NewRaceGameActivity;
import tech.velvivan.focuscourse.training.game.newrace.NewRacingCarView;

public final class EdgeObserver<T> implements Observer<T> {
    public final NewRaceGameActivity activity;
    public final Ref.ObjectRef mainEdgeHolder;
    public final Ref.IntRef mainLapHolder;
    public final List edges;
    public final Ref.ObjectRef leftEdgeHolder;
    public final Ref.IntRef leftLapHolder;
    public final Ref.ObjectRef rightEdgeHolder;
    public final Ref.IntRef rightLapHolder;

    public EdgeObserver(NewRaceGameActivity newRaceGameActivity, Ref.ObjectRef mainEdgeHolder, Ref.IntRef mainLapHolder, List edges, Ref.ObjectRef leftEdgeHolder, Ref.IntRef leftLapHolder, Ref.ObjectRef rightEdgeHolder, Ref.IntRef rightLapHolder) {
        this.activity = newRaceGameActivity;
        this.mainEdgeHolder = mainEdgeHolder;
        this.mainLapHolder = mainLapHolder;
        this.edges = edges;
        this.leftEdgeHolder = leftEdgeHolder;
        this.leftLapHolder = leftLapHolder;
        this.rightEdgeHolder = rightEdgeHolder;
        this.rightLapHolder = rightLapHolder;
    }

    /** The form the activity calls: each car's first edge and a lap count of its own. */
    public EdgeObserver(NewRaceGameActivity activity, Edge mainEdge, int mainLap, List edges, Edge leftEdge, int leftLap, Edge rightEdge, int rightLap) {
        this(activity, ref(mainEdge), ref(mainLap), edges, ref(leftEdge), ref(leftLap), ref(rightEdge), ref(rightLap));
    }

    /**
     * Each holder is created fresh here, so advancing edges and laps changes only this observer's
     * state and never the caller's values.
     */
    private static Ref.ObjectRef ref(Edge edge) {
        Ref.ObjectRef holder = new Ref.ObjectRef();
        holder.element = edge;
        return holder;
    }

    private static Ref.IntRef ref(int lap) {
        Ref.IntRef holder = new Ref.IntRef();
        holder.element = lap;
        return holder;
    }

    @Override
    public final void onChanged(T value) {
        CarInfo carInfo = (CarInfo) value;
        // A null pending edge means that car is not tracked, so its block is skipped.
        Edge edge = (Edge) this.mainEdgeHolder.element;
        if (edge != null) {
            // The edge fires when the distance, shifted ahead by 340 dp in pixels, reaches the
            // edge's distance plus completed laps times lapLength; with lap 1, a 500-px edge fires
            // at 500 plus lapLength. At most one edge per car is consumed per update.
            if (AppUtilsKt.dpToPx(this.activity, 340.0f) + carInfo.mainCarDistance >= edge.distance + this.mainLapHolder.element * RaceDimens.lapLength) {
                Logger.d("edge " + edge + " index " + this.edges.indexOf(edge));
                // The main car moves by the mean of the two changes relative to its current x:
                // with leftChange 20, rightChange 100 and x 300 it targets 360 over 500 ms.
                NewRacingCarView newRacingCarView = (NewRacingCarView) this.activity.findCachedView(ViewIds.racing_car);
                newRacingCarView.animate()
                        .x((edge.leftChange + edge.rightChange) / 2.0f + newRacingCarView.getX())
                        .setDuration(500L)
                        .start();
                // The next index wraps: with three edges, leaving index 2 gives 0 and adds a lap,
                // so later thresholds add another lapLength.
                int size = (this.edges.indexOf(edge) + 1) % this.edges.size();
                if (size == 0) {
                    this.mainLapHolder.element++;
                }
                this.mainEdgeHolder.element = (Edge) this.edges.get(size);
            }
        }
        Edge edge2 = (Edge) this.leftEdgeHolder.element;
        if (edge2 != null) {
            if (AppUtilsKt.dpToPx(this.activity, 340.0f) + carInfo.leftCarDistance >= edge2.distance + this.leftLapHolder.element * RaceDimens.lapLength) {
                // The left bot targets a quarter of the gap between the changes plus leftChange:
                // 20 and 100 from x 300 give 340.
                BotCarView botCarView = (BotCarView) this.activity.findCachedView(ViewIds.left_bot_car);
                botCarView.animate()
                        .x((edge2.rightChange - edge2.leftChange) / 4.0f + botCarView.getX() + edge2.leftChange)
                        .setDuration(500L)
                        .start();
                int size2 = (this.edges.indexOf(edge2) + 1) % this.edges.size();
                if (size2 == 0) {
                    this.leftLapHolder.element++;
                }
                this.leftEdgeHolder.element = (Edge) this.edges.get(size2);
            }
        }
        Edge edge3 = (Edge) this.rightEdgeHolder.element;
        if (edge3 != null) {
            if (AppUtilsKt.dpToPx(this.activity, 340.0f) + carInfo.rightCarDistance >= edge3.distance + this.rightLapHolder.element * RaceDimens.lapLength) {
                // The right bot uses three quarters of the gap instead: the same numbers give 380.
                BotCarView botCarView2 = (BotCarView) this.activity.findCachedView(ViewIds.right_bot_car);
                botCarView2.animate()
                        .x((edge3.rightChange - edge3.leftChange) / 4.0f * 3.0f + botCarView2.getX() + edge3.leftChange)
                        .setDuration(500L)
                        .start();
                int size3 = (this.edges.indexOf(edge3) + 1) % this.edges.size();
                if (size3 == 0) {
                    this.rightLapHolder.element++;
                }
                this.rightEdgeHolder.element = (Edge) this.edges.get(size3);
            }
        }
    }
}
