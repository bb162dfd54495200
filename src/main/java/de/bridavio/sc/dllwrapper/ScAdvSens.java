package de.bridavio.sc.dllwrapper;

import java.io.Serializable;

/**
 * Wrap structure ScAdvSens, Advanced sensitivity settings of the Space Control
 * device.
 */
@SuppressWarnings("serial")
public class ScAdvSens implements Cloneable, Serializable
{
   /**
    * Advanced Sensitivity settings on x, y ,z, a, b, c direction, DEFAULT:
    * <code>7</code>.<br/>
    */
   public int mXSens, mYSens, mZSens, mASens, mBSens, mCSens;

   /**
    * Create clone of this ScAdvSens-instance.
    */
   @Override
   public ScAdvSens clone()
   {
      // Object.clone copies all six ints, so the copy is fully independent of this instance. The
      // catch branch cannot run while this class implements Cloneable.
      try
      {
         return (ScAdvSens)super.clone();
      }
      catch (CloneNotSupportedException ex)
      {
         ex.printStackTrace();
         return null;
      }
   }

   /**
    * Set default advanced settings.
    */
   public void setToDefaults()
   {
      // 7 is the default stated on the fields. A plain new instance holds 0 until this is called.
      this.mXSens = 7;
      this.mYSens = 7;
      this.mZSens = 7;
      this.mASens = 7;
      this.mBSens = 7;
      this.mCSens = 7;
   }

   /**
    * Returns string with values of all fields, for debugging only.
    */
   public String convToString()
   {
      return "ScAdvSens:\n" + Util.convToString(this);
   }
}
