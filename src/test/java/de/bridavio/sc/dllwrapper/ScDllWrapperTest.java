/*
 * Tests each sc* call of ScDllWrapper against the native library loaded for the tests. Most tests
 * write a value, read it back into a fresh holder, and compare. Other tests check event queueing
 * and how failure statuses map to exception classes. State persists from one test to the next, so
 * every test connects in the @Before method and writes whatever it later reads. Tests that count
 * events drain the queue first. Several tests change a holder after passing it to a setter, to
 * show the stored value was taken at call time.
 */
package de.bridavio.sc.dllwrapper;

import static de.bridavio.sc.dllwrapper.ScDllWrapper.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

/**
 * Tests of the sc* calls, run against the stand-in in lib/libspc_ctrl.so. All test classes share
 * one stand-in, so each test connects first and sets what it reads.
 */
public class ScDllWrapperTest
{
   /**
    * Runs before each test, so a test that ends disconnected does not break the one after it.
    */
   @Before
   public void connect() throws ScEx
   {
      scConnect();
   }

   /** Takes every queued event, so a test sees only the events it causes. */
   private static void drainEvents() throws ScEx
   {
      // Ends only once scFetchStdData reports NOTHING_CHANGED, meaning the queue is empty.
      while(fetchEvent() != NOTHING_CHANGED)
         ;
   }

   private static int fetchEvent() throws ScEx
   {
      // Unlike scGetStdData, which the motion test shows reporting NOTHING_CHANGED while events
      // are queued, this call removes and returns the next queued event.
      ScStdData data = new ScStdData();
      scFetchStdData(0, data);
      return data.mEvent;
   }

   @Test
   public void connectAndDisconnect() throws ScEx
   {
      ScThreeInts devNum = new ScThreeInts();
      scDisconnect();
      assertThrows(ScComErrEx.class, () -> scGetDevNum(devNum));
      // scConnect2 reconnects just as scConnect does. scStop then cuts the connection just as
      // scDisconnect does.
      scConnect2(false, null);
      scGetDevNum(devNum);
      scStop();
      assertThrows(ScComErrEx.class, () -> scGetDevNum(devNum));
      scConnect();
      scGetDevNum(devNum);
      assertEquals(1, devNum.mVal1);
   }

   @Test
   public void daemonInformation() throws ScEx
   {
      ScTwoStrings version = new ScTwoStrings();
      scGetDmnVrsn(version);
      assertTrue(version.mVal1.contains("stand-in"));

      // The holder starts at 5 in every field, so the asserted 1 and 0 prove the fields were
      // overwritten.
      ScThreeInts devNum = new ScThreeInts(5, 5, 5);
      scGetDevNum(devNum);
      assertEquals(1, devNum.mVal1);
      assertEquals(0, devNum.mVal3);

      ScTwoStrings fgAppl = new ScTwoStrings();
      scSetState(new ScTwoStrings("editor", "running"));
      scGetFgAppl(fgAppl);
      assertEquals("editor/running", fgAppl.mVal1 + "/" + fgAppl.mVal2);
      // The one-string form sets only the application name and leaves the second part empty, as
      // the next read shows.
      scSetState2("viewer");
      scGetFgAppl(fgAppl);
      assertEquals("viewer/", fgAppl.mVal1 + "/" + fgAppl.mVal2);
      scSetMode(new ScOneInt(1));

      ScOneInt val = new ScOneInt();
      scSetDaemonPar(DEVICE_CHECKING_TIME, new ScOneInt(250));
      // BAUD is only checked to be accepted. Only the checking time is read back.
      scSetDaemonPar(BAUD, new ScOneInt(9600));
      scGetDaemonPar(DEVICE_CHECKING_TIME, val);
      assertEquals(250, val.mVal);

      ScOneBoolean running = new ScOneBoolean();
      // The test itself runs in a java process, so this lookup must find one. An unknown name sets
      // mVal to false.
      scIsProcessRunning(new ScOneString("java"), running);
      assertTrue(running.mVal);
      scIsProcessRunning(new ScOneString("no-such-process"), running);
      assertFalse(running.mVal);
   }

   @Test
   public void registryValues() throws ScEx
   {
      ScTwoStrings key = new ScTwoStrings("Software\\Test", "Count");
      ScOneString val = new ScOneString();
      scSetCurrentUserRegValue(new ScThreeStrings(key.mVal1, key.mVal2, "17"));
      // The int argument is the fallback. While the value exists it is ignored and "17" comes
      // back. After the delete, -3 comes back as the string "-3".
      scQueryCurrentUserRegValue(key, 3, val);
      assertEquals("17", val.mVal);
      scDelCurrentUserRegValue(key);
      scQueryCurrentUserRegValue(key, -3, val);
      assertEquals("-3", val.mVal);
   }

   @Test
   public void logParameters()
   {
      ScLogPars pars = new ScLogPars();
      pars.mLogFile = "sc.log";
      pars.mMaxSize = 1000;
      pars.mIsDbg = true;
      // The log-parameter calls throw no ScEx, which is why this test has no throws clause.
      scSetDllLogPars(pars);
      // Changing the holder after the set must not reach the stored value, so the read below still
      // shows 1000.
      pars.mMaxSize = 1;
      ScLogPars read = new ScLogPars();
      scGetDllLogPars(read);
      assertEquals("sc.log", read.mLogFile);
      assertEquals(1000, read.mMaxSize);
      assertTrue(read.mIsDbg);
      assertFalse(read.mIsWrn);
   }

   @Test
   public void deviceInformation() throws ScEx
   {
      ScDevInfo info = new ScDevInfo();
      scGetDevInfo(0, info);
      assertTrue(info.mSerialNo.length() > 0);
      assertTrue(info.mDescrptn.toLowerCase().contains("stand-in"));
   }

   @Test
   public void parameterSets() throws ScEx
   {
      ScDevPars defaults = new ScDevPars();
      // The default set carries the same 7 per axis that ScAdvSens.setToDefaults gives.
      scGetDefDevPars(0, defaults);
      assertEquals(7, defaults.mAs.mSens.mZSens);

      // Cloned so the edits below leave defaults unchanged for the comparisons later in the test.
      ScDevPars pars = defaults.clone();
      pars.mName = "Saved";
      pars.mKa.mWheelSlot[2] = ScDevPars.WHEEL_TO_SENS;
      pars.mFuncList[7] = new ScFunc("Zoom", "Z");
      scSetDevPars(0, pars);
      // Clearing the holder after the set shows the device kept its own copy.
      pars.mKa.mWheelSlot[2] = 0;
      ScDevPars read = new ScDevPars();
      scGetDevPars(0, read);
      assertEquals(ScDevPars.WHEEL_TO_SENS, read.mKa.mWheelSlot[2]);
      assertEquals("Zoom", read.mFuncList[7].mName);
      // Clearing the read holder and reading again shows the get refills it from the device.
      read.mKa.mWheelSlot[2] = 0;
      scGetDevPars(0, read);
      assertEquals(ScDevPars.WHEEL_TO_SENS, read.mKa.mWheelSlot[2]);

      ScOneString name = new ScOneString("set-a");
      // Save and load each take either a ScOneString or a plain String. "set-a" holds the edited
      // set, and "set-b" holds the defaults restored between the two saves.
      scSaveDevPars(0, name);
      // Resets device 0 and also fills read with the defaults.
      scSetDevParsToDefaults(0, read);
      assertEquals(defaults.convToString(), read.convToString());
      scSaveDevPars(0, "set-b");
      ScOneString cfgName = new ScOneString();
      // The stored file name follows the most recent save, and after a load it follows that load.
      scGetCfgFileName(0, cfgName);
      assertEquals("set-b", cfgName.mVal);

      // The load fills read and also makes the loaded set current, as the following get shows.
      scLoadDevPars(0, name, read);
      assertEquals("Saved", read.mName);
      scGetDevPars(0, read);
      assertEquals("Zoom", read.mFuncList[7].mName);
      scGetCfgFileName(0, cfgName);
      assertEquals("set-a", cfgName.mVal);
      scLoadDevPars(0, "set-b", read);
      assertEquals(defaults.convToString(), read.convToString());
   }

   @Test
   public void basicAndAdvancedSettings() throws ScEx
   {
      ScBasicSettings bs = new ScBasicSettings();
      bs.mTraSens = 40;
      bs.mIsDom = true;
      scSetBasicSettings(0, bs);
      ScBasicSettings bsRead = new ScBasicSettings();
      scGetBasicSettings(0, bsRead);
      assertEquals(40, bsRead.mTraSens);
      assertTrue(bsRead.mIsDom);

      ScAdvancedSettings as = new ScAdvancedSettings();
      as.mSens.mBSens = 11;
      // A negative band value is stored as given.
      as.mTraMhBnd = -300;
      as.mLanguage = ScAdvancedSettings.FR;
      scSetAdvancedSettings(0, as);
      // Changed after the set to show the stored value was copied.
      as.mSens.mBSens = 1;
      ScAdvancedSettings asRead = new ScAdvancedSettings();
      scGetAdvancedSettings(0, asRead);
      assertEquals(11, asRead.mSens.mBSens);
      assertEquals(-300, asRead.mTraMhBnd);
      assertEquals(ScAdvancedSettings.FR, asRead.mLanguage);

      ScAdvSens sens = new ScAdvSens();
      sens.setToDefaults();
      sens.mCSens = 12;
      scSetAdvSens(0, sens);
      ScAdvSens sensRead = new ScAdvSens();
      scGetAdvSens(0, sensRead);
      assertEquals(7, sensRead.mXSens);
      assertEquals(12, sensRead.mCSens);
   }

   @Test
   public void perAxisSettings() throws ScEx
   {
      scSetStdMode(0, new ScOneByte((byte)2));
      // Mode bytes are signed, and -1 comes back unchanged.
      scSetCmprMode(0, new ScOneByte((byte)-1));
      scSetSens(0, new ScTwoInts(10, 20));
      scSetSendDelay(0, new ScTwoInts(30, 40));
      scSetNullRad(0, new ScOneInt(50));
      ScOneByte mode = new ScOneByte();
      scGetStdMode(0, mode);
      assertEquals(2, mode.mVal);
      scGetCmprMode(0, mode);
      assertEquals(-1, mode.mVal);
      ScTwoInts two = new ScTwoInts();
      scGetSens(0, two);
      assertEquals(20, two.mVal2);
      scGetSendDelay(0, two);
      assertEquals(30, two.mVal1);

      scSetXTraSens(0, new ScOneInt(1));
      scSetYTraSens(0, new ScOneInt(2));
      scSetZTraSens(0, new ScOneInt(3));
      scSetXRotSens(0, new ScOneInt(4));
      scSetYRotSens(0, new ScOneInt(5));
      scSetZRotSens(0, new ScOneInt(6));
      // The six axes are set to 1 through 6 and the null radius to 50, so a getter that reads
      // another axis's value fails the i + 1 check.
      ScOneInt[] ints = new ScOneInt[7];
      for(int i = 0; i < ints.length; i++)
         ints[i] = new ScOneInt();
      scGetXTraSens(0, ints[0]);
      scGetYTraSens(0, ints[1]);
      scGetZTraSens(0, ints[2]);
      scGetXRotSens(0, ints[3]);
      scGetYRotSens(0, ints[4]);
      scGetZRotSens(0, ints[5]);
      scGetNullRad(0, ints[6]);
      for(int i = 0; i < 6; i++)
         assertEquals(i + 1, ints[i].mVal);
      assertEquals(50, ints[6].mVal);

      // Each flag is set to the opposite of its neighbours, so one flag read from another's
      // store shows.
      scSetTra(0, new ScOneBoolean(true));
      scSetXTra(0, new ScOneBoolean(false));
      scSetYTra(0, new ScOneBoolean(true));
      scSetZTra(0, new ScOneBoolean(false));
      scSetXTraRev(0, new ScOneBoolean(true));
      scSetYTraRev(0, new ScOneBoolean(false));
      scSetZTraRev(0, new ScOneBoolean(true));
      scSetRot(0, new ScOneBoolean(false));
      scSetXRot(0, new ScOneBoolean(true));
      scSetYRot(0, new ScOneBoolean(false));
      scSetZRot(0, new ScOneBoolean(true));
      scSetXRotRev(0, new ScOneBoolean(false));
      scSetYRotRev(0, new ScOneBoolean(true));
      scSetZRotRev(0, new ScOneBoolean(false));
      scSetDom(0, new ScOneBoolean(true));
      ScOneBoolean[] flags = new ScOneBoolean[15];
      for(int i = 0; i < flags.length; i++)
         flags[i] = new ScOneBoolean(i % 2 == 1);
      scGetTra(0, flags[0]);
      scGetXTra(0, flags[1]);
      scGetYTra(0, flags[2]);
      scGetZTra(0, flags[3]);
      scGetXTraRev(0, flags[4]);
      scGetYTraRev(0, flags[5]);
      scGetZTraRev(0, flags[6]);
      scGetRot(0, flags[7]);
      scGetXRot(0, flags[8]);
      scGetYRot(0, flags[9]);
      scGetZRot(0, flags[10]);
      scGetXRotRev(0, flags[11]);
      scGetYRotRev(0, flags[12]);
      scGetZRotRev(0, flags[13]);
      scGetDom(0, flags[14]);
      for(int i = 0; i < flags.length; i++)
         assertEquals("flag " + i, i % 2 == 0, flags[i].mVal);
   }

   @Test
   public void motionDataAndEvents() throws ScEx
   {
      drainEvents();
      // After zeroing, the motion values read as 0. mX and mEvent are preset so the asserts prove
      // the get overwrote them.
      scSetStdZero(0);
      ScStdData data = new ScStdData();
      data.mX = 99;
      data.mEvent = DEV_TOP;
      scGetStdData(0, data);
      assertEquals(0, data.mX);
      assertEquals(NOTHING_CHANGED, data.mEvent);
      // mTvSec is compared with wall-clock seconds, allowing up to 2 seconds of difference.
      assertEquals(System.currentTimeMillis() / 1000, data.mTvSec, 2);

      byte[] raw = {1, 2, 3};
      scGetRawData(0, raw);
      // After zeroing, every byte of the raw array is filled with 0, whatever it held before.
      assertArrayEquals(new byte[3], raw);

      scSetBasicSettings(0, new ScBasicSettings());
      scSetAdvancedSettings(0, new ScAdvancedSettings());
      scSetDevPars(0, new ScDevPars());
      // scGetStdData still reports NOTHING_CHANGED while the three events are queued. Only
      // scFetchStdData removes them, in the order the sets were made.
      scGetStdData(0, data);
      assertEquals(NOTHING_CHANGED, data.mEvent);
      assertEquals(BSC_SETTINGS_CHANGED, fetchEvent());
      assertEquals(ADV_SETTINGS_CHANGED, fetchEvent());
      assertEquals(DEV_PARS_CHANGED, fetchEvent());
      assertEquals(NOTHING_CHANGED, fetchEvent());
   }

   @Test
   public void keysAndApplicationFunctions() throws ScEx
   {
      drainEvents();
      // The key press and release queue no event here. Only the two triggers do, each as
      // APPL_FUNC_START plus the function index: 0 gives APPL_FUNC_START, and MAX_FUNC_NUM - 1
      // gives APPL_FUNC_START + MAX_FUNC_NUM - 1.
      scPressKey(0, 65);
      scRelKey(0, 65);
      scTriggerFunction(0, 0);
      scTriggerFunction(0, ScDevPars.MAX_FUNC_NUM - 1);
      assertEquals(APPL_FUNC_START, fetchEvent());
      assertEquals(APPL_FUNC_START + ScDevPars.MAX_FUNC_NUM - 1, fetchEvent());
   }

   @Test
   public void leds() throws ScEx
   {
      // The row must be exactly LED_NUM bytes long and contain no negative values, or the range
      // errors tested below are thrown.
      byte[] row = new byte[LED_NUM];
      row[0] = 1;
      row[LED_NUM - 1] = MAX_BRIGHTNESS;
      scSetLedsEx(0, row);
      scSetLed(0, 5, new ScOneInt(9));
      ScOneInt val = new ScOneInt();
      scGetLed(0, LED_NUM - 1, val);
      assertEquals(MAX_BRIGHTNESS, val.mVal);
      byte[] read = new byte[LED_NUM];
      scGetLedsEx(0, read);
      // The single-LED set replaced index 5 after the row was written, so the expected row is
      // updated to match.
      row[5] = 9;
      assertArrayEquals(row, read);
      // Only checked not to throw.
      scSetLeds(0, new ScThreeInts(1, 2, 3));
   }

   @Test
   public void lcdAndDisplay() throws ScEx
   {
      scSetLcd(0, new ScOneInt(8));
      ScOneInt val = new ScOneInt();
      scGetLcd(0, val);
      assertEquals(8, val.mVal);
      scSetLcdColor(0, new ScThreeInts(255, 128, 0));
      // Only checked not to throw. The values are not read back.
      scSetDsplString(0, 1, "Hello", new ScOneInt(0));
   }

   @Test
   public void commandsAndFirmwareState() throws ScEx
   {
      // Each command is accepted. The inject command shows that the text after the command name
      // may contain spaces.
      for(String cmd : new String[] {CMD_UPDATE_FIRMWARE + " fw.bin", CMD_UPDATE_FIRMWARE_GUI, CMD_ACCEPT_ALL_FTDIS,
         CMD_BLINK_LEDS + " 2", CMD_INJECT_STRING + " text with spaces", CMD_SET_FAKE_ZERO + " 5"})
         scExecCmd(0, cmd);
      // The holder starts at 4 in both fields, so the zeros prove the call wrote both.
      ScTwoInts state = new ScTwoInts(4, 4);
      scGetFmwUpdtState(0, state);
      assertEquals(0, state.mVal1);
      assertEquals(0, state.mVal2);
   }

   @Test
   public void eventNames()
   {
      assertEquals("NOTHING_CHANGED", eventToString(NOTHING_CHANGED));
      assertEquals("BSC_SETTINGS_CHANGED", eventToString(BSC_SETTINGS_CHANGED));
      assertEquals("DEV_CTRL", eventToString(DEV_CTRL));
      // 65 is named as a key event. 131098, and APPL_FUNC_START itself, get no name.
      assertEquals("Key event 65", eventToString(65));
      assertEquals("Unknown event 131098", eventToString(131098));
      assertEquals("Unknown event " + APPL_FUNC_START, eventToString(APPL_FUNC_START));
   }

   @Test
   public void mainResetsParametersToDefaults() throws ScEx
   {
      ScDevPars pars = new ScDevPars();
      pars.mName = "changed";
      scSetDevPars(0, pars);
      scDisconnect();
      // Runs with no arguments while disconnected. The reads after it succeed, and device 0 ends
      // up back on its default parameters.
      ScDllWrapper.main(new String[0]);
      ScDevPars read = new ScDevPars();
      ScDevPars defaults = new ScDevPars();
      scGetDevPars(0, read);
      scGetDefDevPars(0, defaults);
      assertEquals(defaults.convToString(), read.convToString());
   }

   @Test
   public void statusesBecomeExceptions() throws ScEx
   {
      ScOneInt val = new ScOneInt();
      scDisconnect();
      // While disconnected, device, mode and daemon calls alike fail with ScComErrEx.
      assertThrows(ScComErrEx.class, () -> scGetLed(0, 0, val));
      assertThrows(ScComErrEx.class, () -> scSetMode(val));
      assertThrows(ScComErrEx.class, () -> scGetDaemonPar(BAUD, val));
      scConnect();

      // Only device index 0 exists, so both 1 and -1 give ScWrongDevIdxEx.
      assertThrows(ScWrongDevIdxEx.class, () -> scGetXTraSens(1, val));
      assertThrows(ScWrongDevIdxEx.class, () -> scGetDevInfo(-1, new ScDevInfo()));

      // Range checks cover the LED index, the brightness, the row length and its negative bytes,
      // the function index at both ends, and a daemon parameter id one past DEVICE_CHECKING_TIME.
      assertThrows(ScParOutOfRangeEx.class, () -> scGetLed(0, LED_NUM, val));
      assertThrows(ScParOutOfRangeEx.class, () -> scSetLed(0, 0, new ScOneInt(MAX_BRIGHTNESS + 1)));
      assertThrows(ScParOutOfRangeEx.class, () -> scSetLed(0, -1, new ScOneInt(0)));
      assertThrows(ScParOutOfRangeEx.class, () -> scSetLedsEx(0, new byte[LED_NUM - 1]));
      byte[] row = new byte[LED_NUM];
      row[3] = -1;
      assertThrows(ScParOutOfRangeEx.class, () -> scSetLedsEx(0, row));
      assertThrows(ScParOutOfRangeEx.class, () -> scGetLedsEx(0, new byte[LED_NUM + 1]));
      assertThrows(ScParOutOfRangeEx.class, () -> scTriggerFunction(0, ScDevPars.MAX_FUNC_NUM));
      assertThrows(ScParOutOfRangeEx.class, () -> scTriggerFunction(0, -1));
      assertThrows(ScParOutOfRangeEx.class, () -> scSetDaemonPar(DEVICE_CHECKING_TIME + 1, val));

      // Loading a name that was never saved is a file error, and deleting an absent registry value
      // is a registry error. The two malformed commands are command errors.
      assertThrows(ScFileIoEx.class, () -> scLoadDevPars(0, "never-saved", new ScDevPars()));
      assertThrows(ScRegistryEx.class, () -> scDelCurrentUserRegValue(new ScTwoStrings("Software\\Test", "absent")));
      assertThrows(ScExecCmdErrEx.class, () -> scExecCmd(0, "5 x"));
      assertThrows(ScExecCmdErrEx.class, () -> scExecCmd(0, "01"));
   }
}
