/*
 * Holds a font name, size and colour string for text styling. Equality and hashing use all three
 * fields, so equal definitions can be matched, and getColorValue converts the colour string to an
 * Android colour int.
 */
package aero.panasonic.inflight.services.shellapp;

import android.graphics.Color;

/**
 *  Represents a FontFormat asset
 *
 * 
 */
class FontAsset extends BaseAsset
{
    public final void setFontName(String fontName)
    {
        this.fontName = fontName;
    }

    public final int getSize()
    {


        return size;
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean areEqual = false;

        if (!(obj instanceof FontAsset))
        {
            areEqual = false;
        }
        else if (obj == this)
        {
            areEqual = true;
        }
        else
        {
            FontAsset asset = (FontAsset) obj;

            // Color and fontName must be set on this instance. All three fields have to match for
            // the result to be true.
            if (color.equals(asset.color))
            {
                if (fontName.equals(asset.fontName))
                {
                    if (size == asset.size)
                    {
                        areEqual = true;
                    }
                    else
                    {
                        areEqual = false;
                    }
                }
                else
                {
                    areEqual = false;
                }
            }
            else
            {
                areEqual = false;
            }
        }

        return areEqual;
    }

    @Override
    public int hashCode()
    {
        int hash = 0;

        hash = hash * 37 + this.size;
        // Uses the same three fields as equals, so equal objects hash alike. Name and colour must
        // be non-null here.
        hash = hash * 37 + this.fontName.hashCode();
        hash = hash * 37 + this.color.hashCode();

        return hash;
    }

    @Override
    public String toString()
    {
        return "AssetFontFormat: " +
                "Font: " + this.fontName +
                ", size: " + this.size +
                ", color=" + this.color;
    }

    public final void setSize(int size)
    {
        this.size = size;
    }

    public final void setColor(String color)
    {
        this.color = color;
    }

    public final int getColorValue()
    {
        int converted = 0;

        try
        {
            // A null or malformed colour string makes parseColor throw. The exception is printed
            // and 0 is returned.
            converted = Color.parseColor(String.valueOf(color));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return converted;
    }

    private String fontName;
    private String color;

    private int size;
}
