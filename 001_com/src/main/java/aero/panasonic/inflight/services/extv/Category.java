/*
 * Wraps one category name and gives categories value equality: two are equal when their names are
 * equal, and the hash is just the name's own hash, since 37 times the starting 0 adds nothing.
 */
package aero.panasonic.inflight.services.extv;

public class Category {
    private String category;

    /**
     * Leaves the name null, so equals and hashCode need setName to run first.
     */
    Category() {
    }

    Category(String name) {
        this.category = name;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof Category)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        Category rhs = (Category)obj;
        if (!this.category.equals(rhs.category)) {
            return false;
        }
        return true;
    }

    public String getName() {
        return this.category;
    }

    public int hashCode() {
        int result = 0;
        result = 37 * result + this.category.hashCode();
        return result;
    }

    protected void setName(String value) {
        this.category = value;
    }
}
