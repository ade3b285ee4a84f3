package aero.panasonic.inflight.services.weather;

import org.json.JSONObject;

/**
 * The holder for forecast weather
 * 
 */
public final class ForecastWeatherV1 {

    private String condition;
    private int conditionCode;
    private int currentTemp;
    private int highTemp;
    private String icon;
    private int lowTemp;
    private String timestamp;

    /**
     * All three temperatures use Integer.MIN_VALUE when absent or non-numeric, and condition_code
     * uses 0. Strings default to empty. High and low are taken as given and are not checked
     * against each other or against current.
     */
    static ForecastWeatherV1 fromJson(JSONObject source) {
        ForecastWeatherV1 result = new ForecastWeatherV1();
        result.highTemp = source.optInt("high_temp", Integer.MIN_VALUE);
        result.lowTemp = source.optInt("low_temp", Integer.MIN_VALUE);
        result.currentTemp = source.optInt("current_temp", Integer.MIN_VALUE);
        result.icon = source.optString("icon");
        result.condition = source.optString("condition");
        result.conditionCode = source.optInt("condition_code", 0);
        result.timestamp = source.optString("timestamp");
        return result;
    }

    /**
     * Get weather condition
     * 
     * @return textual description of the condition
     */
    public String getCondition() {
        return condition;
    }

    /**
     * Get weather condition code
     * 
     * @return the code of weather condition
     */
    public int getConditionCode() {
        return conditionCode;
    }

    /**
     * Get current temperature
     * 
     * @return the value of current temperature
     */
    public int getCurrentTemp() {
        // Integer.MIN_VALUE means no current_temp was supplied.
        return currentTemp;
    }

    /**
     * Get high temperature
     * 
     * @return the value of high temperature
     */
    public int getHighTemp() {
        // Integer.MIN_VALUE means no high_temp was supplied.
        return highTemp;
    }

    /**
     * Get icon name
     * 
     * @return the name of icon
     */
    public String getIcon() {
        return icon;
    }

    /**
     * Get low temperature
     * 
     * @return the value of low temperature
     */
    public int getLowTemp() {
        // Integer.MIN_VALUE means no low_temp was supplied.
        return lowTemp;
    }

    /**
     * Get timestamp
     * 
     * @return timestamp string
     */
    public String getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append(ForecastWeatherV1.class.getSimpleName())
                .append('{')
                .append("highTemp=")
                .append(getHighTemp())
                .append(", lowTemp=")
                .append(getLowTemp())
                .append(", currentTemp=")
                .append(getCurrentTemp())
                .append(", icon=")
                .append(getIcon())
                .append(", condition=")
                .append(getCondition())
                .append(", conditionCode=")
                .append(getConditionCode())
                .append(", timestamp=")
                .append(getTimestamp())
                .append('}')
                .toString();
    }
}
