/*
 * Operations a product server exposes. All except destroy can fail with ProductServiceException,
 * which ServerPOA returns to the caller as a user-exception reply.
 */
package jpl.eda.product.corba;

public interface ServerOperations {
    byte[] query (byte[] query) throws jpl.eda.product.corba.ServerPackage.ProductServiceException;
    byte[] retrieveChunk (String id, long offset, int chunkSize) throws jpl.eda.product.corba.ServerPackage.ProductServiceException;
    void close (String id) throws jpl.eda.product.corba.ServerPackage.ProductServiceException;
    void destroy ();
} // interface ServerOperations
