package de.bridavio.sc.dllwrapper;

/**
 * Wrap exception of ScStatus.SC_REGISTRY_ERROR.
 */
@SuppressWarnings("serial")
public class ScRegistryEx extends ScEx
{
}
