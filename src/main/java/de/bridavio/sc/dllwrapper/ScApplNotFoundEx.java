package de.bridavio.sc.dllwrapper;

/**
 * Wrap exception of ScStatus.SC_APPL_NOT_FOUND.
 */
@SuppressWarnings("serial")
public class ScApplNotFoundEx extends ScEx
{
}
