package de.bridavio.sc.dllwrapper;

import java.io.Serializable;

/**
 * Wrap structure ScBasicSettings, basic settings of a Space Control device.
 */
@SuppressWarnings("serial")
public class ScBasicSettings implements Cloneable, Serializable
{
   /**
    * Dominant mode?<br/>
    */
   public boolean mIsDom;
   /**
    * Translation sensitivity / rotation sensitivity.<br/>
    */
   public int mTraSens, mRotSens;
   /**
    * Null radius.<br/>
    */
   public int mNullRadius;
   /**
    * Int value determining the blue brightness.<br/>
    */
   public int mBrightnessBlue;
   /**
    * Int value determining the display brightness.<br/>
    */
   public int mBrightnessDspl;

   /**
    * Create clone of this ScBasicSettings-instance.
    */
   @Override
   public ScBasicSettings clone()
   {
      try
      {
         // Every field is primitive, so the shallow copy from Object.clone is already independent
         // of this instance.
         return (ScBasicSettings)super.clone();
      }
      catch (CloneNotSupportedException ex)
      {
         ex.printStackTrace();
         // Reached only if Cloneable were removed from the class.
         return null;
      }
   }

   /**
    * Returns string with values of all fields, for debugging only.
    */
   public String convToString()
   {
      return "ScBasicSettings:\n" + Util.convToString(this);
   }
}
