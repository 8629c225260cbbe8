/*
 * Client-side proxy for the RMI product service. createServer opens a call for operation 0 through
 * the remote reference, invokes it, reads the returned server from the reply and releases the call
 * whether or not reading worked. Read failures become UnmarshalException, runtime and remote
 * exceptions pass through unchanged, and any other checked exception is wrapped as
 * UnexpectedException.
 */
package jpl.eda.product.corba;

/**
 * RMI stub that carries remote calls to a ProductServiceAdaptor through its skeleton.
 */
public final class ProductServiceAdaptor_Stub
    extends java.rmi.server.RemoteStub
    implements jpl.eda.product.ProductService, java.rmi.Remote
{
    /**
     * Index 0 of this table is the operation that createServer passes to newCall.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("jpl.eda.product.Server createServer()")
    };
    
    private static final long interfaceHash = -3954191844534702500L;
    
    /** Constructor. */
    public ProductServiceAdaptor_Stub(java.rmi.server.RemoteRef ref) {
	super(ref);
    }

    // implementation of createServer()
    public jpl.eda.product.Server createServer()
	throws java.rmi.RemoteException
    {
	try {
	    java.rmi.server.RemoteCall call = ref.newCall((java.rmi.server.RemoteObject) this, operations, 0, interfaceHash);
	    ref.invoke(call);
	    jpl.eda.product.Server $result;
	    try {
		java.io.ObjectInput in = call.getInputStream();
		$result = (jpl.eda.product.Server) in.readObject();
	    } catch (java.io.IOException | java.lang.ClassNotFoundException e) {
		throw new java.rmi.UnmarshalException("error unmarshalling return", e);
	    } finally {
		ref.done(call);
	    }
	    return $result;
	} catch (java.lang.RuntimeException | java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
}
