/*
 * Holds a colour string plus alpha, gradient and shadow values, and turns the string into Android
 * colour ints. getParsedColor parses the string as given, while getColorWithAlpha first puts an
 * alpha byte in front of it. No setter checks its value, so a bad colour string only shows up as a
 * 0 result when it is parsed. Equality and hashing cover the colour string, the three gradient
 * values, shadow radius and alpha, but not width or height.
 */
package aero.panasonic.inflight.services.shellapp;

import android.graphics.Color;

/**
 *  Represents a Color asset
 *
 * 
 */
final class ColorAsset extends BaseAsset
{
    private String color;
    private int height;
    private int width;

    /**
     * Opacity, expected between 0 and 1 because getColorWithAlpha scales it by 255. The
     * constructor starts it at 0, so that method returns a fully transparent colour until setAlpha
     * is called.
     */
    private float alpha;

    private int gradientSteps;
    private int gradientStart;
    private int gradientEnd;
    private int shadowRadius;

    public ColorAsset()
    {
    	alpha = 0.0f;
    }

    public final void setColor(String color)
    {
        this.color = color;
    }

    protected final void setWidth(int width)
    {


        this.width = width;
    }

    public final void setShadowRadius(int shadowRadius)
    {
        this.shadowRadius = shadowRadius;
    }

    public final int getParsedColor()
    {
        int converted = 0;

        try
        {
            // String.valueOf turns a null colour into the text "null", which fails to parse, so an
            // unset colour also yields 0 (fully transparent black).
            converted = Color.parseColor(String.valueOf(color));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return converted;
    }

    public final int getGradientStart()
    {


        return gradientStart;
    }

    @Override
    public final boolean equals(Object obj)
    {
        boolean areEqual = false;

        if (!(obj instanceof ColorAsset))
        {
            areEqual = false;
        }
        else if (obj == this)
        {
            //Same object == equals
            areEqual = true;
        }
        else
        {
            ColorAsset asset = (ColorAsset) obj;

            // The colour must be set on this instance. Every field in the chain below has to match
            // before areEqual becomes true.
            if (color.equals(asset.color))
            {
                if (gradientStart == asset.gradientStart)
                {
                    if (gradientEnd == asset.gradientEnd)
                    {
                        if (gradientSteps == asset.gradientSteps)
                        {
                            if (shadowRadius == asset.shadowRadius)
                            {
                                if (alpha == asset.alpha)
                                {
                                    areEqual = true;
                                }
                            }
                        }
                    }
                }
            }
        }

        return areEqual;
    }

    public final void setGradientSteps(int gradientSteps)
    {
        this.gradientSteps = gradientSteps;
    }

    @Override
    public final int hashCode ()
    {
        int hash = 0;
        hash = hash * 37 + this.gradientStart;
        hash = hash * 37 + this.gradientEnd;
        hash = hash * 37 + this.gradientSteps;
        hash = hash * 37 + this.shadowRadius;
        // Adding the float alpha makes the sum a float, which is then truncated back to int, so
        // the fractional part of alpha does not survive into the hash.
        hash = (int) (hash * 37 + this.alpha);
        hash = hash * 37 + this.color.hashCode();

        return hash;
    }

    @Override
    public final String toString()
    {
        return "AssetColor: " +
                "Color: " + this.color +
                ", alpha: " + this.alpha;
    }

    public final void setAlpha(float alpha)
    {
        this.alpha = alpha;
    }

    protected final int getHeight()
    {


        return height;
    }

    protected final int getWidth()
    {


        return width;
    }

    public final void setGradientEnd(int gradientEnd)
    {
        this.gradientEnd = gradientEnd;
    }

    protected final void setHeight(int height)
    {


        this.height = height;
    }

    public final void setGradientStart(int gradientStart)
    {
        this.gradientStart = gradientStart;
    }

    public final int getColorWithAlpha()
    {
        int parsedColor = 0;

        // Scales alpha to one byte. Alpha 0.5 gives (int) 127.5 = 127, hex "7f". Alpha 0.02 gives
        // 5, hex "5", which the padding below turns into "05".
        String hexString = Integer.toHexString((int) (alpha * 255));

        if (hexString.length() == 1)
        {
            //Pad with one leading zero
            hexString = "0" + String.valueOf(hexString);
        }

        try
        {
            // Any leading # is stripped from the stored colour so the alpha byte can go in front.
            // Colour "#ff0000" with alpha 0.5 becomes "#7fff0000", the #AARRGGBB form that
            // Color.parseColor reads.
            String colorString =
            //Append hex 0-255
            ("#" + String.valueOf(hexString) + String.valueOf(this.color).replace("#", ""));
            parsedColor = Color.parseColor(colorString);
        }
        catch (Exception ex)
        {
            // If parsing fails, the method returns 0 instead of throwing.
            ex.printStackTrace();
        }

        return parsedColor;
    }
}
