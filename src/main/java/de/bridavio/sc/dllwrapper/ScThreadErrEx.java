package de.bridavio.sc.dllwrapper;

/**
 * Wrap exception of ScStatus.SC_THREAD_ERROR.
 */
@SuppressWarnings("serial")
public class ScThreadErrEx extends ScEx
{
}
