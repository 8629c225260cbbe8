/*
 * CORBA object type for the product service, joining its operations with object identity.
 */
package jpl.eda.product.corba;

public interface ProductService extends ProductServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, jpl.eda.Server {
} // interface ProductService
