package de.bridavio.sc.dllwrapper;

/**
 * Wrap exception of ScStatus.SC_KEYSTROKE_ERROR.
 */
@SuppressWarnings("serial")
public class ScKeystrokeEx extends ScEx
{
}
