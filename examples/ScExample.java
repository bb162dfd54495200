/*
 * Runs the wrapper's basic calls on device 0, from connecting to disconnecting. Each sc* call
 * fills a holder object that the caller creates instead of returning a value. Any failing call
 * throws an ScEx, which is caught once at the end.
 */
import de.bridavio.sc.dllwrapper.*;

/**
 * Short example of the library: connects, reads the device, sets and reads back a sensitivity,
 * the basic settings and one LED, then disconnects.
 */
public class ScExample
{
    public static void main(String[] args)
    {
        try
        {
            // Must come first, because the tests show that sc* calls made while disconnected throw
            // ScComErrEx.
            ScDllWrapper.scConnect();

            ScThreeInts devNum = new ScThreeInts();
            ScDllWrapper.scGetDevNum(devNum);
            System.out.println("Devices: " + devNum.mVal1);

            ScDevInfo devInfo = new ScDevInfo();
            ScDllWrapper.scGetDevInfo(0, devInfo);
            System.out.println("Device 0: id " + devInfo.mId + ", serial " + devInfo.mSerialNo + ", " + devInfo.mDescrptn);

            ScOneInt sens = new ScOneInt(42);
            // Writes 42 to device 0, then reads it back into a separate holder, so the printed
            // value is the one the device stored.
            ScDllWrapper.scSetXTraSens(0, sens);
            ScOneInt sensRead = new ScOneInt();
            ScDllWrapper.scGetXTraSens(0, sensRead);
            System.out.println("X translation sensitivity: " + sensRead.mVal);

            ScBasicSettings bs = new ScBasicSettings();
            bs.mTraSens = 30;
            bs.mRotSens = 20;
            // Fields left unset are sent with their defaults. The tests show that this call queues
            // BSC_SETTINGS_CHANGED, so the fetch below can report that event.
            ScDllWrapper.scSetBasicSettings(0, bs);
            ScStdData stdData = new ScStdData();
            ScDllWrapper.scFetchStdData(0, stdData);
            System.out.println("Event: " + ScDllWrapper.eventToString(stdData.mEvent));

            // Brightness 12 for LED 3. An index outside 0 to LED_NUM - 1, or a value above
            // MAX_BRIGHTNESS, throws ScParOutOfRangeEx.
            ScDllWrapper.scSetLed(0, 3, new ScOneInt(12));
            ScOneInt led = new ScOneInt();
            ScDllWrapper.scGetLed(0, 3, led);
            System.out.println("LED 3: " + led.mVal);

            // Skipped when any call above throws, because the catch only prints the trace.
            ScDllWrapper.scDisconnect();
        }
        catch (ScEx ex)
        {
            ex.printStackTrace();
        }
    }
}
