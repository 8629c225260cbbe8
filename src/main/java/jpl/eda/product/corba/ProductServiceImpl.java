/*
 * Runs the product service. main activates the root POA, publishes a CORBA service over the folder
 * named by the first argument, and exposes it to RMI clients through an adaptor bound in a new
 * registry. It then prints the service's IOR on standard output and blocks in the ORB; once
 * shutdown ends that loop, it unexports the adaptor and the registry. Each createServer call
 * activates a new server on the same folder.
 */
package jpl.eda.product.corba;

import java.io.File;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * The product service: it hands each client its own product server on the product folder.
 */
public class ProductServiceImpl extends ProductServicePOA {
    private ORB orb;
    private File folder;

    public ProductServiceImpl(ORB orb, File folder) {
	this.orb = orb;
	this.folder = folder;
    }

    public Server createServer() {
	return new ServerImpl(folder)._this(orb);
    }

    public String getServerInterfaceName() {
	return "jpl.eda.product.corba.ProductService";
    }

    public byte[] control(byte[] command) {
	String cmd = new String(command);
	if (cmd.equals("status"))
	    return (getServerInterfaceName() + " serving " + folder).getBytes();
	if (!cmd.equals("shutdown"))
	    throw new org.omg.CORBA.BAD_PARAM("unknown command \"" + cmd + "\"");
	// A shutdown that waits for completion cannot run inside the request being served, so it runs
	// on its own thread and the reply goes back at once.
	new Thread(() -> orb.shutdown(true)).start();
	return "shutting down".getBytes();
    }

    public void controlAsync(byte[] command) {
	control(command);
    }

    public static void main(String[] argv) throws Exception {
	if (argv.length == 0) {
	    System.err.println("Usage: java " + ProductServiceImpl.class.getName() + " <product-folder>");
	    System.exit(1);
	}
	ORB orb = ORB.init(argv, null);
	POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
	poa.the_POAManager().activate();
	ProductService service = ProductServiceHelper.narrow(poa.servant_to_reference(new ProductServiceImpl(orb, new File(argv[0]))));
	ProductServiceAdaptor adaptor = new ProductServiceAdaptor(service);
	// The RMI port comes from the jpl.eda.product.rmi.port system property and defaults to 1099.
	Registry registry = LocateRegistry.createRegistry(Integer.getInteger("jpl.eda.product.rmi.port", 1099));
	registry.rebind("ProductService", UnicastRemoteObject.exportObject(adaptor, 0));
	System.out.println(orb.object_to_string(service));
	orb.run();
	adaptor.unexport();
	UnicastRemoteObject.unexportObject(registry, true);
    }
}
