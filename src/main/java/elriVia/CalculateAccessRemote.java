package elriVia;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * The CalculateAccessRemote interface provides a remote-callable
 * interface to the <code>elriVia</code> MATLAB function.
 */
public interface CalculateAccessRemote
    extends Poolable
{
    /**
     *
     * Provides the standard interface for calling the <code>elriVia</code> MATLAB function.
     *
     *
     * @param nargout
     *               Number of outputs to return.
     * @param rhs
     *               The inputs to the MATLAB function.
     * @return Array of length <code>nargout</code> containing the function outputs. Outputs
     *               are returned as Java types. Use the <code>MWArray.toXxxArray</code> methods to
     *               convert <code>Array</code> to a Java type. Output Java Types include: <br>
     *               *<code>double[]</code> (for double, single, bitwise, or numeric arrays)<br>
     *               *<code>byte[]</code> (for logical, int8, or uint8 arrays)<br>
     *               *<code>short[]</code> (for int16 or uint16 arrays)<br>
     *               *<code>int[]</code> (for int32 or uint32 arrays)<br>
     *               *<code>long[]</code> (for int64 or uint64 arrays)<br>
     *               *<code>String</code> (for character arrays)<br>
     *               *<code>Array</code> (for cell and sparse arrays; holds any type of data)<br>
     *               *<code>Struct</code> (for structure arrays)<br>
     *               *<code>Object[]</code> (for multidimensional numeric/character/mixed
     *               arrays with any number of dimensions)<br>
     * @throws RemoteException
     *               An error related to the underlying RMI transport has occurred.
     */
    public Object[] elriVia(int nargout, Object ... rhs) throws RemoteException;

    /**
     * Frees native resources associated with this object
     * @throws RemoteException
     *             Remote error during cleanup operations.
     */
    public void dispose() throws RemoteException;
}
