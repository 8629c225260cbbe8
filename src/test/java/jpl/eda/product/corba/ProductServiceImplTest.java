/*
 * Tests the product service end to end. Before all tests it builds a temp folder with two files
 * and a subdirectory, finds a free port for RMI, starts the server as a separate JVM and reads the
 * IOR from its first output line to reach the service over CORBA. After all tests it sends
 * shutdown and expects exit code 0 within 30 seconds. Every test that reads products creates its
 * own server, so open products do not carry over between tests.
 */
package jpl.eda.product.corba;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.rmi.registry.LocateRegistry;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import jpl.eda.product.corba.ServerPackage.ProductServiceException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the product server as its own process on a small product folder and calls it as a client.
 */
public class ProductServiceImplTest {
    private static File folder;
    /**
     * With 2500 random bytes and a chunk size of 1000, it takes three reads plus one empty read to
     * finish.
     */
    private static byte[] alpha = new byte[2500];
    private static int rmiPort;
    private static Process process;
    private static ProductService service;

    private static Process start(String... args) throws Exception {
	ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
	    System.getProperty("java.class.path"), "-Djpl.eda.product.rmi.port=" + rmiPort, ProductServiceImpl.class.getName());
	// Extra arguments follow the class name and reach main as argv; with none, main prints usage
	// and exits with 1.
	builder.command().addAll(Arrays.asList(args));
	return builder.redirectError(ProcessBuilder.Redirect.INHERIT).start();
    }

    @BeforeClass
    public static void startServer() throws Exception {
	folder = Files.createTempDirectory("products").toFile();
	// The fixed seed yields the same content on every run.
	new Random(7).nextBytes(alpha);
	Files.write(new File(folder, "alpha.dat").toPath(), alpha);
	Files.write(new File(folder, "beta.dat").toPath(), "beta".getBytes());
	// A directory with a product-like name checks that query lists only regular files.
	new File(folder, "gamma.dat").mkdir();
	// Binding port 0 finds a free port; the socket is closed before the server process binds that
	// port for its registry.
	try (ServerSocket socket = new ServerSocket(0)) {
	    rmiPort = socket.getLocalPort();
	}
	process = start(folder.getPath());
	// Blocks until the server prints its IOR, which happens only after the service and the RMI
	// registry are set up.
	String ior = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
	service = ProductServiceHelper.narrow(org.omg.CORBA.ORB.init(new String[0], null).string_to_object(ior));
    }

    @AfterClass
    public static void shutdown() throws Exception {
	service.control("shutdown".getBytes());
	assertTrue(process.waitFor(30, TimeUnit.SECONDS));
	assertEquals(0, process.exitValue());
    }

    @Test
    public void startWithoutFolderPrintsUsage() throws Exception {
	assertEquals(1, start().waitFor());
    }

    @Test
    public void identifies() {
	assertEquals("jpl.eda.product.corba.ProductService", service.getServerInterfaceName());
    }

    @Test
    public void controls() {
	String status = new String(service.control("status".getBytes()));
	assertTrue(status, status.contains("jpl.eda.product.corba.ProductService") && status.contains(folder.getPath()));
	try {
	    // An empty command is neither status nor shutdown, so the service raises BAD_PARAM.
	    service.control(new byte[0]);
	    fail();
	} catch (org.omg.CORBA.BAD_PARAM expected) {
	}
    }

    @Test
    public void queries() throws Exception {
	Server server = service.createServer();
	assertTrue(server instanceof _ServerStub);
	// gamma.dat is a directory and is left out, and the names come back sorted.
	assertEquals("alpha.dat\nbeta.dat", new String(server.query("*.dat".getBytes())));
	assertEquals(0, server.query("*.txt".getBytes()).length);
	try {
	    // An unclosed bracket is not a valid glob, so the server reports the pattern error.
	    server.query("[".getBytes());
	    fail();
	} catch (ProductServiceException expected) {
	    assertTrue(expected.reason, expected.reason.contains("PatternSyntaxException"));
	}
    }

    @Test
    public void retrievesInChunks() throws Exception {
	Server server = service.createServer();
	server.query("alpha.*".getBytes());
	ByteArrayOutputStream product = new ByteArrayOutputStream();
	byte[] chunk;
	// The offset advances by the bytes received: 0, 1000, 2000, then 2500, which returns an empty
	// chunk and ends the loop.
	while ((chunk = server.retrieveChunk("alpha.dat", product.size(), 1000)).length > 0)
	    product.write(chunk);
	assertArrayEquals(alpha, product.toByteArray());
    }

    @Test
    public void retrievesOnlyProductsItFound() throws Exception {
	Server server = service.createServer();
	try {
	    // No query has run on this server, so beta.dat is not a recorded product.
	    server.retrieveChunk("beta.dat", 0, 10);
	    fail();
	} catch (ProductServiceException expected) {
	    assertEquals("unknown product beta.dat", expected.reason);
	}
    }

    @Test
    public void closes() throws Exception {
	Server server = service.createServer();
	server.query("beta.dat".getBytes());
	server.close("beta.dat");
	try {
	    server.retrieveChunk("beta.dat", 0, 10);
	    fail();
	} catch (ProductServiceException expected) {
	}
	try {
	    // Closing a second time fails because the first close already removed the product.
	    server.close("beta.dat");
	    fail();
	} catch (ProductServiceException expected) {
	}
    }

    @Test(expected = org.omg.CORBA.OBJECT_NOT_EXIST.class)
    public void destroys() throws Exception {
	Server server = service.createServer();
	server.destroy();
	// The servant has been deactivated, so this call fails with OBJECT_NOT_EXIST.
	server.query("*".getBytes());
    }

    @Test
    public void servesRmiClients() throws Exception {
	jpl.eda.product.ProductService rmiService = (jpl.eda.product.ProductService) LocateRegistry.getRegistry(rmiPort).lookup("ProductService");
	assertTrue(rmiService instanceof ProductServiceAdaptor_Stub);
	jpl.eda.product.Server server = rmiService.createServer();
	assertEquals("alpha.dat\nbeta.dat", new String(server.query("*.dat".getBytes())));
	// beta.dat holds 4 bytes: offset 0 gives "bet", offset 3 gives the last byte, and offset 4
	// gives nothing.
	assertEquals("bet", new String(server.retrieveChunk("beta.dat", 0, 3)));
	assertEquals("a", new String(server.retrieveChunk("beta.dat", 3, 3)));
	assertEquals(0, server.retrieveChunk("beta.dat", 4, 3).length);
	try {
	    server.retrieveChunk("delta.dat", 0, 3);
	    fail();
	} catch (ProductServiceException expected) {
	}
	server.close("beta.dat");
	server.destroy();
    }
}
