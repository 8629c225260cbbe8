/*
 * Dispatches RMI calls on the server side to a ProductServiceAdaptor. dispatch identifies the
 * requested operation by method hash or by operation number, calls createServer (the only
 * operation listed), and writes its result to the call's result stream.
 */
package jpl.eda.product.corba;

/**
 * RMI skeleton that dispatches remote calls to a ProductServiceAdaptor.
 */
public final class ProductServiceAdaptor_Skel
    implements java.rmi.server.Skeleton
{
    /**
     * The position in this array is the operation number that dispatch expects in opnum, so
     * createServer is entry 0.
     */
    private static final java.rmi.server.Operation[] operations = {
	new java.rmi.server.Operation("jpl.eda.product.Server createServer()")
    };
    
    /**
     * Checked against the caller's hash when a call arrives by operation number; any other value
     * means the caller and the skeleton disagree on the interface.
     */
    private static final long interfaceHash = -3954191844534702500L;
    
    /** Constructor. */
    public ProductServiceAdaptor_Skel() {}

    public void dispatch(java.rmi.Remote obj, java.rmi.server.RemoteCall call, int opnum, long hash)
	throws Exception
    {
	// A negative opnum means the caller names the method by hash; the one known hash maps to
	// operation 0, and any other hash is rejected.
	if (opnum < 0) {
	    // use hash codes
	    if (hash == 5709909792876825073L) {
		opnum = 0;
	    } else {
		throw new java.rmi.UnmarshalException("invalid method hash");
	    }
	} else {
	    // use operation numbers
	    if (hash != interfaceHash) {
		throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
	    }
	}
	
	jpl.eda.product.corba.ProductServiceAdaptor server = (jpl.eda.product.corba.ProductServiceAdaptor) obj;
	jpl.eda.product.Server result;
	switch (opnum) {
	case 0: { // createServer()
	    // createServer takes no arguments, so the input stream is released before the call.
	    call.releaseInputStream();
	    result = server.createServer();
	    java.io.ObjectOutput out;
	    try {
		// Passing true marks this as a normal return rather than an exception.
		out = call.getResultStream(true);
		out.writeObject(result);
	    } catch (java.io.IOException e) {
		throw new java.rmi.MarshalException("error marshalling return", e);
	    }
	    break;
	}
	default:
	    throw new java.rmi.UnmarshalException("invalid method number");
	}
    }
    
    public java.rmi.server.Operation[] getOperations() {
        // A copy is returned so callers cannot alter the shared static array.
        return operations.clone();
    }

}
