/* Stand-in for the MATLAB Runtime's Java API: it runs no MATLAB code. */
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/** Finds the archive in a folder. */
public class MWCtfDirectorySource implements MWCtfSource
{
    private final File fFolder;

    public MWCtfDirectorySource(String folder)
    {
        fFolder = new File(folder);
    }

    public boolean holds(String archiveName)
    {
        return new File(fFolder, archiveName).isFile();
    }

    public String toString()
    {
        return "the folder " + fFolder;
    }
}
