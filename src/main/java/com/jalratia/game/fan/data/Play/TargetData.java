/*
 * Plain data for one wheel leaf: its position index and its icon type, both set through setters,
 * plus a target flag.
 */
package com.jalratia.game.fan.data.Play;

/**
 * One leaf of the wheel: its index, its icon type and whether it is the round's target.
 */
public class TargetData {
    private int index;
    private LeafType type;
    /**
     * Stays false until setTarget(true) marks this leaf as the round's target.
     */
    private boolean target = false;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public LeafType getType() {
        return type;
    }

    public void setType(LeafType type) {
        this.type = type;
    }

    public void setTarget(boolean target) {
        this.target = target;
    }
}
