package de.bridavio.sc.dllwrapper;

/**
 * Wrap exception of ScStatus.SC_WRONG_DEVICE_INDEX.
 */
@SuppressWarnings("serial")
public class ScWrongDevIdxEx extends ScEx
{
}
