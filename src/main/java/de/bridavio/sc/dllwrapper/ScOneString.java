package de.bridavio.sc.dllwrapper;

/**
 * Generic class holding one string value.
 */
public class ScOneString
{
   /**
    * Null unless the value constructor is used or the field is assigned.
    */
   public String mVal;

   /**
    * Default constructor.
    */
   public ScOneString()
   {
   }

   /**
    * Constructor with value.
    */
   public ScOneString(String val)
   {
      this.mVal = val;
   }
}
