/* Stand-in for the MATLAB Runtime's Java API: it runs no MATLAB code. */
package com.mathworks.toolbox.javabuilder;

/** Where a component's archive is read from; toString says where that is. */
public interface MWCtfSource
{
    /** Whether the archive of this file name is there. */
    boolean holds(String archiveName);
}
