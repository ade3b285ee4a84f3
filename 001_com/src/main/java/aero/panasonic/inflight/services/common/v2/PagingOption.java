package aero.panasonic.inflight.services.common.v2;

import java.util.Locale;

/**
 * PagingOption represents the paging argument of a request. It defines how many items should be
 * returned, an offset where the first item may be found and an optional direction parameter.
 */
public class PagingOption {

    private int startOffset;
    private int pageSize;
    /**
     * Both constructors assign direction, and the two-argument one stores null over this default.
     */
    private Direction direction = Direction.UNDEFINED;

    /**
     * Constructs new PagingOption with offset and limit values specified and no direction (null).
     * 
     * @param startOffset
     * @param pageSize
     */
    public PagingOption(int startOffset, int pageSize) {
        // Direction is null here, not UNDEFINED, so callers of getDirection must handle null.
        this(startOffset, pageSize, null);
    }

    /**
     * Constructs PagingOption with specified offset,limit and direction.
     * 
     * @param startOffset specified offset
     * @param pageSize specified number of records to be returned by Service
     * @param direction
     *            <li>{@link Direction#START}. The offset is counted from the start of the list.
     *            <li>{@link Direction#END}. The offset is counted from the end of the list.
     */
    public PagingOption(int startOffset, int pageSize, Direction direction) {
        this.startOffset = startOffset;
        this.pageSize = pageSize;
        this.direction = direction;
    }

    /**
     * Get value of sort direction.
     * 
     * @return paging option sort direction
     */
    public Direction getDirection() {
        return direction;
    }

    /**
     * Get value of paging page size.
     * 
     * @return page size that this return with request
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * Get value of start paging offset
     * 
     * @return start offset of return values
     */
    public int getStartOffset() {
        return startOffset;
    }

    /**
     * Set value of sort direction paging option.
     * 
     * @param direction set paging option sort direction
     */
    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    /**
     * Set value of paging page size.
     * 
     * @param pageSize set the page size for this request
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Set value of start paging offset.
     * 
     * @param startOffset set the offset for return values for this request
     */
    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    /**
     * toString gives the lower-case name, which fromString maps back, e.g. "end" becomes END.
     */
    enum Direction {
        START("start"), END("end"), UNDEFINED("undefined");

        private final String name;

        private Direction(String name) {
            this.name = name;
        }

        /**
         * Upper-cases the input and matches it against the constant names. An unknown name throws
         * IllegalArgumentException and null throws NullPointerException.
         */
        static Direction fromString(String name) throws IllegalArgumentException {
            return Direction.valueOf(name.toUpperCase(Locale.ROOT));
        }

        @Override
        public final String toString() {
            return this.name;
        }
    }
}
