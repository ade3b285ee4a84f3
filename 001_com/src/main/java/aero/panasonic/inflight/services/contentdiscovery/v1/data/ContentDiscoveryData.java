package aero.panasonic.inflight.services.contentdiscovery.v1.data;

/**
 * CDSv1: Base data model.
 */
public class ContentDiscoveryData {
    // Private data.
    private final DataType dataType;

    /**
     * Constructor.
     *
     * @param dataType
     *            The data type.
     */
    public ContentDiscoveryData(DataType dataType) {
        // The type is fixed at construction and cannot change afterwards.
        this.dataType = dataType;
    }

    /**
     * Returns the data type.
     *
     * @return The data type.
     */
    public DataType getDataType() {
        return dataType;
    }

    /**
     * CDSv1: Data types.
     */
    public enum DataType {
        /**
         * Each subclass passes its own constant, e.g. Bundle uses TYPE_BUNDLE.
         */
        TYPE_NONE, TYPE_BUNDLE, TYPE_CATEGORY, TYPE_TYPELIST, TYPE_ITEM, TYPE_LANGUAGE, TYPE_TAG, TYPE_TAG_NAME, TYPE_TAG_VALUE
    }
}
