package de.bridavio.sc.dllwrapper;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Helper for the convToString methods of the wrap structures.
 */
class Util
{
   /**
    * Returns one line "fieldName: value" per instance field of the object's own class, in
    * declaration order. A primitive array shows its elements. Fields holding objects of this
    * package, or arrays of them, are left to the caller, which prints them with their own
    * convToString.
    */
   static String convToString(Object obj)
   {
      StringBuffer sb = new StringBuffer();
      for(Field field : obj.getClass().getDeclaredFields())
      {
         Class<?> type = field.getType().isArray() ? field.getType().getComponentType() : field.getType();
         if(Modifier.isStatic(field.getModifiers()) || type.getPackage() == Util.class.getPackage())
            continue;
         try
         {
            Object val = field.get(obj);
            sb.append(field.getName()).append(": ");
            if(val != null && val.getClass().isArray())
            {
               sb.append("[");
               for(int i = 0; i < Array.getLength(val); i++)
                  sb.append(i == 0 ? "" : ", ").append(Array.get(val, i));
               sb.append("]");
            }
            else
               sb.append(val);
            sb.append("\n");
         }
         catch (IllegalAccessException ex)
         {
            ex.printStackTrace();
         }
      }
      return sb.toString();
   }
}
