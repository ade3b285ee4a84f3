/*
 * Holds one club tier goal: the points it requires, a display label, the tier level name, and
 * whether it is completed. The values are set only through the constructor and read through
 * getters; there are no setters, so an instance never changes after it is built.
 */
package com.jallenex.cxmobile.profile.ui.model;

public final class ClubTierGoal {

    private int requiredClubPoint;
    private String clubPointGoalLabel;
    private String tierLevel;
    private boolean isCompleted;

    public ClubTierGoal(int requiredClubPoint, String clubPointGoalLabel, String tierLevel, boolean isCompleted) {
        this.requiredClubPoint = requiredClubPoint;
        this.clubPointGoalLabel = clubPointGoalLabel;
        this.tierLevel = tierLevel;
        this.isCompleted = isCompleted;
    }

    public final String getClubPointGoalLabel() {
        return this.clubPointGoalLabel;
    }

    public final int getRequiredClubPoint() {
        return this.requiredClubPoint;
    }

    public final String getTierLevel() {
        return this.tierLevel;
    }

    public final boolean isCompleted() {
        return this.isCompleted;
    }
}
