package de.bridavio.sc.dllwrapper;

import java.io.Serializable;

/**
 * Wrap structure ScDevInfo, information about a Space Control device.
 */
public class ScDevInfo implements Cloneable, Serializable
{
   /**
    * Device's ID.<br/>
    */
   public int mId;
   /**
    * Device's serial Number.<br/>
    */
   public String mSerialNo;
   /**
    * Device's description.
    */
   public String mDescrptn;

   /**
    * Create clone of this ScDevInfo-instance.
    */
   @Override
   public ScDevInfo clone()
   {
      try
      {
         // mSerialNo and mDescrptn are shared with the copy. Strings are immutable, so reassigning
         // them in one instance leaves the other unchanged.
         return (ScDevInfo)super.clone();
      }
      catch (CloneNotSupportedException ex)
      {
         ex.printStackTrace();
         return null;
      }
   }
}
