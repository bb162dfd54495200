package de.bridavio.sc.dllwrapper;

/**
 * Wrap exception of ScStatus.SC_PARAMETER_OUT_OF_RANGE.
 */
@SuppressWarnings("serial")
public class ScParOutOfRangeEx extends ScEx
{
}
