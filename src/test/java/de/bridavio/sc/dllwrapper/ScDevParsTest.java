/*
 * Tests ScDevPars and its nested settings without calling the device. clone must deep-copy every
 * nested part and array. Java serialization must round-trip all parts, judged by comparing
 * convToString output. convToString must print nested parts under their class names. ScAdvSens
 * must default to 7 on each axis, and wheel gestures must need both wheels.
 */
package de.bridavio.sc.dllwrapper;

import static org.junit.Assert.*;

import java.io.*;

import org.junit.Test;

/**
 * Tests of the wrap structures that need no native library.
 */
public class ScDevParsTest
{
   @Test
   public void cloneIsIndependentDeepCopy()
   {
      ScDevPars dp = new ScDevPars();
      dp.mName = "orig";
      // Every nested object and array is changed on the copy below, so any reference shared with
      // dp would show up as a changed value in dp.
      ScDevPars copy = dp.clone();
      copy.mName = "copy";
      copy.mBs.mTraSens = 5;
      copy.mAs.mIsX = true;
      copy.mAs.mSens.mXSens = 9;
      copy.mKa.m1 = ScDevPars.SAVE_SETTINGS;
      copy.mKa.mWheelSlot[3] = ScDevPars.WHEEL_TO_LCD;
      // A late entry of mFuncList is changed, so the check covers the elements of the function
      // list being copied, not just the array.
      copy.mFuncList[139].mName = "Fit";

      assertEquals("orig", dp.mName);
      assertEquals(0, dp.mBs.mTraSens);
      assertFalse(dp.mAs.mIsX);
      assertEquals(0, dp.mAs.mSens.mXSens);
      assertEquals(ScDevPars.INACTIVE, dp.mKa.m1);
      assertEquals(0, dp.mKa.mWheelSlot[3]);
      assertEquals("", dp.mFuncList[139].mName);
      assertEquals(ScDevPars.WHEEL_TO_LCD, copy.mKa.mWheelSlot[3]);
   }

   @Test
   public void serializesWithAllParts() throws Exception
   {
      ScDevPars dp = new ScDevPars();
      dp.mAs.mSens.mXSens = 9;
      dp.mKa.mWheelSlot[3] = ScDevPars.WHEEL_TO_LCD;
      dp.mFuncList[1] = new ScFunc("Fit", "F1");
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      new ObjectOutputStream(bytes).writeObject(dp);
      ScDevPars read = (ScDevPars)new ObjectInputStream(
         new ByteArrayInputStream(bytes.toByteArray())).readObject();
      // Comparing the convToString text checks every nested part and every function entry in one
      // assertion.
      assertEquals(dp.convToString(), read.convToString());
   }

   @Test
   public void convToStringShowsAllParts()
   {
      ScDevPars dp = new ScDevPars();
      dp.mSysFuncNum = 42;
      dp.mName = "Set A";
      dp.mBs.mNullRadius = 12;
      dp.mAs.mSens.setToDefaults();
      dp.mAs.mMoveMode = 3;
      dp.mKa.mWheelSlot[1] = 26;
      dp.mFuncList[0] = new ScFunc("Fit", "F1");

      String s = dp.convToString();
      // The object's own fields print first, in declaration order. Each nested part then prints as
      // a class-name header followed by its own fields, because Util.convToString skips fields of
      // package types and leaves them to the caller.
      assertTrue(s.startsWith("mSysFuncNum: 42\nmExecApplLoadCfgNum: 0\nmName: Set A\nmFileName: null\n"
         + "ScBasicSettings:\nmIsDom: false\n"));
      assertTrue(s.contains("mNullRadius: 12\n"));
      assertTrue(s.contains("ScAdvancedSettings:\nScAdvSens:\nmXSens: 7\n"));
      assertTrue(s.contains("mMoveMode: 3\n"));
      assertTrue(s.contains("ScKeyAssignment:\nm1: 0\n"));
      assertTrue(s.contains("mWheelSlot: [0, 26, 0,"));
      // Static constants are skipped. The mSens field name never appears, because that part shows
      // only as its ScAdvSens header.
      assertFalse(s.contains("MAX_FUNC_NUM"));
      assertFalse(s.contains("mSens:"));
      // Only slot 0 was filled, so each of the other MAX_FUNC_NUM - 1 entries prints as a colon
      // between two empty parts.
      assertTrue(s.endsWith("mAnyStopped: 0\nFit: F1\n" + ": \n".repeat(ScDevPars.MAX_FUNC_NUM - 1)));
   }

   @Test
   public void advSensDefaultsAreSeven()
   {
      ScAdvSens sens = new ScAdvSens();
      sens.setToDefaults();
      assertArrayEquals(new int[] {7, 7, 7, 7, 7, 7},
         new int[] {sens.mXSens, sens.mYSens, sens.mZSens, sens.mASens, sens.mBSens, sens.mCSens});
   }

   @Test
   public void wheelGesturesNeedBothWheels()
   {
      ScDevPars dp = new ScDevPars();
      dp.mKa.mWheelLeft = ScDevPars.HNDL_WHEEL_GESTURES;
      assertFalse(dp.areWheelGesturesActive());
      dp.mKa.mWheelRight = ScDevPars.HNDL_WHEEL_GESTURES;
      assertTrue(dp.areWheelGesturesActive());
      // The static form takes the left and right values. WHEEL_TO_GESTURES on one side does not
      // count as HNDL_WHEEL_GESTURES.
      assertFalse(ScDevPars.areWheelGesturesActive(ScDevPars.WHEEL_TO_GESTURES, ScDevPars.HNDL_WHEEL_GESTURES));
   }
}
