/*
 * Value object for one point on a lap where cars shift lanes. It holds the distance along the lap
 * and left and right change values, which EdgeObserver turns into new x targets for each car.
 */
package app.race.game;

import app.util2.TextUtil;

public final class Edge {
    public final float distance;
    public final float leftChange;
    public final float rightChange;

    public Edge(float distance, float leftChange, float rightChange) {
        this.distance = distance;
        this.leftChange = leftChange;
        this.rightChange = rightChange;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Edge) {
                Edge edge = (Edge) obj;
                // Equality is by value through Float.compare, so EdgeObserver's indexOf finds an
                // edge by its three numbers rather than by identity.
                return Float.compare(this.distance, edge.distance) == 0 && Float.compare(this.leftChange, edge.leftChange) == 0 && Float.compare(this.rightChange, edge.rightChange) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-based mix as CarInfo, consistent with equals.
        return (((Float.hashCode(this.distance) * 31) + Float.hashCode(this.leftChange)) * 31) + Float.hashCode(this.rightChange);
    }

    @Override
    public final String toString() {
        StringBuilder x = TextUtil.newBuilder("Edge(distance=");
        x.append(this.distance);
        x.append(", leftChange=");
        x.append(this.leftChange);
        x.append(", rightChange=");
        x.append(this.rightChange);
        x.append(")");
        return x.toString();
    }
}
