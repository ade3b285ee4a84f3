/*
 * Holds passenger counts and descriptors for tracking, as plain serializable get/set fields with
 * no logic.
 */
package com.jallenex.mobile.dataModel.tealiumTrack;

import java.io.Serializable;

public class Pax implements Serializable {
    private int adult;
    private int child;
    private int infant;
    /**
     * Stored independently: setTotal takes any value, and nothing here derives it from adult,
     * child and infant or checks that it matches them.
     */
    private int total;

    /**
     * Free text set by the caller; nothing here builds it from the counts.
     */
    private String combination;
    private String child_age;

    public int getAdult() {
        return adult;
    }

    public int getChild() {
        return child;
    }

    public String getChild_age() {
        return child_age;
    }

    public String getCombination() {
        return combination;
    }

    public int getInfant() {
        return infant;
    }

    public int getTotal() {
        return total;
    }

    public void setAdult(int adult) {
        this.adult = adult;
    }

    public void setChild(int child) {
        this.child = child;
    }

    public void setChild_age(String child_age) {
        this.child_age = child_age;
    }

    public void setCombination(String combination) {
        this.combination = combination;
    }

    public void setInfant(int infant) {
        this.infant = infant;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // child_age is printed without the quotes that wrap combination.
        return "Pax{" +
                "adult=" + adult +
                ", child=" + child +
                ", infant=" + infant +
                ", total=" + total +
                ", combination='" + combination + '\'' +
                ", child_age=" + child_age +
                '}';
    }
}
