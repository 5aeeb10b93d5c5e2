package elriVia;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The CalculateAccess class provides a Java interface to the MATLAB
 * functions contained in the component's CTF archive.
 * An instance of the CalculateAccess class can be used to invoke any of the
 * MATLAB functions in that archive.
 */
public class CalculateAccess
    extends MWComponentInstance<CalculateAccess>
    implements Serializable
{
    /**
     * Set of all instances. All access to this set must be synchronized on
     * the class to prevent race conditions.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();


    /**
     * Every elriVia overload and main use this one signature, so changing it changes every
     * call path at once.
     */
    private static final MWFunctionSignature sElriViaSignature =
        new MWFunctionSignature(3,
                                false,
                                "elriVia",
                                10,
                                false);

    /**
     * Constructs a new instance of the CalculateAccess class.
     */
    private CalculateAccess(MWMCR mcr)
        throws MWException
    {
        // The MCR passed in becomes fMCR, which every elriVia overload invokes through.
        super(mcr);
        // add this to sInstances
        synchronized(CalculateAccess.class) {
            // Registered so that disposeAllInstances can reach it. An instance stays in the set
            // until dispose is called on it.
            sInstances.add(this);
        }
    }

    /**
     * Constructs a new instance of the CalculateAccess class using the
     * default component options.
     */
    public CalculateAccess()
        throws MWException
    {
        // Each public constructor makes a new MCR from the factory. This one uses the factory
        // defaults: the archive comes from the class loader and is extracted to the cache.
        this(ElriViaMCRFactory.newInstance());
    }
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        // The same folder serves as both the place the CTF archive is read from and the place it
        // is extracted to.
        return new MWComponentOptions(new MWCtfExtractLocation(path),
                                      new MWCtfDirectorySource(path));
    }
    /**
     * Constructs a new instance of the CalculateAccess class. Use this
     * constructor to specify the path to where the CTF archive is stored.
     * The options will be used for all subsequent calls to the various mlx
     * functions. This constructor resets any options that have already been
     * set using any previous constructor call.
     * @param pathToCTF path to folder that contains the CTF archive; it is
     * also used as the extraction location
     */
    public CalculateAccess(String pathToCTF)
        throws MWException
    {
        this(ElriViaMCRFactory.newInstance(
            getPathToComponentOptions(pathToCTF)));
    }
    /**
     * Constructs a new instance of the CalculateAccess class. Use this
     * constructor to specify the component options to be used. The options
     * will be used for all subsequent calls to the various mlx functions.
     * This constructor resets any options that have already been set using
     * any previous constructor call.
     * @param componentOptions options used to create the MCR instance
     */
    public CalculateAccess(MWComponentOptions componentOptions)
        throws MWException
    {
        this(ElriViaMCRFactory.newInstance(componentOptions));
    }
    /** Frees native resources associated with this object */
    public void dispose()
    {
        // The finally block removes this object from the set even if super.dispose throws, so the
        // set never keeps an instance that has already been disposed.
        try {
            super.dispose();
        } finally {
            synchronized(CalculateAccess.class) {
                sInstances.remove(this);
            }
        }
    }
                        
    /**
     * Invokes the first MATLAB function contained in the component
     */
    public static void main (String[] args)
    {
        try {
            MWMCR mcr = ElriViaMCRFactory.newInstance();
            mcr.runMain( sElriViaSignature, args);
            mcr.dispose();
        } catch (Throwable t) {
            // Any Throwable, including errors, is printed and not rethrown, so main returns
            // normally after a failure.
            t.printStackTrace();
        }
    }

    /**
     * Disposes of all instances of this class. Once this method is called,
     * any subsequent references to any instances of this class will fail.
     */
    public static void disposeAllInstances()
    {
        synchronized(CalculateAccess.class) {
            for (Disposable i : sInstances.toArray(new Disposable[0]))
                i.dispose();
            sInstances.clear();
        }
    }

    /**
     * Provides access to the function <code>elriVia</code>.
     * @param lhs List that receives the function outputs.
     * @param rhs The inputs to the MATLAB function.
     * @throws MWException An error has occurred during the function call.
     */
    public  void elriVia(List lhs, List rhs)
        throws MWException
    {
        // Outputs are written into lhs by the call rather than returned.
        fMCR.invoke(lhs, rhs, sElriViaSignature);
    }
    
    /**
     * Provides the standard interface for calling the <code>elriVia</code> 
     * MATLAB function. 
     * @param lhs Array that receives the function outputs.
     * @param rhs The inputs to the MATLAB function.
     * @throws MWException An error has occurred during the function call.
     */      
    public  void elriVia(Object[] lhs, Object[] rhs)
        throws MWException
    {
        // Arrays.asList returns a view backed by the array, not a copy, so outputs written into
        // the list end up in the caller's lhs array.
        fMCR.invoke(Arrays.asList(lhs),
                    Arrays.asList(rhs),
                    sElriViaSignature);
    }
    
    /**
     * Provides the standard interface for calling the <code>elriVia</code> 
     * MATLAB function. 
     * Input arguments may be passed as Java types. Output arguments (if any) 
     * are returned as Java types.
     * @param nargout Number of outputs to return.
     * @param rhs The inputs to the MATLAB function.
     * @return Array of length nargout containing the function outputs. Outputs 
     * are returned as Java types. Use the MWArray.toXxxArray methods to
     * convert Array to a Java type. Output Java Types include: * double[] 
     * (numeric and bitwise double arrays); float[] (single arrays); byte[]
     * (int8, uint8, or bitwise logical arrays); short[] (int16 or uint16
     * arrays); int[] (int32 or uint32 arrays); long[] (int64 or uint64
     * arrays); boolean[] (logical arrays); String (character arrays);
     * Array (cell and sparse arrays); Struct (structure arrays); and Object[]
     * (for multidimensional numeric, character, and mixed arrays with
     * any number of dimensions, as per returnObjects flag)
     * @throws MWException An error has occurred during the function call.
     */      
    public  Object[] elriVia(int nargout, Object... rhs)
        throws MWException
    {
        // The length of the output array is nargout. Zero gives an empty result, and a negative
        // value throws NegativeArraySizeException before any invoke happens.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs),
                    MWMCR.getRhsCompat(rhs, sElriViaSignature),
                    sElriViaSignature);
        // The same array that the asList view wrapped, now holding the outputs.
        return lhs;
    }
}
