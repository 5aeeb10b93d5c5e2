/*
 * Tests the CalculateAccess component against the stub runtime, which checks argument counts
 * against the function signature and then echoes input k as output k. The tests cover main's
 * console output, each elriVia overload, where each constructor looks for the archive, and
 * disposal. Tests share nothing but the TemporaryFolder rule, which hands out new folders.
 */
package elriVia;

import static org.junit.Assert.*;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CalculateAccessTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The test passes for any MWException, whichever check raises it.
     */
    private static void assertCallFails(CalculateAccess component, int nargout, Object... rhs)
    {
        assertThrows(MWException.class, () -> component.elriVia(nargout, rhs));
    }

    @Test
    public void mainPrintsFirstArgumentAsAnsAndReturnsAfterAnError()
    {
        // Both streams feed one buffer, so output on either stream is caught; the finally restores
        // them even when an assertion fails.
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setOut(new PrintStream(printed, true));
            System.setErr(new PrintStream(printed, true));
            // The first argument comes back echoed as ans, and the extra "abc" must not raise a
            // too-many-inputs error.
            CalculateAccess.main(new String[] {"2.5", "abc"});
            assertEquals("ans = 2.5", printed.toString().trim());
            printed.reset();
            // With no inputs but one output, the stub's nargout > nargin check raises; main must
            // report it and return, or the test stops here.
            CalculateAccess.main(new String[0]);
            assertTrue(printed.toString().contains("Not enough input arguments."));
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
    }

    @Test
    public void nargoutOverloadReturnsOutputsWithinTheSignature() throws MWException
    {
        CalculateAccess component = new CalculateAccess();
        // nargout 2 with inputs 2.5, "abc", 7 yields the first two inputs; the unused 7 is
        // accepted.
        assertArrayEquals(new Object[] {2.5, "abc"}, component.elriVia(2, 2.5, "abc", 7));
        assertEquals(0, component.elriVia(0).length);
        // Four outputs must exceed the signature's output count, and the eleven null inputs in the
        // next line must exceed its input count.
        assertCallFails(component, 4, 1, 2, 3, 4);
        assertCallFails(component, 1, new Object[11]);
    }

    @Test
    public void arrayOverloadWritesIntoTheCallersArray() throws MWException
    {
        Object[] lhs = new Object[1];
        new CalculateAccess().elriVia(lhs, new Object[] {"x"});
        assertEquals("x", lhs[0]);
    }

    @Test
    public void listOverloadWritesIntoTheCallersList() throws MWException
    {
        // The list starts with one null because the stub fills outputs with set rather than add,
        // and its size of 1 sets nargout.
        List<Object> lhs = new ArrayList<Object>(Arrays.asList((Object) null));
        new CalculateAccess().elriVia(lhs, Arrays.asList("y"));
        assertEquals(Arrays.asList("y"), lhs);
    }

    @Test
    public void pathConstructorNeedsTheArchiveInItsFolder() throws Exception
    {
        File withArchive = folder.newFolder();
        // An empty file is enough because the stub only checks that elriVia.ctf exists as a file.
        new File(withArchive, "elriVia.ctf").createNewFile();
        assertEquals("z", new CalculateAccess(withArchive.getPath()).elriVia(1, "z")[0]);
        assertThrows(MWException.class, () -> new CalculateAccess(folder.newFolder().getPath()));
    }

    @Test
    public void optionsWithoutSourceUseTheClassLoaderAndStayUnchanged() throws MWException
    {
        // The stub calls holds on the source without a null check, so the component must supply a
        // class-loader source and leave the caller's options untouched.
        MWComponentOptions options =
            new MWComponentOptions(MWCtfExtractLocation.EXTRACT_TO_CACHE, null);
        assertEquals("w", new CalculateAccess(options).elriVia(1, "w")[0]);
        assertNull(options.getCtfSource());
    }

    @Test
    public void disposedInstanceRefusesCalls() throws MWException
    {
        CalculateAccess disposed = new CalculateAccess();
        disposed.dispose();
        // nargout 0 with no inputs passes every count check, so only the disposed flag can make
        // the call fail.
        assertCallFails(disposed, 0);
    }

    @Test
    public void disposeAllInstancesDisposesEveryLiveInstance() throws MWException
    {
        CalculateAccess[] live = {new CalculateAccess(), new CalculateAccess(), new CalculateAccess()};
        CalculateAccess.disposeAllInstances();
        for (CalculateAccess component : live)
            assertCallFails(component, 0);
    }
}
