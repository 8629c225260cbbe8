/*
 * Joins the server operations to the CORBA object and IDL entity types.
 */
package jpl.eda;

public interface Server extends ServerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {
} // interface Server
