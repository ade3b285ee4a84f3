/* Stand-in for Glassbox's visibility flags (com.clarisite.mobile; not served): how a sensitive view is hidden. */
package com.clarisite.mobile;

public final class VisibilityFlags {
    private final boolean maskById;

    private VisibilityFlags(boolean maskById) {
        this.maskById = maskById;
    }

    public boolean isMaskById() {
        return maskById;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean maskById;

        public Builder maskById() {
            maskById = true;
            return this;
        }

        public VisibilityFlags build() {
            return new VisibilityFlags(maskById);
        }
    }
}
