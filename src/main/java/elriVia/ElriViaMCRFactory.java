package elriVia;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.io.Serializable;

/**
 * MCRFactory provides the MCR for the target multiplatform CTF archive. The
 * MCR represents the Matlab Compiler Runtime that must be initialized before
 * calling any of the functions in the CTF archive.
 */
public class ElriViaMCRFactory
    implements Serializable
{

    /** Component's uuid */
    private static final String sComponentId = "calculateAss_8c60e92b-f9f6-4ba6-a50e-a07758c60540";

    /** Component name */
    private static final String sComponentName = "elriVia";

    /** Pointer to default options */
    private static final MWComponentOptions sDefaultComponentOptions =
        new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE,
            new MWCtfClassLoaderSource(ElriViaMCRFactory.class)
        );


    /**
     * Private so the class is used only through its static newInstance methods.
     */
    private ElriViaMCRFactory()
    {
        // Never called.
    }

    /**
     * Returns an MCR instance using the specified options.
     * @param options Options for this MCR.
     * @return  An MCR instance
     */
    public static MWMCR newInstance(MWComponentOptions options) throws MWException
    {
        // A null options argument throws NullPointerException here. If the options have no CTF
        // source, the class-loader source from the defaults is set on a new options object built
        // from the caller's, not on the caller's object.
        if (null == options.getCtfSource()) {
            options = new MWComponentOptions(options);
            options.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        // Every MCR from this factory gets the same component name and id.
        return MWMCR.newInstance(
            options,
            ElriViaMCRFactory.class,
            sComponentName,
            sComponentId,
            new int[]{9,10,0});
    }

    /**
     * Returns an MCR instance using the default options.
     * @return  An MCR instance
     */
    public static MWMCR newInstance() throws MWException
    {
        return newInstance(sDefaultComponentOptions);
    }
}
