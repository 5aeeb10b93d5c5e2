/* Stand-in for the MATLAB Runtime's Java API: it runs no MATLAB code. */
package com.mathworks.toolbox.javabuilder;

public class MWException extends Exception
{
    public MWException(String message)
    {
        super(message);
    }
}
