package jpl.eda.product;

import java.rmi.Remote;
import java.rmi.RemoteException;
import jpl.eda.product.corba.ServerPackage.ProductServiceException;

/**
 * RMI interface of a product server: it answers queries and streams products in chunks.
 */
public interface Server extends Remote {
    byte[] query(byte[] query) throws ProductServiceException, RemoteException;
    /**
     * Returns up to chunkSize bytes starting at offset; an empty array means offset has reached
     * the end.
     */
    byte[] retrieveChunk(String id, long offset, int chunkSize) throws ProductServiceException, RemoteException;
    void close(String id) throws ProductServiceException, RemoteException;
    void destroy() throws RemoteException;
}
