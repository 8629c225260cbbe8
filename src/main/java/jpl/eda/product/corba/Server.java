/*
 * CORBA object type for the product server that createServer returns.
 */
package jpl.eda.product.corba;

public interface Server extends ServerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
} // interface Server
