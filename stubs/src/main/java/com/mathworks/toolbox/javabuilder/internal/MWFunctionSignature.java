/* Stand-in for the MATLAB Runtime's Java API: it runs no MATLAB code. */
package com.mathworks.toolbox.javabuilder.internal;

/** How many outputs and inputs a MATLAB function takes. */
public class MWFunctionSignature
{
    final int numOutputs;
    final boolean hasVarargout;
    final String name;
    final int numInputs;
    final boolean hasVarargin;

    public MWFunctionSignature(int numOutputs, boolean hasVarargout, String name,
                               int numInputs, boolean hasVarargin)
    {
        this.numOutputs = numOutputs;
        this.hasVarargout = hasVarargout;
        this.name = name;
        this.numInputs = numInputs;
        this.hasVarargin = hasVarargin;
    }
}
