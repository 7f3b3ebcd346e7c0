/*
 * Mutable description of one grid item: its cell position, its mode index into the cell groups,
 * its color index, its fill flag and its shape index. -1 marks an unset field. Equality, hashing
 * and the text form cover all five fields.
 */
package app.training.diff;

public final class ItemProperty {
    public boolean fill;
    public int mode;
    public int colorIndex;
    public int position;
    public int shapeIndex;

    /**
     * Mask 31 sets every field to its default: -1 for the ints and false for fill.
     */
    public ItemProperty() {
        this(0, 0, 0, false, 0, 31);
    }

    public ItemProperty(int i, int i2, int i3, boolean z, int i4, int i5) {
        // each set bit of i5 replaces the matching argument with its default
        if ((i5 & 1) != 0) {
            i = -1;
        }
        if ((i5 & 2) != 0) {
            i2 = -1;
        }
        if ((i5 & 4) != 0) {
            i3 = -1;
        }
        if ((i5 & 8) != 0) {
            z = false;
        }
        if ((i5 & 16) != 0) {
            i4 = -1;
        }
        this.position = i;
        this.mode = i2;
        this.colorIndex = i3;
        this.fill = z;
        this.shapeIndex = i4;
    }

    public final int getPosition() {
        return this.position;
    }

    public final boolean isFill() {
        return this.fill;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemProperty)) {
            return false;
        }
        ItemProperty itemProperty = (ItemProperty) obj;
        // Position counts too, so an item at -1 never equals an answer placed at a real cell.
        if (!(this.position == itemProperty.position && this.mode == itemProperty.mode && this.colorIndex == itemProperty.colorIndex && this.fill == itemProperty.fill && this.shapeIndex == itemProperty.shapeIndex)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash follows equals over the same five fields, with fill counted as 1 or 0. Because
        // the fields are public and mutable, an instance must not change while it is a key in a
        // hash-based collection.
        int i = ((Integer.hashCode(this.position) * 31 + Integer.hashCode(this.mode)) * 31 + Integer.hashCode(this.colorIndex)) * 31;
        int fillHash = this.fill ? 1 : 0;
        return (i + fillHash) * 31 + Integer.hashCode(this.shapeIndex);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The labels use their own names, for example itemPosition for position.
        sb.append("ItemProperty(itemPosition=");
        sb.append(this.position);
        sb.append(", modeIndex=");
        sb.append(this.mode);
        sb.append(", colorIdIndex=");
        sb.append(this.colorIndex);
        sb.append(", isFill=");
        sb.append(this.fill);
        sb.append(", shapeIdIndex=");
        sb.append(this.shapeIndex);
        sb.append(")");
        return sb.toString();
    }
}
