package de.bridavio.sc.dllwrapper;

/**
 * Wrap exception of ScStatus.SC_COMMUNICATION_ERROR.
 */
@SuppressWarnings("serial")
public class ScComErrEx extends ScEx
{
}
