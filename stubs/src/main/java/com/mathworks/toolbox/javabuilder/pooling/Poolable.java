/* Stand-in for the MATLAB Runtime's Java API: it runs no MATLAB code. */
package com.mathworks.toolbox.javabuilder.pooling;

/** A component interface that can be called remotely, through RMI. */
public interface Poolable extends java.rmi.Remote
{
}
