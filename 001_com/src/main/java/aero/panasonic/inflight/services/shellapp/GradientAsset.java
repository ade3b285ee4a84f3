/*
 * Holds the settings of one gradient asset (direction, angle, color strings, ratios and stops) and
 * turns them into values for Android's GradientDrawable. getGradientType maps the direction word
 * to a drawable gradient type, and getColorValues converts the color strings to packed ARGB ints.
 * Equality and hashing cover colors, direction, degrees and ratios but not stops, so two assets
 * that differ only in stops count as equal.
 */
package aero.panasonic.inflight.services.shellapp;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Plain Old JavaObject (POJO) holder for an individual asset of type GRADIENT
 *
 */
final class GradientAsset extends BaseAsset
{
  private String direction;
  private int degrees;
  private List<String> colors;
  private List<Integer> ratios;
  private List<Integer> stops;
  
  
  /**
   * Matching ignores case, and only "oval" gives a radial gradient; "linear", "rectangle" and any
   * other word fall back to linear. The direction must be set first, since it is dereferenced
   * directly.
   */
  public final int getGradientType()
  {
    if( direction.equalsIgnoreCase("linear"))
      return GradientDrawable.LINEAR_GRADIENT;
    else if (direction.equalsIgnoreCase("oval"))
      return GradientDrawable.RADIAL_GRADIENT;
    else if (direction.equalsIgnoreCase("rectangle"))
      return GradientDrawable.LINEAR_GRADIENT;
    return GradientDrawable.LINEAR_GRADIENT;
  }

  public void setRatios(List<Integer> _ratio)
  {
    this.ratios = _ratio;
  }

  public void setColors(List<String> _colors)
  {
    this.colors = _colors;
  }

  @Override
  public boolean equals(Object obj)
  {
    // A null argument fails the instanceof test and returns false before any field is read.
    if(!(obj instanceof GradientAsset))
      return false;
    if (obj == this)
      return true;

    boolean temp = false;
    GradientAsset ag = (GradientAsset) obj;

    // Ratios take part in the comparison too; an instance without ratios matches only one without
    // them. Colors and direction must be non-null here.
    if(ratios!=null)
    {
      temp =  this.colors.equals( ag.colors ) &&
         this.direction.equals( ag.direction ) &&
         this.degrees == ag.degrees &&
         this.ratios.equals( ag.ratios );
    }
    else
    {
        temp =  this.colors.equals( ag.colors ) &&
        this.direction.equals( ag.direction ) &&
        this.degrees == ag.degrees &&
        ag.ratios == null;
    }
    
    return temp;
  }
  
  @Override
  public int hashCode()
  {
    final int cod = 37;
    int result = 0;
    
    result = cod * result + this.degrees;
    result = cod * result + this.direction.hashCode();
    // Ratios are folded in only when present, which keeps the hash consistent with equals treating
    // two null ratio lists as equal.
    if(this.ratios!=null)
      result = cod * result + this.ratios.hashCode();
    result = cod * result + this.colors.hashCode();
    
    return result;
  }
  
  @Override
  public String toString()
  {
    return "AssetGradient: Colors: "+this.colors + ", direction: " + this.direction +", degrees="+this.degrees+", ratios= "+this.ratios;
  }

  public List<Integer> getColorValues()
  {
    List<Integer> lst = new ArrayList<Integer>();
    // Each string goes through Color.parseColor, so "#FF0000" becomes 0xFFFF0000; a string it
    // cannot read throws IllegalArgumentException and no list is returned.
    for(String color : this.colors)
      lst.add(Color.parseColor(color));
    return lst;
  }

  public List<Integer> getStops()
  {
    return stops;
  }

  public void setDirection(String _direction)
  {
    this.direction = _direction;
  }

  public void setDegrees(int _degrees)
  {
    this.degrees = _degrees;
  }

  public void setStops(List<Integer> _stops)
  {
    this.stops = _stops;
  }
}
