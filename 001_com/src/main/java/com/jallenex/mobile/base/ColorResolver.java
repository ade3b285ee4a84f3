/*
 * Maps a color given by name to an int color value.
 */
package com.jallenex.mobile.base;

public interface ColorResolver {

    int getColorByName(String color);


}
