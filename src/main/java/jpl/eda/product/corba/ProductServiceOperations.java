/*
 * Adds createServer to the general server operations this interface inherits.
 */
package jpl.eda.product.corba;

public interface ProductServiceOperations extends jpl.eda.ServerOperations {
    jpl.eda.product.corba.Server createServer();
} // interface ProductServiceOperations
