/* Stand-in for the MATLAB Runtime's Java API: it runs no MATLAB code. */
package com.mathworks.toolbox.javabuilder;

/** Where the archive would be extracted; the stand-in extracts nothing and only carries it. */
public class MWCtfExtractLocation
{
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    private final String fFolder;

    public MWCtfExtractLocation(String folder)
    {
        fFolder = folder;
    }
}
