package de.bridavio.sc.dllwrapper;

import java.io.Serializable;

/**
 * Wrap structure ScFunc, contains name and code of a Space Control function.
 */
@SuppressWarnings("serial")
public class ScFunc implements Cloneable, Serializable
{
   /**
    * Function's index.<br/>
    */
   public int mIdx;
   /**
    * Function's name and code.<br/>
    */
   public String mName, mFunc;

   /**
    * Constructor, initializing name and code with the given values.
    * 
    * @param name
    *            Function's name
    * @param func
    *            Function's code
    */
   public ScFunc(String name, String func)
   {
      // Stores the references as given. Null is accepted, and lengths are not checked against
      // MAX_FUNC_NAME_LEN or MAX_FUNC_LEN. mIdx stays 0.
      this.mName = name;
      this.mFunc = func;
   }

   /**
    * Create clone of this ScFunc-instance.
    */
   @Override
   public ScFunc clone()
   {
      try
      {
         // The fields are an int and two Strings, so the shallow copy is independent.
         return (ScFunc)super.clone();
      }
      catch (CloneNotSupportedException ex)
      {
         ex.printStackTrace();
         return null;
      }
   }

   /**
    * Returns a string representation of this function.
    */
   public String convToString()
   {
      // For example, name "Fit" and code "F1" give "Fit: F1\n". A null part prints as "null".
      return this.mName + ": " + this.mFunc + "\n";
   }

   /**
    * Maximum length of a Space Control function name.
    */
   public static final int MAX_FUNC_NAME_LEN = 32;
   /**
    * Maximum length of a Space Control function code string.
    */
   public static final int MAX_FUNC_LEN = 256;
}
