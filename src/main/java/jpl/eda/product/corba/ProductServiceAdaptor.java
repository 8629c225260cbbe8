/*
 * Lets RMI clients use a CORBA product service. Each createServer call asks the CORBA service for
 * a new server, wraps it in an RMI-exported object that forwards every call, and records the
 * wrapper in a shared list. A wrapper's destroy destroys the CORBA server, drops itself from the
 * list and unexports itself, while unexport unexports every wrapper still listed and then the
 * adaptor.
 */
package jpl.eda.product.corba;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Vector;
import jpl.eda.product.corba.ServerPackage.ProductServiceException;

/**
 * Serves a CORBA product service to RMI clients.
 */
public class ProductServiceAdaptor implements jpl.eda.product.ProductService {
    private ProductService productService;
    private Vector<jpl.eda.product.Server> servers = new Vector<jpl.eda.product.Server>();

    public ProductServiceAdaptor(ProductService productService) {
	this.productService = productService;
    }

    public jpl.eda.product.Server createServer() throws RemoteException {
	final Server server = productService.createServer();
	jpl.eda.product.Server adaptor = new jpl.eda.product.Server() {
	    public byte[] query(byte[] query) throws ProductServiceException {
		return server.query(query);
	    }
	    public byte[] retrieveChunk(String id, long offset, int chunkSize) throws ProductServiceException {
		return server.retrieveChunk(id, offset, chunkSize);
	    }
	    public void close(String id) throws ProductServiceException {
		server.close(id);
	    }
	    public void destroy() throws RemoteException {
		server.destroy();
		// Removing the wrapper here keeps a later unexport from trying it again.
		servers.remove(this);
		UnicastRemoteObject.unexportObject(this, true);
	    }
	};
	// Port 0 lets RMI pick any free port.
	UnicastRemoteObject.exportObject(adaptor, 0);
	servers.add(adaptor);
	return adaptor;
    }

    /** Unexports this adaptor and the servers it made. */
    public void unexport() throws RemoteException {
	for (jpl.eda.product.Server server : servers)
	    UnicastRemoteObject.unexportObject(server, true);
	UnicastRemoteObject.unexportObject(this, true);
    }
}
