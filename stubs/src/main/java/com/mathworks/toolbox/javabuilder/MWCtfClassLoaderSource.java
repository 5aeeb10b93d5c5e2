/* Stand-in for the MATLAB Runtime's Java API: it runs no MATLAB code. */
package com.mathworks.toolbox.javabuilder;

/** Finds the archive as a class-path resource beside the given class. */
public class MWCtfClassLoaderSource implements MWCtfSource
{
    private final Class<?> fClass;

    public MWCtfClassLoaderSource(Class<?> beside)
    {
        fClass = beside;
    }

    public boolean holds(String archiveName)
    {
        return fClass.getResource(archiveName) != null;
    }

    public String toString()
    {
        return "the class path beside " + fClass.getName();
    }
}
