package de.bridavio.sc.dllwrapper;

import java.io.Serializable;

/**
 * Wrap structure ScDevPars, all device specific parameters of a Space Control
 * device.
 */
@SuppressWarnings("serial")
public class ScDevPars implements Cloneable, Serializable
{
   /**
    * Number of the system function.<br/>
    */
   public int mSysFuncNum;
   /**
    * Number of the configuration to load on executing an application.<br/>
    */
   public int mExecApplLoadCfgNum;
   /**
    * Name of the parameter set.
    */
   public String mName;
   /**
    * File name of the parameter set.
    */
   public String mFileName;
   /**
    * Sub wrap class for ScBasicSettings.
    */
   public ScBasicSettings mBs;
   /**
    * Sub wrap class for ScAdvancedSettings.
    */
   public ScAdvancedSettings mAs;
   /**
    * Sub wrap class for ScKeyAssignment.
    */
   public ScKeyAssignment mKa;
   /**
    * This is a list of ScFunc, consisting of MAX_FUNC_NUM functions.
    */
   public ScFunc[] mFuncList;

   /**
    * Default Constructor creating all objects needed...
    */
   public ScDevPars()
   {
      // Every sub-object and all MAX_FUNC_NUM entries are created here, so clone and convToString
      // can dereference them without null checks.
      this.mBs = new ScBasicSettings();
      this.mAs = new ScAdvancedSettings();
      this.mKa = new ScKeyAssignment();
      this.mFuncList = new ScFunc[MAX_FUNC_NUM];
      // Each slot gets an empty name and code rather than staying null. On a null entry,
      // mFuncList[i].clone() and convToString() would throw NullPointerException.
      for(int i = 0; i < MAX_FUNC_NUM; i++)
         this.mFuncList[i] = new ScFunc("", "");
   }

   /**
    * Create clone of this ScDevPars-instance.
    */
   @Override
   public ScDevPars clone()
   {
      try
      {
         // super.clone copies mSysFuncNum, mExecApplLoadCfgNum and the String references. The
         // sub-objects stay shared until they are replaced below.
         ScDevPars dp = (ScDevPars)super.clone();
         dp.mBs = this.mBs.clone();
         dp.mAs = this.mAs.clone();
         dp.mKa = this.mKa.clone();
         // The array clone alone is shallow: both arrays would point at the same ScFunc objects.
         // The loop then swaps in a copy of each.
         dp.mFuncList = this.mFuncList.clone();
         // Assumes mFuncList holds at least MAX_FUNC_NUM (140) entries, none of them null. A
         // shorter array throws ArrayIndexOutOfBoundsException.
         for(int i = 0; i < MAX_FUNC_NUM; i++)
            dp.mFuncList[i] = this.mFuncList[i].clone();
         return dp;
      }
      catch (CloneNotSupportedException ex)
      {
         ex.printStackTrace();
         // Unreachable while ScDevPars implements Cloneable.
         return null;
      }
   }

   /**
    * Returns string with values of all fields, for debugging only.
    */
   public String convToString()
   {
      // Unlike the sub-objects, no header line is written. This object's own fields come first,
      // then the basic, advanced and key settings, then one line per function.
      StringBuffer sb = new StringBuffer(Util.convToString(this));
      sb.append(this.mBs.convToString());
      sb.append(this.mAs.convToString());
      sb.append(this.mKa.convToString());
      // Always writes MAX_FUNC_NUM lines, one per entry, including the empty placeholders from the
      // constructor.
      for(int i = 0; i < MAX_FUNC_NUM; i++)
         sb.append(this.mFuncList[i].convToString());
      return sb.toString();
   }

   /**
    * Method disclosing if the current wheel assignment represents a wheel
    * gesture assignment.
    * 
    * @return <code>true</code> if current assignment is a wheel gesture
    * assignment, else <code>false</code>
    */
   public boolean areWheelGesturesActive()
   {
      // mWheelLeft and mWheelRight are shorts and widen to int for the comparison.
      return areWheelGesturesActive(mKa.mWheelLeft, mKa.mWheelRight);
   }

   /**
    * Static method disclosing that two given wheel assignments represent a
    * wheel gesture or not.
    * 
    * @param left
    *            Wheel assignment of the left wheel.
    * @param right
    *            Wheel assignment of the right wheel.
    * @return <code>true</code> if both assignments are
    * <code>HNDL_WHEEL_GESTURES</code>, else <code>false</code>
    */
   public static boolean areWheelGesturesActive(int left, int right)
   {
      // True only when both wheels hold HNDL_WHEEL_GESTURES (0x0021). For example, left 0x0021
      // with right 0x001A gives false.
      if(left != HNDL_WHEEL_GESTURES || right != HNDL_WHEEL_GESTURES)
         return false;
      return true;
   }

   /**
    * Maximal length of a file name.
    */
   public static final int MAX_FILE_NAME_LEN = 256;

   /** Inactive. */
   public static final short INACTIVE = 0x0000;
   /** Save settings. */
   public static final short SAVE_SETTINGS = 0x0003;
   /** Toggle hover. */
   public static final short TOGGLE_HOVER = 0x0007;
   /** Toggle device lights. */
   public static final short TOGGLE_DEV_LIGHTS = 0x000B;
   /** Toggle right hand mode. */
   public static final short TOGGLE_RIGHT_HAND_MODE = 0x000C;
   /** Increase sensitivity. */
   public static final short INCR_SENS = 0x000D;
   /** Decrease sensitivity. */
   public static final short DECR_SENS = 0x000E;
   /** Increase threshold. */
   public static final short INCR_THRESH = 0x000F;
   /** Decrease threshold. */
   public static final short DECR_THRESH = 0x0010;
   /** Increase LCD brightness. */
   public static final short INCR_LCD = 0x0011;
   /** Decrease LCD brightness. */
   public static final short DECR_LCD = 0x0012;
   /** Increase LED brightness. */
   public static final short INCR_LEDS = 0x0013;
   /** Decrease LED brightness. */
   public static final short DECR_LEDS = 0x0014;
   /** Wheel to change sensitivity. */
   public static final short WHEEL_TO_SENS = 0x0015;
   /** Wheel to change threshold. */
   public static final short WHEEL_TO_THRESH = 0x0016;
   /** Wheel to change LCD brightness. */
   public static final short WHEEL_TO_LCD = 0x0017;
   /** Wheel to change LED brightness. */
   public static final short WHEEL_TO_LEDS = 0x0018;
   /** Wheel to WFL. */
   public static final short WHEEL_TO_WFL = 0x0019;
   /** Wheel to gestures. */
   public static final short WHEEL_TO_GESTURES = 0x001A;
   /** Wheel to function keys. */
   public static final short WHEEL_TO_FNC_KEYS = 0x001B;
   /** Handle sensitivity dialog. */
   public static final short HNDL_SENS_DLG = 0x001C;
   /** Handle threshold dialog. */
   public static final short HNDL_THRESH_DLG = 0x001D;
   /** Handle LCD brightness dialog. */
   public static final short HNDL_LCD_DLG = 0x001E;
   /** Handle LED brightness dialog. */
   public static final short HNDL_LEDS_DLG = 0x001F;
   /** Handle WFL dialog. */
   public static final short HNDL_WFL_DLG = 0x0020;
   /** Handle wheel gestures. */
   public static final short HNDL_WHEEL_GESTURES = 0x0021;
   /** Handle function keys. */
   public static final short HNDL_FNC_KEYS = 0x0022;
   /** Control. */
   public static final short CTRL = 0x0023;
   /** Alt. */
   public static final short ALT = 0x0024;
   /** Shift. */
   public static final short SHIFT = 0x0025;
   /** Escape. */
   public static final short ESC = 0x0026;
   /** Panel. */
   public static final short PANEL = 0x002C;
   /** Handle calculator dialog. */
   public static final short HNDL_CALC_DLG = 0x002D;
   /** Switch key shift level. */
   public static final short SWITCH_KEY_SHIFT_LEVEL = 0x002E;
   /** Back. */
   public static final short BACK = 0x002F;
   /** Left. */
   public static final short LEFT = 0x0030;
   /** Bottom. */
   public static final short BOTTOM = 0x0031;
   /** Reserved. */
   public static final short RESERVED_9 = 0x0037;
   /** Mouse button left-click. */
   public static final short MOUSE_BUT_LEFT = 0x0038;
   /** Mouse button middle-click. */
   public static final short MOUSE_BUT_MID = 0x0039;
   /** Mouse button right-click. */
   public static final short MOUSE_BUT_RIGHT = 0x003A;
   /** Mouse wheel up. */
   public static final short MOUSE_WHEEL_UP = 0x003B;
   /** Mouse wheel down. */
   public static final short MOUSE_WHEEL_DOWN = 0x003C;
   /** Joystick button. */
   public static final short JOY_BUT = 0x0044;
   /** Load configuration 1. */
   public static final short LOAD_CFG_1 = 0x0048;
   /** Load configuration 3. */
   public static final short LOAD_CFG_3 = 0x004A;

   /** Maximal number of functions. */
   public static final int MAX_FUNC_NUM = 140;
}
