package aero.panasonic.inflight.services.weather;

import org.json.JSONObject;

/**
 * The holder for current weather
 * 
 */
public final class CurrentWeatherV1 {

    /**
     * Fields are filled by fromJson only and there are no setters, so values do not change after
     * parsing.
     */
    private String condition;
    private int conditionCode;
    private int currentTemp;
    private String forecastWeatherUrl;
    private String icaoCode;
    private String icon;
    private String name;
    private String regionName;
    private String regionId;
    private String timestamp;

    /**
     * Missing string fields become empty strings through optString, not null. A missing
     * condition_code gives 0. A missing or non-numeric current_temp gives Integer.MIN_VALUE, so an
     * absent temperature is not confused with a real 0. Numeric strings such as "12" are accepted
     * by optInt, and 12.7 becomes 12.
     */
    static CurrentWeatherV1 fromJson(JSONObject source) {
        CurrentWeatherV1 result = new CurrentWeatherV1();
        result.condition = source.optString("condition");
        result.conditionCode = source.optInt("condition_code", 0);
        result.currentTemp = source.optInt("current_temp", Integer.MIN_VALUE);
        result.forecastWeatherUrl = source.optString("forecast_weather_url");
        result.icaoCode = source.optString("icao_code");
        result.icon = source.optString("icon");
        result.name = source.optString("name");
        result.regionName = source.optString("region_name");
        result.regionId = source.optString("region_id");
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
        // Returns 0 when the source had no usable condition_code.
        return conditionCode;
    }

    /**
     * Get current temperature
     * 
     * @return the value of current temperature
     */
    public int getCurrentTemp() {
        // Returns Integer.MIN_VALUE when the source had no usable current_temp.
        return currentTemp;
    }

    /**
     * Get ICAO code
     * 
     * @return ICAO code
     */
    public String getIcaoCode() {
        return icaoCode;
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
     * Get name of region
     * 
     * @return name of region
     */
    public String getName() {
        return name;
    }

    /**
     * Get id of region
     * 
     * @return id of region
     */
    public String getRegionId() {
        return regionId;
    }

    /**
     * Get name of region
     * 
     * @return name of region
     */
    public String getRegionName() {
        return regionName;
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
        // forecastWeatherUrl has no getter and is printed only here.
        return new StringBuilder()
                .append(CurrentWeatherV1.class.getSimpleName())
                .append('{')
                .append("condition=")
                .append(getCondition())
                .append(", conditionCode=")
                .append(getConditionCode())
                .append(", currentTemp=")
                .append(getCurrentTemp())
                .append(", forecastWeatherUrl")
                .append(forecastWeatherUrl)
                .append(", icaoCode=")
                .append(getIcaoCode())
                .append(", icon=")
                .append(getIcon())
                .append(", name=")
                .append(getName())
                .append(", regionName=")
                .append(getRegionName())
                .append(", regionId=")
                .append(getRegionId())
                .append(", timestamp=")
                .append(getTimestamp())
                .append('}')
                .toString();
    }
}
