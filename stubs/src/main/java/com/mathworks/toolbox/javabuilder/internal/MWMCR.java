/* Stand-in for the MATLAB Runtime's Java API: it runs no MATLAB code. */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfSource;
import com.mathworks.toolbox.javabuilder.MWException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A runtime instance for one component. Having no MATLAB engine, it checks each call against the
 * function's signature as the runtime does, then answers output k with input k.
 */
public class MWMCR
{
    private boolean fDisposed;

    private MWMCR()
    {
    }

    /** Makes an instance once the component's archive, componentName.ctf, is found. */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass,
                                    String componentName, String componentId, int[] version)
        throws MWException
    {
        MWCtfSource source = options.getCtfSource();
        String archive = componentName + ".ctf";
        if (!source.holds(archive))
            throw new MWException("No archive " + archive + " for component " + componentName
                                  + " in " + source);
        return new MWMCR();
    }

    public static List<Object> getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    /** Calls the function with nargout = lhs.size() and nargin = rhs.size(). */
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        if (fDisposed)
            throw new MWException("The runtime instance has been disposed.");
        if (rhs.size() > signature.numInputs && !signature.hasVarargin)
            throw new MWException("Too many input arguments.");
        if (lhs.size() > signature.numOutputs && !signature.hasVarargout)
            throw new MWException("Too many output arguments.");
        if (lhs.size() > rhs.size())
            throw new MWException("Not enough input arguments.");
        for (int k = 0; k < lhs.size(); k++)
            lhs.set(k, rhs.get(k));
    }

    /** Calls the function as MATLAB's command line does, printing its first output as ans. */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        List<Object> lhs = new ArrayList<Object>();
        if (signature.numOutputs > 0 || signature.hasVarargout)
            lhs.add(null);
        invoke(lhs, Arrays.asList((Object[]) args), signature);
        if (!lhs.isEmpty())
            System.out.println("ans = " + lhs.get(0));
    }

    public void dispose()
    {
        fDisposed = true;
    }
}
