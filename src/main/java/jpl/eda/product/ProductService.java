package jpl.eda.product;

/**
 * RMI interface of the product service: it hands each client its own product server.
 */
public interface ProductService extends java.rmi.Remote {
    /**
     * Each call makes a fresh server that belongs to this caller alone.
     */
    Server createServer() throws java.rmi.RemoteException;
}
